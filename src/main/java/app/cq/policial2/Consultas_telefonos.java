/*
 * Shows a full-screen page of phone numbers grouped by category. onCreate builds the whole list in
 * memory as Item_texto rows, then passes the heading, the list and the layout_consultas_basico_0
 * container to Funciones_generales.cargar_texto. The action bar shows a subtitle taken from
 * Mensajes and an up arrow, which onOptionsItemSelected handles by closing the activity. The class
 * keeps no fields, so the list is built again from scratch each time onCreate runs.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;

public class Consultas_telefonos extends Activity {
	
	
	
	/**
	 * Order matters: the window flags and the content view must be set before the container is
	 * looked up, and the list must be complete before it is handed to cargar_texto.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {			
	    super.onCreate(savedInstanceState);    
	    // The full-screen flag is set on the window before the layout is inflated, so the content
	    // is laid out without the status bar.
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Poner full pantalla
	    setContentView(R.layout.layout_consultas_basico);
	    
        
        // The action bar is used without a null check, so this screen relies on the theme
        // providing one.
        ActionBar actionBar = (ActionBar) getActionBar();
        actionBar.setSubtitle(Mensajes.cabecera_telefonos);
        // The up arrow enabled here reaches onOptionsItemSelected with the id android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
	    
        String norma;
        ArrayList<Item_texto> items_list_1;
	    
	    	// The heading text is passed separately from the list as the first text argument of
	    	// cargar_texto.
	    	norma="Teléfonos de Interés y sus equivalentes al 902:";
	    	items_list_1=new ArrayList<Item_texto>();

	    	// Rows follow one pattern: a first argument of 1 with an empty third text starts a
	    	// group, and 0 marks an entry whose third text holds one or more numbers joined by " -
	    	// ". The order of add calls is the order shown, so a new entry must be added after its
	    	// group's heading and before the next heading.
	    	items_list_1.add(new Item_texto(1,"Bancos:",""));
	    	items_list_1.add(new Item_texto(0,"ING (Clientes)","901105115 - 916349222"));
	    	items_list_1.add(new Item_texto(0,"ING (No Clientes)","901020901 - 916349280"));
	    	items_list_1.add(new Item_texto(0,"La Caixa","902334334 - 934953998"));
	    	items_list_1.add(new Item_texto(0,"Caixa Cataluña","901101112 - 933786600"));
	    	items_list_1.add(new Item_texto(0,"Unicaja","902246246 - 952076263"));
	    	items_list_1.add(new Item_texto(0,"Banco Santander","902242424 - 917098520"));
	    	items_list_1.add(new Item_texto(0,"Caja Madrid (Oficina Telefónica)","902102010 - 913349300"));
	    	items_list_1.add(new Item_texto(0,"Caja Madrid (Atención Cliente)","902246810 - 916024680"));
	    	items_list_1.add(new Item_texto(0,"BBVA (Linea BBVA)","902224466 - 915376322 - 913747368"));
	    	items_list_1.add(new Item_texto(0,"BBVAnet","902181818 - 913747368"));
	    	items_list_1.add(new Item_texto(0,"Banesto","902303309 - 913342642"));
	    	items_list_1.add(new Item_texto(0,"Uno-e Bank","901111113 - 913606080"));
	    	items_list_1.add(new Item_texto(0,"Openbank (Clientes)","901247365 - 913309000"));
	    	items_list_1.add(new Item_texto(0,"La Caixa","902200202 - 934953999"));
	    	items_list_1.add(new Item_texto(0,"Bankinter","902365563 - 91578869"));
	    	items_list_1.add(new Item_texto(0,"Banco Popular","902365555 - 914365000"));
	    	items_list_1.add(new Item_texto(0,"Caja Murcia","902240712 - 968361327"));
	    	items_list_1.add(new Item_texto(0,"Caja Caminos","902100845 - 913109550"));
	    	items_list_1.add(new Item_texto(0,"Deutsche Bank","902240124 - 915376322 - 913747368"));
	    	items_list_1.add(new Item_texto(0,"Caixa Enginyers","902200888 - 933102626"));
	    	items_list_1.add(new Item_texto(0,"Banco Caixa Geral","902367621 - 917547809"));
	    	items_list_1.add(new Item_texto(0,"Caja España","902365024 - 917547809"));
	    	items_list_1.add(new Item_texto(0,"Bancorreos","902337338 - 933665101"));

	    	// Each later group repeats the pattern: one heading row followed by its entries, up to
	    	// the next heading.
	    	items_list_1.add(new Item_texto(1,"Tarjetas:",""));
	    	items_list_1.add(new Item_texto(0,"Euro6000","902206000 - 915965335"));
	    	items_list_1.add(new Item_texto(0,"Servired","902192100 - 915192100"));
	    	items_list_1.add(new Item_texto(0,"4B","902114400 - 913626200"));
	    	items_list_1.add(new Item_texto(0,"Younique Money","902006321 - 918299290"));

	    	items_list_1.add(new Item_texto(1,"Aseguradoras:",""));
	    	items_list_1.add(new Item_texto(0,"Mutua Madrileña","902006321 - 915578200 - 915922500"));
	    	items_list_1.add(new Item_texto(0,"Autoclub Mutua","902442000 - 915578205"));
	    	items_list_1.add(new Item_texto(0,"Linea Directa","902321321 - 918072000"));
	    	items_list_1.add(new Item_texto(0,"Mapfre (Clientes)","902136524 - 915816300"));
	    	items_list_1.add(new Item_texto(0,"Mapfre (Asistencia)","902448844 - 915811818"));
	    	items_list_1.add(new Item_texto(0,"Zurich","902330533 - 932671020"));
	    	items_list_1.add(new Item_texto(0,"Zurich (Hogar)","902210212 - 932671051 - 932671056"));
	    	items_list_1.add(new Item_texto(0,"Zurich (Vehículos)","902110330 - 913277261 - 913277535"));
	    	items_list_1.add(new Item_texto(0,"Antares","902360694 - 913840494 - 932541424"));
	    	items_list_1.add(new Item_texto(0,"AXA (Atención Cliente)","902404084 - 918070055"));
	    	items_list_1.add(new Item_texto(0,"AXA (Siniestro Vehículos)","902212105 - 918070050"));
	    	items_list_1.add(new Item_texto(0,"AXA (Siniestro Hogar)","902212123 - 918070051"));
	    	items_list_1.add(new Item_texto(0,"AXA (Reclamaciones y Quejas)","902212144 - 918070055"));
	    	items_list_1.add(new Item_texto(0,"Caser","902366505 - 900460460"));
	    	
	    	
	    	
	    	
	    	items_list_1.add(new Item_texto(1,"Telefonía:",""));
	    	items_list_1.add(new Item_texto(0,"Movistar","902357000 - 917077460"));
	    	items_list_1.add(new Item_texto(0,"Tele 2","902998877 - 800760770"));
	    	items_list_1.add(new Item_texto(0,"Motorola","902202302 - 914138993"));
	    	items_list_1.add(new Item_texto(0,"Terra","902152025 - 914532840"));
	    	items_list_1.add(new Item_texto(0,"Orange","902012220 - 923049361 - 900901213"));
	    	items_list_1.add(new Item_texto(0,"Ya.com","902902902 - 912910520"));
	    	items_list_1.add(new Item_texto(0,"ONO","902929000 - 902500060 - 963228347 - 963000443"));
	    	items_list_1.add(new Item_texto(0,"Santander","902151515"));
	    	items_list_1.add(new Item_texto(0,"Orange","902151515"));
	    	items_list_1.add(new Item_texto(0,"Santander","902151515"));
	    	items_list_1.add(new Item_texto(0,"Orange","902151515"));
	    	items_list_1.add(new Item_texto(0,"Santander","902151515"));
	    	items_list_1.add(new Item_texto(0,"Orange","902151515"));
	    	items_list_1.add(new Item_texto(0,"Santander","902151515"));

	    	
	    	
	    	
	    	
	    	
	    	items_list_1.add(new Item_texto(1,"Supermercados y Grandes superficies:",""));
	    	items_list_1.add(new Item_texto(0,"Mercadona (Telecompra)","902350200 - 963883328"));
	    	items_list_1.add(new Item_texto(0,"El Corte Inglés","901122122 - 917243699 - 914018500"));
	    	items_list_1.add(new Item_texto(0,"Carrefour (Atención Cliente)","902202000 - 914908890"));
	    	items_list_1.add(new Item_texto(0,"Carrefour Pass","902931287 - 902212101 - 914689194"));
	    	
	    	// This is the last group, so entries added after it land at the bottom of the list.
	    	items_list_1.add(new Item_texto(1,"Varios:",""));
	    	items_list_1.add(new Item_texto(0,"RENFE","902320320 - 911842402"));
	    	items_list_1.add(new Item_texto(0,"Correos","902197197 - 913873314"));
        
            // cargar_texto receives this activity, the heading, the full list and the container
            // found in layout_consultas_basico, with null as the last argument.
            try {  
            	Funciones_generales.cargar_texto(this, norma,items_list_1,(LinearLayout)findViewById(R.id.layout_consultas_basico_0),null);
            }
	        catch (Exception e) {
	             // Any exception from loading is caught here, so the activity stays open and shows
	             // "*error* " followed by the exception's toString, such as its class name and
	             // message, in a short toast.
	             Toast.makeText(getApplicationContext(), "*error* "+e.toString(), Toast.LENGTH_SHORT).show();
	        } 
	    
}
	
	   @Override
	    public boolean onOptionsItemSelected(MenuItem item)
	    {
	        // Only the home id is handled here; other ids fall through to the default case.
	        switch (item.getItemId())
	        {
	            case android.R.id.home:
	                // finish closes this activity and returns to the previous one on the back
	                // stack. Returning true marks the tap as handled.
	                finish();
	                return true;
	            default:
	                // Menu items other than home are passed to the base Activity handling, and its
	                // result is returned.
	                return super.onOptionsItemSelected(item);
	        }
	    }
	
}
