/*
 * Runs the app's home screen and does the start-up work each launch needs. onCreate goes
 * fullscreen and installs a default crash handler that shows the error and then hands it on to the
 * handler it replaced. It then calls carga_inicial, which prepares the database, folders and
 * password record, opens a backup file passed in the launch intent, shows notices, and schedules
 * or cancels the repeating alert alarm. The options menu and button handlers open the other
 * screens, and onActivityResult copies a gallery image in as the custom background. onRestart and
 * onDestroy call autoguardado, which replaces the previous automatic backup with a fresh export.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

public class Inicio extends Activity {

	/**
	 * Kept in a field so the anonymous crash handler and the static helpers receive this activity;
	 * onCreate assigns it again.
	 */
	public Activity actividad = this;
	public ActionBar actionBar = null;
	public Menu mi_menu = null;
	public SubMenu mi_submenu = null;
	
	public TextView text_info = null;
	public TextView text_bottom_version = null;
	
	/**
	 * Saved so the crash handler can pass each error on to it, and so onDestroy can put it back.
	 */
	private Thread.UncaughtExceptionHandler manejador_previo = null;
	/**
	 * Kept so onDestroy can tell whether the installed default handler is still this activity's
	 * own.
	 */
	private Thread.UncaughtExceptionHandler manejador_propio = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    setContentView(R.layout.layout_inicio);
        this.actividad = this;

    	manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
    	// The handler shows the error text first and then calls the previous handler, so the
    	// platform's normal crash handling still runs afterwards.
    	Thread.setDefaultUncaughtExceptionHandler(manejador_propio = new Thread.UncaughtExceptionHandler() {
        	public void uncaughtException(Thread myThread, Throwable t) {
        		Configuracion.mostrar_error(actividad , t.toString() );
        		if (manejador_previo != null) manejador_previo.uncaughtException(myThread, t);
        	}
        });	
		
	    actionBar = getActionBar();
	    actionBar.setSubtitle("Versión " +  Configuracion.ver(actividad));
		actionBar.setDisplayHomeAsUpEnabled(false);
		
	    text_info = (TextView) findViewById(R.id.info_top);
	    text_bottom_version = (TextView) findViewById(R.id.info_version);
		
	    text_info.setText(Configuracion.info_inicio_top);
		
		// carga_inicial may call finish() for an unrecognised file, but onCreate still goes on to
		// apply the background.
		carga_inicial();
		Configuracion.set_fondo(actividad);	
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// Only request code 103 with RESULT_OK is handled; any other result is ignored.
			if (requestCode == 103 && resultCode == Activity.RESULT_OK) { //Imagen seleccionada de galeria / resultado seleccion
				Uri selectedImage = data.getData();
				try {
					// Asks the media provider for the DATA column, the image's file path, and
					// reads it from column 0 of the first row.
					Cursor cursor = getContentResolver().query(selectedImage, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
					String url_imagen_seleccionada;
					try {
						cursor.moveToFirst();
						url_imagen_seleccionada = cursor.getString(0);
					} finally {
						// Closing in finally releases the cursor even when moveToFirst or
						// getString throws.
						cursor.close();
					}
					InputStream in = new FileInputStream(url_imagen_seleccionada); //Crear archivo de entrada y salida (imagen seleccionada por el usuario y archivo destino en el sistema)
					OutputStream out = null;
					try {
					String directorio = Configuracion.get_memoria(actividad) + "/" + Configuracion.directorio_imagenes_en_sd;
					String url_nuevo_fondo = directorio + "/" + Configuracion.archivo_fondo_personalizado;
					// The target is memory root + "/" + image folder + "/" + background file name;
					// FileOutputStream overwrites any earlier custom background.
					out = new FileOutputStream(url_nuevo_fondo);
		            byte[] buf = new byte[1024]; //Copiar contenido entre el archivo de entrada al de salida
		            int len;
		            // read returns -1 at end of stream, which ends the loop; the copy goes in
		            // 1024-byte chunks, so a 2500-byte image is written as 1024 + 1024 + 452.
		            while ((len = in.read(buf)) > 0){
		                out.write(buf, 0, len);
		            }
					} finally {
		            	// The nested finally closes the output stream even if closing the input
		            	// throws.
		            	try { in.close(); } //Cerrar archivo
		            	finally { if (out != null) { out.close(); } }
					}
		            // Registered only after the copy has finished, so set_fondo loads the complete
		            // new file.
		            Configuracion.save_fondo(actividad, -1); //Guardar la nueva imagen
					Configuracion.set_fondo(actividad); //Actualizar la imagen de fondo actual
				}
				catch (FileNotFoundException e) {
					// A missing source or destination file only shows a toast; other exceptions
					// fall through to the outer catch and sacar_error.
					Toast.makeText(actividad.getApplicationContext(),"Error cambiando fondo: " + e.toString() , Toast.LENGTH_LONG).show();
				}
			 }
		}catch(Exception e){ Configuracion.sacar_error(actividad, "Inicio.onActivityResult"); }	
	}
	
	public void carga_inicial() {
		//A) crear la base de datos si no existe
		
		base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(actividad, Configuracion.nombre_base_datos, null, 1); //llamada para que se ejecute onCreate 
		SQLiteDatabase bd = admin.getWritableDatabase();
		bd.close();
		
		//B) Si se ha actualizado la versión:
		Configuracion.aplicar_cambios_en_base_de_datos(actividad); // (. Actualizar la base de datos con los nuevos campos).
		
		//C) crear una referencia en privado a la memoria disponible (para guardar los documentos)
		Configuracion.crear_carpetas(actividad);
		
		Configuracion.contador_mas_uno(actividad); //Actualizar datos de recuento/estadisticas y avisar de actualizaciones
		// True while the legal notice is still unaccepted; it then suppresses the change notes and
		// the first-run mark below.
		boolean mostrando_una_ventana = !Configuracion.ha_aceptado_el_aviso_legal(actividad); //Si el usuario no lo ha aceptado, se considera que no accedio la primera vez
		
		//D) Crear contraseñas
		Configuracion.crear_registro_password(actividad);
		
		//E) Crear archivo con los logs de error y el archivo comprobante de estar aqui ( .nomedia );
		Configuracion.comprobar_almacenamiento(actividad);


		//F) Comprueba si se abre el archivo cqp1: .cqp o cqp2 [data][backup]: .cq2.
		Uri uri = getIntent().getData();
		
		// The launch intent carries a data Uri when the app was opened to view a file.
		if( uri != null ) {
			//Archivo externo abierto:
			if( uri.getPath().contains(".cqp") || uri.getPath().contains(".cq2")) {
				File file = new File( uri.getPath() );
				int id_file =0; //CQPolicial 1
				// The checks run in order and later matches win: "x.cqp" gives 0, "copia.cq2"
				// gives 1, and "copia[data].cq2" matches ".cq2" and then "[data].cq2", ending at
				// 2.
				if( uri.getPath().contains(".cqp") ) { id_file = 0; } //CQPolicial 1
				if( uri.getPath().contains(".cq2") ) { id_file = 1; } //CQPolicial 2 + datos
				if( uri.getPath().contains("[data].cq2") ) { id_file = 2; } //CQPolicial 2 solo datos
				// The path goes into both the folder and url fields, in plain and absolute form,
				// and the size is passed as already formatted text.
				Item_backup archivo_abierto = new Item_backup( id_file, file.getName() , file.getPath() , file.getAbsolutePath() , Funciones_generales.convertir_tamanio_bytes(file.length(), true) );
				Backups.preguntar_abriendo_backup_y_opciones( actividad, archivo_abierto);
			}else{
				Toast.makeText(actividad.getApplicationContext(),"CQPolicial 2: Archivo no reconocido o corrupto." , Toast.LENGTH_LONG).show();
				// finish() only ends the activity afterwards; the rest of carga_inicial still
				// runs.
				finish();
			}
		}
		
		//F) Avisar si la aplicación no esta optimizada para el tamaño de la pantalla:
		if ( Funciones.tamanio_pantalla(actividad) == 1){
			Toast.makeText(getApplicationContext(),"La aplicación no esta optimizada para su tamaño de pantalla.\nEs posible que la visualización no sea la correcta." , Toast.LENGTH_LONG).show();
		}
		
		//G) Avisar de nuevos cambios en la aplicación:
		if ( !mostrando_una_ventana ) { 
			// Change notes appear only when no other dialog is pending and ha_actualizado reports
			// a new version.
			if (Configuracion.ha_actualizado(actividad) ) {
				mostrando_una_ventana = true;
				Configuracion.mostrar_cambios(actividad); //Mensaje informacion de nuevos cambios
			}
		}
		
		//H) Arrancar el servicio de notificaciones si esta habilitado
		if (Configuracion.get_servicio_notificaciones( actividad ) ) {
			//Crear intent que llamara al broadcastreceiver
			Intent myIntent = new Intent(this , Asuntos_servicio_alertas_receiver.class);
			// Request code 0 and the same receiver Intent are used in the else branch too, so the
			// PendingIntent rebuilt there matches this one and cancel() removes the alarm.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, myIntent, 0);

			// Programar la alarma repetitiva
			Calendar calendar = Calendar.getInstance();
			AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);                
			// Starts now and repeats every 60000 ms (one minute); being inexact, the system may
			// shift or batch the deliveries.
			alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 60000 , pendingIntent); //cada minuto
            
		}else{ //Parar el servicio y la alarma que lo arranca
			Intent intent = new Intent();
            intent.setClass(this, Asuntos_servicio_alertas.class);
            // The running service is stopped first, and then the alarm is cancelled so it cannot
            // start the service again.
            actividad.stopService(intent);
            ((AlarmManager) getSystemService(ALARM_SERVICE)).cancel(PendingIntent.getBroadcast(this, 0, new Intent(this , Asuntos_servicio_alertas_receiver.class), 0));
		}
		
		//I) Guardar el aviso de primera ejecucion ( o por actualizar el numero de version o reinstalar):
		if ( !mostrando_una_ventana ) {
			// Saved only when no dialog was shown, so if the legal notice or the change notes
			// appeared, the mark is tried again on the next launch.
			Configuracion.ha_configurado_por_primera_vez(actividad);
		}
	}
	
	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event){
		if(event.getAction()==KeyEvent.ACTION_DOWN){
			switch(keyCode){
			case KeyEvent.KEYCODE_MENU:
				// The hardware menu key opens the overflow submenu; this relies on
				// onCreateOptionsMenu having already set mi_menu and mi_submenu.
				mi_menu.performIdentifierAction(mi_submenu.getItem().getItemId(),0);
				return true;
			default:
				break;
			}
		}
		return super.onKeyDown(keyCode,event);
	}
	
	@Override 
	public boolean onCreateOptionsMenu(Menu menu) { 
		super.onCreateOptionsMenu(menu); 
		// Item id 10 opens settings; 1 is SHOW_AS_ACTION_IF_ROOM.
		menu.add(Menu.NONE,10,Menu.NONE,"Configuracion").setIcon(R.drawable.ic_action_settings).setShowAsAction(1);
  		
		// Submenu id 100 has no case in onOptionsItemSelected; the ids of its children are the
		// cases handled there.
		SubMenu sub = menu.addSubMenu(Menu.NONE,100,2, ""); 
  	
  		sub.setIcon(R.drawable.ic_action_overflow);
  		sub.add(Menu.NONE, 2, Menu.NONE,"Copias de seguridad").setIcon(R.drawable.ic_action_sd_storage);
  		// The label depends only on the stored password's length: under 2 characters counts as no
  		// password.
  		if (Configuracion.getpassword(actividad).length() < 2) {
  			sub.add(Menu.NONE, 0, 1, "Establecer contraseña").setIcon(R.drawable.ic_action_accounts);}
  		else{
  			sub.add(Menu.NONE, 0, 1, "Cambiar / Quitar contraseña").setIcon(R.drawable.ic_action_accounts);}
  		sub.add(Menu.NONE, 3, 2, "Cambiar Fondo inicial").setIcon(R.drawable.ic_action_picture); 
		sub.add(Menu.NONE, 8, 3, "Reiniciar datos").setIcon(R.drawable.ic_action_warning);
  		sub.add(Menu.NONE, 4, 4, "Ver Últimos cambios").setIcon(R.drawable.ic_action_about);
  		sub.add(Menu.NONE, 7, 5, "Ayuda y preguntas frecuentes").setIcon(R.drawable.ic_action_help);
  		sub.add(Menu.NONE, 6, 6, "Aviso legal y condiciones").setIcon(R.drawable.ic_action_about);
  		sub.add(Menu.NONE, 5, 7, "Créditos").setIcon(R.drawable.ic_action_about);
  		
  		sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS  | MenuItem.SHOW_AS_ACTION_WITH_TEXT ); 
  	
  		// Kept for onKeyDown, which opens this submenu when the menu key is pressed.
  		mi_menu = menu;
  		mi_submenu = sub;
  		
  		return true; 
	}
	
	@Override 
	public boolean onOptionsItemSelected(MenuItem item) { 
   		try{
   			// Each case matches an id added in onCreateOptionsMenu; any exception from the action
   			// is reported, and true is still returned.
   			switch (item.getItemId()) { 
   				
   				case 0: { Configuracion.setpassword(this); break; } 
   				
   				case 1:  { Documentos.descargar_todos(actividad); break; }
   				
	   			case 2:  { Intent i = new Intent(); i.setComponent(new ComponentName(this, Backups.class)); startActivity(i); break; }
   		   		
   				// A failure while asking for a background shows a toast here instead of reaching
   				// the outer catch.
   				case 3: { try{Configuracion.pedir_fondo(actividad);}catch(Exception e){Toast.makeText(actividad.getApplicationContext(),"Error cambiando fondo: " + e.toString() , Toast.LENGTH_LONG).show(); } break; }
   		   				
   				case 4:  { Configuracion.mostrar_cambios(actividad); break; }
   				
				case 5:  { Intent i = new Intent(); i.setComponent(new ComponentName(this, Creditos.class)); startActivity(i); break; }
   				
   				case 6:  { Configuracion.mostrar_aviso_legal2(actividad); break; }
   				
   				case 7:  { Configuracion.mostrar_ayuda(actividad , 4); break; }
   				
				case 8:  { Configuracion.mostrar_reiniciar_base_de_datos(actividad); break ;}
			
				// The first-configuration mark is cleared before the settings screen opens.
				case 10: { Configuracion.eliminar_ha_configurado_por_primera_vez(actividad); startActivity(new Intent().setComponent(new ComponentName(this, Configuraciones.class))); break; }
   		   		
   				default: {	
   					// Ids with no case, such as the submenu's own id 100, go to the default
   					// handling.
   					return super.onOptionsItemSelected(item);
   				}
	   		}
   		}catch(Exception e){ 
   			Configuracion.sacar_error(actividad, "Inicio.onOptionsItemSelected"); 
   		} 
	    return true;
	}
	
	//ventanas
	public void click_boton_base_datos(View botton) {
		try {
			// Each button handler plays the same semi-transparent animation on the pressed view
			// and then starts its screen; any exception is reported with its text.
			Animation anima_boton = AnimationUtils.loadAnimation(actividad, R.anim.a_semi_transparente);
			botton.startAnimation(anima_boton);
			
			Intent ii = new Intent( );
			ii.setComponent(new ComponentName(actividad, Base_datos_listado.class));
			actividad.startActivity(ii);
			
		}catch( Exception e ) { Configuracion.sacar_error(actividad , e.toString() ); }
	}
	
	public void click_boton_cuadrante(View botton) {
		try {
			Animation anima_boton = AnimationUtils.loadAnimation(actividad, R.anim.a_semi_transparente);
			botton.startAnimation(anima_boton);
			
			Intent i = new Intent();
	  	    i.setComponent(new ComponentName(actividad, Calendario.class));
	  	    startActivity(i);
			
		}catch( Exception e ) { Configuracion.sacar_error(actividad , e.toString() ); }
	}
	
	public void click_boton_legislacion(View botton) {
		try {
			Animation anima_boton = AnimationUtils.loadAnimation(actividad, R.anim.a_semi_transparente);
			botton.startAnimation(anima_boton);
			
			Intent i = new Intent();
	  	    i.setComponent(new ComponentName(actividad, Legislacion.class));
	  	    startActivity(i);
			
		}catch( Exception e ) { Configuracion.sacar_error(actividad , e.toString() ); }
	}
	
	public void click_boton_asuntos(View botton) {
		try { 
			Animation anima_boton = AnimationUtils.loadAnimation(actividad, R.anim.a_semi_transparente);
			botton.startAnimation(anima_boton);
			
			Intent i = new Intent();
	  	    i.setComponent(new ComponentName(actividad, Asuntos_listado.class));
	  	    startActivity(i);
			
		}catch( Exception e ) { Configuracion.sacar_error(actividad , e.toString() ); }

	}
	
	public void click_boton_navegador(View botton) {
		try {
			Animation anima_boton = AnimationUtils.loadAnimation(actividad, R.anim.a_semi_transparente);
			botton.startAnimation(anima_boton);
			Intent nuevo = new Intent(actividad, Navegador.class);
            startActivity(nuevo);
		}
		catch( Exception e ) { Configuracion.sacar_error(actividad , e.toString() ); }
	}

	//Ciclo
	@Override
	public void onRestart() {
	    super.onRestart();
	    try {
	    	// Folders are recreated before autosaving, so the backup folder can exist again if it
	    	// was removed while the app was in the background.
	    	Configuracion.crear_carpetas(actividad);
			autoguardado(actividad);
		} catch (Throwable e1) {
		}
	}
	
	@Override
	public void onDestroy() {
	    // The previous handler is restored only if this activity's handler is still installed, so
	    // a handler set later by other code is not replaced.
	    if (Thread.getDefaultUncaughtExceptionHandler() == manejador_propio) Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
	    super.onDestroy();
	    try {
			// Autosave errors are swallowed so they cannot disrupt destruction.
			autoguardado(actividad);
		} catch (Throwable e1) {
		}
	}
	
	public static void autoguardado( Activity aactividad ){
		// When autosave is on, any file whose name contains the last autosave's stored name is
		// deleted, and then a new export is made.
		if( Configuracion.get_autosave(aactividad) ) { //Borrar el anterior backup y crear uno nuevo si esta activado el auto guardado
			String ultimo_archivo = Configuracion.get_autosave_ultimo_archivo(aactividad);
			try {
		    	File sdCardRoot = new File(Configuracion.get_memoria(aactividad), Configuracion.directorio_copia_seguridad_en_sd + "/");
		    	// If the backup folder does not exist the deletion step is skipped, but the export
		    	// below is still attempted.
		    	if (sdCardRoot.exists()) {
			    	for (final File f : sdCardRoot.listFiles()) {
				    	if (f.isFile()) {
				    		final String name = f.getName();
				    		if( name.contains(ultimo_archivo)) {
				    			f.delete();
				    		}
				    	}
			    	}
		    	}
    		}catch(Exception e){ Configuracion.sacar_error( aactividad , "Inicio.onDestroy"); }
            //Auto exportar BD y backup tambien
			try {
				// The returned file name is stored so the next autosave can find and delete this
				// backup.
				ultimo_archivo = Backups.exportar_bd(aactividad, "AutoGuardado");
				Configuracion.set_autosave_ultimo_archivo(aactividad, ultimo_archivo);
			}catch(Exception e){ Configuracion.sacar_error(aactividad, "Inicio.autoguardado"); }
    	}
	}
	

}
