/*
 * Shows the credits screen. The title gets the app version from Configuracion.version and the body
 * gets a fixed thank-you message. The up arrow closes the activity, and a handler opens the legal
 * notice.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class Creditos extends Activity {
    /**
     * Holds this activity once onCreate has run and is null before then. It is the context passed
     * to Configuracion.version.
     */
    public Activity actividad = null;
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.layout_creditos);
        actividad = this;

        ActionBar actionBar = getActionBar();
        actionBar.setSubtitle("Cr\uu00E9ditos.");
        actionBar.setDisplayHomeAsUpEnabled(true);

        TextView text_titulo = (TextView) findViewById(R.id.text_titulo_creditos);
        text_titulo.setText(Configuracion.version(actividad));
        TextView text_contenido = (TextView) findViewById(R.id.text_contenido_creditos);
        text_contenido.setText("Esta aplicaci\uu00F3n es resultado de la gran acogida de la primera versi\uu00F3n de CQPolicial.\nComo ya sabreis, es una aplicaci\uu00F3n desarrollada por un Polic\uu00EDa Local, con la finalidad de ayudar y hacernos la labor m\uu00E1s f\uu00E1cil a todos los miembros de las FyCSE.\nAgradeceros todas las felicitaciones, apoyo y ayuda para lograr lo que hoy d\uu00EDa es esta app.\nSeguiremos avanzando y mejorando d\uu00EDa a d\uu00EDa, pero para eso necesito que me sigais ayudando con vuestras sugerencias, cr\uu00EDticas e incluso los errores que podais encontrar.\nGracias.");
    }

    /**
     * Returns true without adding items, so the options menu is enabled but stays empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res;
        switch (item.getItemId()) {
        case android.R.id.home:
            finish(); res=true; break;
        default: res=super.onOptionsItemSelected(item);
        }
        return res;
    }
    /**
     * Public and taking a View, which is the shape Android needs for an onClick handler named in a
     * layout. The button argument is ignored and this activity is passed to
     * Configuracion.mostrar_aviso_legal2.
     */
    public void click_aviso_legal(View botton){ Configuracion.mostrar_aviso_legal2(this); }

}
