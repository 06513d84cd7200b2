/*
 * Lists the stored gestiones from the SQLite table asuntos, filtered either by the year, month and
 * type spinners or by one day passed in the launching intent, and sorted by a chosen ORDER BY
 * clause. onCreate sets up the filters and spinners, and llenar_spinner_y_listado fills the year
 * spinner and sets vacio. Selection listeners then call listar, which builds one SELECT from the
 * shared fields orden, filtro_tipos, filtro_dia_especifico and vacio and replaces the list
 * adapter. Tapping a row stores item_seleccionado and opens a context menu. The menu_ordenar flag
 * decides whether that menu shows row actions or sort options. Marking, deleting and sorting all
 * end by reloading the list.
 */
package app.cq.policial2;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;

public class Asuntos_listado extends Activity {

	/**
	 * Holds this activity so the anonymous listeners and the exception handler can pass it to the
	 * helper calls.
	 */
	public Activity actividad = null;
	
	public Spinner spinner_anio = null; 
	public Spinner spinner_mes = null;
	public Spinner spinner_tipos = null;

	/**
	 * SQL fragment appended to the year and month queries in listar. It is set by the type
	 * spinner, and the empty string means every type.
	 */
	public String filtro_tipos = "";
	public ListView listado = null;
		
	/**
	 * When true, the screen shows a single day taken from the intent extras, and the year and
	 * month spinners are hidden.
	 */
	public boolean es_dia_especifico = false;
	public Integer dia_especifico = 0;
	/**
	 * After onCreate this is 1-based, while the intent carries it 0-based. Calls that need the
	 * 0-based month subtract 1 again.
	 */
	public Integer mes_especifico = 0;
	public Integer anio_especifico = 0;
	/**
	 * Set only in day mode. It holds an AND clause on fecha that listar appends to its year-based
	 * queries.
	 */
	public String filtro_dia_especifico = "";
	
	/**
	 * Set by the row click and long-click listeners just before openContextMenu. The context menu
	 * and its actions read it.
	 */
	public Item_asuntos item_seleccionado = null;
	
	/**
	 * ORDER BY clause appended to every query in listar. It keeps the last sort choice across
	 * later filter changes.
	 */
	public String orden = "ORDER BY fecha ASC";
	/**
	 * One-shot flag. When true, the next context menu lists sort options instead of row actions,
	 * and onCreateContextMenu resets it.
	 */
	public boolean menu_ordenar = false;
	
	public Menu mi_menu = null;
	public SubMenu mi_submenu = null;
	
	String titulo_tipo = "";
	
	
	/**
	 * True until llenar_spinner_y_listado finds records. While true, listar does not read the year
	 * spinner and runs the query without filters.
	 */
	public boolean vacio = true;
	
	
	
