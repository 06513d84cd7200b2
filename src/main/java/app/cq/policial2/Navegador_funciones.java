/*
 * Stores and edits saved map locations and their location types in two SQLite tables, ubicaciones
 * and ubicaciones_tipos, and builds the dialogs through which a user searches, creates and edits
 * them. Most database methods open their own connection through base_datos_cqpolicial2 and report
 * failures through Configuracion.sacar_error; the directamente helpers and existe_ubicacion work
 * on a connection the caller already holds. After a dialog saves, it calls back into the host
 * activity, cast to Navegador or Navegador_admin_tipos, to reload the page or move to a marker. A
 * type's icono value is a position in the list built by arraylist_iconos, so that list's order is
 * shared by the icon spinner, the type spinner adapter and the seeded default types. Distances
 * come from the haversine formula with a 6371 km radius.
 */
package app.cq.policial2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.StringTokenizer;

/**
 * Keeps no per-instance state: constructing it only stores the given activity in the static
 * actividad, which every caller shares.
 */
public class Navegador_funciones {
	
	/**
	 * Set by the constructor, the search methods, the pedir_ dialogs and compartir_ubicacion. The
	 * dialog listeners read it when clicked, so a later call with another activity changes the
	 * activity they use. existe_ubicacion reports errors to it even though it never sets it.
	 */
	public static Activity actividad = null;
	public Navegador_funciones(Activity aactividad){
		actividad = aactividad;
	}
	
