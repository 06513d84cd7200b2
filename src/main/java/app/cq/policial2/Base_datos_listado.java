/*
 * Lists stored records in a ListView, filtered by type, subtype, free-text keywords and a row
 * limit, and ordered by a saved sort choice. onCreate binds the views and listeners, then either
 * loads straight away or asks for the stored password first; carga_inicial builds the filters and
 * spinners and runs the first search. Each control rebuilds one SQL fragment held in a field
 * (filtro_tipos, sql_busqueda_palabra_clave, filtro_limite, sql_orden) and calls busqueda, which
 * fetches the rows through Base_datos_funciones and replaces the list adapter. The last text,
 * type, subtype, limit and order are saved in Configuracion so they come back on the next visit,
 * and a default uncaught-exception handler is installed while the screen exists.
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.StringTokenizer;

@SuppressLint("ResourceAsColor")
public class Base_datos_listado extends Activity{

	public Activity actividad;
	/**
	 * Type part of the WHERE clause, built by generar_filtro_tipos. generar_where_busqueda puts it
	 * straight after "WHERE ", so it has to be filled before a search runs or the clause would be
	 * "WHERE " followed by nothing or by " AND ...".
	 */
	public String filtro_tipos="";
	/**
	 * Keyword clause built by buscar_por_texto: either empty or a group that starts with " AND ",
	 * so it can follow filtro_tipos directly.
	 */
	private String sql_busqueda_palabra_clave="";
	/**
	 * SQL order fragment passed to every query; onCreate and despues_de_ordenar replace it with
	 * the value stored in Configuracion.
	 */
	private String sql_orden="ORDER BY fecha ASC";
	
	public ArrayList<Item_datos_tipo> lista_items_tipos=null;
	public Item_datos_tipo item_datos_tipo_seleccionado=null;
	/**
	 * Kept sorted by lowercase name so that spinner position minus one picks the right subtype.
	 */
	public ArrayList<Item_datos_subtipo> lista_items_subtipos=null;
	public Item_datos_subtipo item_datos_subtipo_seleccionado=null;
	
	/**
	 * Either " LIMIT n" or empty for no limit; set by the limit spinner and appended to every
	 * query.
	 */
	public String filtro_limite="";
	/**
	 * Positions 0 to 4 map in cargar_evento_limite to 10, 25, 50, 100 and no limit; the chosen
	 * position is what gets saved.
	 */
	public String[] array_limite={"10 resultados",
								  "25 resultados",
								  "50 resultados",
								  "100 resultados",
								  "Ver todos"};
	
	public ListView listado=null;
	
	public TextView text_orden=null;
	public TextView text_pie=null;
	public ImageView img_orden=null;
	
	/**
	 * Folder prefix that the row adapter joins with an image's file name to build the full path.
	 */
	public String carpeta_imagenes="";
	
	/**
	 * True while the one-row placeholder adapter is showing; onCreateContextMenu then leaves out
	 * the record options, because that row has no Item_datos behind it.
	 */
	public boolean esta_vacio=false;
	
	/**
	 * Handler that was the default before this screen; the own handler calls on to it, and
	 * onDestroy puts it back.
	 */
	private Thread.UncaughtExceptionHandler manejador_previo=null;
	/**
	 * Kept so onDestroy can check whether this handler is still the installed default before
	 * restoring the previous one.
	 */
	private Thread.UncaughtExceptionHandler manejador_propio=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);		
		// Window flags are set before setContentView so the layout is built full screen from the
		// start.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_base_datos_listado);
		
		actividad=this;
		// Replaces the process-wide default handler, so an uncaught exception on any thread shows
		// an error through Configuracion and then goes on to the previous default handling.
		manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(manejador_propio = new Thread.UncaughtExceptionHandler() {
		 
		    @Override
		    public void uncaughtException(Thread myThread, Throwable t) {
		        Configuracion.mostrar_error(actividad, t.toString());
		        if (manejador_previo != null) manejador_previo.uncaughtException(myThread, t);
		    }
		});
	
		
		// The up arrow shows as android.R.id.home, which onOptionsItemSelected handles by
		// finishing.
		ActionBar actionBar = getActionBar();
		actionBar.setSubtitle("Base de datos. Busqueda avanzada.");
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		try{
			
				// Separate try, so a failure while binding views is reported but the password and
				// load step below still runs.
				try{
					text_orden=(TextView) findViewById(R.id.text_listado_orden);
					text_pie=(TextView) findViewById(R.id.text_base_datos_listado_pie);
					img_orden=(ImageView) findViewById(R.id.img_listado_orden);
					listado=(ListView) findViewById(R.id.list_);
				
					// The sort fragment and its label both come from the same stored choice, so
					// the first query and the label agree.
					sql_orden=Configuracion.getorden_listado_base_datos(actividad);
					text_orden.setText(Configuracion.getorden_listado_base_datos_text(actividad));
					
					carpeta_imagenes=Funciones_media.carpeta_imagenes(actividad);
					
					// A tap opens the record's detail screen. While the placeholder adapter is
					// shown, the cast to AdaptadorItems fails and the empty catch turns the tap
					// into a no-op.
					listado.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				        @Override
				        public void onItemClick(AdapterView<?> parent, View v, int pos, long id) 
				        { 			        			     
				        	try{	        
					        	Item_datos identificador=((Base_datos_listado.AdaptadorItems)parent.getAdapter()).getItem(pos);
					        	ver_en_detalle(identificador.id);
								}catch(Exception e){}
				            }       
				    });
				
					//REGISTRAR MENUS CONTEXTUALES
					registerForContextMenu(listado);
					// The sort label and its icon are registered as well, so a long press on
					// either opens the sort menu; onCreateContextMenu tells the three views apart
					// by id.
					registerForContextMenu(text_orden);
					registerForContextMenu(img_orden);
					
				}catch(Exception e){
					Configuracion.sacar_error(this, e.toString()+"Base_datos_listado.onCreate");
				}
		
				//PEDIMOS LA CONTRASEÑA SI ES QUE HAY
			String positivo="Aceptar";
			
			try{
				// A stored password of three characters or fewer counts as none, and the list
				// loads without asking.
				if(Configuracion.getpassword(actividad).length()<=3){
					carga_inicial();
				}else{
					LayoutInflater layoutInflaterAndroid = LayoutInflater.from(actividad);
					View promptsView = layoutInflaterAndroid.inflate(R.layout.layout_dialogo_password, null);
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
					alertDialogBuilder.setView(promptsView);
					alertDialogBuilder.setIcon(R.drawable.ic_action_accounts);
					alertDialogBuilder.setTitle("Contraseña");
						
					final EditText userInput = (EditText) promptsView.findViewById(R.id.edit_dialogo_password);
					// Not cancelable, so the dialog can only end through a button. carga_inicial
					// runs only after an exact match; a wrong entry or Cancelar closes the screen
					// before anything is loaded.
					alertDialogBuilder.setCancelable(false)
							.setPositiveButton(positivo,new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int id) {
										String nombre=userInput.getText().toString();
										String password=Configuracion.getpassword(actividad);
										if(nombre.equals(password)){
											carga_inicial();
											dialog.cancel();
										}else{
											Toast.makeText(actividad.getBaseContext(),
													"Contraseña incorrecta.",
													Toast.LENGTH_LONG).show();		
											actividad.finish();
										}
									}
								})
							.setNegativeButton("Cancelar",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int id) {
										dialog.cancel();
										actividad.finish();
									}
								});

					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
				}
			}catch(Exception e){
				Configuracion.sacar_error(actividad, "Base_datos_listado.pedir_password");
			}
		
		}catch(Throwable e){
			Configuracion.sacar_error(this,e.toString()+ " - Base_datos_listado.onCreate");
		}
	}
	
	/**
	 * Sets up every filter control and runs the first search. It is called either from onCreate or
	 * after the password has been accepted, never before.
	 */
	public void carga_inicial(){
				
		try{
			// The searches below (limit, restored text) need the type filter to exist already.
			generar_filtro_tipos();
			// The limit spinner gets its adapter, listener and saved position here; its listener
			// then sets filtro_limite and searches.
			cargar_evento_limite();
		
		
			cargar_evento_click_buscar();
			// The TextWatcher is attached before the saved text is restored, so that restore goes
			// through the automatic search too when it is switched on.
			cargar_evento_busqueda_por_palabra_clave();

			
			if(Configuracion.get_base_datos_recordar_ultima_busqueda(actividad)==true){
				
				EditText busqueda=(EditText) findViewById(R.id.edit_listado_filtro);
				// Because the TextWatcher is already attached, this setText also calls
				// buscar_por_texto when automatic search is enabled.
				busqueda.setText(Configuracion.get_base_datos_ultima_busqueda_texto(actividad));
			}else{
				Configuracion.set_base_datos_ultima_busqueda_texto(actividad, "");
				Configuracion.set_base_datos_ultima_busqueda_tipo(actividad, 0);
				Configuracion.set_base_datos_ultima_busqueda_subtipo(actividad, 0);
			}
			
			// Fills the type spinner and selects the saved position; its listener then loads the
			// matching subtypes and searches.
			cargar_spinner_filtro();
	
			
			//Buscamos por defecto, con las palabras restauradas
			buscar_por_texto(((EditText) findViewById(R.id.edit_listado_filtro)).getEditableText());
			
		}catch(Exception e){
			Configuracion.sacar_error(actividad, "Base_datos_listado.carga_inicial");
		}
		
	}
	
	
	/**
	 * Runs the current filters again when the user comes back from another screen, so records
	 * added, edited or deleted there show up.
	 */
	@Override
