/*
 * Shows a table of vehicle types with their ITV inspection periodicities by inflating one row view
 * per entry into a LinearLayout inside a scroll view. onCreate first stores the container, then
 * builds the list with cargar_items, then renders it with poner_items, which reads both fields, so
 * this order must be kept. poner_items draws an entry whose id is 1 or more as a bold, centred
 * header row with no image, and draws every other entry with its drawable.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

public class Consultas_itv extends Activity {

	/**
	 * Kept only so that poner_items can reach resources through it.
	 */
	public Activity actividad = this;
	/**
	 * Stays null until onCreate stores the result of cargar_items.
	 */
	public ArrayList<Item_itv> items = null;
	/**
	 * Parent that receives each inflated row; it must be assigned before poner_items runs.
	 */
	public LinearLayout destino = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
       	getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_consultas_itv);
		
       	ActionBar actionBar = getActionBar();
       	actionBar.setSubtitle("Tráfico. Periodicidades ITV.");
       	
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		destino = (LinearLayout) findViewById(R.id.layout_consultas_itv);
		
		// Cargo items.
		items = cargar_items();
		// Pintar items.
		poner_items();
		
		// Asks the scroll view to start at the top once all rows have been added.
		ScrollView cap = (ScrollView) findViewById(R.id.scroll_consultas_itv);
		cap.smoothScrollTo(0, 0);
		
	}
	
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
	
	
	
	/**
	 * Builds the entries in display order: one header, then the data rows. Only the header is
	 * built with 1 first and 0 last; every data row passes 0 first and a drawable last.
	 */
	public ArrayList<Item_itv> cargar_items() {
		ArrayList<Item_itv> it = new ArrayList<Item_itv>();
		
		// Its 0 image is never used, because the header branch in poner_items hides the image
		// instead of setting it.
		it.add(new Item_itv(1, "VEHÍCULOS", "PERIODICIDAD", 0));
		
		it.add(new Item_itv(0, "Motocicletas", "Hasta 4 años exento.\nMás de 4 años, bienal.", R.drawable.periodicidad_itv_01));
		it.add(new Item_itv(0, "Ciclomotores de dos ruedas", "Hasta 3 años, exento.\nMás 3 años, bienal", R.drawable.periodicidad_itv_01));
		it.add(new Item_itv(0, "Vehículos de uso privado dedicados al transporte de personas, excluidos los que figuran en los epígrafes a) y b), con capacidad de hasta 9 plazas incluido el conductor, autocaravanas y vehículos vivienda.", "Hasta 4 años, exento.\nDe más de 4 años, bienal.\nDe más de 10 años, anual.", R.drawable.periodicidad_itv_05));
		
		it.add(new Item_itv(0, "Ambulancias y vehículos de Servicio Público dedicados al transporte de personas, incluido el transporte escolar, con o sin aparato taxímetro, con capacidad hasta nueve plazas, incluido el conductor.", "Hasta 5 años, anual.\nDe más de cinco años, semestral.", R.drawable.periodicidad_itv_02));
		it.add(new Item_itv(0, "Vehículos de servicio de alquiler con o sin conductor y de escuela de conductores, dedicados al transporte de personas con capacidad de hasta nueve plazas incluido el conductor, incluyendo las motocicletas, vehículos de tres ruedas, cuadriciclos, quads, ciclomotores y cuadriciclos ligeros.", "Hasta 2 años, exento.\nDe 2 a 5 años, anual.\nDe más de 5 años, semestral.", R.drawable.periodicidad_itv_05));
		it.add(new Item_itv(0, "Vehículos dedicados al transporte de personas, incluido el transporte escolar y de menores, con capacidad para 10 o más plazas incluido el conductor. (Autobuses y autocares)", "Hasta 5 años, anual.\nDe más de 5 años, semestral.", R.drawable.periodicidad_itv_03));
		it.add(new Item_itv(0, "Vehículos y conjuntos de vehículos dedicados al transporte de mercancías o cosas de PMA < 3,5 Tm. (masa máxima autorizada menor o igual a 3,5 TM).", "Hasta 2 años , exento.\nDe 2 a 6 años, bienal.\nDe 6 a 10 años, anual.\nDe más de 10 años, semestral.", R.drawable.periodicidad_itv_06));
		it.add(new Item_itv(0, "Vehículos dedicados al transporte de mercancías o cosas de PMA > 3,5 Tm.", "Hasta 10 años, anual.\nDe más de 10 años, semestral.", R.drawable.periodicidad_itv_06));
		
		// The remaining rows follow in the same form, each with its own drawable resource.
		it.add(new Item_itv(0, "Caravanas remolcadas de PMA > 750 Kg.", "Hasta 6 años, exento.\nDe más de 6 años, bienal.", R.drawable.periodicidad_itv_07));
		it.add(new Item_itv(0, "Tractores agrícolas, maquinaria agrícola autopropulsada, remolques agrícolas y otros remolques agrícolas y otros vehículos agrícolas especiales, excepto motocultores y máquinas equiparadas.", "Hasta 8 años, exento.\nDe 8 a 16 años, bienal.\nDe más de 16 años, anual.", R.drawable.periodicidad_itv_08));
		it.add(new Item_itv(0, "Vehículos especiales destinados a obras y servicios y maquinaria autopropulsada, con exclusión de aquellos cuya velocidad por construcción sea inferior a 25 Km/h.", "Hasta 4 años, exento.\nDe 4 a 10 años, bienal.\nDe más de 10 años, anual.", R.drawable.periodicidad_itv_09));
		it.add(new Item_itv(0, "Estaciones transformadoras móviles y vehículos adaptados para la maquinaria del circo y ferias recreativas ambulantes", "Hasta 4 años, exento.\nDe 4 a 6 años, bienal.\nDe más de 6 años, anual.", R.drawable.periodicidad_itv_10));
		
		return it;
	}
	
	/**
	 * Clears the container first, so a second call replaces the rows instead of adding duplicates
	 * below them.
	 */
	public void poner_items() {
		destino.removeAllViews();
		
		for (Integer cont = 0; cont < items.size(); cont++) {
			Item_itv item = items.get(cont);
			// With a null parent, the inflated root gets no layout params from the XML, and
			// addView later gives it the container's default params.
			View view = getLayoutInflater().inflate(R.layout.layout_consultas_itv_item, null, false);
			
			ImageView imagen = (ImageView) view.findViewById(R.id.item_itv_imagen);
			TextView vehiculo = (TextView) view.findViewById(R.id.item_itv_vehiculo);
			TextView periodicidad = (TextView) view.findViewById(R.id.item_itv_periodicidad);
			
			vehiculo.setText(item.vehiculo);
			periodicidad.setText(item.periodicidad);
			
			// Los items con id >= 1 son cabeceras: sin imagen y con texto destacado.
			if (item.id >= 1) {
				// INVISIBLE, unlike GONE, keeps the image's space, so the header text stays
				// aligned with the text of the data rows below it.
				imagen.setVisibility(View.INVISIBLE);
				
				// Both header texts use the same title colour, 20 dip size, bold style and centred
				// gravity.
				vehiculo.setTextColor(actividad.getResources().getColor(R.color.texto_titulo));
				vehiculo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
				vehiculo.setTypeface(null, android.graphics.Typeface.BOLD);
				vehiculo.setGravity(Gravity.CENTER_HORIZONTAL);
				
				periodicidad.setTextColor(actividad.getResources().getColor(R.color.texto_titulo));
				periodicidad.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
				periodicidad.setTypeface(null, android.graphics.Typeface.BOLD);
				periodicidad.setGravity(Gravity.CENTER_HORIZONTAL);
			}
			else {
				// Only data rows get here, and each of them carries a real drawable id.
				imagen.setImageResource(item.imagen);
			}
			
			// Rows are appended in list order, so the header added first stays on top.
			destino.addView(view);
		}
		
		
	}
	
	
	

}
