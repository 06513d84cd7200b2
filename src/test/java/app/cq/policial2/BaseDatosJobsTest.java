/*
 * Robolectric tests for the jobs of the "Base de datos" section: list filters and ordering, a
 * search restored on reentry, creating and editing records, images, deletion, relations, subtypes,
 * sharing and the password. Activities are built from the intents the app starts. abrir checks
 * each intent's target and stores its controller in control, and listado() copies that controller
 * into lista so that volver() can take the list through a leave-and-return cycle after records
 * change behind it. Every action is followed by idle(), which runs the main looper's posted and
 * briefly delayed tasks before anything is asserted. Records are written directly through
 * Base_datos_funciones or SQL, or through the screens themselves.
 */
package app.cq.policial2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** The jobs of the "Base de datos" section, each run from Inicio's "base de datos" tile. */
@RunWith(RobolectricTestRunner.class)
public class BaseDatosJobsTest {

    /**
     * control holds the controller of the activity abrir built last, and lista holds the list's
     * controller while detail screens open on top of it; volver() needs listado() to have run
     * first.
     */
    private ActivityController<? extends Activity> control, lista;

    /**
     * Saves a record with id 0, the given type and subtype, the name in the nombre slot, the plate
     * in the matrícula slot and every other text blank; tests use the returned value as the
     * record's id with leer_dato.
     */
    private static Integer dato(int tipo, int subtipo, String nombre, String matricula) {
        return Base_datos_funciones.guardar_dato(RuntimeEnvironment.getApplication(), new Item_datos(0, tipo, subtipo, "", "", nombre,
                "", "", "", "", "", "", "", "", "", "", matricula, "", "", "", "", "", "", "", "", "", "", "", "", 0));
    }

    private Base_datos_listado listado() {
        // Stores the current aviso_legal version before Inicio is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("aviso_legal", Configuracion.version_aviso_legal).commit();
        Inicio inicio = Robolectric.buildActivity(Inicio.class).setup().get();
        ((View) inicio.findViewById(R.id.img_inicio_1).getParent()).performClick();
        Base_datos_listado l = abrir(Base_datos_listado.class, shadowOf(inicio).getNextStartedActivity());
        // listado() must take control right after abrir, before another abrir replaces it.
        lista = control;
        return l;
    }

    private <T extends Activity> T abrir(Class<T> c, Intent i) {
        // The test fails at once if the intent targets a different activity than expected.
        assertEquals(c.getName(), i.getComponent().getClassName());
        // visible() attaches the window, so the lists lay out their rows as children for
        // getChildCount and filas to read.
        ActivityController<T> ac = Robolectric.buildActivity(c, i).setup().visible();
        control = ac;
        idle();
        return ac.get();
    }

    private void volver() {
        // Takes the list through pause, stop, restart, start and resume, which makes it reload;
        // tests call it after writing records directly.
        lista.pause().stop().restart().start().resume();
        idle();
    }

    private static void idle() {
        // Idles the main looper three times, 20 ms each, so that tasks posted with short delays
        // also run.
        for (int i = 0; i < 3; i++) ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }

    private static void menu(Activity a, int id) {
        // performIdentifierAction returns false when no item has that id, so a wrong menu id fails
        // the test.
        assertTrue(shadowOf(a).getOptionsMenu().performIdentifierAction(id, 0));
        idle();
    }

    /** The entry of the relations submenu with that title, or null. */
    private static MenuItem relacion(Activity a, String titulo) {
        // Item 40 of the options menu holds the relations submenu; null lets tests assert that an
        // entry has gone.
        SubMenu sub = shadowOf(a).getOptionsMenu().findItem(40).getSubMenu();
        for (int i = 0; i < sub.size(); i++) if (sub.getItem(i).getTitle().equals(titulo)) return sub.getItem(i);
        return null;
    }

    private static AlertDialog dialogo() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Picks an entry of the context menu on screen. */
    private static void elegir(String texto) {
        idle();
        assertTrue(dialogo().isShowing());
        // Matches entries by their toString text and fails when none matches, so a renamed entry
        // fails the test instead of doing nothing.
        ListAdapter ad = dialogo().getListView().getAdapter();
        for (int i = 0; i < ad.getCount(); i++) {
            if (ad.getItem(i).toString().equals(texto)) {
                shadowOf(dialogo()).clickOnItem(i);
                idle();
                return;
            }
        }
        fail("no está: " + texto);
    }

