package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ScrollView;

/**
 * Static C.A.P. information screen whose only action is going back.
 */
public class Consultas_cap extends Activity {
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_consultas_cap);
		ActionBar actionBar=getActionBar();
		actionBar.setSubtitle("Tráfico. C.A.P.");
		actionBar.setDisplayHomeAsUpEnabled(true);			//Activa el botón de "atrás".
		
		//Fuerza el scroll hasta el principio.
		ScrollView cap=(ScrollView) findViewById(R.id.scroll_mercancias_peligrosas_cap);
        // Forces the view to start at the top of the content.
        cap.smoothScrollTo(0, 0);
	}
	
	//Para manejar los elementos de action bar.
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();														//Vuelve al activity anterior.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
