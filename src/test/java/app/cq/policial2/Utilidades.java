package app.cq.policial2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Shared by the tests of the tools that Legislacion2's "Utilidades" rows open (TraficoJobsTest, ConsultasJobsTest). */
final class Utilidades {

    /** Opens section codigo as Legislacion does, taps the row titled fila and builds the screen it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T abrir(int codigo, String fila) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Legislacion2.class).putExtra("codigo", codigo);
        Legislacion2 seccion = Robolectric.buildActivity(Legislacion2.class, i).setup().get();
        ListView lista = (ListView) seccion.findViewById(R.id.list_legislacion2);
        for (int p = 0; p < lista.getCount(); p++)
            if (((Item_legislacion2) lista.getItemAtPosition(p)).titulo.equals(fila))
                lista.performItemClick(lista.getAdapter().getView(p, null, lista), p, p);
        Intent siguiente = shadowOf(seccion).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(siguiente.getComponent().getClassName()), siguiente).setup().get();
    }

    /** The texts shown under v, one a line (hidden panels left out). */
    static String textos(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(textos(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    static String textos(Activity a) {
        return textos(a.findViewById(android.R.id.content));
    }

    static void elegir(Activity a, int spinner, int posicion) {
        ((Spinner) a.findViewById(spinner)).setSelection(posicion);
        ShadowLooper.idleMainLooper();
    }
}