    private static void elegir(Spinner s, String texto) {
        // Selects every position whose text matches; the idle lets the spinner's selection
        // listener refill the list.
        for (int i = 0; i < s.getCount(); i++) if (s.getItemAtPosition(i).equals(texto)) s.setSelection(i);
        idle();
    }

    private static void pulsar(int boton) {
        dialogo().getButton(boton).performClick();
        idle();
    }

    private static void escribir(Object raiz, int id, String texto) {
        // Works on an activity or a dialog, since both look views up by id.
        View v = raiz instanceof Activity ? ((Activity) raiz).findViewById(id) : ((android.app.Dialog) raiz).findViewById(id);
        ((EditText) v).setText(texto);
    }

    private static String texto(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Titles of the rows that the list shows. */
    private static String filas(ListView lv) {
        // Joins row titles with "|", for example "Juan Perez|Ana Lopez"; a row without a title
        // view shows as "-".
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < lv.getChildCount(); i++) {
            TextView t = lv.getChildAt(i).findViewById(R.id.item_base_datos_listado_titulo);
            s.append(t == null ? "-" : t.getText().toString().trim()).append(i < lv.getChildCount() - 1 ? "|" : "");
        }
        return s.toString();
    }

    /**
     * Writes a real 20×20 PNG and creates its folders, so the app has a decodable file at that
     * path.
     */
    private static File png(String ruta) throws Exception {
        File f = new File(ruta);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * True only when the latest toast starts with "ERROR"; each test ends by asserting that none
     * was shown.
     */
    private static boolean error_mostrado() {
        String t = ShadowToast.getTextOfLatestToast();
        return t != null && t.startsWith("ERROR");
    }

    @Test
    public void listado_muestra_los_registros_o_su_fila_vacia() {
        Base_datos_listado l = listado();
        // An empty list reports 0/0 and shows a single text row instead of records.
        assertEquals("Mostrando 0/0 registros", texto(l, R.id.text_base_datos_listado_pie));
        assertEquals("No se han encontrado resultados.", ((TextView) l.listado.getChildAt(0)).getText().toString());

        dato(0, 3, "Juan Perez", "");
        dato(1, 13, "", "1234 BCM");
        volver();
        // The list only shows the records saved directly once volver() has made it reload.
        assertEquals("Mostrando 2/2 registros", texto(l, R.id.text_base_datos_listado_pie));
        assertEquals(2, l.listado.getChildCount());        // sized by Funciones: every row shows in its ScrollView
        View fila = l.listado.getChildAt(0);
        assertEquals("Juan Perez", ((TextView) fila.findViewById(R.id.item_base_datos_listado_titulo)).getText().toString().trim());
        // The tipo view joins type and subtype names, here type 0 with subtype 3.
        assertEquals("Identificaciones - Del. Seguridad Vial", ((TextView) fila.findViewById(R.id.item_base_datos_listado_tipo)).getText());
        assertNotNull(((ImageView) fila.findViewById(R.id.item_base_datos_listado_imagen)).getDrawable());
        assertFalse(error_mostrado());
    }

    @Test
    public void filtros_palabras_limite_y_orden() {
        dato(0, 3, "Juan Perez", "");
        dato(0, 4, "Ana Lopez", "");
        dato(1, 13, "", "1234 BCM");
        Base_datos_listado l = listado();
        Spinner tipos = l.findViewById(R.id.spinner_listado_tipos), subtipos = l.findViewById(R.id.spinner_listado_tipos2);
        // "Identificaciones" keeps both people and drops the vehicle; the subtype then narrows the
        // list to Juan.
        elegir(tipos, "Identificaciones");
        assertEquals(2, l.listado.getChildCount());
        elegir(subtipos, "Del. Seguridad Vial");
        assertEquals("Juan Perez", filas(l.listado));
        elegir(tipos, "Vehículos");                       // another type starts at its own "Todos"
        assertEquals("Todos", subtipos.getSelectedItem());
        assertEquals(1, l.listado.getChildCount());
        elegir(tipos, "Identificaciones");

        // The words in the filter field only apply when the search button is pressed; "lopez"
        // matches "Ana Lopez" regardless of case.
        escribir(l, R.id.edit_listado_filtro, "lopez");
        l.findViewById(R.id.boton_base_datos_listado_busqueda).performClick();
        idle();
        assertEquals("Ana Lopez", filas(l.listado));
        elegir((Spinner) l.findViewById(R.id.spinner_limite_busqueda_base_datos), "10 resultados");
        assertEquals("Ana Lopez", filas(l.listado));     // the limit keeps the filters on screen

        menu(l, 7);                                       // "Activar Búsqueda Automática"
        escribir(l, R.id.edit_listado_filtro, "");
        idle();
        assertEquals(2, l.listado.getChildCount());
        // Tapping the order text or its icon opens the same order menu; the chosen order is shown
        // in the text and applied to the rows.
        l.findViewById(R.id.text_listado_orden).performClick();
        elegir("Nombre Z-A");
        assertEquals("Ordenados por: Alfabético Z-A", texto(l, R.id.text_listado_orden));
        assertEquals("Juan Perez|Ana Lopez", filas(l.listado));
        l.findViewById(R.id.img_listado_orden).performClick();
        elegir("Nombre A-Z");
        assertEquals("Ana Lopez|Juan Perez", filas(l.listado));
        assertFalse(error_mostrado());
    }

    @Test
    public void la_ultima_busqueda_se_restaura_al_volver_a_entrar() {
        dato(0, 3, "Juan Perez", "");
        dato(0, 4, "Ana Lopez", "");
        dato(1, 13, "", "1234 BCM");
        Base_datos_listado l = listado();
        elegir((Spinner) l.findViewById(R.id.spinner_listado_tipos), "Identificaciones");
        escribir(l, R.id.edit_listado_filtro, "lopez");
        l.findViewById(R.id.boton_base_datos_listado_busqueda).performClick();
        // The list is closed with a type and words set, so the next listado() can show whether
        // they were kept.
        l.finish();

        l = listado();
        // The filter words, the type and the filtered rows all come back on reentry.
        assertEquals("lopez", texto(l, R.id.edit_listado_filtro));
        assertEquals("Identificaciones", ((Spinner) l.findViewById(R.id.spinner_listado_tipos)).getSelectedItem());
        assertEquals("Ana Lopez", filas(l.listado));
        menu(l, 7);                                       // automatic search on: the restored words search at once
        l = listado();
        assertEquals("Ana Lopez", filas(l.listado));
        assertFalse(error_mostrado());
    }

    @Test
    public void nuevo_registro_se_guarda_se_rechaza_y_se_modifica() {
        // Adds subtype 200 named "Vigilancia" so the detail screen's subtype spinner lists it.
        Base_datos_funciones.guardar_subtipo(RuntimeEnvironment.getApplication(), new Item_datos_subtipo(200, 0, "Vigilancia"));
        Base_datos_listado l = listado();
        menu(l, 11);                                      // "Nuevo"
        Base_datos_detalle d = abrir(Base_datos_detalle.class, shadowOf(l).getNextStartedActivity());
        assertEquals("ID: NUEVO", texto(d, R.id.text_detalle_id));
        elegir((Spinner) d.findViewById(R.id.spinner_edit_tipos), "Vehículos");
        escribir(d, R.id.edit_matricula, "12");
        menu(d, 11);                                      // "Guardar"
        // A matrícula of "12" is rejected with a toast and nothing is saved, while "1234 BCM" is
        // accepted.
        assertEquals("Debe introducir un/a Matrícula", ShadowToast.getTextOfLatestToast());
        assertEquals(0, (int) Base_datos_funciones.total_datos(d));
        escribir(d, R.id.edit_matricula, "1234 BCM");
        menu(d, 11);
        assertEquals("Los datos se han guardado con exito.", ShadowToast.getTextOfLatestToast());
        // Ids are shown padded to four digits: record 1 shows as "0001", 301 as "0301".
        assertEquals("ID: 0001", texto(d, R.id.text_detalle_id));
        assertTrue(relacion(d, "Nueva Relación").isEnabled());   // a record just saved can be related

        menu(d, 10);                                      // "Cancelar y crear nuevo"
        assertEquals("ID: NUEVO", texto(d, R.id.text_detalle_id));
        // A record not yet saved cannot be related, so "Nueva Relación" is disabled again.
        assertFalse(relacion(d, "Nueva Relación").isEnabled());
        elegir((Spinner) d.findViewById(R.id.spinner_edit_tipos), "Identificaciones");
        elegir((Spinner) d.findViewById(R.id.spinner_edit_subtipos), "Vigilancia");
        escribir(d, R.id.edit_nombre, "Ana");
        d.findViewById(R.id.edit_fecha_nacimiento).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(1980, 11, 25);
        pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals("25/12/1980", texto(d, R.id.edit_fecha_nacimiento));
        menu(d, 11);
        // "Ana" is rejected as the Nombre while "Ana Lopez" is accepted.
        assertEquals("Debe introducir un/a Nombre", ShadowToast.getTextOfLatestToast());
        escribir(d, R.id.edit_nombre, "Ana Lopez");
        menu(d, 11);
        assertEquals("ID: 0002", texto(d, R.id.text_detalle_id));
        d.finish();

        volver();                                         // back on the list, the new records show
        assertEquals(2, l.listado.getChildCount());
        // Row order is not assumed; the row starting with "Ana" is chosen.
        int fila = filas(l.listado).startsWith("Ana") ? 0 : 1;
        l.listado.performItemClick(l.listado.getChildAt(fila), fila, 0);
        d = abrir(Base_datos_detalle.class, shadowOf(l).getNextStartedActivity());
        assertEquals("Ana Lopez", texto(d, R.id.edit_nombre));
        assertEquals("25/12/1980", texto(d, R.id.edit_fecha_nacimiento));
        assertEquals("Vigilancia", ((Spinner) d.findViewById(R.id.spinner_edit_subtipos)).getSelectedItem());
        escribir(d, R.id.edit_domicilio, "Calle Mayor 1");
        menu(d, 11);
        assertEquals("Los datos se han actualizado con exito.", ShadowToast.getTextOfLatestToast());
        Item_datos leido = Base_datos_funciones.leer_dato(d, 2);
        assertEquals("Calle Mayor 1", leido.domicilio);
        // The chosen subtype is saved as idtipo2 = 200.
        assertEquals(200, (int) leido.idtipo2);
        assertFalse(error_mostrado());
    }

    @Test
    public void imagenes_de_camara_y_galeria_principal_ver_eliminar_y_desvincular() throws Exception {
        dato(0, 0, "Juan Perez", "");
        Base_datos_listado l = listado();
        l.listado.performItemClick(l.listado.getChildAt(0), 0, 0);
        Base_datos_detalle d = abrir(Base_datos_detalle.class, shadowOf(l).getNextStartedActivity());
        // carpeta is the folder where images are kept; image records store file names relative to
        // it.
        String carpeta = Funciones_media.carpeta_imagenes(d);

        menu(d, 2);                                       // "Añadir Imagen"
        elegir("Cámara");
        Intent camara = shadowOf(d).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.getAction());
        // The test writes a PNG at the camera's EXTRA_OUTPUT path before returning RESULT_OK;
        // afterwards the temporary file is gone and the image record's file exists in carpeta.
        File temporal = png(((Uri) camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        shadowOf(d).receiveResult(camara, Activity.RESULT_OK, null);
        idle();
        assertFalse(temporal.exists());
        Item_imagenes primera = Base_datos_funciones.leer_imagenes(d, 1).get(0);
        assertTrue(new File(carpeta + primera.imagen).exists());
        assertEquals(primera.id, d.item.id_imagen_principal);          // the first image becomes the main one

        while (Funciones_media.nuevo_nombre_imagen(d).equals(primera.imagen)) Thread.sleep(50);   // names change once a second
        // The gallery image lives outside the images folder, one level up.
        File elegida = png(carpeta + "../galeria.png");
        Uri uri = Uri.parse("content://galeria/imagen/7");
        // The resolver answers the gallery Uri with a cursor that returns the PNG's path for every
        // column, so the app can find the picked file.
        shadowOf(d.getContentResolver()).setCursor(uri, new BaseCursor() {
            public boolean moveToFirst() { return true; }
            public String getString(int c) { return elegida.getPath(); }
            public void close() {}
        });
        ((android.view.ViewGroup) d.layout_galeria.getChildAt(1)).getChildAt(0).performClick();   // the "+" tile
        elegir("Galería");
        Intent galeria = shadowOf(d).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, galeria.getAction());
        shadowOf(d).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        Item_imagenes segunda = Base_datos_funciones.leer_imagenes(d, 1).get(1);
        assertTrue(new File(carpeta + segunda.imagen).exists());
        // The gallery now holds two image tiles and the "+" tile; the second image sits at index
        // 1, which is the tile long-clicked next.
        assertEquals(3, d.layout_galeria.getChildCount());

        ((android.view.ViewGroup) d.layout_galeria.getChildAt(1)).getChildAt(0).performLongClick();
        elegir("Marcar como principal");
        assertEquals(segunda.id, Base_datos_funciones.leer_dato(d, 1).id_imagen_principal);
        ((android.view.ViewGroup) d.layout_galeria.getChildAt(1)).getChildAt(0).performLongClick();
        elegir("Ver imagen");
        Intent ver = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, ver.getAction());
        assertEquals(carpeta + segunda.imagen, ver.getData().getPath());
        ((android.view.ViewGroup) d.layout_galeria.getChildAt(0)).getChildAt(0).performLongClick();
        elegir("Eliminar imagen");
        assertFalse(new File(carpeta + primera.imagen).exists());
        assertEquals(1, Base_datos_funciones.leer_imagenes(d, 1).size());
        d.finish();

        new File(carpeta + segunda.imagen).delete();      // a file gone from the folder
        l.listado.performItemClick(l.listado.getChildAt(0), 0, 0);
        d = abrir(Base_datos_detalle.class, shadowOf(l).getNextStartedActivity());
        // Opening a record whose image file is missing shows a dialog; its positive button unlinks
        // the image record.
        assertTrue(dialogo().isShowing());
        pulsar(DialogInterface.BUTTON_POSITIVE);          // "Desvincular"
        assertEquals(0, Base_datos_funciones.leer_imagenes(d, 1).size());
        assertFalse(error_mostrado());
    }

