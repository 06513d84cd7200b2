/*
 * Holds the app's shared settings and helpers as static members. These are identifier and resource
 * tables, storage folder paths, and typed getters and setters over the default SharedPreferences,
 * each of which falls back to a fixed value when a key is absent or the read fails. A second store
 * is the configuracion table of the local SQLite database, reached through base_datos_cqpolicial2.
 * It holds the password row and the chosen home-screen background. Many methods build AlertDialogs
 * (first-run setup, legal notice, password, help, change log, data reset, background choice) whose
 * button handlers call back into these same getters and setters. Most dialog methods overwrite the
 * static actividad field, and error toasts and several callbacks later read it, so it refers to
 * whichever Activity was passed most recently.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Used entirely through static members; the constructor only seeds the shared actividad and admin
 * fields that other methods also reassign.
 */
@SuppressWarnings("deprecation")
public class Configuracion {

	/**
	 * Country identifiers for the document-examination section, plus one for an accessibility
	 * card. The values are not contiguous and some coincide with the legislation identifiers below
	 * (10 appears in both lists), so a number is only meaningful inside its own group.
	 */
	public static final int ID_DOCUMENTOSCOPIA_ALBANIA = 30;
	public static final int ID_DOCUMENTOSCOPIA_ALEMANIA = 1;
	public static final int ID_DOCUMENTOSCOPIA_ANDORRA = 31;
	public static final int ID_DOCUMENTOSCOPIA_ARGENTINA = 35;
	public static final int ID_DOCUMENTOSCOPIA_ARMENIA = 39;
	public static final int ID_DOCUMENTOSCOPIA_AUSTRALIA = 40;
	public static final int ID_DOCUMENTOSCOPIA_AUSTRIA = 2;
	public static final int ID_DOCUMENTOSCOPIA_BELGICA = 3;
	public static final int ID_DOCUMENTOSCOPIA_BOSNIA = 41;
	public static final int ID_DOCUMENTOSCOPIA_BRASIL = 42;
	public static final int ID_DOCUMENTOSCOPIA_BULGARIA = 4;
	public static final int ID_DOCUMENTOSCOPIA_CANADA = 43;
	public static final int ID_DOCUMENTOSCOPIA_CHILE = 45;
	public static final int ID_DOCUMENTOSCOPIA_CHINA = 46;
	public static final int ID_DOCUMENTOSCOPIA_CHIPRE = 5;
	public static final int ID_DOCUMENTOSCOPIA_COLOMBIA = 50;
	public static final int ID_DOCUMENTOSCOPIA_COSTA_RICA = 55;
	public static final int ID_DOCUMENTOSCOPIA_CROACIA = 500;
	public static final int ID_DOCUMENTOSCOPIA_DINAMARCA = 6;
	public static final int ID_DOCUMENTOSCOPIA_ECUADOR = 60;
	public static final int ID_DOCUMENTOSCOPIA_EEUU = 65;
	public static final int ID_DOCUMENTOSCOPIA_ESLOVAQUIA = 7;
	public static final int ID_DOCUMENTOSCOPIA_ESLOVENIA = 700;
	public static final int ID_DOCUMENTOSCOPIA_ESPANA = 8;
	public static final int ID_DOCUMENTOSCOPIA_ESTONIA = 9;
	public static final int ID_DOCUMENTOSCOPIA_FINLANDIA = 10;
	public static final int ID_DOCUMENTOSCOPIA_FRANCIA = 11;
	public static final int ID_DOCUMENTOSCOPIA_GABON = 66;
	public static final int ID_DOCUMENTOSCOPIA_GRECIA = 12;
	public static final int ID_DOCUMENTOSCOPIA_HONG_KONG = 67;
	public static final int ID_DOCUMENTOSCOPIA_HUNGRIA = 13;
	public static final int ID_DOCUMENTOSCOPIA_INDIA = 70;
	public static final int ID_DOCUMENTOSCOPIA_INDONESIA = 71;
	public static final int ID_DOCUMENTOSCOPIA_IRAN = 72;
	public static final int ID_DOCUMENTOSCOPIA_IRLANDA = 14;
	public static final int ID_DOCUMENTOSCOPIA_ISLANDIA = 27;
	public static final int ID_DOCUMENTOSCOPIA_ISRAEL = 73;
	public static final int ID_DOCUMENTOSCOPIA_ITALIA = 15;
	public static final int ID_DOCUMENTOSCOPIA_KENIA = 74;
	public static final int ID_DOCUMENTOSCOPIA_KUWAIT = 75;
	public static final int ID_DOCUMENTOSCOPIA_LETONIA = 16;
	public static final int ID_DOCUMENTOSCOPIA_LIECHTENSTEIN = 28;
	public static final int ID_DOCUMENTOSCOPIA_LITUANIA = 17;
	public static final int ID_DOCUMENTOSCOPIA_LUXEMBURGO = 18;
	public static final int ID_DOCUMENTOSCOPIA_MACEDONIA = 76;
	public static final int ID_DOCUMENTOSCOPIA_MALTA = 19;
	public static final int ID_DOCUMENTOSCOPIA_MARRUECOS = 77;
	public static final int ID_DOCUMENTOSCOPIA_MEXICO = 80;
	public static final int ID_DOCUMENTOSCOPIA_MOLDAVIA = 82;
	public static final int ID_DOCUMENTOSCOPIA_NIGERIA = 83;
	public static final int ID_DOCUMENTOSCOPIA_NORUEGA = 29;
	public static final int ID_DOCUMENTOSCOPIA_PAISES_BAJOS = 20;
	public static final int ID_DOCUMENTOSCOPIA_PAKISTAN = 84;
	public static final int ID_DOCUMENTOSCOPIA_PANAMA = 85;
	public static final int ID_DOCUMENTOSCOPIA_PERU = 90;
	public static final int ID_DOCUMENTOSCOPIA_POLONIA = 21;
	public static final int ID_DOCUMENTOSCOPIA_PORTUGAL = 22;
	public static final int ID_DOCUMENTOSCOPIA_REINO_UNIDO = 23;
	public static final int ID_DOCUMENTOSCOPIA_REP_CHECA = 24;
	public static final int ID_DOCUMENTOSCOPIA_REP_MONTENEGRO = 91;
	public static final int ID_DOCUMENTOSCOPIA_RUMANIA = 25;
	public static final int ID_DOCUMENTOSCOPIA_RUSIA = 92;
	public static final int ID_DOCUMENTOSCOPIA_SERBIA = 93;
	public static final int ID_DOCUMENTOSCOPIA_SUECIA = 26;
	public static final int ID_DOCUMENTOSCOPIA_SUIZA = 95;
	public static final int ID_DOCUMENTOSCOPIA_TARJETA_ACCESIBILIDAD = 1001;
	public static final int ID_DOCUMENTOSCOPIA_TURQUIA = 96;
	public static final int ID_DOCUMENTOSCOPIA_UCRANIA = 97;
	public static final int ID_DOCUMENTOSCOPIA_URUGUAY = 98;
	public static final int ID_DOCUMENTOSCOPIA_VIETNAM = 99;
	/**
	 * Identifiers of codified legislation topics; they are distinct within this group, but their
	 * order does not follow the names, for example TABACO is 17 and SEG_CIUDADANA is 18.
	 */
	public static final int ID_LEGISLACION_CODIFICADO_AGUAS = 10;
	public static final int ID_LEGISLACION_CODIFICADO_EXPLOSIVOS = 11;
	public static final int ID_LEGISLACION_CODIFICADO_EXTRANJERIA = 12;
	public static final int ID_LEGISLACION_CODIFICADO_MONTES = 13;
	public static final int ID_LEGISLACION_CODIFICADO_RESIDUOS = 14;
	public static final int ID_LEGISLACION_CODIFICADO_SANIDAD_ANIMAL = 15;
	public static final int ID_LEGISLACION_CODIFICADO_SEG_CIUDADANA = 18;
	public static final int ID_LEGISLACION_CODIFICADO_TABACO = 17;
	public static final int ID_LEGISLACION_CODIFICADO_TUNNING = 16;

	/**
	 * Passed to every base_datos_cqpolicial2 helper created in this class, so all SQLite access
	 * here opens the same database file at schema version 1.
	 */
	public static String nombre_base_datos = "cqpolicial2_base_de_datos";
	/**
	 * Last Activity handed to any method that assigns it; error toasts and dialog callbacks read
	 * it later, so a method that uses it without assigning it depends on an earlier caller having
	 * set it.
	 */
	public static Activity actividad;
	public static String info_inicio_top = "";
	/**
	 * Footer text shown under the notice body in both legal-notice dialogs.
	 */
	public static String pie_aviso_legal = "CQPolicial 2 - 2015\nContacto: contacto@app.example";
	/**
	 * Folder paths relative to the storage root returned by get_memoria; the four sub-paths all
	 * sit under this main folder, which crear_carpetas creates first.
	 */
	public static String directorio_en_sd = "CQPolicial2";
	public static String directorio_imagenes_en_sd = "CQPolicial2/imagenes";
	public static String directorio_documentos_en_sd = "CQPolicial2/documentos";
	public static String directorio_mis_documentos_en_sd = "CQPolicial2/documentos_personales";
	public static String directorio_copia_seguridad_en_sd = "CQPolicial2/copias_de_seguridad";
	/**
	 * File name of the user's own background, looked up by set_fondo inside the images folder when
	 * the stored background index is negative.
	 */
	public static String archivo_fondo_personalizado = "fondo_personalizado_cq2.jpg";
	/**
	 * Compared with the integers stored under aviso_legal and ha_configurado_por_primera_vez; a
	 * stored value below it makes the matching dialog appear.
	 */
	public static Integer version_aviso_legal = 1; // Si se actualiza, los usuarios se tendran que aceptar uno nuevo
	public static String mime_type = "application/*";
	/**
	 * Built by concatenation with a newline after each numbered paragraph, so a TextView shows the
	 * four paragraphs on separate lines.
	 */
	public static String proteccion_datos_art_22 = "Artículo 22º (Ley Org. 15/1999 Protección de datos)\n"+
"1. 1. Los ficheros creados por las Fuerzas y Cuerpos de Seguridad que contengan datos de carácter personal que, "+
"por haberse recogido para fines administrativos, deban ser objeto de registro permanente, estarán sujetos al régimen general de la presente Ley.\n"+
"2. La recogida y tratamiento para fines policiales de datos de carácter personal por las Fuerzas y Cuerpos de Seguridad sin consentimiento de las personas afectadas "+
"están limitados a aquellos supuestos y categorías de datos que resulten necesarios para la prevención de un peligro real para la seguridad pública o para la represión de "+
"infracciones penales, debiendo ser almacenados en ficheros específicos establecidos al efecto, que deberán clasificarse por categorías en función de su grado de fiabilidad.\n"+
"3. La recogida y tratamiento por las Fuerzas y Cuerpos de Seguridad de los datos, a que hacen referencia los apartados 2 y 3 del artículo 7, podrán realizarse exclusivamente en "+
"los supuestos en que sea absolutamente necesario para los fines de una investigación concreta, sin perjuicio del control de legalidad de la actuación administrativa o de la obligación "+
"de resolver las pretensiones formuladas en su caso por los interesados que corresponden a los órganos jurisdiccionales.\n"+
"4. Los datos personales registrados con fines policiales se cancelarán cuando no sean necesarios para las averiguaciones que motivaron su almacenamiento.";
	
	/**
	 * Names of the 19 autonomous communities and cities in spinner order; the comunidad_autonoma
	 * preference stores a position in this array, not a name.
	 */
	public static String[] comunidades_autonomas = new String[]{"Andalucía", "Aragón", "Principado de Asturias", "Baleares",
	            "Canarias", "Cantabria", "Castilla-La Mancha", "Castilla y León", "Cataluña", "Comunidad Valenciana",
	            "Extremadura", "Galicia", "La Rioja", "Comunidad de Madrid", "Comunidad Foral de Navarra",                
	            "País Vasco", "Región de Murcia", "Ceuta", "Melilla"};
	
	/**
	 * Flag images parallel to comunidades_autonomas: the spinner listener indexes this array with
	 * the selected position, so entry i here must stay the image for name i, and any addition goes
	 * into both arrays at the same index.
	 */
	public static Integer[] comunidades_autonomas_drawables = new Integer[]{R.drawable.ca_andalucia, R.drawable.ca_aragon, 
		R.drawable.ca_principado_de_asturias, R.drawable.ca_baleares,
		R.drawable.ca_canarias, R.drawable.ca_cantabria, R.drawable.ca_castilla_la_mancha,
		R.drawable.ca_castilla_y_leon, R.drawable.ca_cataluna, R.drawable.ca_comunidad_valenciana,
		R.drawable.ca_extremadura, R.drawable.ca_galicia, R.drawable.ca_la_rioja, R.drawable.ca_comunidad_de_madrid,				
		R.drawable.ca_navarra, R.drawable.ca_pais_vasco, R.drawable.ca_region_de_murcia,
		R.drawable.ca_ciudad_autonoma_ceuta, R.drawable.ca_ciudad_autonoma_melilla};
	
