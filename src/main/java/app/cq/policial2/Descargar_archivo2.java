/*
 * Downloads one file in the background and updates a list row's progress bar, icon and text while
 * it runs. execute takes two strings: the URL to read and the file name to write under the folder
 * from Configuracion.get_memoria. While running it sets esta_descargando on the calling activity
 * when that activity is a Legislacion2. On failure it deletes the partial file, warns with toasts
 * and resets the storage folder to external storage. On success it can open the document by its
 * code through Documentos.abrir_pdf2.
 */
package app.cq.policial2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

@SuppressLint("ShowToast")
public class Descargar_archivo2 extends AsyncTask<String, Integer, String> {
    /**
     * These fields are static, so all instances share them. Each new constructor call replaces the
     * activity, code and widgets that any running task updates.
     */
    public static Activity actividad = null; public static Integer cod = 0; public static boolean abrir_despues = false; public static View v = null;
    public static ProgressBar progressbar = null; public static ImageView img_download = null; public static TextView text = null;
    public boolean error = false;

    public Descargar_archivo2(Activity aactividad, Integer acod, boolean aabrir_despues, View av){
        actividad = aactividad; cod = acod; abrir_despues = aabrir_despues; v = av;
        // v must contain the three row views looked up here.
        progressbar = (ProgressBar) v.findViewById(R.id.progress_item_legislacion2);
        img_download = (ImageView) v.findViewById(R.id.imagen_item_legislacion2_donwload);
        text = (TextView) v.findViewById(R.id.text_item_legislacion2);
        error = false;
    }

    @Override
    protected String doInBackground(String ... datos) {
        // The cast throws when the activity is not a Legislacion2, and the empty catch lets the
        // download go ahead anyway.
        try{ ((Legislacion2)actividad).esta_descargando = true; }catch (Exception e){}

        InputStream input = null; OutputStream output = null;
        try{
            URL url = new URL(datos[0]);
            URLConnection conection = url.openConnection();
            conection.connect();
            int lenghtOfFile = conection.getContentLength();
            input = new BufferedInputStream(url.openStream());
            output = new FileOutputStream(Configuracion.get_memoria(actividad)+"/"+datos[1]);

            byte data[] = new byte[1024]; long total = 0; int count;
            while ((count = input.read(data)) != -1) {
                total += count;
                // Percent done: with a 2048-byte file, the first 1024-byte read gives
                // 1024*100/2048 = 50. total is a long, so total*100 does not overflow an int on
                // large files.
                publishProgress( (int) ((total*100)/lenghtOfFile ));
                output.write(data, 0, count);
            }

            output.flush();
            output.close();
            input.close();
        }catch (Exception e) {
            error = true;
            // A partial file would count as downloaded, so it is removed.
            if (output != null) new File(Configuracion.get_memoria(actividad)+"/"+datos[1]).delete();
        }
        finally {
            try{ if (output != null) output.close(); }catch (Exception e){}
            try{ if (input != null) input.close(); }catch (Exception e){}
        }

        // Cleared after both success and failure, because the catch above does not return early.
        try{ ((Legislacion2)actividad).esta_descargando = false; }catch (Exception e){}
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressbar.setVisibility(View.VISIBLE);
        img_download.setVisibility(View.INVISIBLE);
        text.setTextColor(actividad.getResources().getColor(R.color.texto_gris));
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        progressbar.setProgress(values[0]);
    }

    @SuppressLint("ShowToast")
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        progressbar.setVisibility(View.INVISIBLE);
        text.setTextColor(actividad.getResources().getColor(R.color.texto));
        // This runs on the UI thread, so the widgets and toasts can be touched here. The result is
        // always null and goes unused, while the error flag decides the path.
        if (error){
            try{
                Toast.makeText(actividad.getBaseContext(),"ERROR al encontrar el directorio.",Toast.LENGTH_SHORT).show();
                Toast.makeText(actividad.getBaseContext(),"Por favor, configura el almacenamiento en el men\u00FA Configuraci\u00F3n de la p\u00E1gina inicial de la app.",Toast.LENGTH_LONG).show();
                // Resets the stored folder to the external storage root so the next attempt writes
                // there.
                Configuracion.set_memoria(actividad,""+Environment.getExternalStorageDirectory());
            }catch (Throwable e){}
        }else{
        	if (abrir_despues) Documentos.abrir_pdf2(actividad,cod);
        }
    }
}
