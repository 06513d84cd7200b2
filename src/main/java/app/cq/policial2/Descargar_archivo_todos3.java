/*
 * Downloads one file from the URL in sUrl[0] into the app storage folder under the name sUrl[1],
 * and reports byte progress to a shared ProgressBar. While the download runs it greys a TextView.
 * On completion it shows any error text as a toast and reloads the content of the Legislacion
 * screen. It then calls Documentos.descargar_todos3_descargar_siguiente with the same list, dialog
 * and index, so a chain of downloads proceeds one task after another. Every UI reference is a
 * static field, so constructing a new instance replaces the values that all instances read.
 */
package app.cq.policial2;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class Descargar_archivo_todos3 extends AsyncTask<String, Integer, String> {
	/**
	 * Refers to this instance itself, assigned in the constructor and used in onPostExecute.
	 */
	public Descargar_archivo_todos3 async = null;
	public static Activity actividad = null;
	public static AlertDialog dialog = null;
	public static LinearLayout layout = null;
	public static ArrayList<Item_documento> items_a_descargar = null;
	public static TextView text_cabecera = null;
	public static TextView text = null;
	public static ProgressBar progressbar = null;
	/**
	 * Handed unchanged to Documentos.descargar_todos3_descargar_siguiente; nothing in this class
	 * modifies it.
	 */
	public static int siguiente = 0;
	
	public Descargar_archivo_todos3(Activity aactividad, AlertDialog adialog, LinearLayout alayout, TextView atext_cabecera, ArrayList<Item_documento> aitems_a_descargar, TextView atext, ProgressBar aprogressbar, int asiguiente) {
		async = this;
		actividad = aactividad;
		dialog = adialog;
		layout = alayout;
		items_a_descargar = aitems_a_descargar;
		text_cabecera = atext_cabecera;
		text = atext;
		progressbar = aprogressbar;
		siguiente = asiguiente;
	}

	
	@Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        Log.e("AsyncCQ2", "01");
 
        try {
        	Log.e("AsyncCQ2", "02");
            URL url = new URL(sUrl[0]);
            Log.e("AsyncCQ2", "03");
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            Log.e("AsyncCQ2", "04");
            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // Returning before the output stream is opened means no file is created for a
                // non-200 response.
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }
            Log.e("AsyncCQ2", "05");
            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();
            Log.e("AsyncCQ2", "06");
            // download the file
            input = connection.getInputStream();
            //STORAGE/DIRECTORIO_CQ2/ID.EXTENSION
            output = new FileOutputStream(Configuracion.get_memoria(actividad) + "/"+sUrl[1]);
            
            // total is a long so total * 100 stays exact for large files; for example 50000 of
            // 200000 bytes publishes (int)(5000000 / 200000) = 25.
            byte data[] = new byte[4096];
            long total = 0;
            int count;
            Log.e("AsyncCQ2", "07");
            while ((count = input.read(data)) != -1) {
                // allow canceling
                if (isCancelled()) {
                    input.close();
                    // Because the task is cancelled, AsyncTask runs onCancelled instead of
                    // onPostExecute, so the next download in the chain is not started from here;
                    // the partly written file is not deleted on this path.
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) {// only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                }
                output.write(data, 0, count);
                Log.e("AsyncCQ2", "08Loop");
            }
            Log.e("AsyncCQ2", "09");
        } catch (Exception e) {
        	Log.e("AsyncCQ2", "10error");
            // The partial file is removed only if the output stream was opened, so a failure while
            // connecting deletes nothing.
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
                new File(Configuracion.get_memoria(actividad) + "/"+sUrl[1]).delete();
            }
            return e.toString();
        } finally {
            // Runs on every exit, including the early returns, so streams and connection are
            // released in all cases.
            try {
            	Log.e("AsyncCQ2", "11");
                if (output != null)
                    output.close();
                Log.e("AsyncCQ2", "12");
                if (input != null)
                    input.close();
                Log.e("AsyncCQ2", "13");
            } catch (IOException ignored) {
            }
            Log.e("AsyncCQ2", "14");
            if (connection != null)
                connection.disconnect();
        }
        Log.e("AsyncCQ2", "15");
        return null;
    }
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Runs on the UI thread before doInBackground, making the bar visible and dimming the
		// label while the file transfers.
		progressbar.setVisibility(View.VISIBLE);
		text.setTextColor(actividad.getResources().getColor(R.color.texto_gris));
	}
	
	@Override
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
		progressbar.setProgress(progress[0]);
	}
	
	@Override
	protected void onPostExecute(String bytes) {
		super.onPostExecute(bytes);
		progressbar.setVisibility(View.INVISIBLE);
		text.setTextColor(actividad.getResources().getColor(R.color.texto));
		// A null result (success or no error text) skips the toast.
		if (bytes != null) {
			Log.e("AsyncCQ2", bytes);
			Toast.makeText(actividad, bytes, Toast.LENGTH_LONG).show();
		}
		// The cast fails, and is silently ignored, when the activity is not a Legislacion.
		try {
			((Legislacion)actividad).cargar_contenido();
		} catch (Exception e) {
		}

		try {
			async.finalize();
		} catch (Throwable e) {
		}
		// Kept last so the next item starts only after this one has finished and its UI has been
		// restored.
		Documentos.descargar_todos3_descargar_siguiente(actividad, dialog, layout, text_cabecera, items_a_descargar, siguiente);
	}
}
