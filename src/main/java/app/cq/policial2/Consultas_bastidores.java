/*
 * Builds a reference screen for locating the chassis number. It holds a list of car brands, each
 * with a text and a picture, and a text list of motorcycle brands, in three scroll views; a
 * spinner shows one of them at a time. onCreate fixes the order of calls: the target layout and
 * the car item list must be set before poner_items fills the layout. It then wires the spinner,
 * loads the motorcycle list and moves the motorcycle-by-brand scroll view to its top. All data is
 * hard-coded in the methods and nothing is read from storage.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

public class Consultas_bastidores extends Activity {
	/**
	 * Same object as this; it is handed to Funciones_generales as the activity when the motorcycle
	 * list is loaded.
	 */
	public Activity actividad=this;		//Obtiene siempre el contexto de la activity actual.
	/**
	 * Null until onCreate assigns it from cargar_items; poner_items reads it, so poner_items must
	 * not run before that assignment.
	 */
	public ArrayList<Item_bastidor> items=null;
	/**
	 * Vertical layout that receives the car rows; onCreate sets it before poner_items, which would
	 * otherwise fail on a null reference.
	 */
	public LinearLayout destino=null;
	
	//Opciones del spinner para elegir entre turismos y motocicletas.
	public String[] array_spinner={"Turismos","Motocicletas (en imágenes)","Motocicletas (por marcas)"};
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_consultas_bastidores);
		ActionBar actionBar=getActionBar();
		actionBar.setSubtitle("Tráfico. Localiza el nº bastidor.");		//Se visualiza otro si no aparece oculto por el título.
		actionBar.setDisplayHomeAsUpEnabled(true);			//Activa el botón de "atrás".
		
		destino=(LinearLayout) findViewById(R.id.layout_consultas_bastidores_turismos);
		
        items=cargar_items();
        poner_items();
        
        //Lista de turismos y motocicletas.
        cargar_spinner_opciones();   
        
        //Motocicletas.
        cargar_contenido_motocicletas();
        
        //Fuerza el scroll hasta arriba.
        ScrollView scroll=(ScrollView) findViewById(R.id.scroll_bastidor_motocicletas2);
        // Only the motorcycle-by-brand view is scrolled, and only after
        // cargar_contenido_motocicletas has filled it.
        scroll.smoothScrollTo(0, 0);
	}
	
	//Para manejar los elementos de action bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) arrow is handled here, closing this screen; every other item goes to
        // the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    
    @SuppressWarnings("deprecation")
	protected void cargar_contenido_motocicletas(){
    	//Localización del bastidor por marca de motocicleta.
    	ArrayList<Item_infraccion> lista_items2=new ArrayList<Item_infraccion>();
    	// c1 holds the brand and c2 its location text, and both are reassigned before each add, so
    	// every entry takes the pair set just above it. Line breaks in c2 put each case of a
    	// brand, such as Scooter and Demás, on its own line.
    	String c1="APRILIA",c2="Todas: 1";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="DERBI";c2="Variant: 3\nScooter: 4 (bajo faldilla derecha)";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="FANTIC";c2="Todas: 1";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="GALFER";c2="Todas: 1";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="GILERA";c2="Todas: 1";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="HONDA";c2="Scooter: 4 (izq)\nDemás: 6";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="JIALING";c2="Todas: 1-5";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="KAWASAKI";c2="Todas: 1";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="MACAL";c2="Todas: 1";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="MOBYLETTE";c2="Todas: 7";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="MOTOGAC";c2="Todas: 7 (tras plato pedales)";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="MOTOR HISPANIA";c2="Todas: 1";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="PEUGEOT";c2="Scooter: 4 (soporte caballete izquierdo)\nDemás: 1";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="PUCH CONDOR TZX";c2="Todas: 1";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="SUZUKI";c2="Scooter: 4 (tubo central)\nDemás: 1";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="VESPINO";c2="Todos: 5";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="VESPINO DELTA";c2="Modelo Scooter: 3";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="VESPINO MOD. GL";c2="Bajo carcasa motor";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		c1="YAMAHA";c2="Scooter: 8 (bajo tapa plástico)\nDemás: 1";
		lista_items2.add(new Item_infraccion(0,c1,c2));
		// The finished list goes to Funciones_generales.cargar_lista_estilo1 together with the
		// activity, an empty string and null, with the motorcycle layout as the target.
		Funciones_generales.cargar_lista_estilo1(actividad, "", lista_items2, (LinearLayout) findViewById(R.id.layout_consultas_bastidores_motocicletas), null);
    }
    
    protected void cargar_spinner_opciones(){
    	Spinner opciones=(Spinner) findViewById(R.id.spinner_bastidores);
    	// Spinner positions follow array_spinner: 0 is cars, 1 is motorcycle images and 2 is
    	// motorcycle brands. onItemSelected switches on that same index, so reordering the array
    	// means reordering the cases.
    	ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array_spinner);
    	adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	opciones.setAdapter(adaptador);
    	opciones.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
		    	// The three views are looked up again on each selection. Each case makes one of
		    	// them VISIBLE and the other two INVISIBLE, which hides them but keeps their space
		    	// in the layout.
		    	ScrollView turi=(ScrollView) findViewById(R.id.scroll_bastidor_turismos),
		    			moto=(ScrollView) findViewById(R.id.scroll_bastidor_motocicletas),
		    			moto2=(ScrollView) findViewById(R.id.scroll_bastidor_motocicletas2);
		    	// An index outside 0 to 2 matches no case and leaves every view as it was.
		    	switch(index){
		    	case 0:	//Vuelve a mostrar las marcas de turismos.
		    		turi.setVisibility(View.VISIBLE);
		    		moto.setVisibility(View.INVISIBLE);
		    		moto2.setVisibility(View.INVISIBLE);
		    		break;
		    	case 1:	//Muestra las imágenes donde localizar el número de bastidor de las motocicletas.
		    		turi.setVisibility(View.INVISIBLE);
		    		moto.setVisibility(View.VISIBLE);
		    		moto2.setVisibility(View.INVISIBLE);
		    		break;
		    	case 2:	//Muestra la tabla con la lista de motocicletas y su localización.
		    		turi.setVisibility(View.INVISIBLE);
		    		moto.setVisibility(View.INVISIBLE);
		    		moto2.setVisibility(View.VISIBLE);
		    		break;
		    	}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
    	});
    }
	
	//Carga las marcas de turismos con la localización del bastidor y su imagen.
	public ArrayList<Item_bastidor> cargar_items(){
		// Each entry is 0, the brand, the location text and a drawable id. poner_items shows the
		// entries in list order, so this order is the display order.
		ArrayList<Item_bastidor> it=new ArrayList<Item_bastidor>();
		it.add(new Item_bastidor(0,"ALFA ROMEO","Todas",R.drawable.bastidor_alfa_romeo));
		it.add(new Item_bastidor(0,"AUDI","1: Modelos actuales.\n2: Modelos antiguos",R.drawable.bastidor_audi));
		it.add(new Item_bastidor(0,"BMW","1: Modelos antiguos.\n2: Modelos actuales\n3: Coupés.",R.drawable.bastidor_bmw));
		it.add(new Item_bastidor(0,"FERRARI","1: En general.\n2: F40 (en el maletero, al lado de la rueda de repuesto)",R.drawable.bastidor_ferrari));
		it.add(new Item_bastidor(0,"FIAT","1: En general.\n2: Croma.\n3: Punto, Ducato y Talento.\n4: Cinquencento (junto rueda repuesto).",R.drawable.bastidor_fiat));
		it.add(new Item_bastidor(0,"FORD","1: En general.\n2: Modelos antiguos.\n3: Transit.\n4: Mondeo y Probe.\n5: Maverick y Explorer.",R.drawable.bastidor_ford));
		it.add(new Item_bastidor(0,"HONDA (salvo NSX)","1: En general.\n2: N360, N600.",R.drawable.bastidor_honda));
		it.add(new Item_bastidor(0,"HYUNDAI","1: Todos los modelos.",R.drawable.bastidor_hyndai));
		it.add(new Item_bastidor(0,"LANCIA","1: En general.\n2: Themma.",R.drawable.bastidor_lancia));
		it.add(new Item_bastidor(0,"MERCEDES","1: Modelos actuales (serie C, S)\n2: Entre 1976 y 1994.\n3: Antes de 1976, SL y SCL.",R.drawable.bastidor_mercedes));
		it.add(new Item_bastidor(0,"NISSAN","1: Micra, Sunny, Prairie, Bluebird, Silvia, Laurel, 300 zx.\n2: Todo-terrenos y camiones.",R.drawable.bastidor_nissan));
		it.add(new Item_bastidor(0,"PEUGEOT","1: 205, 405, 605.\n2: 309, 306, 106.",R.drawable.bastidor_peugeot));
		it.add(new Item_bastidor(0,"PORSCHE","1: Modelos con motor delantero.\n2: Modelos con motor trasero (en el suelo del maletero, detrás de la rueda de repuesto).\n3: Modelo 928.",R.drawable.bastidor_porsche));
		it.add(new Item_bastidor(0,"RENAULT","1: En general.\n2: R4, R5 antiguo y R6.",R.drawable.bastidor_renault));
		it.add(new Item_bastidor(0,"SEAT","1: Todos los modelos.\n2: Modelos posteriores a 1993.\n3: Marbella.",R.drawable.bastidor_seat));
		it.add(new Item_bastidor(0,"VOLKSWAGEN","1: Turismos y furgonetas de transporte.\n2: Modelos antiguos.\n3: Camiones LT.\n4: Escarabajo.",R.drawable.bastidor_volkswagen));
		return it;
	}
	
	//Puebla el layout con los elementos correspondientes a las marcas de turismos.
	@SuppressWarnings("deprecation")
	public Integer poner_items(){
		// cont walks the list and resultados counts the rows added. Both rise together, so the
		// result equals items.size(): 16 for the list from cargar_items, and 0 for an empty list.
		Integer cont=0,resultados=0;
		
		//Borra todos los elementos.
		destino.removeAllViews();
		
		// Because destino is cleared just before this loop, calling the method again rebuilds the
		// rows instead of appending duplicates. Each pass inflates a fresh row with no parent,
		// fills it from one item and appends it to destino.
		while(cont<items.size()){
		    //Obtiene el item correspondiente.
			Item_bastidor item=items.get(cont);
		
		    //Define los objetos de la UI.
		    View view=getLayoutInflater().inflate(R.layout.layout_consultas_bastidores_item_turismo, null,false);
		    TextView marca=(TextView) view.findViewById(R.id.item_bastidor_turismo_marca);
		    TextView localizacion=(TextView) view.findViewById(R.id.item_bastidor_turismo_localizacion);
		    ImageView imagen=(ImageView) view.findViewById(R.id.item_bastidor_turismo_imagen);
		    
		    //Rellena los campos.
		    marca.setText(item.marca);
		    localizacion.setText(item.localizacion);
		    imagen.setImageResource(item.imagen_id);
		    
	    	//Añade la vista al layout-vertical.
	    	destino.addView(view);
		
		    //Actualiza el contador.
		    cont++;
		    resultados++;
		}
	    // onCreate ignores the returned count.
	    return resultados;
	}
}
