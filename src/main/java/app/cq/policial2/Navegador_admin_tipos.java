/*
 * Shows a full-screen admin list of location types: each row gives the type's name, whether it is
 * visible, how many locations use it, and its icon. onCreate loads the icon list and every
 * location first, then cargar_tipos builds the adapter, whose getView reads both of those lists. A
 * short or long tap on a row stores that row's type in item_seleccionado and opens a context menu
 * to edit or delete it; the action bar's add item asks for a new type. A default
 * uncaught-exception handler shows the error and then passes it to the handler that was there
 * before; onDestroy puts the old one back.
 */
package app.cq.policial2;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public class Navegador_admin_tipos extends Activity {

	/**
	 * Set in onCreate to the latest instance and used as the Context for the exception handler and
	 * the helper calls.
	 */
	public static Activity actividad = null;
	
	//Manejador de excepciones que habia antes del nuestro:
	private Thread.UncaughtExceptionHandler manejador_previo = null;
	/**
	 * Kept so onDestroy can check whether the installed default handler is still this one before
	 * restoring the previous one.
	 */
	private Thread.UncaughtExceptionHandler manejador_propio = null;
	
	//Referencias a la interfaz:
	public ListView listado = null;
	public ScrollView scroll_listado = null;
	
	//Tipos, iconos y el tipo elegido en el menu contextual para editarlo o eliminarlo:
	public ArrayList<Item_ubicaciones_tipo> tipos = null;
	public ArrayList<Item_ubicaciones_icono> iconos = null;
	/**
	 * Written by both click listeners just before openContextMenu, so onContextItemSelected always
	 * acts on the last row tapped.
	 */
	public Item_ubicaciones_tipo item_seleccionado = null;
	
	
	//Nos guardamos las referencia a los items ya cargados del menu:
	public Menu mi_menu = null;
	
	
	/**
	 * Loaded only in onCreate; recargar_pagina reloads the types but not this list, so the
	 * per-type counts come from the locations as they were at creation.
	 */
	public ArrayList<Item_ubicaciones> todas_ubicaciones = null;
	
	
	
	//************************************************************************************
	//EVENTOS:
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		//Quitar la barra de arriba del todo.
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		
		//Cargamos la pantalla:
		setContentView(R.layout.layout_navegador_admin_tipos);
		
		//Guardamos una referencia static a si misma:
		actividad = this;
		
		
		//Anadimos el manejador de excepciones:
		manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
		// The new handler shows the error first and then delegates, so whatever the previous
		// handler did on a crash still happens.
		Thread.setDefaultUncaughtExceptionHandler(manejador_propio = new Thread.UncaughtExceptionHandler() {	
			public void uncaughtException(Thread myThread, Throwable t) {
				Configuracion.mostrar_error(actividad, t.toString());
				// Null when no default handler existed before ours, in which case only the error
				// display runs.
				if (manejador_previo != null) manejador_previo.uncaughtException(myThread, t);
			}
		});
		
		
		ActionBar actionBar = getActionBar();
        actionBar.setSubtitle("Navegador. Admin. tipos de ubicaciones.");
        // The Up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected, which
        // finishes the activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
    	
		
		
		try {
			
			
			//Referencias a la interfaz:
			scroll_listado = (ScrollView) findViewById(R.id.scroll_listado_navegador_admin_tipos_listado);
			listado = (ListView) findViewById(R.id.list_navegador_admin_tipos);
			
			
			//Hacemos las consultas a la base de datos de todas las ubicaciones que hay para ir haciendo calculos con ellas:
			iconos = Navegador_funciones.arraylist_iconos();
			// These two must be loaded before cargar_tipos, because the adapter's getView indexes
			// iconos and counts against todas_ubicaciones.
			todas_ubicaciones = Navegador_funciones.cargar_todas_ubicaciones(actividad);
			
			
			//Cargar todos los tipos de ubicaciones:
			cargar_tipos();
			
			
			//Mostrar pagina ya:
			scroll_listado.setVisibility(View.VISIBLE);
			
			
			//Programamos el click normal para que aparezca el pop up menu del long click:
       		listado.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	              @Override
	              public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
	            	  
	            	  // Both listeners take the item from the adapter at the tapped position, so a
	            	  // short tap behaves the same as a long tap.
	            	  item_seleccionado = (Item_ubicaciones_tipo) ((AdaptadorItemsNavegadorTipo) parent.getAdapter()).getItem(pos);
            		  openContextMenu(listado);
	            	  
	              }
	        });
			
			
			//Programar el long click en el listado:
			listado.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
	              @Override
	              public boolean onItemLongClick(AdapterView<?> parent, View v, int pos, long id) {
	            	  item_seleccionado = (Item_ubicaciones_tipo) ((AdaptadorItemsNavegadorTipo) parent.getAdapter()).getItem(pos);
	            	  
	            	  openContextMenu(listado);
	                  // Returning true consumes the long press, so the short-click listener does
	                  // not also fire and open the menu a second time.
	                  return true;
	              }
	          });
			

			
			//Cargar los menus:
			registerForContextMenu(listado);
			
			
		} catch (Exception e) {
    		// Any failure during setup is reported with this method name; the activity stays open
    		// with whatever was set up before the exception.
    		Configuracion.sacar_error(actividad,"Navegador_admin_tipos.onCreate");
		}
	}

	@Override
	protected void onDestroy() {
		// If another handler has replaced ours since onCreate, it is left in place rather than
		// overwritten with the older one.
		if (Thread.getDefaultUncaughtExceptionHandler() == manejador_propio) Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
		super.onDestroy();
	}


	
	
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Coming back to this screen rebuilds the type list from storage and resets the options
		// menu.
		recargar_pagina();
		recargar_menu();
	}


	public void recargar_pagina() {
		cargar_tipos();
	}
	//************************************************************************************
	
	
	
	
	
	
	
	@Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    	
    	// Only listado is registered for a context menu; ids 1 and 2 match the cases in
    	// onContextItemSelected, while id 0 belongs to the options menu's add item.
    	if(v.getId()==listado.getId()){
    		menu.setHeaderTitle("Opciones:");
    		menu.add(0, 1, 1, "Editar tipo");
    		menu.add(0, 2, 2, "Eliminar tipo");
    	}
    }
    
    
    @Override
    public boolean onContextItemSelected(MenuItem item){
    	
    	
    	boolean res=true;
    	
    	Integer id=item.getItemId();
    	// Id 0 is the add item from the options menu, so it is ignored here.
    	if(id==null||id==0){
    	}else{
    		switch (item.getItemId()) {
    	  		case 1: {
    	  			
    	  			// Passing the selected type, instead of the null used by the add action, asks
    	  			// to edit that type.
    	  			Navegador_funciones.pedir_nuevo_tipo_ubicacion(actividad, iconos, item_seleccionado);
    	  			
    	  			break;
    	  		}case 2: {
    	  			
    	  			//Eliminar el tipo:
    	  			Navegador_funciones.eliminar_ubicaciones_tipo(actividad, item_seleccionado);
    	  			// The list is rebuilt right after the delete so the removed row disappears at
    	  			// once.
    	  			cargar_tipos();
    	  			
    	  			
    	  			break;
    	  		
    	  			
    	  			
    	  		}default:{
	    	  		res=super.onOptionsItemSelected(item);
	    	  		break;
    	  		}
	    	  }
    		
    	}
    	
    	
    	return res;
    }
    
    
    
    
    
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        
        menu.add(0, 0, 0, "A\u00f1adir nuevo tipo" ).setIcon(R.drawable.ic_action_new).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    	
        // Kept so recargar_menu can rebuild the menu later.
        mi_menu=menu;
        
        return true;
    }
    
    
    
    
    public void recargar_menu(){
    	// Clearing before re-adding keeps a single add item instead of piling up duplicates on
    	// each restart.
    	mi_menu.clear();
    	mi_menu.add(0, 0, 0, "A\u00f1adir nuevo tipo" ).setIcon(R.drawable.ic_action_new).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }
    
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	
    	boolean res=true;
    	
    	  switch (item.getItemId()) {
    	  		
    	  		case 0: {
    	  			
    	  			// Null here means a new type is requested rather than an edit of an existing
    	  			// one.
    	  			Navegador_funciones.pedir_nuevo_tipo_ubicacion(actividad, iconos, null);
    	  			
    	  			break;
    	  		}
    	  		case 1: {
    	  		
    	  			
    	  			break;
    	  		}
    	  		
    	  		case 2: {
    	  			
    	  			break;
    	  		}
    	  		
    	  		
    	  		//Home / Inicio:
    	  		case android.R.id.home: {
    	  			finish();
    				break;
    			}

    	  		
    	  		default:{
	    	  		res=super.onOptionsItemSelected(item);
	    	  		break;
    	  		}
    	  			
    	  	
    	  }
    	  
    	 
    	  
    	  return res;
    	}
    
    
    
    

    
  //_________________________________________________________________________________________________________________
  	//MISC:
    public void cargar_tipos(){
    	try {
    		
			// A new adapter is built on every call, so the rows always reflect the freshly loaded
			// list.
			tipos = Navegador_funciones.cargar_todos_tipos(actividad);
			listado.setAdapter(new AdaptadorItemsNavegadorTipo(this,android.R.layout.simple_list_item_1, tipos));
			
			Funciones.hacer_listado_justo_justo(actividad, listado);
			
		} catch (Exception e) {
			// On failure the error names this method, and the list keeps whatever adapter it had
			// before.
			Configuracion.sacar_error(actividad,"Navegador_admin_tipos.cargar_tipos");
		}
    }
    
    
 
  //_________________________________________________________________________________________________________________
  	//ADAPTADOR:
  	public class AdaptadorItemsNavegadorTipo extends ArrayAdapter<Item_ubicaciones_tipo>{
      	
          /**
           * The same list handed to the superclass; getView reads rows from it by position.
           */
          private ArrayList<Item_ubicaciones_tipo> users;
          
          public AdaptadorItemsNavegadorTipo(Context context, int textViewResourceId,ArrayList<Item_ubicaciones_tipo> users) {
                  super(context, textViewResourceId, users);
                  this.users = users;
          }

          
          @SuppressLint("InflateParams") 
          @Override
          public View getView(int position, View convertView, ViewGroup parent) {
                  View v = convertView;
                  // A recycled row view is reused, and inflation only happens when none is
                  // available.
                  if (v == null) {
                      LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                      v = vi.inflate(R.layout.layout_navegador_admin_tipos_item, null);
                  }
                  
                  
                  //Poner los detalles:
          
                  Item_ubicaciones_tipo item = users.get(position);
                  if (item != null) {
	                  
              		 //Que consiga los item:
	                  final TextView nombre = (TextView) v.findViewById(R.id.item_navegador_tipo_nombre);
	                  final TextView visible = (TextView) v.findViewById(R.id.item_navegador_tipo_visible);
	                  final TextView cont = (TextView) v.findViewById(R.id.item_navegador_tipo_ubicaciones);
	                  final ImageView img = (ImageView) v.findViewById(R.id.item_navegador_tipo_img);
	                  
	                  
	                  nombre.setText(item.nombre);
	                  if(item.es_visible()){
	                		  visible.setText("Si");
	                	  }else{
	                		  visible.setText("No");
	                	  }
	                  // The count comes from todas_ubicaciones as it was loaded in onCreate, and
	                  // it is recomputed each time a row is drawn.
	                  cont.setText(Integer.toString(Navegador_funciones.numero_de_ubicaciones_del_tipo(item, todas_ubicaciones)));
	                  // item.icono is used directly as an index, so it must lie between 0 and
	                  // iconos.size() - 1, or get throws IndexOutOfBoundsException.
	                  img.setImageResource(iconos.get(item.icono).resource);
                  }
   
                  return v;
          }
      }
  		
  		
}
