/*
 * Robolectric tests of the gestiones feature, driven the way a user would drive it. Each test
 * opens the list from Inicio's home tile, creates entries through the dialog behind menu item 0,
 * and then checks what the screens show. The checks cover the rows as the adapter renders them,
 * the year, month and type filters, the context menu, sorting, renaming types, alarms and
 * notifications, the detail screen, its pictures, sharing and PDF output. Robolectric gives each
 * test a new application with empty storage, which is why tests read the first gestión they create
 * with id 1. The helpers locate dialogs through ShadowDialog.getLatestDialog, so each one must run
 * right after the action that opens its dialog.
 */
package app.cq.policial2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AsuntosJobsTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Same dd/MM/yyyy form that the rows show after "Fecha: ", for example "17/12/2014".
     */
    private final String hoy = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    /**
     * Characters from index 6 on are the year: "17/12/2014" gives "2014".
     */
    private final String anio = hoy.substring(6);

    /**
     * commit() writes synchronously, so the value is stored before setup() runs Inicio. Arranque
     * shows that Inicio opens the legal notice on a clean storage, and that dialog would then be
     * the latest dialog the helpers act on.
     */
    private Inicio inicio() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("aviso_legal", Configuracion.version_aviso_legal).commit();
        return Robolectric.buildActivity(Inicio.class).setup().get();
    }

    /**
     * Kept by abrir so a test can later replay the list's lifecycle and make it reread its data.
     */
    private ActivityController<Asuntos_listado> lista;

    /**
     * Every call builds a new Inicio through inicio(), so preferences set beforehand are in effect
     * when it starts.
     */
    private Asuntos_listado abrir() {
        Inicio inicio = inicio();
        ((View) inicio.findViewById(R.id.img_inicio_4).getParent()).performClick();
        // The list is built from the intent Inicio actually started; visible() attaches it so its
        // views can be clicked.
        lista = Robolectric.buildActivity(Asuntos_listado.class, shadowOf(inicio).getNextStartedActivity()).setup().visible();
        return lista.get();
    }

    /** Fills the open gestión dialog and presses its first button. */
    private static void rellenar(String titulo, String fecha, int tipo, boolean avisar) {
        // tipo is a spinner position. A null fecha keeps whatever date the dialog filled in, which
        // the first test shows is today's date.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Spinner) d.findViewById(R.id.spinner_nuevo_asunto_tipos)).setSelection(tipo);
        ((EditText) d.findViewById(R.id.edit_nuevo_asunto_titulo)).setText(titulo);
        if (fecha != null) ((EditText) d.findViewById(R.id.edit_fecha)).setText(fecha);
        ((CheckBox) d.findViewById(R.id.check_nuevo_asunto_avisar)).setChecked(avisar);
        pulsar(DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Returns the same list, so calls can be chained to create several gestiones in order.
     */
    private static Asuntos_listado nueva(Asuntos_listado l, String titulo, String fecha, int tipo) {
        shadowOf(l).clickMenuItem(0);
        rellenar(titulo, fecha, tipo, false);
        return l;
    }

    /**
     * Idling runs the work posted by the click, so follow-up dialogs, toasts and list refreshes
     * exist before the next assertion.
     */
    private static void pulsar(int boton) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(boton).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Picks an entry of the context menu on screen. */
    private static void elegir(String texto) {
        // Idles first so the menu dialog posted by the preceding click is already showing.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ListView lv = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Linear search by visible text with no bound check; texto must be one of the entries.
        int i = 0;
        while (!lv.getItemAtPosition(i).toString().equals(texto)) i++;
        // Passes the position as both position and id.
        lv.performItemClick(null, i, i);
        ShadowLooper.idleMainLooper();
    }

    /**
     * A plain tap on a row opens its context menu dialog, which elegir then works on.
     */
    private static void fila(Asuntos_listado l, int pos, String opcion) {
        l.listado.performItemClick(null, pos, pos);
        ShadowLooper.idleMainLooper();
        elegir(opcion);
    }

    /**
     * Builds the detail screen from the intent that "Ver en detalle" started.
     */
    private static Asuntos_detalle detalle(Asuntos_listado l, int pos) {
        fila(l, pos, "Ver en detalle");
        return Robolectric.buildActivity(Asuntos_detalle.class, shadowOf(l).getNextStartedActivity()).setup().visible().get();
    }

    /**
     * Idling lets the spinner's posted selection callback refilter the list before it is read.
     */
    private static void seleccionar(Spinner s, int pos) {
        s.setSelection(pos);
        ShadowLooper.idleMainLooper();
    }

    /** The rows as the list shows them: "type|title|date|marked" joined by ";". */
    private static String filas(Asuntos_listado l) {
        // Each row is rendered through getView with no recycled view, so the text comes from the
        // adapter rather than from on-screen layout. A list with no adapter gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; l.listado.getAdapter() != null && i < l.listado.getAdapter().getCount(); i++) {
            View v = l.listado.getAdapter().getView(i, null, l.listado);
            // The last column is X when the tick drawable was created from icono_tick_on_thumb,
            // and - otherwise.
            sb.append(i > 0 ? ";" : "").append(texto(v, R.id.text_asuntos_listado_item_tipo)).append('|')
              .append(texto(v, R.id.text_asuntos_listado_item_titulo)).append('|').append(texto(v, R.id.text_asuntos_listado_item_fecha))
              .append('|').append(shadowOf(((ImageView) v.findViewById(R.id.img_asuntos_listado_marcado)).getDrawable()).getCreatedFromResId() == R.drawable.icono_tick_on_thumb ? "X" : "-");
        }
        return sb.toString();
    }

    private static String texto(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void nueva_gestion_y_listado() {
        Asuntos_listado l = abrir();
        // An empty year spinner shows the single "No hay registros" entry from
        // Funciones.poner_mensaje_a_spinner_vacio.
        assertEquals("No hay registros", l.spinner_anio.getSelectedItem());
        nueva(l, "abc", null, 0);
        // The dialog rejects the title "abc" with this toast, and no row is created.
        assertEquals("No se ha creado.\nMotivo: No ha insertado ningún título.", ShadowToast.getTextOfLatestToast());
        assertEquals("", filas(l));
        // Type position 1 renders as "Asistencia juzgado"; the null date becomes today's.
        nueva(l, "Juicio rápido", null, 1);
        assertEquals(anio, l.spinner_anio.getSelectedItem());
        assertEquals("Asistencia juzgado|Juicio rápido|Fecha: " + hoy + "|-", filas(l));
        // Example: if anio is "2024", siguiente is "2025", and the list switches to that year
        // after saving.
        String siguiente = String.valueOf(Integer.parseInt(anio) + 1);
        nueva(l, "Juicio en enero", "15/01/" + siguiente, 1);      // next year's gestión gets its year
        assertEquals(siguiente, l.spinner_anio.getSelectedItem());
        assertEquals("Asistencia juzgado|Juicio en enero|Fecha: 15/01/" + siguiente + "|-", filas(l));
    }

    @Test
    public void filtros_de_anio_mes_y_tipo() {
        // One gestión dated today with type position 0 and one dated 05/03/2019 with type position
        // 3 give two years in the spinner.
        Asuntos_listado l = nueva(nueva(abrir(), "Hora de hoy", hoy, 0), "Juzgado marzo", "05/03/2019", 3);
        assertEquals(2, l.spinner_anio.getCount());
        assertEquals("Hora extra|Hora de hoy|Fecha: " + hoy + "|-", filas(l));
        // Here position 0 of the year spinner is 2019.
        seleccionar(l.spinner_anio, 0);
        assertEquals("Anotaciones / Otras|Juzgado marzo|Fecha: 05/03/2019|-", filas(l));
        // Month position 4 hides the March entry and position 3 shows it again.
        seleccionar(l.spinner_mes, 4);
        assertEquals("", filas(l));
        seleccionar(l.spinner_mes, 3);
        assertEquals("Anotaciones / Otras|Juzgado marzo|Fecha: 05/03/2019|-", filas(l));
        // Type position 0 filters out the entry saved with type position 3.
        seleccionar(l.spinner_tipos, 0);
        assertEquals("", filas(l));
    }

    @Test
    public void menu_contextual() throws Exception {
        Asuntos_listado l = nueva(abrir(), "Citación", hoy, 0);
        // Marking and unmarking switch only the last column between X and -.
        fila(l, 0, "Marcar como realizado ...");
        assertEquals("Hora extra|Citación|Fecha: " + hoy + "|X", filas(l));
        fila(l, 0, "Desmarcar");
        assertTrue(filas(l).endsWith("|-"));
        // Ver/Modificar reopens the gestión dialog filled with the saved values; pressing its
        // first button overwrites the row.
        fila(l, 0, "Ver/Modificar");
        EditText titulo = ShadowDialog.getLatestDialog().findViewById(R.id.edit_nuevo_asunto_titulo);
        assertEquals("Citación", titulo.getText().toString());
        titulo.setText("Citación juzgado");
        pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Hora extra|Citación juzgado|Fecha: " + hoy + "|-", filas(l));
        fila(l, 0, "Eliminar");
        // Answering the delete question with the negative button keeps the row.
        pulsar(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, l.listado.getAdapter().getCount());
        // A picture file is registered so that deletion is shown to remove both its record and the
        // file.
        File foto = new File(Funciones_media.carpeta_imagenes(l), "citacion.jpg");
        foto.getParentFile().mkdirs();
        new FileOutputStream(foto).close();
        Base_datos_funciones.guardar_imagen(l, new Item_imagenes(null, 1, 1, foto.getPath()));
        fila(l, 0, "Eliminar");
        pulsar(DialogInterface.BUTTON_POSITIVE);          // "Si", then "Eliminar" the pictures' files
        pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, Asuntos_funciones.leer_imagenes(app, 1).size());
        assertTrue(!foto.exists());
        assertEquals("", filas(l));
        nueva(l, "Citación", hoy, 0);
        fila(l, 0, "Ver/Modificar");
        // The dialog's neutral button starts a delete, which its confirmation then completes.
        pulsar(DialogInterface.BUTTON_NEUTRAL);
        pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Se ha eliminado un registro.", ShadowToast.getTextOfLatestToast());
        assertEquals("", filas(l));
    }

    @Test
    public void orden_tipos_y_configuracion() {
        Asuntos_listado l = nueva(nueva(abrir(), "Zeta", hoy, 0), "Alfa", hoy, 0);
        // Menu item 1 opens the sort choices by title.
        shadowOf(l).clickMenuItem(1);
        elegir("Título A-Z");
        assertTrue(filas(l).startsWith("Hora extra|Alfa"));
        shadowOf(l).clickMenuItem(1);
        elegir("Título Z-A");
        assertTrue(filas(l).startsWith("Hora extra|Zeta"));
        shadowOf(l).clickMenuItem(2);
        Asuntos_tipos t = Robolectric.buildActivity(Asuntos_tipos.class, shadowOf(l).getNextStartedActivity()).setup().get();
        // Saving "H" leaves type 1 named "Hora extra", while a full name replaces it.
        t.edit1.setText("H");
        t.click_boton_guardar(null);
        assertEquals("Hora extra", Configuracion.get_gestiones_tipo(t, 1));
        t.edit1.setText("Horas pagadas");
        t.click_boton_guardar(null);
        // The list rereads type names only when it comes back to the front, hence the full
        // pause-to-resume cycle.
        lista.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(filas(l).startsWith("Horas pagadas|Zeta"));
        // Menu item 10 opens Configuraciones, and menu item 3 opens the help dialog.
        shadowOf(l).clickMenuItem(10);
        assertEquals(Configuraciones.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
        shadowOf(l).clickMenuItem(3);
        assertTrue(texto(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text_dialogo_ayuda_cabecera).startsWith("GESTIONES"));
    }

    @Test
    public void alertas() {
        // With notifications turned off, starting Inicio schedules no alarm.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("servicio_notificaciones", false).commit();
        inicio();
        AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(0, shadowOf(am).getScheduledAlarms().size());
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("servicio_notificaciones", true).commit();
        Asuntos_listado l = abrir();
        shadowOf(l).clickMenuItem(0);
        // Two gestiones with past dates and alerts on, and a third whose alert date is far in the
        // future.
        rellenar("Juicio de faltas", "03/02/2020", 0, true);
        shadowOf(l).clickMenuItem(0);
        rellenar("Declarar", "04/02/2020", 0, true);
        shadowOf(l).clickMenuItem(0);
        // The alert date field is filled before rellenar, which only sets the title, type and
        // check box.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) d.findViewById(R.id.check_nuevo_asunto_avisar)).setChecked(true);
        ((EditText) d.findViewById(R.id.edit_fecha_aviso)).setText("01/01/2099");
        rellenar("Futuro", null, 0, true);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each pass fires the first scheduled alarm, then runs the service that it started by
        // hand, because Robolectric records started services without running them. The count stays
        // at 2 on both passes, so neither the future alert nor a repeated run adds a notification.
        for (int vez = 0; vez < 2; vez++) {
            shadowOf(am).fireAlarm(shadowOf(am).getScheduledAlarms().get(0));
            ShadowLooper.idleMainLooper();
            Robolectric.buildService(Asuntos_servicio_alertas.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
            assertEquals(2, shadowOf(nm).size());
        }
        // Notification 1 belongs to the gestión dated 03/02/2020.
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("Aviso: Juicio de faltas", n.extras.getString(Notification.EXTRA_TITLE));
        // The notification's intent opens the list for that single day: the day is written out,
        // the filter spinners are hidden and only that day's row is shown.
        Asuntos_listado dia = Robolectric.buildActivity(Asuntos_listado.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        assertEquals("3 de Febrero de 2020", texto(dia.getWindow().getDecorView(), R.id.text_asuntos_listado_cabecera_dia));
        assertEquals(View.INVISIBLE, dia.findViewById(R.id.layout_asuntos_listado_cabecera_spinners).getVisibility());
        assertEquals("Hora extra|Juicio de faltas|Fecha: 03/02/2020|-", filas(dia));
        shadowOf(dia).clickMenuItem(0);                   // "Nueva" on that day
        // Creating a gestión from the single-day list starts with that day's date.
        assertEquals("03/02/2020", texto(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.edit_fecha));
    }

    @Test
    public void detalle_muestra_guarda_anade_imagenes_y_elimina() throws Exception {
        Asuntos_listado l = abrir();
        shadowOf(l).clickMenuItem(0);
        AlertDialog nueva = (AlertDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) nueva.findViewById(R.id.check_nuevo_asunto_avisar)).setChecked(true);
        ((EditText) nueva.findViewById(R.id.edit_fecha_aviso)).setText("09/10/2024");
        ((EditText) nueva.findViewById(R.id.edit_hora_aviso)).setText("18:30");
        rellenar("Robo en tienda", "10/10/2024", 2, true);
        Asuntos_detalle d = detalle(l, 0);
        assertEquals("Robo en tienda", d.edit_descripcion.getText().toString());
        assertEquals(2, d.spinner_tipos.getSelectedItemPosition());
        // DatePicker months start at 0, so October shows as 9.
        assertEquals("10/9/2024", d.datepicker_fecha.getDayOfMonth() + "/" + d.datepicker_fecha.getMonth() + "/" + d.datepicker_fecha.getYear());
        d.edit_descripcion.setText("Robo con fuerza");
        d.spinner_tipos.setSelection(1);
        // Month 0 is January, saved as "07/01/2025"; the year field follows the new date, and the
        // alert stays as entered.
        d.datepicker_fecha.updateDate(2025, 0, 7);
        shadowOf(d).clickMenuItem(0);
        Item_asuntos it = Asuntos_funciones.leer_asunto(app, 1);
        assertEquals("Robo con fuerza|1|07/01/2025|2025|09/10/2024 18:30", it.descripcion + "|" + it.idtipo + "|" + it.fecha + "|" + it.anio + "|" + it.fecha_aviso);

        shadowOf(d).clickMenuItem(2);
        elegir("Cámara");
        // The camera request carries the file to write through EXTRA_OUTPUT. The test creates that
        // file itself and returns RESULT_OK with no data.
        Intent camara = shadowOf(d).getNextStartedActivityForResult().intent;
        File foto = new File(((Uri) camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        new FileOutputStream(foto).close();
        shadowOf(d).receiveResult(camara, Activity.RESULT_OK, null);
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, "foto.jpg");
        // Inserts a MediaStore entry and creates the file behind its DATA path, so the gallery
        // result points to a real file.
        Uri elegida = app.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, v);
        Cursor cur = app.getContentResolver().query(elegida, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
        cur.moveToFirst();
        File origen = new File(cur.getString(0));
        cur.close();
        origen.getParentFile().mkdirs();
        new FileOutputStream(origen).close();
        shadowOf(d).clickMenuItem(2);
        elegir("Galería");
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(elegida));
        assertEquals(2, d.layout_galeria.getChildCount());
        // Each stored path lies in the app's picture folder and exists, including the one that was
        // picked from the gallery.
        for (Item_imagenes im : Asuntos_funciones.leer_imagenes(app, 1))
            assertTrue(im.imagen.startsWith(Funciones_media.carpeta_imagenes(d)) && new File(im.imagen).exists());
        ((ViewGroup) d.layout_galeria.getChildAt(0)).getChildAt(0).performLongClick();
        elegir("Ver imagen");
        Intent ver = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " " + d.imagen_pulsada.imagen, ver.getAction() + " " + ver.getData().getPath());
        ((ViewGroup) d.layout_galeria.getChildAt(0)).getChildAt(0).performLongClick();
        elegir("Compartir");
        // Sharing starts a chooser, and the ACTION_SEND intent sits inside it under EXTRA_INTENT.
        Intent enviar = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " " + d.imagen_pulsada.imagen, enviar.getAction() + " " + ((Uri) enviar.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        ((ViewGroup) d.layout_galeria.getChildAt(0)).getChildAt(0).performLongClick();
        elegir("Eliminar imagen");
        assertEquals(1, d.layout_galeria.getChildCount());
        assertTrue(!new File(d.imagen_pulsada.imagen).exists());

        // Menu item 3 deletes the gestión along with its picture records and the camera file.
        shadowOf(d).clickMenuItem(3);
        pulsar(DialogInterface.BUTTON_POSITIVE);
        assertNull(Asuntos_funciones.leer_asunto(app, 1));
        assertEquals(0, Asuntos_funciones.leer_imagenes(app, 1).size());
        assertTrue(!foto.exists());
    }

    @Test
    public void detalle_comparte_solo_esa_gestion() {
        Asuntos_listado l = nueva(nueva(abrir(), "Juicio de faltas", hoy, 1), "Licencia de armas", hoy, 2);
        Asuntos_detalle d = detalle(l, 0);
        String titulo = d.item.descripcion;
        // Menu item 7 shares a backup of this gestión alone. Example: "Juicio de faltas" gives a
        // file name ending in "_juicio_de_faltas[data].cq2".
        shadowOf(d).clickMenuItem(7);
        Intent enviar = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        File archivo = new File(((Uri) enviar.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(archivo.getName(), archivo.getName().endsWith("_" + titulo.toLowerCase().replace(' ', '_') + "[data].cq2"));
        assertEquals(1, (int) Asuntos_funciones.total_registros_asuntos(d, archivo.getPath()));

        Asuntos_funciones.eliminar_todos_registros_asuntos_sin_preguntar(d);          // an app without it: "Combinar"
        // The flags choose which parts of the backup to import; only the gestiones part is set
        // here, and it brings back exactly one record.
        assertEquals(1, (int) Backups.importar_backup(d, archivo.getPath(), new boolean[] {false, true, false, false}, false));
        assertEquals(titulo, Asuntos_funciones.leer_asunto(app, 1).descripcion);
    }

    @Test
    public void detalle_imprime_la_gestion_en_pdf() throws Exception {
        Asuntos_listado l = abrir();
        shadowOf(l).clickMenuItem(0);
        AlertDialog nueva = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) nueva.findViewById(R.id.edit_nuevo_asunto_contenido)).setText("Vehículo en doble fila");
        ((CheckBox) nueva.findViewById(R.id.check_nuevo_asunto_avisar)).setChecked(true);
        ((EditText) nueva.findViewById(R.id.edit_fecha_aviso)).setText("09/10/2099");
        ((EditText) nueva.findViewById(R.id.edit_hora_aviso)).setText("18:30");
        rellenar("Denuncia de tráfico", hoy, 0, true);
        Asuntos_detalle d = detalle(l, 0);
        File carpeta = new File(Configuracion.get_memoria(d), Configuracion.directorio_mis_documentos_en_sd);
        // Menu item 8 asks first; cancelling writes nothing into the documents folder.
        shadowOf(d).clickMenuItem(8);
        pulsar(DialogInterface.BUTTON_NEGATIVE);                                       // "Cancelar"
        assertEquals(0, carpeta.listFiles().length);
        shadowOf(d).clickMenuItem(8);
        pulsar(DialogInterface.BUTTON_POSITIVE);                                       // "Continuar"
        // The file name is built from the title as typed, spaces included.
        File pdf = new File(carpeta, "cqpolicial2_gestion_Denuncia de tráfico.pdf");
        String texto = PdfTextExtractor.getTextFromPage(new PdfReader(pdf.getPath()), 1);
        assertTrue(texto, texto.contains("Título: Denuncia de tráfico\nContenido: Vehículo en doble fila\nRealizado: No\nAviso: 09/10/2099 18:30"));
        pulsar(DialogInterface.BUTTON_POSITIVE);                                       // "Abrir"
        assertEquals(pdf.getPath(), shadowOf(d).getNextStartedActivity().getData().getPath());
    }

    @Test
    public void detalle_guarda_la_foto_aunque_la_camara_devuelva_su_miniatura() throws Exception {
        Asuntos_detalle d = detalle(nueva(abrir(), "Robo en tienda", hoy, 0), 0);
        shadowOf(d).clickMenuItem(2);
        elegir("Cámara");
        Intent camara = shadowOf(d).getNextStartedActivityForResult().intent;
        File foto = new File(((Uri) camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        new FileOutputStream(foto).close();
        // The camera also returns a thumbnail in "data", yet the saved picture stays the full file
        // named in EXTRA_OUTPUT.
        shadowOf(d).receiveResult(camara, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        assertEquals(foto.getPath(), Asuntos_funciones.leer_imagenes(app, 1).get(0).imagen);
    }

    @Test
    public void detalle_cancelar_y_crear_nuevo_guarda_otra_gestion() {
        Asuntos_detalle d = detalle(nueva(abrir(), "Robo en tienda", hoy, 2), 0);
        // Menu item 10 empties the form, so the next save creates gestión 2 and leaves gestión 1
        // unchanged.
        shadowOf(d).clickMenuItem(10);
        assertEquals("", d.edit_descripcion.getText().toString());
        d.edit_descripcion.setText("Licencia de armas");
        shadowOf(d).clickMenuItem(0);
        assertEquals("Robo en tienda", Asuntos_funciones.leer_asunto(app, 1).descripcion);
        assertEquals("Licencia de armas", Asuntos_funciones.leer_asunto(app, 2).descripcion);
    }
}