protected void onRestart(){
	 super.onRestart();
	 try{
		 busqueda(generar_where_busqueda());
	 }catch(Exception e){
		 Configuracion.sacar_error(this, "Base_datos_listado.onRestart");
	 }
}

	@Override
protected void onDestroy(){
	 // Restores the previous handler only if this screen's handler is still the default, so a
	 // handler installed later elsewhere is left in place.
	 if(manejador_propio!=null && Thread.getDefaultUncaughtExceptionHandler()==manejador_propio)
		 Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
	 super.onDestroy();
}

	//EL BOTON MENU DEL MOVIL ABRE EL SUBMENU DEL ACTION OVERFLOW
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware menu key opens the overflow submenu by the id of its own item. This relies
		// on mi_menu and mi_submenu, which onCreateOptionsMenu and onPrepareOptionsMenu set.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
		    switch (keyCode) {
		        case KeyEvent.KEYCODE_MENU:
		          mi_menu.performIdentifierAction(mi_submenu.getItem().getItemId(), 0);
		            return true;
		    }
		}
	    return super.onKeyDown(keyCode, event);
	}
	
		
	/**
	 * Saved so that onPrepareOptionsMenu and the automatic-search toggle can rebuild the menu, and
	 * so the menu key can reach the submenu.
	 */
	public  Menu mi_menu=null;
	public  SubMenu mi_submenu=null;
		
	@Override
public boolean onCreateOptionsMenu(Menu menu)  
{
	super.onCreateOptionsMenu(menu);
	
	mi_menu=menu;
	
	// Items are not added here; onPrepareOptionsMenu builds them, so both paths give the same
	// menu.
	onPrepareOptionsMenu(menu);

	return true;
}


