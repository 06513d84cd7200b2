/*
 * Lets the user pick a category of public establishment from a spinner and shows that category's
 * opening and closing hours in a text view. The labels array fills the spinner, and the selected
 * position indexes the parallel text array, so the two arrays must stay the same length and in the
 * same order. The view fields are looked up once in onCreate, and the listener reads them each
 * time the selection changes. The up arrow in the action bar closes the screen.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

public class Consultas_horarios extends Activity {

	/**
	 * Spinner labels, 11 in all; position i here must describe the same group as
	 * contenido_horarios[i], because the listener uses the spinner position directly as the index
	 * into that array.
	 */
	public String[] array_horarios = {"Cines, Teatros, Circos, Frontones, Boleras y Canódromos",
							"Espectáculos al aire libre", "Tabernas", 
							"Restaurantes, Cafés, Bares, Cafeterías (Terrazas)",
							"Bares Especiales (pub, dico-pubs, disco-bar)",
							"Salas de fiesta de juventud",	"Discotecas, Salas de Baile y Salas de Fiesta con espectáculos o de atracciones",
							"Cafes Teatro y Tablaos Flamenco", "Sala de Bingo", "Salon recreativo de Tipo A", "Salon recreativo de Tipo B"};
	/**
	 * Full text for groups A to K, one entry per spinner label in the same order; for example,
	 * position 2 ("Tabernas") shows the Grupo C entry. A label with no matching entry here would
	 * make contenido_horarios[position] throw ArrayIndexOutOfBoundsException.
	 */
	public String[] contenido_horarios = {
				"Grupo A: Cines, teatros, circos, frontones, boleras y canódromos.\n\n" +
				"Hora de Apertura (Todo el año)\n     10,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Oct al 31 May)\n     0,30 horas.\n\n" +
				"Hora de Cierre (Del 1 Jun al 30 Sep / Del 23 Dic al 6 Ene / Semana Santa / Y Todos los Viernes, Sábados, vísperas festivos)" + "\n     1,30 horas.\n\n" +
				"Hora de Cierre (Día 24 Dic, 31 Dic y Día 5 Ene)\n     Sin Límite.",
				
				"Grupo B: Espectáculos al aire libre." + "\n\n" +
				"Hora de Apertura (Todo el año)\n     10,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Oct al 31 May)\n     1,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Jun al 30 Sep / Del 23 Dic al 6 Ene / Semana Santa / Y Todos los Viernes, Sábados, vísperas festivos)" + "\n     2,30 horas.\n\n" +
				"Hora de Cierre (Día 24 Dic, 31 Dic y Día 5 Ene)\n     Sin Límite.",
				
				"Grupo C: Tabernas.\n\n" +
				"Hora de Apertura (Todo el año)\n     6,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Oct al 31 May)\n     1,30 horas.\n\n" +
				"Hora de Cierre (Del 1 Jun al 30 Sep / Del 23 Dic al 6 Ene / Semana Santa / Y Todos los Viernes, Sábados, vísperas festivos)" + "\n     2,30 horas.\n\n" +
				"Hora de Cierre (Día 24 Dic, 31 Dic y Día 5 Ene)\n     Sin Límite.",
				
				"Grupo D: Restaurantes, cafés, bares, cafeterias (terrazas).\n\n" +
				"Hora de Apertura (Todo el año)\n     6,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Oct al 31 May)\n     1,30 horas.\n\n" +
				"Hora de Cierre (Del 1 Jun al 30 Sep / Del 23 Dic al 6 Ene / Semana Santa / Y Todos los Viernes, Sábados, vísperas festivos)" + "\n     2,30 horas.\n\n" +
				"Hora de Cierre (Día 24 Dic, 31 Dic y Día 5 Ene)\n     Sin Límite.",
				
				"Grupo E: Bares especiales (pubs, disco pubs, disco-bar, etc.).\n\n" +
				"Hora de Apertura (Todo el año)\n     10,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Oct al 31 May)\n     2,30 horas.\n\n" +
				"Hora de Cierre (Del 1 Jun al 30 Sep / Del 23 Dic al 6 Ene / Semana Santa / Y Todos los Viernes, Sábados, vísperas festivos)" + "\n     4,00 horas.\n\n" +
				"Hora de Cierre (Día 24 Dic, 31 Dic y Día 5 Ene)\n     Sin Límite.",
				
				"Grupo F: Salas de fiesta de juventud.\n\n" +
				"Hora de Apertura (Todo el año)\n     12,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Oct al 31 May)\n     22,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Jun al 30 Sep / Del 23 Dic al 6 Ene / Semana Santa / Y Todos los Viernes, Sábados, vísperas festivos)" + "\n     23,00 horas.\n\n" +
				"Hora de Cierre (Día 24 Dic, 31 Dic y Día 5 Ene)\n     Sin Límite.",
				
				"Grupo G: Discotecas, salas de baile y salas de fiestas con espectáculos o de atracciones.\n\n" +
				"Hora de Apertura (Todo el año)\n     12,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Oct al 31 May)\n     4,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Jun al 30 Sep / Del 23 Dic al 6 Ene / Semana Santa / Y Todos los Viernes, Sábados, vísperas festivos)" + "\n     6,00 horas.\n\n" +
				"Hora de Cierre (Día 24 Dic, 31 Dic y Día 5 Ene)\n     Sin Límite.",
				
				"Grupo H: Cafes teatro y tablaos flamenco.\n\n" +
				"Hora de Apertura (Todo el año)\n     12,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Oct al 31 May)\n     4,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Jun al 30 Sep / Del 23 Dic al 6 Ene / Semana Santa / Y Todos los Viernes, Sábados, vísperas festivos)" + "\n     6,00 horas.\n\n" +
				"Hora de Cierre (Día 24 Dic, 31 Dic y Día 5 Ene)\n     Sin Límite.",
				
				"Grupo I: Sala de bingo.\n\n" +
				"Hora de Apertura (Todo el año)\n     12,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Oct al 31 May)\n     3,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Jun al 30 Sep / Del 23 Dic al 6 Ene / Semana Santa / Y Todos los Viernes, Sábados, vísperas festivos)" + "\n     4,00 horas.\n\n" +
				"Hora de Cierre (Día 24 Dic, 31 Dic y Día 5 Ene)\n     Sin Límite.",
				
				"Grupo J: Salon recreativo de tipo A.\n\n" +
				"Hora de Apertura (Todo el año)\n     10,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Oct al 31 May)\n     22,30 horas.\n\n" +
				"Hora de Cierre (Del 1 Jun al 30 Sep / Del 23 Dic al 6 Ene / Semana Santa / Y Todos los Viernes, Sábados, vísperas festivos)" + "\n     24,00 horas.\n\n" +
				"Hora de Cierre (Día 24 Dic, 31 Dic y Día 5 Ene)\n     Sin Límite.",
				
				"Grupo K: Salon recreativo de tipo B.\n\n" +
				"Hora de Apertura (Todo el año)\n     10,00 horas.\n\n" +
				"Hora de Cierre (Del 1 Oct al 31 May)\n     1,30 horas.\n\n" +
				"Hora de Cierre (Del 1 Jun al 30 Sep / Del 23 Dic al 6 Ene / Semana Santa / Y Todos los Viernes, Sábados, vísperas festivos)" + "\n     2,30 horas.\n\n" +
				"Hora de Cierre (Día 24 Dic, 31 Dic y Día 5 Ene)\n     Sin Límite."
				};
	
	/**
	 * Null until onCreate looks them up, so the listener must not run before the layout is set.
	 */
	public Spinner spinner_opciones = null;
	public TextView text_horarios = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
       	// Hides the status bar so the screen uses the whole display.
       	getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_consultas_horarios);
		
       	// Assumes the activity's theme supplies an action bar; without one, getActionBar returns
       	// null and the next line fails.
       	ActionBar actionBar = getActionBar();
       	actionBar.setSubtitle("Horarios de establecimientos en Castilla-La Mancha.");
       	
		// The arrow this shows reaches onOptionsItemSelected as android.R.id.home.
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		text_horarios = (TextView) findViewById(R.id.text_horarios);
		
		spinner_opciones = (Spinner) findViewById(R.id.spinner_horarios_clm);
		
		// simple_spinner_item draws the closed spinner, and the dropdown resource set next draws
		// each row of the open list.
		ArrayAdapter<String> adaptador = new ArrayAdapter<String>(Consultas_horarios.this, android.R.layout.simple_spinner_item, array_horarios);
		adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_opciones.setAdapter(adaptador);
		
		// Spinner - Mostrar el horario del grupo seleccionado.
		spinner_opciones.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
    			// Spinner also reports its initial selection (position 0) after layout, so the
    			// Grupo A text appears without any user action.
    			text_horarios.setText(contenido_horarios[position]);
            }
            // Nothing is cleared here, so the last shown text stays visible.
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
		
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		// Returning true for home consumes the tap; every other id goes to the Activity default.
		switch (item.getItemId()) {
	    case android.R.id.home:
	        finish();
	        return true;    
	    default:
	        return super.onOptionsItemSelected(item);
		}
	}
	

}
