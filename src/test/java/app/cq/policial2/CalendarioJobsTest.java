/*
 * Robolectric tests that drive the shift calendar, its management screens and its two widgets end
 * to end. abrir opens Inicio with the legal-notice preference already set, taps its tile and
 * builds Calendario from the intent Inicio started. It keeps the controller in a field so tests
 * can move the activity through its lifecycle later. Small helpers find a day's cell, draw it
 * through the adapter, tap it and pick rows or buttons in the latest dialog, idling the main
 * looper after each step so posted work runs. Results are checked on screen and also read straight
 * from the calendario table, and marcar seeds rows before a screen opens.
 */
package app.cq.policial2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.internal.appwidget.IAppWidgetService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.Calendar;

/** Jobs of the shift calendar (started from Inicio's "Cuadrante" tile) and of its two widgets. */
@RunWith(RobolectricTestRunner.class)
public class CalendarioJobsTest {

    /**
     * Taken once per test instance, and anio and mes are computed from it. mes is 0-based as
     * Calendar gives it, so January is 0, and the tests pass it unchanged to the database and
     * intent extras.
     */
    private final Calendar hoy = Calendar.getInstance();
    private final int anio = hoy.get(Calendar.YEAR), mes = hoy.get(Calendar.MONTH);
    /**
     * Set by abrir, so later steps can pause, stop, restart or destroy the same Calendario.
     */
    private ActivityController<Calendario> control;

    /** Inicio with the legal notice accepted as the app stores it, then its "Cuadrante" tile. */
    private Calendario abrir() {
        // Storing the current notice version before Inicio is built lets Inicio show its tiles at
        // once. commit writes synchronously, so the value is in place before setup runs.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("aviso_legal", Configuracion.version_aviso_legal).commit();
        Inicio inicio = Robolectric.buildActivity(Inicio.class).setup().get();
        ((View) inicio.findViewById(R.id.img_inicio_2).getParent()).performClick();
        // Calendario is built from the very intent Inicio started, so it receives the same extras.
        // visible() attaches the window so the grid gets laid out, which pulsar_largo needs in
        // order to find child views.
        control = Robolectric.buildActivity(Calendario.class, shadowOf(inicio).getNextStartedActivity()).setup().visible();
        return control.get();
    }

    /**
     * Fails unless the next started intent targets clase. It then builds that activity from the
     * intent and makes it visible.
     */
    private static <T extends Activity> T siguiente(Activity a, Class<T> clase) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(clase.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(clase, i).setup().visible().get();
    }

    /**
     * Only cells with tipo_dia 0 belong to the shown month, so the grey cells of the neighbouring
     * months, which can repeat the same numbers, are skipped. A day that is missing, such as 31 in
     * a 30-day month, throws.
     */
    private static int celda(Calendario c, int dia) {
        for (int i = 0; i < c.gridview.getCount(); i++) {
            Item_calendario it = (Item_calendario) c.gridview.getItemAtPosition(i);
            if (it.tipo_dia == 0 && it.dia == dia) return i;
        }
        throw new AssertionError("día " + dia);
    }

    /** The cell as the grid's adapter draws it. */
    private static View vista(Calendario c, int pos) {
        // A null convertView gives a freshly built cell that reflects the adapter's current data,
        // even if the grid has not redrawn yet.
        return c.gridview.getAdapter().getView(pos, null, c.gridview);
    }

