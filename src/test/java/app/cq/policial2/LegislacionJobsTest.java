/*
 * Robolectric tests drive the legislation screens the way a user reaches them: Inicio's tile
 * starts Legislacion, whose grid tiles start Legislacion2 lists. They check pending-document
 * counts, the settings dialog, tabs, single and bulk downloads, and the personal-documents list.
 * Downloads hit a local HttpServer that serves files sized from the Documentos catalogue. Each
 * request blocks on the seguir latch, so a test can inspect the progress UI mid-download before
 * releasing it. Helpers find tiles and rows by title through the adapters, create sized files on
 * storage, and poll with esperar until background work has reached the screen.
 */
package app.cq.policial2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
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

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/** Jobs of "Legislación", run from Inicio's tile; documents come from a static file server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LegislacionJobsTest {

    /**
     * Stays null in tests that never call servir, which is why parar checks it.
     */
    private HttpServer servidor;
    /** The server holds every answer until the test has looked at the screen during the download. */
    private final CountDownLatch seguir = new CountDownLatch(1);

    @After
    public void parar() {
        // Releases any handler thread still blocked in await, so those threads return instead of
        // waiting forever when the test ends first.
        seguir.countDown();
        if (servidor != null) servidor.stop(0);
    }

    private static SharedPreferences prefs() {
        // The same default store the app reads, so the tests steer it through keys such as
        // aviso_legal, servidor_documentos, comunidad_autonoma and mostrar_mis_documentos.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static long bytes(String archivo) {
        // The first catalogue entry with that file name wins; an unknown name throws, so a
        // mistyped file name fails the test at once.
        for (Item_documento d : Documentos.documentos) if (d.archivo.equals(archivo)) return d.bytes;
        throw new IllegalArgumentException(archivo);
    }

    /**
     * setLength gives the file its size without writing content and truncates a longer existing
     * file, which a later test relies on to shrink a stored copy to 1000 bytes.
     */
    private static File crear(File f, long tamanio) throws Exception {
        f.getParentFile().mkdirs();
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) { r.setLength(tamanio); }
        return f;
    }

    /** Serves YYYY/MM/<archivo> paths, each of the catalogue's size, and points the app's setting at the server. */
    private void servir(String... rutas) throws Exception {
        File carpeta = new File(RuntimeEnvironment.getApplication().getCacheDir(), "servidor");   // Robolectric's temp folder
        // Each file gets its catalogue size from its bare name, e.g.
        // "2014/04/124_parte_amistoso_accidente.pdf" is sized by
        // bytes("124_parte_amistoso_accidente.pdf").
        for (String r : rutas) crear(new File(carpeta, r), bytes(new File(r).getName()));
        // Port 0 lets the system pick a free port, which is read back when the base URL is stored.
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/", ex -> {
            // The request path is resolved under carpeta, so "/2014/09/x.pdf" maps to
            // carpeta/2014/09/x.pdf.
            File f = new File(carpeta, ex.getRequestURI().getPath());
            // Every request waits here before any status line is sent; an interrupt becomes the
            // IOException the handler is allowed to throw.
            try { seguir.await(); } catch (InterruptedException e) { throw new IOException(e); }
            // A path with no served file gets a 404 with no body (length -1).
            if (!f.isFile()) { ex.sendResponseHeaders(404, -1); ex.close(); return; }
            // The declared length equals the file size, so the client receives exactly the
            // catalogue size.
            ex.sendResponseHeaders(200, f.length());
            try (OutputStream o = ex.getResponseBody()) { Files.copy(f.toPath(), o); }
        });
        // A cached pool lets several requests block on the latch at once without starving later
        // ones.
        servidor.setExecutor(Executors.newCachedThreadPool());
        servidor.start();
        // commit writes synchronously, so the base URL is stored before the activity under test is
        // built.
        prefs().edit().putString("servidor_documentos", "http://127.0.0.1:" + servidor.getAddress().getPort() + "/").commit();
    }

    private static File documento(String archivo) {
        // Uses the static Legislacion.actividad; every caller here runs after legislacion() has
        // built one.
        return new File(Configuracion.get_memoria(Legislacion.actividad), Configuracion.directorio_documentos_en_sd + "/" + archivo);
    }

    /** Inicio with the legal notice accepted as the app stores it; its "legislación" tile starts Legislacion. */
    private static Legislacion legislacion() {
        prefs().edit().putInt("aviso_legal", Configuracion.version_aviso_legal).commit();
        Inicio inicio = Robolectric.buildActivity(Inicio.class).setup().get();
        ((View) inicio.findViewById(R.id.img_inicio_3).getParent()).performClick();
        // Robolectric only records the started intent; the activity is built from it explicitly.
        Legislacion leg = Robolectric.buildActivity(Legislacion.class, shadowOf(inicio).getNextStartedActivity()).setup().get();
        // Runs posted main-thread work so the grid is filled before callers read it.
        ShadowLooper.idleMainLooper();
        return leg;
    }

    private static GridView rejilla(Legislacion leg) {
        return (GridView) leg.findViewById(R.id.gridview_legislacion);
    }

    private static List<String> tiles(Legislacion leg) {
        List<String> t = new ArrayList<>();
        // The title of each tile is its Item_basico cadena1.
        for (int p = 0; p < rejilla(leg).getCount(); p++) t.add(((Item_basico) rejilla(leg).getItemAtPosition(p)).cadena1);
        return t;
    }

    private static View tile(Legislacion leg, String titulo) {
        GridView g = rejilla(leg);
        // Builds a fresh view for the tile's position; an unknown title gives index -1.
        return g.getAdapter().getView(tiles(leg).indexOf(titulo), null, g);
    }

    private static String pendientes(Legislacion leg, String titulo) {
        return ((TextView) tile(leg, titulo).findViewById(R.id.text_legislacion_subtitulo)).getText().toString();
    }

    /** Taps the tile titled titulo and builds the Legislacion2 that it starts. */
    private static ActivityController<Legislacion2> seccion(Legislacion leg, String titulo) {
        int p = tiles(leg).indexOf(titulo);
        // The item id passed is the position itself.
        rejilla(leg).performItemClick(tile(leg, titulo), p, p);
        // setup takes the new activity through create, start and resume.
        return Robolectric.buildActivity(Legislacion2.class, shadowOf(leg).getNextStartedActivity()).setup();
    }

    private static List<String> filas(Legislacion2 s) {
        ListView l = (ListView) s.findViewById(R.id.list_legislacion2);
        List<String> t = new ArrayList<>();
        // Row titles come from Item_legislacion2.titulo.
        for (int p = 0; p < l.getCount(); p++) t.add(((Item_legislacion2) l.getItemAtPosition(p)).titulo);
        return t;
    }

    private static View fila(Legislacion2 s, String titulo) {
        ListView l = (ListView) s.findViewById(R.id.list_legislacion2);
        return l.getAdapter().getView(filas(s).indexOf(titulo), null, l);
    }

    /** Taps the row titled titulo, with its row view, and returns that view. */
    private static View tocar(Legislacion2 s, String titulo) {
        ListView l = (ListView) s.findViewById(R.id.list_legislacion2);
        int p = filas(s).indexOf(titulo);
        // This unattached view is the one passed to the click, so the test can later watch the
        // progress bar and icon the handler changes on it.
        View v = fila(s, titulo);
        l.performItemClick(v, p, p);
        ShadowLooper.idleMainLooper();
        return v;
    }

    private static AlertDialog dialogo() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void pulsar(int boton) {
        // Idling afterwards runs whatever the button's handler posted.
        dialogo().getButton(boton).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A device names its networks; Robolectric's leave the type name unset, which hay_internet reads. */
    private static <T extends Activity> T con_red(T a) {
        // Names each network WIFI for the Wi-Fi type and MOBILE for any other.
        for (NetworkInfo n : ((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo())
            ReflectionHelpers.setField(n, "mTypeName", n.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        return a;
    }

    private static String texto(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Lets the download's background thread and the main looper run until listo says so. */
    private static void esperar(java.util.function.BooleanSupplier listo) throws InterruptedException {
        // At most 400 rounds of 25 ms, about 10 seconds; each round idles the main looper so UI
        // updates posted from the download thread are applied.
        for (int i = 0; i < 400 && !listo.getAsBoolean(); i++) { Thread.sleep(25); ShadowLooper.idleMainLooper(); }
        // Fails the test if the condition never became true in time.
        assertTrue(listo.getAsBoolean());
    }

    /** Every national document on the storage with its catalogue size, except those named. */
    private static void nacionales_menos(String... faltan) throws Exception {
        for (Item_documento d : Documentos.documentos)
            if (d.es_normal() && !Arrays.asList(faltan).contains(d.archivo)) crear(documento(d.archivo), d.bytes);
    }

    @Test
    public void secciones_con_sus_documentos_pendientes() throws Exception {
        Legislacion leg = legislacion();
        assertEquals(Arrays.asList("Tráfico", "Seg. Ciudadana", "Penal", "Administrativa", "Extranjeria", "Manuales", "Normativa Interna",
                "Seg. Privada", "Castilla-La Mancha", "Mas Utilidades", "Mis Documentos"), tiles(leg));
        // With nothing on storage, every Tráfico document counts as pending.
        assertEquals("38 docs. pendientes", pendientes(leg, "Tráfico"));
        assertEquals("10 docs. pendientes", pendientes(leg, "Castilla-La Mancha"));
        assertEquals("", pendientes(leg, "Mis Documentos"));
        // One stored Seg. Privada document at its catalogue size leaves one pending, shown in the
        // singular form.
        crear(documento("800_ley_5_2014_seguridad_privada.pdf"), bytes("800_ley_5_2014_seguridad_privada.pdf"));
        prefs().edit().putBoolean("mostrar_mis_documentos", false).commit();
        // Reload picks up both the new file and the hidden Mis Documentos tile.
        leg.cargar_contenido();
        assertEquals("1 doc. pendiente", pendientes(leg, "Seg. Privada"));
        assertFalse(tiles(leg).contains("Mis Documentos"));
        Legislacion2 penal = seccion(leg, "Penal").get();
        assertEquals("Penal", texto(penal.getWindow().getDecorView(), R.id.text_legislacion2_cabecera));
    }

    @Test
    public void ajustes_de_legislacion_desde_el_menu_cambian_region_albacete_y_seg_privada() {
        Legislacion leg = legislacion();
        // Menu item 2 opens the settings dialog.
        assertTrue(leg.mi_menu.performIdentifierAction(2, 0));
        AlertDialog d = dialogo();
        ((Spinner) d.findViewById(R.id.spinner_dialogo_ca)).setSelection(13);
        ((CheckBox) d.findViewById(R.id.check_mostrar_albacete)).setChecked(true);
        ((CheckBox) d.findViewById(R.id.check_mostrar_seguridad_privada)).setChecked(false);
        pulsar(DialogInterface.BUTTON_POSITIVE);
        // The region tile replaces Castilla-La Mancha, O.M. Albacete follows it, and Seg. Privada
        // is gone.
        assertEquals(Arrays.asList("Tráfico", "Seg. Ciudadana", "Penal", "Administrativa", "Extranjeria", "Manuales", "Normativa Interna",
                "Comunidad de Madrid", "O.M. Albacete", "Mas Utilidades", "Mis Documentos"), tiles(leg));
        ImageView icono = (ImageView) tile(leg, "Comunidad de Madrid").findViewById(R.id.img_legislacion);
        assertEquals(R.drawable.legislacion_item_09_13, shadowOf(icono.getDrawable()).getCreatedFromResId());
        assertEquals("13 docs. pendientes", pendientes(leg, "Comunidad de Madrid"));
        assertEquals("13 docs. pendientes", pendientes(leg, "O.M. Albacete"));
        Legislacion2 madrid = seccion(leg, "Comunidad de Madrid").get();
        assertEquals("Comunidad de Madrid", texto(madrid.getWindow().getDecorView(), R.id.text_legislacion2_cabecera));
        assertEquals(13, filas(madrid).size());
    }

    @Test
    public void pestanias_utilidades_y_legislacion_con_sus_filas() {
        Legislacion leg = legislacion();
        Legislacion2 trafico = seccion(leg, "Tráfico").get();
        ActionBar ab = trafico.getActionBar();
        // Tráfico opens on its Utilidades tab, so the first rows are utilities.
        assertEquals(2, ab.getTabCount());
        assertEquals("Utilidades", ab.getTabAt(0).getText());
        assertEquals("Legislación", ab.getTabAt(1).getText());
        assertEquals("Codificado de Tráfico", filas(trafico).get(0));
        assertTrue(filas(trafico).contains("Parte Amistoso (Accidentes)"));
        ab.selectTab(ab.getTabAt(1));
        // The Legislación tab lists 36 rows; with nothing stored, the first shows the download
        // icon.
        assertEquals(36, filas(trafico).size());
        assertEquals(View.VISIBLE, fila(trafico, filas(trafico).get(0)).findViewById(R.id.imagen_item_legislacion2_donwload).getVisibility());
        ab.selectTab(ab.getTabAt(0));
        assertEquals("Codificado de Tráfico", filas(trafico).get(0));
        ActionBar penal = seccion(leg, "Penal").get().getActionBar();
        // Penal has no utilities, so it has only the Legislación tab.
        assertEquals(1, penal.getTabCount());
        assertEquals("Legislación", penal.getTabAt(0).getText());
        Legislacion2 mas = seccion(leg, "Mas Utilidades").get();
        assertEquals("Utilidades", mas.getActionBar().getTabAt(0).getText());
        assertEquals(Arrays.asList("Enlaces de interés", "Teléfonos de interés", "Códigos de las provincias", "Localizar IMEI de teléfono"), filas(mas));
    }

    @Test
    public void documento_que_falta_se_descarga_con_su_barra_y_se_abre() throws Exception {
        // Served before the activity is built, so the stored base URL is already the server's.
        servir("2014/04/124_parte_amistoso_accidente.pdf");
        Legislacion2 trafico = con_red(seccion(legislacion(), "Tráfico").get());
        View v = tocar(trafico, "Parte Amistoso (Accidentes)");
        assertEquals(View.VISIBLE, v.findViewById(R.id.imagen_item_legislacion2_donwload).getVisibility());
        // Tapping a missing document asks for confirmation with a message naming its file.
        assertTrue(shadowOf(dialogo()).getMessage().toString().contains("124_parte_amistoso_accidente.pdf"));
        pulsar(DialogInterface.BUTTON_POSITIVE);
        ProgressBar barra = (ProgressBar) v.findViewById(R.id.progress_item_legislacion2);
        // The server is still holding the answer, so the bar shows and the download icon is
        // hidden.
        assertEquals(View.VISIBLE, barra.getVisibility());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.imagen_item_legislacion2_donwload).getVisibility());
        seguir.countDown();
        File f = documento("124_parte_amistoso_accidente.pdf");
        // The download ends by starting a viewer, so a recorded start means the file is complete.
        esperar(() -> shadowOf(trafico).peekNextStartedActivity() != null);
        Intent i = shadowOf(trafico).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("application/pdf", i.getType());
        assertEquals(Uri.fromFile(f), i.getData());
        // The served file was made at the catalogue size, so this also checks that the whole body
        // was saved.
        assertEquals(1125963, f.length());
        // After completion the bar sits at 100 and is hidden again.
        assertEquals(100, barra.getProgress());
        assertEquals(View.INVISIBLE, barra.getVisibility());
    }

    @Test
    public void documento_presente_se_abre_y_copia_de_otro_tamanio_se_borra_sin_red() throws Exception {
        Legislacion2 trafico = con_red(seccion(legislacion(), "Tráfico").get());
        File f = crear(documento("124_parte_amistoso_accidente.pdf"), 1125963);
        Dialog antes = ShadowDialog.getLatestDialog();
        tocar(trafico, "Parte Amistoso (Accidentes)");
        // A copy of the expected size opens directly, with no new dialog.
        assertSame(antes, ShadowDialog.getLatestDialog());
        assertEquals(Uri.fromFile(f), shadowOf(trafico).getNextStartedActivity().getData());
        // Shrinking the stored copy to 1000 bytes makes its size differ from the catalogue's.
        crear(f, 1000);
        for (NetworkInfo n : ((ConnectivityManager) trafico.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo())
            shadowOf(n).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        tocar(trafico, "Parte Amistoso (Accidentes)");
        // With no network, the wrong-sized copy is deleted, a toast reports the missing
        // connection, and nothing is opened.
        assertFalse(f.exists());
        assertEquals("CQPolicial 2 Info:\nNo hay conexión de red en estos momentos.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(trafico).getNextStartedActivity());
    }

    /**
     * Both files are served under 2014/09 by faltan_dos.
     */
    private static final String A = "132_comunicacion_2002_c_77_03_permisos_comunitarios.pdf", B = "133_directiva_1999_37_ce_codigos_permisos_cir.pdf";

    /** Legislacion with every national document present but A and B, in a region without documents. */
    private Legislacion faltan_dos() throws Exception {
        servir("2014/09/" + A, "2014/09/" + B);
        // Region setting stored before the activity is built, so only national documents count.
        prefs().edit().putString("comunidad_autonoma", "2").commit();
        Legislacion leg = con_red(legislacion());
        nacionales_menos(A, B);
        leg.cargar_contenido();
        assertEquals("2 docs. pendientes", pendientes(leg, "Tráfico"));
        // Menu item 0 is download-all; its summary counts the two missing files before showing
        // their size.
        assertTrue(leg.mi_menu.performIdentifierAction(0, 0));
        assertTrue(texto(dialogo().getWindow().getDecorView(), R.id.text_dialogo_descargar_archivo_todos_pre_1)
                .startsWith("Se van a descargar 2 documentos. (579"));
        pulsar(DialogInterface.BUTTON_POSITIVE);
        return leg;
    }

    @Test
    public void descargar_todos_baja_los_que_faltan_uno_a_uno() throws Exception {
        Legislacion leg = faltan_dos();
        View d = dialogo().getWindow().getDecorView();
        // The server holds the first request, so the header still reads 1 of 2 and only A's row
        // exists.
        assertTrue(texto(d, R.id.text_cabecera_descargar_archivos_todos).startsWith("1 de 2 "));
        LinearLayout filas = (LinearLayout) d.findViewById(R.id.layout_descargar_archivos_todos);
        assertTrue(texto(filas.getChildAt(0), R.id.text_descargar_todos).startsWith("1/2 " + A));
        seguir.countDown();
        // Once released, A and then B finish, and the header switches to the final count.
        esperar(() -> texto(d, R.id.text_cabecera_descargar_archivos_todos).equals("2 documentos descargados"));
        assertTrue(texto(filas.getChildAt(1), R.id.text_descargar_todos).startsWith("2/2 " + B));
        assertFalse(dialogo().isShowing());
        assertEquals(bytes(A), documento(A).length());
        assertEquals(bytes(B), documento(B).length());
        // Nothing is pending any more, so the tile subtitle is empty and a new download-all only
        // shows a toast.
        assertEquals("", pendientes(leg, "Tráfico"));
        leg.mi_menu.performIdentifierAction(0, 0);
        assertEquals("Todos los documentos están actualizados.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelar_descargas_termina_tras_el_documento_en_curso() throws Exception {
        faltan_dos();
        View d = dialogo().getWindow().getDecorView();
        // Cancelling while A is held does not abort it; A still completes once the server answers.
        pulsar(DialogInterface.BUTTON_NEGATIVE);
        seguir.countDown();
        LinearLayout filas = (LinearLayout) d.findViewById(R.id.layout_descargar_archivos_todos);
        // A's bar hiding marks the end of the run; no row is ever added for B.
        esperar(() -> filas.getChildAt(0).findViewById(R.id.progress_descargar_todos).getVisibility() == View.INVISIBLE);
        assertEquals(1, filas.getChildCount());
        assertEquals(bytes(A), documento(A).length());
        assertFalse(documento(B).exists());
    }

    @Test
    public void mis_documentos_lista_y_abre_los_archivos_hallados() throws Exception {
        Legislacion leg = legislacion();
        ActivityController<Legislacion2> c = seccion(leg, "Mis Documentos");
        Legislacion2 mis = c.get();
        // An empty folder yields a single row whose tap shows a toast naming the folder path.
        assertEquals(1, filas(mis).size());
        tocar(mis, filas(mis).get(0));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("CQPolicial2/documentos_personales"));
        File raiz = new File(Configuracion.get_memoria(mis), Configuracion.directorio_mis_documentos_en_sd);
        // A subfolder file and mixed-case extensions are included; the .txt file is not.
        File acta = crear(new File(raiz, "Acta Final.pdf"), 10), notas = crear(new File(raiz, "sub/Notas.DOCX"), 10);
        crear(new File(raiz, "carta.doc"), 10);
        crear(new File(raiz, "leeme.txt"), 10);
        // Restarting and resuming reloads the list from storage.
        c.pause().stop().restart().resume();
        // Order is case-insensitive by name: plain string order would put Notas before carta.
        assertEquals(Arrays.asList("Acta Final.pdf", "carta.doc", "Notas.DOCX"), filas(mis));
        tocar(mis, "Notas.DOCX");
        Intent i = shadowOf(mis).getNextStartedActivity();
        assertEquals(Uri.fromFile(notas), i.getData());
        // The .DOCX extension is matched regardless of case and opens as application/msword.
        assertEquals("application/msword", i.getType());
        tocar(mis, "Acta Final.pdf");
        i = shadowOf(mis).getNextStartedActivity();
        assertEquals(Uri.fromFile(acta), i.getData());
        assertEquals("application/pdf", i.getType());
    }
}
