/*
 * Robolectric tests that drive Inicio, the home screen, and the settings screen Configuraciones as
 * a user would: menu items are clicked by id, dialog buttons and preference rows are pressed, and
 * the results are read from the default preferences, the SQLite database, files, toasts and
 * recorded intents. The inicio helper first stores the legal-notice version and the
 * first-configuration flag, so neither startup dialog appears; tests about those dialogs build
 * Inicio directly instead. Dialogs and their follow-ups are posted to the main looper, which is
 * why dialogo, pulsar and the settings helpers idle it before reading or after clicking.
 */
package app.cq.policial2;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

/** The jobs of the home screen and the settings, run from Inicio as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class InicioJobsTest {

    /**
     * The application's default preferences file, which tests both seed before launching and check
     * afterwards.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Inicio after the legal notice was accepted and the first configuration done, as the app stores them. */
    private static Inicio inicio() {
        // commit writes synchronously, so both flags are stored before the activity below runs its
        // startup checks.
        prefs().edit().putInt("aviso_legal", Configuracion.version_aviso_legal).putInt("ha_configurado_por_primera_vez", 1).commit();
        // setup runs create, start and resume, so all startup work is done by the time the
        // activity is returned.
        return Robolectric.buildActivity(Inicio.class).setup().get();
    }

    private static AlertDialog dialogo() {
        // Idling first runs any pending show() call, so the latest dialog is the one just opened.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pulsar(AlertDialog d, int boton) {
        // Idling after the click lets posted effects such as dismissal, the next dialog or an
        // activity start finish before the test asserts.
        d.getButton(boton).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String textos(View v) {
        // Depth-first walk: each TextView, buttons included, adds its text and a newline before
        // its children; a layout holding a title and a message yields "title\nmessage\n".
        StringBuilder s = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(textos(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static String textos(AlertDialog d) {
        // Walking the decor view includes the title, message, custom content and button labels.
        return textos(d.getWindow().getDecorView());
    }

    private static String siguiente(Activity a) {
        // Pops the next intent Robolectric recorded and returns its target class; if no activity
        // was started, getComponent is called on null and throws.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static SQLiteDatabase bd() {
        // Each call opens a new connection to the app's database, which the caller must close.
        return new base_datos_cqpolicial2(RuntimeEnvironment.getApplication(), Configuracion.nombre_base_datos, null, 1).getWritableDatabase();
    }

    /**
     * Returns the first column of the first row as text and closes both the cursor and the
     * database, so it expects the query to return a row.
     */
    private static String valor(String sql) {
        SQLiteDatabase bd = bd();
        Cursor c = bd.rawQuery(sql, null);
        c.moveToFirst();
        String v = c.getString(0);
        c.close();
        bd.close();
        return v;
    }

    private static Configuraciones configuracion(Inicio a) {
        // Menu item 10 opens the settings; Robolectric only records the intent, so the screen is
        // built from it here.
        shadowOf(a).clickMenuItem(10);
        Configuraciones c = Robolectric.buildActivity(Configuraciones.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Idling lets work the settings screen posts during setup finish before preferences are
        // read.
        ShadowLooper.idleMainLooper();
        return c;
    }

    /** Taps a preference of the settings list, as the list does. */
    private static void pulsar_preferencia(Configuraciones c, String clave) {
        // The root adapter lists preferences in display order; matching by identity gives the row
        // of the key, and onItemClick at that position takes the same path as a tap, opening a
        // list dialog or toggling a checkbox.
        PreferenceScreen pantalla = c.getPreferenceScreen();
        for (int i = 0; i < pantalla.getRootAdapter().getCount(); i++) {
            if (pantalla.getRootAdapter().getItem(i) == c.findPreference(clave)) pantalla.onItemClick(null, null, i, 0);
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void primer_inicio_aviso_legal_y_luego_la_configuracion() {
        // Nothing is seeded, so the legal notice is the first dialog shown.
        Robolectric.buildActivity(Inicio.class).setup();
        AlertDialog d = dialogo();
        assertTrue(textos(d).contains("AVISO LEGAL Y CONDICIONES DE USO"));
        pulsar(d, BUTTON_POSITIVE);
        assertEquals(1, prefs().getInt("aviso_legal", 0));

        // A second launch has the notice accepted but no first configuration, so it asks whether
        // to configure now, and accepting opens Configuraciones.
        Inicio segundo = Robolectric.buildActivity(Inicio.class).setup().get();
        d = dialogo();
        assertTrue(textos(d).contains("¿Desea hacerlo ahora?"));
        pulsar(d, BUTTON_POSITIVE);
        assertEquals(Configuraciones.class.getName(), siguiente(segundo));
    }

    @Test
    public void cancelar_el_aviso_legal_cierra_la_app() {
        Inicio a = Robolectric.buildActivity(Inicio.class).setup().get();
        pulsar(dialogo(), BUTTON_NEGATIVE);
        assertTrue(a.isFinishing());
        // Declining finishes the app and leaves aviso_legal unset, so the default 0 comes back.
        assertEquals(0, prefs().getInt("aviso_legal", 0));
    }

    @Test
    public void tras_actualizar_muestra_los_ultimos_cambios_con_las_versiones_en_negrita() {
        // A stored version of 1 and an installed versionCode of 2 make the app treat this launch
        // as an update and show the changes dialog.
        prefs().edit().putInt("version", 1).commit();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("app.cq.policial2").versionCode = 2;
        inicio();
        AlertDialog d = dialogo();
        assertTrue(textos(d).contains("Últimos cambios"));
        Spanned cambios = (Spanned) ((TextView) d.findViewById(R.id.text_dialogo_ultimos_cambios)).getText();
        assertTrue(cambios.toString().startsWith("Versión 1.0"));
        // The first bold span starts at offset 0, so the version heading at the very start of the
        // text is styled.
        assertEquals(0, cambios.getSpanStart(cambios.getSpans(0, cambios.length(), StyleSpan.class)[0]));
    }

    @Test
    public void las_cinco_baldosas_abren_sus_secciones() {
        Inicio a = inicio();
        int[] baldosas = {R.id.img_inicio_1, R.id.img_inicio_2, R.id.img_inicio_3, R.id.img_inicio_4, R.id.img_inicio_5};
        Class<?>[] secciones = {Base_datos_listado.class, Calendario.class, Legislacion.class, Asuntos_listado.class, Navegador.class};
        // Each tile's image sits inside a parent view; the click is sent to that parent, where the
        // tap is handled.
        for (int i = 0; i < 5; i++) {
            ((View) a.findViewById(baldosas[i]).getParent()).performClick();
            assertEquals(secciones[i].getName(), siguiente(a));
        }
    }

    @Test
    public void configuracion_elige_el_almacenamiento_entre_los_volumenes_montados() throws Exception {
        // Makes a temporary directory under /storage to act as a mounted volume; creado records
        // whether /storage itself was created, so cleanup removes only what the test made.
        File storage = new File("/storage");
        boolean creado = storage.mkdir();
        File volumen = Files.createTempDirectory(storage.toPath(), "cq2").toFile();
        try {
            // Registered block counts (total, free, available) make the directory report usable
            // space.
            ShadowStatFs.registerStats(volumen, 1000, 500, 500);
            Inicio a = inicio();
            Configuraciones c = configuracion(a);
            ListPreference memoria = (ListPreference) c.findPreference("memoria");
            // Entry values are volume paths, and each label starts with the directory name in
            // upper case followed by " - ".
            int i = Arrays.asList(memoria.getEntryValues()).indexOf(volumen.getPath());
            assertTrue(memoria.getEntries()[i].toString().startsWith(volumen.getName().toUpperCase() + " - "));

            pulsar_preferencia(c, "memoria");
            ((AlertDialog) memoria.getDialog()).getListView().performItemClick(null, i, 0);
            ShadowLooper.idleMainLooper();
            assertEquals(volumen.getPath(), Configuracion.get_memoria(a));
            assertEquals(memoria.getEntries()[i], memoria.getSummary());

            // A fresh Inicio creates the backup folder inside the chosen volume.
            Robolectric.buildActivity(Inicio.class).setup();
            assertTrue(new File(volumen, Configuracion.directorio_copia_seguridad_en_sd).isDirectory());
        } finally {
            // Reverse-sorted paths put children before their parents, since File.delete cannot
            // remove a directory that still has entries.
            for (File f : Files.walk(volumen.toPath()).sorted((x, y) -> y.compareTo(x)).map(p -> p.toFile()).toArray(File[]::new)) f.delete();
            if (creado) storage.delete();
        }
    }

    @Test
    public void un_error_sin_capturar_se_muestra_y_sigue_al_manejador_anterior() throws Exception {
        // The default handler is JVM-wide, so it is saved here and restored in finally to keep it
        // from leaking into other tests.
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        Throwable[] recibido = new Throwable[1];
        // Records what it receives, so the test can tell whether Inicio's handler passes the error
        // on to the handler it replaced.
        Thread.UncaughtExceptionHandler anterior = (hilo, e) -> recibido[0] = e;
        Thread.setDefaultUncaughtExceptionHandler(anterior);
        try {
            prefs().edit().putInt("aviso_legal", Configuracion.version_aviso_legal).putInt("ha_configurado_por_primera_vez", 1).commit();
            ActivityController<Inicio> c = Robolectric.buildActivity(Inicio.class).setup();
            // An exception thrown on a plain thread reaches the default handler; join waits until
            // recibido is filled.
            Thread hilo = new Thread(() -> { throw new IllegalStateException("fallo"); });
            hilo.start();
            hilo.join();
            assertEquals("fallo", recibido[0].getMessage());
            // Destroying Inicio must put back the previous handler, which the identity check below
            // confirms.
            c.pause().stop().destroy();
            assertTrue(Thread.getDefaultUncaughtExceptionHandler() == anterior);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    @Test
    public void configuracion_muestra_la_comunidad_elegida() {
        Configuraciones c = configuracion(inicio());
        ListPreference comunidad = (ListPreference) c.findPreference("comunidad_autonoma");
        pulsar_preferencia(c, "comunidad_autonoma");
        ((AlertDialog) comunidad.getDialog()).getListView().performItemClick(null, 8, 0);
        ShadowLooper.idleMainLooper();
        assertEquals("Cataluña", comunidad.getSummary());
    }

    @Test
    public void ocultar_imagenes_renombra_los_archivos_y_sus_filas() throws Exception {
        Inicio a = inicio();
        // A file in the images folder plus a matching row in imagenes, so both renames can be
        // checked.
        File foto = new File(Funciones_media.carpeta_imagenes(a), "1_cq2_img.jpg");
        assertTrue(foto.createNewFile());
        SQLiteDatabase bd = bd();
        bd.execSQL("INSERT INTO imagenes (id, idtipo, idasociado, imagen) VALUES (1, 0, 1, '1_cq2_img.jpg')");
        bd.close();
        Configuraciones c = configuracion(a);

        // The first tap hides the images by appending "cq2" to the name on disk and in the row;
        // the second tap restores the name.
        pulsar_preferencia(c, "ocultar_imagenes");
        assertTrue(new File(Funciones_media.carpeta_imagenes(a), "1_cq2_img.jpgcq2").isFile());
        assertFalse(foto.exists());
        assertEquals("1_cq2_img.jpgcq2", valor("SELECT imagen FROM imagenes WHERE id=1"));

        pulsar_preferencia(c, "ocultar_imagenes");
        assertTrue(foto.isFile());
        assertEquals("1_cq2_img.jpg", valor("SELECT imagen FROM imagenes WHERE id=1"));
    }

    private static void nueva_contrasena(Inicio a, String p1, String p2) {
        // With no password set, menu item 0 opens the dialog with two new-password fields.
        shadowOf(a).clickMenuItem(0);
        AlertDialog d = dialogo();
        ((EditText) d.findViewById(R.id.edit_dialogo_nuevo_password1)).setText(p1);
        ((EditText) d.findViewById(R.id.edit_dialogo_nuevo_password2)).setText(p2);
        pulsar(d, BUTTON_POSITIVE);
    }

    @Test
    public void contrasena_se_establece_y_se_quita() {     // the list's gate: BaseDatosJobsTest.contrasena_pedida_al_entrar
        Inicio a = inicio();
        nueva_contrasena(a, "abc", "abc");
        // Three characters are below the minimum of four, so the toast rejects it and nothing is
        // stored.
        assertEquals("Las contraseña debe contener al menos 4 caracteres o dígitos.", ShadowToast.getTextOfLatestToast());
        nueva_contrasena(a, "abcd", "abce");
        assertEquals("Las contraseñas no coinciden.", ShadowToast.getTextOfLatestToast());
        // An empty string is how getpassword reports that no password is set.
        assertEquals("", Configuracion.getpassword(a));
        nueva_contrasena(a, "abcd", "abcd");
        assertEquals("abcd", Configuracion.getpassword(a));

        // With a password set, the same menu item opens a dialog asking for it; the neutral button
        // plus the right password removes it.
        shadowOf(a).clickMenuItem(0);
        AlertDialog d = dialogo();
        ((EditText) d.findViewById(R.id.edit_dialogo_password)).setText("abcd");
        pulsar(d, BUTTON_NEUTRAL);
        assertEquals("", Configuracion.getpassword(a));
    }

    @Test
    public void fondo_inicial_de_la_lista_ninguno_y_de_la_galeria() throws Exception {
        Inicio a = inicio();
        View portada = a.findViewById(R.id.relativelayout_portada);
        // Menu item 3 opens the background picker grid.
        shadowOf(a).clickMenuItem(3);
        GridView fondos = (GridView) dialogo().findViewById(R.id.grid_view_fondos);

        fondos.performItemClick(null, 1, 0);
        assertEquals(R.drawable.fondos2_cnp_escudo, shadowOf(portada.getBackground()).getCreatedFromResId());
        // Position 7 removes the background: the hint text appears and the fifth tile is fully
        // opaque at alpha 255.
        fondos.performItemClick(null, 7, 0);
        assertEquals("* Puede seleccionar un fondo de pantalla para CQPolicial 2 desde el menú.", ((TextView) a.findViewById(R.id.info_version)).getText().toString());
        assertEquals(255, ((ImageView) a.findViewById(R.id.img_inicio_5)).getImageAlpha());

        // Position 6 asks the gallery for a picture through ACTION_PICK and waits for a result.
        fondos.performItemClick(null, 6, 0);
        Intent eleccion = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, eleccion.getAction());
        File foto = new File(a.getCacheDir(), "foto.png");
        try (FileOutputStream out = new FileOutputStream(foto)) {
            // A real 20×20 PNG gives the app a picture it can copy and decode.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri elegida = Uri.parse("content://galeria/imagen/1");
        // Any query on the chosen Uri gets a one-row cursor whose string column is the file's
        // path.
        shadowOf(a.getContentResolver()).setCursor(elegida, new BaseCursor() {   // the gallery answers the picture's DATA
            public boolean moveToFirst() { return true; }
            public String getString(int c) { return foto.getPath(); }
            public void close() {}
        });
        // Delivering the result makes the app copy the picture into the images folder under a
        // fixed name and set it as a bitmap background.
        shadowOf(a).receiveResult(eleccion, Activity.RESULT_OK, new Intent().setData(elegida));
        File copia = new File(Funciones_media.carpeta_imagenes(a), Configuracion.archivo_fondo_personalizado);
        assertEquals(foto.length(), copia.length());
        assertTrue(portada.getBackground() instanceof BitmapDrawable);
    }

    private static int contar(String tabla) {
        return Integer.parseInt(valor("SELECT COUNT(*) FROM " + tabla));
    }

    @Test
    public void reiniciar_datos_cuenta_y_borra_solo_los_grupos_marcados() {
        Inicio a = inicio();
        SQLiteDatabase bd = bd();
        // One, two, three and four rows in four tables give each count a different value, so each
        // dialog label can be matched to its table.
        bd.execSQL("INSERT INTO datos (id, idtipo, idtipo2, nombre) VALUES (1, 0, 0, 'Ana')");
        for (int i = 1; i <= 2; i++) bd.execSQL("INSERT INTO asuntos (id, idtipo, anio, marcado, descripcion, avisar) VALUES (?, 1, 2024, 0, 'Juicio', 0)", new Object[]{i});
        for (int i = 1; i <= 3; i++) bd.execSQL("INSERT INTO calendario (dia, mes, anio, idtipo, nota) VALUES (?, 0, 2024, 1, '')", new Object[]{i});
        for (int i = 1; i <= 4; i++) bd.execSQL("INSERT INTO ubicaciones (id, idtipo, nombre, latitud, longitud) VALUES (?, 1, 'Puesto', 40.4, -3.7)", new Object[]{i});
        bd.close();

        // Menu item 8 opens the reset dialog, whose labels show the count for each group.
        shadowOf(a).clickMenuItem(8);
        AlertDialog d = dialogo();
        int[] textos = {R.id.item_reiniciar_text_1, R.id.item_reiniciar_text_2, R.id.item_reiniciar_text_3, R.id.item_reiniciar_text_4};
        for (int i = 0; i < 4; i++) assertEquals("Se eliminarán " + (i + 1) + " registros.", ((TextView) d.findViewById(textos[i])).getText().toString());
        ((CheckBox) d.findViewById(R.id.item_reiniciar_check_3)).setChecked(false);
        pulsar(d, BUTTON_POSITIVE);

        assertEquals("Se han eliminado un total de 7 registros.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, contar("datos") + contar("asuntos") + contar("ubicaciones"));
        assertEquals(3, contar("calendario"));
    }

    @Test
    public void menu_cambios_ayuda_aviso_legal_y_creditos_muestran_su_texto() {
        Inicio a = inicio();
        // The menu key shows a popup window rather than an options menu, and that popup lists the
        // reset entry.
        a.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertTrue(textos(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).contains("Reiniciar datos"));

        // Items 4, 7 and 6 each open a text dialog: changes, frequent questions and the legal
        // notice.
        shadowOf(a).clickMenuItem(4);
        assertTrue(textos(dialogo()).contains("Versión 1.0"));
        shadowOf(a).clickMenuItem(7);
        assertTrue(textos(dialogo()).contains("PREGUNTAS FRECUENTES"));
        shadowOf(a).clickMenuItem(6);
        assertTrue(textos(dialogo()).contains("AVISO LEGAL Y CONDICIONES DE USO"));

        shadowOf(a).clickMenuItem(5);
        Creditos c = Robolectric.buildActivity(Creditos.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("CQ Policial 2 v. 1.0", ((TextView) c.findViewById(R.id.text_titulo_creditos)).getText().toString());
        ((ViewGroup) c.findViewById(R.id.text_titulo_creditos).getParent()).getChildAt(2).performClick();
        assertTrue(textos(dialogo()).contains("AVISO LEGAL Y CONDICIONES DE USO"));
    }

    private static Inicio abrir_archivo(File f) {
        prefs().edit().putInt("aviso_legal", Configuracion.version_aviso_legal).putInt("ha_configurado_por_primera_vez", 1).commit();
        // Starts Inicio with a VIEW intent for the file, as when another app opens a file with
        // this one.
        return Robolectric.buildActivity(Inicio.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(f))).setup().get();
    }

    private static String opciones(AlertDialog d) {
        String s = "";
        // Joins the labels of the dialog's list with spaces.
        for (int i = 0; i < d.getListView().getCount(); i++) s += d.getListView().getItemAtPosition(i) + " ";
        return s.trim();
    }

    @Test
    public void copias_de_seguridad_y_archivos_abiertos_con_la_app() throws Exception {
        Inicio a = inicio();
        shadowOf(a).clickMenuItem(2);
        assertEquals(Backups.class.getName(), siguiente(a));

        File carpeta = a.getCacheDir();
        // Two plain backups and one marked "[data]"; the marked one must not offer Restaurar, and
        // each dialog's first line is the file name.
        String[] nombres = {"201501011200_copia.cq2", "201501011200_copia[data].cq2", "201501011200_copia.cqp"};
        String[] esperadas = {"Restaurar Combinar Compartir Cancelar", "Combinar Compartir Cancelar", "Restaurar Combinar Compartir Cancelar"};
        for (int i = 0; i < 3; i++) {
            File f = new File(carpeta, nombres[i]);
            assertTrue(f.createNewFile());
            abrir_archivo(f);
            AlertDialog d = dialogo();
            assertEquals(nombres[i], textos(d).split("\n")[0]);
            assertEquals(esperadas[i], opciones(d));
        }

        File otro = new File(carpeta, "notas.txt");
        assertTrue(otro.createNewFile());
        // A file type the app does not recognise makes Inicio finish with an error toast.
        assertTrue(abrir_archivo(otro).isFinishing());
        assertEquals("CQPolicial 2: Archivo no reconocido o corrupto.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void al_salir_el_autoguardado_sustituye_la_copia_anterior() throws Exception {
        prefs().edit().putInt("aviso_legal", Configuracion.version_aviso_legal).putInt("ha_configurado_por_primera_vez", 1).commit();
        ActivityController<Inicio> inicio = Robolectric.buildActivity(Inicio.class).setup();
        File carpeta = new File(Configuracion.get_memoria(inicio.get()), Configuracion.directorio_copia_seguridad_en_sd);
        File anterior = new File(carpeta, "201501011200_AutoGuardado.cq2");
        assertTrue(anterior.createNewFile());
        // Storing the last autosave's name tells the app which file the next autosave replaces.
        prefs().edit().putString("autosave_ultimo_archivo", anterior.getName()).commit();

        // Closing Inicio writes a new non-empty autosave, deletes the previous one and stores the
        // new name.
        inicio.pause().stop().destroy();
        assertFalse(anterior.exists());
        String nuevo = prefs().getString("autosave_ultimo_archivo", "");
        assertTrue(nuevo.endsWith("_AutoGuardado.cq2"));
        assertTrue(new File(carpeta, nuevo).length() > 0);
    }

    @Test
    public void la_alarma_de_avisos_se_programa_y_al_apagarla_se_cancela() {
        Inicio a = inicio();
        ShadowAlarmManager alarmas = shadowOf((AlarmManager) a.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarma = alarmas.peekNextScheduledAlarm();
        // On launch Inicio schedules a repeating alarm every 60000 ms aimed at the alerts
        // receiver.
        assertEquals(60000, alarma.getIntervalMs());
        assertEquals(Asuntos_servicio_alertas_receiver.class.getName(), shadowOf(alarma.operation).getSavedIntent().getComponent().getClassName());

        // Tapping the checkbox preference turns notifications off; the next launch then cancels
        // the alarm, so none is scheduled.
        pulsar_preferencia(configuracion(a), "servicio_notificaciones");
        assertFalse(Configuracion.get_servicio_notificaciones(a));
        Robolectric.buildActivity(Inicio.class).setup();
        assertNull(alarmas.peekNextScheduledAlarm());
    }
}
