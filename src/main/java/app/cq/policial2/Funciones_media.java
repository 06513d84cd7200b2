/*
 * Manages image files in the app image folder and their rows in the imagenes table. It builds the
 * folder path and creates collision-free file names. It checks whether a file exists, removes
 * table rows for images that cannot be found, and switches every image between the visible ".jpg"
 * and hidden ".jpgcq2" extension. The two static extension strings are shared by the naming,
 * hiding and unhiding code, so changing one affects all three. Context arguments are cast to
 * Activity, so callers must pass an Activity. Separate camera helpers build file names under the
 * public Pictures directory.
 */
package app.cq.policial2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class Funciones_media {
	public static String extension_visible = ".jpg";
	public static String extension_oculta = ".jpgcq2";
	public static Activity actividad = null;
	
	public Funciones_media(Activity aactividad) {
		actividad = aactividad;
	}
	
	/**
	 * The trailing "/" lets callers append a bare file name; a non-Activity context makes the cast
	 * throw ClassCastException.
	 */
	public static String carpeta_imagenes(Context contexto) {
		return Configuracion.get_memoria((Activity)contexto) + "/" + Configuracion.directorio_imagenes_en_sd + "/";
	}
	
	public static String nuevo_nombre_imagen(Context contexto) {
		Calendar c = Calendar.getInstance();
		// Fields are zero-padded and include milliseconds. If the name is already taken in the
		// image folder, a counter is appended.
		String aux = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(c.getTime());
		String carpeta = carpeta_imagenes(contexto);
		String base = aux;
		int n = 1;
		// Both extensions are checked, so a later hide or unhide rename cannot land on an existing
		// name.
		while (new File(carpeta + aux + "_cq2_img" + extension_visible).exists()
				|| new File(carpeta + aux + "_cq2_img" + extension_oculta).exists()) {
			aux = base + "_" + n++;
		}
		String extension = "_cq2_img";
		// The returned name ends in "_cq2_img.jpgcq2" when hiding is enabled, or "_cq2_img.jpg"
		// otherwise.
		if (Configuracion.get_ocultar_imagenes((Activity)contexto))
			extension += extension_oculta;
		else
			extension += extension_visible;
		return aux + extension;
	}
	
	public static boolean existe_imagen(Context contexto, Item_imagenes it) {
		// Only the stored file name is checked, relative to the image folder; the database is not
		// consulted.
		if (it == null) {
			return false;
		} else {
			File file = new File(carpeta_imagenes(contexto)+it.imagen);
			if (file.exists())
				return true;
			else
				return false;
		}
	}
	
	public static void desvincular_imagenes(final Context contexto, final ArrayList<Item_imagenes> it_list) {
		AlertDialog.Builder adb = new AlertDialog.Builder(contexto);
		adb.setIcon(R.drawable.ic_launcher);
		// An empty list still shows the dialog, with a count of 0.
		adb.setMessage("Exiten "+it_list.size()+" imágenes vinculadas a este registro que no se han podido encontrar en la carpeta de la app.\n¿Desea desvincularlas?");
		adb.setTitle("Atención");
		adb.setCancelable(true);
		adb.setPositiveButton("Desvincular", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
				base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(contexto, Configuracion.nombre_base_datos, null, 1);
				SQLiteDatabase bd = admin.getWritableDatabase();
				for (Item_imagenes imagen : it_list) {
					// Only the table rows are removed; no file is touched.
					bd.execSQL("DELETE FROM imagenes WHERE id="+Integer.toString(imagen.id));
				}
				bd.close();
				Toast.makeText(contexto.getApplicationContext(),
						"Imagenes desvinculadas con exito.", Toast.LENGTH_LONG).show();
			}
		});
		adb.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		adb.show();
	}
	
	public static void ocular_todas_imagenes(Context contexto, boolean ocultar) {
		String carpeta = carpeta_imagenes(contexto);
		try {
			base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(contexto, Configuracion.nombre_base_datos, null, 1);
			SQLiteDatabase bd = admin.getWritableDatabase();
			Cursor fila = bd.rawQuery(
					"SELECT id, idtipo, idasociado, imagen FROM imagenes ORDER BY id ASC",
					null);
			String sql_ejecutar;
			if (fila.moveToFirst()) {
				do {
					Item_imagenes item_row = new Item_imagenes(fila.getInt(0), fila.getInt(1), fila.getInt(2), fila.getString(3));
					if (ocultar) {
						// ".jpgcq2" itself contains ".jpg", so the second test keeps already
						// hidden names from being renamed again; for example "a_cq2_img.jpg"
						// becomes "a_cq2_img.jpgcq2".
						if (item_row.imagen.contains(extension_visible) && !item_row.imagen.contains(extension_oculta)) {
							//Ocultar
							File file1 = new File(carpeta + item_row.imagen);
							if (file1.exists()) {
								String new_path = item_row.imagen.replace(extension_visible, extension_oculta);
								File file2 = new File(carpeta + new_path);
								// The row is updated only after the rename succeeds, so missing
								// files and failed renames leave both disk and table unchanged.
								if (file1.renameTo(file2)) {
									sql_ejecutar = "UPDATE imagenes SET imagen=? WHERE id="+Integer.toString(item_row.id);
									bd.execSQL(sql_ejecutar, new Object[] { new_path });
								}
							}
						}
					} else {
						if (item_row.imagen.contains(extension_oculta)) {
							//Desocultar
							File file1 = new File(carpeta + item_row.imagen);
							if (file1.exists()) {
								// replace changes every ".jpgcq2" occurrence back to ".jpg",
								// reversing the hiding step.
								String new_path = item_row.imagen.replace(extension_oculta, extension_visible);
								File file2 = new File(carpeta + new_path);
								if (file1.renameTo(file2)) {
									sql_ejecutar = "UPDATE imagenes SET imagen=? WHERE id="+Integer.toString(item_row.id);
									bd.execSQL(sql_ejecutar, new Object[] { new_path });
								}
							}
						}
					}
				} while (fila.moveToNext());
			}
			fila.close();
			bd.close();
			Toast.makeText(contexto,
					"Los cambios pueden tardar varios minutos en hacerse visibles hasta que se recargue la cache de las app de Galería.",
					Toast.LENGTH_LONG).show();
		} catch (Exception e) {
			Configuracion.sacar_error(contexto, "Funciones_media.ocular_todas_imagenes");
		}
	}
	
	/**
	 * Accepted values of the type argument; any other value makes getOutputMediaFile return null.
	 */
	public static final int MEDIA_TYPE_IMAGE = 1;
	public static final int MEDIA_TYPE_VIDEO = 2;
	
	/** Create a file Uri for saving an image or video */
	public static Uri getOutputMediaFileUri(int type){
	      return Uri.fromFile(getOutputMediaFile(type));
	}

	/** Create a File for saving an image or video */
	public static File getOutputMediaFile(int type){
	        // To be safe, you should check that the SDCard is mounted
	        // using Environment.getExternalStorageState() before doing this.

	        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyCameraApp");
	        // This location works best if you want the created images to be shared
	        // between applications and persist after your app has been uninstalled.

	        // Create the storage directory if it does not exist
	        if (! mediaStorageDir.exists()){
	            if (! mediaStorageDir.mkdirs()){
	                return null;
	            }
	        }

	        // Create a media file name
	        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
	        File mediaFile;
	        if (type == MEDIA_TYPE_IMAGE){
	            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
	            "IMG_"+ timeStamp + ".jpg");
	        } else if(type == MEDIA_TYPE_VIDEO) {
	            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
	            "VID_"+ timeStamp + ".mp4");
	        } else {
	            return null;
	        }

	        return mediaFile;
	}
}