	/**
	 * Both handlers are kept so onDestroy can put back the earlier one, and only if this
	 * activity's handler is still installed.
	 */
	private Thread.UncaughtExceptionHandler manejador_previo = null;
	private Thread.UncaughtExceptionHandler manejador_propio = null;

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_asuntos_listado);

		actividad = this;
		
		// This replaces the process-wide handler. Uncaught exceptions on any thread then go to
		// mostrar_error with this activity and then to the previous handler.
		manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(manejador_propio = new Thread.UncaughtExceptionHandler() {
			
			
            @Override
            public void uncaughtException(Thread myThread, Throwable t) {
                   Configuracion.mostrar_error(actividad, t.toString());
                   // Passing the throwable on lets the previous handler still do its usual crash
                   // handling after the error message.
                   if (manejador_previo != null) manejador_previo.uncaughtException(myThread, t);
            }
		});

		// Mostrar la flecha para volver para atras en la barra
		ActionBar actionBar = getActionBar(); 
		actionBar.setSubtitle("Gestiones. Busqueda avanzada.");
		// The up arrow arrives in onOptionsItemSelected as android.R.id.home and finishes the
		// activity.
		actionBar.setDisplayHomeAsUpEnabled(true);
		
	
		
		try {
			
			spinner_anio = (Spinner) findViewById(R.id.spinner_asuntos_listado_anio);
			spinner_mes = (Spinner) findViewById(R.id.spinner_asuntos_listado_mes);
			spinner_tipos = (Spinner) findViewById(R.id.spinner_asuntos_listado_tipos);
			listado = (ListView) findViewById(R.id.list_asuntos_listado);
			
			// Position 0 of this spinner is read in listar as all months, and positions 1 to 12 as
			// the months in order.
			ArrayAdapter<String> adaptador = new ArrayAdapter<String>(actividad, android.R.layout.simple_spinner_item, Mensajes.array_meses_para_busqueda);
			adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        spinner_mes.setAdapter(adaptador); 
	        spinner_mes.setSelection(0);
	        
			Bundle bundle = this.getIntent().getExtras();
			// Any extras at all switch to day mode. The keys read are dia, mes (0-based) and anio.
			if(bundle!=null) { // Viene de dia especifico
				
				es_dia_especifico = true;
				dia_especifico = bundle.getInt("dia");
				mes_especifico = bundle.getInt("mes");
				mes_especifico = mes_especifico.intValue()+1;
				anio_especifico = bundle.getInt("anio");
				
				
				String sdia = Integer.toString(dia_especifico.intValue());
				String smes = Integer.toString(mes_especifico.intValue());
				String sanio = Integer.toString(anio_especifico.intValue());
				
				// Month and day are zero-padded so the string has the YYYY-MM-DD form that SQLite
				// date() parses. For example, mes 2 and dia 5 give the suffix -03-05.
				if (smes.length()<2) smes = "0" + smes;
				if (sdia.length()<2) sdia = "0" + sdia;
				String campo_fecha_especifica = sanio + "-" + smes + "-" + sdia;
				filtro_dia_especifico = " AND fecha=date('" + campo_fecha_especifica + "') ";
				
				// Cambiarle el título
				LinearLayout layout_spinners = (LinearLayout) findViewById(R.id.layout_asuntos_listado_cabecera_spinners);
				LinearLayout layout_titulo_dia = (LinearLayout) findViewById(R.id.layout_asuntos_listado_cabecera_dia);
				
				layout_titulo_dia.setVisibility(View.VISIBLE);
				// The spinner header becomes invisible rather than gone. That leaves spinner_mes
				// at position 0, so listar takes its all-months branch in day mode.
				layout_spinners.setVisibility(View.INVISIBLE);
				
				
				TextView text_titulo_dia = (TextView) findViewById(R.id.text_asuntos_listado_cabecera_dia);
				// getnombre_mes is given the 0-based month, hence the -1 after the earlier +1.
				String fecha_cabecera = Integer.toString(dia_especifico.intValue()) +  " de " + Calendario_funciones.getnombre_mes(mes_especifico-1) + " de " + Integer.toString(anio_especifico.intValue());
				text_titulo_dia.setText(fecha_cabecera);
				
				
			} else {
				es_dia_especifico = false;
			}
			
			// Runs before the type spinner gets a selection, so vacio and the year adapter are
			// ready when that selection triggers listar.
			llenar_spinner_y_listado();
			
	        // Positions 0 to 3 carry the names from get_gestiones_tipo 1 to 4 and map to idtipo 0
	        // to 3. Position 4 removes the type filter.
	        String[] array_tipos = { Configuracion.get_gestiones_tipo(actividad, 1), Configuracion.get_gestiones_tipo(actividad, 2), Configuracion.get_gestiones_tipo(actividad, 3), Configuracion.get_gestiones_tipo(actividad, 4), "Ver todas"};
	        ArrayAdapter<String> adaptador2 = new ArrayAdapter<String>(actividad, android.R.layout.simple_spinner_item, array_tipos);
			adaptador2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	        spinner_tipos.setAdapter(adaptador2);

	        spinner_tipos.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	        	
				@Override
				public void onItemSelected(AdapterView<?> parent, View arg1, int position, long arg3) {
					
					// The choice is saved as the default only in the general view, so browsing a
					// single day does not change it.
					if (es_dia_especifico == false) { // Se guarda como configuración por defecto
	            		Configuracion.set_seleccion_opciones_gestiones_por_defecto(actividad, position);
	            	}
					
				     if (position==0) filtro_tipos =   " AND idtipo=0 ";
				     if (position==1) filtro_tipos =   " AND idtipo=1 ";
				     if (position==2) filtro_tipos =   " AND idtipo=2 ";
				     if (position==3) filtro_tipos =   " AND idtipo=3 ";
				     if (position==4) filtro_tipos =   "";
					
				     listar();
				}
				
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {}
	    	});
	        
	        // Si es dia especifico se selecciona ver todas, y si no es dia especifico se busca la selección por defecto. 
	        if (es_dia_especifico == true) {
	        	// Day mode always starts with every type shown, whatever default is saved.
	        	spinner_tipos.setSelection(4);
	        } else {
	        	spinner_tipos.setSelection(Configuracion.get_seleccion_opciones_gestiones_por_defecto(actividad));
		
	        }

	    	// Clicar en un elemento del listado 
	    	listado.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	           	
	    	    @Override
	    	    public void onItemClick(AdapterView<?> parent, View v, int pos, long arg3)  {
	    	    	
	    	    	// The adapter is cast to AdaptadorItemsAsuntos, which is what listar sets
	    	    	// whenever there are rows. With no rows the adapter is null and there are no
	    	    	// rows to click.
	    	    	item_seleccionado = ((AdaptadorItemsAsuntos) parent.getAdapter()).getItem( pos );
	    	        // With menu_ordenar false, this opens the row-action menu for
	    	        // item_seleccionado.
	    	        openContextMenu(listado);
	    	    }
	    	});
	    	
	    	// Mantener apretado sobre un elemento del listado
	    	listado.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			    @Override
	            public boolean onItemLongClick(AdapterView<?> parent, View v, int pos, long arg3) {
			    	
			    	item_seleccionado = ((AdaptadorItemsAsuntos) parent.getAdapter()).getItem( pos ); 
			        openContextMenu(listado);
		    	    
			    	// Returning true consumes the long press, so only the menu opened above is
			    	// handled.
			    	return true;
			    }
			});
	    	
		
			// Registration lets openContextMenu(listado) build its menu through
			// onCreateContextMenu.
			registerForContextMenu(listado);

		    
			
		} catch (Exception e) {	Configuracion.sacar_error(actividad, "Asuntos_listado.onCreate");	}
		
		

	
	}

	@Override
	protected void onDestroy() {
		// The earlier handler is restored only while this activity's own handler is still the
		// default, so a handler installed later by other code stays in place.
		if (Thread.getDefaultUncaughtExceptionHandler() == manejador_propio) Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
		super.onDestroy();
	}

	
	@Override
	protected void onRestart() {
		super.onRestart();
				
		try {
			// Recargar el spinner tipos con los nuevos nombres
			Integer seleccionado = spinner_tipos.getSelectedItemPosition();
			// The type names can change in Asuntos_tipos, so the adapter is rebuilt on return and
			// the previous position is selected again.
			String[] array_tipos = { Configuracion.get_gestiones_tipo(actividad, 1), Configuracion.get_gestiones_tipo(actividad, 2), Configuracion.get_gestiones_tipo(actividad, 3), Configuracion.get_gestiones_tipo(actividad, 4), "Ver todas"};
			ArrayAdapter<String> adaptador2 = new ArrayAdapter<String>(actividad, android.R.layout.simple_spinner_item, array_tipos);
			adaptador2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner_tipos.setAdapter(adaptador2);
	        spinner_tipos.setSelection(seleccionado);
			
		} catch (Exception e) { Configuracion.sacar_error(this, "Base_datos_listado.onRestart"); }

	}
	
	
	
	// MENU CONTEXTUAL
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		
		super.onCreateContextMenu(menu, v, menuInfo);
		
		// Both menus are built for the same list view. The flag decides which one, and the two use
		// different id ranges.
		if (v.getId()==listado.getId() && menu_ordenar==false) {
			
			menu.setHeaderTitle("Opciones:");
            
            	// Both labels use id 0, which marcar_o_desmarcar handles by flipping the current
            	// state.
            	if (item_seleccionado.esta_marcado()) menu.add(0, 0, 0, "Desmarcar");
    			else menu.add(0, 0, 0, "Marcar como realizado ...");
            	
				menu.add(0, 1, 1, "Ver/Modificar");
				menu.add(0, 2, 2, "Ver en detalle");
				menu.add(0, 3, 3, "Eliminar");
			
		}
		
		if (v.getId()==listado.getId() && menu_ordenar==true) {
			
				menu.setHeaderTitle("Ordenar por:");
	            
				menu.add(0, -1, 1, "Fecha actuales");
				menu.add(0, -2, 2, "Fecha antiguos");
				menu.add(0, -3, 3, "Tipos");
				menu.add(0, -4, 4, "Título A-Z");
				menu.add(0, -5, 5, "Título Z-A"); 
				menu.add(0, -6, 6, "Marcados"); 
				
				// Cleared here so the next row tap gets the row-action menu again.
				menu_ordenar = false;
		}
		
	}

	@SuppressLint("NewApi")
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		
		  // Item actions use ids 0 to 3, and sort options use negative ids. This keeps the two
		  // menus apart in this single switch.
		  switch (item.getItemId()) {
		  
		    case 0: 		marcar_o_desmarcar(item_seleccionado); 	return true;
		    // pedir_asunto is given true and the selected item, with no date. The item and its
		    // data are handled there.
		    case 1: 		Asuntos_funciones.pedir_asunto(actividad, null, null, null, true, item_seleccionado); 	return true;
		    case 2: 		ver_en_detalle(item_seleccionado.id); 	return true;
		    case 3:	
		    	// Asks for confirmation first. The record is removed only from the dialog's
		    	// positive button.
		    	eliminar_el_asunto(item_seleccionado.id);	
		    	return true; 
		    	
		    // Ordenar
		    case -1: 		orden = "ORDER BY fecha ASC"; 		listar();		return true;
			// Each sort option replaces orden and re-queries with the current filters.
			case -2: 		orden = "ORDER BY fecha DESC"; 	listar();		return true;
			case -3: 		orden = "ORDER BY idtipo ASC"; 	listar();		return true;
			case -4: 		orden = "ORDER BY descripcion ASC"; 	listar();		return true;
			case -5: 		orden = "ORDER BY descripcion DESC"; 	listar();		return true;
			case -6: 		orden = "ORDER BY marcado DESC"; 	listar();		return true; 
			
		    default: return super.onContextItemSelected(item);
		  }
	}
	
	
	
	// MENU SUPERIOR
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    super.onCreateOptionsMenu(menu);
	    menu.add(0, 0, 0, "Nueva").setIcon(R.drawable.ic_action_new).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    menu.add(0, 10, 1, "Configuracion").setIcon(R.drawable.ic_action_settings).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	    
	    // Submenu with an empty title shown as the overflow icon. Its item ids 1 to 3 are handled
	    // in onOptionsItemSelected, separately from the context-menu ids.
	    SubMenu sub = menu.addSubMenu(0, -1, 2, "");
	    sub.setIcon(R.drawable.ic_action_overflow);
	    sub.add(0, 1, 2, "Ordenar por ...").setIcon(R.drawable.ic_action_sort_by_size);
		sub.add(0, 2, 3, "Editar Nombre Tipos").setIcon(R.drawable.ic_action_settings);
	    sub.add(0, 3, 4, "Ayuda e instrucciones").setIcon(R.drawable.ic_action_help);
	    sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
	    
	    mi_menu = menu;
	    mi_submenu = sub;
	    
	    return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
			
		switch (item.getItemId()) {
			case 0: 	
				// In day mode the new record is given that day, with the month turned back to
				// 0-based.
				if (es_dia_especifico) Asuntos_funciones.pedir_asunto(actividad, dia_especifico, mes_especifico-1, anio_especifico, false, null);
				else Asuntos_funciones.pedir_asunto(actividad, null, null, null, false, null); 	return true;
			case 10: 	
				// eliminar_ha_configurado_por_primera_vez is called before Configuraciones is
				// opened.
				Configuracion.eliminar_ha_configurado_por_primera_vez(actividad);
				startActivity( new Intent().setComponent(new ComponentName(this, Configuraciones.class)));	return true;
			case 1: 	
				// Sets the flag before opening the context menu, so onCreateContextMenu builds the
				// sort options.
				menu_ordenar = true;
				openContextMenu(listado);	return true;
			case 2: 
				try {
				    Intent intent2 = new Intent();
				    intent2.setComponent(new ComponentName(this, Asuntos_tipos.class));
			   	    startActivity(intent2);
				    
				} catch (Exception e) { Configuracion.sacar_error(this, "Asuntos_listado.Opcion_editar_tipos"); }
				return true;
			case 3: 	Configuracion.mostrar_ayuda(actividad, 3); 	return true;
			case android.R.id.home:	finish(); return true;
			default: return super.onOptionsItemSelected(item);
		}
	}
	
	
	
	// Funciones de la Actividad
	
	public void llenar_spinner_y_listado() {
		
		try {
	    
			// hay_asuntos_del_anio is called with year 0. A true result leads to the filled
			// spinner; otherwise vacio is set and the spinner shows a message.
			if (Asuntos_funciones.hay_asuntos_del_anio(actividad, 0)==true) {
			
				vacio = false;
				
				Integer comprobar_anio = 2006;
				ArrayList<String> datos = new ArrayList<String>();
		        
				// Years from 2006 up to the later of the current one and the latest gestión's are
				// offered in the spinner. Records from before 2006 never get an entry.
				Integer ultimo_anio = Math.max(Calendar.getInstance().get(Calendar.YEAR), Asuntos_funciones.ultimo_anio_asuntos(actividad));
				// The loop walks each year from 2006 to ultimo_anio and adds only the years
				// hay_asuntos_del_anio reports as having records.
				while (comprobar_anio<=ultimo_anio) {
					
					if (Asuntos_funciones.hay_asuntos_del_anio(actividad, comprobar_anio)) 
						datos.add(Integer.toString(comprobar_anio));
					comprobar_anio++;
				}
		        
		        ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, datos); 
		        adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		        spinner_anio.setAdapter(adaptador); 
		        // Selects the last entry, which is the most recent year that has records.
		        spinner_anio.setSelection(spinner_anio.getCount() - 1);
		        
		        // These listeners are attached only once records exist. Each change of year or
		        // month re-queries with the current filters.
		        spinner_anio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		        	@Override
					public void onItemSelected(AdapterView<?> parent, View arg1, int position, long arg3) {
						 listar();
					}
					
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {}
		    	});
		        
		    	
		    	spinner_mes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		        	@Override
					public void onItemSelected(AdapterView<?> parent, View arg1, int position, long arg3) {
						 listar();
					}
					
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {}
		    	});
		    	
			
			// Si no hay registros, ponemos el mensaje.
			} else {
				
				vacio = true;
				
				// The listener is removed so the placeholder message in the spinner does not
				// trigger listar. listar then leaves the spinner alone because vacio is true.
				spinner_anio.setOnItemSelectedListener(null);
				Funciones.poner_mensaje_a_spinner_vacio(this, spinner_anio);
				
				listar();// Igualmente hay que listar para que deje el listado vacío.
			}
		
		} catch (Exception e) {	Configuracion.sacar_error(actividad, "Asuntos_listado.llenar_spinner_y_listado");	}
	}
	
	
	
	/**
	 * Reads the row at a position through the list's current adapter and returns its valor_id.
	 */
	protected Integer id_segun_posicion(Integer posicion) {
		
		Item_asuntos item_seleccionado = ((AdaptadorItemsAsuntos) listado.getAdapter()).getItem( posicion );
		return item_seleccionado.valor_id();
	}
	
	
	
	
	/**
	 * Builds one row view per Item_asuntos, showing the type name, description, date and a tick
	 * icon for the marked state.
	 */
	public class AdaptadorItemsAsuntos extends ArrayAdapter<Item_asuntos> {

		private ArrayList<Item_asuntos> users;
		
		public AdaptadorItemsAsuntos(Context context, int textViewResourceId, ArrayList<Item_asuntos> users) {
			super(context, textViewResourceId, users);
			this.users = users;
		}

		
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			View v = convertView;
			// A recycled row view is reused; otherwise the item layout is inflated without a
			// parent.
			if (v == null) {
				LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.layout_asuntos_listado_item, null);
			}
			
			Item_asuntos item = users.get(position);
			if (item != null) {
			    	
				TextView tipo = (TextView) v.findViewById(R.id.text_asuntos_listado_item_tipo);
				TextView titulo = (TextView) v.findViewById(R.id.text_asuntos_listado_item_titulo);
				TextView fecha = (TextView) v.findViewById(R.id.text_asuntos_listado_item_fecha);
				ImageView check = (ImageView) v.findViewById(R.id.img_asuntos_listado_marcado);
				
				if (tipo != null) 				tipo.setText(item.get_tipo(actividad)); 
				if (titulo != null)				titulo.setText(item.descripcion); 
				if (fecha != null) 	        	fecha.setText( "Fecha: " + item.fecha); 
				
				if (check != null) {
					
					// marcado 0 shows the empty tick, and any other value shows the filled one.
					if (item.marcado==0) check.setImageResource(R.drawable.icono_tick_off_thumb);
					else check.setImageResource(R.drawable.icono_tick_on_thumb);
					
				}
				
				
	   		}
			return v;
		}
	}
	
	
	
	
	
	public void marcar_o_desmarcar(Item_asuntos item) {
		
		try {
		
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(this, Configuracion.nombre_base_datos, null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
	    
			// The new value comes from the item's state as loaded by listar, not from a fresh read
			// of the row.
			if (item.esta_marcado()) bd.execSQL("UPDATE asuntos SET marcado=0 WHERE id="+Integer.toString(item.id)); 
			else bd.execSQL("UPDATE asuntos SET marcado=1 WHERE id="+Integer.toString(item.id));
			
			// The connection is closed before listar opens its own. listar runs after the catch,
			// so the list reloads even when the update failed.
			bd.close();
			
		} catch (Exception e) { Configuracion.sacar_error(actividad, "Asuntos_listado.marcar_o_desmarcar"); }
		
		// Refrescar listado
		listar();
	}
	
	
	
	 
	
	public void eliminar_el_asunto(final Integer id) {
		
		try {
			
			AlertDialog.Builder adb = new AlertDialog.Builder(this);
			adb.setMessage("¿Seguro que quieres eliminar este registro?");
			// The dialog cannot be dismissed by back or an outside tap, so only Si or No close it.
			adb.setCancelable(false);
			adb.setPositiveButton("Si", new DialogInterface.OnClickListener() {
	    		public void onClick(DialogInterface dialog, int id_dialog) {
	    			dialog.cancel();
	    			
	    			// The record id comes from the final parameter, because the dialog callback's
	    			// own int argument is the button id.
	    			eliminar_asunto(id);
	    		}
	    	});
			adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
	    	    public void onClick(DialogInterface dialog, int id) {
	    	    	dialog.cancel();
	    	    }
	    	});
	    	adb.show();
	    	
		} catch (Exception e) {
			Configuracion.sacar_error(actividad, "Asuntos_listado.eliminar_el_asunto");
		}
	}

	
	
	
	/**
	 * Deletes the record through Asuntos_funciones.eliminar_asunto and then rebuilds the year
	 * spinner and the list.
	 */
	public void eliminar_asunto(Integer id) {
		
		try {
			// Borrar en el sistema, con sus imágenes. The year spinner is rebuilt afterwards,
			// since a year may now have no records.
			Asuntos_funciones.eliminar_asunto(this, id);
			
			// Mensaje
			Toast.makeText(this,"Se ha eliminado un registro.", Toast.LENGTH_SHORT).show();
			
		} catch (Exception e) { Configuracion.sacar_error(actividad, "Asuntos_listado.eliminar_asunto"); }
		
		
		// Llenar combo y listado
		llenar_spinner_y_listado();
	}
	
	
	
	public void listar() {
		
		try {
		
			// Each call opens its own helper and connection and closes them after the rows have
			// been read.
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(this, Configuracion.nombre_base_datos, null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
			
			String anio = "";
			// The year is read from the spinner only when records exist. Otherwise anio stays
			// empty and the unfiltered query below is chosen.
			if (!vacio) anio = spinner_anio.getSelectedItem().toString();
			
			String sql_select;
			
			
			
			// Sin año
			if (anio.length()<=3) {
				// An empty year (length 0, which is at most 3) selects this query. It applies
				// neither filtro_tipos nor filtro_dia_especifico, only orden.
				sql_select = "SELECT id, idtipo, strftime('%d/%m/%Y', fecha_creacion), strftime('%d/%m/%Y', fecha), anio, marcado, descripcion, extra, avisar, strftime('%d/%m/%Y %H:%M', fecha_aviso) FROM asuntos " + orden;
			}
			
			// Con año
			else	{
			
				// Todos los meses
				if (spinner_mes.getSelectedItemPosition()==0) {
					
					// Normal
					if (es_dia_especifico==false)
					
						sql_select = "SELECT id, idtipo, strftime('%d/%m/%Y', fecha_creacion), strftime('%d/%m/%Y', fecha), anio, marcado, descripcion, extra, avisar, strftime('%d/%m/%Y %H:%M', fecha_aviso) FROM asuntos WHERE anio="+anio + " " + filtro_tipos + " " + filtro_dia_especifico + " " + orden;
						
					// Si es un día especifico
					else
						sql_select = "SELECT id, idtipo, strftime('%d/%m/%Y', fecha_creacion), strftime('%d/%m/%Y', fecha), anio, marcado, descripcion, extra, avisar, strftime('%d/%m/%Y %H:%M', fecha_aviso) FROM asuntos WHERE anio=" + Integer.toString(anio_especifico) + " " + filtro_tipos + " " + filtro_dia_especifico + " " + orden;
							
				
				} else {
					
					// La posición 1 del spinner es enero; Calendar cuenta los meses desde 0
					Calendar fecha = Calendar.getInstance();
					// The Calendar is set to day 1 of the chosen month to get that month's length.
					// Spinner position 2 becomes Calendar month 1, and getActualMaximum then
					// returns 28 or 29 depending on the year.
					fecha.set(Integer.parseInt(anio), spinner_mes.getSelectedItemPosition() - 1, 1);
					Integer dias_que_tiene_el_mes = fecha.getActualMaximum(Calendar.DAY_OF_MONTH);
			
					
					String fecha_dia1 = Integer.toString(1);
					// The last day is always at least 28, so only the first day and the month need
					// zero-padding.
					String fecha_dia2 = Integer.toString(dias_que_tiene_el_mes);
					String fecha_mes = Integer.toString(spinner_mes.getSelectedItemPosition());
					
					if (fecha_mes.length()<2)	fecha_mes = "0" + fecha_mes;
					if (fecha_dia1.length()<2)	fecha_dia1 = "0" + fecha_dia1;
					
					String campo_fecha1 = anio + "-" + fecha_mes +"-" + fecha_dia1;
					// For position 2 the range runs from anio-02-01 to anio-02-28, or to -29 in a
					// leap year. Both ends are inclusive in the query.
					String campo_fecha31 = anio + "-" + fecha_mes +"-" + fecha_dia2;
					
					// The month range replaces the year condition. filtro_dia_especifico is not
					// appended here, because day mode never leaves position 0.
					sql_select = "SELECT id, idtipo, strftime('%d/%m/%Y', fecha_creacion), strftime('%d/%m/%Y', fecha), anio, marcado, descripcion, extra, avisar, strftime('%d/%m/%Y %H:%M', fecha_aviso) FROM asuntos WHERE fecha>=date('"+ campo_fecha1 + "') AND fecha<=date('"+ campo_fecha31 + "') " + filtro_tipos + " " + orden;
					
						
				}
			}
			
			// The SELECT column order matches the order of the Item_asuntos constructor arguments
			// below. All dates come out as dd/mm/yyyy, and fecha_aviso also carries the time.
			Cursor fila = bd.rawQuery(sql_select, null);
	        
	        // No rows give a null adapter, which clears the list.
	        if (fila.moveToFirst()) {
	        	
	        	ArrayList<Item_asuntos> items_list = new ArrayList<Item_asuntos>();
	        	Item_asuntos item_row;
	            do {
	            	
		             item_row = new Item_asuntos(fila.getInt(0), fila.getInt(1), fila.getString(2), fila.getString(3), fila.getInt(4), fila.getInt(5), fila.getString(6), fila.getString(7), fila.getInt(8), fila.getString(9));
	            	
		             items_list.add(item_row);
	            	
	            } while(fila.moveToNext());
	            
	            // The layout id given to the adapter is not used for rows, because getView
	            // inflates layout_asuntos_listado_item itself.
	            listado.setAdapter(new AdaptadorItemsAsuntos(this, android.R.layout.simple_list_item_1, items_list));
	        
	        }  else { listado.setAdapter(null); }
			
			fila.close();
			bd.close();
			
			Funciones.hacer_listado_justo_justo(actividad, listado);
	    
		} catch (Exception e) {	Configuracion.sacar_error(actividad, "Asuntos_listado.listar"); }
		
	}
	

	
	protected void ver_en_detalle(Integer id) {
		
		try{
		       
		    Intent intent = new Intent();
		    intent.setComponent(new ComponentName(this, Asuntos_detalle.class));
		    
		    Bundle bundle = new Bundle();
		    // The detail screen receives the record id under the key id.
		    bundle.putInt("id", id);
		    intent.putExtras(bundle);

	   	    startActivity(intent);
		    
		} catch (Exception e) { Configuracion.sacar_error(this, "Asuntos_listado.ver_en_detalle"); }
		
	}



}
