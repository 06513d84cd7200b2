/*
 * Shows a dangerous-goods traffic reference screen in which a spinner picks which one of four
 * overlapping scroll views is visible. The spinner's entries come from a string-array resource,
 * and its position (0 to 3) is mapped by hand onto the documentation, permit, V11 and classes
 * panels. The classes panel holds a list filled from a fixed, in-code list of fifteen items, drawn
 * by the inner adapter with a custom row layout. After the adapter is attached, the list is
 * resized by a helper and every panel is scrolled back to its top.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

public class Consultas_mercancias_peligrosas extends Activity {

	/**
	 * Builds the screen in a fixed order: window flags, content view, action bar, spinner wiring,
	 * then the class list, and finally the scroll reset, which needs all four panels inflated.
	 */
	@SuppressWarnings("static-access")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The full-screen flag hides the status bar and is set before setContentView so the first
		// layout pass already uses the whole window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_consultas_mercancias_peligrosas);
	
	    ActionBar actionBar = getActionBar();
	    actionBar.setSubtitle("Tráfico. Mercancías Peligrosas.");
	    // Shows the up arrow; tapping it reaches onOptionsItemSelected as android.R.id.home.
	    actionBar.setDisplayHomeAsUpEnabled(true);

	    Spinner opciones = (Spinner) findViewById(R.id.opciones_mercancias_peligrosas);

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
		        R.array.opciones_mercancias_peligrosas, android.R.layout.simple_spinner_item);

		// The closed spinner uses simple_spinner_item, while the opened list uses the dropdown
		// layout set here.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		opciones.setAdapter(adapter);
		
	    // A Spinner reports its initial selection once laid out, so position 0 runs on start and
	    // the documentation panel is shown without any tap.
	    opciones.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	    	@Override
	        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
	    		
	            // The four panels are looked up again on every selection rather than cached; the
	            // same ids are looked up at the end of onCreate.
	            ScrollView docu = (ScrollView) findViewById(R.id.scroll_mercancias_peligrosas_documentacion);
	            ScrollView adr = (ScrollView) findViewById(R.id.scroll_mercancias_peligrosas_permiso_adr);
	            ScrollView clases = (ScrollView) findViewById(R.id.scroll_mercancias_peligrosas_clases);
	            ScrollView v11 = (ScrollView) findViewById(R.id.scroll_mercancias_peligrosas_v11);

	            // Exactly one panel is made VISIBLE per case, e.g. position 2 shows v11 and hides
	            // the other three. INVISIBLE still takes layout space, so the panels must overlap
	            // in the layout. A position above 3 matches no case and leaves the visibilities as
	            // they were.
	            switch(position) {
		            case 0: //documentacion
		            	docu.setVisibility(View.VISIBLE);
		            	adr.setVisibility(View.INVISIBLE);
		            	v11.setVisibility(View.INVISIBLE);
		            	clases.setVisibility(View.INVISIBLE);
		            	break;
		            case 1: //adr
		            	docu.setVisibility(View.INVISIBLE);
		            	adr.setVisibility(View.VISIBLE);
		            	v11.setVisibility(View.INVISIBLE);
		            	clases.setVisibility(View.INVISIBLE);
		            	break;
		            case 2: //v11
		            	docu.setVisibility(View.INVISIBLE);
		            	adr.setVisibility(View.INVISIBLE);
		            	v11.setVisibility(View.VISIBLE);
		            	clases.setVisibility(View.INVISIBLE);
		            	break;
		            case 3: //clases
		            	docu.setVisibility(View.INVISIBLE);
		            	adr.setVisibility(View.INVISIBLE);
		            	v11.setVisibility(View.INVISIBLE);
		            	clases.setVisibility(View.VISIBLE);
		            	break;	            	
	            }
	    	}

	        @Override
	        public void onNothingSelected(AdapterView<?> parent) {
	        }
	    });	     
	    
	    //rellena el listview de las clases de las mercancias peligrosas
		ListView listado_clases = (ListView) findViewById(R.id.list_mercancias_peligrosas_clases);
	     // The order of these adds is the order of the rows on screen; several entries share the
	     // same title and differ only in subtitle and image.
	     ArrayList<Item_clases_mercancias_peligrosas> items_list_clases = new ArrayList<Item_clases_mercancias_peligrosas>();  
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_01, "Clase 1", "Materias y objetos explosivos"));
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_02, "Clase 2", "Gases inflamables" ));
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_03, "Clase 2", "Gases no inflamables, no tóxicos" ));
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_04, "Clase 2", "Gases tóxicos" ));
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_05, "Clase 3", "Líquidos inflamables" ));
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_06, "Clase 4.1", "Materias sólidas inflamables" ));
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_07, "Clase 4.2", "Materias espontáneamente inflamables" ));
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_08, "Clase 4.3", "Materias que, en contacto con el agua, desprenden gases inflamables" ));
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_09, "Clase 5.1", "Conburente" ));
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_10, "Clase 5.2", "Peróxidos orgánicos" ));
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_11, "Clase 6.1", "Materias tóxicas" ));
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_12, "Clase 6.2", "Materias infecciosas" ));
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_13, "Clase 7", "Materias radiactivas" ));
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_14, "Clase 8", "Materias corrosivas" ));
	     items_list_clases.add(new Item_clases_mercancias_peligrosas(0, R.drawable.mercancias_peligrosas_15, "Clase 9", "Materias y objetos peligrosos diversos" ));

	  	// The simple_list_item_1 id only satisfies the ArrayAdapter constructor; getView below
	  	// inflates its own row layout instead.
	  	AdaptadorItemsMercanciasPeligrosas mAdapter = new AdaptadorItemsMercanciasPeligrosas(this, android.R.layout.simple_list_item_1, items_list_clases);

	    //asignamos el adaptador a la lista para pintarlo
	    listado_clases.setAdapter(mAdapter);   
	    
	    //reajusta el tamaño del listview
	    Funciones.hacer_listado_justo_justo(this, listado_clases);
	    
	    //pone todos los scrollviews al principio del documento
        ScrollView docu = (ScrollView) findViewById(R.id.scroll_mercancias_peligrosas_documentacion);
        ScrollView adr = (ScrollView) findViewById(R.id.scroll_mercancias_peligrosas_permiso_adr);
        ScrollView clases = (ScrollView) findViewById(R.id.scroll_mercancias_peligrosas_clases);
        ScrollView v11 = (ScrollView) findViewById(R.id.scroll_mercancias_peligrosas_v11);
        
        // Resets each panel to the top-left at the end of onCreate, whether or not it is currently
        // visible.
        docu.smoothScrollTo(0, 0);
        adr.smoothScrollTo(0, 0);
        clases.smoothScrollTo(0, 0);
        v11.smoothScrollTo(0, 0);
	    
	}
	
	/**
	 * Consumes the home/up press by closing this activity, returning true; any other item goes to
	 * the default handling.
	 */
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
     * Inner (non-static) class, so it can call the activity's getSystemService to obtain the
     * inflater.
     */
    public class AdaptadorItemsMercanciasPeligrosas extends ArrayAdapter<Item_clases_mercancias_peligrosas>{
        /**
         * Holds the same list that was handed to the superclass, and getView reads rows from it by
         * position.
         */
        private ArrayList<Item_clases_mercancias_peligrosas> users;

        public AdaptadorItemsMercanciasPeligrosas(Context context, int textViewResourceId,
                ArrayList<Item_clases_mercancias_peligrosas> users) {
                super(context, textViewResourceId, users);
                this.users = users;
        }

        /**
         * Reuses convertView when the list recycles a row and inflates the item layout only when
         * there is none, then fills it from the item at this position.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
                View v = convertView;

                if (v == null) {
                    LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    v = vi.inflate(R.layout.layout_consultas_mercancias_peligrosas_item, null);
                }

                // Position comes from the list and stays within the list's size, so get does not
                // go out of range here.
                Item_clases_mercancias_peligrosas item = users.get(position);

                // A null item or a missing child view is skipped, so a recycled row keeps whatever
                // text or image it showed before.
                if (item != null) {
                   TextView titulo = (TextView) v.findViewById(R.id.item_mercancias_peligrosas_titulo);
                   TextView subtitulo = (TextView) v.findViewById(R.id.item_mercancias_peligrosas_subtitulo);
                   ImageView imagen = (ImageView) v.findViewById(R.id.imagen_mercancias_peligrosas);

                   if (titulo != null) 
                	   titulo.setText(item.titulo);
	                  
                   if(subtitulo != null)
                	   subtitulo.setText(item.subtitulo);

	               if (imagen != null) 
	                      imagen.setImageResource(item.imagen);
                }

                // Returns the same View object it received when recycling, now holding this
                // position's data.
                return v;
        } 
  }    


}