    private static String texto(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int color(Context ctx, int res) {
        return ctx.getResources().getColor(res);
    }

    /** Colour of a day's number: red for holidays. */
    private static int color_dia(Calendario c, int dia) {
        // The day number's current text colour in a freshly drawn cell.
        return ((TextView) vista(c, celda(c, dia)).findViewById(R.id.item_calendario_dia)).getCurrentTextColor();
    }

    private static void tocar(Calendario c, int dia) {
        int pos = celda(c, dia);
        // The drawn view and the position, which doubles as the id, go to the grid's click
        // listener. Idling afterwards shows any dialog the click posts.
        c.gridview.performItemClick(vista(c, pos), pos, pos);
        ShadowLooper.idleMainLooper();
    }

    private static Dialog dialogo() {
        // Idling first lets dialogs that were posted to the main looper be created. If no new
        // dialog appears, the previous one is returned, which a test checks with assertSame.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    /** Every text shown in a view tree, one a line. */
    private static String textos(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        // Depth-first in child order: a TextView's own text comes first, then its children. Tests
        // compare this order with startsWith.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(textos(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    private static String fila(ListView lv, int pos) {
        // Draws row pos afresh and flattens its texts.
        return textos(lv.getAdapter().getView(pos, null, lv));
    }

    /** Picks a row of the menu (context menu or list dialog) shown last. */
    private static void elegir(String titulo) {
        // The rows are cast to MenuItem, so this works only on lists whose adapter holds menu
        // items. Titles must match exactly.
        ListView lv = ((AlertDialog) dialogo()).getListView();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (titulo.equals(((MenuItem) lv.getAdapter().getItem(i)).getTitle().toString())) {
                lv.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // On no match, the failure message lists every row text that was offered.
        fail("sin opción " + titulo + " en " + textos(lv));
    }

    private static void boton(int cual) {
        ((AlertDialog) dialogo()).getButton(cual).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void opcion(Activity a, int id) {
        // id is the item id the activity gave its option. As these tests use them: 0 legend, 1
        // types, 2 yearly statistics, 3 help, 4 holidays, 7 advanced pattern, 8 advanced
        // statistics, 9 Saturdays toggle, 12 settings, 20 year.
        shadowOf(a).clickMenuItem(id);
        ShadowLooper.idleMainLooper();
    }

    /** Lets an AsyncTask of the app end (its ProgressDialog goes away). */
    private static void esperar() throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds, before failing. It returns as soon as the
        // latest dialog is not a showing ProgressDialog.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            Dialog d = ShadowDialog.getLatestDialog();
            if (!(d instanceof ProgressDialog) || !d.isShowing()) return;
            // Idling the looper does not run the background thread, so the real sleep gives that
            // thread time.
            Thread.sleep(20);
        }
        fail("la tarea no termina");
    }

    private static int tipo_guardado(int dia, int mes, int anio) {
        // Reads the database the activity writes, which is named by
        // Configuracion.nombre_base_datos. -1 means the day has no row. 0 is what a removed mark
        // leaves, as the test of removing a mark shows.
        SQLiteDatabase bd = new base_datos_cqpolicial2(RuntimeEnvironment.getApplication(), Configuracion.nombre_base_datos, null, 1).getReadableDatabase();
        Cursor f = bd.rawQuery("SELECT idtipo FROM calendario WHERE dia=? AND mes=? AND anio=?",
                new String[]{"" + dia, "" + mes, "" + anio});
        int r = f.moveToFirst() ? f.getInt(0) : -1;
        f.close();
        bd.close();
        return r;
    }

    private static void marcar(int dia, int mes, int anio, int idtipo) {
        // Goes through the app's own insert, so the rows look like the ones the screen writes.
        Calendario_funciones.insertar_item_calendario(RuntimeEnvironment.getApplication(), new Item_calendario(dia, mes, anio, idtipo, "", 0));
    }

    @Test
    public void mes_con_semana_festivos_y_hoy() {
        Calendario c = abrir();
        // One tab per month, and the tab for the current month starts selected.
        assertEquals(12, c.getActionBar().getTabCount());
        assertEquals("Enero", c.getActionBar().getTabAt(0).getText());
        assertEquals(mes, c.getActionBar().getSelectedNavigationIndex());
        assertTrue(textos(c.findViewById(R.id.grid_view_calendario_semana)).startsWith("L\nM\nX\nJ\nV\nS\nD\n"));
        // Today framed in red.
        View v = vista(c, celda(c, hoy.get(Calendar.DAY_OF_MONTH)));
        // Today's initials are drawn in red.
        assertEquals(color(c, R.color.Red), ((TextView) v.findViewById(R.id.item_calendario_iniciales)).getCurrentTextColor());

        c.getActionBar().getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        assertEquals("Enero " + anio, texto(c.getWindow().getDecorView(), R.id.text_calendario_mes));
        // Monday first: the cells before the 1st are December's, in grey.
        Calendar uno = Calendar.getInstance();
        uno.set(anio, 0, 1);
        // Cells before the 1st in a Monday-first week. DAY_OF_WEEK runs from Sunday 1 to Saturday
        // 7, so Monday gives (2+5)%7 = 0 and Sunday gives (1+5)%7 = 6. A Thursday 1 January gives
        // (5+5)%7 = 3 December cells.
        int antes = (uno.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        assertEquals(antes, celda(c, 1));
        if (antes > 0) {
            View gris = vista(c, 0).findViewById(R.id.item_calendario_layout);
            assertEquals(color(c, R.color.calendario_gris_oscuro), ((ColorDrawable) gris.getBackground()).getColor());
            // The cell just before the 1st is 31 December, so cell 0 is 31-(antes-1). With 3
            // cells, it shows 29.
            assertEquals("" + (32 - antes), texto(vista(c, 0), R.id.item_calendario_dia));
        }
        // 1 and 6 January and the Sundays in red, the other days in black.
        for (int dia = 1; dia <= 8; dia++) {
            uno.set(anio, 0, dia);
            // The loop runs to the 8th so that at least one Sunday is checked.
            boolean rojo = dia == 1 || dia == 6 || uno.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
            assertEquals("día " + dia, color(c, rojo ? R.color.Red : R.color.Black), color_dia(c, dia));
        }
    }
    @Test
    public void menu_del_dia_marca_crea_gestion_y_la_lista() {
        Calendario c = abrir();
        tocar(c, 10);
        String menu = textos(dialogo().getWindow().getDecorView());
        assertTrue(menu, menu.contains("Día 10 " + Calendario_funciones.getnombre_mes_y_anio(mes, anio) + ":"));
        // The day has no notes yet, so the option to view them is missing.
        assertFalse(menu.contains("Ver gestiones o notas del día"));
        elegir("Marcar como ...");
        elegir("Mañanas");
        // Mañanas is stored as idtipo 1, shown with the initial M on a yellow background.
        assertEquals(1, tipo_guardado(10, mes, anio));
        View v = vista(c, celda(c, 10));
        assertEquals("M", texto(v, R.id.item_calendario_iniciales));
        assertEquals(color(c, R.color.calendario_amarillo2), ((ColorDrawable) v.findViewById(R.id.item_calendario_layout).getBackground()).getColor());
        // The rotating line tells the month's figures.
        String linea = "";
        // The info line changes between calls, so the loader is called up to 200 times until the
        // monthly-total message appears.
        for (int i = 0; i < 200 && !linea.startsWith("Durante"); i++) {
            c.estadistica_del_mes_cargar();
            linea = texto(c.getWindow().getDecorView(), R.id.text_calendario_info_aleatoria);
        }
        // One Mañanas day of 8 hours.
        assertEquals("Durante este mes trabajarás un total de 1 días del mes (8 horas y 0 minutos)", linea);

        tocar(c, 10);
        elegir("Crear nueva gestión o nota");
        Dialog d = dialogo();
        // The new-note dialog is prefilled with the tapped date as dd/MM/yyyy, with the month
        // 1-based.
        assertEquals(String.format("10/%02d/%d", mes + 1, anio), ((EditText) d.findViewById(R.id.edit_fecha)).getText().toString());
        ((EditText) d.findViewById(R.id.edit_nuevo_asunto_titulo)).setText("Juicio rápido");
        boton(DialogInterface.BUTTON_POSITIVE);
        // A saved note gives the cell's note layout a background.
        assertNotNull(vista(c, celda(c, 10)).findViewById(R.id.item_calendario_layout_nota).getBackground());
        tocar(c, 10);
        elegir("Ver gestiones o notas del día");
        Intent i = shadowOf(c).getNextStartedActivity();
        assertEquals(Asuntos_listado.class.getName(), i.getComponent().getClassName());
        // The list screen receives the day, the 0-based month and the year as extras.
        assertEquals(10, i.getIntExtra("dia", 0));
        assertEquals(mes, i.getIntExtra("mes", -1));
        assertEquals(anio, i.getIntExtra("anio", 0));

        tocar(c, 10);
        elegir("Marcar como ...");
        elegir("Quitar marca");
        // Removing a mark leaves a row with idtipo 0 rather than deleting it, since tipo_guardado
        // would give -1 for a deleted row.
        assertEquals(0, tipo_guardado(10, mes, anio));
        assertEquals("", texto(vista(c, celda(c, 10)), R.id.item_calendario_iniciales));
    }

    @Test
    public void navegar_por_meses_y_anios() {
        Calendario c = abrir();
        View raiz = c.getWindow().getDecorView();
        c.getActionBar().getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        // A null view is enough here: moving forward from January shows February and moves the
        // selected tab.
        c.click_siguiente(null);
        assertEquals("Febrero " + anio, texto(raiz, R.id.text_calendario_mes));
        assertEquals(1, c.getActionBar().getSelectedNavigationIndex());
        c.click_anterior(null);
        c.click_anterior(null);
        // Two steps back from February cross into December of the previous year, and the title of
        // option 20 follows the year shown.
        assertEquals("Diciembre " + (anio - 1), texto(raiz, R.id.text_calendario_mes));
        assertEquals("Viendo año " + (anio - 1), shadowOf(c).getOptionsMenu().findItem(20).getTitle());
        // A grey day of the next month, then a right-to-left swipe.
        int ultima = c.gridview.getCount() - 1;
        // The last cell is either a grey day of January (tipo_dia 2), which jumps to that month
        // when tapped, or the next button is used. Both branches end on January of anio.
        if (((Item_calendario) c.gridview.getItemAtPosition(ultima)).tipo_dia == 2) {
            c.gridview.performItemClick(null, ultima, ultima);
            assertEquals("Enero " + anio, texto(raiz, R.id.text_calendario_mes));
        } else c.click_siguiente(null);
        // A right-to-left swipe from x 400 to x 100 at the same height, 10 ms apart, moves forward
        // one month.
        c.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 300, 0));
        c.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 300, 0));
        assertEquals("Febrero " + anio, texto(raiz, R.id.text_calendario_mes));
        // The year submenu: N-2 .. N+2.
        MenuItem anio_mas_dos = shadowOf(c).getOptionsMenu().findItem(20).getSubMenu().getItem(4);
        assertEquals("" + (anio + 2), anio_mas_dos.getTitle());
        c.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, anio_mas_dos);
        assertEquals("Enero " + (anio + 2), texto(raiz, R.id.text_calendario_mes));
        assertEquals("Viendo año " + (anio + 2), shadowOf(c).getOptionsMenu().findItem(20).getTitle());
    }
    /** Long press on a day, which starts the selection mode with that day checked. */
    private static void pulsar_largo(Calendario c, int dia) {
        ShadowLooper.idleMainLooper();
        // getChildAt counts from the first visible row, so the visible offset is subtracted. The
        // touch lands 5 px inside the cell.
        View primera = c.gridview.getChildAt(celda(c, dia) - c.gridview.getFirstVisiblePosition());
        float x = primera.getLeft() + 5, y = primera.getTop() + 5;
        c.gridview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the looper clock by 2 seconds between down and up lets the long-press timeout
        // fire.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        c.gridview.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Long press on the first day, taps on the others, then the action mode's close (back). */
    private static void seleccionar(Calendario c, int... dias) {
        pulsar_largo(c, dias[0]);
        for (int i = 1; i < dias.length; i++) tocar(c, dias[i]);
        // A back-key press ends the selection mode, which then opens the menu for the chosen days.
        c.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        c.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void varios_dias_a_la_vez_y_patron() throws Exception {
        Calendario c = abrir();
        c.getActionBar().getTabAt(0).select();
        seleccionar(c, 1, 2, 3);
        assertTrue(textos(dialogo().getWindow().getDecorView()).contains("Marcar 3 días como:"));
        elegir("Tardes");
        // Tardes is idtipo 2.
        assertEquals(2, tipo_guardado(3, 0, anio));
        assertEquals("T", texto(vista(c, celda(c, 1)), R.id.item_calendario_iniciales));
        // Day 2 becomes Noches (3), so days 1 to 3 read T N T.
        tocar(c, 2);
        elegir("Marcar como ...");
        elegir("Noches");
        // Selecting the 1st and the 3rd marks the span the pattern repeats.
        seleccionar(c, 1, 3);
        elegir("Generar patrón de calendario");
        boton(DialogInterface.BUTTON_POSITIVE);
        esperar();
        assertEquals("Patrón generado con exito.", ShadowToast.getTextOfLatestToast());
        // T N T repeated from 4 January to 31 December.
        assertEquals(2, tipo_guardado(4, 0, anio));
        assertEquals(3, tipo_guardado(5, 0, anio));
        // Day 8 is index (8-1)%3 = 1 of the cycle, which is N.
        assertEquals("N", texto(vista(c, celda(c, 8)), R.id.item_calendario_iniciales));
        Calendar fin = Calendar.getInstance();
        fin.set(anio, 11, 31);
        // Index (DAY_OF_YEAR-1)%3 gives T, N, T. A 365-day year gives index 364%3 = 1, which is N
        // (3). A 366-day year gives 365%3 = 2, which is T (2).
        assertEquals(fin.get(Calendar.DAY_OF_YEAR) % 3 == 2 ? 3 : 2, tipo_guardado(31, 11, anio));
        // Nothing is written past 31 December.
        assertEquals(-1, tipo_guardado(1, 0, anio + 1));
    }

    @Test
    public void varios_dias_sin_elegir_vuelven_al_menu_de_un_dia() {
        Calendario c = abrir();
        c.getActionBar().getTabAt(0).select();
        // Unchecking the only checked day ends the selection with no menu.
        Dialog antes = dialogo();
        pulsar_largo(c, 1);
        tocar(c, 1);
        assertSame(antes, dialogo());
        // The multi-day menu closed without a choice: the next tap opens that day's own menu.
        seleccionar(c, 1, 2);
        dialogo().cancel();
        ShadowLooper.idleMainLooper();
        // After the cancelled menu, a tap opens the single-day menu. Day 1 has no row because the
        // cancelled menu wrote nothing.
        tocar(c, 5);
        elegir("Marcar como ...");
        elegir("Noches");
        assertEquals(3, tipo_guardado(5, 0, anio));
        assertEquals(-1, tipo_guardado(1, 0, anio));
    }

    @Test
    public void el_texto_rotativo_para_al_salir_del_cuadrante() throws Exception {
        Calendario c = abrir();
        Thread bucle = c.bucle;
        // The thread that rotates the info line runs while the screen is open and must end within
        // 2 seconds once the activity is destroyed.
        assertTrue(bucle.isAlive());
        control.pause().stop().destroy();
        bucle.join(2000);
        assertFalse(bucle.isAlive());
    }

    /** Opens the option's two-date dialog and types both dates. */
    private Dialog fechas(Calendario c, int opcion, String fecha1, String fecha2) {
        // Both dates are typed as dd/MM/yyyy text.
        opcion(c, opcion);
        Dialog d = dialogo();
        ((EditText) d.findViewById(R.id.edit_fecha1)).setText(fecha1);
        ((EditText) d.findViewById(R.id.edit_fecha2)).setText(fecha2);
        return d;
    }

    @Test
    public void patron_avanzado_hasta_el_anio_siguiente() throws Exception {
        // A two-day pattern in February (month 1): Mañanas on the 1st, then Tardes.
        marcar(1, 1, anio, 1);
        marcar(2, 1, anio, 2);
        Calendario c = abrir();
        // A start date after the end date is refused with a toast.
        Dialog d = fechas(c, 7, "02/02/" + anio, "01/02/" + anio);
        boton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Hay un error en las fechas"));
        d = fechas(c, 7, "01/02/" + anio, "02/02/" + anio);
        ((android.widget.Spinner) d.findViewById(R.id.spinner_patron_avanzado_duplicar_hasta)).setSelection(1);
        boton(DialogInterface.BUTTON_POSITIVE);
        esperar();
        // The 3rd and 4th continue the two-day cycle.
        assertEquals(1, tipo_guardado(3, 1, anio));
        assertEquals(2, tipo_guardado(4, 1, anio));
        assertTrue(tipo_guardado(31, 11, anio + 1) > 0);
        assertEquals(-1, tipo_guardado(1, 0, anio + 2));
    }
    @Test
    public void leyenda_y_tipos_de_turno() {
        // Day 10 uses type 1, so deleting that type is refused later on.
        marcar(10, mes, anio, 1);
        Calendario c = abrir();
        opcion(c, 0);
        String leyenda = textos(dialogo().getWindow().getDecorView());
        assertTrue(leyenda, leyenda.contains("Leyenda") && leyenda.contains("Mañanas\nTardes") && leyenda.contains("Licencia"));
        opcion(c, 1);
        Calendario_admin_tipos t = siguiente(c, Calendario_admin_tipos.class);
        assertEquals("\nMañanas\nHorario de 6:45 a 14:45\n8 horas y 0 minutos.\n", fila(t.listado, 0));
        opcion(t, 0);
        Dialog d = dialogo();
        ((EditText) d.findViewById(R.id.edit_calendario_admin_tipos_iniciales)).setText("gu");
        ((EditText) d.findViewById(R.id.edit_calendario_admin_tipos_nombre)).setText("Guardia");
        ((android.widget.Spinner) d.findViewById(R.id.spinner_calendario_admin_tipos_horas)).setSelection(36);
        boton(DialogInterface.BUTTON_POSITIVE);
        // The ten seeded types plus the new one, which is added at position 10.
        assertEquals(11, t.listado.getCount());
        Item_calendario_tipo nuevo = (Item_calendario_tipo) t.listado.getItemAtPosition(10);
        // Initials are stored in upper case.
        assertEquals("GU", nuevo.letra);
        assertEquals(24, (int) nuevo.horas);
        t.listado.performItemClick(null, 10, 10);
        elegir("Editar tipo");
        d = dialogo();
        assertEquals("Guardia", ((EditText) d.findViewById(R.id.edit_calendario_admin_tipos_nombre)).getText().toString());
        ((EditText) d.findViewById(R.id.edit_calendario_admin_tipos_nombre)).setText("Guardia larga");
        boton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("\nGuardia larga\n\n24 horas y 0 minutos.\n", fila(t.listado, 10));
        // A type that a day uses is refused.
        t.listado.performItemClick(null, 0, 0);
        elegir("Eliminar tipo");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("NO se puede eliminar el tipo seleccionado."));
        assertEquals(11, t.listado.getCount());
        t.listado.performItemClick(null, 10, 10);
        elegir("Eliminar tipo");
        assertEquals("Tipo eliminado con exito", ShadowToast.getTextOfLatestToast());
        assertEquals(10, t.listado.getCount());
    }

    @Test
    public void festivos_personales() {
        Calendario c = abrir();
        int dia = 2;
        Calendar f = Calendar.getInstance();
        // The loop has an empty body: it moves dia forward from the 2nd until it reaches a Monday
        // to Friday of the current month.
        for (f.set(anio, mes, dia); f.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || f.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY; f.set(anio, mes, ++dia)) ;
        assertEquals(color(c, R.color.Black), color_dia(c, dia));
        opcion(c, 4);
        Calendario_admin_festivos a = siguiente(c, Calendario_admin_festivos.class);
        opcion(a, 0);
        Dialog d = dialogo();
        ((DatePicker) d.findViewById(R.id.fecha_admin_festivos_fecha)).updateDate(anio, mes, dia);
        ((EditText) d.findViewById(R.id.edit_admin_festivos_nombre)).setText("Patrona");
        boton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(String.format("%02d-%02d-%d\nPatrona\n", dia, mes + 1, anio), fila(a.listado, 0));
        opcion(a, 0);                                                   // the same date again renames it
        d = dialogo();
        ((DatePicker) d.findViewById(R.id.fecha_admin_festivos_fecha)).updateDate(anio, mes, dia);
        ((EditText) d.findViewById(R.id.edit_admin_festivos_nombre)).setText("Fiesta local");
        boton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, a.listado.getCount());
        assertEquals(String.format("%02d-%02d-%d\nFiesta local\n", dia, mes + 1, anio), fila(a.listado, 0));
        a.finish();
        // Cycling Calendario through stop, restart and resume makes it redraw with the new
        // holiday.
        control.pause().stop().restart().resume();
        assertEquals(color(c, R.color.Red), color_dia(c, dia));
        // The finished admin screen's list can still be driven here.
        a.listado.performItemClick(null, 0, 0);
        elegir("Eliminar festivo");
        assertEquals("Festivo eliminado con exito", ShadowToast.getTextOfLatestToast());
        assertEquals(0, a.listado.getCount());
        opcion(a, 3);
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.getDataString().contains("/calendarios/fiestas2014/comunidades/"));
    }

    @Test
    public void estadistica_anual() throws Exception {
        Calendario c = abrir();
        opcion(c, 2);
        // With no marked days, a toast is shown and no activity starts.
        assertEquals("No se puede generar la estadística porque todavía no ha introducido ningún día.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(c).getNextStartedActivity());
        // The screen offers the years since 2010 that hold marked days, up to this one, which it shows first.
        marcar(5, 0, 2025, 1);
        marcar(7, 0, 2025, 3);
        marcar(8, 0, 2025, 7);
        marcar(5, 0, anio, 1);
        opcion(c, 2);
        Calendario_estadistica e = siguiente(c, Calendario_estadistica.class);
        esperar();
        Spinner anios = (Spinner) e.findViewById(R.id.spinner_calendario_estadistica_anio);
        // The current year is selected first. Index 0 is the earliest offered year, 2025 here.
        assertEquals("" + anio, anios.getSelectedItem());
        anios.setSelection(0);
        esperar();
        String t = textos(e.layout_contenedor);
        // 2025 has 365 days, so 2 worked days leave 363. 17 h 10 min is 8 h of Mañanas plus 9 h 10
        // min of Noches.
        assertTrue(t, t.startsWith("Estadística anual 2025:\nDías trabajados y descansados:\n\nDías trabajados\n2/365\n- Laborales\n1\n- Festivos\n1\n"
                + "Días descansados\n363/365\nTiempo trabajado\n\n- Horas\n17\n- Minutos\n10\n"));
        assertTrue(t.contains("- Martes\n1\n") && t.contains("- Domingo\n1\n") && t.contains("Mañanas\n1\nTardes\n0\nNoches\n1\n") && t.contains("Vacaciones\n1\n"));
        assertTrue(t.contains("Enero:\nDías trabajados y descansados:\n\nDías trabajados\n2/31\n") && t.contains("Diciembre:\n"));
    }

    @Test
    public void estadistica_avanzada_cuenta_el_ultimo_dia() throws Exception {
        // Days 1 and 31 of March are marked.
        marcar(1, 2, anio, 1);
        marcar(31, 2, anio, 1);
        Calendario c = abrir();
        Dialog d = fechas(c, 8, "31/03/" + anio, "01/03/" + anio);
        boton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Hay un error en las fechas"));
        d = fechas(c, 8, "01/03/" + anio, "31/03/" + anio);
        boton(DialogInterface.BUTTON_POSITIVE);
        Calendario_estadistica_detalle e = siguiente(c, Calendario_estadistica_detalle.class);
        esperar();
        assertEquals("01/03/" + anio + " - 31/03/" + anio, texto(e.getWindow().getDecorView(), R.id.text_calendario_estadistica_detalle_titulo));
        String t = textos(e.layout_contenedor);
        // The end date is included, so 1 to 31 March counts 31 days. Two Mañanas make 16 hours.
        assertTrue(t, t.startsWith("31 días contabilizados:\nDías trabajados y descansados:\n\nDías trabajados\n2/31\n"));
        assertTrue(t.contains("Días descansados\n29/31\n") && t.contains("- Horas\n16\n") && t.contains("Mañanas\n2\n"));
    }

    @Test
    public void sabados_festivos_ajustes_y_ayuda() {
        Calendario c = abrir();
        int sabado = 1;
        Calendar f = Calendar.getInstance();
        // The loop has an empty body: it finds the month's first Saturday whose number is not 1,
        // 6, 8, 15 or 25.
        for (f.set(anio, mes, sabado); f.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY || sabado == 1 || sabado == 6 || sabado == 8 || sabado == 15 || sabado == 25; f.set(anio, mes, ++sabado)) ;
        assertEquals(color(c, R.color.Black), color_dia(c, sabado));
        opcion(c, 9);
        assertEquals("Ahora los sábados contarán como festivos.", ShadowToast.getTextOfLatestToast());
        // Option 9 is a checkable item, and each press flips it.
        assertTrue(shadowOf(c).getOptionsMenu().findItem(9).isChecked());
        assertEquals(color(c, R.color.Red), color_dia(c, sabado));
        opcion(c, 9);
        assertEquals("Ahora los sábados NO contarán como festivos.", ShadowToast.getTextOfLatestToast());
        assertEquals(color(c, R.color.Black), color_dia(c, sabado));
        opcion(c, 12);
        assertEquals(Configuraciones.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
        opcion(c, 3);
        assertTrue(textos(dialogo().getWindow().getDecorView()).contains("CALENDARIO DE TURNOS"));
        opcion(c, android.R.id.home);
        // The home button finishes the activity.
        assertTrue(c.isFinishing());
    }

    @Test
    public void widgets_muestran_hoy_manana_y_gestiones() {
        Context ctx = RuntimeEnvironment.getApplication();
        Calendar manana = (Calendar) hoy.clone();
        manana.add(Calendar.DATE, 1);
        marcar(hoy.get(Calendar.DATE), mes, anio, 1);
        // Tomorrow may fall in the next month or year, so its own fields are used.
        marcar(manana.get(Calendar.DATE), manana.get(Calendar.MONTH), manana.get(Calendar.YEAR), 3);
        String fecha = String.format("%02d/%02d/%d", hoy.get(Calendar.DATE), mes + 1, anio);
        Asuntos_funciones.guardar_asunto(ctx, new Item_asuntos(1, 0, fecha, fecha, anio, 0, "Juicio rápido", "", 0, fecha));
        // The widgets send their views for their ComponentName: the manager's service keeps the last ones.
        AppWidgetManager gestor = AppWidgetManager.getInstance(ctx);
        RemoteViews[] enviadas = new RemoteViews[1];
        // Every updateAppWidgetProvider call stores its second argument, the RemoteViews. Other
        // service calls return null.
        ReflectionHelpers.setField(gestor, "mService", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IAppWidgetService.class},
                (p, metodo, args) -> { if (metodo.getName().equals("updateAppWidgetProvider")) enviadas[0] = (RemoteViews) args[1]; return null; }));
        // Indexed by DAY_OF_WEEK-1, so Sunday (1) gives "Dom".
        String[] dias = {"Dom", "Lun", "Mar", "Mie", "Jue", "Vie", "Sab"};
        String[] meses = {"Ene", "Feb", "Mar", "Abr", "May", "Jun", "Jul", "Ago", "Sep", "Oct", "Nov", "Dic"};
        // Each tap moves the alert line one step through this cycle. At index 2, for example, the
        // next is (2+1)%3 = 0.
        java.util.List<String> ciclo = java.util.Arrays.asList("Esta semana 1 gestión.", "Hoy 1 gestión.", "Mañana 0 gestiones.");
        for (AppWidgetProvider w : new AppWidgetProvider[]{new Widget_calendario(), new Widget_calendario2()}) {
            w.onUpdate(ctx, gestor, new int[]{1});
            View v = enviadas[0].apply(ctx, new FrameLayout(ctx));
            assertEquals(dias[hoy.get(Calendar.DAY_OF_WEEK) - 1] + ", " + hoy.get(Calendar.DATE) + " " + meses[mes], texto(v, R.id.text_widget_dia1));
            assertEquals("M", texto(v, R.id.text_widget_dia1_));
            assertEquals(dias[manana.get(Calendar.DAY_OF_WEEK) - 1] + ", " + manana.get(Calendar.DATE) + " " + meses[manana.get(Calendar.MONTH)], texto(v, R.id.text_widget_dia2));
            assertEquals("N", texto(v, R.id.text_widget_dia2_));
            int antes = ciclo.indexOf(texto(v, R.id.text_widget_alertas));
            assertTrue(texto(v, R.id.text_widget_alertas), antes >= 0);
            // Cleared so the next read sees only the views sent after the tap.
            enviadas[0] = null;
            String interruptor = ctx.getSharedPreferences("MSG_switch_status", Context.MODE_PRIVATE).getString("MSG_switch_status", "");
            v.findViewById(R.id.layout_widget_pulsar).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(ciclo.get((antes + 1) % 3), texto(enviadas[0].apply(ctx, new FrameLayout(ctx)), R.id.text_widget_alertas));
            // Each tap flips the value between on and off. An unset value is not "on", so the test
            // expects "on".
            assertEquals(interruptor.equals("on") ? "off" : "on", ctx.getSharedPreferences("MSG_switch_status", Context.MODE_PRIVATE).getString("MSG_switch_status", ""));
        }
        // A day with no type beside a day of the last type ("LC", Licencia): each shows its own letter.
        for (int ultimo = 0; ultimo < 2; ultimo++) {
            // First today has idtipo 0 and tomorrow type 10, then the other way round. A day with
            // type 0 shows "--".
            marcar(hoy.get(Calendar.DATE), mes, anio, 10 * ultimo);
            marcar(manana.get(Calendar.DATE), manana.get(Calendar.MONTH), manana.get(Calendar.YEAR), 10 - 10 * ultimo);
            for (AppWidgetProvider w : new AppWidgetProvider[]{new Widget_calendario(), new Widget_calendario2()}) {
                w.onUpdate(ctx, gestor, new int[]{1});
                View v = enviadas[0].apply(ctx, new FrameLayout(ctx));
                assertEquals(ultimo == 0 ? "--|LC" : "LC|--", texto(v, R.id.text_widget_dia1_) + "|" + texto(v, R.id.text_widget_dia2_));
            }
        }
    }
}