	/**
	 * Background choices shown in the selection grid. The stored background index is a position
	 * here. The last two entries are not backgrounds: pedir_fondo treats the picture icon as "pick
	 * from the gallery" and the cancel icon as "no background", so real backgrounds occupy
	 * positions 0 to 5 and new ones belong before those two.
	 */
	public static Integer[] fondos = new Integer[]{R.drawable.fondos2_pl_mazarron, R.drawable.fondos2_cnp_escudo, 
		R.drawable.fondos2_gc, R.drawable.fondos2_mossos,
		R.drawable.fondos2_ertzaintza, R.drawable.fondos2_foral, R.drawable.ic_action_picture, R.drawable.ic_action_cancel};
	

	/**
	 * Shared helper and handle that the password methods reassign, open and close on each call;
	 * other database methods here use local instances instead.
	 */
	public static base_datos_cqpolicial2 admin;
	public static SQLiteDatabase bd;
	
	
	
	
	/**
	 * Only stores the activity and creates the helper; no database file is opened until a method
	 * asks the helper for a writable database.
	 */
	public Configuracion(Activity activity){//Constructor clase
		actividad = activity;
		admin = new base_datos_cqpolicial2(actividad, nombre_base_datos, null, 1);
	}
	
	/**
	 * Returns the manifest versionName alone, or an empty string if the package lookup fails.
	 */
	public static String ver(Activity actividad){
		String version = "";
		try {
			version = actividad.getPackageManager().getPackageInfo(actividad.getPackageName(), 0 ).versionName;
		} catch (PackageManager.NameNotFoundException e) { }
		return version;
	}
	
	/**
	 * Same lookup as ver but prefixed with the app label; on a failed lookup the bare prefix is
	 * returned, and mostrar_ayuda uses the result as a dialog title.
	 */
	public static String version(Activity actividad){
		String version = "CQ Policial 2 v. ";
		try {
			version = "CQ Policial 2 v. "+actividad.getPackageManager().getPackageInfo(actividad.getPackageName(), 0 ).versionName;
		} catch (PackageManager.NameNotFoundException e) { }
		return version;
	}
	
	
	/**
	 * Switches the bar to tab navigation and adds one tab per name, in array order. The activity
	 * must implement ActionBar.TabListener or the cast throws ClassCastException. Tabs are added
	 * with setSelected false, so choosing the first tab is left to the caller. An empty array
	 * leaves the bar in tab mode with no tabs.
	 */
	public static void actionbar_poner_tabs(Activity activity, ActionBar actionbar, String[] nombres_tabs){
		actionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		for(Integer cont=0;cont<nombres_tabs.length;cont++){
			ActionBar.Tab tab = actionbar.newTab();
			tab.setTabListener((ActionBar.TabListener) activity);
			tab.setText(nombres_tabs[cont]);
			actionbar.addTab(tab,false);
		}
	}
	
	/**
	 * Creates the app folder tree under the current storage root. mkdir creates only the last path
	 * element, so the main folder is made before its four children. A second pass with mkdirs
	 * retries anything still missing and also creates absent parents. Return values are ignored
	 * and throwables in the second pass are swallowed, so a caller learns of failure only by
	 * probing, as check_memoria does.
	 */
	public static void crear_carpetas(Activity actividad){
		String memoria = get_memoria(actividad);
		String directorio_principal = Configuracion.directorio_en_sd;
		String directorio = Configuracion.directorio_imagenes_en_sd;
		String directorio2 = Configuracion.directorio_documentos_en_sd;
		String directorio3 = Configuracion.directorio_mis_documentos_en_sd;
		String directorio4 = Configuracion.directorio_copia_seguridad_en_sd;
		
		File creador_dir_principal = new File(memoria, directorio_principal); 
		File creador_dir = new File(memoria, directorio);
		File creador_dir2 = new File(memoria, directorio2);
		File creador_dir3 = new File(memoria, directorio3);
		File creador_dir4 = new File(memoria, directorio4);
		
		if (!creador_dir_principal.exists()){
			creador_dir_principal.mkdir();
		}
		if (!creador_dir.exists()){
			creador_dir.mkdir();
		}
		if (!creador_dir2.exists()){
			creador_dir2.mkdir();
		}
		if (!creador_dir3.exists()){
			creador_dir3.mkdir();
		}
		if (!creador_dir4.exists()){
			creador_dir4.mkdir();
		}
		
		// Fallback pass: anything still missing after the plain mkdir calls is retried with
		// mkdirs, which also builds intermediate directories.
		try{
			if (!creador_dir_principal.exists()){
				creador_dir_principal.mkdirs();
			}
			if (!creador_dir.exists()){
				creador_dir.mkdirs();
			}
			if (!creador_dir2.exists()){
				creador_dir2.mkdirs();
			}
			if (!creador_dir3.exists()){
				creador_dir3.mkdirs();
			}
			if (!creador_dir4.exists()){
				creador_dir4.mkdirs();
			}
		}catch(Throwable t){}
	}
	
	/**
	 * Tests real write access by creating an empty check.pdf in the documents folder. On failure
	 * it shows toasts, resets the memoria preference to the default external storage directory and
	 * recreates the folders there. The returned value still reports the failed probe, false, even
	 * when the fallback works.
	 */
	public static boolean check_memoria(Activity activity){
		boolean check=true;
		crear_carpetas(activity);
		try{
			// The path comes from get_memoria with the shared actividad field rather than the
			// activity parameter, so that field must already hold an Activity. Opening the stream
			// creates or truncates the file; closing it at once leaves an empty file behind.
			FileOutputStream myOutWriter = new FileOutputStream( get_memoria(actividad) +"/"+ Configuracion.directorio_documentos_en_sd + "/" + "check.pdf");
			myOutWriter.close();
		}catch(Throwable t){check=false;}
		if(!check){
			try{
				String mensaje_error = "Su dispositivo no tiene acceso al directorio seleccionado como Almacenamiento.\n" +
						"Configurelo desde el menú Configuración de la página inicial de la app.";
				Toast.makeText(actividad.getBaseContext(), mensaje_error, Toast.LENGTH_LONG).show();
				set_memoria(actividad, ""+Environment.getExternalStorageDirectory());
				Toast.makeText(actividad.getBaseContext(), "Provisionalmente se ha configurado la memoria externa por defecto.",
						Toast.LENGTH_LONG).show();
				crear_carpetas(activity);
			}catch(Throwable t){}
		}
		return check;
	}
	
	
	//APLICAR CAMBIOS EN BASE DE DATOS ------------------------------------------------------------------------------------------------------------------>
	public static void aplicar_cambios_en_base_de_datos(Activity nueva_actividad){
		// Runs the two CREATE statements that base_datos_cqpolicial2 exposes for the locations
		// tables. Errors from execSQL are ignored without a message, so running this against a
		// database that already has them shows nothing. Only failures opening or closing the
		// database raise a toast.
		actividad = nueva_actividad;
		try{
			
			String sql_tabla1 = base_datos_cqpolicial2.sql_crear_tabla_ubicaciones;
			String sql_tabla2 = base_datos_cqpolicial2.sql_crear_tabla_ubicaciones_tipos;

			try{
				// These local admin and bd shadow the static fields of the same names, so this
				// method leaves the shared handles untouched.
				base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(actividad,nombre_base_datos, null, 1);
				SQLiteDatabase bd = admin.getWritableDatabase();
				
				try{
					// Both statements share one try, so if the first throws the second is not run.
					bd.execSQL(sql_tabla1);
					bd.execSQL(sql_tabla2);
				}catch(Exception e){}
				
				try{ bd.close();
				}catch(Exception e){
					 sacar_error(actividad,"Navegador_funciones.inicializar_tablas_si_no_existen");
				}
					
			}catch(Exception e){
				 sacar_error(actividad,"Navegador_funciones.inicializar_tablas_si_no_existen");
			}
		}catch(Exception e){ }
		
	}
	
	
	
	//COMPROBAR ULTIMA VERSION DE LA APP -------------------------------------------------------------------------------------------------->
	public static boolean ha_actualizado(Activity nueva_actividad){
		// Compares the stored version code with the installed one. Stored 0 (first run) writes the
		// current code and returns false. Stored 5 with installed 7 writes 7 and returns true.
		// Stored 7 with installed 7 returns false without writing. The new code is saved in the
		// same call that reports the update, so only the first call after an upgrade returns true.
		boolean resultado=false; //false
		try{
			actividad = nueva_actividad;
			// If the package lookup fails this stays 0, which is never greater than a stored
			// value, so no update is reported.
			Integer versionCode = 0;
			try {
			    PackageManager manager = actividad.getPackageManager();
			    PackageInfo info = manager.getPackageInfo(nueva_actividad.getPackageName(), 0);
			    versionCode = info.versionCode; 
			} catch (PackageManager.NameNotFoundException e){  }
			
			// All preference methods in this class share this default SharedPreferences file, so
			// every key string used below is global to the app.
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(nueva_actividad);//App por defecto
			Integer version_anterior = sharedPrefs.getInt("version", 0);//Valor por defecto
			if(version_anterior == 0){//Es la primeva vez
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt( "version", versionCode);
				editor.commit();
				resultado = false; //false
			}else{
				if(version_anterior < versionCode){
					SharedPreferences.Editor editor = sharedPrefs.edit();
					editor.putInt( "version", versionCode);
					editor.commit();
					// Es una actualizacion
					resultado = true; //true
				}else{
					resultado = false; //false
				}
				
			}
			
		}
		catch(Exception e){ sacar_error(actividad,"Configuracion.ha_actualizado"); }
		
		return resultado;
	}
	
	
	