	/**
	 * Builds a fresh list on each call. An entry's position is the icono number stored for a type,
	 * so inserting or reordering entries changes the icon of every existing type, while appending
	 * at the end leaves them alone. The fifteen colour entries take positions 0 to 14 and
	 * Advertencia is 15, so the last entry, Wifi, is 89.
	 */
	public static ArrayList<Item_ubicaciones_icono> arraylist_iconos(){
    	ArrayList<Item_ubicaciones_icono> lista = new ArrayList<Item_ubicaciones_icono>();
    	
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_amarillo, "Color: Amarillo"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_azul, "Color: Azul"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_azul_celeste, "Color: Azul Celeste"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_azul_oscuro, "Color: Azul Oscuro"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_blanco, "Color: Blanco"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_fucsia, "Color: Fucsia"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_granate, "Color: Granate"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_gris, "Color: Gris"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_morado, "Color: Morado"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_naranja, "Color: Naranja"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_negro, "Color: Negro"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_rojo, "Color: Rojo"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_verde, "Color: Verde"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_verde_claro, "Color: Verde Claro"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_color_verde_oscuro, "Color: Verde Oscuro"));
    	
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_advertencia, "Advertencia"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_animales, "Animales"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_arma, "Armas"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_atraccion, "Atracciones"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_autobus, "Autobus"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_avion, "Avion"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_ayuntamiento, "Ayuntamiento"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_banco, "Banco"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_barco, "Barco"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_basura, "Basura"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_bebe, "Bebe"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_bici, "Bicicleta"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_caballo, "Caballo"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_cafe, "Cafeteria"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_caja, "Caja"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_camara, "Camara"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_camion, "Camion"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_casa, "Casa"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_cine, "Cine"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_coche, "Coche"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_copa, "Copas"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_correo, "Correo"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_cuchillo, "Cuchillo"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_disco, "Discoteca"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_droga, "Drogas"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_estrella, "Estrella"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_fuego, "Fuego"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_fuente, "Fuente"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_futbol, "Futbol"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_gasolinera, "Gasolinera"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_gimnasio, "Gimnasio"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_grafica, "Grafica"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_grua, "Grua"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_heladeria, "Heladeria"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_herramienta, "Herrramienta"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_hoja, "Hoja"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_hospital, "Hospital"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_id, "Identidad"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_iglesia, "Iglesia"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_info, "Informacion"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_internet, "Internet"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_joyeria, "Joyeria"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_juego, "Juego"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_juzgado, "Juzgados"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_kiosco, "Kiosco"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_llave, "Llave"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_lupa, "Lupa"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_metro, "Metro"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_minusvalido, "Minusvalido"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_moto, "Motocicleta"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_musica, "Musica"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_obra, "Obra"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_obrero, "Obrero"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_otro, "Otros"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_parking, "Parking"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_pelea, "Pelea"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_perro, "Perros"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_persona, "Personas"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_pizza, "Pizza"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_playa, "Playa"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_policia, "Policia"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_prohibido, "Prohibido"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_prohibido2, "Prohibido (2)"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_reciclaje, "Reciclaje"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_reloj, "Reloj"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_restaurante, "Restaurante"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_ropa, "Ropa"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_taller, "Taller"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_tarjeta_credito, "Tarjeta de credito"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_telefono, "Telefono"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_tienda, "Tienda"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_tren, "Tren"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_trofeo, "Trofeo"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_videojuego, "Videojuego"));
    	lista.add(new Item_ubicaciones_icono(R.drawable.map_wifi, "Wifi"));
    	
    	return lista;
    }
	
	/**
	 * Seeds the default types only when ubicaciones_tipos holds no rows at all. Once any type
	 * exists, deleted or renamed defaults are not restored.
	 */
	public static void inicializar_tipos_por_defecto(Activity aactividad){
		try {
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
	    	SQLiteDatabase bd = admin.getWritableDatabase();
	    	
	    	boolean existen_tipos = false;
	    	// COUNT(*) always returns exactly one row, so only its value decides existen_tipos.
	    	Cursor fila = bd.rawQuery("SELECT COUNT(*) FROM ubicaciones_tipos ORDER BY id DESC", null);
		    if (fila.moveToFirst()) { 
		    	Integer total_tipos = fila.getInt(0);
		    	if (total_tipos>0) existen_tipos = true;
		    }
		    fila.close();
		    
		    if (existen_tipos==false){
		    	ArrayList<Item_ubicaciones_tipo> tipos_iniciales = cargar_array_tipos_iniciales();
		    	for (Item_ubicaciones_tipo i: tipos_iniciales){
		    		// Writes the columns in the order id, nombre, icono, visible, the same order
		    		// insertar_ubicaciones_tipo uses. The name is passed as a bound argument and
		    		// the three integers go straight into the text.
		    		bd.execSQL("INSERT INTO ubicaciones_tipos VALUES (" +Integer.toString(i.id)+ ", ?, " +Integer.toString(i.icono)+ ", " +Integer.toString(i.visible)+ ")", new Object[]{ i.nombre });
			    }
		        Toast.makeText(aactividad.getApplicationContext(), "Se han creado unos tipos básicos automáticamente.", Toast.LENGTH_LONG).show();
		    }
	    				
	    	bd.close();
		} catch (Exception e) {
			Configuracion.sacar_error(aactividad,"Navegador_funciones.inicializar_tablas_si_no_existen");
		}
	}
	/**
	 * Fixed ids 1 to 21, all visible. Each icono is a position in arraylist_iconos: 72 is the
	 * Personas icon, 34 the car, 15 Advertencia for Alertas and 89 Wifi. These numbers must change
	 * if that list is reordered.
	 */
	public static ArrayList<Item_ubicaciones_tipo> cargar_array_tipos_iniciales(){
		ArrayList<Item_ubicaciones_tipo> tipos_iniciales = new ArrayList<Item_ubicaciones_tipo>();
		tipos_iniciales.add(new Item_ubicaciones_tipo(1, "Personas", 72, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(2, "Vehiculos", 34, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(3, "Discotecas", 38, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(4, "Droga", 39, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(5, "Alertas", 15, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(6, "Parada Bus", 19, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(7, "Banco", 22, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(8, "Bicicletas", 26, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(9, "Cafeteria", 28, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(10, "Camara", 30, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(11, "Casa", 32, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(12, "Favorito", 40, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(13, "Gasolinera", 44, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(14, "Informacion", 54, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(15, "Joyeria", 56, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(16, "Minusvalido", 63, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(17, "Policia", 75, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(18, "Prohibicion", 76, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(19, "Taller", 82, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(20, "Wifi", 89, 1));
		tipos_iniciales.add(new Item_ubicaciones_tipo(21, "Discusion", 70, 1));
		return tipos_iniciales;
	}
	
	/**
	 * Returns every type sorted by name without regard to case. On any error it reports it and
	 * returns the rows read so far, which may be none.
	 */
	public static ArrayList<Item_ubicaciones_tipo> cargar_todos_tipos(Activity aactividad){
		ArrayList<Item_ubicaciones_tipo> items_list = new ArrayList<Item_ubicaciones_tipo>();
		try {
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
	    	SQLiteDatabase bd = admin.getWritableDatabase();
		   
			// The SQL ORDER BY uses SQLite's default case-sensitive collation, so this order is
			// replaced by the sort below.
			Cursor fila = bd.rawQuery("SELECT id, nombre, icono, visible FROM ubicaciones_tipos ORDER BY nombre", null);
		    if (fila.moveToFirst()) { 
		    	do { 
		    		items_list.add(new Item_ubicaciones_tipo(fila.getInt(0), fila.getString(1), fila.getInt(2), fila.getInt(3)));
		    	}while(fila.moveToNext());
		    }
		    fila.close();
			bd.close();
			
			// Compares lower-cased names, so "bus" comes before "Casa", while the SQL order puts
			// "Casa" first because upper-case letters sort lower. A null nombre throws here; the
			// catch below then returns the list unsorted.
			class Comparador_tipos implements Comparator<Item_ubicaciones_tipo>{
            	public int compare(Item_ubicaciones_tipo uno, Item_ubicaciones_tipo dos) {
                        return uno.nombre.toLowerCase().compareTo(dos.nombre.toLowerCase());
                }
        	}
			Collections.sort(items_list, new Comparador_tipos());	
		} catch (Exception e) {
			Configuracion.sacar_error(aactividad,"Navegador_funciones.cargar_todos_tipos");
		}
		return items_list;
	}
	/**
	 * Saves a type: a null id means insert with a new id, any other id means update that row. On
	 * insert the new id is written back into item, so the caller can use it afterwards.
	 */
	public static void insertar_ubicaciones_tipo(Activity aactividad, Item_ubicaciones_tipo item){
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
	    	SQLiteDatabase bd = admin.getWritableDatabase();
	    	
	    	String sql_ejecutar ="";
	    	if (item.id==null){
	    		Integer siguiente_id = 1;
	    		// Reads the first id in descending order, which is the highest, and adds one. Ids
	    		// 1 to 21 give 22, and an empty table gives 1. If the row holding the highest id
	    		// was deleted, its id is handed out again.
	    		Cursor fila = bd.rawQuery("SELECT id FROM ubicaciones_tipos ORDER BY id DESC", null);
			    if (fila.moveToFirst()) { siguiente_id = fila.getInt(0) + 1; }
			    item.id = siguiente_id;
			    fila.close();
			    
	    		sql_ejecutar =  "INSERT INTO ubicaciones_tipos VALUES (" +Integer.toString(item.id)+ ", ?, " +Integer.toString(item.icono)+ ", " +Integer.toString(item.visible)+ ")";
	    	}else{
	    		// An update whose id matches no row changes nothing and raises no error.
	    		sql_ejecutar =  "UPDATE ubicaciones_tipos SET nombre=?, icono=" +Integer.toString(item.icono)+ ", visible=" +Integer.toString(item.visible)+ "  WHERE id=" +Integer.toString(item.id);
	    	}
	    	
	    	bd.execSQL(sql_ejecutar, new Object[]{ item.nombre });
	    	bd.close();
    	} catch (Exception e) {
    		Configuracion.sacar_error(aactividad,"Navegador_funciones.insertar_ubicaciones_tipo");
		}
	}
	/**
	 * Refuses to delete a type while any location still points to it through idtipo, and tells the
	 * user which case happened with a toast.
	 */
	public static void eliminar_ubicaciones_tipo(Activity aactividad, Item_ubicaciones_tipo item){
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
	    	SQLiteDatabase bd = admin.getWritableDatabase();
	    	
	    	boolean existen_resultados_de_este_tipo = false;
	    	Cursor fila = bd.rawQuery("SELECT id FROM ubicaciones WHERE idtipo=" +Integer.toString(item.id) , null);
		    // getCount counts every matching row, so one linked location is enough to block the
		    // delete.
		    if (fila.getCount()>0) existen_resultados_de_este_tipo = true;
		    
		    if (existen_resultados_de_este_tipo ==true){
		    	Toast.makeText(aactividad.getApplicationContext(), "NO se puede eliminar el tipo seleccionado.\nTodavía existen ubicaciones enlazadas al tipo.", Toast.LENGTH_LONG).show();
		    }else{
		    	bd.execSQL("DELETE FROM ubicaciones_tipos WHERE id=" +Integer.toString(item.id));
		    	Toast.makeText(aactividad.getApplicationContext(), "Tipo eliminado con exito", Toast.LENGTH_LONG).show();
		    }
		    
		    fila.close();
	    	bd.close();
    	} catch (Exception e) {
    		Configuracion.sacar_error(aactividad,"Navegador_funciones.eliminar_ubicaciones_tipo");
		}
		
	}
	
	/**
	 * Counts in memory how many of the given locations have this type's idtipo. A type with a null
	 * id always counts 0.
	 */
	public static Integer numero_de_ubicaciones_del_tipo(Item_ubicaciones_tipo tipo, ArrayList<Item_ubicaciones> todas_ubicaciones){
		Integer res = 0;
		for(Item_ubicaciones i: todas_ubicaciones){
			if (tipo.id!=null && tipo.id.equals(i.idtipo)) res=res+1;
		}
		return res;
	}
	
	
	/**
	 * Loads every location ordered by name in SQLite's default case-sensitive order. On an error
	 * it returns the rows read so far.
	 */
	public static ArrayList<Item_ubicaciones> cargar_todas_ubicaciones(Activity aactividad){
		ArrayList<Item_ubicaciones> items_list = new ArrayList<Item_ubicaciones>();
		try {
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
	    	SQLiteDatabase bd = admin.getWritableDatabase();
			
			Cursor fila = bd.rawQuery("SELECT id, idtipo, nombre, descripcion, latitud, longitud FROM ubicaciones ORDER BY nombre", null);
		    if (fila.moveToFirst()) { 
		    	do { 
		    		items_list.add(new Item_ubicaciones(fila.getInt(0), fila.getInt(1), fila.getString(2), fila.getString(3), fila.getDouble(4), fila.getDouble(5)));
		    	}while(fila.moveToNext());
		    }
		    fila.close();
			bd.close();
			
		} catch (Exception e) {
			Configuracion.sacar_error(aactividad,"Navegador_funciones.cargar_todas_ubicaciones");
		}
		return items_list;
	}
	
	
	/**
	 * Finds a location by exact coordinates and returns the first match by name, or null when
	 * there is none or an error occurs. The test is plain equality on the stored numbers, so a
	 * coordinate that differs even in its last digit finds nothing.
	 */
	public static Item_ubicaciones cargar_ubicacion(Activity aactividad, double latitud, double longitud){
		Item_ubicaciones item = null;
		try {
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
	    	SQLiteDatabase bd = admin.getWritableDatabase();
			
			Cursor fila = bd.rawQuery("SELECT id, idtipo, nombre, descripcion, latitud, longitud FROM ubicaciones WHERE latitud="+String.valueOf(latitud)+" AND longitud="+String.valueOf(longitud)+" ORDER BY nombre", null);
		    if (fila.moveToFirst()) { 
		    	item = new Item_ubicaciones(fila.getInt(0), fila.getInt(1), fila.getString(2), fila.getString(3), fila.getDouble(4), fila.getDouble(5));
		    }
		    fila.close();
			bd.close();
			
		} catch (Exception e) {
			Configuracion.sacar_error(aactividad,"Navegador_funciones.cargar_ubicacion");
		}
		return item;
	}
	
	/**
	 * Shows the locations matching the search text in a dialog list. When the current position is
	 * known, the nearest comes first. Tapping a row marks its type visible, asks the Navegador
	 * host to go to it and closes the dialog. With no results it only shows a toast and builds no
	 * dialog.
	 */
	@SuppressLint("InflateParams")
	public static void mostrar_resultados_busqueda(Activity aactividad, Editable s, LatLng posicion_actual) {
		actividad = aactividad;
		
		try {
			LayoutInflater li = LayoutInflater.from(actividad);
 			View promptsView = li.inflate(R.layout.layout_dialogo_busqueda_ubicaciones, null);
 			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
 			alertDialogBuilder.setView(promptsView);
 			
 			TextView text_top = (TextView) promptsView.findViewById(R.id.dialogo_busqueda_ubicaciones_text);
 			ListView lista = (ListView) promptsView.findViewById(R.id.dialogo_busqueda_ubicaciones_list);
 			
 			String cadena = s.toString();
			// Empty text only changes the header, since buscar_ubicaciones then returns every
			// location.
			if (cadena.length()<=0) cadena = "Viendo todos";
 			text_top.setText("Resultados de: "+ cadena + "\n" + "> Pulsa sobre la ubicación que desee para ir a ella.");
 			
 			ArrayList<Item_ubicaciones> resultados = buscar_ubicaciones(actividad, s);
 			
 			
 			// Without a current position the list stays in the order the query returned, and that
 			// query has no ORDER BY.
 			if (posicion_actual!=null){
 				class Comparador_ubicaciones implements Comparator<Item_ubicaciones>{
 	            	public int compare(Item_ubicaciones uno, Item_ubicaciones dos) {
 	            			LatLng l1 = null;
 	            			LatLng l2 = null;
 	            			
 	            			l1 = uno.posicion;
 	            			l2 = dos.posicion;
 	            			
 	            			// Each comparison computes both distances again in whole metres from
 	            			// each item's posicion. Locations 1200 m and 300 m away therefore sort
 	            			// as 300 then 1200.
 	            			Integer i1 = distancia_entre_dos_puntos_double(l1, posicion_actual);
 	            			Integer i2 = distancia_entre_dos_puntos_double(l2, posicion_actual);
 	            			
 	            			
 	                        return i1.compareTo(i2);
 	                }
 	        	}
 				Collections.sort(resultados, new Comparador_ubicaciones());	
 			}

 			
 			if ( resultados.size() >0 ){
 				final Adaptador_Lista_Ubicaciones adaptador = new Adaptador_Lista_Ubicaciones(actividad, android.R.layout.simple_list_item_1, resultados, posicion_actual);
 				lista.setAdapter(adaptador);
 				Funciones.hacer_listado_justo_justo(actividad, lista);
 				String titulo_cabecera = "Resultados";
 				alertDialogBuilder.setIcon(R.drawable.ic_action_search).setTitle(titulo_cabecera).setCancelable(true)
 				.setNegativeButton("Cerrar",
 				  new DialogInterface.OnClickListener() {
 				    public void onClick(DialogInterface dialog,int id) {
 					dialog.cancel(); }});

 				// The dialog is created before the item listener is attached because that listener
 				// closes it through alertDialog.
 				AlertDialog alertDialog = alertDialogBuilder.create();
 				alertDialog.show();
 				
 				
 				lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
 					@Override
 					public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
 					try {
 						// Positions in the adapter follow the sorted resultados list, so pos
 						// selects the row the user tapped.
 						Item_ubicaciones i = ((Adaptador_Lista_Ubicaciones)parent.getAdapter()).getItem(pos);
 					    //Hacemos visible el tipo de la ubicación seleccionada:
 					    base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(actividad, Configuracion.nombre_base_datos, null, 1);
 				    	SQLiteDatabase bd = admin.getWritableDatabase();
 				    	// Runs before ir_a_marcador so the type row is already updated when the
 				    	// host moves to the marker. Any exception here, including a host that is
 				    	// not a Navegador, is swallowed.
 				    	bd.execSQL("UPDATE ubicaciones_tipos SET visible=1 WHERE id=" +Integer.toString(i.idtipo));
 				    	bd.close();
 				    	((Navegador) actividad).ir_a_marcador(i);
 					} catch (Exception e) { }
 					// The dialog closes whether or not the update and the jump succeeded.
 					alertDialog.cancel();
 					}
 				});
 			}else{
 				Toast.makeText(actividad.getApplicationContext(), "No se ha encontrado ningún resultado.", Toast.LENGTH_SHORT).show();
 			}
		} catch (Exception e) {
			Configuracion.sacar_error(actividad,"Navegador_funciones.mostrar_resultados_busqueda. "+e.toString());
		}
	}
	
	/**
	 * Turns the text into one LIKE pattern applied to both nombre and descripcion.
	 * Whitespace-separated words are joined with %, so "bar centro" becomes "%bar%centro%": the
	 * words must appear in that order, with anything between them. SQLite's LIKE ignores ASCII
	 * case by default. A % or _ typed by the user acts as a wildcard. Empty text adds no WHERE
	 * clause and returns every row. Text made only of spaces yields the pattern "%", which matches
	 * every non-null value.
	 */
	public static ArrayList<Item_ubicaciones> buscar_ubicaciones(Activity aactividad, Editable s ){
		actividad = aactividad;
		ArrayList<Item_ubicaciones> resultados = new ArrayList<Item_ubicaciones>();
		
		String sql_where = "";
		String[] argumentos = null;
		if (s.toString().length()>0){
			StringTokenizer st = new StringTokenizer(s.toString());
			String palabra="";
			while (st.hasMoreTokens()){
				palabra = palabra + "%" + st.nextToken();
			}
		 
			// The "1=1" prefix lets each condition be appended with AND.
			sql_where = " WHERE 1=1 ";
			sql_where = sql_where +  " AND ((nombre LIKE ?)";
			sql_where = sql_where +  " OR (descripcion LIKE ?)";
			sql_where = sql_where +  ")";
			argumentos = new String[]{palabra + "%", palabra + "%"};
		}
		
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
	    	SQLiteDatabase bd = admin.getWritableDatabase();
	    	Cursor fila = bd.rawQuery("SELECT id, idtipo, nombre, descripcion, latitud, longitud FROM ubicaciones " + sql_where, argumentos);
		    if (fila.moveToFirst()) { 
		    	do { 
			    	resultados.add(new Item_ubicaciones(fila.getInt(0), fila.getInt(1), fila.getString(2), fila.getString(3), fila.getDouble(4), fila.getDouble(5)));
		    	}while(fila.moveToNext());
		    }
		    fila.close();
        	bd.close();
			
		} catch (Exception e) {
			// Unlike the other loaders, this one reports failure as a toast containing the
			// exception text, using the activity stored just above. It then returns whatever was
			// read.
			Toast.makeText(actividad.getApplicationContext(), "Error: Navegador_funciones.buscar_ubicaciones: " + "\n" + e.toString(), Toast.LENGTH_LONG).show();
		}
		return resultados;
	}
	
	
	
	/**
	 * Suggests a location name: the configured prefix followed by the highest id plus one. With
	 * prefix P and a highest id of 7 the result is P8; an empty table gives P1. insertar_ubicacion
	 * picks the next id by the same rule, so the number matches the saved id unless another row is
	 * added in between. On an error the prefix is returned alone.
	 */
	public static  String nuevo_nombre_defecto_ubicacion (Activity aactividad){
		String res = Configuracion.get_navegador_nombre_defecto_ubicacion(aactividad);
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
	        SQLiteDatabase bd = admin.getWritableDatabase();
	        Cursor fila = bd.rawQuery("SELECT id FROM ubicaciones ORDER BY id DESC", null);
			 if (fila.moveToFirst()) { res = res + Integer.toString(fila.getInt(0) + 1); }else{res = res+"1";}
			 fila.close();
			 bd.close();
			
		} catch (Exception e) {
			Configuracion.sacar_error(aactividad,"Navegador_funciones.nuevo_nombre_defecto_ubicacion");
		}
		return res;
	}
	/**
	 * Same rule as nuevo_nombre_defecto_ubicacion, applied to ubicaciones_tipos with the type
	 * prefix.
	 */
	public static  String nuevo_nombre_defecto_tipo_ubicacion (Activity aactividad){
		String res = Configuracion.get_navegador_nombre_defecto_ubicacion_tipo(aactividad);
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
	        SQLiteDatabase bd = admin.getWritableDatabase();
	        Cursor fila = bd.rawQuery("SELECT id FROM ubicaciones_tipos ORDER BY id DESC", null);
			 if (fila.moveToFirst()) { res = res + Integer.toString(fila.getInt(0) + 1); }else{res = res+"1";}
			 fila.close();
			 bd.close();
			
		} catch (Exception e) {
			Configuracion.sacar_error(aactividad,"Navegador_funciones.nuevo_nombre_defecto_tipo_ubicacion");
		}
		return res;
	}
	
	
	/**
	 * Saves a location: a null id means insert with the next id, which is written back into item;
	 * any other id means update that row. In both cases the type the location points to is then
	 * set visible on the same connection.
	 */
	public static void insertar_ubicacion(Activity aactividad, Item_ubicaciones item){
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
	    	SQLiteDatabase bd = admin.getWritableDatabase();
	    	
	    	String sql_ejecutar ="";
	    	if (item.id==null){
	    		Integer siguiente_id = 1;
	    		Cursor fila = bd.rawQuery("SELECT id FROM ubicaciones ORDER BY id DESC", null);
			    if (fila.moveToFirst()) { siguiente_id = fila.getInt(0) + 1; }
			    item.id = siguiente_id;
			    fila.close();
			    
	    		// The value order id, idtipo, nombre, descripcion, latitud, longitud matches the
	    		// column order every SELECT in this class reads. Name and description are bound
	    		// arguments; the numbers go straight into the text.
	    		sql_ejecutar =  "INSERT INTO ubicaciones VALUES (" +Integer.toString(item.id)+ ", " +Integer.toString(item.idtipo)+ ", ?, ?, " +String.valueOf(item.latitud)+ ", " +String.valueOf(item.longitud)+ ")";
	    	}else{
	    		sql_ejecutar =  "UPDATE ubicaciones SET idtipo=" +Integer.toString(item.idtipo)+ ", nombre=?, descripcion=?, latitud=" +String.valueOf(item.latitud)+ ", longitud=" +String.valueOf(item.longitud)+ "  WHERE id=" +Integer.toString(item.id);
	    	}
	    	bd.execSQL(sql_ejecutar, new Object[]{ item.nombre, item.descripcion });
	    	
        	//Hacemos visible el tipo de la ubicación seleccionada:
        	bd.execSQL("UPDATE ubicaciones_tipos SET visible=1 WHERE id=" +Integer.toString(item.idtipo));
        	
    		bd.close();
		} catch (Exception e) {
			Configuracion.sacar_error(aactividad,"Navegador_funciones.insertar_ubicacion");
		}
	}
	/**
	 * Deletes by id without checking that the row exists, so the success toast also appears when
	 * nothing was removed.
	 */
	public static void eliminar_ubicacion(Activity aactividad, Item_ubicaciones item){
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
	    	SQLiteDatabase bd = admin.getWritableDatabase();
	    	bd.execSQL("DELETE FROM ubicaciones WHERE id=" +Integer.toString(item.id));
	    	Toast.makeText(aactividad.getApplicationContext(), "Ubicación eliminada con exito", Toast.LENGTH_LONG).show();
	    	bd.close();
		} catch (Exception e) {
			Configuracion.sacar_error(aactividad,"Navegador_funciones.eliminar_ubicacion");
		}
		
	}
	
	/**
	 * Asks for name, description and type for a new location at the given coordinates. tipos must
	 * hold at least one type, because the save handler reads the id of the selected spinner item.
	 * Saving inserts the location, reloads the Navegador host and moves to the new marker.
	 */
	@SuppressLint("InflateParams")
	public static void pedir_nueva_ubicacion(Activity aactividad, final ArrayList<Item_ubicaciones_tipo> tipos, final double latitud, final double longitud) {
		actividad = aactividad;
		try {
			LayoutInflater li = LayoutInflater.from(actividad);
 			View promptsView = li.inflate(R.layout.layout_dialogo_nueva_ubicacion, null);
 			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
 			alertDialogBuilder.setView(promptsView);
 			
 			final Spinner spinner_tipos = (Spinner) promptsView.findViewById(R.id.spinner_nueva_ubicacion_tipos);
 			final EditText edit_nombre = (EditText) promptsView.findViewById(R.id.edit_nueva_ubicacion_nombre);					
			final EditText edit_descripcion = (EditText) promptsView.findViewById(R.id.edit_nueva_ubicacion_descripcion);
			final TextView text_latitud = (TextView) promptsView.findViewById(R.id.text_nueva_ubicacion_latitud);
			final TextView text_longitud = (TextView) promptsView.findViewById(R.id.text_nueva_ubicacion_longitud);
			
			text_latitud.setText("Latitud: " + String.valueOf(latitud));
			text_longitud.setText("Longitud: " + String.valueOf(longitud));
			// The suggested name carries the number the insert is expected to assign.
			edit_nombre.setText(nuevo_nombre_defecto_ubicacion(actividad));
			
			
 			//Añadimos los nombres de los tipos al spiner:
     		Adaptador_spinner_tipos adapter = new Adaptador_spinner_tipos(actividad, R.layout.layout_navegador_spinner_iconos, tipos);
     		spinner_tipos.setAdapter(adapter);
     		
 			
 			String titulo_cabecera = "Nueva Ubicación";
			String opcion_ok = "Guardar";
			
 			alertDialogBuilder
 			.setIcon(R.drawable.ic_action_new)
 			.setTitle(titulo_cabecera)
 			.setCancelable(true)
 			.setPositiveButton(opcion_ok,
 			  new DialogInterface.OnClickListener() {
 			    public void onClick(DialogInterface dialog,int id) {
		 			String nombre = edit_nombre.getText().toString();
		 			String descripcion = edit_descripcion.getText().toString();
		 			//Obtenemos el tipo seleccionado:
		 			final Item_ubicaciones_tipo tipo_seleccionado = (Item_ubicaciones_tipo) spinner_tipos.getSelectedItem();
					
		 			// Single and double quotes are removed from both fields, so O'Neil "bar"
		 			// becomes ONeil bar. The cleaned text is written back into the fields so they
		 			// show what will be stored.
		 			nombre = nombre.replace("'", "");
 					descripcion = descripcion.replace("'", "");
 					
					nombre = nombre.replace("\"", "");
 					descripcion = descripcion.replace("\"", "");
 					
 					edit_nombre.setText(nombre);
 					edit_descripcion.setText(descripcion);
		 			
			 		 // Rejects names shorter than two characters after the quotes are removed. A
			 		 // name typed as ' becomes empty and is refused.
			 		 if (nombre.length()<=1){
			 			Toast.makeText(actividad.getApplicationContext(), "No se ha creado.\nMotivo: No ha insertado ningún nombre.", Toast.LENGTH_SHORT).show();
			 		 }else{
			 		     // The null id makes insertar_ubicacion assign one and write it into
			 		     // item_anadir before ir_a_marcador receives the object.
			 		     Item_ubicaciones item_anadir = new Item_ubicaciones(null, tipo_seleccionado.id, nombre, descripcion, latitud, longitud);
			 		     insertar_ubicacion(actividad, item_anadir);
						 // Each host callback sits in its own try, so a failing reload or a host
						 // that is not a Navegador still lets the jump run and the dialog close.
						 try{ ((Navegador) actividad).recargar_pagina(); } catch(Exception e){}
						 try{ ((Navegador) actividad).ir_a_marcador(item_anadir); } catch(Exception e){}
			 		
			             dialog.cancel();
			 		 }
			 		}})
 				.setNegativeButton("Cancelar",
 				  new DialogInterface.OnClickListener() {
 				    public void onClick(DialogInterface dialog,int id) {
 					dialog.cancel(); }});

 				AlertDialog alertDialog = alertDialogBuilder.create();
 				alertDialog.show();
		} catch (Exception e) {
			Configuracion.sacar_error(actividad,"Navegador_funciones.pedir_nueva_ubicacion. "+e.toString());
		}
	}
	
	/**
	 * Works like pedir_nueva_ubicacion but starts from item_editar and keeps its coordinates. On
	 * save it changes item_editar in place and updates its row.
	 */
	@SuppressLint("InflateParams")
	public static void pedir_editar_ubicacion(Activity aactividad, final ArrayList<Item_ubicaciones_tipo> tipos, final Item_ubicaciones item_editar) {
		actividad = aactividad;
		try {
			LayoutInflater li = LayoutInflater.from(actividad);
 			View promptsView = li.inflate(R.layout.layout_dialogo_editar_ubicacion, null);
 			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
 			alertDialogBuilder.setView(promptsView);
 			
 			final Spinner spinner_tipos = (Spinner) promptsView.findViewById(R.id.spinner_editar_ubicacion_tipos);
 			final EditText edit_nombre = (EditText) promptsView.findViewById(R.id.edit_editar_ubicacion_nombre);					
			final EditText edit_descripcion = (EditText) promptsView.findViewById(R.id.edit_editar_ubicacion_descripcion);
			final TextView text_latitud = (TextView) promptsView.findViewById(R.id.text_editar_ubicacion_latitud);
			final TextView text_longitud = (TextView) promptsView.findViewById(R.id.text_editar_ubicacion_longitud);
			
			text_latitud.setText("Latitud: " + String.valueOf(item_editar.latitud));
			text_longitud.setText("Longitud: " + String.valueOf(item_editar.longitud));
			edit_nombre.setText(item_editar.nombre);
			edit_descripcion.setText(item_editar.descripcion);
			
 			//Añadimos los nombres de los tipos al spiner:
     		Adaptador_spinner_tipos adapter = new Adaptador_spinner_tipos(actividad, R.layout.layout_navegador_spinner_iconos, tipos);
     		spinner_tipos.setAdapter(adapter);
     		
     		// pos stays 0 when no entry in tipos has the location's idtipo. The first type is then
     		// selected and, if the user saves, it replaces the location's type.
     		int pos = 0;
     		for (Item_ubicaciones_tipo t: tipos){
     			if (t.id != null && t.id.equals(item_editar.idtipo)){
     		        pos = tipos.indexOf(t);
     		        break;
     			}
     		}
     		
     		if (pos<0) Toast.makeText(actividad.getApplicationContext(), "Error: Cargando el tipo de la ubicación seleccionada.\nNo encontrado Tipo.", Toast.LENGTH_SHORT).show();
     		spinner_tipos.setSelection(pos);
     		
 			
 			String titulo_cabecera = "Editar Ubicación";
			String opcion_ok = "Guardar";
			
 			alertDialogBuilder
 			.setIcon(R.drawable.ic_action_edit)
 			.setTitle(titulo_cabecera)
 			.setCancelable(true)
 			.setPositiveButton(opcion_ok,
 			  new DialogInterface.OnClickListener() {
 			    public void onClick(DialogInterface dialog,int id) {
		 			String nombre = edit_nombre.getText().toString();
		 			String descripcion = edit_descripcion.getText().toString();
		 			//Obtenemos el tipo seleccionado:
		 			final Item_ubicaciones_tipo tipo_seleccionado = (Item_ubicaciones_tipo) spinner_tipos.getSelectedItem();
					
		 			nombre = nombre.replace("'", "");
 					descripcion = descripcion.replace("'", "");
 					
					nombre = nombre.replace("\"", "");
 					descripcion = descripcion.replace("\"", "");
 					
 					edit_nombre.setText(nombre);
 					edit_descripcion.setText(descripcion);
		 			
			 		 if (nombre.length()<=1){
			 			Toast.makeText(actividad.getApplicationContext(), "No se ha modificado.\nMotivo: No ha insertado ningún nombre.", Toast.LENGTH_SHORT).show();
			 		 }else{
			 			// The caller's object is changed before the write, so it keeps the new
			 			// values even if the database update fails.
			 			item_editar.nombre = nombre;
			 			item_editar.descripcion = descripcion;
			 			item_editar.idtipo = tipo_seleccionado.id;
			 		    // item_editar already has an id, so insertar_ubicacion runs an UPDATE
			 		    // rather than an INSERT.
			 		    insertar_ubicacion(actividad, item_editar);
			 		   
						try{ ((Navegador) actividad).recargar_pagina(); } catch(Exception e){}
						try{ ((Navegador) actividad).ir_a_marcador(item_editar); } catch(Exception e){}
			 		
			             dialog.cancel();
			 		 }
			 		}})
 				.setNegativeButton("Cancelar",
 				  new DialogInterface.OnClickListener() {
 				    public void onClick(DialogInterface dialog,int id) {
 					dialog.cancel(); }});

 				AlertDialog alertDialog = alertDialogBuilder.create();
 				alertDialog.show();
		} catch (Exception e) {
			Configuracion.sacar_error(actividad,"Navegador_funciones.pedir_editar_ubicacion. "+e.toString());
		}
	}
	
	/**
	 * A null tipo_a_modificar creates a type; otherwise the given type is edited under its
	 * existing id. The chosen icon is stored as the spinner position, so iconos must be in
	 * arraylist_iconos order for the stored number to show the same icon elsewhere. Saving reloads
	 * the Navegador_admin_tipos host.
	 */
	@SuppressLint("InflateParams")
	public static void pedir_nuevo_tipo_ubicacion(Activity aactividad, final ArrayList<Item_ubicaciones_icono> iconos, final Item_ubicaciones_tipo tipo_a_modificar) {
		actividad = aactividad;
		try {
			String titulo_cabecera;
			int icono;
			String opcion_ok = "Guardar";
			
			if (tipo_a_modificar==null){
		 			titulo_cabecera = "Nuevo Tipo";
		 			icono = R.drawable.ic_action_new;
			}else{
		 			titulo_cabecera = "Editar Tipo";
		 			icono = R.drawable.ic_action_edit;
			}
			
			
			LayoutInflater li = LayoutInflater.from(actividad);
 			View promptsView = li.inflate(R.layout.layout_dialogo_nuevo_tipo_ubicacion, null);
 			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
 			alertDialogBuilder.setView(promptsView);
 			 			
 			final Spinner spinner_iconos = (Spinner) promptsView.findViewById(R.id.spinner_nuevo_tipo_ubicacion_iconos);
 			final EditText edit_nombre = (EditText) promptsView.findViewById(R.id.edit_nuevo_tipo_ubicacion_nombre);					
 			final CheckBox check_visible = (CheckBox) promptsView.findViewById(R.id.check_nuevo_tipo_ubicacion_visible);
			
 			if (tipo_a_modificar == null){
 				// A new type gets the numbered default name and starts visible.
 				edit_nombre.setText(nuevo_nombre_defecto_tipo_ubicacion(actividad));
				check_visible.setChecked(true);
 			}else{
 				edit_nombre.setText(tipo_a_modificar.nombre);
 				check_visible.setChecked( tipo_a_modificar.es_visible() );
 			}
			
 			
 			//Añadimos los iconos al spinner:
     		Adaptador_spinner_iconos adapter = new Adaptador_spinner_iconos(actividad, R.layout.layout_dialogo_nuevo_tipo_ubicacion, iconos);
     		spinner_iconos.setAdapter(adapter);
     		//Si se está modificando un tipo, seleccionamos su icono actual:
     		if (tipo_a_modificar != null) spinner_iconos.setSelection(tipo_a_modificar.icono);
 			
 			alertDialogBuilder
 			.setIcon(icono)
 			.setTitle(titulo_cabecera)
 			.setCancelable(true)
 			.setPositiveButton(opcion_ok,
 			  new DialogInterface.OnClickListener() {
				    public void onClick(DialogInterface dialog,int id) {
			 			String nombre = edit_nombre.getText().toString();
						nombre = nombre.replace("'", "");
						nombre = nombre.replace("\"", "");
	 					edit_nombre.setText(nombre);
						
	 			 		// Same two-character minimum as for locations, checked after quotes are
	 			 		// removed.
	 			 		if (nombre.length()<=1){
			 				Toast.makeText(actividad.getApplicationContext(), "No se ha creado.\nMotivo: No ha insertado ningún nombre.", Toast.LENGTH_SHORT).show();
			 			}else{
			 				Item_ubicaciones_tipo item;
			 				if (tipo_a_modificar==null){
			 					// The null id makes insertar_ubicaciones_tipo insert the type with
			 					// the next free id.
			 					item = new Item_ubicaciones_tipo(null, nombre, spinner_iconos.getSelectedItemPosition(), check_visible.isChecked());
			 				}else{
			 					item = new Item_ubicaciones_tipo(tipo_a_modificar.id, nombre, spinner_iconos.getSelectedItemPosition(), check_visible.isChecked());
			 				}
			 				insertar_ubicaciones_tipo(actividad, item);
			 				try{ ((Navegador_admin_tipos) actividad).recargar_pagina(); } catch(Exception e){}
			 				dialog.cancel();
			 			}
			 		}})
 				.setNegativeButton("Cancelar",
 				  new DialogInterface.OnClickListener() {
 				    public void onClick(DialogInterface dialog,int id) {
 					dialog.cancel(); }});

 				AlertDialog alertDialog = alertDialogBuilder.create();
 				alertDialog.show();
		} catch (Exception e) {
			Configuracion.sacar_error(actividad,"Navegador_funciones.pedir_nuevo_tipo_ubicacion. "+e.toString());
		}
	}
	
	
	
	/**
	 * Cuts x to 7 decimals toward zero: floor for positive values and ceiling otherwise.
	 * 1.23456789 becomes 1.2345678, and -1.23456789 becomes -1.2345678. Building the BigDecimal
	 * from String.valueOf uses the short decimal text of the double instead of its full binary
	 * expansion.
	 */
	static double truncar_double(double x)
    {
        int numberofDecimals = 7;
        BigDecimal res;
        if ( x > 0)
        	res = new BigDecimal(String.valueOf(x)).setScale(numberofDecimals, BigDecimal.ROUND_FLOOR);
        else
        	res = new BigDecimal(String.valueOf(x)).setScale(numberofDecimals, BigDecimal.ROUND_CEILING);
        return res.doubleValue();
    }
	
	/**
	 * Opens a geo: URI that both centres on and queries the same point, such as
	 * geo:40.4,-3.7?q=40.4,-3.7, with ACTION_VIEW for whatever app handles it.
	 */
	public static void compartir_ubicacion(Activity aactividad, double latitud, double longitud){
		actividad = aactividad;
		
		String uri = "geo:" +String.valueOf(latitud)+ "," +String.valueOf(longitud)+ "?q=" +String.valueOf(latitud)+ "," +String.valueOf(longitud);
		actividad.startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri)));
	}
	
	/**
	 * Counts locations in the app database. Any error yields 0 without a message.
	 */
	public static Integer total_registros (Context aactividad){
		Integer res=0;
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
	        SQLiteDatabase bd = admin.getWritableDatabase();
	        Cursor fila = bd.rawQuery("SELECT COUNT(*) FROM ubicaciones", null);
	        if (fila.moveToFirst()) { res = fila.getInt(0);}
	        fila.close();
	        bd.close();
		} catch(Exception e){}
		return res;
	}
	/**
	 * Counts locations in the database file at url_backup. openOrCreateDatabase creates the file
	 * when it is missing; the query then fails for lack of the table, the connection is closed and
	 * 0 is returned.
	 */
	public static Integer total_registros (Context aactividad, String url_backup){
		Integer res=0;
		SQLiteDatabase bd = null;
		try{
			bd = SQLiteDatabase.openOrCreateDatabase(new File(url_backup), null);
	        Cursor fila = bd.rawQuery("SELECT COUNT(*) FROM ubicaciones", null);
	        if (fila.moveToFirst()) { res = fila.getInt(0);}
	        fila.close();
	        bd.close();
		} catch(Exception e){
			if (bd != null && bd.isOpen()) bd.close();
		}
		return res;
	}
	/**
	 * Empties both tables without asking. With no types left, the next
	 * inicializar_tipos_por_defecto call seeds the defaults again.
	 */
	public static void eliminar_todas_ubicaciones_sin_preguntar(Context aactividad){
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
	    	SQLiteDatabase bd = admin.getWritableDatabase();
	    	bd.execSQL("DELETE FROM ubicaciones");
	    	bd.execSQL("DELETE FROM ubicaciones_tipos");
	    	bd.close();
		} catch (Exception e) {
			Configuracion.sacar_error(aactividad,"Navegador_funciones.eliminar_todas_ubicaciones_sin_preguntar");
		}
	}
	/**
	 * Same as the method above, but on the database in archivo_base_datos, closing it on failure.
	 */
	public static void eliminar_todas_ubicaciones_sin_preguntar(Context aactividad, File archivo_base_datos){
		SQLiteDatabase bd = null;
		try{
			bd = SQLiteDatabase.openOrCreateDatabase(archivo_base_datos, null);
	    	bd.execSQL("DELETE FROM ubicaciones");
	    	bd.execSQL("DELETE FROM ubicaciones_tipos");
	    	bd.close();
		} catch (Exception e) {
			if (bd != null) bd.close();
			Configuracion.sacar_error(aactividad,"Navegador_funciones.eliminar_todas_ubicaciones_sin_preguntar");
		}
	}
	
	/**
	 * Runs on the caller's open connection and leaves it open, so the caller can add many rows in
	 * one batch. item.id is ignored and the next id after the highest is always used.
	 * String.valueOf stores a null name or description as the text "null".
	 */
	public static void insertar_item_ubicacion_directamente(SQLiteDatabase bd, Item_ubicaciones item){	
		Integer siguiente_id = 1;
		Cursor fila = bd.rawQuery("SELECT id FROM ubicaciones ORDER BY id DESC", null);
		if (fila.moveToFirst()) { siguiente_id = fila.getInt(0) + 1; }
		fila.close();
		
		String sql_insert =  "INSERT INTO ubicaciones VALUES (" +Integer.toString(siguiente_id)+ ", " +Integer.toString(item.idtipo)+ ", ?, ?, " +String.valueOf(item.latitud)+ ", " +String.valueOf(item.longitud)+ ")";
		bd.execSQL(sql_insert, new Object[]{ String.valueOf(item.nombre), String.valueOf(item.descripcion) });
	}
	public static void insertar_item_ubicacion_tipo_directamente(SQLiteDatabase bd, Item_ubicaciones_tipo i){
		// Keeps the id carried by i, so locations whose idtipo refers to that id stay linked after
		// the copy.
		String sql_insert = "INSERT INTO ubicaciones_tipos VALUES (" +Integer.toString(i.id)+ ", ?, " +Integer.toString(i.icono)+ ", " +Integer.toString(i.visible)+ ")";
		bd.execSQL(sql_insert, new Object[]{ String.valueOf(i.nombre) });
	}
	
	
	
	/**
	 * Returns a readable distance: whole metres below 4 km, otherwise kilometres with one decimal
	 * after a comma. valueResult is the haversine distance in kilometres.
	 */
	public static String distancia_entre_dos_puntos(LatLng StartP, LatLng EndP){
		 int Radius=6371;
		 double lat1 = StartP.latitude;
		 double lat2 = EndP.latitude;
		 double lon1 = StartP.longitude;
		 double lon2 = EndP.longitude;
		 double dLat = Math.toRadians(lat2-lat1);
		 double dLon = Math.toRadians(lon2-lon1);
		 double a = Math.sin(dLat/2) * Math.sin(dLat/2) +
		        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
		        Math.sin(dLon/2) * Math.sin(dLon/2);
		 double c = 2 * Math.asin(Math.sqrt(a));
		 double valueResult= Radius*c;
		 double km=valueResult/1;
		 // Whole kilometres, cut down, so 3.6 km gives kmInDec 3 and takes the metre branch.
		 DecimalFormat newFormat = new DecimalFormat("####");
		 int kmInDec =  (int) km;
		 // For distances under 1000 km, valueResult%1000 equals valueResult, so meter is still the
		 // distance in kilometres and meterInDec is the distance in metres.
		 double meter=valueResult%1000;
		 // The "####" pattern rounds to a whole number and uses no grouping separator, so
		 // Integer.valueOf can parse its output; 0.0504 km gives 50.4, formatted as "50".
		 int  meterInDec= Integer.valueOf(newFormat.format(meter*1000));   

		 String res;
		 // Distances under 4 km are shown in metres. For example, 1.5 km gives meter
		 // 1.5, meterInDec 1500 and "1500 m".
		 if (kmInDec>=4){
			 if (meterInDec >=100){
				 // The decimal is truncated from the hundreds of metres. 12.345 km gives
				 // meterInDec 12345 and 12345%1000/100 = 3, so "12,3 km"; 4.99 km shows as "4,9
				 // km".
				 res = Integer.toString(kmInDec) + "," + Integer.toString(meterInDec%1000/100) + " km";
			 }else{
				 // Below 1000 km this branch is never reached, because meterInDec is at least 4000
				 // there. Past 1000 km, meter wraps: 1000.05 km gives meterInDec 50 and shows
				 // "1000 km".
				 res = Integer.toString(kmInDec)+ " km";
			 }
		 }else{
		     res = Integer.toString(meterInDec) + " m";
		 }
		 return res;
	}
	/**
	 * Same formula as above, but returns whole metres. It is used only as a sort key in
	 * mostrar_resultados_busqueda.
	 */
	public static Integer distancia_entre_dos_puntos_double(LatLng StartP, LatLng EndP){
		 int Radius=6371;
		 double lat1 = StartP.latitude;
		 double lat2 = EndP.latitude;
		 double lon1 = StartP.longitude;
		 double lon2 = EndP.longitude;
		 double dLat = Math.toRadians(lat2-lat1);
		 double dLon = Math.toRadians(lon2-lon1);
		 double a = Math.sin(dLat/2) * Math.sin(dLat/2) +
		        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) *
		        Math.sin(dLon/2) * Math.sin(dLon/2);
		 double c = 2 * Math.asin(Math.sqrt(a));
		 double valueResult= Radius*c;
		 DecimalFormat newFormat = new DecimalFormat("####");
		 // Multiplying kilometres by 1000 gives metres, rounded by the format, so 1.5 km returns
		 // 1500. Distances on Earth stay near 20 million metres or less, well inside the int
		 // range.
		 return Integer.valueOf(newFormat.format(valueResult*1000));  
	}
	
	
	/**
	 * Checks only the GPS provider. When it is off, it offers to open the location settings; when
	 * it is on, it does nothing.
	 */
	public static void comprobar_estado_gps(Activity aactividad) {
	    LocationManager service = (LocationManager) aactividad.getSystemService(Context.LOCATION_SERVICE);
	    boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
	    if(!enabled) {
			mensaje_activar_gps(aactividad);
	    }
	}
	public static void mensaje_activar_gps(final Activity aactividad){
	    AlertDialog.Builder builder = new AlertDialog.Builder(aactividad);
	    builder.setMessage("La configuración de GPS está desactivada, quieres activarla?")
	    .setIcon(R.drawable.ic_launcher)
        .setTitle("GPS Inactivo")
        .setCancelable(true)
        .setPositiveButton("Si",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
	    		// Only opens the system screen. Nothing here waits for the result, so the caller
	    		// must check the GPS state again to see what changed.
	    		aactividad.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
			}
	       }
	    )
	    .setNegativeButton("No", new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int id) {
	    			dialog.cancel();
	    		}
	    	}
        );
        AlertDialog alert = builder.create();
        alert.show();
	}
	
	
	
	/**
	 * Treats a location as already present when a row has the same name and exactly the same
	 * latitude and longitude. It uses the caller's connection and leaves it open. On error it
	 * reports through the static actividad and returns false.
	 */
	public static boolean existe_ubicacion (SQLiteDatabase bd, Item_ubicaciones item){
    	boolean resultado = false;
	    try{ 
	    	Cursor fila = bd.rawQuery("SELECT COUNT(*) FROM ubicaciones WHERE nombre=? AND latitud="+item.latitud+" AND longitud="+item.longitud, new String[]{ String.valueOf(item.nombre) });
	    	if (fila.moveToFirst()) {
	    		if (fila.getInt(0) > 0) resultado = true;
	    	}
	    	fila.close();
	    } catch(Exception e){
	    	Configuracion.sacar_error(actividad,"Navegador_funciones.existe_ubicacion");
	    } 
	    return resultado;
    }

	
