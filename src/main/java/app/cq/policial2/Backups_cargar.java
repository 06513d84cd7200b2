/*
 * Background task that walks the whole /storage tree looking for backup files, classifies each
 * file by its name ending into four kinds, and hands the sorted list to the Backups screen.
 * onPreExecute may show a spinner that cannot be cancelled. doInBackground fills items by a
 * recursive scan. onPostExecute closes the spinner and passes the list to listar2 on the activity,
 * which must be a Backups. Journal files that match the backup extensions are deleted during the
 * scan. The inner adapter draws each found item with an alternating row colour and a per-kind
 * icon.
 */
package app.cq.policial2;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Backups_cargar extends AsyncTask<String, Integer, String>
{
	public ProgressDialog progDailog = null;
	public boolean mostrar_dialog = false;
	/**
	 * These fields are static, so every construction overwrites the values that all instances
	 * share.
	 */
	public static Activity actividad = null;
	public static String extension = "";
	public static String extension2 = "";
	public static String extension_csv = "";
	public ArrayList<Item_backup> items = new ArrayList<Item_backup>();
	
	public Backups_cargar(Activity aactividad, boolean amostrar)
	{
		actividad = aactividad;
		mostrar_dialog = amostrar;
		extension = Backups.extension;
		extension2 = Backups.extension2;
		extension_csv = Backups.extension_csv;
	}
	
	@Override
	protected String doInBackground(String... sUrl) 
    {
		try
		{
	    	// Recuperamos los backups en memoria externa.
	    	recuperar_backups_en_memoria();
		}catch(Exception ex) { }
		
        return null;
    }
	
	@Override
	protected void onPreExecute() 
	{
	    super.onPreExecute();
	    if(mostrar_dialog == true)
	    {
	    	progDailog = new ProgressDialog(actividad);
	    	progDailog.setMessage("Buscando copias de seguridad ...");
	    	progDailog.setIndeterminate(false);
	    	progDailog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	    	progDailog.setCancelable(false);
	    	progDailog.show();
	    }
	}
	   
	@Override
	protected void onProgressUpdate(Integer... progress) 
	{
	    super.onProgressUpdate(progress);
	}

	@Override
	protected void onPostExecute(String resultado)
	{
	    super.onPostExecute(resultado);
	    // progDailog is created only when mostrar_dialog is true, so the same test guards the
	    // dismiss.
	    if(mostrar_dialog == true) { progDailog.dismiss(); }
	    
		((Backups) actividad).listar2(items);
	}	

	public void recuperar_backups_en_memoria()
	{
		// Clearing first means a repeated call rebuilds the list instead of appending to it.
		items.clear();
		fill(new File("/storage", "/"));
			
		class NameComparator implements Comparator<Item_backup>
		{
			@Override
			public int compare(Item_backup o1, Item_backup o2)
			{
				// Arguments are swapped, so the sort is descending and ignores case; for example
				// "b.cq2" comes before "a.cq2".
				return o2.url.toLowerCase().compareTo(o1.url.toLowerCase());
		    }
		}
			
		Collections.sort(items, new NameComparator());
	}
		
	public void fill(File directorio)
	{
		File[] files = directorio.listFiles();
		
		// listFiles returns null for a directory it cannot read, and such a directory is skipped.
		if(files != null)
		{
			for(File archivo : files)
			{
				// Recursion goes as deep as the directory nesting.
				if(archivo.isDirectory() == true) { fill(archivo); }
				else
				{
					String extension_archivo = "";
					Integer caracteres = 0;
					String nombre_fichero = archivo.getName();
						
					// Extensión: los últimos 4 caracteres del nombre.
					caracteres = nombre_fichero.length();
					// Names of four characters or fewer leave extension_archivo empty; "copia.abc"
					// gives ".abc", while "x.db" gives nothing.
					if(caracteres > 4)
					{ extension_archivo = nombre_fichero.substring(caracteres - 4, caracteres); }
						
					// The journal test uses the whole name and runs first, so journal files are
					// deleted rather than listed. The else-if order also means a file matching
					// extension2 is never tested against extension or extension_csv.
					if(nombre_fichero.contains(extension2 + "-journal") || nombre_fichero.contains(extension + "-journal")) 
					{ 
						Item_backup item_journal = new Item_backup(0, nombre_fichero, archivo.getPath(), archivo.getPath(), Funciones_generales.convertir_tamanio_bytes(archivo.length(), true));
						Backups.eliminar_backup(item_journal);
					}
					else if(extension_archivo.contains(extension2))
					{
						// Among extension2 files, names containing "[data].cq2" become kind 2 and
						// all others become kind 1.
						if(nombre_fichero.contains("[data].cq2"))
						{
							// The duplicate check runs before adding, so a file matching an
							// already listed entry is left out even when its path differs.
							if(existe_backup(new Item_backup(2, nombre_fichero, archivo.getPath(), archivo.getPath(), Funciones_generales.convertir_tamanio_bytes(archivo.length(), true))) == false)
							{ items.add(new Item_backup(2, nombre_fichero, archivo.getPath(), archivo.getPath(), Funciones_generales.convertir_tamanio_bytes(archivo.length(), true))); }
						}
						else
						{
							if(existe_backup(new Item_backup(1, nombre_fichero, archivo.getPath(), archivo.getPath(), Funciones_generales.convertir_tamanio_bytes(archivo.length(), true))) == false)
							{ items.add(new Item_backup(1, nombre_fichero, archivo.getPath(), archivo.getPath(), Funciones_generales.convertir_tamanio_bytes(archivo.length(), true))); }
						}
					}
					else if(extension_archivo.contains(extension))
					{
						if(existe_backup(new Item_backup(0, nombre_fichero, archivo.getPath(), archivo.getPath(), Funciones_generales.convertir_tamanio_bytes(archivo.length(), true))) == false)
						{ items.add(new Item_backup(0, nombre_fichero, archivo.getPath(), archivo.getPath(), Funciones_generales.convertir_tamanio_bytes(archivo.length(), true))); }
					}
					else if(extension_archivo.contains(extension_csv))
					{
						// Files whose last four characters contain extension_csv become kind 3.
						if(existe_backup(new Item_backup(3, nombre_fichero, archivo.getPath(), archivo.getPath(), Funciones_generales.convertir_tamanio_bytes(archivo.length(), true))) == false)
						{ items.add(new Item_backup(3, nombre_fichero, archivo.getPath(), archivo.getPath(), Funciones_generales.convertir_tamanio_bytes(archivo.length(), true))); }
					}
				}
			}
		}
	}
		
	public boolean existe_backup(Item_backup item)
	{
		boolean existe = false;
		
		for(Item_backup temp: items)
		{
			// A match needs the same kind, a name containing the listed name and a size text
			// containing the listed size; the path is not compared. The loop does not stop at the
			// first match.
			if(item.id == temp.id && item.nombre_fichero.contains(temp.nombre_fichero) && item.tamanio.contains(temp.tamanio))
			{ existe = true; }
		}
		
		return existe;
	}

	public class AdaptadorItemsBackup extends ArrayAdapter<Item_backup> 
	{
	    private ArrayList<Item_backup> users;
	    
	    public AdaptadorItemsBackup(Context context, int textViewResourceId, ArrayList<Item_backup> users)
	    {
	    	super(context, textViewResourceId, users);
	    	this.users = users;
	    }
	    
	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) 
	    {
	    	View v = convertView;
	    	// Identificación de la VISTA.
	    	if (v == null) 
	    	{
	    		LayoutInflater vi;
	    		// A row layout is inflated only when there is no recycled view to reuse.
	    		vi = (LayoutInflater)actividad.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    		v = vi.inflate(R.layout.layout_backup_item, null);
	    	}
	    	
	        Item_backup item = users.get(position);
	        if (item != null) 
	        {
	        	LinearLayout contenedor = (LinearLayout)v.findViewById(R.id.layout_contenedor_backup);
	        	TextView fecha = (TextView)v.findViewById(R.id.item_fecha_backup);
	        	TextView tamanio = (TextView)v.findViewById(R.id.item_tamanio_backup);
	            TextView url = (TextView)v.findViewById(R.id.item_url_backup);
	            TextView carpeta = (TextView)v.findViewById(R.id.item_carpeta_backup);
	            ImageView img = (ImageView)v.findViewById(R.id.item_img_backup);

	            // Even positions get the fondo_tab colour and odd positions stay transparent, so
	            // rows 0, 2 and 4 are tinted.
	            if(contenedor != null) { if(position % 2 == 0) { contenedor.setBackgroundColor(actividad.getResources().getColor(R.color.fondo_tab)); } else { contenedor.setBackgroundColor(Color.TRANSPARENT); } }	
	            if(url != null) { url.setText("Nombre Archivo: " + item.nombre); }
	            if(fecha != null) { fecha.setText("Fecha: " + item.fecha); }
	            if(carpeta != null) { carpeta.setText("Destino: " + item.carpeta); }
	            if(tamanio != null) { tamanio.setText("Tamaño: " + item.tamanio); }
	            // The three icon checks are independent and run in order, so if more than one
	            // holds, the last one sets the icon.
	            if(item.es_cqpolicial1() == true) { img.setImageResource(R.drawable.icono_backup_0); }
	            if(item.es_cqpolicial2() == true) { img.setImageResource(R.drawable.icono_backup_1); }
	            if(item.es_cqpolicial2_solo_datos() == true) { img.setImageResource(R.drawable.icono_backup_2); }
	         }
	        // Se devuelve siempre la vista.
	        return v;
	    }
	}
}
