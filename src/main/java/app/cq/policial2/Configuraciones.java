package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.WindowManager;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Preference screen. It keeps itself in the static contexto so the anonymous listeners and the
 * static cargar_lista_memorias can reach the Activity.
 */
public class Configuraciones  extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
	public static Context contexto;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must be assigned before cargar_lista_memorias runs, because that method casts contexto
		// to Activity.
		contexto=this;
		ActionBar actionBar=getActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setSubtitle("Configuración.");
		
		try {
			addPreferencesFromResource(R.xml.configuraciones);
		} catch (Exception e) {
		//Si falla, continúa su ejecución normalmente. El error se manifestará al intentar llamar a grupos de preferencias.
		}

		//Añade las memorias externas al preference de memoria.
		ListPreference lp = (ListPreference) findPreference("memoria");
		// Fills the entries before the listener is attached, so loading the list does not call
		// Configuracion.set_memoria.
		cargar_lista_memorias(lp);
		lp.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
			@Override
			public boolean onPreferenceChange(Preference p, Object newValue) {
				// setValue stores newValue first, so onSharedPreferenceChanged shows the new entry;
				// Configuracion.set_memoria then writes the same value.
				((ListPreference)p).setValue(newValue.toString());
				Configuracion.set_memoria((Activity)contexto, newValue.toString());
				// Returning false stops the framework from storing newValue again.
				return false;
			}
		});
		
		//Checbox de las imágenes. Si se cambia su valor se aplica de inmediato.
		CheckBoxPreference checkbox_ocultar_imagenes=(CheckBoxPreference) findPreference("ocultar_imagenes");
		checkbox_ocultar_imagenes.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                boolean pulsado = false;
                // equals(true) compares against Boolean.TRUE, so any non-Boolean value leaves
                // pulsado false.
                if(newValue.equals(true)) pulsado = true;   // Sintaxis equivalente a: if(newValue==true).
                //Si el nuevo valor = true, oculta las imágenes. Si false, las muestra.
                Funciones_media.ocular_todas_imagenes(contexto, pulsado);
                // Returning true lets the checkbox store the new state once the images have been
                // hidden or shown.
                return true;
            }
        });
    }
    
    // Listens to the settings only while the screen is showing.
    @Override
    protected void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onPause() {
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (contexto == this) contexto = null;
        super.onDestroy();
    }

    /**
     * Shows the selected entry's label as the summary of list preferences. Other preference types,
     * and keys not on this screen (null fails instanceof), are left unchanged.
     */
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Preference pref = findPreference(key);
 
        if (pref instanceof ListPreference) {
            ListPreference listPref = (ListPreference) pref;
            pref.setSummary(listPref.getEntry());
        }
    }
    
    // Esta función es llamada tras finalizar la actividad de seleccionar imagen (startActivityForResult).
    //Devuelve el resultado lo devuelve a esta función.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i){
        try {
            // Only request 103 with RESULT_OK is handled. Because of the short-circuit, a
            // cancelled result, whose Intent may be null, never reaches getData.
            if (requestCode == 103 && resultCode==RESULT_OK) {  //Nos retorna a esta actividad con el resultado de la acción.
                //OBTENEMOS LA IMAGEN SELECCIONADA Y LA GUARDAMOS EN EL DIRECTORIO DEL PROGRAMA.
                Uri imagen_seleccionada = i.getData();           //Devuelve la ruta de la imagen seleccionada.
                try{         //Obtiene la URL del content provider.
                    // Asks the content provider for the DATA column to turn the content Uri into a
                    // file path. Only the first row is read.
                    Cursor c=getContentResolver().query(imagen_seleccionada, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    String url_imagen_seleccionada;
                    try {
                        c.moveToFirst();
                        url_imagen_seleccionada=c.getString(0);
                    } finally {
                        c.close();
                    }
                    
                    InputStream in=new FileInputStream(url_imagen_seleccionada);
                    try {
                    String directorio = Funciones_media.carpeta_imagenes(contexto);   //Lee el directorio de imágenes.
                    String url_nuevo_fondo=directorio+"/"+Configuracion.archivo_fondo_personalizado;
                    OutputStream out=new FileOutputStream(url_nuevo_fondo);
                    try {
                    // Copies in 1024-byte chunks until read returns -1 at end of file.
                    byte[] buf = new byte[1024];
                    int len;
                    while((len=in.read(buf))>0){
                       out.write(buf,0,len);
                    }
                    } finally {
                    out.close();
                    }
                    } finally {
                    in.close();
                    }
                    // These run only once the whole image has been copied to the backgrounds
                    // folder.
                    Configuracion.save_fondo(contexto, -1);
                    Configuracion.set_fondo((Activity)contexto);
                }catch (FileNotFoundException e){}
            }
        }catch (Exception e){
        	// Any exception other than a missing file is reported through sacar_error. A missing
        	// file is ignored without a message.
        	Configuracion.sacar_error(contexto, "Configuraciones.onActivityResult");
        }
    }
 
    //Para manejar los elementos de action bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    
    //Añade las memorias externas al ListPreference memoria y selecciona la memoria configurada.
    protected static void cargar_lista_memorias(ListPreference lp){
    	//Carga la lista de memorias.
    	ArrayList<String> memorias_externas=Configuracion.cargar_memorias_externas();
    	// Names and values are paired by index, so both lists must have the same length and order.
    	ArrayList<String> memorias_externas_values=Configuracion.cargar_memorias_externas_values();
    	//Añade las memorias externas al preference de memoria.
    	CharSequence[] cs=memorias_externas.toArray(new CharSequence[memorias_externas.size()]);
    	CharSequence[] cs_values=memorias_externas_values.toArray(new CharSequence[memorias_externas_values.size()]);
    	lp.setEntries(cs);
    	// Reads the stored memory from contexto, so onCreate must have set it first.
    	lp.setDefaultValue(Configuracion.get_memoria((Activity)contexto));
        lp.setEntryValues(cs_values);
        // Comes after setEntryValues so the stored value can be matched against the new values.
        lp.setValue(Configuracion.get_memoria((Activity) contexto));
    }
}
