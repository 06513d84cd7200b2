/*
 * Robolectric tests that drive the Backups screen the way a user would. Each test seeds the app's
 * SQLite database with raw SQL and opens Backups through Inicio's menu. It then creates copies
 * through the name dialog and restores, merges, shares or deletes them by tapping rows and dialog
 * buttons. The before and after methods give every test its own folder under /storage as the
 * "memoria" setting and remove it afterwards. After each action that opens a dialog or rescans the
 * folder, tests must call dialogo() or esperar() so the posted work runs before anything is
 * asserted.
 */
package app.cq.policial2;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * The Backups screen, opened from Inicio's menu. The storage (setting "memoria") is a fresh folder under /storage,
 * where Backups_cargar looks for copies as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupsJobsTest {

    /**
     * The /storage root is created only when absent; storage_creado records whether this test made
     * it, so teardown removes only what it created.
     */
    private final File storage = new File("/storage");
    private boolean storage_creado;
    private File volumen;

    @Before
    public void montar_volumen() throws Exception {
        // mkdir returns false when /storage already exists, leaving storage_creado false so the
        // folder is kept at teardown.
        storage_creado = storage.mkdir();
        // Each test gets a uniquely named temporary folder, so copies made in one test never
        // appear in another test's list.
        volumen = Files.createTempDirectory(storage.toPath(), "cq2").toFile();
        // The preferences hold the current aviso_legal version, ha_configurado_por_primera_vez = 1
        // and the test folder as "memoria"; commit writes them synchronously before Inicio is
        // built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("aviso_legal", Configuracion.version_aviso_legal).putInt("ha_configurado_por_primera_vez", 1)
                .putString("memoria", volumen.getPath()).commit();
    }

    @After
    public void desmontar_volumen() throws Exception {
        // Sorting the walked paths in reverse puts every child before its parent directory, so
        // files go first; File.delete fails on a non-empty directory, and the walk includes the
        // folder itself.
        for (File f : Files.walk(volumen.toPath()).sorted((x, y) -> y.compareTo(x)).map(p -> p.toFile()).toArray(File[]::new)) f.delete();
        if (storage_creado) storage.delete();
    }

    /**
     * Opens the app's database by its configured name through the app's own helper at version 1;
     * callers close it.
     */
    private static SQLiteDatabase bd() {
        return new base_datos_cqpolicial2(RuntimeEnvironment.getApplication(), Configuracion.nombre_base_datos, null, 1).getWritableDatabase();
    }

    /**
     * Runs the statements in order on one connection and then closes it.
     */
    private static void sql(String... sentencias) {
        SQLiteDatabase bd = bd();
        for (String s : sentencias) bd.execSQL(s);
        bd.close();
    }

    /** Records in each group: datos, gestiones (asuntos), calendario and ubicaciones. */
    private static final String[] GRUPOS = {"datos", "asuntos", "calendario", "ubicaciones"};

    /**
     * Counts the rows of each table in GRUPOS order and joins the counts with spaces; trim drops
     * the trailing space, so registros() alone gives "1 2 3 1".
     */
    private static String totales() {
        SQLiteDatabase bd = bd();
        String s = "";
        for (String tabla : GRUPOS) {
            Cursor c = bd.rawQuery("SELECT COUNT(*) FROM " + tabla, null);
            c.moveToFirst();
            s += c.getInt(0) + " ";
            c.close();
        }
        bd.close();
        return s.trim();
    }

    /**
     * Seeds one datos record, two asuntos, three calendario days and one ubicacion; the
     * ubicaciones_tipos row that the ubicacion points to is not counted by totales.
     */
    private static void registros() {
        sql("INSERT INTO datos (id, idtipo, idtipo2, nombre, dni, fecha_nacimiento) VALUES (1, 0, 0, 'Ana', '12345678Z', '1980-05-17')",
            "INSERT INTO asuntos (id, idtipo, fecha_creacion, fecha, anio, marcado, descripcion, extra, avisar) VALUES (1, 1, '2024-03-01', '2024-03-01', 2024, 0, 'Juicio rápido', '', 0)",
            "INSERT INTO asuntos (id, idtipo, fecha_creacion, fecha, anio, marcado, descripcion, extra, avisar) VALUES (2, 2, '2024-03-02', '2024-03-02', 2024, 0, 'Licencia', '', 0)",
            "INSERT INTO calendario (dia, mes, anio, idtipo, nota) VALUES (1, 2, 2024, 1, '')",
            "INSERT INTO calendario (dia, mes, anio, idtipo, nota) VALUES (2, 2, 2024, 2, '')",
            "INSERT INTO calendario (dia, mes, anio, idtipo, nota) VALUES (3, 2, 2024, 3, '')",
            "INSERT INTO ubicaciones_tipos (id, nombre, icono, visible) VALUES (1, 'Puestos', 0, 1)",
            "INSERT INTO ubicaciones (id, idtipo, nombre, descripcion, latitud, longitud) VALUES (1, 1, 'Puesto', '', 40.4, -3.7)");
    }

    /**
     * The looper is idled first so that a dialog posted by the last click is showing before it is
     * fetched.
     */
    private static AlertDialog dialogo() {
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits for the scan of the storage (Backups_cargar) to hand its list to the screen. */
    private static void esperar(Backups b) throws Exception {
        ShadowLooper.idleMainLooper();
        // get() blocks until the scan held in b.cargador finishes; the second idle then runs what
        // the scan posted back to the main thread.
        b.cargador.get();
        ShadowLooper.idleMainLooper();
    }

    private static Backups backups() throws Exception {
        // Taps Inicio's menu item 2 and builds Backups from the intent Inicio started, so the
        // screen opens as it does on a device.
        Inicio inicio = Robolectric.buildActivity(Inicio.class).setup().get();
        shadowOf(inicio).clickMenuItem(2);
        Backups b = Robolectric.buildActivity(Backups.class, shadowOf(inicio).getNextStartedActivity()).setup().get();
        esperar(b);
        return b;
    }

    /** Menu 1 (full copy) or 2 (copy of data, unticking the groups given). */
    private static void nueva_copia(Backups b, int menu, String nombre, int... quitar) throws Exception {
        // Menu 1 makes a full copy and menu 2 a copy of data; both open the same name dialog.
        shadowOf(b).clickMenuItem(menu);
        AlertDialog d = dialogo();
        ((EditText) d.findViewById(R.id.edit_dialogo_nombre)).setText(nombre);
        // Each tap toggles one group's tick; positions follow GRUPOS order, so 0, 1, 2 untick
        // datos, gestiones and calendario and leave only ubicaciones.
        for (int grupo : quitar) d.getListView().performItemClick(null, grupo, 0);
        d.getButton(BUTTON_POSITIVE).performClick();
        esperar(b);
    }

    private static Item_backup fila(Backups b, int i) {
        return (Item_backup) b.listado.getItemAtPosition(i);
    }

    /** Taps a row, then the option and the button of the groups dialog (restore or merge). */
    private static void abrir_fila(Backups b, int fila, String opcion) {
        b.listado.performItemClick(null, fila, 0);
        AlertDialog d = dialogo();
        // Taps the entry whose text equals opcion ("Restaurar" or "Combinar"); the dialog is
        // fetched again for the button after dialogo() idles the looper.
        for (int i = 0; i < d.getListView().getCount(); i++) {
            if (d.getListView().getItemAtPosition(i).equals(opcion)) d.getListView().performItemClick(null, i, 0);
        }
        dialogo().getButton(BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void lista_las_copias_completa_y_de_datos_del_almacenamiento() throws Exception {
        registros();
        Backups b = backups();
        assertEquals("No se han encontrado copias de seguridad.", b.text_info.getText().toString());

        nueva_copia(b, 1, "copia completa");
        nueva_copia(b, 2, "solo ubicaciones", 0, 1, 2);
        assertEquals("Copias de seguridad encontradas: 2", b.text_info.getText().toString());
        // Row order is not assumed: the copy with id 1 is the full one made first, and id 2 is the
        // partial one.
        Item_backup completa = fila(b, 0).id == 1 ? fila(b, 0) : fila(b, 1);
        Item_backup parcial = fila(b, 0).id == 2 ? fila(b, 0) : fila(b, 1);
        assertEquals("copia completa", completa.nombre);
        assertEquals("solo ubicaciones", parcial.nombre);
        // Copies are written into the Configuracion.directorio_copia_seguridad_en_sd folder under
        // the chosen storage.
        assertEquals(new File(volumen, Configuracion.directorio_copia_seguridad_en_sd), new File(parcial.url).getParentFile());

        // The full copy holds both gestiones; the partial copy holds no gestiones, no datos
        // records and the single ubicacion.
        assertEquals(2, (int) Asuntos_funciones.total_registros_asuntos(b, completa.url));
        assertEquals(0, (int) Asuntos_funciones.total_registros_asuntos(b, parcial.url));
        assertEquals(0, (int) Base_datos_funciones.total_registros(b, parcial.url));
        assertEquals(1, (int) Navegador_funciones.total_registros(b, parcial.url));
    }

    @Test
    public void restaurar_la_copia_completa_en_datos_vaciados_trae_todos_los_grupos() throws Exception {
        registros();
        Backups b = backups();
        nueva_copia(b, 1, "completa");
        // Every group is emptied through the app's own delete functions, so the restore starts
        // from "0 0 0 0".
        Base_datos_funciones.eliminar_todos_registros_datos_sin_preguntar(b);
        Asuntos_funciones.eliminar_todos_registros_asuntos_sin_preguntar(b);
        Calendario_funciones.eliminar_todos_registros_calendario_sin_preguntar(b);
        Navegador_funciones.eliminar_todas_ubicaciones_sin_preguntar(b);
        assertEquals("0 0 0 0", totales());

        abrir_fila(b, 0, "Restaurar");
        // Restoring the full copy brings back every group's rows: one datos record, two gestiones,
        // three days and one ubicacion.
        assertEquals("1 2 3 1", totales());
    }

    @Test
    public void restaurar_una_copia_que_no_se_puede_leer_deja_los_datos_como_estaban() throws Exception {
        registros();
        Backups b = backups();
        nueva_copia(b, 1, "completa");
        // The copy's gestiones lack a column, so they cannot be read back.
        SQLiteDatabase copia = SQLiteDatabase.openOrCreateDatabase(new File(fila(b, 0).url), null);
        copia.execSQL("ALTER TABLE asuntos DROP COLUMN extra");
        copia.close();

        abrir_fila(b, 0, "Restaurar");
        // Counts stay at "1 2 3 1", and the toast reports that no records were imported.
        assertEquals("1 2 3 1", totales());
        assertEquals("Se han importado 0 registros.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void combinar_anade_lo_que_falta_sin_duplicar_lo_que_hay() throws Exception {
        registros();
        sql("INSERT INTO datos (id, idtipo, idtipo2, nombre) VALUES (2, 0, 0, 'Telmo')",
            "INSERT INTO datos_relaciones (id1, id2, relacion) VALUES (2, 1, 'Hermanos')");
        Backups b = backups();
        nueva_copia(b, 1, "completa");
        // After the copy, one gestion, one calendar day, the ubicacion, Telmo and his relation are
        // deleted, so a merge has something to add back in each group.
        sql("DELETE FROM asuntos WHERE id=2", "DELETE FROM calendario WHERE dia=3", "DELETE FROM ubicaciones",
            "DELETE FROM datos WHERE id=2", "DELETE FROM datos_relaciones");

        for (int vez = 0; vez < 2; vez++) {                // a second merge adds nothing
            abrir_fila(b, 0, "Combinar");
            assertEquals("2 2 3 1", totales());
            assertEquals(1, Relaciones_funciones.get_arraylist_relaciones(b, 1).size());   // Ana keeps her brother Telmo
        }
    }

    @Test
    public void compartir_y_eliminar_una_copia() throws Exception {
        Backups b = backups();
        nueva_copia(b, 1, "completa");
        File copia = new File(fila(b, 0).url);

        // The long-click listener is called directly for row 0; item 0 of the menu it opens shares
        // the copy, and item 1 deletes it after the dialog's positive button.
        b.listado.getOnItemLongClickListener().onItemLongClick(b.listado, null, 0, 0);
        dialogo().getListView().performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        // The started activity carries the real ACTION_SEND intent in EXTRA_INTENT, with the
        // copy's file Uri as its stream.
        Intent enviar = shadowOf(b).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, enviar.getAction());
        assertEquals(Uri.fromFile(copia), enviar.getParcelableExtra(Intent.EXTRA_STREAM));

        b.listado.getOnItemLongClickListener().onItemLongClick(b.listado, null, 0, 0);
        dialogo().getListView().performItemClick(null, 1, 0);
        dialogo().getButton(BUTTON_POSITIVE).performClick();
        // Deleting the copy triggers a new scan, so esperar is needed before the list text is
        // checked.
        esperar(b);
        assertFalse(copia.exists());
        assertEquals("No se han encontrado copias de seguridad.", b.text_info.getText().toString());
    }
}
