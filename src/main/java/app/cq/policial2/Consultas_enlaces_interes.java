/*
 * Builds a list of Item_texto rows, where flag 1 opens a group and flag 0 is a site with its name
 * and address. It hands the list to Funciones_generales.cargar_texto to draw into
 * layout_consultas_basico_0, then walks the same list again to find each drawn row and attach a
 * click listener to the sites. The match between list position and child view depends on the row
 * order that cargar_texto keeps, so items can be added, removed or reordered here without other
 * changes. Any exception while drawing or wiring rows ends in a short toast, and the screen stays
 * open.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Shows a fixed list of official web sites in groups, drawn like Consultas_telefonos. Tapping a
 * site opens its address with ACTION_VIEW.
 */
public class Consultas_enlaces_interes extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Poner full pantalla
	    setContentView(R.layout.layout_consultas_basico);

        ActionBar actionBar = getActionBar();
        actionBar.setSubtitle("Más Utilidades. Enlaces de interés.");
        actionBar.setDisplayHomeAsUpEnabled(true);

        String norma;
        ArrayList<Item_texto> items_list_1;

	    	// Heading text passed to cargar_texto, which draws it before the items.
	    	norma="Enlaces de Interés (pulse para abrir):";
	    	items_list_1=new ArrayList<Item_texto>();

	    	// Group openings are flagged 1; the sites that follow, flagged 0, hold the name and
	    	// the address that a tap opens.
	    	items_list_1.add(new Item_texto(1,"Tráfico:",""));
	    	items_list_1.add(new Item_texto(0,"Dirección General de Tráfico (DGT)","https://www.dgt.es"));
	    	items_list_1.add(new Item_texto(0,"Sede electrónica de la DGT","https://sede.dgt.gob.es"));
	    	items_list_1.add(new Item_texto(0,"Ministerio de Transportes","https://www.transportes.gob.es"));

	    	items_list_1.add(new Item_texto(1,"Legislación:",""));
	    	items_list_1.add(new Item_texto(0,"Boletín Oficial del Estado (BOE)","https://www.boe.es"));
	    	items_list_1.add(new Item_texto(0,"Poder Judicial","https://www.poderjudicial.es"));

	    	items_list_1.add(new Item_texto(1,"Seguridad:",""));
	    	items_list_1.add(new Item_texto(0,"Ministerio del Interior","https://www.interior.gob.es"));
	    	items_list_1.add(new Item_texto(0,"Policía Nacional","https://www.policia.es"));
	    	items_list_1.add(new Item_texto(0,"Guardia Civil","https://www.guardiacivil.es"));

	    	items_list_1.add(new Item_texto(1,"Varios:",""));
	    	items_list_1.add(new Item_texto(0,"Agencia Española de Protección de Datos","https://www.aepd.es"));
	    	items_list_1.add(new Item_texto(0,"INCIBE (Ciberseguridad)","https://www.incibe.es"));

            try {
            	LinearLayout destino = (LinearLayout)findViewById(R.id.layout_consultas_basico_0);
            	Funciones_generales.cargar_texto(this, norma,items_list_1,destino,null);

            	// cargar_texto adds the heading row first and then one row per item, in order.
            	Integer primera_fila = destino.getChildCount() - items_list_1.size();
            	// Example: 14 items plus one heading row give 15 children, so primera_fila is 1
            	// and item cont sits at child 1 + cont.
            	for (Integer cont = 0; cont < items_list_1.size(); cont++) {
            		// Declared final so the anonymous listener can capture this iteration's item,
            		// and each row opens its own address.
            		final Item_texto item = items_list_1.get(cont);
            		// Group headings, flagged 1, get no listener and stay inert when tapped.
            		if (item.id == 0) {
            			destino.getChildAt(primera_fila + cont).setOnClickListener(new View.OnClickListener() {
            				@Override
            				public void onClick(View v) {
            					abrir_enlace(item.contenido);
            				}
            			});
            		}
            	}
            }
	        catch (Exception e) {
	             // getChildAt returns null for an index past the end, so a row count that does not
	             // match the list surfaces here as a NullPointerException message.
	             Toast.makeText(getApplicationContext(), "*error* "+e.toString(), Toast.LENGTH_SHORT).show();
	        }

	}

	/**
	 * Called from the row listeners with the address held in the item's contenido.
	 */
	public void abrir_enlace(String url) {
		// ACTION_VIEW lets the system choose which installed app opens the page.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}

	   /**
	    * The Up arrow closes this screen and returns to the one below it; other items go to the
	    * base class.
	    */
	   @Override
	    public boolean onOptionsItemSelected(MenuItem item)
	    {
	        switch (item.getItemId())
	        {
	            case android.R.id.home:
	                finish();
	                return true;
	            default:
	                return super.onOptionsItemSelected(item);
	        }
	    }

}