//ADAPTADORES:
public static class Adaptador_spinner_iconos extends ArrayAdapter<Item_ubicaciones_icono>{
		/**
		 * Scratch holder for the item being drawn; it is overwritten for every row.
		 */
		Item_ubicaciones_icono icono = null;
		private Activity aactividad;
	    private ArrayList<Item_ubicaciones_icono> datos;
	    LayoutInflater inflater;
		
		/**
		 * The inflater is taken once from the activity and reused for every row.
		 */
		public Adaptador_spinner_iconos(Activity aaactividad, int textViewResourceId, ArrayList<Item_ubicaciones_icono> adatos){
	    	super(aaactividad, textViewResourceId, adatos);
	    	aactividad = aaactividad;
	    	this.datos = adatos;
	    	inflater = (LayoutInflater)aactividad.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    }
	    @Override
     public View getDropDownView(int position, View convertView,ViewGroup parent) 
     {
         return getCustomView(position, convertView, parent);
     }

     @Override
     public View getView(int position, View convertView, ViewGroup parent) 
     {
         return getCustomView(position, convertView, parent);
     }
	   
     /**
      * Inflates a new row for every call and ignores convertView, so the closed spinner and its
      * drop-down both show the icon image next to its name. position indexes datos directly.
      */
     public View getCustomView(int position, View convertView, ViewGroup parent) {
     
      View row;
     
      row = inflater.inflate(R.layout.layout_navegador_spinner_iconos, parent, false);
      
      icono = null;
      icono = datos.get(position);
      
      TextView nombre = (TextView) row.findViewById(R.id.item_navegador_spinner_iconos_nombre);
      ImageView img = (ImageView) row.findViewById(R.id.item_navegador_spinner_iconos_img);
      
      nombre.setText(icono.nombre);
      img.setImageResource(icono.resource);
     
      return row;
		    }
	}
