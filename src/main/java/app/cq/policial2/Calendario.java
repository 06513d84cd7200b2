/*
 * Shows one month of a work calendar as a seven-column grid whose cells can be marked with
 * user-defined day types and linked to notes. Month tabs, click_anterior/click_siguiente, swipes
 * and a year submenu all change mes_seleccionado and anio_seleccionado and then call
 * cargar_contenido_mes. That method reads each day from the database, binds the grid and clears
 * any selection. Taps, long presses and modal multi-selection set shared flags (pulsado,
 * gridview_menu_tipos, multiseleccion) before opening the one context menu, which
 * onCreateContextMenu and onContextItemSelected read to decide what to show and store. A
 * background thread refreshes a random info line every seven seconds.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

/**
 * Implements TabListener so the twelve month tabs built in onCreate report selection to
 * onTabSelected, whose tab position 0 to 11 is used directly as the Calendar month.
 */
public class Calendario extends Activity  implements ActionBar.TabListener {
	
	/**
	 * Horizontal travel in pixels, as reported by MotionEvent.getX, that onTouchEvent needs
	 * between press and release to count as a swipe; a travel of 150 or less is ignored.
	 */
	public static final int MIN_DISTANCE = 150;
    /**
     * x1 is stored on ACTION_DOWN and x2 on ACTION_UP; their difference gives both the swipe
     * length and its direction.
     */
    public float x1,x2;
	 
	/**
	 * Static reference to the running instance, used as the Context for helper calls and inside
	 * anonymous listeners; onCreate overwrites it with each new instance.
	 */
	public static Activity actividad = null;
	public TextView text_mes = null;
	public TextView text_info_aleatoria = null;
	public GridView gridview = null;
	/**
	 * Zero-based month (0 = January), matching both java.util.Calendar and the tab positions, so
	 * the value can be passed to setSelectedNavigationItem unchanged.
	 */
	public Integer mes_seleccionado = 0;
	public Integer anio_seleccionado = 0;
	/**
	 * Day types and personal holidays loaded from the database; the grid adapter, the context
	 * menus and the month statistics read them, so they must be loaded before the first
	 * cargar_contenido_mes.
	 */
	public ArrayList<Item_calendario_tipo> tipos = null;
	/**
	 * Chooses which single-day context menu onCreateContextMenu builds: true after a tap gives the
	 * actions menu, false after a long press or the 'Marcar como ...' action gives the list of day
	 * types.
	 */
	public boolean gridview_menu_tipos = false;
	/**
	 * Grid position of the last tapped or long-pressed day; the context menu callbacks fetch that
	 * day with getItem(pulsado).
	 */
	public Integer pulsado = 0;
	/**
	 * Set by the 'Marcar como ...' action so that onContextMenuClosed reopens the context menu,
	 * this time with the day-type list.
	 */
	public boolean reabrir_context_menu = false;
	public ArrayList<Item_calendario_festivo> festivos_personales = null;
	public ActionBar actionBar = null;
	public Menu mi_menu = null;
	/**
	 * True while the modal multi-choice mode has at least one checked day; it routes the context
	 * menu to the multi-day variant.
	 */
	public boolean multiseleccion = false;
	/**
	 * Days copied from the checked grid positions, in grid order, when the multi-choice mode ends;
	 * they are either all marked with one type or used as the first and last day of a pattern.
	 */
	public ArrayList<Item_calendario> items_checkeados = new ArrayList<Item_calendario>();
	public MultiChoiceModeListener multichoice = null;
	/**
	 * Background thread that rotates the info text; created once by estadistica_del_mes and
	 * interrupted in onDestroy.
	 */
	public Thread bucle = null;
	 