    @Test
    public void eliminar_desde_el_listado_y_desde_el_detalle() {
        Integer juan = dato(0, 0, "Juan Perez", "");
        Integer coche = dato(1, 13, "", "1234 BCM");
        Base_datos_listado l = listado();
        // Row order is not assumed; the row starting with "Juan" is long-clicked.
        int fila = filas(l.listado).startsWith("Juan") ? 0 : 1;
        l.listado.getChildAt(fila).performLongClick();
        elegir("Eliminar registro");
        pulsar(DialogInterface.BUTTON_POSITIVE);          // "Si"
        assertNull(Base_datos_funciones.leer_dato(l, juan));
        assertEquals("Mostrando 1/1 registros", texto(l, R.id.text_base_datos_listado_pie));

        l.listado.performItemClick(l.listado.getChildAt(0), 0, 0);
        Base_datos_detalle d = abrir(Base_datos_detalle.class, shadowOf(l).getNextStartedActivity());
        menu(d, 3);                                       // "Eliminar"
        assertNotNull(Base_datos_funciones.leer_dato(d, coche));         // it asks first
        pulsar(DialogInterface.BUTTON_POSITIVE);
        assertNull(Base_datos_funciones.leer_dato(d, coche));
        assertTrue(d.isFinishing());
        assertFalse(error_mostrado());
    }

