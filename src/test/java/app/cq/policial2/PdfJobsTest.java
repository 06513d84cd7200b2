/*
 * Generates PDFs from three screens and reads them back with iText: the records list, one record's
 * detail with its picture, and the yearly shift calendar. Each test seeds data through the app's
 * own save functions, opens the screen from Inicio's tile, and runs a menu entry through imprimir.
 * That helper accepts the notice, requires exactly one file in documentos_personales, opens it,
 * and checks the ACTION_VIEW intent for it. The extracted text of every page is then searched for
 * expected lines.
 */
package app.cq.policial2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.View;

import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;

import javax.imageio.ImageIO;

/** The PDF exports: records of the "Base de datos" (list and detail) and the year's shift calendar. */
@RunWith(RobolectricTestRunner.class)
public class PdfJobsTest {

    /**
     * Preferences are written before Inicio is built so the notice is already accepted. The tile
     * id picks which screen Inicio starts.
     */
    private static <T extends Activity> T abrir(int tile, Class<T> c) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("aviso_legal", Configuracion.version_aviso_legal).commit();
        Inicio inicio = Robolectric.buildActivity(Inicio.class).setup().get();
        ((View) inicio.findViewById(tile).getParent()).performClick();
        return siguiente(inicio, c);
    }

    private static <T extends Activity> T siguiente(Activity a, Class<T> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        // Asserting the class first makes a wrong tile fail with a clear message. visible() shows
        // the built activity's window as on screen.
        T t = Robolectric.buildActivity(c, i).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return t;
    }

    /** Runs a menu entry, passes the privacy notice and opens the PDF it offers; returns the PDF that it wrote. */
    private static PdfReader imprimir(Activity a, int opcion, String nombre) throws Exception {
        // assertTrue fails if the menu has no item with that id or nothing handled it.
        assertTrue(shadowOf(a).getOptionsMenu().performIdentifierAction(opcion, 0));
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();   // "Continuar"
        ShadowLooper.idleMainLooper();
        // The folder is listed after the first dialog is accepted. The assertion message is the
        // latest toast, so a missing file reports what the app said.
        File[] hechos = new File(Configuracion.get_memoria(a) + "/CQPolicial2/documentos_personales/").listFiles();
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, hechos.length);
        File pdf = hechos[0];
        // The name is matched as a regular expression. In a literal name such as
        // "cqpolicial2_dato_Ana Lopez.pdf", the dot matches any character.
        assertTrue(pdf.getName(), pdf.getName().matches(nombre));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();   // "Abrir"
        ShadowLooper.idleMainLooper();
        Intent ver = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ver.getAction());
        assertEquals("application/pdf", ver.getType());
        // The viewer intent must point at exactly the file that was written.
        assertEquals(pdf.getPath(), ver.getData().getPath());
        return new PdfReader(pdf.getPath());
    }

    private static String texto(PdfReader r) throws Exception {
        StringBuilder s = new StringBuilder();
        // iText numbers pages from 1. Each page's text is followed by a newline so lines from
        // adjacent pages stay apart.
        for (int p = 1; p <= r.getNumberOfPages(); p++) s.append(PdfTextExtractor.getTextFromPage(r, p)).append('\n');
        return s.toString();
    }

    private static Integer dato(int tipo, String dni, String nombre, String telefono, String chip) {
        // Only type, dni, name, telephone and chip are set; every other text field is empty and
        // the numeric fields are 0. The id guardar_dato returns is passed back to the caller.
        return Base_datos_funciones.guardar_dato(RuntimeEnvironment.getApplication(), new Item_datos(0, tipo, 0, "", dni, nombre,
                "", "", "", "", "", "", "", "", telefono, "", "", "", "", "", "", "", "", "", chip, "", "", "", "", 0));
    }

    @Test
    public void listado_imprime_los_registros_visibles() throws Exception {
        dato(0, "12345678Z", "Juan Perez", "600111222", "");
        dato(3, "", "Tobby", "699888777", "CHIP-941");
        // A fixed device id lets the header be checked to the digit.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("356938035643809");
        Base_datos_listado l = abrir(R.id.img_inicio_1, Base_datos_listado.class);
        // The first 10 characters of today's date-and-time string are the date part, which the
        // header prints after "Siendo".
        String hoy = Funciones.fecha_y_hora_de_hoy_string().substring(0, 10);
        String texto = texto(imprimir(l, 2, "busqueda_cqpolicial2_\\d{12}\\.pdf"));
        assertTrue(texto.contains("Imei: 356938035643809\nSiendo " + hoy));
        assertTrue(texto.contains("2 Registros impresos."));
        assertTrue(texto.contains("DNI: 12345678Z\nNombre: Juan Perez"));
        assertTrue(texto.contains("Chip: CHIP-941"));
        assertTrue(texto.contains("Teléfono: 699888777"));      // an animal's phone, not its dni
        assertTrue(texto.contains("Actúe en consecuencia."));
    }

    @Test
    public void detalle_imprime_el_registro_con_su_imagen() throws Exception {
        Integer id = dato(0, "", "Ana Lopez", "", "");
        Base_datos_listado l = abrir(R.id.img_inicio_1, Base_datos_listado.class);
        String imagen = Funciones_media.nuevo_nombre_imagen(l);
        // A blank 60x40 PNG is written under a fresh name in the images folder. It is then linked
        // to the record's id so the detail screen shows it.
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", new File(Funciones_media.carpeta_imagenes(l) + imagen));
        Base_datos_funciones.guardar_imagen(l, new Item_imagenes(0, 0, id, imagen));
        // Tapping the first row opens Base_datos_detalle, and its menu entry 8 prints that single
        // record.
        l.listado.performItemClick(l.listado.getChildAt(0), 0, 0);
        PdfReader r = imprimir(siguiente(l, Base_datos_detalle.class), 8, "cqpolicial2_dato_Ana Lopez.pdf");
        assertTrue(texto(r).contains("1 Registros impresos."));
        // Page 1 must hold exactly one XObject.
        assertEquals(1, r.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT).size());   // its picture
    }

    @Test
    public void calendario_imprime_el_anio_con_los_turnos() throws Exception {
        int anio = Calendar.getInstance().get(Calendar.YEAR);
        // Two entries fall in month 0, January, on days 5 and 6 of the current year, with values 1
        // and 3.
        Calendario_funciones.insertar_item_calendario(RuntimeEnvironment.getApplication(), new Item_calendario(5, 0, anio, 1, "", 0));
        Calendario_funciones.insertar_item_calendario(RuntimeEnvironment.getApplication(), new Item_calendario(6, 0, anio, 3, "", 0));
        Calendario c = abrir(R.id.img_inicio_2, Calendario.class);
        String texto = texto(imprimir(c, 6, "calendario_" + anio + ".pdf"));
        StringBuilder semana = new StringBuilder();
        Calendar dia = Calendar.getInstance();
        // Rebuilds January's row of weekday initials. DAY_OF_WEEK is 1 for Sunday, so index 0 of
        // "DLMXJVS" is D. If the 1st is a Wednesday, the row starts with X. Days are separated by
        // single spaces, with none after day 31.
        for (int d = 1; d <= 31; d++) {
            dia.set(anio, 0, d);
            semana.append("DLMXJVS".charAt(dia.get(Calendar.DAY_OF_WEEK) - 1)).append(d < 31 ? " " : "");
        }
        assertTrue(texto.startsWith("CALENDARIO ANUAL " + anio + "\nENERO " + anio + "\n" + semana + "\n1 2 3 "));
        assertTrue(texto.contains(" 29 30 31\nM N\nFEBRERO " + anio));     // the shifts of 5 and 6 January
        assertTrue(texto.contains("DICIEMBRE " + anio));
        assertTrue(texto.contains("CQPolicial 2"));
    }
}