	/**
	 * The process-wide handler found at start-up and the one installed here are both kept so
	 * onDestroy can put the previous one back.
	 */
	private Thread.UncaughtExceptionHandler manejador_previo = null;
	private Thread.UncaughtExceptionHandler manejador_propio = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
								WindowManager.LayoutParams.FLAG_FULLSCREEN);	  
	    setContentView(R.layout.layout_calendario);
	    
	    // Set before the handler and helper calls below, which use it as their Context.
	    actividad = this;
	    
	    // Seteo el manejador para el error sin catch.
		manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
		// The new handler first reports the error through Configuracion.mostrar_error and then
		// passes it on to the previous handler, so the earlier crash handling still runs.
		Thread.setDefaultUncaughtExceptionHandler(
				manejador_propio = new Thread.UncaughtExceptionHandler() {
					@Override
					public void uncaughtException(Thread myThread, Throwable t) {
						Configuracion.mostrar_error (actividad, t.toString());
						if (manejador_previo != null) manejador_previo.uncaughtException(myThread, t);
					}
				});
		
		actionBar = getActionBar();
		
		actionBar.setSubtitle("Calendario.");
		actionBar.setDisplayHomeAsUpEnabled (true);
		
		// Menu tipo tabs (1) construccion.
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		
		ActionBar.Tab tab1 = actionBar.newTab();
		tab1.setTabListener(this);
		tab1.setText("Enero");
		
		ActionBar.Tab tab2 = actionBar.newTab();
		tab2.setTabListener(this);
		tab2.setText("Febrero");
		
		ActionBar.Tab tab3 = actionBar.newTab();
		tab3.setTabListener(this);
		tab3.setText("Marzo");
		
		ActionBar.Tab tab4 = actionBar.newTab();
		tab4.setTabListener(this);
		tab4.setText("Abril");
		
		ActionBar.Tab tab5 = actionBar.newTab();
		tab5.setTabListener(this);
		tab5.setText("Mayo");
		
		ActionBar.Tab tab6 = actionBar.newTab();
		tab6.setTabListener(this);
		tab6.setText("Junio");
		
		ActionBar.Tab tab7 = actionBar.newTab();
		tab7.setTabListener(this);
		tab7.setText("Julio");
		
		ActionBar.Tab tab8 = actionBar.newTab();
		tab8.setTabListener(this);
		tab8.setText("Agosto");
		
		ActionBar.Tab tab9 = actionBar.newTab();
		tab9.setTabListener(this);
		tab9.setText("Septiembre");
		
		ActionBar.Tab tab10 = actionBar.newTab();
		tab10.setTabListener(this);
		tab10.setText("Octubre");
		
		ActionBar.Tab tab11 = actionBar.newTab();
		tab11.setTabListener(this);
		tab11.setText("Noviembre");
		
		ActionBar.Tab tab12 = actionBar.newTab();
		tab12.setTabListener(this);
		tab12.setText("Diciembre");
		
		// Tabs are added without selecting any; the month is selected only at the end of the try
		// block, because selecting a tab fires onTabSelected and a full reload that needs the
		// views and data set up below.
		actionBar.addTab(tab1,false);
		actionBar.addTab(tab2,false);
		actionBar.addTab(tab3,false);
		actionBar.addTab(tab4,false);
		actionBar.addTab(tab5,false);
		actionBar.addTab(tab6,false);
		actionBar.addTab(tab7,false);
		actionBar.addTab(tab8,false);
		actionBar.addTab(tab9,false);
		actionBar.addTab(tab10,false);
		actionBar.addTab(tab11,false);
		actionBar.addTab(tab12,false);
		
		try {
			// Pongo el mes y año de hoy.
			Calendar c = Calendar.getInstance();
			// Calendar.MONTH is zero-based, so March gives 2, which is also the position of the
			// 'Marzo' tab.
			mes_seleccionado = c.get(Calendar.MONTH);
			anio_seleccionado = c.get(Calendar.YEAR);
			
			text_mes = (TextView) findViewById(R.id.text_calendario_mes);
			gridview = (GridView) findViewById(R.id.grid_view_calendario);
			text_info_aleatoria = (TextView) findViewById(R.id.text_calendario_info_aleatoria);
			
			// Adaptador cabecera.
			GridView gridview_semana = (GridView) findViewById(R.id.grid_view_calendario_semana);
			// The header row reuses Item_calendario with tipo_dia 1 and only the letter set;
			// AdaptadorItemsCalendarioCabecera styles tipo_dia 1 as a header cell. Monday comes
			// first, matching the Monday-first layout of the day grid.
			ArrayList<Item_calendario> items = new ArrayList<Item_calendario>();
			items.add (new Item_calendario (null,0,1,"L",null,null,null,null,null));
			items.add (new Item_calendario (null,0,1,"M",null,null,null,null,null));
			items.add (new Item_calendario (null,0,1,"X",null,null,null,null,null));
			items.add (new Item_calendario (null,0,1,"J",null,null,null,null,null));
			items.add (new Item_calendario (null,0,1,"V",null,null,null,null,null));
			items.add (new Item_calendario (null,0,1,"S",null,null,null,null,null));
			items.add (new Item_calendario (null,0,1,"D",null,null,null,null,null));
			AdaptadorItemsCalendarioCabecera adaptador = new AdaptadorItemsCalendarioCabecera(this,android.R.layout.simple_list_item_1,items);
			gridview_semana.setAdapter(adaptador);
			
			// Borrar todas las entradas de calendario con un idtipo negativo (error).
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2 (this,Configuracion.nombre_base_datos, null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
			// Negative numbers are context-menu actions in this screen (-1, -2, -101 to -103), not
			// day types, so calendar rows with a negative idtipo are deleted here.
			bd.execSQL ("DELETE FROM calendario WHERE idtipo < 0");
			bd.close();
		
			// Restauro los tipos de calendario y los festivos personalizaddos del usuario.
			tipos = Calendario_funciones.recuperar_todos_item_calendario_tipo (actividad);
			festivos_personales = Calendario_funciones.recuperar_todos_festivos(actividad);
			
			// Registering the grid lets openContextMenu(gridview) be called from the click
			// listeners and from the multi-choice callback.
			registerForContextMenu(gridview);
			
			
			// Modal multiple choice starts an action mode when days are selected;
			// MultiChoiceModeListener tracks the count and, when the mode ends, hands the checked
			// days to the context menu.
			gridview.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE_MODAL);
			multichoice = new MultiChoiceModeListener();
			gridview.setMultiChoiceModeListener(multichoice);
			
			// Selecting the current month's tab fires onTabSelected, which performs the first
			// cargar_contenido_mes; it runs last because the adapter needs tipos and the views
			// found above.
			actionBar.setSelectedNavigationItem (mes_seleccionado);
		}
		catch (Exception e) {
			// Any failure during setup is reported through Configuracion.sacar_error with this
			// method's name.
			Configuracion.sacar_error(actividad, "Calendario.onCreate");
        }
	}

	@Override
	protected void onDestroy() {
		// Stops the info-text thread so it no longer posts refreshes for this finished screen.
		if (bucle != null) bucle.interrupt();
		// Restores the previous handler only if ours is still the installed one, so a handler set
		// later by other code is not replaced.
		if (Thread.getDefaultUncaughtExceptionHandler() == manejador_propio) Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
		super.onDestroy();
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Returning from another screen, such as the type or holiday editors opened from the
		// options menu, reloads the lookup lists and redraws the month from the stored data.
		reiniciar_todo();
	}
	
	/**
	 * Both lookup lists are reloaded before redrawing because the adapter, the context menus and
	 * the monthly statistics read them.
	 */
	public void reiniciar_todo() {
		try {
			tipos = Calendario_funciones.recuperar_todos_item_calendario_tipo (actividad);
			festivos_personales = Calendario_funciones.recuperar_todos_festivos(actividad);
			
			cargar_contenido_mes();
		}
		catch (Exception e) {
			Configuracion.sacar_error(actividad, "Calendario.reiniciar_todo");
        }
	}

	
	@Override 
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		
		// The menu takes one of three forms: multi-day when multiseleccion is set, otherwise
		// single-day actions when gridview_menu_tipos is true, or the single-day type list when it
		// is false.
		if (v.getId() == gridview.getId()) { 
			
			// En caso de estar seleccionando varios dias.
			if (multiseleccion) {
				// The header shows how many days are still checked in the grid at the moment the
				// menu is built.
				menu.setHeaderTitle("Marcar " + Integer.toString (gridview.getCheckedItemCount()) + " días como:");
				menu.setHeaderIcon(R.drawable.ic_action_go_to_today);
				
				// Todos los tipos de dias disponibles.
				Item_calendario_tipo temp_tipo;
				Integer cont = 0;
				while (cont < tipos.size()) {
				  temp_tipo = tipos.get(cont);
				  // Each day type becomes an item whose id is the type id, so
				  // onContextItemSelected can store item.getItemId() directly as idtipo; order
				  // follows the tipos list.
				  menu.add (Menu.NONE,temp_tipo.id,cont+1,temp_tipo.nota);
				  ++cont;
				}
				
				// Dejar en blanco.
				menu.add (Menu.NONE,-1,cont+1,"Quitar marca");
				
				// Generar patrón.
				menu.add (Menu.NONE,-2,cont+2,"Generar patrón de calendario");
			}
			else {
				// En caso de estar seleccionando un solo día.
				Item_calendario item_seleccionado = new Item_calendario (0,0,0,0,"",0);
				// If pulsado does not index the current adapter, a toast shows the error and the
				// empty placeholder item built above is used for the title.
				try {
					// Recuperar el item seleccionado.
					item_seleccionado = ((AdaptadorItemsCalendario)gridview.getAdapter()).getItem (pulsado);
				}
				catch (Exception e) {
					Toast myToast = Toast.makeText (this.getApplicationContext(),"*error* "+e.toString(),Toast.LENGTH_LONG);
					myToast.show();
	            }
				
				if (gridview_menu_tipos) {
					// Menu de los tipos de dias.
					// Título.
					menu.setHeaderTitle("Día " +item_seleccionado.dia_texto + " " + Calendario_funciones.getnombre_mes_y_anio (mes_seleccionado,anio_seleccionado) + ":");
					menu.setHeaderIcon(R.drawable.ic_action_go_to_today);
					
					// Marcar como ...
					menu.add (Menu.NONE,-101,0,"Marcar como ...");
					
					// Crear nuevo asunto.
					menu.add (Menu.NONE,-102,1,"Crear nueva gestión o nota");
					
					// Ver asuntos en este día.
					if (item_seleccionado.list_asuntos.size() > 0) {
						// Offered only when the day has linked notes; case -103 checks the list
						// again before opening the note list.
						menu.add (Menu.NONE,-103,2,"Ver gestiones o notas del día");
					}
				}
				else {
					// Menu principal.
					if (item_seleccionado.tipo_dia == 0) {
						// Título.
						menu.setHeaderTitle("Día " +item_seleccionado.dia_texto + " " + Calendario_funciones.getnombre_mes_y_anio (mes_seleccionado,anio_seleccionado) + ":");
						menu.setHeaderIcon(R.drawable.ic_action_go_to_today);
						
						// Todos los tipos de dias disponibles.
						Item_calendario_tipo temp_tipo;
						// Long-press menu: only days of the shown month (tipo_dia 0) get the type
						// list; for any other cell nothing is added here.
						Integer cont = 0;
						while (cont < tipos.size()) {
						  temp_tipo = tipos.get(cont);
						  menu.add (Menu.NONE,temp_tipo.id,cont+1,temp_tipo.nota);
						  ++cont;
						}
						
						// Dejar en blanco.
						if ((item_seleccionado.idtipo != null) && (item_seleccionado.idtipo > 0)) {
							// 'Quitar marca' is offered for a single day only when it already has
							// a positive type id, while the multi-day menu always includes it.
							menu.add (Menu.NONE,-1,cont+1,"Quitar marca");
						}
					}
				}
			}
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Recuperar el item seleccionado.
		Item_calendario item_seleccionado = ((AdaptadorItemsCalendario)gridview.getAdapter()).getItem (pulsado);
		boolean multiseleccion_local = false;
		
		// The flag is cleared at once and remembered locally, so the rest of this method relies
		// only on multiseleccion_local.
		if (multiseleccion)  {
			// Desactivar el modo multiselección.
			multiseleccion = false;
			multiseleccion_local = true;
		}
		
		// Ids below -100 are single-day actions; -1 clears the mark, -2 generates a pattern, and
		// any other id is a day-type id taken from tipos.
		Integer id = item.getItemId();
		// Eventos especiales (-1xx), los otros son numeros directos del id del tipo de dia.
		if ((id != null) && (id < -100)) {
			// -101 marcar como
			// -102 crear nuevo asunto
			// -103 listar asuntos del dia
			
			switch (id) {
				
				// Listar asunto.
				case -103: {
					// Mirar si hay algun asunto en este día.
					if (item_seleccionado.list_asuntos.size() > 0) {
						// Ir a ver los asuntos.
						Intent intent = new Intent();
						// The chosen day, month and year go to Asuntos_listado as the extras
						// 'dia', 'mes' and 'anio'.
						intent.setComponent(new ComponentName (this, Asuntos_listado.class));
						
						Bundle bundle = new Bundle();
						bundle.putInt ("dia",item_seleccionado.dia);
						bundle.putInt ("mes",item_seleccionado.mes);
						bundle.putInt ("anio",item_seleccionado.anio);
						
						intent.putExtras(bundle);
						startActivity(intent);
					}
				} break;
				
				// Crear asunto nuevo.
				case -102: {
					// Pedir fecha y código del asunto.
					Asuntos_funciones.pedir_asunto (this,item_seleccionado.dia,item_seleccionado.mes,item_seleccionado.anio,false,null);
				} break;
				
				// Marcar como ...
				case -101: {
					// The type list is shown by reopening the menu: with gridview_menu_tipos false
					// and reabrir_context_menu true, onContextMenuClosed reopens it and
					// onCreateContextMenu builds the type list for the same pulsado.
					gridview_menu_tipos = false;
					reabrir_context_menu = true;
				} break;
			}
		}
		else {
			// Marcar como un tipo de dia seleccionado.
			if (multiseleccion_local) {
				// Un valor especial, el multipatron.
				if (id == -2) {
					// The first and last checked days are read now into locals because
					// cargar_contenido_mes at the end of this method clears items_checkeados
					// before the user answers the dialog. items_checkeados is in grid order, so
					// checking the cells for days 3 to 9 gives days 3 and 9.
					Item_calendario test_dia_primero = items_checkeados.get(0);
					Item_calendario test_dia_ultimo = items_checkeados.get(items_checkeados.size() - 1);
					
					// Avisar al usuario antes de generar el patrón.
					AlertDialog.Builder adb8 = new AlertDialog.Builder (actividad);
					adb8.setIcon (R.drawable.ic_action_go_to_today);
					adb8.setTitle ("Generando patrón");
					adb8.setMessage ("¿Seguro que quieres generar un patrón de calendario?\nEl calendario se rellenará automáticamente con el patrón de días seleccionado hasta el final del año seleccionado.");
					adb8.setCancelable(true);
					// The pattern reaches the generator only as its first and last day, placed in
					// a new two-element list that is independent of items_checkeados.
					adb8.setPositiveButton("Generar",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
								
								// El patrón.
								ArrayList<Item_calendario> items_checkeados_2 = new ArrayList<Item_calendario>();
								items_checkeados_2.add (test_dia_primero);
								items_checkeados_2.add (test_dia_ultimo);
								
								// Thread con el progressdialog.
								Calendario_async_generar_patron patron = new Calendario_async_generar_patron (actividad,items_checkeados_2,0);
								patron.execute();
							}
					});
					adb8.setNegativeButton("Cancelar",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
							return;
						}
					});
					adb8.show();
				}
				// Tipo de dia.
				else {
					// Every checked day gets the same type and is saved one by one; -1 ('Quitar
					// marca') is stored as idtipo 0, which the adapter draws as an unmarked day.
					Item_calendario row;
					Integer cont=0;
					// Hay varios dias checkeados.
					while (cont < items_checkeados.size()) {
						row = items_checkeados.get(cont);
						if (id == -1) {
							row.idtipo = 0;
						}
						else {
							row.idtipo = id;
						}
						Calendario_funciones.insertar_item_calendario(actividad, row);
						++cont;
					}
				}
			}
			else {
				// Solo un dia checkeado.
				if (id == -1) {
					item_seleccionado.idtipo = 0;
				}
				else {
					item_seleccionado.idtipo = id;
				}
				// For a single day the item taken from the adapter is changed in place and saved;
				// the grid is rebuilt from the database right after.
				Calendario_funciones.insertar_item_calendario(actividad, item_seleccionado);
			}
			// The rebuild reloads every cell from the database and, through
			// cancelar_multiseleccion, clears the checked state and items_checkeados.
			cargar_contenido_mes();
		}
		return true;
	}
	
	@Override
	public void onContextMenuClosed (Menu menu) {
		// A multi-day menu closed without a choice leaves the next menu for a single day.
		multiseleccion = false;
		// The flag is cleared before reopening, so closing the reopened type list does not trigger
		// yet another reopen.
		if (reabrir_context_menu) {
			reabrir_context_menu = false;
			menu.close();
			reabrir_context();
		}
	}
	
	/**
	 * Closes any menu still shown, then opens a new one for the grid, which runs
	 * onCreateContextMenu again with the current flags.
	 */
	public void reabrir_context() {
		closeContextMenu();
		openContextMenu(gridview);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		
		// Kept so recargar_menu can rebuild the items when the year or the Saturday setting
		// changes; recargar_menu must not run before this assignment.
		mi_menu = menu;
		
		recargar_menu();
		
		return true;
	}
	
	public void recargar_menu() {
		// Clearing first lets this run repeatedly without duplicating items.
		mi_menu.clear();
		
		// Creando sub-menu de cambio de año.
		SubMenu sub_anio = mi_menu.addSubMenu(0, 20, 0,"Viendo año " + Integer.toString (anio_seleccionado));
		        
		sub_anio.add(0, 10, 1, Integer.toString(anio_seleccionado - 2));
		sub_anio.add(0, 10, 2, Integer.toString(anio_seleccionado - 1));
		MenuItem item_anulado = sub_anio.add(0, 10, 3, Integer.toString(anio_seleccionado));
		item_anulado.setEnabled (false);
		sub_anio.add(0, 10, 4, Integer.toString(anio_seleccionado + 1));
		sub_anio.add(0, 10, 5, Integer.toString(anio_seleccionado + 2));
		
		MenuItem item_subMenu = sub_anio.getItem();
		item_subMenu.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		
		// Menu configuracion (item de menu).
		mi_menu.add (0, 12, 0, "Configuracion").setIcon(R.drawable.ic_action_settings).setShowAsAction (MenuItem.SHOW_AS_ACTION_IF_ROOM);
		
		// Icon-only submenu with an empty title; each item id below is a case of
		// onOptionsItemSelected.
		SubMenu sub = mi_menu.addSubMenu(0, 15, 2, "");
		
        sub.setIcon(R.drawable.ic_action_overflow);
        
        sub.add(0, 0, 1, "Ver leyenda").setIcon(R.drawable.ic_action_go_to_today);
        sub.add(0, 1, 2, "Configurar tipos").setIcon(R.drawable.ic_action_settings);
        sub.add(0, 4, 3, "Configurar festivos").setIcon(R.drawable.ic_action_settings);
        sub.add(0, 2, 4, "Generar estadística").setIcon(R.drawable.ic_action_data_usage);
        sub.add(0, 8, 5, "Generar estadística avanzada").setIcon(R.drawable.ic_action_data_usage);
        sub.add(0, 7, 6, "Generar patrón avanzado").setIcon(R.drawable.ic_action_sort_by_size);
        sub.add(0, 6, 7, "Imprimir en PDF").setIcon(R.drawable.ic_action_copy);
		
    	// Both branches add the same checkable item with id 9; only the icon differs, showing the
    	// current Saturday setting.
    	if (Configuracion.get_sabados_festivos(actividad)) {
    		sub.add(0, 9, 8, "Sábados como festivos").setIcon(R.drawable.ic_action_accept).setCheckable (true).setChecked (Configuracion.get_sabados_festivos(actividad));
    	}
    	else {
    		sub.add(0, 9, 8, "Sábados como festivos").setIcon(R.drawable.ic_action_cancel).setCheckable (true).setChecked (Configuracion.get_sabados_festivos(actividad));
        }
    	
    	sub.add(0, 3, 9, "Ayuda e instrucciones").setIcon(R.drawable.ic_action_help);
        
        MenuItem item = sub.getItem();
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Leyenda.
			case 0:
				Calendario_funciones.mostrar_leyenda (actividad, tipos);
				return true;
			
			// Configurar tipos.
			case 1:
				Intent intent = new Intent();
				intent.setComponent(new ComponentName(this, Calendario_admin_tipos.class));
				startActivity(intent);
				return true;
				
			// Generar estadística.
			case 2:
				// The statistics screen opens only if Calendario_funciones.hay_datos_metidos
				// reports stored days; otherwise a toast explains why.
				if (Calendario_funciones.hay_datos_metidos (actividad)) {
					Intent intent2 = new Intent();
					intent2.setComponent(new ComponentName(this, Calendario_estadistica.class));
					startActivity(intent2);
				}
				else {
					Toast myToast = Toast.makeText (this.getApplicationContext(),"No se puede generar la estadística porque todavía no ha introducido ningún día.",Toast.LENGTH_LONG);
					myToast.show();
	            }
				return true;

			// Mostrar ayuda.
			case 3:
				Configuracion.mostrar_ayuda(actividad, 2);
				return true;
				
			// Configurar festivos.
			case 4:
				Intent intent3 = new Intent();
				intent3.setComponent(new ComponentName(this, Calendario_admin_festivos.class));
				startActivity(intent3);
				return true;
		    
		    // Crear PDF.
		    case 6: {
		    	try {
		    		// Only the selected year is passed; the shown month plays no part in the PDF.
		    		Pdf.crear_pdf_calendario(actividad,anio_seleccionado);
		    	}
		    	catch (Exception e) {
					Configuracion.sacar_error(this, "Base_datos_listado.Opcion_generar_pdf");
	            }
	    		return true;
		    }
		    
		    // Generar patrón avanzado.
		    case 7: {
		    	try {
		    		Calendario_funciones.patron_avanzado (actividad,anio_seleccionado);
		    	}
		    	catch (Exception e) {
					Configuracion.sacar_error(this, "Base_datos_listado.Opcion_generar_patron_avanzado");
	            }
	    		return true;
		    }
			
		    // Generar estadística avanzada.
			case 8: {
				try {
					if (Calendario_funciones.hay_datos_metidos (actividad)) {
						Calendario_funciones.estadistica_avanzada (actividad);
					}
					else {
						Toast myToast = Toast.makeText (this.getApplicationContext(),"No se puede generar la estadística porque todavía no ha introducido ningún día.",Toast.LENGTH_LONG);
						myToast.show();
		            }
		    	}
		    	catch (Exception e) {
					Configuracion.sacar_error(this, "Calendario.Opcion_generar_estadistica_avanzada");
	            }
		    	return true;
			}
		    
			// Sabados como festivos.
			case 9: {
				try {
					// Flips the stored setting; the options menu is rebuilt so the item's icon and
					// check mark follow, and reiniciar_todo redraws the grid and the statistics
					// with the new rule.
					if (Configuracion.get_sabados_festivos(actividad)) {
						Configuracion.set_sabados_festivos(actividad, false);
			    		Toast myToast = Toast.makeText (this.getApplicationContext(),"Ahora los sábados NO contarán como festivos.",Toast.LENGTH_LONG);
						myToast.show();
					}
					else {
						Configuracion.set_sabados_festivos(actividad, true);
			    		Toast myToast = Toast.makeText (this.getApplicationContext(),"Ahora los sábados contarán como festivos.",Toast.LENGTH_LONG);
						myToast.show();
			        }
					
					// Recargar todo el menú y el calendario.
					recargar_menu();
					reiniciar_todo();
		    	}
		    	catch (Exception e) {
					Configuracion.sacar_error(this, "Calendario.Opcion_sabados_festivos");
	            }
		    	return true;
			}
			
			// Cambiar año del calendario.
			case 10: {
				// Coger el año seleccionado.
				Integer anio = Integer.parseInt ((String)item.getTitle());
				
				// Evaluar el mes a usar.
				if (anio_seleccionado >= anio) {
					// Moving to an earlier year opens its December and to a later one its January,
					// so the view lands next to the month just left: from year Y, choosing Y-1
					// shows December of Y-1 and Y+1 shows January of Y+1.
					mes_seleccionado = 11;
				}
				else {
					mes_seleccionado = 0;
				}
				
				// Updatear el año.
				anio_seleccionado = anio;
				
				// Updater la toolbar.
				actionBar.setSelectedNavigationItem (mes_seleccionado);
				// Recargar el calendario con el mes y año seleccionado.
				cargar_contenido_mes();
				// Recargar el menu con el año seleccionado por el usuario.
				recargar_menu();
			} return true;
			
			// Configuraciones.
			case 12: {
				Configuracion.eliminar_ha_configurado_por_primera_vez(actividad);
				 Intent i = new Intent().setComponent(new ComponentName(this, Configuraciones.class));
				startActivity(i);
		    	return true;
		    }
		    
			// Home (sacar para atras).
			case android.R.id.home:
				// Saco el listado para atrás.
				finish();
				return true;
				
			// Opcion por defecto.
			default:
				return super.onOptionsItemSelected(item);
		}
	}
	
	/**
	 * Builds the cells for mes_seleccionado and anio_seleccionado as whole Monday-to-Sunday weeks:
	 * trailing days of the previous month, every day of the month, then leading days of the next
	 * month, all read through one open database handle.
	 */
	public void cargar_contenido_mes() {
		try {
			// Base de datos.
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2 (this,Configuracion.nombre_base_datos, null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
			
			// Mensajes.array_meses is indexed by the zero-based month.
			text_mes.setText (Mensajes.array_meses[mes_seleccionado]+" "+Integer.toString (anio_seleccionado));
			
			Calendar fecha = Calendar.getInstance();
			// fecha2 is used only for the length of the previous month, which gives the day
			// numbers of the leading cells.
			Calendar fecha2 = Calendar.getInstance();
			
			// Lunes es el primer día de la semana.
			fecha.setFirstDayOfWeek(Calendar.MONDAY);
			fecha2.setFirstDayOfWeek(Calendar.MONDAY);

			// Parámetros mes, año, día.
			// Enero = 0;
			fecha.set (anio_seleccionado,mes_seleccionado,1);
			// For January the previous month is December (11) of the year before.
			if (mes_seleccionado == 0) {
				// Diciembre del año anterior.
				fecha2.set(anio_seleccionado-1,11,1);
			}
			else {
				// Mes anterior del mismo año.
				fecha2.set(anio_seleccionado,mes_seleccionado-1,1);
			}
			
            Integer dia_del_mes = 1;
            // Dias que tiene el mes.    
            Integer dias_que_tiene_el_mes = fecha.getActualMaximum (Calendar.DAY_OF_MONTH);
            // getActualMaximum gives the real length of each month, for example 29 for February in
            // a leap year.
            Integer dias_que_tiene_el_mes2 = fecha2.getActualMaximum (Calendar.DAY_OF_MONTH);
                    
            ArrayList<Item_calendario> items = new ArrayList<Item_calendario>();
            
            // Para el inicio.
            // Que dia de la semana es el 1.
            // 1 = domingo
            // 2 = lunes ...
            Integer dia_de_la_semana = fecha.get (Calendar.DAY_OF_WEEK);
            
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); Sunday is moved to 8 so the count
            // below fits a Monday-first grid.
            if (dia_de_la_semana == 1) {
            	dia_de_la_semana = 8;
            }
            
            // Cuantos dias sobran del mes pasado.
        	Integer dias_a_aniadir = 0;
            // Counts the cells before day 1 as the value minus 2: Wednesday (4) gives 2 leading
            // cells, Monday (2) gives none and Sunday (8) gives 6.
            while (dia_de_la_semana > 2) {
                --dia_de_la_semana;
                ++dias_a_aniadir;
            }
            
            // Añadir los dias del mes anterior.
            Item_calendario item_mes_pasado_o_siguiente;
            // cont2 counts down from dias_a_aniadir - 1, so the leading cells get the last days of
            // the previous month in order: 2 leading cells after a 31-day month give 30 and 31.
            Integer cont = 0;
            // Calcula el dia a sacar según los -días sobrantes.
            Integer cont2 = dias_a_aniadir - 1;
            
            // Mes y año anteriores.
            Integer mes_anterior = mes_seleccionado - 1;
            Integer anio_anterior = anio_seleccionado;
            // Same wrap rule as above, kept in separate variables: January's previous month is
            // month 11 of the year before.
            if (mes_anterior < 0) {
            	--anio_anterior;
            	mes_anterior = 11;
            }
            
            // Fijo tipo_dia a 2 = mes anterior.
            while (cont < dias_a_aniadir) {
            	// Item de calendario del mes anterior.
            	item_mes_pasado_o_siguiente = Calendario_funciones.recuperar_item_calendario (actividad,bd,dias_que_tiene_el_mes2 - cont2,mes_anterior,anio_anterior,festivos_personales);
            	// tipo_dia 2 marks a cell outside the shown month; the adapter greys it and the
            	// click listeners use it to navigate.
            	item_mes_pasado_o_siguiente.tipo_dia = 2;
            	items.add (item_mes_pasado_o_siguiente);
                ++cont;
                --cont2;
            }
            
            // Colocar los dias del mes.
            ++dias_que_tiene_el_mes;
            while (dia_del_mes < dias_que_tiene_el_mes) {
            	items.add (Calendario_funciones.recuperar_item_calendario (actividad,bd,dia_del_mes,mes_seleccionado,anio_seleccionado,festivos_personales));
            	++dia_del_mes;
            }
            
            // Rellenar con el próximo mes hasta completar la última semana.
            Integer cantidad = items.size();
            Integer dia_despues = 1;
            Integer mes_despues = mes_seleccionado + 1;
            Integer anio_despues = anio_seleccionado;
            // December's next month is January (0) of the following year.
            if (mes_despues > 11) {
            	++anio_despues;
            	mes_despues = 0;
            }
            
            // Pinto los dias del mes siguiente.
            while ((cantidad % 7) != 0) {
            	// Rellenando el mes que viene para completar la grid.
            	// Fijo tipo_dia a 2 = mes siguiente.
            	item_mes_pasado_o_siguiente = Calendario_funciones.recuperar_item_calendario (actividad,bd,dia_despues,mes_despues,anio_despues,festivos_personales);
            	item_mes_pasado_o_siguiente.tipo_dia = 2;
            	items.add (item_mes_pasado_o_siguiente);
            	++cantidad;
            	++dia_despues;
            }
            
            // The database stays open for all the per-day reads and is closed once, before
            // binding.
            bd.close();
            
            AdaptadorItemsCalendario adaptador = new AdaptadorItemsCalendario(this,android.R.layout.simple_list_item_1,items);
			gridview.setAdapter(adaptador);
			
			// Listeners are set again on every reload; each call replaces the one set before.
			gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				  public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					  Item_calendario item = ((AdaptadorItemsCalendario)gridview.getAdapter()).getItem(position);
					  // Padding cells navigate instead of opening a menu. Leading cells hold the
					  // last days of the previous month, at least 23 (a 28-day month with 6
					  // leading cells), and trailing cells hold at most days 1 to 6, so a day
					  // below 8 means the next month.
					  if (item.tipo_dia == 2) {
						  // Calcular si es el día del mes anterior o siguiente.
						  Integer el_dia = Integer.parseInt (item.dia_texto);
						  // Está en el mes siguiente.
						  if (el_dia < 8) {
							  click_siguiente (null);
						  }
						  // Está en el mes anterior.
						  else {
							  click_anterior (null);
						  }
					  }
					  else {
						  // A tap selects the actions menu (gridview_menu_tipos true) and records
						  // the position before opening the shared context menu.
						  gridview_menu_tipos = true;
						  pulsado = position;
						  // Abrir el menu contextual.
						  actividad.openContextMenu(gridview);
					  }
				  }
			});
			
			gridview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				  public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
					  Item_calendario item = ((AdaptadorItemsCalendario)gridview.getAdapter()).getItem(position);
					  if (item.tipo_dia == 2) {
						  // Calcular si es el día del mes anterior o siguiente.
						  Integer el_dia = Integer.parseInt (item.dia_texto);
						  
						  // Está en el mes siguiente.
						  if (el_dia < 8) {
							  click_siguiente (null);
						  }
						  // Está en el mes anterior.
						  else {
							  click_anterior (null);
						  }
					  }
					  else {
						  // A long press selects the day-type menu instead; the rest matches the
						  // tap handler.
						  gridview_menu_tipos = false;
						  pulsado = position;
						  // Abrir el menu contextual.
						  actividad.openContextMenu(gridview);
				    	}
					  
					  // Returning true marks the long press as handled.
					  return true;
				  }
			});
			
			// On the first load this starts the rotating info thread; later loads only refresh the
			// text for the new month.
			estadistica_del_mes();
			
			// Runs last so a rebuilt grid shows no days checked from the previous view and
			// items_checkeados is empty.
			cancelar_multiseleccion();
		}
		catch (Exception e) {
			Configuracion.sacar_error(actividad, "Calendario.cargar_contenido_mes");
        }
	}
	
	/**
	 * Steps back one month; January of year 2000 is the lower limit, where neither value changes
	 * but the grid is still reloaded.
	 */
	public void click_anterior (View botton) {
		boolean cambia_anio = false;
		
		// Si se puede retroceder (mes).
		if (mes_seleccionado > 0) {
			--mes_seleccionado;
		}
		//  Si se puede retroceder (año).
		else if (anio_seleccionado > 2000) {
			mes_seleccionado = 11;
			--anio_seleccionado;
			cambia_anio = true;
		}
			
		// When the index changes, this already reloads through onTabSelected; the direct call
		// below also covers a call that leaves the index unchanged, which the tab bar reports only
		// as a reselection and onTabReselected ignores.
		actionBar.setSelectedNavigationItem(mes_seleccionado);
		cargar_contenido_mes();
		
		// The year submenu shows the year in its title and its neighbours, so it is rebuilt only
		// when the year changed.
		if (cambia_anio) {
			recargar_menu();
		}
	}
	
	/**
	 * Steps forward one month with no upper limit; December wraps to January of the next year.
	 */
	public void click_siguiente(View botton) {
		boolean cambia_anio = false;
		
		// Avanzar al año siguiente.
		if (mes_seleccionado >= 11) {
			mes_seleccionado = 0;
			++anio_seleccionado;
			cambia_anio = true;
		}
		// Avanzar al mes siguiente.
		else {
			++mes_seleccionado;
		}
		
		actionBar.setSelectedNavigationItem(mes_seleccionado);
		cargar_contenido_mes();
		
		if (cambia_anio) {
			recargar_menu();
		}
	}
	
	/**
	 * Counts the rows of calendario_tipos; returns 0 if the query yields no row or if anything
	 * throws, after reporting the error.
	 */
	public Integer contar_calendario_tipos() {
		Integer resultado = 0;
	   	try {
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2 (this,Configuracion.nombre_base_datos, null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
			
			Cursor fila = bd.rawQuery ("SELECT COUNT(*) FROM calendario_tipos", null);
			
			if  (fila.moveToFirst()) {
				resultado = (Integer) fila.getInt(0);
			}
					
			fila.close();
			bd.close();
		}
		catch (Exception e) {
			Configuracion.sacar_error(actividad, "Calendario.contar_calendario_tipos");
	    }
		return (resultado);
	}
	
	/**
	 * Returns a type whose id is always aidtipo; the other fields stay null unless a matching row
	 * is found, so with no match or on error the placeholder is returned as is.
	 */
	public Item_calendario_tipo recuperar_item_calendario_tipo (Integer aidtipo) {
		Item_calendario_tipo item = new Item_calendario_tipo(aidtipo,null,null,null,null,null,null,null);
	   	try {
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2 (this,Configuracion.nombre_base_datos, null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
			
			// aidtipo is concatenated into the SQL text; a null id yields 'WHERE id = null', which
			// matches no row.
			Cursor fila = bd.rawQuery ("SELECT fondo,color,letra,nota,horario,horas,minutos FROM calendario_tipos "+
																" WHERE id = "+aidtipo+" "+
																" ORDER BY id DESC",null);
			
			if  (fila.moveToFirst()) {
				item.fondo = fila.getInt(0);
				item.color = fila.getInt(1);
				item.letra = fila.getString(2);
				item.nota = fila.getString(3);
				item.horario = fila.getString(4);
				item.horas = fila.getInt(5);
				item.minutos = fila.getInt(6);
			}
					
			fila.close();
			bd.close();
		}
		catch (Exception e) {
			Configuracion.sacar_error(actividad, "Calendario.recuperar_item_calendario_tipo");
	    }
		return (item);
	}
	
	/**
	 * Empties the copied selection, unchecks every grid position and installs a fresh choice
	 * listener; all errors, even for a single position, are swallowed so none reaches the caller.
	 */
	public void cancelar_multiseleccion() {
		try {
			items_checkeados.clear();
			
			Integer cont = 0;
			while (cont < gridview.getCount()) {
				try {
					gridview.setItemChecked(cont, false);
				}
				catch (Throwable e) {}
				++cont;
			}
			
			multiseleccion = false;
			
			gridview.setChoiceMode (GridView.CHOICE_MODE_MULTIPLE_MODAL);
			gridview.setMultiChoiceModeListener (null);
			gridview.setMultiChoiceModeListener (new MultiChoiceModeListener());
		}
		catch (Throwable e) {}
	}
	
	/**
	 * bucle doubles as the flag that the thread exists, so only the first call creates it.
	 */
	public void estadistica_del_mes() {
		if (bucle == null) {
			estadistica_del_mes_cargar();
			
			// Cambia el texto informativo cada 7 segundos.
			bucle = new Thread(new Runnable() {
				public void run() {
			      // Each pass sleeps 7000 ms on the background thread and then posts the refresh
			      // to the UI thread, because text_info_aleatoria may only be changed there.
			      while (!Thread.interrupted()) {
			        try {
			          Thread.sleep(7000);
			          runOnUiThread(
			            new Runnable() {
			              public void run() {
			                estadistica_del_mes_cargar();
			              }
			            });
			        } catch (InterruptedException e) {
			        	// onDestroy interrupts it: the screen is gone.
			        	return;
			        }
			      }
			    }
			  });
			
			bucle.start();
		}
		else {
			estadistica_del_mes_cargar();
		}
	}
	
	/**
	 * Recomputes the statistics for the shown month and year on every call, then shows one of
	 * seven messages: four built from the statistics and three fixed tips.
	 */
	public void estadistica_del_mes_cargar() {
		Item_calendario_estadistica_mes estadistica = Calendario_funciones.estadistica_de_mes_y_anio (actividad, mes_seleccionado, anio_seleccionado, festivos_personales);
		
		String[] lista = new String[] {	"Este mes vas a descansar un total de "+estadistica.dias_descansados+" días",
										"En este mes vas a trabajar "+estadistica.dias_festivos_trabajados_domingos+" días festivos ("+estadistica.domingo_trabajados+" Domingos y "+estadistica.dias_festivos_trabajados_no_domingos+" otros festivos)",
										"Durante este mes trabajarás un total de "+estadistica.dias_totales_trabajados+" días del mes ("+estadistica.horas+" horas y "+estadistica.minutos+" minutos)",
										"Tus dias de trabajo de este mes se distribuyen en "+estadistica.lunes_trabajados+" Lunes, "+estadistica.martes_trabajados+" Martes, "+estadistica.miercoles_trabajados+" Miercoles, "+estadistica.jueves_trabajados+" Jueves, "+estadistica.viernes_trabajados+" Viernes, "+estadistica.sabado_trabajados+" Sabado y "+estadistica.domingo_trabajados+" Domingo",
										"Selecciona un grupo de días y pulsa en generar patrón para duplicarlos hasta final de año.",
										"Puedes imprimir tu calendario anual en una hoja de pdf, seleccionando la opción en el menú.",
										"Para generar un patrón avanzado que incluya más de un mes, selecciona la opción del 'Generar Patrón Avanzado' del menú."
		};
								
		Random random = new Random();
		// nextInt(7) yields 0 to 6, one index per entry of lista, so the bound must change
		// together with the number of messages.
		final int indice = random.nextInt(7);

		text_info_aleatoria.setText (lista[indice]);
	}
	
	/**
	 * Draws the month cells. Each inflated item view is wrapped in a CheckableLayout so the
	 * multi-choice mode can check and highlight it.
	 */
	public class AdaptadorItemsCalendario extends ArrayAdapter<Item_calendario>{
		private ArrayList<Item_calendario> users;
		public AdaptadorItemsCalendario(Context context, int textViewResourceId, ArrayList<Item_calendario> users) {
			super(context, textViewResourceId, users);
			this.users = users;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			CheckableLayout l;
			
			if (v == null) {
				LayoutInflater vi = (LayoutInflater)getSystemService (Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate (R.layout.layout_calendario_item,null);
				l = new CheckableLayout (actividad);
				l.setLayoutParams (new AbsListView.LayoutParams (AbsListView.LayoutParams.WRAP_CONTENT,AbsListView.LayoutParams.WRAP_CONTENT));
				l.addView (v);
			}
			else {
				// A recycled view is the wrapper built above, with the item layout as its only
				// child.
				l = (CheckableLayout) convertView;
				v = l.getChildAt (0);
			}

			Item_calendario item = users.get (position);
			Item_calendario_tipo item_tipo = null;
			
			// Descubrir que tipo de dia es este, y acceder a sus atributos.
			Item_calendario_tipo temp_tipo;
			
			// Linear search of tipos for the cell's idtipo; setting cont to the list size stops
			// the loop at the first match, and item_tipo stays null when nothing matches.
			Integer cont = 0;
			while (cont < tipos.size()) {
			  temp_tipo = tipos.get(cont);
			  if (temp_tipo.id == null ? item.idtipo == null : temp_tipo.id.equals(item.idtipo)) {
				  item_tipo = temp_tipo;
				  cont = tipos.size();
			  }
			  ++cont;
			}
			
			if (item != null) {
				LinearLayout fondo = (LinearLayout) v.findViewById (R.id.item_calendario_layout);
				LinearLayout fondo_nota = (LinearLayout) v.findViewById (R.id.item_calendario_layout_nota);
				LinearLayout fondo_marcado = null;
				
	        	TextView dia = (TextView) v.findViewById (R.id.item_calendario_dia);
	        	TextView iniciales = (TextView) v.findViewById (R.id.item_calendario_iniciales);
	        	
	        	if (dia != null) {
	        		dia.setText (item.dia_texto);
	        		
	        		// Es del mes actual.
	        		if (item.tipo_dia == 0) {
	        			// Days of the shown month start black; festivo turns the number red.
	        			dia.setTextColor (getResources().getColor(R.color.Black));
	        			
	        			// Es domingo o festivo nacional o personal.
	        			if (item.festivo) {
	        				dia.setTextColor (getResources().getColor(R.color.Red));
	        			}

						// Hay un tipo elegido.
						if ((item.idtipo != null) && (item.idtipo != 0)) {
							// The type's fondo value indexes
							// Calendario_funciones.opciones_colores_color to pick the background
							// resource, and its letra is shown in the cell.
							fondo.setBackgroundResource (Calendario_funciones.opciones_colores_color [item_tipo.fondo]);
							
							iniciales.setText (item_tipo.letra);
						}
						// No hay un tipo, poner en blanco el fondo.
						else {
							// Es sabado o domingo.
							if ((item.dia_de_la_semana == 6) || (item.dia_de_la_semana == 7)) {
								// Unmarked days with dia_de_la_semana 6 or 7 get the action bar
								// colour as background; other unmarked days get the plain one.
								fondo.setBackgroundResource (R.color.fondo_actionbar);
							}
							else {
								fondo.setBackgroundResource (R.color.fondo);
							}
							
							iniciales.setText ("");
						}
						
						if (item.list_asuntos.size() > 0) {
							// Days with linked notes get an extra background on the note layer.
							fondo_nota.setBackgroundResource (R.drawable.fondo_dia_calendario_nota);
						}
	        		}
	        		
	        		// Es del mes anterior o siguiente.
	        		if (item.tipo_dia == 2) {
	        			// Padding cells are always dark grey, marked or not; only the type letter
	        			// shows the mark.
	        			fondo.setBackgroundResource (R.color.calendario_gris_oscuro);
	        			
	        			// Hay un tipo elegido.
						if ((item.idtipo != null) && (item.idtipo != 0)) {
							iniciales.setText (item_tipo.letra);
						}
						// No hay un tipo.
						else {
							iniciales.setText ("");
						}
	        		}
	        		
	        		// Es dia de hoy.
	        		if (Calendario_funciones.es_dia_actual (item.dia,item.mes,item.anio) && (item.tipo_dia == 0)) {
	        			// Borde rojo.
	        			iniciales.setTextColor(getResources().getColor (R.color.Red));
	        			// Today's cell in the shown month gets a red border and red letters; every
	        			// other cell gets the grey border, which also resets a recycled view.
	        			fondo_marcado = (LinearLayout) v.findViewById (R.id.item_calendario_layout_marcado);
	        			fondo_marcado.setBackgroundResource(R.drawable.calendario_borde_rojo);
	        		}
	        		else {
	        			fondo_marcado = (LinearLayout) v.findViewById (R.id.item_calendario_layout_marcado);
	        			fondo_marcado.setBackgroundResource(R.drawable.calendario_borde_gris);
	        		}
				}
			}
			return (l);
		}
	}
	
	/**
	 * Header adapter for the seven weekday letters; only items with tipo_dia 1 get the white
	 * header styling.
	 */
	public class AdaptadorItemsCalendarioCabecera extends ArrayAdapter<Item_calendario>{
		private ArrayList<Item_calendario> users;
		public AdaptadorItemsCalendarioCabecera(Context context, int textViewResourceId, ArrayList<Item_calendario> users) {
			super(context, textViewResourceId, users);
			this.users = users;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			
			if (v == null) {
				LayoutInflater vi = (LayoutInflater)getSystemService (Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate (R.layout.layout_calendario_item_cabecera,null);
			}

			Item_calendario item = users.get (position);
			
			if (item != null) {
				TextView dia = (TextView) v.findViewById (R.id.item_calendario_dia);
				
				if (dia != null) {
					dia.setText (item.dia_texto);
					
					// Celdas de cabecera de semana (L,M,X,J,V,S,D).
					if (item.tipo_dia == 1) {
						dia.setTextColor (getResources().getColor(R.color.WhiteSmoke));	
						dia.setBackgroundResource(R.drawable.calendario_borde_blanco);
					}
				}
			}
			return (v);
		}
	}
	
	/**
	 * Wrapper that lets a calendar cell take part in the grid's choice mode; setChecked(true)
	 * colours the day number and the border orange.
	 */
	public class CheckableLayout extends FrameLayout implements Checkable {
        private boolean mChecked;
        
        public CheckableLayout (Context context) {
            super (context);
        }

        /**
         * Looks up views inside its child, so it only works after the adapter has added the item
         * view.
         */
        public void setChecked (boolean checked) {
            mChecked = checked;
            
            // Cambiar el fondo.
            if (mChecked) {
            	TextView dia = (TextView) findViewById (R.id.item_calendario_dia);
            	dia.setTextColor (getResources().getColor (R.color.calendario_naranja));	
            	
            	LinearLayout fondo_marcado = (LinearLayout) findViewById (R.id.item_calendario_layout_marcado);
            	fondo_marcado.setBackgroundResource (R.drawable.calendario_borde_naranja);
            }
        }

        public boolean isChecked() {
            return (mChecked);
        }

        public void toggle()  {
            setChecked (!mChecked);
        }
    }
	
	/**
	 * Drives the modal multi-choice mode: keeps multiseleccion and the subtitle in step with the
	 * checked count, and when the mode ends hands the checked days to the context menu.
	 */
	public class MultiChoiceModeListener implements AbsListView.MultiChoiceModeListener {
		
		@Override
		public boolean onCreateActionMode (ActionMode mode, Menu menu) {	
			mode.setTitle("Selecciona los días a marcar");
			mode.setSubtitle("días seleccionados");
			// Returning true lets the action mode start; it has no menu items of its own.
			return true;   
		}
	
	    @Override
	    public boolean onPrepareActionMode (ActionMode mode, Menu menu) {
	        return true;
	    }
	
	    @Override
	    public boolean onActionItemClicked (ActionMode mode, MenuItem item) {
	        return true;
	    }
	
	    @Override
	    public void onDestroyActionMode (ActionMode mode) {
	    	// Ending the mode with days still checked triggers the multi-day menu: checked
	    	// positions are copied in grid order into items_checkeados and the context menu opens.
	    	// Ending with none checked opens nothing.
	    	if (multiseleccion) {
				// Copiar los items checkeados y abrir el menu contextual.
	    		items_checkeados.clear();
	    		
	    		Integer cont = 0;
	    		while (cont < gridview.getCount()) {
	    			if (gridview.isItemChecked(cont)) {
	    				items_checkeados.add (((AdaptadorItemsCalendario)gridview.getAdapter()).getItem(cont));
	    			}
	    			++cont;
	    		}
				openContextMenu (gridview);
			}
	    }
	
	    @Override
	    public void onItemCheckedStateChanged (ActionMode mode, int position, long id, boolean checked) {
	        // Obtengo la cuenta del número de días en gridview seleccionados.
	        int selectCount = gridview.getCheckedItemCount();
	
	        // True while some day is checked. onDestroyActionMode and onCreateContextMenu use it to
	        // choose the multi-day path; unchecking the last day ends the mode with no menu.
	        multiseleccion = selectCount > 0;
	        
	        // Poner el subtítulo según el total de días seleccionados.
	        switch (selectCount) {
		        // Exactly one day uses the singular subtitle; every other count uses the plural
		        // form.
		        case 1:
		        	mode.setSubtitle("1 día seleccionado");
		            break;
		            
		        default:
		        	mode.setSubtitle (selectCount + " días seleccionados");
		            break;
	        }
	    }
	};
	
	@Override
	public void onTabReselected (ActionBar.Tab tab, FragmentTransaction ft) {
	}
	
	@Override
	public void onTabSelected (ActionBar.Tab tab, FragmentTransaction ft) {
		if (mes_seleccionado != null) {
			// The tab position becomes the zero-based month; the selected year is kept.
			mes_seleccionado = tab.getPosition();
			cargar_contenido_mes();
		}
	}
	
	@Override
	public void onTabUnselected (ActionBar.Tab tab, FragmentTransaction ft) {
	}
	
	/**
	 * Handles horizontal swipes that reach the activity: press stores x1, release stores x2, and a
	 * travel beyond MIN_DISTANCE moves one month, a right swipe back and a left swipe forward.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent touchevent) {
	        switch (touchevent.getAction()) {
	             // Obteniendo el valor de X al pulsar la pantalla.
	             case MotionEvent.ACTION_DOWN: {
	                 x1 = touchevent.getX();
	                 break;
	             }
	                 
	             // Al levantar el dedo, comprobar el desplazamiento.
	             case MotionEvent.ACTION_UP: {
	                x2 = touchevent.getX();
	                float deltaX = x2 - x1;
	                // Pressing at 100 and releasing at 300 gives +200, more than 150, so the
	                // previous month is shown. Unlike click_anterior, this path has no lower year
	                // limit.
	                if (Math.abs(deltaX) > MIN_DISTANCE) {
	                	// De izquierda a derecha.
	                	if (x2 > x1) {
	                		// A year change also rebuilds the options menu so the year submenu
	                		// matches.
	                		if (mes_seleccionado <= 0) {
	                			mes_seleccionado = 11;
	                			--anio_seleccionado;
	                			actionBar.setSelectedNavigationItem (mes_seleccionado);
	                			cargar_contenido_mes();
	                			recargar_menu();
	                		}
	                		else {
	                			--mes_seleccionado;
		                		actionBar.setSelectedNavigationItem (mes_seleccionado);
		                	    cargar_contenido_mes();
	                		}
	                	}
	                	// De derecha a izquierda.
	                	else {
	                		if (mes_seleccionado >= 11) {
	                			mes_seleccionado = 0;
	                			++anio_seleccionado;
	                			actionBar.setSelectedNavigationItem (mes_seleccionado);
	                			cargar_contenido_mes();
	                			recargar_menu();
	                		}
	                		else {
	                			++mes_seleccionado;
		                		actionBar.setSelectedNavigationItem (mes_seleccionado);
		                	    cargar_contenido_mes();
	                		}
	                	}
	                }
	                break;
	             }
	        }
	        // The event still goes to the default handling after any month change.
	        return (super.onTouchEvent (touchevent));
	}
}
