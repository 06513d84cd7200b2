/*
 * Shows a static help screen from its layout in full screen, with a subtitle and an up arrow whose
 * tap closes the activity.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager.LayoutParams;

public class Consultas_imei extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
       	getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_consultas_imei);
		
       	ActionBar actionBar = getActionBar();
       	actionBar.setSubtitle("Más utilidades. Como averiguar el IMEI.");
       	
		actionBar.setDisplayHomeAsUpEnabled(true);
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home id comes from the up arrow enabled in onCreate, and finish returns to the
		// previous activity.
		switch (item.getItemId()) {
	    case android.R.id.home:
	        finish();
	        return true;    
	    default:
	        return super.onOptionsItemSelected(item);
		}
	}
	
}