@Override
public boolean onPrepareOptionsMenu(Menu menu) {
	// The menu is cleared and rebuilt on every call, so the labels for automatic search and
	// password always match the current settings. The ids added here are the cases handled in
	// onOptionsItemSelected.
	menu.clear();
	
			menu.add(Menu.NONE,11, 0,"Nuevo").setIcon(R.drawable.ic_action_new).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
			
		menu.add(Menu.NONE,1, 1,"Compartir").setIcon(R.drawable.ic_action_share).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);	
		
		menu.add(Menu.NONE,8,2,"Configuracion").setIcon(R.drawable.ic_action_settings).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		
	
		//submenu que hace de action overflow
		SubMenu sub=mi_menu.addSubMenu(Menu.NONE,Menu.NONE,2, "");
		
		sub.setIcon(R.drawable.ic_action_overflow);
		sub.add(Menu.NONE,10,3, "Editar Subtipos").setIcon(R.drawable.ic_action_settings);
		
		sub.add(Menu.NONE,5,4, "Ordenar por ...").setIcon(R.drawable.ic_action_sort_by_size);
		
		// The label shows the action that will happen: "Desactivar" while automatic search is on,
		// "Activar" while it is off.
		if(Configuracion.get_base_datos_busqueda_automatica(actividad)==true){
			sub.add(Menu.NONE,7,5, "Desactivar Búsqueda Automática").setIcon(R.drawable.ic_action_search);
		}else{
			sub.add(Menu.NONE,7,5, "Activar Búsqueda Automática").setIcon(R.drawable.ic_action_search);
		}
		
	
		sub.add(Menu.NONE,2,6,"Imprimir en PDF").setIcon(R.drawable.ic_action_copy);
		
		sub.add(Menu.NONE,3,7,"Ir a copias de seguridad").setIcon(R.drawable.ic_action_sd_storage);
		
		// The label depends on the stored password's length: under two characters offers to set
		// one, otherwise to change or remove it.
		if(Configuracion.getpassword(actividad).length()<2)
			sub.add(Menu.NONE,4,8, "Establecer contraseña").setIcon(R.drawable.ic_action_accounts);
		else
			sub.add(Menu.NONE,4,8, "Cambiar / Quitar contraseña").setIcon(R.drawable.ic_action_accounts);
		
		sub.add(Menu.NONE,6,9,"Ayuda e instrucciones").setIcon(R.drawable.ic_action_help);
		
		// The overflow entry always shows in the action bar, so the submenu stays reachable on
		// devices without a menu key.
		sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);

	mi_submenu=sub;
	return true;	 
}


/* Handles item selections */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
   // Any exception in a branch is reported, and the item still counts as handled by returning
   // true.
   try{   
	   switch (item.getItemId()) {
      case 0:
         return true;

      case 11:
         click_nuevo(null);
         return true;

   
      case 10:
    	  try{
		      Intent i=new Intent();
				i.setComponent(new ComponentName(this,Base_datos_admin_subtipos.class));
				startActivity(i);
			}catch(Exception e){
				Configuracion.sacar_error(this, "Base_datos_listado.Opcion_editar_subtipos");
			}
        	return true;
      case 5:
    	  	try{
    	  		
    	  		click_ordenar(null);
    	  		
			}catch(Exception e){
				Configuracion.sacar_error(this, "Base_datos_listado.Opcion_click_ordenar");
			}
   	
         return true;
         
      case 7:
    	  // Flips the stored setting and rebuilds the menu so the label changes. The TextWatcher
    	  // reads the setting on every change, so the new value takes effect on the next
    	  // keystroke.
    	  if(Configuracion.get_base_datos_busqueda_automatica(actividad)==true){
    		  Configuracion.set_base_datos_busqueda_automatica(actividad, false);
    		  onPrepareOptionsMenu(mi_menu);
    	  }else{   
    		  Configuracion.set_base_datos_busqueda_automatica(actividad, true);	  
    		  onPrepareOptionsMenu(mi_menu);
    	  }
         return true;
         
      case 8:
    	  //borrar haber configurado alguna vez la app
			Configuracion.eliminar_ha_configurado_por_primera_vez(actividad);
			
			startActivity(new Intent().setComponent(new ComponentName(this,Configuraciones.class)));
			return true;
			
      case 6:
      	
      	Configuracion.mostrar_ayuda(actividad,0);
    	return true;
		
      case 4:
  		try{
  			// Configuracion.setpassword shows its own UI; this branch only reports errors.
  			Configuracion.setpassword(this);
  		}catch(Exception e){
  			Configuracion.sacar_error(this, "Base_datos_listado.Opcion_setpassword");
  		}
      	return true;

      	
		case 1:
			try{
				// Runs the same WHERE, order fragment and limit as the list, so it shares the same
				// set of records; an empty result only shows a toast.
				final ArrayList<Item_datos> compartidos=Base_datos_funciones.generar_arraylist_de_busqueda(actividad,generar_where_busqueda(),sql_orden,filtro_limite);	
				if(compartidos.size()<=0){
					Toast toast1 =Toast.makeText(getApplicationContext(), "No se puede compartir.\nDebe haber algún registro.",Toast.LENGTH_SHORT);
					toast1.show();
				}else{
					LayoutInflater layoutInflaterAndroid = LayoutInflater.from(actividad);
					View promptsView = layoutInflaterAndroid.inflate(R.layout.layout_dialogo_compartir_nombre, null);
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
					alertDialogBuilder.setView(promptsView);
					final EditText userInput = (EditText) promptsView.findViewById(R.id.edit_dialogo_nombre);
					alertDialogBuilder.setTitle("Compartir");				
					alertDialogBuilder.setIcon(R.drawable.ic_action_share);
					alertDialogBuilder.setCancelable(true)
							.setPositiveButton("Compartir",new DialogInterface.OnClickListener() {
								@SuppressLint("DefaultLocale")
								public void onClick(DialogInterface dialog,int id) {
										String nombre=userInput.getText().toString();
										// An empty name becomes "sin nombre". The name is then
										// lowercased and spaces become underscores, for example
										// "Lista Norte" becomes "lista_norte" before export.
										if (nombre.length()<=0)
										{
											nombre="sin nombre";
										}
										nombre=nombre.toLowerCase().replaceAll(" ", "_");
										
										Backups.exportar_bd2_solo_items_datos(actividad,nombre,compartidos);
									}
								})
							.setNegativeButton("Cancelar",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int id) {
										dialog.cancel();
									}
								});
					AlertDialog alertDialog = alertDialogBuilder.create();
					alertDialog.show();
				}
				

			}catch(Exception e){
				Configuracion.sacar_error(this, "Base_datos_listado.Opcion_compartir");
			}
			
			return true;
		
		case 2:
			try{
				// Builds the PDF from the same query the list uses; with no rows only a toast is
				// shown.
				final ArrayList<Item_datos> compartidos_pdf=Base_datos_funciones.generar_arraylist_de_busqueda(actividad,generar_where_busqueda(),sql_orden,filtro_limite);
				if(compartidos_pdf.size()<=0){
					Toast toast1 =Toast.makeText(getApplicationContext(), "No se puede generar el documento .pdf.\nDebe haber algún registro.",Toast.LENGTH_SHORT);
					toast1.show();
				}else{
					Pdf.crear_pdf_listado_base_datos(actividad,compartidos_pdf);
				}
			}catch(Exception e){
				Configuracion.sacar_error(this, "Base_datos_listado.Opcion_generar_pdf");
			}
			
			return true;
			
	case 3:
				try{
					Intent i=new Intent();
					   i.setComponent(new ComponentName(this,Backups.class));
					   startActivity(i);
		    	}catch(Exception e){
		    		Configuracion.sacar_error(this, "Base_datos_listado.Opcion_ir_a_backups");
		    	}

			return true;
			
			
		case android.R.id.home:
			//Top bar arrow 
			finish();
			return true;
			
      default:
         return super.onOptionsItemSelected(item);
      }
	   }catch(Exception e){
			Configuracion.sacar_error(actividad, "Base_datos_listado.onOptionsItemSelected");
   	   		return true;
   	    }
}


