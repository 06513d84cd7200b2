/*
 * Stores and reads labelled links between two records in the datos_relaciones table. Every query
 * that takes both ids matches the pair in either order, so (a,b) and (b,a) count as the same link.
 * Each database helper opens the database through base_datos_cqpolicial2, runs one query or
 * statement, closes it, and reports exceptions through Configuracion.sacar_error. pedir_relacion
 * opens a dialog in which typing rebuilds a LIKE filter, and pedir_relacion_busqueda lists
 * candidate records minus the item itself and those already linked. Tapping a row saves the link
 * through guardar_relacion. The static actividad field is shared by the toasts, the adapters and
 * error reporting, so it must be set before they run.
 */
package app.cq.policial2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.StringTokenizer;

public class Relaciones_funciones {
	
	/**
	 * Set only by the constructor, pedir_relacion and pedir_relacion_busqueda; until then it is
	 * null. The adapters inflate views and load resources through it, and the success toast in
	 * guardar_relacion uses it instead of the context passed in.
	 */
	public static Activity actividad = null;
	
	public Relaciones_funciones(Activity aactividad){
		actividad = aactividad;
	};
	
	/**
	 * Upserts a link. It first counts the rows that match the pair in either order; if there are
	 * any, the UPDATE rewrites them, and if not, a new row is inserted. It returns true only when
	 * the statement ran and the toast was shown; any exception is reported and false is returned.
	 * Example: with (7,3,"hermano") stored, saving (3,7,"primo") leaves (3,7,"primo").
	 */
	public static boolean guardar_relacion(Context aactividad, Item_relacion item) {
		boolean correcto = false;
		try {
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
			
			// Both orientations of the pair are matched, so the link direction given by the caller
			// does not matter for finding an existing row.
			String sql_where = 	"WHERE (id1=" + Integer.toString(item.id1) + " AND id2=" + Integer.toString(item.id2) + ") OR " +
								"(id1=" + Integer.toString(item.id2) + " AND id2=" + Integer.toString(item.id1) + ") ";
									
			boolean existe = false;
			
			Cursor fila = bd.rawQuery("SELECT COUNT(*) FROM datos_relaciones " + sql_where + " ORDER BY id1 DESC", null);
	   	    if (fila.moveToFirst()) {
	   	        if(fila.getInt(0)>0)
	   	        	existe = true;
	   	    }
	   	    fila.close();
	   	    
	   	    String sql_ejecutar = "";
	   	    if(existe){
	   	    	// The UPDATE reuses the same either-order WHERE, so every matching row is
	   	    	// rewritten to this item's orientation and label; only the label is bound as a
	   	    	// parameter.
	   	    	sql_ejecutar = "UPDATE datos_relaciones SET id1=" + Integer.toString(item.id1) + ", id2=" + Integer.toString(item.id2) + ", relacion=? " 
	   	    					+ sql_where;
	   	    }else{
	   	    	sql_ejecutar = "INSERT INTO datos_relaciones (id1, id2, relacion) " + " VALUES (" + 
		    						Integer.toString(item.id1) + ", " + Integer.toString(item.id2) + ", " + "?" + ")";
	   	    }
			// The label is bound through the ? placeholder, so quotes or other SQL characters in
			// it are stored as plain text.
			bd.execSQL(sql_ejecutar, new Object[]{item.relacion});
			bd.close();
			Toast.makeText(actividad.getApplicationContext(), "Relacionado con exito.", Toast.LENGTH_SHORT).show();
			correcto = true;
		}catch (Exception e) { Configuracion.sacar_error(actividad, "Relaciones_funciones.guardar_relacion"); }						
		return correcto;
	}
	
	/**
	 * Returns the first row linking the two ids in either order, taking the lowest id1 first, or
	 * null when none exists or an error occurs. The row keeps its stored orientation, so the
	 * result's id1 may be aid2.
	 */
	public static Item_relacion leer_relacion(Context aactividad, Integer aid1, Integer aid2) {
		Item_relacion item = null;
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
			
			String sql_where = 	"WHERE (id1=" + Integer.toString(aid1) + " AND id2=" + Integer.toString(aid2) + ") OR " +
								"(id1=" + Integer.toString(aid2) + " AND id2=" + Integer.toString(aid1) + ") ";
			
			Cursor fila = bd.rawQuery("SELECT id1, id2, relacion FROM datos_relaciones " + sql_where + " ORDER BY id1 ASC", null);
	   	    if (fila.moveToFirst()) {
	   	    	item = new Item_relacion(fila.getInt(0), fila.getInt(1), fila.getString(2));
	   	    }
	   	    fila.close();
			bd.close();
		}catch (Exception e) { Configuracion.sacar_error(aactividad, "Relaciones_funciones.leer_relacion"); }
		
