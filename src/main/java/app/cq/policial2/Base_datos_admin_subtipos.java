/*
 * Lets the user pick a type in a spinner and manage the subtypes stored under it: list, add,
 * rename and delete. Selecting a spinner entry stores its position in id_tipo_seleccionado and
 * calls cargar_listado, which reads the subtypes through Base_datos_funciones, sorts them by name
 * and sets a new list adapter. A tap or long press on a row stores that row in item_seleccionado
 * and then opens the context menu. The rename and delete actions act on that stored item, so a row
 * must be picked before either runs. The add and rename dialogs save through Base_datos_funciones
 * and reload the list themselves.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Base_datos_admin_subtipos extends Activity {
	/**
	 * Static so the anonymous listeners and the uncaught-exception handler can reach the latest
	 * instance; each onCreate overwrites it.
	 */
	public  static Activity 	actividad = null;
	public  ListView			listado = null;
	public  ScrollView			scroll_listado = null;
	public  Spinner				spinner_tipos = null;
	public  ArrayList<Item_datos_tipo>		tipos = null;
	public  ArrayList<Item_datos_subtipo>	subtipos = null;
	public  Integer 			id_editando = null;
	/**
	 * Spinner position of the selected type, 0 until the spinner reports a selection; read both
	 * when loading the list and when a new subtype is created.
	 */
	public  Integer				id_tipo_seleccionado = 0;
	/**
	 * Row picked by the last tap or long press; null until the first pick and replaced on every
	 * later one.
	 */
	public  Item_datos_subtipo	item_seleccionado = null;
	public  Menu	mi_menu = null;
	
	/**
	 * Default handler that was in place before onCreate ran; onDestroy restores it, and it is
	 * called after this activity shows the error.
	 */
	private Thread.UncaughtExceptionHandler manejador_previo = null;
	/**
	 * Kept so onDestroy can tell whether the current default handler is still this activity's.
	 */
	private Thread.UncaughtExceptionHandler manejador_propio = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_base_datos_admin_subtipos);
		
		actividad = this;
		
		// Wraps the process-wide default handler for every thread and passes each error on to
		// the previous one. Whichever activity ran onCreate last decides where errors are shown.
		manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(manejador_propio = new Thread.UncaughtExceptionHandler() {
	        @Override
	        public void uncaughtException(Thread myThread, Throwable t) {
	        	Configuracion.mostrar_error(actividad,t.toString());
	        	if (manejador_previo != null) manejador_previo.uncaughtException(myThread, t);
	        }
		});
		
		final ActionBar ab = getActionBar();
		ab.setSubtitle("Base de datos. Admin. de Subtipos.");	// Titulo barra de Navegacion
	    ab.setDisplayHomeAsUpEnabled(true);						// Habilita el boton home
		
		try {
			scroll_listado = (ScrollView)findViewById(R.id.scroll_base_datos_admin_subtipos);
			spinner_tipos = (Spinner)findViewById(R.id.spinner_base_datos_admin_subtipos);
			listado = (ListView)findViewById(R.id.list_base_datos_admin_subtipos);
			
			tipos = Base_datos_funciones.leer_todos_tipos(actividad);
			Base_datos_funciones.cargar_spinner_tipos(actividad,spinner_tipos);
			
			/* Listeners interfaz */
			listado.setOnItemClickListener(new OnItemClickListener() {
			    @Override
			    public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
			     	// ArrayAdapter.getItem returns the element of the list given to the adapter,
			     	// so item_seleccionado is the same object held in subtipos.
			     	item_seleccionado = ((AdaptadorItemsSubTipo)parent.getAdapter()).getItem(pos);
			     	// The row must be stored before the menu opens, because the menu handlers read
			     	// item_seleccionado and not the menu info.
			     	openContextMenu(listado);
			    }
			});
			listado.setOnItemLongClickListener(new OnItemLongClickListener() {
				@Override
			    public boolean onItemLongClick(AdapterView<?> parent, View v, int pos, long id) {
					item_seleccionado = ((AdaptadorItemsSubTipo)parent.getAdapter()).getItem(pos);
					openContextMenu(listado);
			        // Returning true consumes the long press, so the list does not also raise its
			        // own context menu for the same press.
			        return true;
			    }
			});
			spinner_tipos.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
			    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
					// The position, not the row id, is used as the type key: picking the third
					// entry passes 2 to leer_subtipos and to any subtype created afterwards.
					id_tipo_seleccionado = (int)position;
					cargar_listado();
			    }

				@Override
			    public void onNothingSelected(AdapterView<?> parent) {

			    }
			});
			// Cargo el listado de subtipos por defecto para el primer tipo
			spinner_tipos.setSelection(0);

			// Menu emergente de opciones
			registerForContextMenu(listado);
		}
		catch (Exception e) {
			// Any failure during setup is reported under this tag, and the activity stays open
			// with whatever had been built so far.
			Configuracion.sacar_error(actividad,"Base_datos_admin_subtipos.onCreate");
		}
	} /* Fin onCreate */

	@Override
	protected void onDestroy() {
		// Restores the earlier handler only if this activity's handler is still the default, so a
		// handler installed later by another activity is left in place.
		if (Thread.getDefaultUncaughtExceptionHandler() == manejador_propio) Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
		super.onDestroy();
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,ContextMenuInfo menuInfo) {
	    super.onCreateContextMenu(menu, v, menuInfo);
	    // Only the subtype list gets these entries; ids 1 and 2 are matched in
	    // onContextItemSelected.
	    if (v.getId()==listado.getId()) {
	        menu.setHeaderTitle("Opciones:");
	        menu.add(0, 1, 1, "Cambiar nombre");
	        menu.add(0, 2, 2, "Eliminar");	        
	    }
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean respuesta = true;

		Integer id = item.getItemId(); 
		if (id != null) {
			if (id.intValue() != 0) {
				switch (item.getItemId()) {
					case 1:
						// show returns at once, so the reload below runs before the user answers;
						// the dialog's Guardar button reloads again after saving.
						pedir_editar_subtipo();
						cargar_listado();
						break;
					case 2:
						// Deletes the row stored by the last tap, then reloads so it no longer
						// appears.
						Base_datos_funciones.eliminar_subtipo(actividad,item_seleccionado);
						cargar_listado();
						break;
					default:
						respuesta = super.onOptionsItemSelected(item);
				}
			}
		}
		return respuesta;
	}
	
	@Override	public boolean onCreateOptionsMenu(Menu menu) {	// Opciones
		super.onCreateOptionsMenu(menu);
		// This id 1 belongs to the options menu and is handled in onOptionsItemSelected, apart
		// from context-menu id 1.
		menu.add(0,1,0,"Nuevo Subtipo").setIcon(R.drawable.ic_action_new).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		mi_menu = menu;
		return true;
	}
	
	@Override	public boolean onOptionsItemSelected(MenuItem item) {
		boolean regreso = true;

        switch (item.getItemId()) {
        	case 1:
        		pedir_nuevo_subtipo();
        		break;
        	// The action bar's up button, enabled in onCreate, closes the activity.
        	case android.R.id.home:
        		finish();
        		break;
            default:
                regreso = super.onOptionsItemSelected(item);
                break;
        }
        return regreso;
	}
	
	public void cargar_listado() {
		try {
			// Reads the subtypes stored under the selected type key; each call replaces the list
			// rather than merging into it.
			subtipos = Base_datos_funciones.leer_subtipos(actividad,id_tipo_seleccionado);
			// Ordeno el listado
			class NameComparator implements Comparator<Item_datos_subtipo> {
			    public int compare(Item_datos_subtipo o1, Item_datos_subtipo o2) {
			    	// Comparing lower-cased names makes the order ignore case: "alfa", "Beta",
			    	// "zeta" rather than "Beta", "alfa", "zeta" as a plain compareTo would give.
			    	return o1.nombre.toLowerCase().compareTo(o2.nombre.toLowerCase());
			    }
			}
			Collections.sort(subtipos, new NameComparator());
			// A new adapter is set on every reload; its simple_list_item_1 resource is not used
			// for rows, because getView inflates its own row layout.
			listado.setAdapter(new AdaptadorItemsSubTipo (this,android.R.layout.simple_list_item_1,subtipos));
			// Runs after the new adapter is attached, so it works on the reloaded rows.
			Funciones.hacer_listado_justo_justo(actividad,listado);
		}
		catch (Exception e) {
			Configuracion.sacar_error(actividad,"Base_datos_admin_subtipos.cargar_listado");
		}
	} /* Fin cargar_listado */
	
	public void pedir_nuevo_subtipo() {
		try {
			LayoutInflater li = LayoutInflater.from(actividad);
			View promptsView = li.inflate(R.layout.layout_dialogo_nombre, null);
			
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
			alertDialogBuilder.setView(promptsView);
	 
			final TextView text  = (TextView)promptsView.findViewById(R.id.text_dialogo_nombre);
			final EditText edit = (EditText)promptsView.findViewById(R.id.edit_dialogo_nombre);
			text.setText("Introduce un nombre: ");
			edit.setText("");
	
			alertDialogBuilder.setTitle("Nuevo Subtipo").setCancelable(true).setPositiveButton("Guardar", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					// The new subtype takes a fresh id from nuevo_id_subtipos and the type key in
					// effect when Guardar is pressed, not when the dialog was opened.
					String nombre = edit.getText().toString();
					// Names of two characters or fewer are rejected, spaces included: "ab" shows
					// the warning and "abc" is saved. Either way the dialog closes, as an
					// AlertDialog button dismisses it after the click.
					if (nombre.length() <= 2) {
						Toast toast1 = Toast.makeText(actividad.getApplicationContext(),"No se ha creado el subtipo.\nMotivo: No ha insertado ningún nombre válido.", Toast.LENGTH_SHORT); // context, text, time lenght
						toast1.show();
					}
					else {
						// Cargo los parametros del nuevo subtipo
						Item_datos_subtipo nuevo_item = new Item_datos_subtipo(Base_datos_funciones.nuevo_id_subtipos(actividad),id_tipo_seleccionado,nombre);
						// Guardo el nuevo subtipo
						Base_datos_funciones.guardar_subtipo(actividad,nuevo_item);
						// Mensaje Info
						Toast.makeText(actividad.getApplicationContext(),"Guardado con exito.",Toast.LENGTH_SHORT).show();
						// Cargo el listado
						cargar_listado();
						// Cierro el dialogo
						dialog.cancel();
					}
				}
			  }).  
			  setNegativeButton("Cancelar",new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog,int id) {
			    	dialog.cancel();
			    }
			  });
	 
			// crear cuadro de alerta
			AlertDialog alertDialog = alertDialogBuilder.create();
	 
			// muestra el cuadro
			alertDialog.show();
		}
		catch (Exception e) {
			// Errors while building or showing the dialog are reported under this tag; errors
			// inside the button handlers happen later and are not caught here.
			Configuracion.sacar_error(actividad,"Base_Datos_admin_subtipos.pedir_nuevo_subtipo");
		}
	} /* Fin pedir_nuevo_subtipo */
	
	public void pedir_editar_subtipo() {
		try {
			LayoutInflater li = LayoutInflater.from(actividad);
			View promptsView = li.inflate(R.layout.layout_dialogo_nombre, null);
			
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
			alertDialogBuilder.setView(promptsView);
	 
			final TextView text  = (TextView)promptsView.findViewById(R.id.text_dialogo_nombre);
			final EditText edit = (EditText)promptsView.findViewById(R.id.edit_dialogo_nombre);
			text.setText("Introduce un nombre: ");
			// Prefills the field with the selected row's current name, so item_seleccionado must
			// already be set; the row click handlers set it before the menu that leads here opens.
			edit.setText(item_seleccionado.nombre);
	
			alertDialogBuilder.setTitle("Editando Subtipo").setCancelable(true).setPositiveButton("Guardar", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					// On a valid name, item_seleccionado is changed in place before saving, so the
					// object in subtipos holds the new name even before the reload sorts the list
					// again.
					String nombre = edit.getText().toString();
					// Same two-character minimum as for new subtypes; a rejected name leaves the
					// stored name unchanged.
					if (nombre.length() <= 2) {
						Toast toast1 = Toast.makeText(actividad.getApplicationContext(),"No se ha creado el subtipo.\nMotivo: No ha insertado ningún nombre válido.", Toast.LENGTH_SHORT); // context, text, time lenght
						toast1.show();
					}
					else {
						// Cambio el nombre del subtipo
						item_seleccionado.nombre = nombre;
						// Guardo el subtipo
						Base_datos_funciones.guardar_subtipo(actividad,item_seleccionado);
						// Mensaje Info
						Toast.makeText(actividad.getApplicationContext(),"Guardado con exito.",Toast.LENGTH_SHORT).show();
						// Cargo el listado
						cargar_listado();
						// Cierro el dialogo
						dialog.cancel();
					}
				}
			  }).  
			  setNegativeButton("Cancelar",new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog,int id) {
			    	dialog.cancel();
			    }
			  });
	 
			// crear cuadro de alerta
			AlertDialog alertDialog = alertDialogBuilder.create();
	 
			// muestra el cuadro
			alertDialog.show();
		}
		catch (Exception e) {
			Configuracion.sacar_error(actividad,"Base_Datos_admin_subtipos.pedir_editar_subtipo");
		}
	} /* Fin pedir_editar_subtipo */
	
	public class AdaptadorItemsSubTipo extends ArrayAdapter<Item_datos_subtipo> {
		 
		/**
		 * The same list object passed to super, so positions here match the ones getItem uses.
		 */
		private ArrayList<Item_datos_subtipo> users;

		public AdaptadorItemsSubTipo (Context context, int textViewResourceId,ArrayList<Item_datos_subtipo> users) {
			super(context, textViewResourceId,users);
			this.users = users;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = convertView;
			// A recycled row view is reused and only its text is replaced; a new view is inflated
			// only when none is offered.
			if (v == null) {
				LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.layout_base_datos_admin_subtipos_item, null);
		     }
		     
			Item_datos_subtipo item = users.get(position);
		     // A null element leaves a reused view showing the name it held before.
		     if (item != null) {
		    	TextView nombre = (TextView)v.findViewById(R.id.item_base_datos_admin_subtipos_nombre);
		    	nombre.setText(item.nombre);
		     }
			 return v;
		} 
	} 
} /* Fin Clase */