/* Called when the context menu for the view is about to be shown. Unlike onCreateOptionsMenu, this will be called every time the context menu is about to be shown and should be populated for the view (or item inside the view) for which the menu is about to be shown. This is an opportunity to filter the context menu items based on information about the item for which the context menu is being shown. */
@Override
public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, v, menuInfo);
    
    // Record actions are offered only on the list, and only while real records are showing,
    // because id_segun_posicion needs an AdaptadorItems row.
    if(v.getId()==R.id.list_&& esta_vacio==false)
    {
	    
	    String title = "Opciones:";
	    
	    menu.setHeaderTitle(title);
	    menu.setHeaderIcon(R.drawable.ic_action_settings);
	    
	    	    	menu.add(Menu.NONE, 4, 4, "Ver en detalle / Modificar").setIcon(R.drawable.ic_action_edit);
	    	    	menu.add(Menu.NONE, 5, 5, "Eliminar registro").setIcon(R.drawable.ic_action_discard);
	
    }
    if(v.getId()==R.id.img_listado_orden  || v.getId()==R.id.text_listado_orden){
    	    String title = "Ordenar por:";
		    
		    menu.setHeaderTitle(title);
		    menu.setHeaderIcon(R.drawable.ic_action_sort_by_size);
		    
		    	// Ids 0 to 3 are stored as the order index as they are. busqueda re-sorts in
		    	// memory for 2 (name ascending) and 3 (name descending).
		    	menu.add(Menu.NONE, 0, 0, "Fecha Modificación actuales");
		    	menu.add(Menu.NONE, 1, 1, "Fecha Modificación antiguos");
		    	menu.add(Menu.NONE, 2, 2, "Nombre A-Z");
		    	menu.add(Menu.NONE, 3, 3, "Nombre Z-A");

    }
}

/* Menu option selected: change the order or act on the selected item of the list */
@Override
public boolean onContextItemSelected(MenuItem item) {

	try{
			// The cast is done for every item, but info is read only by items 4 and 5, which exist
			// only in the list's menu.
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		
			
			switch (item.getItemId()) {
			  case 0:
				  	// Each sort item saves its index, then despues_de_ordenar reloads the
				  	// fragment, the label and the list.
				  	Configuracion.setorden_listado_base_datos(actividad, 0);
				  	
				  	despues_de_ordenar();
			      return true;
			      
			  case 1:
				  	Configuracion.setorden_listado_base_datos(actividad, 1);
				  	
				  	despues_de_ordenar();
			      return true;
			      
			  case 2:
				  	Configuracion.setorden_listado_base_datos(actividad, 2);
				  
				  	despues_de_ordenar();
			      return true;
			      
			  case 3:
				  	Configuracion.setorden_listado_base_datos(actividad, 3);
				  
				  	despues_de_ordenar();
			      return true;
			  
			  case 4:   	
				  		// Turns the long-pressed position into a record id through the current
				  		// adapter.
				  		ver_en_detalle(id_segun_posicion(info.position));
					      return true;
					      
			  case 5:   	
				  		eliminar_el_registro(id_segun_posicion(info.position));
					      return true;
				    	    }
				
			return super.onContextItemSelected(item); 
				
		}catch(Exception e){
			Configuracion.sacar_error(actividad, "Base_datos_listado.onContextItemSelected");
		}
	// Reached only after a caught exception; the event still counts as handled.
	return true;
    
}

	public  ArrayList<Item_datos> sacar_seleccionados(){
		
		try{
			ArrayList<Item_datos> resultado=null;
	
			int count = listado.getAdapter().getCount();
			for (int i = 0; i < count; i++) {
			  if (listado.isItemChecked(i)){
				  Toast toast1 =Toast.makeText(getApplicationContext(), "Checkeado."+Integer.toString(i),Toast.LENGTH_SHORT);
					toast1.show(); 
			  }
			}
			
			return resultado;
		}catch(Exception e){
			Configuracion.sacar_error(actividad, "Base_datos_listado.sacar_seleccionados");
		}
		
		return null;
	}
	
	/**
	 * Needs the list to hold an AdaptadorItems; the record menu items that call this appear only
	 * when esta_vacio is false.
	 */
	protected Integer id_segun_posicion(Integer posicion){
		
		Item_datos item_seleccionado = ((AdaptadorItems)listado.getAdapter()).getItem(posicion);
		
		return item_seleccionado.valor_id();
	}
	
	/**
	 * Opens the detail screen for an existing record by passing its id in the "id" extra;
	 * click_nuevo passes "nuevo" instead.
	 */
	protected void ver_en_detalle(Integer id){
		
		try{
		Intent i=new Intent();
		i.setComponent(new ComponentName(this,Base_datos_detalle.class));
		 //PASAR PARAMETROS EN BUNDLE
		Bundle bundle=new Bundle();
		bundle.putInt("id",id);
		i.putExtras(bundle);
		startActivity(i);
		}catch(Exception e){
			Configuracion.sacar_error(this, "Base_datos_listado.ver_en_detalle");
		}
		
	}
	