		return item;
	}
	
	/**
	 * Finds a link of aid1 carrying the given label, with aid1 on either side, and returns the
	 * first match by ascending id1 or null. The label is bound once for each ? placeholder;
	 * String.valueOf turns a null label into the text "null".
	 */
	public static Item_relacion leer_relacion(Context aactividad, Integer aid1, String arelacion) {
		Item_relacion item = null;
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
			
			//Consultamos
			String sql_where = 	"WHERE (id1=" + Integer.toString(aid1) + " AND relacion=?) OR " +
								"(id2=" + Integer.toString(aid1) + " AND relacion=?) ";
			
			Cursor fila = bd.rawQuery("SELECT id1, id2, relacion FROM datos_relaciones " + sql_where + " ORDER BY id1 ASC",
					new String[]{String.valueOf(arelacion), String.valueOf(arelacion)});
	   	    if (fila.moveToFirst()) {
	   	    	item = new Item_relacion(fila.getInt(0), fila.getInt(1), fila.getString(2));
	   	    }
	   	    fila.close();
			bd.close();
		}catch (Exception e) { Configuracion.sacar_error(aactividad, "Relaciones_funciones.leer_relacion"); }						
		return item;
	}
	
	/**
	 * Deletes every row linking the two ids in either order. If no row matches, nothing changes,
	 * and the caller gets no result to tell either case apart.
	 */
	public static void eliminar_relacion(Context aactividad, Integer aid1, Integer aid2) {
		try {
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
			
			//Consultamos
			String sql_where = 	"WHERE (id1=" + Integer.toString(aid1) + " AND id2=" + Integer.toString(aid2) + ") OR " +
								"(id1=" + Integer.toString(aid2) + " AND id2=" + Integer.toString(aid1) + ") ";
			
			String sql_delete = 	"DELETE FROM datos_relaciones " +
									sql_where;
			bd.execSQL(sql_delete);
			bd.close();
		}catch (Exception e) { Configuracion.sacar_error(actividad, "Relaciones_funciones.eliminar_relacion"); }
	}
	
	/**
	 * Collects every link where aid1 is on either side, in the order the table returns them. The
	 * list is empty when there are no links and also when an error is reported, so callers cannot
	 * distinguish the two.
	 */
	public static ArrayList<Item_relacion> get_arraylist_relaciones(Context aactividad, Integer aid1) {
		ArrayList<Item_relacion> items_list = new ArrayList<Item_relacion>();
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
			
			String sql_where = 	"WHERE id1=" + Integer.toString(aid1) + " OR id2=" + Integer.toString(aid1) + " ";
														
			String sql_select = 	"SELECT id1, id2, relacion FROM datos_relaciones " + 
						 			sql_where;
							
			Cursor fila = bd.rawQuery(sql_select, null);
	   	    if (fila.moveToFirst()) {
		   	    do {
		   	    	items_list.add(new Item_relacion(fila.getInt(0), fila.getInt(1), fila.getString(2)));
				}
				while (fila.moveToNext());				
		    }
	   	    fila.close();
			bd.close();
		}catch (Exception e) { Configuracion.sacar_error(actividad, "Relaciones_funciones.get_arraylist_relaciones"); }						
		return items_list;
	}
	
	//Recibe una arraylist de todas las relaciones de un item
	public static boolean esta_relacionado(Integer id, ArrayList<Item_relacion> relaciones) {
		// Expects the relations of one item, so a match on either end means id is already linked
		// to that item. A null id always gives false, and the loop scans the whole list without
		// stopping early.
		boolean res = false;
		for(Item_relacion row : relaciones) {
			if(id != null && id.equals(row.id1))
				res = true;
			if(id != null && id.equals(row.id2))
				res = true;
		}
		return res;
	}
	
	/**
	 * Reads the item's relations once, then keeps the search results in their original order,
	 * minus the item itself and anything already linked to it. Example: id 5 linked to 8, with
	 * temp holding ids [5, 8, 9], gives [9].
	 */
	public static ArrayList<Item_datos> limpiar_relacionados(Activity aactividad, ArrayList<Item_datos> temp, Integer id) {
		ArrayList<Item_datos> resultados = new ArrayList<Item_datos>();
		ArrayList<Item_relacion> relaciones = get_arraylist_relaciones(aactividad, id);
		for (Item_datos row : temp) {
			if(!row.id.equals(id) && !esta_relacionado(row.id, relaciones))
				resultados.add(row);
		}
		return resultados;
	}
	
	/**
	 * Fills the list with search results for sql_where, which is passed as-is with ORDER BY id
	 * DESC. It also sets the static actividad that the adapters depend on.
	 */
	public static void pedir_relacion_busqueda(final Activity aactividad, ListView listado, String sql_where, final Integer id_item) {
		try {			
			actividad = aactividad;
			
			//Generamos el arraylist que luego se mostrara en el listado
			ArrayList<Item_datos> items_resultados_temp = Base_datos_funciones.generar_arraylist_de_busqueda(aactividad, sql_where, " ORDER BY id DESC", "");
			
			//Evitamos que aparezca el propio item o los ya relacionados como resultado
			ArrayList<Item_datos> items_resultados = limpiar_relacionados(aactividad, items_resultados_temp, id_item);
			
			if(items_resultados.size()>0) {
				//Ordenamos la arraylist segun la configuracion
				int orden_alfabetico = Configuracion.getorden_listado_base_datos_int(aactividad);
				// A setting of 3 sorts titles in descending order and 2 in ascending order, both
				// ignoring case; any other value keeps the highest-id-first order from the query.
				if(orden_alfabetico == 3) {
					Collections.sort(items_resultados, new Comparator<Item_datos>() {
						public int compare(Item_datos o1, Item_datos o2) {
							return o2.titulo_para_listado().toLowerCase().compareTo(o1.titulo_para_listado().toLowerCase());
						}
					});
				}
				if(orden_alfabetico == 2) {
					Collections.sort(items_resultados, new Comparator<Item_datos>() {
						public int compare(Item_datos o1, Item_datos o2) {
							return o1.titulo_para_listado().toLowerCase().compareTo(o2.titulo_para_listado().toLowerCase());
						}
					});
				}
				
				//Reemplazamos el adaptador del listado con los nuevos resultados
				listado.setAdapter(new AdaptadorItems(aactividad, android.R.layout.simple_list_item_1,items_resultados));
			} else {
				//Si no se encuentra nada, ponerlo en blanco
				ArrayList<String> array_vacio = new ArrayList<String>();
				// A single blank entry makes the list show one empty-state row. Tapping that row
				// throws at the AdaptadorItems cast in the click listener, where the empty catch
				// swallows the exception, so nothing is saved.
				array_vacio.add("");
				listado.setAdapter(new AdaptadorItemsVacio(aactividad, android.R.layout.simple_list_item_1, array_vacio));
			}
			 
			//Ajustar el alto del listado a su contenido
			Funciones.hacer_listado_justo_justo(aactividad, listado);
		} catch (Exception e) { Configuracion.sacar_error(aactividad, "Relaciones_funciones.pedir_relacion_busqueda"); }
	}

	
	/**
	 * Shows the dialog for choosing a record to link with aid1. The list starts unfiltered, every
	 * text change reruns the search, and tapping a row with a label of at least three characters
	 * saves the link and closes the dialog.
	 */
	public static void pedir_relacion(final Activity aactividad, final Integer aid1){
		actividad = aactividad;
		try{
			// Vista del dialogo de nueva relacion
	        LayoutInflater li = LayoutInflater.from(actividad);
	        View promptsView = li.inflate(R.layout.layout_dialogo_nueva_relacion, null);
	 
	        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
	        alertDialogBuilder.setView(promptsView);
	 
	        //Referencias
	        final ListView listado = (ListView) promptsView.findViewById(R.id.nueva_relacion_listado);
	        final EditText edit_busqueda = (EditText)  promptsView.findViewById(R.id.nueva_relacion_filtro);
	        final EditText edit_relacion = (EditText)  promptsView.findViewById(R.id.nueva_relacion_relacion);
	        edit_busqueda.addTextChangedListener(new TextWatcher(){
			    public void afterTextChanged(Editable s) {
			    	String sql_busqueda_palabra_clave = "";
			    	
			    	// A filter of zero or one character clears the WHERE clause, so every record
			    	// is listed again.
			    	if(s.toString().length()<=1)
			    		sql_busqueda_palabra_clave = "";
			    	else{
						// Splits the text on whitespace and joins the tokens, each preceded by %,
						// doubling single quotes so they stay inside the SQL literal. Example:
						// "juan garcia" becomes "%juan%garcia"; with the trailing % added below, a
						// column matches when it contains juan followed somewhere later by garcia.
						StringTokenizer st = new StringTokenizer(s.toString());
						String palabra = "";
						while(st.hasMoreTokens()) {
							palabra = palabra + "%" + st.nextToken().replace("'", "''");
						}
						
						// The same pattern is tested against every listed column and the tests are
						// ORed, so a hit in any one field keeps the record.
						sql_busqueda_palabra_clave = " WHERE (";
						sql_busqueda_palabra_clave += "(dni LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (nombre LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (apellidos LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (nacionalidad LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (lugar_nacimiento LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (nombre_padre LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (nombre_madre LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (domicilio LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (ciudad LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (telefono1 LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (telefono2 LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (matricula LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (marca LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (modelo LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (color LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (bastidor LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (establecimiento LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (aforo LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (licencia LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (chip LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (tipo_animal LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (raza LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (extra1 LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += " OR (extra2 LIKE '" + palabra + "%')" ;
						sql_busqueda_palabra_clave += ")";
					}
			        
			        //Editar la lista de resultados del listado
					pedir_relacion_busqueda(actividad, listado, sql_busqueda_palabra_clave, aid1);
			    }
			    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			    public void onTextChanged(CharSequence s, int start, int before, int count) {}
			    
			});
	        
	        alertDialogBuilder.setIcon(R.drawable.ic_action_attachment)
				.setTitle("Nueva relación")
				.setCancelable(true)
				.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) { dialog.cancel(); } });
			
			 // create alert dialog
	        final AlertDialog alertDialog = alertDialogBuilder.create();
	 
	        //Poner el OnItemClick para el listener
	        listado.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
					try {
						String relacion = edit_relacion.getText().toString();
						// The label must have at least three characters: "tio" is saved, while
						// "yo" only shows the toast and leaves the dialog open.
						if(relacion.length()>2){	
							AdaptadorItems adaptador = (AdaptadorItems) parent.getAdapter();
		
							Item_datos identificador = adaptador.getItem(pos);
							// aid1 becomes id1 and the tapped record becomes id2; the either-order
							// match in guardar_relacion means an existing reversed link is updated
							// rather than duplicated.
							Item_relacion item_relacion = new Item_relacion(aid1, identificador.id, relacion);
							guardar_relacion(aactividad, item_relacion);
							
							//Refrescar el menu si la actividad es un Base_datos_detalle; si no, no se hace nada
							try {
								((Base_datos_detalle)aactividad).crear_menu();
							} catch(Exception e) {}
							
							// The dialog closes whatever guardar_relacion returned, so a failed
							// save is signalled only through sacar_error.
							alertDialog.cancel();
						}else{
							Toast.makeText(actividad.getApplicationContext(), "El concepto de relación debe tener al menos 3 caracteres.", Toast.LENGTH_SHORT).show();
						}
					} catch(Exception e) {}
				}
			});
			
			//rellenar el listado con lo que venga de base de datos
			String sql_where = "";
			// Initial fill with no filter, before any text has been typed.
			pedir_relacion_busqueda(actividad, listado, sql_where, aid1);
	        
			//Mostrar el dialogo
	        alertDialog.show();
		}catch(Exception e) {Configuracion.sacar_error(actividad, "Relaciones_funciones.pedir_relacion" + e.toString());}
	}
	
	/**
	 * Shows each candidate record with its title, a thumbnail and a type label. Inflating and
	 * resource loading go through the static actividad, not the context given to the constructor.
	 */
	public static class AdaptadorItems extends ArrayAdapter<Item_datos> {
		private ArrayList<Item_datos> users;
	
		public AdaptadorItems(Context context, int textViewResourceId, ArrayList<Item_datos> users) {
			super(context, textViewResourceId, users);
			this.users = users;
		}
	
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			try {
				// Reuses the recycled row view and inflates the layout only when none is supplied.
				if (v == null) {
					LayoutInflater vi = (LayoutInflater) actividad.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					v = vi.inflate(R.layout.layout_base_datos_listado_item, null);
				}
				Item_datos item = users.get(position);
				if (item != null) {
				        TextView titulo = (TextView) v.findViewById(R.id.item_base_datos_listado_titulo);
				        TextView tipo = (TextView) v.findViewById(R.id.item_base_datos_listado_tipo);
				        ImageView imagen = (ImageView) v.findViewById(R.id.item_base_datos_listado_imagen);
				               
				        titulo.setText(item.titulo_para_listado());
				        Bitmap bMap = null;
				        // A main image id that is neither null nor 0 is loaded from the images
				        // folder at a requested size of 75 by 75. Otherwise a default thumbnail is
				        // chosen for idtipo 0 to 4; any other idtipo leaves bMap null, which
				        // clears the ImageView.
				        if(item.id_imagen_principal!=null && item.id_imagen_principal!=0) {
				        	Item_imagenes it_img = Base_datos_funciones.leer_imagen(actividad, item.id_imagen_principal);
				        	Integer tamanio_imagen = 75;
				        	bMap = Funciones_generales.decodeSampledBitmapFromUri(Funciones_media.carpeta_imagenes(actividad) + it_img.imagen, tamanio_imagen, tamanio_imagen);
				        } else {
				        	if(item.idtipo==0)
				        		bMap = BitmapFactory.decodeResource(actividad.getResources(), R.drawable.imagen_defecto_0_thumb);
				        	if(item.idtipo==1)
				        		bMap = BitmapFactory.decodeResource(actividad.getResources(), R.drawable.imagen_defecto_1_thumb);
				        	if(item.idtipo==2)
				        		bMap = BitmapFactory.decodeResource(actividad.getResources(), R.drawable.imagen_defecto_2_thumb);
				        	if(item.idtipo==3)
				        		bMap = BitmapFactory.decodeResource(actividad.getResources(), R.drawable.imagen_defecto_3_thumb);
				        	if(item.idtipo==4)
				        		bMap = BitmapFactory.decodeResource(actividad.getResources(), R.drawable.imagen_defecto_4_thumb);
				        }        
				        imagen.setImageBitmap(bMap);
				        
				        if (tipo != null) {
				        	String nombre_tipo = Base_datos_funciones.nombre_tipo(actividad, item.idtipo);
				        	String nombre_subtipo  = Base_datos_funciones.nombre_subtipo(actividad, item.idtipo, item.idtipo2);
				        	// When the subtype name contains "Desconocido", only the type is
				        	// shown; otherwise the row shows "type - subtype".
				        	if(nombre_subtipo.contains("Desconocido"))
				        		tipo.setText(nombre_tipo);
				        	else
				        		tipo.setText(nombre_tipo + " - " + nombre_subtipo);	        	
				        }
				}
			} catch (Exception e) {
				// Any exception shows a long toast, and the view is still returned, possibly only
				// partly filled.
				Toast.makeText(actividad, "Error Base_datos_listado.Adapter: " + e.toString(), Toast.LENGTH_LONG).show();
			}
		    return v;
		}
	}
	
	/**
	 * Always inflates the empty-state row layout; the string entry is read but never shown.
	 */
	public static class AdaptadorItemsVacio extends ArrayAdapter<String> {
		private ArrayList<String> users;
	
		public AdaptadorItemsVacio(Context context, int textViewResourceId, ArrayList<String> users) {
			super(context, textViewResourceId, users);
			this.users = users;
		}
	
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
	
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) actividad.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.layout_base_datos_listado_item_vacio, null);
			}
			String s = users.get(position);
		    return v;
		}
	}
	
	/**
	 * Inserts into a database the caller has already opened, without checking for duplicates and
	 * without closing it. The caller owns bd and can call existe_relacion first.
	 */
	public static void insertar_relacion(SQLiteDatabase bd, Item_relacion item) {
		String sql_insert = "INSERT INTO datos_relaciones (id1, id2, relacion) VALUES ("  +
				Integer.toString(item.id1) + "," + Integer.toString(item.id2) + "," + "?)";
		bd.execSQL(sql_insert, new Object[]{item.relacion});
	}
	
	/**
	 * True when a row with exactly this label links the two ids in either order; the reversed
	 * query runs only when the first count is zero. The caller's database stays open, and errors
	 * are reported through the static actividad and give false.
	 */
	public static boolean existe_relacion(SQLiteDatabase bd, Integer id1, Integer id2, String relacion) {
		boolean resultado = false;
		try {
			Cursor fila = bd.rawQuery("SELECT COUNT(*) FROM datos_relaciones " +
					"WHERE id1=" + Integer.toString(id1) + " AND id2=" + Integer.toString(id2) + " AND relacion=?", new String[]{String.valueOf(relacion)});
	   	    if (fila.moveToFirst()) {
	   	        if(fila.getInt(0)>0)
	   	        	resultado = true;
	   	        else{
	   	        	//Comprobar al reves tambien!
	   	        	Cursor fila2 = bd.rawQuery("SELECT COUNT(*) FROM datos_relaciones " +
	   	        			"WHERE id1=" + Integer.toString(id2) + " AND id2=" + Integer.toString(id1) + " AND relacion=?", new String[]{String.valueOf(relacion)});
	   	        	if (fila2.moveToFirst()) {
	   	        		if(fila2.getInt(0)>0)
	   	        			resultado = true;
	   	        	}
	   	        	fila2.close();
	   	        }
	   	    }
	   	    fila.close();
		}catch(Exception e) { Configuracion.sacar_error(actividad, "Relaciones_funciones.existe_relacion"); }
		return resultado;
	}
}
