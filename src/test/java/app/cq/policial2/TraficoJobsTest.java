/*
 * Opens each tool under the Tráfico utilities through Utilidades.abrir as a row tap would, then
 * types into fields, taps buttons by their shown text and picks spinner or tab entries. Results
 * are read back as plain text from the activity, the latest dialog or the toasts. The instructions
 * test also starts a local HTTP server, points the app's document server preference at it, and
 * waits for the downloaded PDF to be opened.
 */
package app.cq.policial2;

import static app.cq.policial2.Utilidades.elegir;
import static app.cq.policial2.Utilidades.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/** The tools of Legislación → Tráfico → Utilidades, each opened from its Legislacion2 row as a user does. */
@RunWith(RobolectricTestRunner.class)
public class TraficoJobsTest {

    /** Opens Tráfico (codigo 1) as Legislacion does, taps the row titled fila and builds the screen it starts. */
    private static <T extends Activity> T abrir(String fila) throws Exception {
        return Utilidades.abrir(1, fila);
    }

    private static String dialogo() {
        // Gathers all text under the latest dialog's decor view into one string.
        return textos(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Clicks the shown view whose text is texto, as a tap on that button does. */
    private static boolean pulsar(View v, String texto) {
        // Hidden views are skipped along with everything under them, so a hidden button with the
        // same text is never clicked.
        if (v.getVisibility() != View.VISIBLE) return false;
        // The text must match exactly. The result is performClick's, which is true only when a
        // click listener ran.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(texto)) return v.performClick();
        // Children are searched depth first, and the search stops at the first click that ran.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (pulsar(((ViewGroup) v).getChildAt(i), texto)) return true;
        return false;
    }

    private static void pulsar(Activity a, String texto) {
        // The message is the button text, so a failure names the button that was not found or not
        // handled.
        assertTrue(texto, pulsar(a.findViewById(android.R.id.content), texto));
        ShadowLooper.idleMainLooper();
    }

    private static void escribir(Activity a, int id, String texto) {
        ((EditText) a.findViewById(id)).setText(texto);
    }

    @Test
    public void codificado_de_trafico_busca_sin_acentos_y_detalla() throws Exception {
        Activity a = abrir("Codificado de Tráfico");
        TextView resultados = (TextView) a.findViewById(R.id.text_consultas_codificado_trafico);
        // 29 entries show at start. "DETECCION" typed without accents finds 2, so the search
        // ignores accents.
        assertEquals("Viendo 29 resultados", resultados.getText().toString());
        escribir(a, R.id.edit_listado_filtro_codificado_trafico, "DETECCION");
        a.findViewById(R.id.boton_codificado_trafico_busqueda).performClick();
        assertEquals("Viendo 2 resultados", resultados.getText().toString());
        ListView lista = (ListView) a.findViewById(R.id.list_consultas_codificado_trafico);
        // The row view comes from the adapter so the click carries a real row, as a tap would.
        lista.performItemClick(lista.getAdapter().getView(0, null, lista), 0, 0);
        String d = dialogo();
        assertTrue(d, d.contains("Infracción detallada") && d.contains("Art. 21 RGC / Art. 77 LSV") && d.contains("no someterse a las pruebas de detección de alcohol."));
    }

    @Test
    public void senales_por_categoria_y_palabras_marcadas() throws Exception {
        Activity a = abrir("Señales de Circulación");
        TextView resultados = (TextView) a.findViewById(R.id.text_buscador_senales);
        assertEquals("335 Resultados", resultados.getText().toString());
        elegir(a, R.id.opciones_senales, 0);
        // Category 0 shows 450 signs, up from the initial 335.
        assertEquals("450 Resultados", resultados.getText().toString());
        escribir(a, R.id.edit_buscador_senales, "glorieta");
        // Typing alone updates the count with no search button: "glorieta" leaves 2 signs.
        assertEquals("2 Resultados", resultados.getText().toString());
        View primera = ((LinearLayout) a.findViewById(R.id.layout_consultas_senales)).getChildAt(0);
        Spanned nombre = (Spanned) ((TextView) primera.findViewById(R.id.item_senal_nombre)).getText();
        assertEquals("PRESEÑALIZACIÓN DE GLORIETA", nombre.toString());
        // The matched word in the first name carries exactly one background highlight span.
        assertEquals(1, nombre.getSpans(0, nombre.length(), BackgroundColorSpan.class).length);
        // A query that starts with "(" still searches normally and finds 6 signs.
        escribir(a, R.id.edit_buscador_senales, "(lado");
        assertEquals("6 Resultados", resultados.getText().toString());
    }

    @Test
    public void vin_da_region_pais_marca_y_anio_del_modelo() throws Exception {
        Activity a = abrir("Decodifica el Nº de bastidor");
        escribir(a, R.id.edit_decodificar_vin, "WVWZZZ1JZ3W386752");
        pulsar(a, "Decodificar");
        // The tenth VIN character gives the model year: "3" in this one is 2003.
        assertTrue(dialogo(), dialogo().contains("Europa\nPaís:\nAlemania\nMarca:\nVolkswagen\nAño del modelo:\n2003\n"));
        escribir(a, R.id.edit_decodificar_vin, "5YJSA1E2XJF123456");
        pulsar(a, "Decodificar");
        // The tenth character "J" here is read as 2018 rather than 1988.
        assertTrue(dialogo(), dialogo().contains("Año del modelo:\n2018\n"));
        escribir(a, R.id.edit_decodificar_vin, "WVWZZZ1JZ3W");
        pulsar(a, "Decodificar");
        // An 11-character VIN is refused with a toast before any decoding.
        assertEquals("No válido.\nEl número VIN debe tener 17 caracteres.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fecha_de_matriculacion_actual() throws Exception {
        Activity a = abrir("Calcula la fecha de matriculación");
        // Lower-case letters such as "bcm" are accepted and shown upper case in the plate
        // "1234-BCM" that starts the dialog.
        String[][] casos = {{"1234", "bcm", "1234-BCM", "Octubre 2000."}, {"0001", "JJH", "0001-JJH", "posterior a Octubre 2015"}};
        for (String[] c : casos) {
            escribir(a, R.id.edit_consultas_fecha_matriculacion_calcular_actuales_numeros, c[0]);
            escribir(a, R.id.edit_consultas_fecha_matriculacion_calcular_actuales_letras, c[1]);
            pulsar(a, "Calcular");
            assertTrue(dialogo(), dialogo().startsWith(c[2] + "\n") && dialogo().contains(c[3]));
        }
        // Two and three-character inputs are each too short, and both toasts appear from the one
        // tap.
        escribir(a, R.id.edit_consultas_fecha_matriculacion_calcular_actuales_numeros, "12");
        escribir(a, R.id.edit_consultas_fecha_matriculacion_calcular_actuales_letras, "BC");
        pulsar(a, "Calcular");
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("Introduce 4 números para la matrícula.") && ShadowToast.showedToast("Introduce 3 letras para la matrícula."));
    }

    @Test
    public void fecha_de_matriculacion_provincial_y_provincia_recordada() throws Exception {
        Activity a = abrir("Calcula la fecha de matriculación");
        // Switches the form to the older province-code plates.
        pulsar(a, "Cambiar a matrículas antiguas");
        // Positions in Consultas_fecha_matriculacion.codigos_provincias: LU 27, BA 5; a one-letter BA plate is older than its two-letter rows.
        String[][] casos = {{"27", "5000", "P", "LU-5000-P", "Año 1994."}, {"5", "5000", "z", "BA-5000-Z", "Año 1998."}};
        for (String[] c : casos) {
            elegir(a, R.id.spinner_consultas_fecha_matriculacion_calcular_antiguas_codigos_provincias, Integer.parseInt(c[0]));
            escribir(a, R.id.edit_consultas_fecha_matriculacion_calcular_antiguas_numeros, c[1]);
            escribir(a, R.id.edit_consultas_fecha_matriculacion_calcular_antiguas_letras, c[2]);
            pulsar(a, "Calcular");
            assertTrue(dialogo(), dialogo().startsWith(c[3] + "\n") && dialogo().contains(c[4]));
        }
        // Reopening the tool still has BA selected, so the province choice survives a new
        // activity.
        a = abrir("Calcula la fecha de matriculación");
        assertEquals("BA", ((Spinner) a.findViewById(R.id.spinner_consultas_fecha_matriculacion_calcular_antiguas_codigos_provincias)).getSelectedItem());
    }

    @Test
    public void neumaticos_compatibles_y_tablas() throws Exception {
        Activity a = abrir("Calculadora y Códigos de Neumáticos");
        // With the default fields the calculation is for 205/55 R16, and the dialog lists 248
        // lines.
        pulsar(a, "Calcular");
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("205/55 R16\n", ((TextView) d.findViewById(R.id.text_dialogo_consultas_neumaticos_compatibles_titulo)).getText().toString());
        assertEquals(248, ((TextView) d.findViewById(R.id.text_dialogo_consultas_neumaticos_compatibles_contenido)).getText().toString().split("\n").length);
        // Navigation items 1 and 2 of the action bar switch to the information and code tables.
        a.getActionBar().setSelectedNavigationItem(1);
        assertTrue(textos(a).contains("Información de los neumáticos:"));
        a.getActionBar().setSelectedNavigationItem(2);
        assertTrue(textos(a).contains("Códigos de Velocidad y Carga"));
    }

    @Test
    public void selectores_y_pestanias_cambian_lo_que_muestran() throws Exception {
        // {fila, spinner id or -1 for action-bar tabs, position, a text shown at start, a text shown after the switch}
        Object[][] casos = {
            {"Permisos de conducción (Clases)", R.id.opciones_permisos, 10, "cuadriciclos de motor de hasta 3500 kg", "Vehículos prioritarios."},
            {"Permisos extranjeros válidos", R.id.opciones_permisos_validos, 4, "Alemania", "Andorra. Boe 24/01/2000"},
            {"Códigos Armonizados de los permisos", -1, 1, "Corrección y protección de la visión", "105.1"},
            {"Clases de matrículas", R.id.spinner_matriculas_paises, 0, "Matrícula Ordinaria (Cuadrada)", "Matrícula Ordinaria Actual"},
            {"Clasificación tipo de vehículos", -1, 2, "Clasificación de los vehículos según su Ficha Técnica", "Clasificación de vehículos por criterios de utilización"},
            {"Mercancías Peligrosas", R.id.opciones_mercancias_peligrosas, 3, "Documentación que debe llevar", "Materias y objetos explosivos"},
            {"Localiza el Nº de bastidor", R.id.spinner_bastidores, 2, "ALFA ROMEO", "Scooter: 4 (izq)\nDemás: 6"}};
        // A negative id in the second column means the switch uses an action-bar tab instead of a
        // spinner.
        for (Object[] c : casos) {
            Activity a = abrir((String) c[0]);
            assertTrue((String) c[3], textos(a).contains((String) c[3]));
            if (a instanceof Consultas_matriculas) assertEquals(28, ((LinearLayout) a.findViewById(R.id.layout_consultas_matriculas1)).getChildCount());   // España's
            if ((Integer) c[1] < 0) a.getActionBar().setSelectedNavigationItem((Integer) c[2]);
            else elegir(a, (Integer) c[1], (Integer) c[2]);
            // The later text must appear and the starting text must be gone, so the switch
            // replaced the content rather than adding to it.
            assertTrue((String) c[4], textos(a).contains((String) c[4]) && !textos(a).contains((String) c[3]));
            // After choosing position 10, the permit picture must come from the permiso_btp
            // resource.
            if (a instanceof Consultas_permisos) assertEquals(R.drawable.permiso_btp, shadowOf(((ImageView) a.findViewById(R.id.item_permiso_imagen)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void pantallas_de_contenido_fijo() throws Exception {
        String[][] casos = {{"Tabla periodicidades ITV", "Hasta 4 años exento.\nMás de 4 años, bienal."},
            {"CAP. Certificado Aptitud Profesional", "Real Decreto 1032/2007"}, {"Tarjeta de Transporte", "Ley 16/1987"},
            {"Códigos de matrículas Diplomáticas", "Santa Sede"}, {"Códigos Internacionales de Vehículos", "GIBRALTAR"}};
        // Each fixed screen must show its characteristic text as soon as it opens.
        for (String[] c : casos) assertTrue(c[0], textos(abrir(c[0])).contains(c[1]));
    }

    /** With real text measures: the list shows its last row at the end of its ScrollView, and a tap there offers it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void instruccion_dgt_se_descarga_y_se_abre() throws Exception {
        // Port 0 lets the system pick a free port. The handler answers with 419328 zero bytes, and
        // the port is written into the "servidor_documentos" preference.
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/2015/10/ins_15s139.pdf", ex -> {
            ex.sendResponseHeaders(200, 419328);
            try (OutputStream o = ex.getResponseBody()) { o.write(new byte[419328]); }
        });
        servidor.start();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("servidor_documentos", "http://127.0.0.1:" + servidor.getAddress().getPort() + "/").commit();
        try {
            Activity a = abrir("Intrucciones y consultas DGT");
            Configuracion.crear_carpetas(a); // as Inicio does at start
            ListView lista = (ListView) a.findViewById(R.id.list_consultas_instrucciones2);
            // The list has 76 rows, and the first is instruction "15/S-139".
            assertEquals(76, lista.getCount());
            assertEquals("15/S-139", ((Item_legislacion2) lista.getItemAtPosition(0)).titulo);
            // Robolectric's networks have no type name, which Documentos.hay_internet reads: give them theirs.
            for (NetworkInfo n : ((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo())
                ReflectionHelpers.setField(n, "mTypeName", n.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
            ((ScrollView) lista.getParent().getParent()).fullScroll(View.FOCUS_DOWN);
            // After scrolling to the bottom, the idle lets layout settle before the last shown row
            // is read.
            ShadowLooper.idleMainLooper();
            View ultima = lista.getChildAt(lista.getChildCount() - 1);
            // The last child must be row 75, the final one, and lie fully inside the list.
            assertEquals(75, lista.getPositionForView(ultima));
            assertTrue(ultima.getBottom() <= lista.getHeight());
            // Tapping the last row shows a dialog naming its file, looked up in Documentos by the
            // row's destino2. The negative button then closes it.
            lista.performItemClick(ultima, 75, 75);
            Item_legislacion2 it = (Item_legislacion2) lista.getItemAtPosition(75);
            assertTrue(dialogo(), dialogo().contains(Documentos.documentos[Documentos.buscar_posicion(it.destino2)].archivo));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // The first row offers ins_15s139.pdf, the path the server answers, and the positive
            // button starts its download.
            lista.performItemClick(lista.getAdapter().getView(0, null, lista), 0, 0);
            assertTrue(dialogo(), dialogo().contains("ins_15s139.pdf"));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Polls up to 400 times at 25 ms, about 10 seconds, idling the looper each round,
            // until an activity is started.
            for (int i = 0; i < 400 && shadowOf(a).peekNextStartedActivity() == null; i++) { Thread.sleep(25); ShadowLooper.idleMainLooper(); }
            Intent pdf = shadowOf(a).getNextStartedActivity();
            File f = new File(Configuracion.get_memoria(a), Configuracion.directorio_documentos_en_sd + "/ins_15s139.pdf");
            assertEquals(Uri.fromFile(f), pdf.getData());
            assertEquals("application/pdf", pdf.getType());
            // The saved file must have exactly the 419328 bytes the server sent.
            assertEquals(419328, f.length());
        } finally {
            servidor.stop(0);
        }
    }

    @Test
    public void sillitas_de_bebe_abre_su_tabla_a_pantalla_completa() throws Exception {
        Activity a = abrir("Sillitas de bebés");
        // The subtitle names the section and the tool. Img_fullscreen must carry the same subtitle
        // and a pager with exactly one page.
        assertEquals("Tráfico. Sillitas de bebés.", a.getActionBar().getSubtitle());
        a.findViewById(R.id.imagen_tabla_sillitas_bebe).performClick();
        Img_fullscreen img = Robolectric.buildActivity(Img_fullscreen.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals(1, ((ViewPager) img.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("Tráfico. Sillitas de bebés.", img.getActionBar().getSubtitle());
        assertTrue(textos(img).contains("Tabla sillitas bebe"));
    }
}
