/*
 * Shows a static page about the transport card. onCreate makes the screen fullscreen, sets the
 * layout and subtitle, and starts the page scrolled to the top; the Up button closes the activity.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ScrollView;

public class Consultas_tarjeta_transporte extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.layout_consultas_tarjeta_transporte);

		 // ACTIONBAR
        ActionBar actionbar = getActionBar();
        actionbar.setSubtitle("Tráfico. Tarjeta de Transporte.");
        actionbar.setDisplayHomeAsUpEnabled(true); // up indicator para volver a atrás.
        
        ScrollView s = (ScrollView)findViewById(R.id.scroll_tarjeta_transporte);
        // Places the page at its top when the activity is created.
        s.smoothScrollTo(0, 0);
	}

    /**
     * Up/home calls finish and returns true to consume the event; any other item goes to the
     * superclass.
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