/**
 * Inner non-static class, so getView can use the activity's getSystemService, getResources,
 * actividad and carpeta_imagenes.
 */
public class AdaptadorItems extends ArrayAdapter<Item_datos> {

	private ArrayList<Item_datos> users;

	public AdaptadorItems(Context context, int textViewResourceId,
			ArrayList<Item_datos> users) {
		super(context, textViewResourceId, users);
		// The same list that is given to ArrayAdapter, so a position means the same item in both.
		this.users = users;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		try{
			// Inflates only when there is no recycled row view to reuse.
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.layout_base_datos_listado_item, null);
			}

			Item_datos item = users.get(position);
			if (item != null) {

				TextView    titulo = (TextView) v.findViewById(R.id.item_base_datos_listado_titulo);
				TextView    tipo = (TextView) v.findViewById(R.id.item_base_datos_listado_tipo);
				ImageView	imagen=(ImageView) v.findViewById(R.id.item_base_datos_listado_imagen);
				
				titulo.setText(item.titulo_para_listado());
				
				
				Bitmap bMap=null;
				
				// Picks a default thumbnail for idtipo 0 to 4. Any other idtipo leaves the bitmap
				// null unless a main image is found below.
				if(item.idtipo==0)
				{
					bMap=BitmapFactory.decodeResource(getResources(),R.drawable.imagen_defecto_0_thumb);
				}
				
				if(item.idtipo==1)
				{
					bMap=BitmapFactory.decodeResource(getResources(),R.drawable.imagen_defecto_1_thumb);
				}
				if(item.idtipo==2)
				{
					bMap=BitmapFactory.decodeResource(getResources(),R.drawable.imagen_defecto_2_thumb);
				}
				if(item.idtipo==3)
				{
					bMap=BitmapFactory.decodeResource(getResources(),R.drawable.imagen_defecto_3_thumb);
				}
				if(item.idtipo==4)
				{
					bMap=BitmapFactory.decodeResource(getResources(),R.drawable.imagen_defecto_4_thumb);
				}
				
				// A null or 0 main-image id means the record has no image, and the default
				// thumbnail stays.
				if(item.id_imagen_principal!=null && item.id_imagen_principal!=0){
					
					Item_imagenes it_img=Base_datos_funciones.leer_imagen(actividad, item.id_imagen_principal);
					
					if(Funciones_media.existe_imagen(actividad,it_img)==true){
						
						Integer tamanio_imagen=75;
						// Decodes from the image folder plus the file name, sampled for a 75 by 75
						// target size.
						bMap=Funciones_generales.decodeSampledBitmapFromUri(carpeta_imagenes+it_img.imagen, tamanio_imagen, tamanio_imagen);
					    
					}else{//no existe la imagen
						// When the file is gone, the link is removed in the database and zeroed in
						// memory, so later redraws of this item skip the lookup.
						Base_datos_funciones.desvincular_imagen_principal(actividad, item);
						item.id_imagen_principal=0;
					}
				    
				}

				imagen.setImageBitmap(bMap);	
				
				
				if (tipo != null) {
					
					String nombre_tipo=Base_datos_funciones.nombre_tipo(actividad,item.idtipo);
					String nombre_subtipo=Base_datos_funciones.nombre_subtipo(actividad,item.idtipo,item.idtipo2);
					
					// A subtype name containing "Desconocido" is left out; otherwise type "A" and
					// subtype "B" are shown as "A - B".
					if(nombre_subtipo.contains("Desconocido")==true)
					{
						tipo.setText(nombre_tipo);
					}else{
						tipo.setText(nombre_tipo+" - "+nombre_subtipo);
					}
				}
			}
		}catch(Exception e){
		}

		// An exception while filling the row is ignored, and the row is returned however far it
		// got.
		return v;
	}

}

/**
 * Placeholder adapter for an empty result: each row inflates the empty-item layout, and the
 * strings it holds are not shown.
 */
public class AdaptadorItemsVacio extends ArrayAdapter<String> {

	private ArrayList<String> users;

