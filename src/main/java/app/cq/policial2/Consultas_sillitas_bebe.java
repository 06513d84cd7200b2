/*
 * Shows the child car seat page. When its table image is tapped, it passes the title, the
 * tabla_sillitas_bebe drawable and a label to Configuracion.mostrar_imagen; the Up button closes
 * the activity.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;

public class Consultas_sillitas_bebe extends Activity {

	/**
	 * Refers to this activity from inside the anonymous click listener, where this would mean the
	 * listener. It is set in onCreate before any click can happen.
	 */
	Activity actividad;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.layout_consultas_sillitas_bebe);
		actividad = this;

		 // ACTIONBAR
        ActionBar actionbar = getActionBar();
        actionbar.setSubtitle("Tráfico. Sillitas de bebés.");
        actionbar.setDisplayHomeAsUpEnabled(true); // up indicator para volver a atrás.
		
        // The lookup result is used without a null check, so the layout must contain this image
        // id.
        ImageView imagen = (ImageView)findViewById(R.id.imagen_tabla_sillitas_bebe);
        imagen.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Configuracion.mostrar_imagen(actividad, "Tráfico. Sillitas de bebés.", R.drawable.tabla_sillitas_bebe, "Tabla sillitas bebe");
			}
		});
	}
	
    /**
     * Up/home closes the activity and returns true; any other item goes to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:// Respond to the action bar's Up/Home button
        	finish();
                        
            return true;
        }

        return super.onOptionsItemSelected(item);    	
    }
}