/**
 * Spinner adapter that shows each type's name together with the icon its icono number selects from
 * arraylist_iconos.
 */
public static class Adaptador_spinner_tipos extends ArrayAdapter<Item_ubicaciones_tipo>{
	Item_ubicaciones_tipo tipo = null;
	private Activity aactividad;
    private ArrayList<Item_ubicaciones_tipo> datos;
    /**
     * Built once per adapter, so icono numbers resolve against the current arraylist_iconos order.
     */
    private ArrayList<Item_ubicaciones_icono> iconos;
    LayoutInflater inflater;
	
	public Adaptador_spinner_tipos(Activity aaactividad, int textViewResourceId, ArrayList<Item_ubicaciones_tipo> adatos){
    	super(aaactividad, textViewResourceId, adatos);
    	aactividad = aaactividad;
    	this.datos = adatos;
    	iconos = arraylist_iconos();
    	inflater = (LayoutInflater)aactividad.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
 public View getDropDownView(int position, View convertView,ViewGroup parent) 
 {
     return getCustomView(position, convertView, parent);
 }

 @Override
 public View getView(int position, View convertView, ViewGroup parent) 
 {
     return getCustomView(position, convertView, parent);
 }
   
 public View getCustomView(int position, View convertView, ViewGroup parent) {
 
  View row;
 
  // Every call inflates a fresh row, so no value from an earlier row can carry over.
  row = inflater.inflate(R.layout.layout_navegador_spinner_iconos, parent, false);
  
  tipo = null;
  tipo = datos.get(position);
  
  TextView nombre = (TextView) row.findViewById(R.id.item_navegador_spinner_iconos_nombre);
  ImageView img = (ImageView) row.findViewById(R.id.item_navegador_spinner_iconos_img);
  
  nombre.setText(tipo.nombre);
  // A type whose icono is not between 0 and the last position in iconos throws
  // IndexOutOfBoundsException while its row is drawn.
  img.setImageResource(iconos.get(tipo.icono).resource);
 
  return row;
	    }
}
/**
 * List adapter for search results. It alternates row backgrounds and shows each location's
 * distance from posicion_actual when that position is known.
 */
public static class Adaptador_Lista_Ubicaciones extends ArrayAdapter<Item_ubicaciones> {

