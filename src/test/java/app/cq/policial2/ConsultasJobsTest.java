/*
 * Robolectric tests that open each look-up screen through the shared helper abrir, given a section
 * number and the row's visible label, then drive its widgets the way a user would and read back
 * what the screen shows. elegir selects a spinner position, and textos gathers the shown text that
 * the assertions search. Each test opens its own screens and shares no state with the others.
 */
package app.cq.policial2;

import static app.cq.policial2.Utilidades.abrir;
import static app.cq.policial2.Utilidades.elegir;
import static app.cq.policial2.Utilidades.textos;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The look-up tools of Legislacion2's "Utilidades" rows, each opened from its row as a user does. */
@RunWith(RobolectricTestRunner.class)
public class ConsultasJobsTest {

    /**
     * Types the words into the filter box, taps the search button and returns the counter text, so
     * callers compare it against "Viendo N resultados".
     */
    private static String buscar(Activity a, String palabras) {
        ((EditText) a.findViewById(R.id.edit_listado_filtro_codificado2)).setText(palabras);
        a.findViewById(R.id.boton_codificado_codificado2_busqueda).performClick();
        return ((TextView) a.findViewById(R.id.text_consultas_codificado2)).getText().toString();
    }

    @Test
    public void codificado2_lista_cada_norma_filtra_sin_acentos_y_detalla() throws Exception {
        // Each row holds the section number passed to abrir, the row's label and the count the
        // counter must show right after opening, before any filter is applied.
        Object[][] filas = {
            {2, "Codificado infracciones al Reglamento de explosivos", 23}, {4, "Codificado Ley de Tabaco", 25},
            {4, "Codificado Ley de sanidad animal", 57}, {4, "Codificado Ley de aguas", 30},
            {4, "Codificado Residuos y suelos contaminados", 30}, {4, "Codificado Ley de Montes", 25},
            {5, "Codificado infracciones LO 4/2000 de Extranjería", 27}};
        for (Object[] f : filas) {
            Activity a = abrir((Integer) f[0], (String) f[1]);
            // The label is the assertion message, so a failure names the row whose count was
            // wrong.
            assertEquals((String) f[1], "Viendo " + f[2] + " resultados", ((TextView) a.findViewById(R.id.text_consultas_codificado2)).getText().toString());
        }
        Consultas_codificado2 a = abrir(2, "Infracciones a la Ley Org. 4/2015 Seg. Ciudadana");
        assertEquals("Viendo 44 resultados", ((TextView) a.findViewById(R.id.text_consultas_codificado2)).getText().toString());
        // An upper-case word with a stray accent still matches 4 rows, so the filter has to ignore
        // both case and accents.
        assertEquals("Viendo 4 resultados", buscar(a, "DRÓGAS"));
        ListView lista = (ListView) a.findViewById(R.id.list_consultas_codificado2);
        // Passing the adapter's own view for position 0 reproduces a tap on the first filtered
        // row, which opens the detail dialog read next.
        lista.performItemClick(lista.getAdapter().getView(0, null, lista), 0, 0);
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Infracción detallada", shadowOf(dialogo).getTitle().toString());
        assertEquals("36.16", ((TextView) dialogo.findViewById(R.id.text_dialogo_codificado2_articulo)).getText().toString());
    }

    @Test
    public void letra_dni_y_nie() throws Exception {
        Activity a = abrir(2, "Calcular letra DNI / NIE");
        EditText numeros = (EditText) a.findViewById(R.id.edit_consultas_letra_dni_numeros);
        TextView letra = (TextView) a.findViewById(R.id.text_consultas_letra_dni_letra);
        // No button is pressed: the letter field updates as soon as the text changes.
        numeros.setText("12345678");
        assertEquals("Z", letra.getText().toString());
        // Six digits are too few for a letter, so the field falls back to the "#" placeholder.
        numeros.setText("123456");
        assertEquals("#", letra.getText().toString());
        // The number is typed before the type spinner moves to position 1, so changing the type
        // must also recompute the letter.
        numeros.setText("1234567");
        elegir(a, R.id.spinner_consultas_letra_dni_tipo, 1);
        assertEquals("L", letra.getText().toString());
    }

    @Test
    public void digito_control_icao() throws Exception {
        Activity a = abrir(2, "Calcular dígito de control ICAO");
        EditText datos = (EditText) a.findViewById(R.id.edit_consultas_digito_control_datos);
        TextView digito = (TextView) a.findViewById(R.id.text_consultas_digito_control_digito);
        // With no data entered the digit shows the same "#" placeholder as the DNI screen.
        assertEquals("#", digito.getText().toString());
        // Under the ICAO 7-3-1 weighting, L=21 and C=12 give 147+24+9+56+27+0+14+36+3 = 316, and
        // 316 mod 10 is the expected 6.
        datos.setText("L898902C3");
        assertEquals("6", digito.getText().toString());
    }