	public AdaptadorItemsVacio(Context context, int textViewResourceId,
			ArrayList<String> users) {
		super(context, textViewResourceId, users);
		this.users = users;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.layout_base_datos_listado_item_vacio, null);
			}

			String s = users.get(position);

		return v;
		
		
	}

}

	protected void cargar_spinner_filtro(){
		Spinner opciones=(Spinner) findViewById(R.id.spinner_listado_tipos);
		try{
			
			lista_items_tipos=Base_datos_funciones.leer_todos_tipos(this);
			
			ArrayList<String> datos=new ArrayList<String>();
			
			datos.add("Todos");	
			for(Integer cont=0;cont<lista_items_tipos.size();cont++){
				datos.add(lista_items_tipos.get(cont).nombre);	
			}
			
			
			ArrayAdapter<String> adaptador =		
					new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, datos);

			adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			opciones.setAdapter(adaptador);
			opciones.setOnItemSelectedListener(
			new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
	
					// The spinner position is what gets saved; it stays meaningful only while the
					// type list keeps the same order. Another type starts at its own "Todos".
					if(position!=Configuracion.get_base_datos_ultima_busqueda_tipo(actividad))
						Configuracion.set_base_datos_ultima_busqueda_subtipo(actividad,0);
					Configuracion.set_base_datos_ultima_busqueda_tipo(actividad,position);
					
					// Position 0 clears the type, which makes generar_filtro_tipos match every
					// non-negative idtipo.
					if(position>0)
					{
						item_datos_tipo_seleccionado=lista_items_tipos.get(position-1);
					}else{
						item_datos_tipo_seleccionado=null;
					}
					
					// Subtypes are reloaded for the new type first, then the type filter is
					// rebuilt and the list searched.
					cargar_spinner_filtro2();

					generar_filtro_tipos();
					
					busqueda(generar_where_busqueda());


			}
	
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			//CUANDO NO SE SELECCIONÓ NADA
			}
	});
		}catch(Exception e){
			Configuracion.sacar_error(actividad, "Base_datos_listado.cargar_spinner_filtro");
		}
		
		//RECUPERAR SPINNER SELECCIONADO
		try{
			// Restores the saved type position; the listener above then loads the subtypes and
			// searches. Errors from this restore are ignored.
			opciones.setSelection(Configuracion.get_base_datos_ultima_busqueda_tipo(actividad));
		}catch(Exception e){
			
		}
	}

	/**
	 * Fills the subtype spinner for the selected type, or leaves it empty when no type is
	 * selected.
	 */
	protected void cargar_spinner_filtro2(){
		try{
		
			if(item_datos_tipo_seleccionado!=null){
				lista_items_subtipos=Base_datos_funciones.leer_subtipos(this,item_datos_tipo_seleccionado.id);
				
			}else{
				
				lista_items_subtipos=new ArrayList<Item_datos_subtipo>();
				
			}
			class NameComparator implements Comparator<Item_datos_subtipo> {
			    public int compare(Item_datos_subtipo o1, Item_datos_subtipo  o2) {
			    return o1.nombre.toLowerCase().compareTo(o2.nombre.toLowerCase());
			}
			}
			// Sorting by lowercase name fixes the order that both the spinner and the saved
			// subtype position depend on.
			Collections.sort(lista_items_subtipos, new NameComparator());
				
			
			ArrayList<String> datos2=new ArrayList<String>();
			
			
			datos2.add("Todos");	
			for(Integer cont=0;cont<lista_items_subtipos.size();cont++){
				datos2.add(lista_items_subtipos.get(cont).nombre);	
			}

			
			Spinner opciones2=(Spinner) findViewById(R.id.spinner_listado_tipos2);
			
			//LISTA VACIA
			if(lista_items_subtipos.size()<=0){
				opciones2.setVisibility(Spinner.INVISIBLE);
				
				Configuracion.set_base_datos_ultima_busqueda_subtipo(actividad,0);
			}else{
				opciones2.setVisibility(Spinner.VISIBLE);
			}
			ArrayAdapter<String> adaptador2=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, datos2);
			adaptador2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			opciones2.setAdapter(adaptador2);
			
			opciones2.setOnItemSelectedListener(
					new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
							// Saves the position, not the id, so restoring it needs the same
							// sorted subtype list.
							Configuracion.set_base_datos_ultima_busqueda_subtipo(actividad,position);
							
							if(position>0)
							{
								item_datos_subtipo_seleccionado=lista_items_subtipos.get(position-1);
								
								generar_filtro_tipos();
								
							}else{
								item_datos_subtipo_seleccionado=null;
								
								generar_filtro_tipos();
								
							}
			
							busqueda(generar_where_busqueda());
					}
			
					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					//CUANDO NO SE SELECCIONÓ NADA
					}
			});
			
			//MEMORIZAR SELECCION
			opciones2.setSelection(Configuracion.get_base_datos_ultima_busqueda_subtipo(actividad));
		
		}catch(Exception e){
			Configuracion.sacar_error(actividad, "Base_datos_listado.cargar_spinner_filtro2");
		}		
	
	}




/**
 * The search button runs the keyword search whether automatic search is on or off.
 */
public void cargar_evento_click_buscar(){
	ImageButton boton=(ImageButton)actividad.findViewById(R.id.boton_base_datos_listado_busqueda);
    final EditText busqueda=(EditText) findViewById(R.id.edit_listado_filtro);
	boton.setOnClickListener(
		    new View.OnClickListener() {
		            public void onClick(View v) {
		            	
		            	buscar_por_texto(busqueda.getEditableText());
		            	
		            }
		        }
		    );
}