    @Test
    public void relaciones_nueva_ver_y_eliminar() throws Exception {
        Base_datos_listado l = listado();
        // Records 300 and 301 get fixed ids. Record 301 gets an image row naming coche.png, and a
        // real PNG with that name is written so the relation dialog can show a thumbnail.
        SQLiteDatabase bd = new base_datos_cqpolicial2(l, Configuracion.nombre_base_datos, null, 1).getWritableDatabase();
        Base_datos_funciones.insertar_item_dato(bd, new Item_datos(300, 0, 0, "", "", "Juan Perez", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", 0));
        Base_datos_funciones.insertar_item_dato(bd, new Item_datos(301, 1, 13, "", "", "", "", "", "", "", "", "", "", "", "", "", "1234 BCM", "", "", "", "", "", "", "", "", "", "", "", "", 1));
        Base_datos_funciones.insertar_item_imagen(bd, new Item_imagenes(1, 0, 301, "coche.png"));
        bd.close();
        png(Funciones_media.carpeta_imagenes(l) + "coche.png");
        volver();
        int fila = filas(l.listado).startsWith("Juan") ? 0 : 1;
        l.listado.performItemClick(l.listado.getChildAt(fila), fila, 0);
        Base_datos_detalle d = abrir(Base_datos_detalle.class, shadowOf(l).getNextStartedActivity());

        // relacion() fetches the submenu entry, which is passed straight to onOptionsItemSelected.
        d.onOptionsItemSelected(relacion(d, "Nueva Relación"));
        idle();
        ListView candidatos = dialogo().findViewById(R.id.nueva_relacion_listado);
        assertEquals(1, candidatos.getAdapter().getCount());            // not the record itself
        assertEquals(301, (int) ((Item_datos) candidatos.getAdapter().getItem(0)).id);
        View vista = candidatos.getAdapter().getView(0, null, candidatos);
        Bitmap miniatura = ((android.graphics.drawable.BitmapDrawable) ((ImageView) vista.findViewById(R.id.item_base_datos_listado_imagen)).getDrawable()).getBitmap();
        // The candidate's thumbnail is decoded from the image's path in the images folder.
        assertEquals(Funciones_media.carpeta_imagenes(d) + "coche.png", shadowOf(miniatura).getCreatedFromPath());
        // "ab" is too short, so tapping the candidate only shows the three-character rule;
        // "Propietario" then succeeds.
        escribir(dialogo(), R.id.nueva_relacion_relacion, "ab");
        candidatos.performItemClick(vista, 0, 0);
        assertEquals("El concepto de relación debe tener al menos 3 caracteres.", ShadowToast.getTextOfLatestToast());
        escribir(dialogo(), R.id.nueva_relacion_relacion, "Propietario");
        candidatos.performItemClick(vista, 0, 0);
        idle();
        assertEquals("Relacionado con exito.", ShadowToast.getTextOfLatestToast());

        // Once related, the submenu gains an entry titled with the relation's text, and "Ver"
        // opens record 301.
        d.onOptionsItemSelected(relacion(d, "Propietario"));
        idle();
        elegir("Ver");
        Base_datos_detalle otro = abrir(Base_datos_detalle.class, shadowOf(d).getNextStartedActivity());
        assertEquals("ID: 0301", texto(otro, R.id.text_detalle_id));
        menu(d, 10);                                      // "Cancelar y crear nuevo": no relations of the old record
        assertNull(relacion(d, "Propietario"));

        // Record 301's submenu lists the same relation, and deleting it there removes it for
        // record 300 as well.
        otro.onOptionsItemSelected(relacion(otro, "Propietario"));
        idle();
        elegir("Eliminar");
        assertNull(relacion(otro, "Propietario"));
        assertEquals(0, Relaciones_funciones.get_arraylist_relaciones(otro, 300).size());
        assertFalse(error_mostrado());
    }

    @Test
    public void subtipos_nuevo_renombrar_y_eliminar() {
        Base_datos_listado l = listado();
        menu(l, 10);                                      // "Editar Subtipos"
        Base_datos_admin_subtipos a = abrir(Base_datos_admin_subtipos.class, shadowOf(l).getNextStartedActivity());
        ListView lv = a.findViewById(R.id.list_base_datos_admin_subtipos);
        // The subtypes list starts with 13 rows and shows 4 once "Vehículos" is chosen.
        assertEquals(13, lv.getChildCount());
        elegir((Spinner) a.findViewById(R.id.spinner_base_datos_admin_subtipos), "Vehículos");
        assertEquals(4, lv.getChildCount());

        menu(a, 1);                                       // "Nuevo Subtipo"
        // The name "ab" is rejected, so the count stays at 4.
        escribir(dialogo(), R.id.edit_dialogo_nombre, "ab");
        pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals(4, lv.getAdapter().getCount());
        menu(a, 1);
        escribir(dialogo(), R.id.edit_dialogo_nombre, "Motos");
        pulsar(DialogInterface.BUTTON_POSITIVE);
        // The new subtype "Motos" appears at adapter position 2.
        assertEquals("Motos", ((Item_datos_subtipo) lv.getAdapter().getItem(2)).nombre);

        lv.performItemClick(lv.getChildAt(2), 2, 0);
        elegir("Cambiar nombre");
        assertEquals("Motos", ((EditText) dialogo().findViewById(R.id.edit_dialogo_nombre)).getText().toString());
        // Renaming to "xy" is rejected and the old name stays.
        escribir(dialogo(), R.id.edit_dialogo_nombre, "xy");
        pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Motos", ((Item_datos_subtipo) lv.getAdapter().getItem(2)).nombre);
        lv.performItemClick(lv.getChildAt(2), 2, 0);
        elegir("Cambiar nombre");
        escribir(dialogo(), R.id.edit_dialogo_nombre, "Motos eléctricas");
        pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Motos eléctricas", ((Item_datos_subtipo) lv.getAdapter().getItem(2)).nombre);

        lv.performItemClick(lv.getChildAt(2), 2, 0);
        elegir("Eliminar");
        assertEquals(4, lv.getChildCount());
        // After the delete, both the list and leer_subtipos for type 1 are back to 4.
        assertEquals(4, Base_datos_funciones.leer_subtipos(a, 1).size());
        assertFalse(error_mostrado());
    }

    @Test
    public void compartir_copias_y_ayuda() {
        Base_datos_listado l = listado();
        // Sharing the list refuses with a toast while there are no records.
        menu(l, 1);                                       // "Compartir" with no records
        assertEquals("No se puede compartir.\nDebe haber algún registro.", ShadowToast.getTextOfLatestToast());
        dato(0, 0, "Juan Perez", "");
        volver();
        menu(l, 1);
        escribir(dialogo(), R.id.edit_dialogo_nombre, "Control Norte");
        pulsar(DialogInterface.BUTTON_POSITIVE);
        Intent enviar = shadowOf(l).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, enviar.getAction());
        File archivo = new File(((Uri) enviar.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // The shared file's name ends with the name given, lower-cased, spaces replaced by "_" and
        // "[data].cq2" added: "Control Norte" gives "..._control_norte[data].cq2".
        assertTrue(archivo.getName().endsWith("_control_norte[data].cq2") && archivo.isFile());

        l.listado.performItemClick(l.listado.getChildAt(0), 0, 0);
        Base_datos_detalle d = abrir(Base_datos_detalle.class, shadowOf(l).getNextStartedActivity());
        menu(d, 7);                                       // "Compartir" of one record
        enviar = shadowOf(d).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        archivo = new File(((Uri) enviar.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // Sharing one record names the file after the record: "Juan Perez" gives an ending of
        // "_juan_perez_[data].cq2".
        assertTrue(archivo.getName().endsWith("_juan perez_[data].cq2".replace(' ', '_')) && archivo.isFile());

        // The list's menu is still used here through its shadow, although a detail screen was
        // opened from it.
        menu(l, 3);                                       // "Ir a copias de seguridad"
        assertEquals(Backups.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
        menu(l, 6);                                       // "Ayuda e instrucciones"
        assertTrue(dialogo().isShowing());
        assertFalse(error_mostrado());
    }

    @Test
    public void contrasena_pedida_al_entrar() {
        Base_datos_listado l = listado();
        // The same password is typed in both fields before it is set.
        menu(l, 4);                                       // "Establecer contraseña"
        escribir(dialogo(), R.id.edit_dialogo_nuevo_password1, "clave1");
        escribir(dialogo(), R.id.edit_dialogo_nuevo_password2, "clave1");
        pulsar(DialogInterface.BUTTON_POSITIVE);

        l = listado();
        assertEquals("", texto(l, R.id.text_base_datos_listado_pie));    // closed until it is given
        escribir(dialogo(), R.id.edit_dialogo_password, "otra");
        pulsar(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Contraseña incorrecta.", ShadowToast.getTextOfLatestToast());
        // A wrong password shows a toast and closes the list.
        assertTrue(l.isFinishing());
        l = listado();
        escribir(dialogo(), R.id.edit_dialogo_password, "clave1");
        pulsar(DialogInterface.BUTTON_POSITIVE);
        // The right password opens the list and shows its footer.
        assertEquals("Mostrando 0/0 registros", texto(l, R.id.text_base_datos_listado_pie));
    }
}