    @Test
    public void lectura_derechos_cada_idioma_con_el_castellano_al_lado() throws Exception {
        // Typed as the concrete screen so the test can read its language list and the index of the
        // Castilian entry.
        Consultas_lectura_derechos a = abrir(2, "Lectura de derechos al detenido (idiomas)");
        LinearLayout lay = (LinearLayout) a.findViewById(R.id.layout_consultas_lectura_derechos);
        assertTrue(textos(lay).startsWith("LECTURA DE DERECHOS\nA\nDerecho a guardar silencio"));
        for (int p = 0; p < a.array_idiomas.length; p++) {
            // The Castilian entry is skipped because it has no translation to set beside the
            // Castilian text.
            if (p == a.codigo_espania) continue;
            elegir(a, R.id.spinner_lectura_derechos, p);
            // Expected line layout: title at 0, "A" at 1, the translated right at 2 and its
            // Castilian version in parentheses at 3.
            String[] filas = textos(lay).split("\n");
            assertEquals(a.array_idiomas[p], "A", filas[1]);
            // The translated line must not open with either Castilian wording, which proves the
            // language really changed.
            assertFalse(a.array_idiomas[p], filas[2].startsWith("Derecho") || filas[2].startsWith("No declarar"));
            assertTrue(a.array_idiomas[p], filas[3].startsWith("(Derecho a guardar silencio") || filas[3].startsWith("(No declarar si no quiere"));
            // For Georgian, the first character must come from the Georgian Unicode block.
            if (a.array_idiomas[p].equals("Georgiano"))
                assertEquals(Character.UnicodeBlock.GEORGIAN, Character.UnicodeBlock.of(filas[2].charAt(0)));
        }
    }

    @Test
    public void armas_el_selector_cambia_de_panel() throws Exception {
        Activity a = abrir(2, "Armas. Infracciones, categorías, armas prohibidas ...");
        assertTrue(textos(a).contains("INFRACCIONES AL REGLAMENTO DE ARMAS\nINFRACCIONES MUY GRAVES\nArt. 155.A1:"));
        // Position 3 of the selector switches to the licence panel; the assertFalse that follows
        // shows the old panel is replaced, not appended.
        elegir(a, R.id.opciones_armas, 3);
        assertTrue(textos(a).contains("Licencia L:"));
        assertFalse(textos(a).contains("Art. 155.A1:"));
    }

    @Test
    public void perros_las_pestanas_cambian_de_contenido() throws Exception {
        Activity a = abrir(4, "Animales potencialmente peligrosos");
        assertTrue(textos(a).contains("Akita Inu\n"));
        // The tabs are action-bar navigation items, so selecting one by index is the same as
        // tapping it.
        a.getActionBar().setSelectedNavigationItem(2);
        assertTrue(textos(a).contains("INFRACCIONES MUY GRAVES"));
        assertFalse(textos(a).contains("Akita Inu\n"));
        a.getActionBar().setSelectedNavigationItem(1);
        assertTrue(textos(a).contains("Pelo corto."));
    }

    @Test
    public void horarios_de_castilla_la_mancha_por_grupo() throws Exception {
        Activity a = abrir(9, "Horarios de cierre. Establecimientos.");
        assertTrue(textos(a).contains("Grupo A: Cines"));
        // Position 6 selects group G; the expected text has to match its blank lines and
        // five-space indents exactly.
        elegir(a, R.id.spinner_horarios_clm, 6);
        assertTrue(textos(a).contains("Grupo G: Discotecas, salas de baile y salas de fiestas con espectáculos o de atracciones.\n\n"
                + "Hora de Apertura (Todo el año)\n     12,00 horas.\n\nHora de Cierre (Del 1 Oct al 31 May)\n     4,00 horas."));
    }

    @Test
    public void droga_consumo_propio_su_imagen_abre_webview() throws Exception {
        Activity a = abrir(2, "Cantidades consumo propio drogas");
        assertTrue(textos(a).contains("HEROINA\n3 grs\n"));
        // The tap only starts an activity, so the test builds Webview itself from the intent
        // Robolectric recorded.
        a.findViewById(R.id.imagen_tabla_consumo_propio).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        Webview w = Robolectric.buildActivity(Webview.class, i).setup().get();
        assertEquals("file:///android_res/drawable/drogas_tabla_consumo_propio.jpg",
                shadowOf((WebView) w.findViewById(R.id.mi_webview1)).getLastLoadedUrl());
    }

    @Test
    public void enlaces_interes_un_toque_abre_la_direccion() throws Exception {
        Activity a = abrir(11, "Enlaces de interés");
        LinearLayout lay = (LinearLayout) a.findViewById(R.id.layout_consultas_basico_0);
        // Finds the row whose text starts with the bulletin's label and taps only that row.
        for (int i = 0; i < lay.getChildCount(); i++)
            if (textos(lay.getChildAt(i)).startsWith("Boletín Oficial del Estado (BOE)")) lay.getChildAt(i).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://www.boe.es", i.getDataString());
    }

    @Test
    public void consultas_de_contenido_fijo_se_ven() throws Exception {
        // These screens show fixed text, so one recognisable fragment of each is enough.
        assertTrue(textos(abrir(11, "Teléfonos de interés")).contains("Teléfonos de Interés y sus equivalentes al 902:\nBancos:\n"));
        assertTrue(textos(abrir(11, "Códigos de las provincias")).contains("28\nMADRID\n"));
        assertTrue(textos(abrir(11, "Localizar IMEI de teléfono")).contains("*#06#"));
    }
}