//BUSCAR X PALABRA CLAVE		
	public void buscar_por_texto(Editable s){
		// The raw text is saved before anything else, even when it is too short to filter by.
		Configuracion.set_base_datos_ultima_busqueda_texto(actividad,s.toString());
		
		// Text of one character, or made only of whitespace, clears the keyword clause, so only
		// the type filter applies.
		if(s.toString().length()<=1 || s.toString().trim().length()==0)
		{
			sql_busqueda_palabra_clave="";
		}
		else
		{
		
		// Splits on whitespace. Because the text has at least one non-space character here, the
		// do-while always finds a first token.
		StringTokenizer st = new StringTokenizer(s.toString());
		
		st.hasMoreTokens();
		
		String palabra="";
		do
		{
			// Each word gets a leading "%", for example "ana  lopez" becomes "%ana%lopez". With
			// the trailing "%" below, a field matches when it holds "ana" and later "lopez".
			palabra+="%"+st.nextToken();
		}while(st.hasMoreTokens());
		
		//escapar comillas simples para el literal SQL
		palabra=palabra.replace("'", "''");
		
		//CADA CAMPO SE COMPARA CON TODAS LAS PALABRAS EN ORDEN
		sql_busqueda_palabra_clave=" AND ((dni"+" LIKE '"+palabra+"%')";
		
		sql_busqueda_palabra_clave+=" OR (nombre"+" LIKE '"+palabra+"%')";
		sql_busqueda_palabra_clave+=" OR (apellidos"+" LIKE '"+palabra+"%')";
		
		sql_busqueda_palabra_clave+=" OR (nacionalidad"+" LIKE '"+palabra+"%')";
		sql_busqueda_palabra_clave+=" OR (lugar_nacimiento"+" LIKE '"+palabra+"%')";
		
		sql_busqueda_palabra_clave+=" OR (nombre_padre"+" LIKE '"+palabra+"%')";
		sql_busqueda_palabra_clave+=" OR (nombre_madre"+" LIKE '"+palabra+"%')";
		
		sql_busqueda_palabra_clave+=" OR (domicilio"+" LIKE '"+palabra+"%')";
		sql_busqueda_palabra_clave+=" OR (ciudad"+" LIKE '"+palabra+"%')";
		
		sql_busqueda_palabra_clave+=" OR (telefono1"+" LIKE '"+palabra+"%')";
		sql_busqueda_palabra_clave+=" OR (telefono2"+" LIKE '"+palabra+"%')";
		
		sql_busqueda_palabra_clave+=" OR (matricula"+" LIKE '"+palabra+"%')";
		sql_busqueda_palabra_clave+=" OR (marca"+" LIKE '"+palabra+"%')";
		sql_busqueda_palabra_clave+=" OR (modelo"+" LIKE '"+palabra+"%')";		
		sql_busqueda_palabra_clave+=" OR (color"+" LIKE '"+palabra+"%')";
		
		sql_busqueda_palabra_clave+=" OR (bastidor"+" LIKE '"+palabra+"%')";
		
		sql_busqueda_palabra_clave+=" OR (establecimiento"+" LIKE '"+palabra+"%')";
		sql_busqueda_palabra_clave+=" OR (aforo"+" LIKE '"+palabra+"%')";
		sql_busqueda_palabra_clave+=" OR (licencia"+" LIKE '"+palabra+"%')";
		
		sql_busqueda_palabra_clave+=" OR (chip"+" LIKE '"+palabra+"%')";
		sql_busqueda_palabra_clave+=" OR (tipo_animal"+" LIKE '"+palabra+"%')";
		sql_busqueda_palabra_clave+=" OR (raza"+" LIKE '"+palabra+"%')";
		
		sql_busqueda_palabra_clave+=" OR (extra1"+" LIKE '"+palabra+"%')";
		sql_busqueda_palabra_clave+=" OR (extra2"+" LIKE '"+palabra+"%')";
		
		// Closes the OR group, so the keyword test as a whole is joined to the type filter by AND.
		sql_busqueda_palabra_clave+=")";
		}
		
		busqueda(generar_where_busqueda());
		
	}
	
	/**
	 * For example "WHERE idtipo=2 " followed by " AND ((dni LIKE '%ana%') OR ...)". With no type
	 * and no keywords the result is "WHERE idtipo>=0 ".
	 */
	protected String generar_where_busqueda(){
		String resultado="WHERE "+filtro_tipos+sql_busqueda_palabra_clave;
	
		
		return resultado;
	}
	
	
	protected void cargar_evento_busqueda_por_palabra_clave(){
		try{
			EditText busqueda=(EditText) findViewById(R.id.edit_listado_filtro);
			busqueda.addTextChangedListener(new TextWatcher() {      
	            public void onTextChanged(CharSequence s, int start, int before, int count) {}
	            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	            public void afterTextChanged(Editable s) {	
	            	
	            	// The setting is read on every change, so toggling it from the menu takes
	            	// effect without attaching the listener again.
	            	if(Configuracion.get_base_datos_busqueda_automatica(actividad)){   
	            		buscar_por_texto(s);
	            	}
	            }
	        });   
		}catch(Exception e){
			Configuracion.sacar_error(actividad, "Base_datos_listado.cargar_evento_busqueda_por_palabra_clave");
		}
	}




	/**
	 * Runs the query with the given WHERE, the order fragment and the limit, then replaces the
	 * list adapter with the results or with the one-row placeholder.
	 */
	protected void busqueda(String filtro){
		
		try{
			ArrayList<Item_datos> items_resultados=Base_datos_funciones.generar_arraylist_de_busqueda(actividad,filtro, sql_orden,this.filtro_limite);
			
			if(items_resultados.size()>0){
				
				// For index 3 (Z-A) and index 2 (A-Z) the rows are re-sorted here by lowercase
				// title. This sort covers only the rows that the LIMIT has already let through.
				int orden_alfabetico=Configuracion.getorden_listado_base_datos_int(actividad);
				
				//ORDEN POR NOMBRE: SE ORDENA LA LISTA ANTES DE MOSTRARLA
	    	  		if(orden_alfabetico==3){  
	    	  			
	    	    			Collections.sort(items_resultados, new Comparator<Item_datos>(){
	    	    		   public int compare(Item_datos o1, Item_datos o2) {
	    	    		       return o2.titulo_para_listado().toLowerCase().compareTo(o1.titulo_para_listado().toLowerCase());
	    	    		   }
	    	    		});
	    	    			
	    	    		}
	    	    		
	    	    		if(orden_alfabetico==2){   
	    	    			Collections.sort(items_resultados, new Comparator<Item_datos>(){
	    	    		   public int compare(Item_datos o1, Item_datos o2) {
	    	    		       return o1.titulo_para_listado().toLowerCase().compareTo(o2.titulo_para_listado().toLowerCase());
	    	    		   }
	    	    		});
	    	    			
	    	    		}
			
			
				listado.setAdapter(new AdaptadorItems(this,
						android.R.layout.simple_list_item_1, items_resultados));
				esta_vacio=false;
				
			}else{
				//sin resultados se muestra un registro en blanco
				ArrayList<String> array_vacio=new ArrayList<String>();
				// One empty string gives the placeholder adapter exactly one row to draw.
				array_vacio.add("");
				
				listado.setAdapter(new AdaptadorItemsVacio(this,
										android.R.layout.simple_list_item_1, array_vacio));
				esta_vacio=true;
			}
			
				// Shows the shown count against the database total, for example "Mostrando 10/57
				// registros"; an empty result shows 0.
				text_pie.setText("Mostrando "+Integer.toString(items_resultados.size())+
						"/"+Integer.toString(Base_datos_funciones.total_datos(actividad))
						+" registros");
			
			Funciones.hacer_listado_justo_justo(this,listado);
		}catch(Exception e){
			Configuracion.sacar_error(this,"Base_datos_listado.busqueda");
		}
	}

		
	/**
	 * Called from the options menu with null, in which case the sort menu opens on the sort label,
	 * which is registered for context menus.
	 */
	public void click_ordenar(View botton){
		
    		if(botton==null)
    		{
    			openContextMenu(text_orden);
    		}else{
    			openContextMenu(botton);
    		}
		
	}
	
	
	/**
	 * Must run after the new order index has been stored: it rereads the SQL fragment and label
	 * from Configuracion, then searches again.
	 */
	public void despues_de_ordenar(){
		try{
			sql_orden=Configuracion.getorden_listado_base_datos(actividad);
			
			text_orden.setText(Configuracion.getorden_listado_base_datos_text(actividad));
			busqueda(generar_where_busqueda());

		}catch(Exception e){
			Configuracion.sacar_error(this, "Base_datos_listado.despues_de_ordenar");
		}
	}
	
	
	
	/**
	 * Opens the detail screen with only the "nuevo" flag and no id; the list is refreshed by
	 * onRestart when the user comes back.
	 */
	public void click_nuevo(View botton){
		Intent intent = new Intent();
		intent.setComponent(new ComponentName(this,Base_datos_detalle.class));
		
		//parametros!
		Bundle bundle=new Bundle();
		bundle.putBoolean("nuevo", true);
		intent.putExtras(bundle);
		
		startActivity(intent);
	}
	
	/**
	 * Deletes only after confirmation, then runs the current filters again so the removed row
	 * disappears and the counts update.
	 */
	public void eliminar_el_registro(final Integer id){
		
		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setIcon(R.drawable.ic_action_discard);
		adb.setMessage("¿Seguro que quieres eliminar este registro?");
		adb.setCancelable(true);
		adb.setPositiveButton("Si",new android.content.DialogInterface.OnClickListener()
		   {
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					dialog.cancel();
					Base_datos_funciones.eliminar_dato(actividad,id,false);
					busqueda(generar_where_busqueda());
				}
		   });
		adb.setNegativeButton("Cancelar", new android.content.DialogInterface.OnClickListener()
		   {
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.cancel();		
				}
		   });
		adb.show();
	}
	
	/**
	 * Builds the filter from the ids of the selected type and subtype, not from spinner positions.
	 * For example, type id 2 and subtype id 5 give "idtipo=2 AND idtipo2=5 ". A subtype is used
	 * only when a type is selected.
	 */
	public void generar_filtro_tipos(){

		if(item_datos_tipo_seleccionado!=null){
			if(item_datos_subtipo_seleccionado!=null){
				filtro_tipos="idtipo="+Integer.toString(item_datos_tipo_seleccionado.id)+
						" AND idtipo2="+Integer.toString(item_datos_subtipo_seleccionado.id)+" ";
			}else{
				filtro_tipos="idtipo="+Integer.toString(item_datos_tipo_seleccionado.id)+" ";
			}
		}else{
			// With no type selected, every record with a non-negative idtipo matches.
			filtro_tipos="idtipo>=0 ";
		}
		
	}
	

	