	/**
	 * Shows two toasts when the configured storage root is missing or is not a directory; an
	 * existing directory produces no output. The toasts go through the shared actividad field, not
	 * the parameter.
	 */
	public static void comprobar_almacenamiento(Activity activity){
		File dir = new File(get_memoria(activity));
		if(dir.exists()){
			if(dir.isDirectory()){
			}else{
				Toast.makeText(actividad.getBaseContext(), "Error comprobando Almacenamiento.",Toast.LENGTH_LONG).show();
				Toast.makeText(actividad.getBaseContext(), "Configure 'Almacenamiento' en la configuración de la app para poder descargar documentos.",Toast.LENGTH_LONG).show();
			}
		}else{
			Toast.makeText(actividad.getBaseContext(), "Error comprobando Almacenamiento.",Toast.LENGTH_LONG).show();
			Toast.makeText(actividad.getBaseContext(), "Configure 'Almacenamiento' en la configuración de la app para poder descargar documentos.",Toast.LENGTH_LONG).show();
		}
	}
	
	
	
	
	/**
	 * Reads contador, adds one, stores and returns it, so the first call ever returns 1. If
	 * something throws after the read, the method still returns whatever cont held then and shows
	 * an error toast.
	 */
	public static Integer contador_mas_uno(Activity actividad){
		Integer cont = 0;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			
			cont = sharedPrefs.getInt("contador", 0);
	    	cont = cont+1;
			editor.putInt( "contador", cont);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion.contador_mas_uno"); }
		return cont;
	}
	
	
	/**
	 * Reads contador without changing it; 0 when the key is absent or the read fails.
	 */
	public static Integer getcontador(Activity actividad){
		Integer resultado=0;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			resultado = sharedPrefs.getInt("contador", 0);
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion.get_contador"); }
		return resultado;
	}
	
	
	/**
	 * Storage root chosen by the user under the memoria key, defaulting to
	 * Environment.getExternalStorageDirectory as text. All folder paths in this class are appended
	 * to this value, so crear_carpetas and check_memoria depend on it naming an existing
	 * directory.
	 */
	public static String get_memoria(Activity actividad){
		String codigo_valor="memoria";
		String valor_defecto = ""+Environment.getExternalStorageDirectory();
		String resultado = valor_defecto;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getString(codigo_valor, valor_defecto);
		}
		catch(Exception e){ Configuracion.sacar_error(Configuracion.actividad,""+e.toString()+"Configuracion.get_memoria"); }
		return resultado;
	}
	/**
	 * Stores the path as given, with no existence check; that check is left to check_memoria or
	 * comprobar_almacenamiento.
	 */
	public static void set_memoria(Activity actividad, String cadena){
		String codigo_valor="memoria";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putString( codigo_valor, cadena);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion.set_memoria"); }
	}
	
	
	/**
	 * The boolean getters and setters below follow one pattern. The getter returns the stored
	 * value, valor_defecto when the key is absent, and the initial resultado when the read throws.
	 * The setter writes synchronously with commit. For autosave both fallbacks are true.
	 */
	public static boolean get_autosave(Activity actividad){
		String codigo_valor="autosave";
		boolean valor_defecto=true;
		boolean resultado=true;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_autosave(Activity actividad, boolean mostrar){
		String codigo_valor="autosave";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , mostrar);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	/**
	 * The fondo flag only decides in set_fondo whether a background is drawn; which background
	 * lives in the SQLite configuracion table, not in preferences.
	 */
	public static boolean get_fondo_value(Activity actividad){
		String codigo_valor="fondo";
		boolean valor_defecto=false;
		boolean resultado=false;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	public static void set_fondo_value(Activity actividad, boolean mostrar){
		String codigo_valor="fondo";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , mostrar);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	/**
	 * An absent key gives false, but a failing read returns the initial true, so the two fallbacks
	 * differ for this flag.
	 */
	public static boolean get_ocultar_imagenes(Activity actividad){
		String codigo_valor="ocultar_imagenes";
		boolean valor_defecto=false;
		boolean resultado=true;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	public static void set_ocultar_imagenes(Activity actividad, boolean mostrar){
		String codigo_valor="ocultar_imagenes";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , mostrar);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	/**
	 * Takes a plain Context, so it can be called without an Activity; its error toast still goes
	 * through the shared actividad field.
	 */
	public static boolean get_sabados_festivos(Context actividad){
		String codigo_valor="sabados_festivos";
		boolean valor_defecto=false;
		boolean resultado=false;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	public static void set_sabados_festivos(Activity actividad, boolean mostrar){
		String codigo_valor="sabados_festivos";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , mostrar);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	
	
	
	/**
	 * When the key is absent, and also when the read fails, this returns the fixed long string in
	 * valor_defecto rather than an empty string, so a caller testing for "nothing saved" has to
	 * compare against that exact text.
	 */
	public static String get_autosave_ultimo_archivo(Activity actividad){
		String codigo_valor="autosave_ultimo_archivo";
		String valor_defecto="autosave_ultimo_archivo123455687899794651354894651351324859451413549841362135494121384";
		String resultado=valor_defecto;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getString(codigo_valor, valor_defecto);
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,""+e.toString()+"Configuracion.get_autosave_ultimo_archivo"); }
		return resultado;
	}
	public static void set_autosave_ultimo_archivo(Activity actividad, String cadena){
		String codigo_valor="autosave_ultimo_archivo";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putString( codigo_valor, cadena);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion.set_autosave_ultimo_archivo"); }
	}
	
	
	
	
	
	/**
	 * Integer setting that is 1 when the key is absent but 0 when the read throws.
	 */
	public static Integer get_matricula_defecto_fecha_matriculacion(Activity actividad){
		String codigo_valor="matricula_defecto_fecha_matriculacion";
		Integer valor_defecto=1;
		Integer resultado=0;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getInt(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_matricula_defecto_fecha_matriculacion(Activity actividad, Integer codigo){
		String codigo_valor="matricula_defecto_fecha_matriculacion";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putInt( codigo_valor, codigo);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	
	
	/**
	 * Integer setting that is 4 when absent; a failed read yields 0 instead.
	 */
	public static Integer get_seleccion_opciones_gestiones_por_defecto(Activity actividad){
		String codigo_valor="seleccion_opciones_gestiones_por_defecto";
		Integer valor_defecto=4;
		Integer resultado=0;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getInt(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_seleccion_opciones_gestiones_por_defecto(Activity actividad, Integer codigo){
		String codigo_valor="seleccion_opciones_gestiones_por_defecto";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putInt( codigo_valor, codigo);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	
	
	
	/**
	 * The position is stored as a string and parsed on the way out. The default "6" parses to 6,
	 * which pedir_configuracion_legislacion uses as the spinner position, selecting
	 * comunidades_autonomas[6], Castilla-La Mancha. parseInt runs outside the try, so a
	 * non-numeric stored value throws NumberFormatException to the caller.
	 */
	public static Integer get_comunidad_autonoma(Activity actividad){
		String codigo_valor="comunidad_autonoma";
		String valor_defecto="6";
		String resultado="6";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getString(codigo_valor, valor_defecto);
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion.get_comunidad_autonoma"); }
		return Integer.parseInt(resultado);
	}
	
	/**
	 * Writes the position as its decimal string so get_comunidad_autonoma can parse it back;
	 * position 13, for example, is stored as "13".
	 */
	public static void set_comunidad_autonoma(Activity actividad, Integer codigo){
		String codigo_valor="comunidad_autonoma";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putString( codigo_valor, Integer.toString(codigo) );
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	
	
	/**
	 * An absent key yields false; a failing read yields the initial true.
	 */
	public static boolean get_mostrar_albacete(Activity actividad){
		String codigo_valor="mostrar_albacete";
		boolean valor_defecto=false;
		boolean resultado=true;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_mostrar_albacete(Activity actividad, boolean mostrar){
		String codigo_valor="mostrar_albacete";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , mostrar);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	/**
	 * Both fallbacks are true for this flag, so it reads as enabled until the user turns it off.
	 */
	public static boolean get_mostrar_mis_documentos(Activity actividad){
		String codigo_valor="mostrar_mis_documentos";
		boolean valor_defecto=true;
		boolean resultado=true;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_mostrar_mis_documentos(Activity actividad, boolean mostrar){
		String codigo_valor="mostrar_mis_documentos";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , mostrar);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	
	/**
	 * Both fallbacks are true for this flag.
	 */
	public static boolean get_mostrar_seguridad_privada(Activity actividad){
		String codigo_valor="mostrar_seguridad_privada";
		boolean valor_defecto=true;
		boolean resultado=true;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_mostrar_seguridad_privada(Activity actividad, boolean mostrar){
		String codigo_valor="mostrar_seguridad_privada";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , mostrar);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	
	/**
	 * An absent key yields true, but a failing read yields the initial false.
	 */
	public static boolean get_mostrar_leyenda_calendario(Activity actividad){
		String codigo_valor="mostrar_leyenda_calendario";
		boolean valor_defecto=true;
		boolean resultado=false;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_mostrar_leyenda_calendario(Activity actividad, boolean mostrar){
		String codigo_valor="mostrar_leyenda_calendario";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , mostrar);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	/**
	 * Both fallbacks are true, so notifications read as on until explicitly stored as false.
	 */
	public static boolean get_servicio_notificaciones(Activity actividad){
		String codigo_valor="servicio_notificaciones";
		boolean valor_defecto=true;
		boolean resultado=true;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_servicio_notificaciones(Activity actividad, boolean mostrar){
		String codigo_valor="servicio_notificaciones";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , mostrar);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	
	
	
	/**
	 * Base address of the documents' server; Documentos appends each entry's YYYY/MM/<archivo> to it,
	 * so it ends with a slash.
	 */
	public static String get_servidor_documentos(Activity actividad){
		// A stored value replaces the default unchecked, so a saved address reaches callers
		// exactly as written; on a failed read the default is kept and a toast is shown.
		String codigo_valor="servidor_documentos";
		String valor_defecto="https://documentos.example/";
		String resultado=valor_defecto;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getString(codigo_valor, valor_defecto);
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion.get_servidor_documentos"); }
		return resultado;
	}
	
	
	/**
	 * Shows a dialog filled from three preferences: two checkboxes and a community spinner whose
	 * flag image follows the selection. Nothing is saved until Aceptar, which writes the spinner
	 * position and both checkbox states and then asks the activity to reload its content if it is
	 * a Legislacion. For any other activity the cast fails and the exception is swallowed.
	 * Cancelar and back discard the edits.
	 */
	public static void pedir_configuracion_legislacion(Activity nueva_actividad){
		actividad = nueva_actividad;
		View promptsView = LayoutInflater.from(actividad).inflate(R.layout.layout_dialogo_configuracion_legislacion, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
		alertDialogBuilder.setView(promptsView);
		
		final CheckBox check_ab = (CheckBox)promptsView.findViewById(R.id.check_mostrar_albacete);
		check_ab.setChecked(get_mostrar_albacete(actividad));
		
		final CheckBox check_seg_privada = (CheckBox)promptsView.findViewById(R.id.check_mostrar_seguridad_privada);
		check_seg_privada.setChecked(get_mostrar_seguridad_privada(actividad));
		
		final ImageView imagen_ca = (ImageView)promptsView.findViewById(R.id.imagen_dialogo_ca);
		final Spinner spinner_ca = (Spinner) promptsView.findViewById(R.id.spinner_dialogo_ca);
		ArrayAdapter<String> adaptador = new ArrayAdapter <String>(actividad, android.R.layout.simple_spinner_item, comunidades_autonomas );
		adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_ca.setAdapter(adaptador);
	 	
		// Setting the image inside the listener keeps it in step with whatever position the
		// spinner ends up on, including the one restored from the preference below.
		spinner_ca.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    @Override
		    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		    	imagen_ca.setImageResource(comunidades_autonomas_drawables[position]);
		    }
		    @Override
		    public void onNothingSelected(AdapterView<?> arg0) {}
		});
		// Restoring here relies on the stored value being a valid position in
		// comunidades_autonomas.
		spinner_ca.setSelection(Configuracion.get_comunidad_autonoma(actividad));
		
		
		alertDialogBuilder
				.setTitle("Configuración de Legislación")
				.setCancelable(true)
				.setPositiveButton("Aceptar",new DialogInterface.OnClickListener() 
				{public void onClick(DialogInterface dialog,int id) 
				{
					// The position is stored, not the name, so the order of comunidades_autonomas
					// is part of the saved data; reordering the array changes what existing saved
					// values mean.
					set_comunidad_autonoma(actividad,spinner_ca.getSelectedItemPosition());
					set_mostrar_albacete(actividad, check_ab.isChecked());
					set_mostrar_seguridad_privada(actividad, check_seg_privada.isChecked());
					try{((Legislacion)actividad).cargar_contenido();}catch(Exception e){}
					dialog.cancel();
				}
				})
				.setNegativeButton("Cancelar",new DialogInterface.OnClickListener() 
				{public void onClick(DialogInterface dialog,int id) 
				{dialog.cancel();}});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	
	
	
	
	
	
	
	
	
	/**
	 * Maps the stored order code to a whole ORDER BY clause: 0 newest date first, 1 oldest first,
	 * 2 and 3 alphabetical by nombre, matricula, establecimiento and extra1. Any other code keeps
	 * the initial date-ascending clause. For example, after setorden_listado_base_datos with 2
	 * this returns the ascending alphabetical clause.
	 */
	public static String getorden_listado_base_datos(Activity actividad){
		String codigo_valor="orden_listado_base_datos";
		Integer valor_defecto=1;
		Integer resultado_int=1;
		String resultado="ORDER BY fecha ASC";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado_int = sharedPrefs.getInt(codigo_valor, valor_defecto);
			if(resultado_int==0){resultado="ORDER BY fecha DESC";}
			if(resultado_int==1){resultado="ORDER BY fecha ASC";}
			if(resultado_int==2){resultado="ORDER BY nombre, matricula, establecimiento, extra1 ASC";}
			if(resultado_int==3){resultado="ORDER BY nombre, matricula, establecimiento, extra1 DESC";}
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion.getorden_listado_base_datos"); }
		return resultado;
	}
	
	
	/**
	 * Returns the same stored code raw, default 1, so a screen can preselect the current order.
	 */
	public static int getorden_listado_base_datos_int(Activity actividad){
		String codigo_valor="orden_listado_base_datos";
		Integer valor_defecto=1;
		Integer resultado_int=1;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado_int = sharedPrefs.getInt(codigo_valor, valor_defecto);
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion.getorden_listado_base_datos"); }
		return resultado_int;
	}
	
	
	
	/**
	 * Text label for the same code as getorden_listado_base_datos; codes outside 0 to 3 keep the
	 * "*error*" text, so a new code has to be added to both mappings together.
	 */
	public static String getorden_listado_base_datos_text(Activity actividad){
		String codigo_valor="orden_listado_base_datos";
		Integer valor_defecto=1;
		Integer resultado_int=1;
		String resultado="Ordenados por: *error*";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado_int = sharedPrefs.getInt(codigo_valor, valor_defecto);
			if(resultado_int==0){resultado="Ordenados por: Fecha Actuales";}
			if(resultado_int==1){resultado="Ordenados por: Fecha Antiguos";}
			if(resultado_int==2){resultado="Ordenados por: Alfabético A-Z";}
			if(resultado_int==3){resultado="Ordenados por: Alfabético Z-A";}
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion.getorden_listado_base_datos_text"); }
		return resultado;
	}
	
	
	/**
	 * Writes the order code read by the three getters above; no range check is made here.
	 */
	public static void setorden_listado_base_datos(Activity actividad, Integer cod){
		String codigo_valor="orden_listado_base_datos";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putInt( codigo_valor, cod);
			editor.commit();
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.setorden_listado_base_datos");}
	}
	
	
	
	
	
	
	
	/**
	 * Both fallbacks are false, so automatic search stays off until enabled.
	 */
	public static boolean get_base_datos_busqueda_automatica(Activity actividad){
		String codigo_valor="base_datos_busqueda_automatica";
		boolean valor_defecto=false;
		boolean resultado=false;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_base_datos_busqueda_automatica(Activity actividad, boolean mostrar){
		String codigo_valor="base_datos_busqueda_automatica";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , mostrar);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	/**
	 * Both fallbacks are true, so the last search is remembered unless the user turns it off.
	 */
	public static boolean get_base_datos_recordar_ultima_busqueda(Activity actividad){
		String codigo_valor="base_datos_recordar_ultima_busqueda";
		boolean valor_defecto=true;
		boolean resultado=true;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_base_datos_recordar_ultima_busqueda(Activity actividad, boolean mostrar){
		String codigo_valor="base_datos_recordar_ultima_busqueda";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , mostrar);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	/**
	 * The last search type is stored as a string under datos_ultima_busqueda_tipo and parsed
	 * outside the try, so a non-numeric value throws to the caller; an absent key gives 0.
	 */
	public static Integer get_base_datos_ultima_busqueda_tipo(Activity actividad){
		String codigo_valor="datos_ultima_busqueda_tipo";
		String valor_defecto="0";
		String resultado="0";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getString(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return Integer.parseInt(resultado);
	}
	
	/**
	 * Stored as a decimal string to match the parse in the getter.
	 */
	public static void set_base_datos_ultima_busqueda_tipo(Activity actividad, Integer codigo){
		String codigo_valor="datos_ultima_busqueda_tipo";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putString( codigo_valor , Integer.toString( codigo));
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	/**
	 * Same string storage and unguarded parse as the search type, under its own subtipo key;
	 * absent gives 0.
	 */
	public static Integer get_base_datos_ultima_busqueda_subtipo(Activity actividad){
		String codigo_valor="datos_ultima_busqueda_subtipo";
		String valor_defecto="0";
		String resultado="0";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getString(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return Integer.parseInt(resultado);
	}
	
	/**
	 * Written as a decimal string so the getter's parse succeeds.
	 */
	public static void set_base_datos_ultima_busqueda_subtipo(Activity actividad, Integer codigo){
		String codigo_valor="datos_ultima_busqueda_subtipo";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putString( codigo_valor , Integer.toString( codigo));
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	/**
	 * Last search text; empty both when nothing was saved and when the read fails.
	 */
	public static String get_base_datos_ultima_busqueda_texto(Activity actividad){
		String codigo_valor="datos_ultima_busqueda_texto";
		String valor_defecto="";
		String resultado="";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getString(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	public static void set_base_datos_ultima_busqueda_texto(Activity actividad, String codigo){
		String codigo_valor="datos_ultima_busqueda_texto";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putString( codigo_valor , codigo);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	
	
	
	/**
	 * Returns the editable label of a task type. The key is built from the number: tipo 2 reads
	 * gestiones_tipo2 and, if nothing was saved, returns "Asistencia juzgado". Types outside 1 to
	 * 4 fall back to "Tipo Desconocido". A failed read returns an empty string, not the default.
	 */
	public static String get_gestiones_tipo(Activity actividad, int tipo){
		String codigo_valor="gestiones_tipo" + Integer.toString(tipo);
		String valor_defecto= "Tipo Desconocido";
		if(tipo==1){	valor_defecto= "Hora extra";}
		if(tipo==2){	valor_defecto= "Asistencia juzgado";}
		if(tipo==3){	valor_defecto= "Licencia";}
		if(tipo==4){	valor_defecto= "Anotaciones / Otras";}
		String resultado="";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getString(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	/**
	 * Overrides the label for one type under the same numbered key the getter reads, so tipo 3
	 * writes gestiones_tipo3.
	 */
	public static void set_gestiones_tipo(Activity actividad, int tipo, String codigo){
		String codigo_valor="gestiones_tipo" + Integer.toString(tipo);
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putString( codigo_valor , codigo);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	
	
	
	 
	//CONFIGURACIÓN INICIAL DE LA APP
	public static void ha_configurado_por_primera_vez(Activity actividad){
		// Shows the first-run setup prompt while the stored ha_configurado_por_primera_vez value
		// is below version_aviso_legal. The only method here that stores a positive value,
		// eliminar_ha_configurado_por_primera_vez, writes 1. With version_aviso_legal at 1 the
		// prompt therefore stops once the user answers Sí, and the comparison reuses that
		// constant, so changing it also affects this prompt.
		String codigo_valor = "ha_configurado_por_primera_vez";
		Integer valor_defecto = 0;
		Integer resultado_int = 0;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado_int = sharedPrefs.getInt(codigo_valor, valor_defecto);
			if(resultado_int==0){ // Es la primerva vez que entra, no se ha configurado todavía
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt( codigo_valor , 0);
				editor.commit();
			}
			boolean aceptado = false;
			if(resultado_int>=version_aviso_legal){aceptado=true;} //Ya se ha configurado
			if(!aceptado){//Si no se ha configurado, se le ofrece hacerlo
				mostrar_aviso_configuracion_primera_vez(actividad);
			}
			
		}
		catch(Exception e){ sacar_error(actividad,""+e.toString()+"Configuracion.ha_configurado_por_primera_vez"); }
	}
	
	/**
	 * Non-cancelable prompt. Sí first records setup as done and then opens the Configuraciones
	 * activity, so leaving that screen without changes still counts as configured. Más tarde
	 * records nothing, so the next ha_configurado_por_primera_vez call asks again.
	 */
	public static void mostrar_aviso_configuracion_primera_vez(Activity nueva_actividad){
		actividad = nueva_actividad;
		View promptsView = LayoutInflater.from(nueva_actividad).inflate(R.layout.layout_dialogo_pregunta, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(nueva_actividad);
		alertDialogBuilder.setView(promptsView);
		TextView text1= (TextView) promptsView.findViewById(R.id.text_dialogo_pregunta_info);
		TextView text2= (TextView) promptsView.findViewById(R.id.text_dialogo_pregunta_pregunta);
		text1.setText("Todavía no ha configurado los parámetros básicos de la app.");
		text2.setText("¿Desea hacerlo ahora?");
		alertDialogBuilder.setIcon(R.drawable.ic_launcher);
		alertDialogBuilder.setTitle("Configura CQPolicial 2");
		alertDialogBuilder
		.setCancelable(false)
		.setPositiveButton("Sí",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int which) 
				{
					dialog.cancel();
					eliminar_ha_configurado_por_primera_vez(actividad);
					Intent intent10 = new Intent();
					intent10.setComponent(new ComponentName(actividad, Configuraciones.class));
					actividad.startActivity(intent10);
				}
			}
		)
		.setNegativeButton("Más tarde",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int which) 
		{dialog.cancel();}});
		AlertDialog alertDialog = alertDialogBuilder.create();		
		alertDialog.show();
	}
	
	
	
	/**
	 * Stores 1 under ha_configurado_por_primera_vez; unlike the other setters here it has no try
	 * block, so a preferences failure propagates to the caller.
	 */
	public static void eliminar_ha_configurado_por_primera_vez(Activity actividad){
		String codigo_valor = "ha_configurado_por_primera_vez";
		SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
		SharedPreferences.Editor editor = sharedPrefs.edit();
		editor.putInt( codigo_valor , 1);
		editor.commit();
	}
	
	
	
	
	//ACEPTACIÓN DEL AVISO LEGAL
	public static boolean ha_aceptado_el_aviso_legal(Activity actividad){
		// Returns true when the stored aviso_legal value already reaches version_aviso_legal. When
		// it does not, it opens the legal notice dialog and returns false. The dialog is
		// asynchronous, so false means the user has not answered yet, and acceptance is recorded
		// later by aceptar_aviso_legal. On an exception the method returns true and shows an error
		// toast.
		boolean muestra_dialog = true;
		String codigo_valor = "aviso_legal";
		Integer valor_defecto = 0;
		Integer resultado_int = 0;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado_int = sharedPrefs.getInt(codigo_valor, valor_defecto);
			if(resultado_int==0){ // Es la primerva vez que entra, hay que ponerlo por defecto a 0
				SharedPreferences.Editor editor = sharedPrefs.edit();
				editor.putInt( codigo_valor , 0);
				editor.commit();
			}
			
			boolean aceptado = false;
			if(resultado_int>=version_aviso_legal){aceptado=true;} //Ya ha aceptado la versión actual
			if(!aceptado){//Si no ha aceptado el aviso legal, se le muestra y se le pide. 
				muestra_dialog = false;
				mostrar_aviso_legal(actividad);
			}
			
			
		}
		catch(Exception e){ sacar_error(actividad,""+e.toString()+"Configuracion.ha_aceptado_el_aviso_legal"); }
		return muestra_dialog;
	}
	
	
	//ACEPTAR EL AVISO LEGAL
	public static void aceptar_aviso_legal(Activity actividad){
		// Records acceptance by storing the current version_aviso_legal; if that constant is later
		// raised, the stored number falls below it and the notice is shown again.
		String codigo_valor = "aviso_legal";
		Integer valor = version_aviso_legal;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putInt( codigo_valor , valor);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion.aceptar_aviso_legal"); }
	}
	

	/**
	 * Loads assets/aviso_legal.txt and shows it with the footer in a non-cancelable dialog.
	 * Accepting stores the acceptance. Cancelar closes the dialog and finishes the activity passed
	 * in, so the user cannot go on without accepting. If the asset cannot be read, the dialog
	 * still opens with an empty body.
	 */
	public static void mostrar_aviso_legal(Activity nueva_actividad){
		actividad = nueva_actividad;
		String texto_aviso_legal = "";
		AssetManager assetManager = actividad.getAssets();
		try {
			InputStream in = assetManager.open("aviso_legal.txt");
			if (in != null) {
				InputStreamReader isr = new InputStreamReader(in,"UTF-8");
				BufferedReader ins = new BufferedReader(isr); 
				String line = "";
				
				// readLine strips line terminators, so each line is appended with an explicit
				// newline; a three-line file yields text that ends in a newline.
				while((line = ins.readLine()) != null){
					texto_aviso_legal = texto_aviso_legal+""+line+"\n";
				}
			    ins.close();
			}else{
				Log.e("Input Stream Problem", "Input stream of text file is null");
			}
		} catch (Exception e) {
			Log.e("0003:Error in get stream", e.getMessage());
		}
		
		View promptsView = LayoutInflater.from(nueva_actividad).inflate(R.layout.layout_dialogo_aviso_legal, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(nueva_actividad);
		alertDialogBuilder.setView(promptsView);
		TextView text= (TextView) promptsView.findViewById(R.id.text_dialogo_aviso_legal);
		TextView text_pie= (TextView) promptsView.findViewById(R.id.text_dialogo_aviso_legal_pie);
		text.setText(texto_aviso_legal);
		text_pie.setText(pie_aviso_legal);

		alertDialogBuilder.setIcon(R.drawable.ic_launcher);
		alertDialogBuilder.setTitle("Aviso Legal y Condiciones");
		alertDialogBuilder
		.setCancelable(false)
		.setPositiveButton("He leido y acepto las condiciones",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int which) 
				{
					dialog.cancel();
					aceptar_aviso_legal(actividad);
				}
			}
		)
		.setNegativeButton("Cancelar",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int which) 
		{dialog.cancel(); actividad.finish();}});
		AlertDialog alertDialog = alertDialogBuilder.create();
		
		alertDialog.show();
	}
	
	

	
	/**
	 * Same text loading as mostrar_aviso_legal, but the dialog is cancelable and its only button
	 * closes it. It records nothing and never finishes the activity.
	 */
	public static void mostrar_aviso_legal2(Activity nueva_actividad){
		actividad = nueva_actividad;
		String texto_aviso_legal = "";
		AssetManager assetManager = actividad.getAssets();
		try {
			InputStream in = assetManager.open("aviso_legal.txt");
			if (in != null) {
				InputStreamReader isr = new InputStreamReader(in,"UTF-8");
				BufferedReader ins = new BufferedReader(isr); 
				String line = "";
				
				while((line = ins.readLine()) != null){
					texto_aviso_legal = texto_aviso_legal+""+line+"\n";
				}
			    ins.close();
			}else{
				Log.e("Input Stream Problem", "Input stream of text file is null");
			}
		} catch (Exception e) {
			Log.e("0003:Error in get stream", e.getMessage());
		}
		
		View promptsView = LayoutInflater.from(nueva_actividad).inflate(R.layout.layout_dialogo_aviso_legal, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(nueva_actividad);
		alertDialogBuilder.setView(promptsView);
		TextView text= (TextView) promptsView.findViewById(R.id.text_dialogo_aviso_legal);
		TextView text_pie= (TextView) promptsView.findViewById(R.id.text_dialogo_aviso_legal_pie);
		text.setText(texto_aviso_legal);
		text_pie.setText(pie_aviso_legal);

		alertDialogBuilder.setIcon(R.drawable.ic_launcher);
		alertDialogBuilder.setTitle("Aviso Legal y Condiciones");
		alertDialogBuilder
		.setCancelable(true)
		.setPositiveButton("Cerrar",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int which) 
				{
					dialog.cancel();
				}
			}
		);
		AlertDialog alertDialog = alertDialogBuilder.create();
		
		alertDialog.show();
	}
	
	
	
	
	
	
	//CREAR Y GUARDAR CONTRASEÑA EN BASE DE DATOS DEL DISPOSITIVO
	public static void crear_registro_password(Activity nueva_actividad){
		// Ensures the configuracion table has a password row, inserting ('password', '', 0) only
		// when the count is 0, so repeated calls leave an existing row untouched. The insert names
		// no columns, so its value order must match the table's column order: nombre, then
		// valor_text, then valor_int, the names the queries below use.
		try{
			actividad = nueva_actividad;
			admin = new base_datos_cqpolicial2(actividad,nombre_base_datos, null, 1);
			bd = admin.getWritableDatabase();
			String nombre="password";
			String valor_text= "";
			Integer valor_int=0;
			String sql_crear_conf4 = "INSERT INTO configuracion VALUES ('"+nombre+"', '"+valor_text+"', "+valor_int+")";
			Cursor fila; Integer resultado;
			fila = bd.rawQuery("SELECT COUNT(*) FROM configuracion WHERE nombre='password'", null );
			if (fila.moveToFirst()){resultado = fila.getInt(0);}else{resultado = 0;}	fila.close();
			
			if(resultado==0){//Si no existe ninguna se crea
				bd.execSQL(sql_crear_conf4);
			}
			
			bd.close();
		}
		catch(Exception e){ sacar_error(actividad,"Configuracion.crear_registro_password"); }
	}
	
	
	/**
	 * Returns valor_text of the password row, or an empty string when the row is missing or the
	 * query fails; setpassword and pedir_password treat an empty result as no password set. Its
	 * error toast label names crear_registro_password.
	 */
	public static String getpassword(Activity nueva_actividad){
		String pass="";
		try{
			actividad = nueva_actividad;
			admin = new base_datos_cqpolicial2(actividad,nombre_base_datos, null, 1);
			bd = admin.getWritableDatabase();
			Cursor fila;
			fila = bd.rawQuery("SELECT valor_text FROM configuracion WHERE nombre='password'", null );
			if (fila.moveToFirst()){ pass = fila.getString(0); }
			else{ pass=""; }
			fila.close();
			bd.close();
		}
		catch(Exception e){ sacar_error(actividad,"Configuracion.crear_registro_password"); }
		return pass;
	}
	
	/**
	 * Binds the new value as a parameter. The UPDATE changes only an existing row, so
	 * crear_registro_password must have run first or nothing is stored. Passing an empty string is
	 * how protection is removed.
	 */
	public static void updatepassword(Activity nueva_actividad, String nuevo_password){
		try{
			actividad = nueva_actividad;
			admin = new base_datos_cqpolicial2(actividad,nombre_base_datos, null, 1);
			bd = admin.getWritableDatabase();
			String sql_actualizar="UPDATE configuracion SET valor_text=? WHERE nombre='password'";
			bd.execSQL(sql_actualizar, new Object[]{nuevo_password});
			bd.close();
		}
		catch(Exception e){ sacar_error(actividad,"Configuracion.crear_registro_password"); }
	}
	
	
	/**
	 * With fewer than 3 characters stored it goes straight to creating a new password; otherwise
	 * it asks for the current one in modify mode (caso 0). A stored length of exactly 3 reaches
	 * pedir_password, which treats 3 or fewer characters as no password and opens the same
	 * new-password dialog, so both paths end alike.
	 */
	public static void setpassword(Activity nueva_actividad){
		actividad = nueva_actividad;
		
		String pass = getpassword(actividad);
		if(pass.length()<3){					
			pedir_password_nuevo(actividad);
		}else{
			pedir_password(actividad, 0);
		}
	}
	
	/**
	 * Asks for the new password twice and saves it only when both entries match and have at least
	 * 4 characters, so any password set here is 4 or more long. The dialog's button closes it in
	 * every case, so after a rejected entry the user sees the toasts and has to reopen it.
	 */
	public static void pedir_password_nuevo(Activity nueva_actividad){
		actividad = nueva_actividad;
		try{
			View promptsView = LayoutInflater.from(actividad).inflate(R.layout.layout_dialogo_nuevo_password, null);
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
			alertDialogBuilder.setView(promptsView);
	 
			alertDialogBuilder.setIcon(R.drawable.ic_action_accounts);
			alertDialogBuilder.setTitle("Nueva contraseña");
			final EditText userInput1 = (EditText) promptsView.findViewById(R.id.edit_dialogo_nuevo_password1);
			final EditText userInput2 = (EditText) promptsView.findViewById(R.id.edit_dialogo_nuevo_password2);
			
			alertDialogBuilder
			.setCancelable(true)
			.setPositiveButton("Guardar Contraseña",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int id) 
					{
						String nombre1 = userInput1.getText().toString();
						String nombre2 = userInput2.getText().toString();
						if(nombre1.equals(nombre2) && nombre1.length()>=4){
							updatepassword(actividad, nombre1);
							Toast.makeText(actividad.getBaseContext(), "La nueva contraseña se ha guardado con exito.", Toast.LENGTH_LONG).show();
							dialog.cancel();
						}else{
							Toast.makeText(actividad.getBaseContext(), "La contraseña NO se ha guardado.", Toast.LENGTH_LONG).show();
							// The length message takes priority; the mismatch message appears only
							// when the length was acceptable.
							if(nombre1.length()<4){Toast.makeText(actividad.getBaseContext(), "Las contraseña debe contener al menos 4 caracteres o dígitos.", Toast.LENGTH_LONG).show();}
							else if(!nombre1.equals(nombre2)){Toast.makeText(actividad.getBaseContext(), "Las contraseñas no coinciden.", Toast.LENGTH_LONG).show(); }
						}
					}
				})
			.setNegativeButton("Cancelar",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int id) 
					{dialog.cancel();}});
	 
			AlertDialog alertDialog = alertDialogBuilder.create();
	 
			alertDialog.show();
		}
		catch(Exception e1){
			sacar_error(actividad, "Configuracion.pedir_password_nuevo");
		}
	}
	
	/**
	 * caso chooses what a correct password unlocks: 0 reopens the new-password dialog and adds a
	 * button to remove protection, 1 opens Base_datos_listado. When the stored password has 3
	 * characters or fewer, nothing is asked: caso 0 opens the new-password dialog and caso 1 opens
	 * the listing directly. For any other caso a set password shows the dialog, but success only
	 * closes it.
	 */
	public static void pedir_password(Activity nueva_actividad, final Integer caso) {
		
		actividad = nueva_actividad;
		
		String positivo="Aceptar";
		boolean mostrar_eliminar=false;
		
		try{
			
			String pass = getpassword(actividad);
			
			if(pass.length()<=3){					
				if(caso==0){	pedir_password_nuevo(actividad); }
				if(caso==1){
					Intent intent10 = new Intent();
					intent10.setComponent(new ComponentName(actividad, Base_datos_listado.class));
					actividad.startActivity(intent10);
				}
			}else{
				if(caso==0){	positivo="Modificar"; 	mostrar_eliminar=true;}
				
				View promptsView = LayoutInflater.from(actividad).inflate(R.layout.layout_dialogo_password, null);
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
				alertDialogBuilder.setView(promptsView);
		 
				alertDialogBuilder.setIcon(R.drawable.ic_action_accounts);
				alertDialogBuilder.setTitle("Contraseña");
				final EditText userInput = (EditText) promptsView.findViewById(R.id.edit_dialogo_password);
				
				alertDialogBuilder
				.setCancelable(true)
				.setPositiveButton(positivo,new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int id) 
						{
							// The stored password is read again at click time, so the check uses
							// the current value rather than one captured when the dialog opened.
							String nombre = userInput.getText().toString();
							String password = getpassword(actividad);
							if(nombre.equals(password)){
								if(caso==0){	pedir_password_nuevo(actividad); }
								if(caso==1){
									Intent intent10 = new Intent();
									intent10.setComponent(new ComponentName(actividad, Base_datos_listado.class));
									actividad.startActivity(intent10);
								}
								dialog.cancel();
							}else{
								Toast.makeText(actividad.getBaseContext(), "Contraseña incorrecta.", Toast.LENGTH_LONG).show();
							}
						}
					})
					.setNegativeButton("Cancelar",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int id) 
					{dialog.cancel();}});
				// The remove button exists only in modify mode. It checks the typed password too
				// and, on a match, stores an empty string, which later calls read as no password.
				if(mostrar_eliminar){
					alertDialogBuilder
					.setNeutralButton("Eliminar Contraseña",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int id) 
					{
						String nombre = userInput.getText().toString();
						String password = getpassword(actividad);
						if(nombre.equals(password)){
							updatepassword(actividad,"");
							Toast.makeText(actividad.getBaseContext(), "Se ha eliminado la protección mediante contraseña.", Toast.LENGTH_LONG).show();
						}else{
							Toast.makeText(actividad.getBaseContext(), "Contraseña incorrecta.", Toast.LENGTH_LONG).show();
						}
						dialog.cancel();
					}
				});
				}
				
				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
				
			}
			
		}
		catch(Exception e1){
			sacar_error(actividad, "Configuracion.pedir_password");
		}
		
	}
	
	
	/**
	 * Returns the telephony device id, or an empty string when the service is unavailable or the
	 * call throws, in which case an error toast is shown. A null from the platform call is passed
	 * through as is.
	 */
	public static String get_imei(Activity actividad){
		String imei = "";
		try{
			TelephonyManager tm = (TelephonyManager)actividad.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm  != null) {
				imei = tm.getDeviceId();
			}
		}catch(Exception e){
			sacar_error(Configuracion.actividad,"Imposible obtener imei");
		}
		
		return imei;
	}
	
	
	
	
	//DIALOGOS -------------------------------------------------------------------------------------------------------------------------------------->
	public static void mostrar_cambios(Activity nueva_actividad){//cambios.txt
		// Reads assets/cambios.txt and builds styled text for the changes dialog: each line
		// becomes its own span with a trailing newline, and the bold style covers only the line's
		// own characters, not the newline. A read failure is logged, and the dialog shows whatever
		// was read before it.
		actividad = nueva_actividad;
		try{
			String texto_cambios = "";
			Spanned texto_cambios_span_final = new SpannableString("");
			AssetManager assetManager = actividad.getAssets();
			try {
				InputStream in = assetManager.open("cambios.txt");
				if (in != null) {
					InputStreamReader isr = new InputStreamReader(in,"UTF-8");
					BufferedReader ins = new BufferedReader(isr); 
					String line = "";
					
					while((line = ins.readLine()) != null){
						texto_cambios = texto_cambios+""+line+"\n";
						Spannable texto_cambios_span_aux = new SpannableString(line+"\n");
						// Las líneas de versión se muestran en negrita
						if(line.contains("Versión")){texto_cambios_span_aux.setSpan(new StyleSpan(Typeface.BOLD), 0, line.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);}
						// TextUtils.concat keeps the spans of both pieces, which plain string
						// concatenation would drop; the result is cast back to Spanned for the
						// next round of the loop.
						texto_cambios_span_final = (Spanned) TextUtils.concat(texto_cambios_span_final,texto_cambios_span_aux);
					}
				    ins.close();
				}else{
					Log.e("Input Stream Problem", "Input stream of text file is null");
				}
			} catch (Exception e) {
				Log.e("0003:Error in get stream", e.getMessage());
			}
			
			
			LayoutInflater li = LayoutInflater.from(nueva_actividad);
			View promptsView = li.inflate(R.layout.layout_dialogo_ultimos_cambios, null);
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(nueva_actividad);
			alertDialogBuilder.setView(promptsView);
			
			TextView text= (TextView) promptsView.findViewById(R.id.text_dialogo_ultimos_cambios);
			text.setText( texto_cambios_span_final);
	 
			alertDialogBuilder.setIcon(R.drawable.ic_action_about);
			alertDialogBuilder.setTitle("Últimos cambios");
			
			alertDialogBuilder
			.setCancelable(true)
			.setPositiveButton("Cerrar",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int which) 
					{dialog.cancel();}
				}
			);
	 
			AlertDialog alertDialog = alertDialogBuilder.create();
			
			alertDialog.show();
		}catch(Exception e1){ sacar_error(actividad, "Configuracion.mostrar_cambios"); }
	}
	
	/**
	 * The header is picked by codigo from titulo: 0 database, 1 detail, 2 shift calendar, 3 tasks,
	 * 5 payments, 6 legislation, 7 backups, and 4 is empty. The body is the FAQ text at index 0
	 * whatever codigo is. A codigo outside 0 to 7 throws inside the try and ends in an error toast
	 * with no dialog. The title is the string from version.
	 */
	public static void mostrar_ayuda(Activity nueva_actividad, Integer codigo){
		actividad = nueva_actividad;
		try{
			String[] titulo = new String[]{ "BASE DE DATOS", "BASE DE DATOS / DETALLE", "CALENDARIO DE TURNOS", "GESTIONES", "","PAGAR", "LEGISLACION", "COPIAS DE SEGURIDAD"};
			// For example, codigo 6 gives a header that starts with LEGISLACION on its own line,
			// followed by the instructions heading.
			String cabecera = titulo[codigo] + "\nAYUDA E INSTRUCCIONES:\n";
			String[] mensajes_ayuda2 = new String[]{
					"\n\nPREGUNTAS FRECUENTES:\n\n\n\n" +
					"He comprado la app en mi dispositivo móvil, ¿Tengo que pagar también en mi tablet?\n" +
					"NO, lo único que tienes que hacer es tener el mismo usuario (normalmente cuenta gmail) vinculado a Play Store, de tal modo de que cuando intentes descargar la app desde tu tablet te indique que ya tienes comprada la app, premitiéndote descargarla sin cobrarte de nuevo. Esto mismo ocurre si la comprasete primero desde la tablet o cualquier dispositivo android que tengas.\n\n" +
					"Tenía la app CQPolicial 1, ¿Tengo que volver a introducir todos los datos?\n" +
					"NO, la app CQPolicial 2 es compatible con la versión anterior, de tal modo que puedes restaurar cualquier copia de seguridad de la app CQPolicial 1.\n\n" +
					"¿Que ocurre con la base de datos y la Ley de Protección de Datos?\n" +
					"La base de datos de la aplicación es una base de datos local (se almacena en el propio dispositivo) y en ningún momento se guardan o envían datos a ningún servidor.\n" +
					"Los datos que cada usuario introduzca, serán tratados y custodiados únicamente por él mismo, siendo éste el único responsable de los mismos, no haciéndose responsable la aplicación ni su autor, del incorrecto o ilícito uso de los mismos.\n\n" +
					"¿Y si pierdo el teléfono movil, que ocurre con la base de datos?\n" +
					"Como se ha explicado antes, todos los datos que cada usuario guarde en su dispositivo son responsabilidad de él mismo. La aplicación dispone de una protección con contraseña para éstos casos. Por favor, utilizala.\n\n" +
					"¿Como se descargan las leyes y donde se guardan?\n" +
					"La legislación y documentos que se muestran en la aplicación están en formato PDF, por lo que necesitarás una aplicación capaz de reproducir los mismos (existen muchísimas gratuitas).\n" +
					"Los documentos PDF se descargan sin ningún coste adicional (si para descargarlos usas datos moviles, consulta con tu operador de telefonía movil si tendría cargo adicional por el uso de tráfico de datos) y se almacenan en la memoria del dispositivo seleccionada (Interna o Externa, SD).\n" +
					"Una vez descargados, se puede acceder a ellos de modo offline (sin conexión a internet). Y también puedes acceder a los mismos, si deseas eliminarlos, imprimirlos, copiarlos al PC, en tu memoria externa, en la carpeta 'cqpolicial2/documentos/'.\n\n" +
					"¿La leyes y codificados están actualizados?\n" +
					"Se procura de que siempre estén actualizados, aunque no se puede garantizar al 100%. Si encontrases algún documento obsoleto, por favor, comunicalo y lo solucionaré a la mayor brevedad posible.\n\n" +
					"¿Por qué no puedo configurar la app para que utilice la SD para guardar los documentos?\n" +
					"Lo más probable es que no puedas utilizar la SD debido a la restricción de permisos que se añadió a partir de la versión de Android 4.4 que impide que las apps escriban en la SD. Para eliminar esta restricción debes tener acceso root y eliminar esa restricción con una app específica (hay muchas gratuitas en Play Store).\n\n" +
					"¿Puedo instalar la app en más dispositivos?\n" +
					"Sí, siempre que sigas utilizando la misma cuenta (normalmente gmail) vinculada al nuevo dispisitivo. Esta cuenta debe ser la misma que utilizaste para la compra de la app, de este modo te reconocerá y podrás instalarla cuantas veces quieras en cuantos dispositivos desees.\n\n" +
					"¿Puedo compartir los datos con otro usuario?\n" +
					"Sí, puedes crear copias de seguridad completas de la app o copias de seguridad con algunos datos específicos. Estos archivos generados se pueden enviar vía bluethoot o email. Puedes gestionar todos estos archivos desde la sección Copias de Seguridad desde la página inicial de la app.\n\n" +
					"¿Donde se guardan todos los archivos de la app?\n" +
					"Todos los documentos se guardan en la carpeta CQPolicial2 ubicada en el raiz de la partición de memoria que hayas configurado. Dentro de esta carpeta encontrarás otras subcarpetas muy fáciles de identificar."
			};
			
			
			String pie = "\nPara más información, consultas o sugerencias, visite:\n"+
					"blog-app.example\no\ncontacto@app.example";
			
			LayoutInflater li = LayoutInflater.from(actividad);
			View promptsView = li.inflate(R.layout.layout_dialogo_ayuda, null);
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
			alertDialogBuilder.setView(promptsView);
			
			TextView text_ayuda_cabecera = (TextView) promptsView.findViewById(R.id.text_dialogo_ayuda_cabecera);
			TextView text_ayuda = (TextView) promptsView.findViewById(R.id.text_dialogo_ayuda);
			TextView text_ayuda_pie = (TextView) promptsView.findViewById(R.id.text_dialogo_ayuda_pie);

			text_ayuda_cabecera.setText(cabecera);
			text_ayuda.setText( mensajes_ayuda2[0]);
			
			
			text_ayuda_pie.setText(pie);
	 
			alertDialogBuilder.setIcon(R.drawable.ic_launcher);
			alertDialogBuilder.setTitle(version(nueva_actividad));
			
			
			alertDialogBuilder
			.setCancelable(true)
			.setNegativeButton("Cerrar",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int id)
					{dialog.cancel(); }}
				)
			.setPositiveButton("Contactar",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int id) 
					{
						// The mailto URI carries an encoded subject and an empty body as query
						// parameters, and the chooser offers every app that handles ACTION_SENDTO.
						// The start goes through nueva_actividad, the parameter, not the shared
						// field.
						Intent send = new Intent(Intent.ACTION_SENDTO);
									String uriText = "mailto:" + Uri.encode("contacto@app.example") + 
													 "?subject=" + Uri.encode("Sobre CQPolicial 2") +
													 "&body=" + Uri.encode("");
									Uri uri = Uri.parse(uriText);
									send.setData(uri);
						nueva_actividad.startActivity(Intent.createChooser(send, "Enviar email..."));
						dialog.cancel();
					}
				}
				);
	 
			AlertDialog alertDialog = alertDialogBuilder.create();
			
			alertDialog.show();
		}catch(Exception e1){ sacar_error(actividad, "Configuracion.mostrar_ayuda");	}
	}
	
	/**
	 * Reports an error as a long toast wrapped in a fixed prefix and suffix. Every failure,
	 * including a null activity, is swallowed, so calling it never throws. Most catch blocks in
	 * this class pass the shared actividad field here.
	 */
	public static void sacar_error(Activity actividad, String mensaje_error){
		try{
			String mensaje = "ERROR: "+mensaje_error+"\nSi persiste el error, contacte por favor.";
			Toast.makeText(actividad.getBaseContext(), mensaje, Toast.LENGTH_LONG).show();
		}catch(Throwable t){}
	}
	/**
	 * Context overload for callers without an Activity; it hands the context straight to Toast
	 * instead of going through getBaseContext.
	 */
	public static void sacar_error(Context ctx, String mensaje_error){
		try{
			String mensaje = "ERROR: "+mensaje_error+"\nSi persiste el error, contacte por favor.";
			Toast.makeText(ctx, mensaje, Toast.LENGTH_LONG).show();
		}catch(Throwable t){}
	}
	
	
	
	
	// VARIOS CODIFICADOS	-----------------------------------------------------------------------------------------------------------------------------------------------
	
	public static void set_codificado_basico(Activity actividad, String norma, ArrayList<Item_infraccion> items_list,  ArrayList<String> palabras_clave){
		// Renders the given infraction items into the layout_consultas_codificado_basico container
		// through Funciones_generales.cargar_lista_estilo1, so the activity's current content view
		// must contain that id.
		try{
			Funciones_generales.cargar_lista_estilo1(actividad, norma,items_list, 
					(LinearLayout)actividad.findViewById(R.id.layout_consultas_codificado_basico),
					palabras_clave );
		}catch(Exception e){ sacar_error(actividad, "Configuracion.set_codificado_basico"); }
	}
	
	
	
	
	
	
	
	// VARIOS PREFERENCIAS  -----------------------------------------------------------------------------------------------------------------------------------------------
	
	public static boolean Preferencias_mostrar_albacete(Context ctx){
		// Reads legislacion_albacete, a different key from the mostrar_albacete key written by
		// set_mostrar_albacete, so the two flags are independent; there is no try block, so errors
		// propagate.
		return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("legislacion_albacete", false);
	}
	public static String Preferencias_mostrar_ccaa_texto(Context ctx){
		// Reads legislacion_ccaa, not the comunidad_autonoma key written by
		// set_comunidad_autonoma, then parses it and looks up the label in Mensajes.array_ccaa. A
		// non-numeric value, or an index past that array's end, throws to the caller.
		String valor = PreferenceManager.getDefaultSharedPreferences(ctx).getString("legislacion_ccaa","6");
		Integer indice = Integer.parseInt(valor);
		return Mensajes.array_ccaa[indice];
	}
	/**
	 * Same key and parse as the text variant, returning the index itself instead of a label.
	 */
	public static Integer Preferencias_mostrar_ccaa(Context ctx){
		String valor = PreferenceManager.getDefaultSharedPreferences(ctx).getString("legislacion_ccaa","6");
		Integer indice = Integer.parseInt(valor);
		return indice;
	}
	
	
	
	/**
	 * Integer setting that is 4 both when absent and when the read fails. It takes a Context,
	 * while its error toast uses the shared actividad field.
	 */
	public static Integer get_limite_busqueda_base_datos(Context ctx){
		String codigo_valor="limite_busqueda_base_datos";
		Integer valor_defecto=4;
		Integer resultado_int=4;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(ctx);
			resultado_int = sharedPrefs.getInt(codigo_valor, valor_defecto);
		}
		catch(Exception e){ sacar_error(actividad,"Configuracion.getlimite_busqueda_base_datos"); }
		return resultado_int;
	}
	
	
	/**
	 * Writes the limit with no range check; its error toast label names
	 * setorden_listado_base_datos.
	 */
	public static void set_limite_busqueda_base_datos(Context ctx, Integer cod){
		String codigo_valor="limite_busqueda_base_datos";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(ctx);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putInt( codigo_valor, cod);
			editor.commit();
		}
		catch(Exception e){sacar_error(actividad,"Configuracion.setorden_listado_base_datos");}
	}
	
	
	
	
	
	
	
	
	
	//NAVEGADOR ------------------------------------------------------------------------------------------------------------------------
	
	public static boolean get_navegador_seguir_posicion(Activity actividad){
		// An absent key yields false; a failing read yields the initial true.
		String codigo_valor="navegador_seguir_posicion";
		boolean valor_defecto=false;
		boolean resultado=true;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_navegador_seguir_posicion(Activity actividad, boolean seguir){
		String codigo_valor="navegador_seguir_posicion";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , seguir);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	
	/**
	 * The default name ends with a space. A failing read returns an empty string rather than the
	 * default.
	 */
	public static String get_navegador_nombre_defecto_ubicacion(Activity actividad){
		String codigo_valor="navegador_nombre_defecto_ubicacion";
		String valor_defecto="Sin nombre ";
		String resultado="";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getString(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_navegador_nombre_defecto_ubicacion(Activity actividad, String codigo){
		String codigo_valor="navegador_nombre_defecto_ubicacion";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putString( codigo_valor , codigo);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	/**
	 * Same pattern as the location name: the default ends with a space, and a failing read returns
	 * an empty string.
	 */
	public static String get_navegador_nombre_defecto_ubicacion_tipo(Activity actividad){
		String codigo_valor="navegador_nombre_defecto_ubicacion_tipo";
		String valor_defecto="Tipo ";
		String resultado="";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getString(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_navegador_nombre_defecto_ubicacion_tipo(Activity actividad, String codigo){
		String codigo_valor="navegador_nombre_defecto_ubicacion_tipo";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putString( codigo_valor , codigo);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	/**
	 * Reads navegador_refresco_ubicacion as a string, default "500", and parses it; the parse is
	 * unguarded, so a non-numeric stored value throws to the caller.
	 */
	public static Integer Preferencias_refresco_ubicaciones(Context ctx){
		String valor = PreferenceManager.getDefaultSharedPreferences(ctx).getString("navegador_refresco_ubicacion","500");
		Integer indice = Integer.parseInt(valor);
		return indice;
	}
	
	
	
	/**
	 * Both fallbacks are true, so empty types are hidden unless the user turns this off.
	 */
	public static boolean get_navegador_ocultar_tipos_vacios(Activity actividad){
		String codigo_valor="navegador_ocultar_tipos_vacios";
		boolean valor_defecto=true;
		boolean resultado=true;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_navegador_ocultar_tipos_vacios(Activity actividad, boolean seguir){
		String codigo_valor="navegador_ocultar_tipos_vacios";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , seguir);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	/**
	 * Both fallbacks are true for keeping the screen on.
	 */
	public static boolean get_navegador_mantener_pantalla(Activity actividad){
		String codigo_valor="navegador_mantener_pantalla";
		boolean valor_defecto=true;
		boolean resultado=true;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_navegador_mantener_pantalla(Activity actividad, boolean seguir){
		String codigo_valor="navegador_mantener_pantalla";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , seguir);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	

	/**
	 * Both fallbacks are true for following the heading.
	 */
	public static boolean get_navegador_seguir_angulo(Activity actividad){
		String codigo_valor="navegador_seguir_angulo";
		boolean valor_defecto=true;
		boolean resultado=true;
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);
			resultado = sharedPrefs.getBoolean(codigo_valor, valor_defecto);
		}
		catch(Exception e){sacar_error(Configuracion.actividad,"Configuracion.");}
		return resultado;
	}
	
	public static void set_navegador_seguir_angulo(Activity actividad, boolean seguir){
		String codigo_valor="navegador_seguir_angulo";
		try{
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(actividad);//App por defecto
			SharedPreferences.Editor editor = sharedPrefs.edit();
			editor.putBoolean( codigo_valor , seguir);
			editor.commit();
		}
		catch(Exception e){ sacar_error(Configuracion.actividad,"Configuracion."); }
	}
	
	
	
	
	
	
	
	// RUTAS DE ANDROID	-------------------------------------------------------------------------------------------------------------------------------------------------------------------
	
	public static ArrayList<String> cargar_memorias_externas(){
			// Lists directories directly under /storage as display labels, keeping writable
			// volumes that report blocks, sorted case-insensitively. Each label is the folder name
			// in upper case followed by free and total space. A folder sdcard1 with 1,048,576,000
			// bytes free and 2 GiB total yields "SDCARD1 - 1,000MB / 2GB".
			ArrayList<String> items = new  ArrayList<String>();
			
			try{
				File StorageRoot = new File("/storage/");
				
		    	Integer contador=0;
		        if(StorageRoot.exists()) { 
		            // listFiles returns null when /storage cannot be listed; the enhanced for then
		            // throws into the outer catch, which shows a toast and the method returns an
		            // empty list.
		            for (File f : StorageRoot.listFiles()) {
		                if (f.isDirectory()) {
		                    // The size lookups for the label run before the inner try, so a StatFs
		                    // failure there ends the whole loop through the outer catch, keeping
		                    // only entries added before it.
		                    String path = f.getPath();
		                    String s = path.replaceAll("/storage/","");
		                    
		                    //AÑADIENDO ALMACENAMIENTOS DISPONIBLES Y ESPACIO DISPONIBLE 
		                    s = s.toUpperCase()+" - "+getAvailableMemorySize(path)+" / "+getTotalMemorySize(path);
		                    
							try{
								boolean permiso_escritura = f.canWrite();
		                    	// An entry is dropped when the volume reports no blocks, or when
		                    	// the directory is not writable. If StatFs or canWrite throws, the
		                    	// catch keeps the entry.
		                    	if( new StatFs(path).getBlockCount()>0 && permiso_escritura  ){
		                    		items.add(s);
		                    	}
							}catch(Exception e){
								items.add(s);
							}
						                    
		                }
		            }
		        }
		        contador=contador+1;
				
			}
			catch(Exception e){sacar_error(actividad, "Funciones.cargar_memorias_externas");}
			
			// Both strings are lowercased before comparing, so the order ignores case; labels
			// differing only in case compare as equal.
			class NameComparator implements Comparator<String> {
				@Override
				public int compare(String o1, String o2) {
					return ((String) o1).toLowerCase().compareTo(((String) o2).toLowerCase());
				}
			}
	        Collections.sort(items,new NameComparator());
	        
	        return items;
	 }
	
	
	
	/**
	 * Walks /storage with the same tests as cargar_memorias_externas but keeps full paths of the
	 * form /storage/name. Labels are still built for each folder, so a StatFs failure stops the
	 * walk here too and leaves a partial list.
	 */
	public static ArrayList<String> cargar_memorias_externas_values(){
		ArrayList<String> items = new  ArrayList<String>();
		
		try{
			File StorageRoot = new File("/storage/");
			
	    	Integer contador=0;
	        if(StorageRoot.exists()) { 
	            for (File f : StorageRoot.listFiles()) {
	                if (f.isDirectory()) {
	                    String path = f.getPath();
	                    String s = path.replaceAll("/storage/","");
	                    
	                    //AÑADIENDO ALMACENAMIENTOS DISPONIBLES Y ESPACIO DISPONIBLE 
	                    s = s.toUpperCase()+" - "+getAvailableMemorySize(path)+" / "+getTotalMemorySize(path);
	                    
						try{
							boolean permiso_escritura = f.canWrite();
	                    	if( new StatFs(path).getBlockCount()>0 && permiso_escritura  ){
	                    		items.add(f.getPath());
	                    	}
						}catch(Exception e){
							items.add(f.getPath());
						}
					                    
	                }
	            }
	        }
	        contador=contador+1;
			
		}
		catch(Exception e){sacar_error(actividad, "Funciones.cargar_memorias_externas_values");}
		
		class NameComparator implements Comparator<String> {
			@Override
			public int compare(String o1, String o2) {
				return ((String) o1).toLowerCase().compareTo(((String) o2).toLowerCase());
			}
		}
        Collections.sort(items,new NameComparator());
        
        return items;
 }
	
	    /**
	     * Free space is availableBlocks times blockSize, both held as long so the product of large
	     * volumes stays in range, then formatted by formatSize.
	     */
	    public static String getAvailableMemorySize(String path) {
	        StatFs stat = new StatFs( path );
	        long blockSize = stat.getBlockSize();
	        long availableBlocks = stat.getAvailableBlocks();
	        return formatSize( availableBlocks * blockSize );
	    }
	    /**
	     * Total space as block count times block size in long arithmetic, formatted the same way
	     * as free space.
	     */
	    public static String getTotalMemorySize(String path) {
	        StatFs stat = new StatFs( path );
	        long blockSize = stat.getBlockSize();
	        long totalBlocks = stat.getBlockCount();
	        return formatSize( totalBlocks * blockSize );
	    }
	 
	    /**
	     * Divides by 1024 at most three times, truncating each time, and appends the unit of the
	     * last step; then it inserts a comma every three digits from the right. 999 gives "999"
	     * with no unit, 1536 gives "1KB", and 1,048,576,000 gives "1,000MB" because 1000 is below
	     * 1024. 2,199,023,255,552 gives "2,048GB", since GB is the largest unit.
	     */
	    public static String formatSize(long size) {
	        String suffix = null;
	 
	        if (size >= 1024) {
	            suffix = "KB";
	            size /= 1024;
	            if (size >= 1024) {
	                suffix = "MB";
	                size /= 1024;
	                if (size >= 1024) {
	                    suffix = "GB";
	                    size /= 1024;
	                }
	            }	}
	        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));
	        // The offset starts three digits from the right and steps left, and the
	        // greater-than-zero bound stops a comma before the first digit: "123456" becomes
	        // "123,456" and "123" stays unchanged.
	        int commaOffset = resultBuffer.length() - 3;
	        while (commaOffset > 0) {
	            resultBuffer.insert(commaOffset, ',');
	            commaOffset -= 3; 	}
	        if (suffix != null) resultBuffer.append(suffix);
	        return resultBuffer.toString();
	    }
	    
	    
	    
	//REINICIAR BASE DE DATOS -------------------------------------------------------------------
	public static void mostrar_reiniciar_base_de_datos(Activity nueva_actividad){
		// Shows a non-cancelable dialog with four checkboxes, all checked, each beside the record
		// count of one data area taken when the dialog opens. "Eliminar datos" deletes each
		// checked area in order (data, asuntos, calendar, locations) without further confirmation
		// and reports the sum of the counts shown, not a recount. With nothing checked it only
		// shows a toast; the dialog closes in both cases.
		actividad = nueva_actividad;
		LayoutInflater li = LayoutInflater.from(nueva_actividad);
		View promptsView = li.inflate(R.layout.layout_dialogo_reiniciar_base_de_datos, null);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(nueva_actividad);
		alertDialogBuilder.setView(promptsView);
		final TextView text1 = (TextView) promptsView.findViewById(R.id.item_reiniciar_text_1);
		final TextView text2 = (TextView) promptsView.findViewById(R.id.item_reiniciar_text_2);
		final TextView text3 = (TextView) promptsView.findViewById(R.id.item_reiniciar_text_3);
		final TextView text4 = (TextView) promptsView.findViewById(R.id.item_reiniciar_text_4);
		final CheckBox check1 = (CheckBox) promptsView.findViewById(R.id.item_reiniciar_check_1);
		final CheckBox check2 = (CheckBox) promptsView.findViewById(R.id.item_reiniciar_check_2);
		final CheckBox check3 = (CheckBox) promptsView.findViewById(R.id.item_reiniciar_check_3);
		final CheckBox check4 = (CheckBox) promptsView.findViewById(R.id.item_reiniciar_check_4);
		check1.setChecked(true);
		check2.setChecked(true);
		check3.setChecked(true);
		check4.setChecked(true);
		
		// The four counts are read once, before the dialog appears, and the same values feed both
		// the labels and the final total.
		final Integer int1 = Base_datos_funciones.total_datos(actividad);
		final Integer int2 = Asuntos_funciones.total_registros_asuntos( actividad);
		final Integer int3 = Calendario_funciones.total_registros( actividad);
		final Integer int4 = Navegador_funciones.total_registros( actividad);
		text1.setText("Se eliminarán "+ Integer.toString(int1)+" registros.");
		text2.setText("Se eliminarán "+ Integer.toString(int2)+" registros.");
		text3.setText("Se eliminarán "+ Integer.toString(int3)+" registros.");
		text4.setText("Se eliminarán "+ Integer.toString(int4)+" registros.");
		
		
		alertDialogBuilder.setIcon(R.drawable.ic_launcher);
		alertDialogBuilder.setTitle("Reiniciar base de datos");
		alertDialogBuilder.setCancelable(false);
		alertDialogBuilder.setPositiveButton("Eliminar datos",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int which) 
				{
					boolean marcados = false;
					if( check1.isChecked() ){marcados = true;}
					if( check2.isChecked() ){marcados = true;}
					if( check3.isChecked() ){marcados = true;}
					if( check4.isChecked() ){marcados = true;}
					
					if(marcados){
						dialog.cancel();
						try{
							// If one deletion throws, the later ones are skipped and the summary
							// toast is replaced by the exception text.
							Integer eliminados = 0;
							if( check1.isChecked() ){
								Base_datos_funciones.eliminar_todos_registros_datos_sin_preguntar(actividad);
								eliminados = eliminados+int1;
							}
							if( check2.isChecked() ){
								Asuntos_funciones.eliminar_todos_registros_asuntos_sin_preguntar(actividad);
								eliminados = eliminados+int2;
							}
							if( check3.isChecked() ){
								Calendario_funciones.eliminar_todos_registros_calendario_sin_preguntar(actividad);
								eliminados = eliminados+int3;
							}
							if( check4.isChecked() ){
								Navegador_funciones.eliminar_todas_ubicaciones_sin_preguntar(actividad);
								eliminados = eliminados+int4;
							}
							Toast.makeText(actividad.getBaseContext(), "Se han eliminado un total de "+Integer.toString(eliminados)+" registros.", Toast.LENGTH_LONG).show();
						}catch(Exception e){
							sacar_error(actividad, e.toString()); 
						}
					}else{
						Toast.makeText(actividad.getBaseContext(), "No se ha seleccionado ninguna opción.", Toast.LENGTH_LONG).show();
					}
					
				}
			}
		);
		
		alertDialogBuilder.setNegativeButton("Cerrar",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int which) 
				{dialog.cancel();}
			}
		);
		
		AlertDialog alertDialog = alertDialogBuilder.create();
		
		alertDialog.show();
		
	}
	
	
	
	
	
	
	
	//SELECCIÓN DE FONDO ---------------------------------------------------------------------------------------------------------------------------->
	public static class Adaptador_fondos extends BaseAdapter {
		 /**
		  * Grid adapter over an array of drawable ids; getItem returns the id and getItemId is
		  * always 0, so a click handler identifies a choice by position.
		  */
		 private Context mContext;
		 public Integer[] mThumbIds = null;
	
		 /** Constructor */
		 public Adaptador_fondos(Context c, Integer[] imagenes) {
			 mContext = c;
			 mThumbIds = imagenes;
		 }
	
		 @Override
		 public int getCount() {
			 return mThumbIds.length;
		 }
	
		 @Override
		 public Object getItem(int position) {
			 return mThumbIds[position];
		 }
	
		 @Override
		 public long getItemId(int position) {
			 return 0;
		 }
	
		 /** Por cada elemento obtiene un View */
		 @Override
		 public View getView(int position, View convertView, ViewGroup parent) {
			 // Builds a new ImageView on every call without reusing convertView. It decodes the
			 // full resource and scales it to 100x100 pixels, then shows it in an 80x80 cell with
			 // center crop, so each cell holds its own bitmap.
			 ImageView imageView;
				 imageView = new ImageView(mContext);
				 Bitmap bMap = BitmapFactory.decodeResource(parent.getResources(), mThumbIds[position]);
				 int height = 100, width = 100;
				 bMap = Bitmap.createScaledBitmap(bMap, width, height, true);
				 imageView.setImageBitmap(bMap);
				 
				 imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				 imageView.setLayoutParams(new AbsListView.LayoutParams(80, 80));
	
			 return imageView;
		 }
	}
	
	
	/**
	 * Wraps one image and its title in single-element lists and opens the viewer at position 0.
	 */
	public static void mostrar_imagen(final Activity nueva_actividad, String subtitulo_action_bar, Integer imagen, final String titulo){
		ArrayList<Integer> imagenes = new ArrayList<Integer>();
		ArrayList<String> titulos = new ArrayList<String>();
		imagenes.add( imagen);
		titulos.add(titulo);
		Configuracion.mostrar_imagenes(nueva_actividad, subtitulo_action_bar, 0, imagenes, titulos);
	}
	
	/**
	 * Starts Img_fullscreen with the start position, the action bar subtitle, and the image and
	 * title lists as extras under the keys shown. A failure to start the activity is ignored
	 * without any message.
	 */
	public static void mostrar_imagenes(final Activity actividad, String subtitulo_action_bar, Integer posicion_del_arraylist, ArrayList<Integer> imagenes, ArrayList<String> titulos){
		try{
			Intent i = new Intent(actividad, Img_fullscreen.class);
			i.putExtra("position", posicion_del_arraylist);
			i.putExtra("subtitulo_actionbar", subtitulo_action_bar);
			i.putExtra("lista_imagenes", imagenes);
			i.putExtra("lista_imagenes_titulos", titulos);
			// Inicializamos la nueva actividad
			actividad.startActivity(i);
		}catch(Exception e){
			
		}
	}
	
	
	/**
	 * Shows the given text in a cancelable dialog with a warning icon; if building the dialog
	 * fails, a toast is shown instead.
	 */
	public static void mostrar_error(Activity nueva_actividad, String error){
		actividad = nueva_actividad;
		try{
			View promptsView = LayoutInflater.from(nueva_actividad).inflate(R.layout.layout_dialogo_error, null);
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(nueva_actividad);
			alertDialogBuilder.setView(promptsView);
			TextView text= (TextView) promptsView.findViewById(R.id.text_dialogo_error);
			text.setText(error);
			
			alertDialogBuilder.setIcon(R.drawable.ic_action_warning);
			alertDialogBuilder.setTitle("Error");
			alertDialogBuilder
			.setCancelable(true)
			.setPositiveButton("Cerrar",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int which) 
					{dialog.cancel();}
				}
			);
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
		}catch(Throwable t){ sacar_error(actividad, "Configuracion.mostrar_error"); }
	}
	
	
	
	/**
	 * Returns valor_int of the fondo row, which save_fondo fills with a position in fondos; 0 when
	 * the row is missing or the query fails. Index 1 is valor_int because the query selects
	 * valor_text first.
	 */
	public static int get_fondo(Activity nueva_actividad){
		int id = 0;
		try{
			actividad = nueva_actividad;
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(nueva_actividad,nombre_base_datos, null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
			Cursor fila;
			fila = bd.rawQuery("SELECT valor_text, valor_int FROM configuracion WHERE nombre='fondo'", null);
			if (fila.moveToFirst()){	id= fila.getInt(1); }
			fila.close();
			bd.close();
		}catch(Exception e){ sacar_error(nueva_actividad, "Configuracion.get_fondo" ); }
		return id;
	}
	
	
	/**
	 * Updates valor_int when a fondo row exists and otherwise inserts ('fondo', '', cod); the
	 * existence check and the write use the same connection before it is closed.
	 */
	public static void save_fondo( Context ctx, Integer cod){
		try{
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(ctx,nombre_base_datos, null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
			Cursor fila;
			fila = bd.rawQuery("SELECT valor_int FROM configuracion WHERE nombre='fondo'", null );
			if (fila.moveToFirst()){
				bd.execSQL("UPDATE configuracion SET valor_int="+Integer.toString(cod)+" WHERE nombre='fondo'");
			}else{
				bd.execSQL("INSERT INTO configuracion VALUES ('fondo', '', "+Integer.toString(cod)+")");
			}
			fila.close();
			bd.close();
		}catch(Exception e){ sacar_error(ctx, "Configuracion.save_fondo"); }
	}
	
	
	// Devuelve true si no hay ningún fondo activado
	public static boolean set_fondo(Activity nueva_actividad){
		// Paints the home screen of the given activity. With the fondo flag on, it loads the
		// stored index (0 if no row): zero or more picks fondos[index], and a negative value loads
		// the custom file from the images folder; the five home icons are dimmed to alpha 200 and
		// the version text is cleared. With the flag off, it uses the plain fondo colour, shows a
		// hint and restores full alpha 255.
		actividad = nueva_actividad;
		boolean ninguno = false;
		if(get_fondo_value(nueva_actividad)){
			Integer id_fondo=0;
			try{
				base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(nueva_actividad,nombre_base_datos, null, 1);
				SQLiteDatabase bd = admin.getWritableDatabase();
				Cursor fila;
				fila = bd.rawQuery("SELECT valor_text, valor_int FROM configuracion WHERE nombre='fondo'", null);
				if (fila.moveToFirst()){	id_fondo = fila.getInt(1); }
				fila.close();
				bd.close();
			}catch(Exception e){ sacar_error(nueva_actividad, "Configuracion.set_fondo"); }
			
			try{
				RelativeLayout relative = (RelativeLayout) actividad.findViewById(R.id.relativelayout_portada);
				// pedir_fondo saves only positions 0 to 5 through save_fondo, so this lookup lands
				// on a real background image rather than on one of the two action icons.
				if(id_fondo>-1){
					Integer drawable = fondos[id_fondo];
					relative.setBackgroundResource(drawable);
				}else{
					// Fondo personalizado guardado en la memoria
					String url_fondo_personalizado = get_memoria(actividad)+"/"+directorio_imagenes_en_sd+"/"+archivo_fondo_personalizado;
					Drawable d = Drawable.createFromPath(url_fondo_personalizado);
					relative.setBackgroundDrawable(d);
				}
			}catch(Throwable t){ 
				sacar_error(actividad, "La imagen seleccionada excede el tamaño y resolución admitidos."); 
			}
			
			try{
				ImageView img1 = (ImageView) actividad.findViewById(R.id.img_inicio_1);
				ImageView img2 = (ImageView) actividad.findViewById(R.id.img_inicio_2);
				ImageView img3 = (ImageView) actividad.findViewById(R.id.img_inicio_3);
				ImageView img4 = (ImageView) actividad.findViewById(R.id.img_inicio_4);
				ImageView img5 = (ImageView) actividad.findViewById(R.id.img_inicio_5);
				img1.setAlpha(200);
				img2.setAlpha(200);
				img3.setAlpha(200);
				img4.setAlpha(200);
				img5.setAlpha(200);
				TextView text_bottom_version = (TextView) actividad.findViewById(R.id.info_version);
				text_bottom_version.setText("");
			}catch(Exception e){}
		}else{
			ninguno = true;
			try{
				RelativeLayout relative = (RelativeLayout) actividad.findViewById(R.id.relativelayout_portada);
				relative.setBackgroundResource(R.color.fondo);
				TextView text_bottom_version = (TextView) actividad.findViewById(R.id.info_version);
				text_bottom_version.setText("* Puede seleccionar un fondo de pantalla para CQPolicial 2 desde el menú.");
				ImageView img1 = (ImageView) actividad.findViewById(R.id.img_inicio_1);
				ImageView img2 = (ImageView) actividad.findViewById(R.id.img_inicio_2);
				ImageView img3 = (ImageView) actividad.findViewById(R.id.img_inicio_3);
				ImageView img4 = (ImageView) actividad.findViewById(R.id.img_inicio_4);
				ImageView img5 = (ImageView) actividad.findViewById(R.id.img_inicio_5);
				img1.setAlpha(255);
				img2.setAlpha(255);
				img3.setAlpha(255);
				img4.setAlpha(255);
				img5.setAlpha(255);
			}catch(Throwable t){
				Log.e("ERROR CQ2", "Seteando background: " + t.toString());
			}
		}
		return ninguno;
	}
	
	
	/**
	 * Shows the background grid built from fondos. ctx is cast to Activity and stored in
	 * actividad, so it must be one. A click first turns the fondo flag on; then the picture entry
	 * starts an image pick with request code 103, delivered to that activity's onActivityResult.
	 * The cancel entry turns the flag back off and repaints, and any other entry saves its
	 * position and repaints. Closing the dialog repaints once more.
	 */
	public static void pedir_fondo(final Context ctx){
		actividad = (Activity) ctx;
		try{
			View promptsView = LayoutInflater.from(ctx).inflate(R.layout.layout_dialogo_seleccion_fondo, null);
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
			alertDialogBuilder.setView(promptsView);
			
			GridView grid = (GridView) promptsView.findViewById(R.id.grid_view_fondos);
			grid.setAdapter(new Adaptador_fondos(ctx, fondos));
			grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					set_fondo_value(actividad, true);
					// The test compares the drawable id at the clicked position, not the position
					// itself, so these two entries are recognised wherever they sit in fondos.
					if(fondos[position] == R.drawable.ic_action_picture){
						// Elegir una imagen de la galería
						try{
							Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
							int code = 103;
							actividad.startActivityForResult(intent, code);
						}catch(Exception e){ sacar_error(ctx, "Configuracion.pedir_fondo"); }
					}else if(fondos[position] == R.drawable.ic_action_cancel){
						set_fondo_value(actividad, false);
						try{ set_fondo(actividad); }catch(Exception e){}
					}else{
						save_fondo(ctx, position);
						try{ set_fondo(actividad); }catch(Exception e){}
					}
				}
			});
			
			alertDialogBuilder.setIcon(R.drawable.ic_launcher);
			alertDialogBuilder.setTitle("Cambiar Fondo:");
			alertDialogBuilder
			.setCancelable(true)
			.setNegativeButton("Cerrar",new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog,int id) 
					{
						try{ set_fondo(actividad); }catch(Exception e){}
						dialog.cancel();
					}
				}
			);
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
		}catch(Exception e1){ sacar_error(ctx, "Configuracion.pedir_fondo"); }
	}
	
	
	
}//FIN CONFIGURACION
