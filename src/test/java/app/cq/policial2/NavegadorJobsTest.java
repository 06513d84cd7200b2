/*
 * Drives the Navegador map screen through Robolectric the way a user would. Each test opens it
 * from the Inicio home screen with the legal notice already accepted. It then feeds the screen
 * places, GPS fixes, menu picks and dialog button clicks, and checks the markers, footer panels,
 * camera, window flags and stored rows. The helpers share no fields: they act on the activity
 * passed in and on the app's preferences and database. Places are written with Navegador_funciones
 * and then reloaded with recargar_pagina. Most steps end by idling the main looper so posted work
 * and dialogs settle before the assertions.
 */
package app.cq.policial2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavegadorJobsTest {

    /** Inicio with the legal notice accepted as the app stores it; its "navegador" tile starts Navegador. */
    private Navegador abrir() {
        // Stores the current notice version under "aviso_legal" so Inicio treats the notice as
        // accepted. commit writes synchronously, so the value is in place before Inicio is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("aviso_legal", Configuracion.version_aviso_legal).commit();
        Inicio inicio = Robolectric.buildActivity(Inicio.class).setup().get();
        ((View) inicio.findViewById(R.id.img_inicio_5).getParent()).performClick();
        Navegador nav = Robolectric.buildActivity(Navegador.class, shadowOf(inicio).getNextStartedActivity()).setup().get();
        // Runs whatever setup posted to the main looper, so toasts, dialogs and markers exist
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
        return nav;
    }

    /**
     * The id is null and the description empty, so only type, name and coordinates matter. The
     * reload lets the tests see the new place in todas_ubicaciones and marcadores_visibles.
     */
    private static void lugar(Navegador nav, int tipo, String nombre, double lat, double lng) {
        Navegador_funciones.insertar_ubicacion(nav, new Item_ubicaciones(null, tipo, nombre, "", lat, lng));
        nav.recargar_pagina();
    }

    /** A GPS fix through Android's LocationManager. */
    private static void fijo(Navegador nav, double lat, double lng, float rumbo) {
        // Advancing the looper a second before each fix spaces consecutive fixes in time, as in
        // the tests that send several in a row.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        // A negative rumbo leaves the bearing unset, so the fix has none. The tests pass -1 for a
        // fix without a heading and 90 or 180 for a heading.
        if (rumbo >= 0) l.setBearing(rumbo);
        // simulateLocation hands the fix to whatever listeners are registered with the location
        // service; the idle that follows runs their callbacks.
        shadowOf((LocationManager) nav.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        ShadowLooper.idleMainLooper();
    }

    /** A submenu of the action bar (type ids of the legend repeat the fixed ids, so no findItem). */
    private static android.view.SubMenu sub(Navegador nav, int id) {
        // Only top-level items are scanned. If no item has the id the result is null, and menu
        // then fails with a NullPointerException.
        for (int i = 0; i < nav.mi_menu.size(); i++)
            if (nav.mi_menu.getItem(i).getItemId() == id) return nav.mi_menu.getItem(i).getSubMenu();
        return null;
    }

    private static void menu(Navegador nav, int submenu, int item) {
        // A submenu of 0 means the item sits at the top level. For example, menu(nav, 0, 40) is
        // the pick that turns on position following, and menu(nav, 15, 8) is item 8 inside submenu
        // 15.
        if (submenu == 0) nav.mi_menu.performIdentifierAction(item, 0);
        else sub(nav, submenu).performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog dialogo() {
        // The cast assumes the latest dialog Robolectric recorded is an AlertDialog; any other
        // dialog type throws ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void aceptar() {
        // Idling after the positive click lets the dialog's handler finish before the next
        // assertion.
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String texto(Object o, int id) {
        // Any object that is not an AlertDialog is cast to Navegador, so passing anything else
        // throws ClassCastException.
        View v = o instanceof AlertDialog ? ((AlertDialog) o).findViewById(id) : ((Navegador) o).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    @Test
    public void primer_uso_crea_los_tipos_y_los_lugares_visibles_son_marcadores() {
        Navegador nav = abrir();
        // The first open creates 21 types and announces it with a toast. The camera starts at
        // latitude 40.418 with zoom 5.
        assertEquals("Se han creado unos tipos básicos automáticamente.", ShadowToast.getTextOfLatestToast());
        assertEquals(21, nav.tipos.size());
        CameraPosition c = nav.mapa_google.getCameraPosition();
        assertEquals(40.418, c.target.latitude, 0);
        assertEquals(5f, c.zoom, 0);
        lugar(nav, 1, "Pepe", 40.0, -3.0);
        lugar(nav, 17, "Comisaría", 41.0, -4.0);
        lugar(nav, 7, "Caja", 42.0, -6.0);
        // Re-inserting type 7 with a last field of 0 hides it; the visible type in the last test
        // uses 1. So the place "Caja" at 42,-6 should not become a marker.
        Navegador_funciones.insertar_ubicaciones_tipo(nav, new Item_ubicaciones_tipo(7, "Banco", 22, 0));
        // A fresh Navegador reads types and places back from the database. The count stays 21, so
        // first-use creation does not repeat and type 7 was updated rather than added.
        nav = abrir();
        assertEquals(21, nav.tipos.size());
        assertEquals(2, nav.marcadores_visibles.size());
        assertEquals("Comisaría", nav.marcadores_visibles.get(0).getTitle());
        assertEquals(R.drawable.map_policia, (int) nav.get_resource_from_idtipo(17));
        c = nav.mapa_google.getCameraPosition();
        // The camera centres on the visible markers only: latitudes (40+41)/2 = 40.5 and
        // longitudes (-3-4)/2 = -3.5. The hidden place at 42,-6 is left out.
        assertEquals(40.5, c.target.latitude, 1e-9);
        assertEquals(-3.5, c.target.longitude, 1e-9);
    }

    @Test
    public void posicion_propia_en_el_pie_y_la_camara_la_sigue_girando() {
        Navegador nav = abrir();
        // A fix fills the footer coordinates. With following off, the camera stays at its default
        // 40.418.
        fijo(nav, 40.5, -3.5, -1);
        assertEquals("40.5", texto(nav, R.id.navegador_layout_pie_posicion_actual_latitud));
        assertEquals("-3.5", texto(nav, R.id.navegador_layout_pie_posicion_actual_longitud));
        assertEquals(40.418, nav.mapa_google.getCameraPosition().target.latitude, 0);
        // Item 40 turns following on. The next fix moves the camera to 40.6 and turns it to the
        // fix's bearing of 90, while the zoom stays at 5.
        menu(nav, 0, 40);
        assertTrue(Configuracion.get_navegador_seguir_posicion(nav));
        fijo(nav, 40.6, -3.6, 90);
        CameraPosition c = nav.mapa_google.getCameraPosition();
        assertEquals(40.6, c.target.latitude, 0);
        assertEquals(5f, c.zoom, 0);
        assertEquals(90f, c.bearing, 0);
        // Item 8 of submenu 15 turns off following the heading. The camera still moves to 40.7 but
        // its bearing is 0, not the fix's 180.
        menu(nav, 15, 8);
        assertFalse(Configuracion.get_navegador_seguir_angulo(nav));
        fijo(nav, 40.7, -3.7, 180);
        c = nav.mapa_google.getCameraPosition();
        assertEquals(40.7, c.target.latitude, 0);
        assertEquals(0f, c.bearing, 0);
    }

    @Test
    public void gps_apagado_ofrece_los_ajustes_de_ubicacion() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is disabled before Navegador is built so it shows the "GPS Inactivo" dialog at
        // start. Accepting it must open the system location settings.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Navegador nav = abrir();
        assertEquals("GPS Inactivo", shadowOf(dialogo()).getTitle().toString());
        aceptar();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(nav).getNextStartedActivity().getAction());
    }

    @Test
    public void anadir_lugar_en_la_posicion_actual_y_con_pulsacion_larga() {
        Navegador nav = abrir();
        fijo(nav, 40.12345678, -3.87654321, -1);
        View anadir = nav.findViewById(R.id.navegador_boton_pie_posicion_actual_contenedor_anadir);
        anadir.performClick();
        // The dialog cuts coordinates to seven decimals rather than rounding them. 40.12345678
        // shows as 40.1234567, where rounding would give 40.1234568.
        assertEquals("Latitud: 40.1234567", texto(dialogo(), R.id.text_nueva_ubicacion_latitud));
        ((EditText) dialogo().findViewById(R.id.edit_nueva_ubicacion_nombre)).setText("X");
        aceptar();
        assertEquals("No se ha creado.\nMotivo: No ha insertado ningún nombre.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, nav.todas_ubicaciones.size());
        anadir.performClick();
        // The second dialog proposes "Sin nombre 1" and is accepted unchanged. The long press that
        // follows proposes "Sin nombre 2", so the default numbering counts up.
        assertEquals("Sin nombre 1", texto(dialogo(), R.id.edit_nueva_ubicacion_nombre));
        aceptar();
        nav.onMapLongClick(new LatLng(41.987654321, -4.123456789));
        // -4.123456789 becomes -4.1234567, which is again cut, not rounded to -4.1234568.
        assertEquals("Longitud: -4.1234567", texto(dialogo(), R.id.text_nueva_ubicacion_longitud));
        ((EditText) dialogo().findViewById(R.id.edit_nueva_ubicacion_descripcion)).setText("Portal 3");
        aceptar();
        assertEquals(2, nav.marcadores_visibles.size());
        // The lookup uses the seven-decimal values, so a match shows the place was stored as
        // displayed. The footer then names the last place added.
        Item_ubicaciones u = Navegador_funciones.cargar_ubicacion(nav, 41.9876543, -4.1234567);
        assertEquals("Sin nombre 2", u.nombre);
        assertEquals("Portal 3", u.descripcion);
        assertEquals("Sin nombre 2", texto(nav, R.id.navegador_layout_pie_info_marcador_texto));
    }

    @Test
    public void marcador_muestra_su_panel_y_se_edita_comparte_y_borra() {
        Navegador nav = abrir();
        lugar(nav, 1, "Pepe", 40.0, -3.0);
        // The fix is 0.13 degrees of longitude west of the place on the same latitude. The panel
        // writes that distance in km with one decimal and a comma separator.
        fijo(nav, 40.0, -3.13, -1);
        nav.onMarkerClick(nav.marcadores_visibles.get(0));
        assertEquals(View.VISIBLE, nav.v_pie_info_marcador.getVisibility());
        assertEquals("Pepe", texto(nav, R.id.navegador_layout_pie_info_marcador_texto));
        assertEquals("A 11,0 km de la posición actual", texto(nav, R.id.navegador_layout_pie_info_marcador_texto2));
        nav.findViewById(R.id.navegador_boton_pie_info_marcador_compartir).performClick();
        // Sharing builds a geo URI that repeats the coordinates in its query. The marker panel
        // uses the place, and the footer button uses the current fix.
        assertEquals(Uri.parse("geo:40.0,-3.0?q=40.0,-3.0"), shadowOf(nav).getNextStartedActivity().getData());
        nav.findViewById(R.id.navegador_boton_pie_posicion_actual_contenedor_compartir).performClick();
        assertEquals(Uri.parse("geo:40.0,-3.13?q=40.0,-3.13"), shadowOf(nav).getNextStartedActivity().getData());
        nav.findViewById(R.id.navegador_boton_pie_info_marcador_editar).performClick();
        assertEquals("Editar Ubicación", shadowOf(dialogo()).getTitle().toString());
        ((EditText) dialogo().findViewById(R.id.edit_editar_ubicacion_nombre)).setText("Pepe Gil");
        aceptar();
        assertEquals("Pepe Gil", nav.todas_ubicaciones.get(0).nombre);
        assertEquals("Pepe Gil", texto(nav, R.id.navegador_layout_pie_info_marcador_texto));
        // Deleting the only place empties the list and puts the search footer back in place of the
        // marker panel.
        nav.findViewById(R.id.navegador_boton_pie_info_marcador_eliminar).performClick();
        assertEquals("Ubicación eliminada con exito", ShadowToast.getTextOfLatestToast());
        assertEquals(0, nav.todas_ubicaciones.size());
        assertEquals(View.VISIBLE, nav.v_pie_buscador.getVisibility());
    }

    /** With real text measures on the default screen (320 dp): each panel button shows its word on one line. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void botones_de_los_paneles_muestran_su_palabra_y_el_mapa_la_mayor_parte() {
        // NATIVE graphics gives real text measurement on the default 320 dp screen, so the line
        // counts below are real.
        Navegador nav = abrir();
        lugar(nav, 1, "Pepe", 40.0, -3.0);
        nav.onMarkerClick(nav.marcadores_visibles.get(0));
        ShadowLooper.idleMainLooper();
        for (int id : new int[]{R.id.navegador_boton_pie_info_marcador_editar, R.id.navegador_boton_pie_info_marcador_eliminar,
                R.id.navegador_boton_pie_info_marcador_compartir, R.id.navegador_boton_pie_posicion_actual_contenedor_anadir,
                R.id.navegador_boton_pie_posicion_actual_contenedor_compartir})
            assertEquals(1, ((TextView) nav.findViewById(id)).getLayout().getLineCount());
        // Doubling the map's height and comparing it with the container checks that the map takes
        // more than half of relative_navegador.
        assertTrue(nav.findViewById(R.id.map).getHeight() * 2 > nav.findViewById(R.id.relative_navegador).getHeight());
    }

    @Test
    public void buscar_ordena_por_distancia_y_lleva_al_lugar() {
        Navegador nav = abrir();
        // All places lie on the equator at longitudes 10, 5 and 0.001. With a fix at 0,0 the
        // distance order is the reverse of the insertion order.
        lugar(nav, 1, "Lejos", 0.0, 10.0);
        lugar(nav, 2, "Coche cerca", 0.0, 5.0);
        lugar(nav, 2, "Aqui", 0.0, 0.001);
        fijo(nav, 0.0, 0.0, -1);
        // This button brings up the search footer. Searching with its text empty lists every
        // place, nearest first.
        nav.findViewById(R.id.navegador_boton_der).performClick();
        assertEquals(View.VISIBLE, nav.v_pie_buscador.getVisibility());
        nav.findViewById(R.id.navegador_boton_pie_buscador).performClick();
        ListView lista = (ListView) dialogo().findViewById(R.id.dialogo_busqueda_ubicaciones_list);
        String orden = "";
        for (int i = 0; i < lista.getAdapter().getCount(); i++) orden += ((Item_ubicaciones) lista.getAdapter().getItem(i)).nombre + ";";
        assertEquals("Aqui;Coche cerca;Lejos;", orden);
        ((EditText) nav.findViewById(R.id.navegador_edit_pie_buscador)).setText("coche cerca");
        nav.findViewById(R.id.navegador_boton_pie_buscador).performClick();
        lista = (ListView) dialogo().findViewById(R.id.dialogo_busqueda_ubicaciones_list);
        assertEquals(1, lista.getAdapter().getCount());
        // Picking the only result closes the dialog, opens that place's panel and moves the camera
        // to its longitude of 5.
        lista.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        assertFalse(dialogo().isShowing());
        assertEquals("Coche cerca", texto(nav, R.id.navegador_layout_pie_info_marcador_texto));
        assertEquals(5.0, nav.mapa_google.getCameraPosition().target.longitude, 0);
    }

    @Test
    public void leyenda_filtra_por_tipo_y_opciones_del_menu() throws Exception {
        Navegador nav = abrir();
        lugar(nav, 1, "Pepe", 40.0, -3.0);
        lugar(nav, 1, "Ana", 40.1, -3.1);
        lugar(nav, 7, "Caja", 40.2, -3.2);
        // Submenu 20 is the legend. It lists only types that have places, each with its count:
        // type 7 "Banco (1)" and type 1 "Personas (2)".
        android.view.SubMenu leyenda = sub(nav, 20);
        assertEquals(2, leyenda.size());
        assertEquals("Banco (1)", leyenda.getItem(0).getTitle().toString());
        assertEquals("Personas (2)", leyenda.getItem(1).getTitle().toString());
        assertTrue(leyenda.getItem(1).isChecked());
        // Unchecking "Personas" hides its two markers, leaving only "Caja".
        menu(nav, 20, 1);
        assertEquals(1, nav.marcadores_visibles.size());
        assertFalse(sub(nav, 20).findItem(1).isChecked());
        // Item 2 of submenu 15 makes the legend list all 21 types, including those with no places.
        menu(nav, 15, 2);
        assertEquals(21, sub(nav, 20).size());
        menu(nav, 10, 13);
        // The map type is read by reflection from the map object's private field tipo_mapa, after
        // item 13 of submenu 10 chose satellite.
        java.lang.reflect.Field tipo = nav.mapa_google.getClass().getDeclaredField("tipo_mapa");
        tipo.setAccessible(true);
        assertEquals(com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE, tipo.getInt(nav.mapa_google));
        // The screen is kept on by default. Item 4 of submenu 15 clears the flag.
        assertTrue((nav.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        menu(nav, 15, 4);
        assertEquals(0, nav.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        menu(nav, 15, 45);
        // Item 45 opens Configuraciones, and item 3 shows the help dialog.
        assertEquals(Configuraciones.class.getName(), shadowOf(nav).getNextStartedActivity().getComponent().getClassName());
        menu(nav, 15, 3);
        assertTrue(texto(dialogo(), R.id.text_dialogo_ayuda_cabecera).contains("AYUDA E INSTRUCCIONES"));
    }

    @Test
    public void admin_tipos_nuevo_editar_y_borrar() {
        Navegador nav = abrir();
        lugar(nav, 1, "Pepe", 40.0, -3.0);
        menu(nav, 15, 1);
        // Item 1 of submenu 15 starts the type admin screen, built here from the intent Navegador
        // started.
        Navegador_admin_tipos adm = Robolectric.buildActivity(Navegador_admin_tipos.class, shadowOf(nav).getNextStartedActivity()).setup().get();
        assertEquals(21, adm.listado.getAdapter().getCount());
        // Rows are located by type id rather than by assumed position.
        int personas = adm.tipos.indexOf(adm.tipos.stream().filter(t -> t.id == 1).findFirst().get());
        View fila = adm.listado.getAdapter().getView(personas, null, adm.listado);
        // The row shows the name, its visibility as "Si", and the count of 1 place added above.
        assertEquals("Personas Si 1", ((TextView) fila.findViewById(R.id.item_navegador_tipo_nombre)).getText() + " "
                + ((TextView) fila.findViewById(R.id.item_navegador_tipo_visible)).getText() + " "
                + ((TextView) fila.findViewById(R.id.item_navegador_tipo_ubicaciones)).getText());
        shadowOf(adm).clickMenuItem(0);
        // Menu item 0 opens the new-type dialog, which proposes "Tipo 22", the id after the 21
        // basic types.
        assertEquals("Tipo 22", ((EditText) dialogo().findViewById(R.id.edit_nuevo_tipo_ubicacion_nombre)).getText().toString());
        ((EditText) dialogo().findViewById(R.id.edit_nuevo_tipo_ubicacion_nombre)).setText("Radares");
        ((android.widget.Spinner) dialogo().findViewById(R.id.spinner_nuevo_tipo_ubicacion_iconos)).setSelection(61);
        aceptar();
        assertEquals(22, adm.listado.getAdapter().getCount());
        int radares = adm.tipos.indexOf(adm.tipos.stream().filter(t -> t.id == 22).findFirst().get());
        assertEquals("Radares", adm.tipos.get(radares).nombre);
        assertEquals(61, (int) adm.tipos.get(radares).icono);
        adm.listado.performItemClick(null, radares, 0);
        // A row click selects the type for the context menu. Item 1 edits it, and item 2 deletes
        // it.
        adm.onContextItemSelected(new RoboMenuItem(1));
        assertEquals("Editar Tipo", shadowOf(dialogo()).getTitle().toString());
        ((android.widget.CheckBox) dialogo().findViewById(R.id.check_nuevo_tipo_ubicacion_visible)).setChecked(false);
        aceptar();
        assertFalse(adm.tipos.get(radares).es_visible());
        adm.listado.performItemClick(null, personas, 0);
        adm.onContextItemSelected(new RoboMenuItem(2));
        // "Personas" still owns a place, so deleting it is refused and the count stays 22.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("NO se puede eliminar el tipo seleccionado."));
        assertEquals(22, adm.listado.getAdapter().getCount());
        adm.listado.performItemClick(null, radares, 0);
        adm.onContextItemSelected(new RoboMenuItem(2));
        assertEquals("Tipo eliminado con exito", ShadowToast.getTextOfLatestToast());
        assertEquals(21, adm.listado.getAdapter().getCount());
    }

    @Test
    public void compartir_todas_ubicaciones_envia_un_archivo_solo_con_lugares() {
        Navegador nav = abrir();
        // Item 7 of submenu 15 refuses to share while there are no places.
        menu(nav, 15, 7);
        assertEquals("No se puede compartir.\nNo se han encontrado ubicaciones.", ShadowToast.getTextOfLatestToast());
        lugar(nav, 1, "Pepe", 40.0, -3.0);
        menu(nav, 15, 7);
        ((EditText) dialogo().findViewById(R.id.edit_dialogo_nombre)).setText("Mi Ruta");
        aceptar();
        // The started activity wraps the ACTION_SEND intent in EXTRA_INTENT, so the send intent is
        // read from there.
        Intent envio = shadowOf(nav).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        String archivo = ((Uri) envio.getParcelableExtra(Intent.EXTRA_STREAM)).getPath();
        // "Mi Ruta" becomes "_mi_ruta" in the file name: lower case, with the space turned into an
        // underscore.
        assertTrue(archivo, archivo.endsWith("_mi_ruta[data].cq2"));
        SQLiteDatabase bd = SQLiteDatabase.openDatabase(archivo, null, SQLiteDatabase.OPEN_READONLY);
        // The shared file is a SQLite database holding the one place and all 21 types.
        assertEquals(1, android.database.DatabaseUtils.longForQuery(bd, "SELECT COUNT(*) FROM ubicaciones", null));
        assertEquals(21, android.database.DatabaseUtils.longForQuery(bd, "SELECT COUNT(*) FROM ubicaciones_tipos", null));
        bd.close();
    }

    @Test
    public void un_tipo_con_id_mayor_de_127_conserva_icono_y_visibilidad() {
        Navegador nav = abrir();
        // The app database is opened directly so the type is stored without going through
        // Navegador's dialogs.
        SQLiteDatabase bd = new base_datos_cqpolicial2(nav, Configuracion.nombre_base_datos, null, 1).getWritableDatabase();
        // 200 is above 127, the largest signed byte value, so icon 61 and visibility 1 are checked
        // past that range.
        Navegador_funciones.insertar_item_ubicacion_tipo_directamente(bd, new Item_ubicaciones_tipo(200, "Radares", 61, 1));
        bd.close();
        lugar(nav, 200, "Radar", 40.0, -3.0);
        assertEquals(1, nav.marcadores_visibles.size());
        // Icon 61 resolves to map_lupa, the same icon number the admin test stores for "Radares".
        assertEquals(R.drawable.map_lupa, (int) nav.get_resource_from_idtipo(200));
    }
}