public void cargar_evento_limite(){			
	try{
		Spinner spinner_limite=(Spinner) findViewById(R.id.spinner_limite_busqueda_base_datos);
		
		ArrayAdapter<String> adaptador =		
				new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, array_limite);
		adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		
		spinner_limite.setAdapter(adaptador);
		
		spinner_limite.setOnItemSelectedListener(
		new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		
			// Any other position leaves filtro_limite unchanged.
			switch(position)
			{
				case 0:
					filtro_limite=" LIMIT 10";
					break;
			
				case 1:
					filtro_limite=" LIMIT 25";
					break;
					
				case 2:
					filtro_limite=" LIMIT 50";
					break;
					
				case 3:
					filtro_limite=" LIMIT 100";
					break;
					
				case 4:
					filtro_limite="";
					break;
				
				default:
					break;
			}
				
			// The position is saved, and a search with the new limit runs straight away.
			Configuracion.set_limite_busqueda_base_datos(actividad, position);
			busqueda(generar_where_busqueda());

		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}
	});
	
	// Restores the saved limit; the listener then sets filtro_limite from it and searches.
	spinner_limite.setSelection(Configuracion.get_limite_busqueda_base_datos(actividad));
	}catch(Exception e){
		// A failure here shows its message in a toast instead of going through Configuracion.
		Toast.makeText(this,"*error* "+e.toString(), Toast.LENGTH_LONG).show();
	}
	
}

}
