/*
 * Shows a two-column table of substances and the quantities listed beside each one, and offers a
 * full image of the same table. onCreate builds the entries, lays them out with cargar_tabla,
 * attaches a click handler to the image, and asks the scroll view to sit at its top. Tapping the
 * image calls click_imagen, which opens the Webview activity with the image's resource URL.
 * cargar_lista is an alternative row builder with a fixed-width left column that onCreate does not
 * call.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Consultas_droga_consumo_propio extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.layout_consultas_droga_consumo_propio);

		ActionBar bar = getActionBar();
		bar.setSubtitle("Seguridad Ciudadana. Cantidades consumo propio.");
		bar.setDisplayHomeAsUpEnabled(true); 
				
		ArrayList<Item_infraccion> items_list1 = new ArrayList<Item_infraccion>();
		//parámetros items_list: id, primer apartado, segundo apartado
		items_list1.add(new Item_infraccion(0, "HEROINA", "3 grs"));
		items_list1.add(new Item_infraccion(0, "COCAINA", "7,5 grs"));
		items_list1.add(new Item_infraccion(0, "MARIHUANA", "100 grs"));
		items_list1.add(new Item_infraccion(0, "HACHÍS", "25 grs"));
		items_list1.add(new Item_infraccion(0, "LSD", "3 mgrs"));
		items_list1.add(new Item_infraccion(0, "ANFETAMINA", "900 mgrs"));
		items_list1.add(new Item_infraccion(0, "METANFETAMINA", "300 mgrs"));
		items_list1.add(new Item_infraccion(0, "MDA - MDMA - MDEA", "1440 mgrs"));
		items_list1.add(new Item_infraccion(0, "TANKIMAZÍN", "75 mgrs"));
		items_list1.add(new Item_infraccion(0, "ROHIPNOL", "50 mgrs"));
		items_list1.add(new Item_infraccion(0, "TRANXILIUM", "750 mgrs"));

		// The table is drawn with cargar_tabla's equal-weight columns, not with cargar_lista's
		// fixed 170 px left column.
		cargar_tabla(items_list1, (LinearLayout) findViewById(R.id.layout_consultas_consumo_propio_tabla));

		//añadir el evento a la imagen 
    	ImageView imagen = (ImageView) findViewById(R.id.imagen_tabla_consumo_propio);
        imagen.setOnClickListener(new View.OnClickListener() {
     	   
    	@Override    
               	public void onClick (View v) { 
					// The class-qualified this is needed because a plain this inside the anonymous
					// listener would refer to the listener, not the activity.
					Consultas_droga_consumo_propio.this.click_imagen();
    	}	
     	   
        });			
		
		// (0, 0) is the top-left of the scroll content, so the view starts at the first row.
		Integer X=0;
		Integer Y=0;
		ScrollView cap = (ScrollView) findViewById(R.id.scroll_droga_consumo_propio);
		cap.smoothScrollTo(X, Y);
 	}	

	//pulsaciones en la action bar
	@Override
	public boolean onOptionsItemSelected(MenuItem item){

        switch (item.getItemId()) {
        
        case android.R.id.home:

            finish();    	
            return true;                

        default:
            return super.onOptionsItemSelected(item);
    }   
}	

	/**
	 * Opens the Webview activity through an explicit component and passes the image location in an
	 * extras Bundle under the key "url". The receiving activity must read the same key.
	 */
	public void click_imagen(){

		Intent myIntent = new Intent();
		myIntent.setComponent(new ComponentName(this, Webview.class));
		Bundle basket1 = new Bundle();
		basket1.putString("url","file:///android_res/drawable/drogas_tabla_consumo_propio.jpg" ); 
		myIntent.putExtras(basket1);	
		startActivity(myIntent);

	}	

	/**
	 * Clears destino first, so a second call replaces the rows instead of appending to them. An
	 * empty list leaves the layout empty.
	 */
	public void cargar_lista(ArrayList<Item_infraccion> items_list, LinearLayout destino){

		destino.removeAllViews();
		Integer cont = 0;
		Item_infraccion item;
		
		
		while (cont < items_list.size() ) {
			item = items_list.get(cont);

			TextView tv1 = new TextView(this);
			TextView tv2 = new TextView(this);

			tv1.setPadding(5, 2, 5, 2);
			tv1.setTextColor(getResources().getColor(R.color.texto));
			tv1.setText(item.apartado );
			tv1.setGravity(Gravity.RIGHT);
	        tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);   
	        // setWidth takes raw pixels, so this column's physical width changes with screen
	        // density, unlike the 16 dip text size.
	        tv1.setWidth(170);
	        
			tv2.setPadding(5, 2, 5, 2);
			tv2.setTextColor(getResources().getColor(R.color.texto));
			tv2.setText(item.contenido );
			tv2.setGravity(Gravity.LEFT);
	        tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);	        
			tv2.setLayoutParams(new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, 1.0f));

	        LinearLayout ly1 = new LinearLayout(this);
	        ly1.setGravity(Gravity.LEFT);
	        ly1.setOrientation(0);  
	        // weightSum 1.0 with tv2's weight 1.0 gives the right column all of the row's leftover
	        // width after the fixed left column.
	        ly1.setWeightSum(1.0f);
	        ly1.addView(tv1);
	        ly1.addView(tv2);
	        destino.addView(ly1);	        

			cont++;
		}
		
	}

	public void cargar_tabla(ArrayList<Item_infraccion> items_list, LinearLayout destino){

		destino.removeAllViews();
		Integer cont = 0;
		Item_infraccion item;
		
		
		while (cont < items_list.size() ) {
			item = items_list.get(cont);

			TextView tv1 = new TextView(this);
			TextView tv2 = new TextView(this);

			// Right padding of 10 on tv1 plus left padding of 10 on tv2 leaves a 20 px gap between
			// the two columns.
			tv1.setPadding(5, 2, 10, 2);
			tv1.setTextColor(getResources().getColor(R.color.texto));
			tv1.setText(item.apartado );
			tv1.setGravity(Gravity.RIGHT);
	        tv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);   
	        // TableLayout.LayoutParams extends LinearLayout.LayoutParams, so the horizontal row
	        // honours this weight. Both cells carry 0.1 and the row sets no weightSum, so the
	        // spare width is split equally between them.
	        tv1.setLayoutParams(new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, 0.1f));
	        
			tv2.setPadding(10, 2, 5, 2);
			tv2.setTextColor(getResources().getColor(R.color.texto));
			tv2.setText(item.contenido );
			tv2.setGravity(Gravity.LEFT);
	        tv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);	        
			tv2.setLayoutParams(new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT, 0.1f));

	        LinearLayout ly1 = new LinearLayout(this);
	        ly1.setGravity(Gravity.LEFT);
	        // Orientation 0 is LinearLayout.HORIZONTAL, which places the two cells side by side.
	        ly1.setOrientation(0);  
	        ly1.addView(tv1);
	        ly1.addView(tv2);
	        destino.addView(ly1);	        

			cont++;
		}
		
	}

}
