/*
 * Shows a full-screen swipeable ViewPager of images. The image and title lists are read from the
 * Intent extras "lista_imagenes" and "lista_imagenes_titulos", and the pager opens at the index in
 * "position", defaulting to 0. The action bar shows the passed subtitle, and its home button
 * closes the activity. Any setup exception is only logged, so a bad extra leaves the screen
 * without a working pager.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MenuItem;
import android.view.WindowManager;

import java.util.ArrayList;

public class Img_fullscreen extends Activity {
	String subtitulo_actionbar;
	ArrayList<Integer> imagenes;
	ArrayList<String> titulos;
	private Img_fullscreen_adaptador adapter;
	private ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window flags are set before setContentView so the layout is inflated full screen.
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		try {
			setContentView(R.layout.layout_img_fullscreen);
			viewPager = (ViewPager) findViewById(R.id.pager);
			Intent i = getIntent();
			int position = i.getIntExtra("position", 0);
			subtitulo_actionbar = i.getStringExtra("subtitulo_actionbar");
	        ActionBar actionBar = getActionBar();
	        actionBar.setDisplayHomeAsUpEnabled(true);
	        actionBar.setSubtitle(subtitulo_actionbar);
			imagenes = (ArrayList<Integer>)i.getSerializableExtra("lista_imagenes");
			titulos = (ArrayList<String>)i.getSerializableExtra("lista_imagenes_titulos");
			adapter = new Img_fullscreen_adaptador(Img_fullscreen.this, imagenes, titulos);
			viewPager.setAdapter(adapter);
			// Must follow setAdapter, since the pager needs its pages before it can jump to one.
			viewPager.setCurrentItem(position);
		} catch (Exception e) {
			Log.e("ERROR", e.toString());
		}
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	            // Home closes this activity and returns to whichever screen opened it.
	            finish();
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
}