    private ArrayList<Item_ubicaciones> users = null;
    private Activity aactividad;
    private LatLng posicion_actual;
	public Adaptador_Lista_Ubicaciones(Activity aaactividad, int textViewResourceId, ArrayList<Item_ubicaciones> users, LatLng aposicion_actual) {
            super(aaactividad, textViewResourceId, users);
            this.users = users;
            aactividad = aaactividad;
            posicion_actual = aposicion_actual;
    }
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Rows are recycled through convertView, so every view below must be set on each call;
        // that is why both background branches set a colour and the distance text is cleared
        // first.
        if (v == null) {
                LayoutInflater vi = (LayoutInflater)aactividad.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.layout_navegador_ubicacion_item, null);
        }
        Item_ubicaciones item = users.get(position);
        if (item != null) {
                LinearLayout contenedor = (LinearLayout) v.findViewById(R.id.layout_contenedor_ubicacion);
                TextView text_nombre = (TextView) v.findViewById(R.id.item_ubicacion_nombre);
                TextView text_descripcion = (TextView) v.findViewById(R.id.item_ubicacion_descripcion);
                TextView text_distancia = (TextView) v.findViewById(R.id.item_ubicacion_distancia);
                ImageView img = (ImageView) v.findViewById(R.id.item_ubicacion_img);
                
                if (contenedor != null){
                	// Even positions get the action-bar colour and odd ones are made transparent,
                	// so a recycled row never keeps the previous row's shading.
                	if (position%2==0) contenedor.setBackgroundColor ( aactividad.getResources().getColor(R.color.fondo_actionbar));
                	else contenedor.setBackgroundColor(Color.TRANSPARENT);
                }
                if (text_nombre != null) text_nombre.setText("Nombre: " +item.nombre);
                if (text_descripcion != null) {
                	// An empty description shows a fixed placeholder instead of a bare label.
                	if (item.descripcion.length()<=0){
                	    text_descripcion.setText("Descripción: Sin descripción");
                	}else{
                	    text_descripcion.setText("Descripción: " +item.descripcion);
                	}
                	if (text_distancia != null) {
                		text_distancia.setText("");
                		if (posicion_actual!=null){
                    		// The distance is shown in readable form, for example "850 m" or "12,3
                    		// km", via distancia_entre_dos_puntos.
                    		text_distancia.setText ( distancia_entre_dos_puntos(posicion_actual, new LatLng(item.latitud, item.longitud)) );
                    	}
                	}
                }
                // The adapter's activity must be a Navegador, because the row icon comes from its
                // get_resource_from_idtipo.
                if (img != null) img.setImageResource(((Navegador)aactividad).get_resource_from_idtipo(item.idtipo));
        }
        return v;
	}

  }
}
