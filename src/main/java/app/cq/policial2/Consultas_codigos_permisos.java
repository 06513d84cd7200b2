/*
 * Shows a full-screen reference of driving-permit codes split across action bar tabs, each tab
 * showing one scroll panel. onCreate inflates the shared layout, sets the action bar subtitle, up
 * button and tabs, then builds two lists of Item_texto entries. It passes each list to
 * Funciones_generales.cargar_texto together with its target LinearLayout. onTabSelected hides all
 * eight scroll panels and makes visible only the one matching the tab position. The up button
 * simply finishes the activity. setContentView has to run before anything calls findViewById,
 * including the tab callback that selecting the first tab can trigger.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Activity that also acts as its own tab listener; it passes itself to
 * Configuracion.actionbar_poner_tabs with the tab titles, and the TabListener methods below react
 * to tab changes, with onTabSelected being the only one that does any work.
 */
public class Consultas_codigos_permisos extends Activity 
										implements ActionBar.TabListener {



	/**
	 * Builds the whole screen in one pass; the code lists are hardcoded here, so changing a code
	 * or its text means editing the matching add call below.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must run first so the Activity is initialised before the window flags, content view and
		// action bar are touched.
		super.onCreate(savedInstanceState);
		
		// Ocultar barra de notificaciones
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Inflates the layout that holds the scroll panels and the two target LinearLayouts; every
		// findViewById in this class depends on this call having run first, otherwise the lookups
		// return null and the casts and calls that follow would fail.
		setContentView(R.layout.layout_consultas_basico);
		
		// Configuramos el actionbar con ayuda de las funciones generales
		final ActionBar actionbar = getActionBar();
		// Subtitle text comes from the shared Mensajes constants, so wording changes belong there
		// rather than in this class.
		actionbar.setSubtitle (Mensajes.cabecera_codigos_permisos);
		// Enables the home/up arrow whose click reaches onOptionsItemSelected as
		// android.R.id.home, where it closes this screen.
		actionbar.setDisplayHomeAsUpEnabled(true); // mostramos el botón de volver en el icono
		// Tab titles come from Mensajes.array_tabs_codigos_permisos; onTabSelected indexes an
		// eight-element array by tab position, so that array may hold at most eight titles
		// (positions 0 to 7).
		Configuracion.actionbar_poner_tabs(Consultas_codigos_permisos.this, actionbar, Mensajes.array_tabs_codigos_permisos);
		// Selects the first tab so the panel at position 0 is the one shown; this works only
		// because the layout was already set above.
		actionbar.setSelectedNavigationItem(0); // Forzamos acción automática del primer tab---
		
		// Content for the first list, later loaded into layout_consultas_basico_0; items_list2
		// below feeds layout_consultas_basico_1.
		ArrayList<Item_texto> items_list1 = new ArrayList<Item_texto>();
		ArrayList<Item_texto> items_list2 = new ArrayList<Item_texto>();
		
		// Each entry takes an int, a code string and a description; here 3 marks a top-level code,
		// 4 its dotted subcodes and 2 the closing note with an empty code. An ArrayList keeps
		// insertion order, so each subcode must be added right after its parent code and before
		// the next parent.
		items_list1.add (new Item_texto (3,"01", "Corrección y protección de la visión"));
		items_list1.add (new Item_texto (4,"01.01", "Gafas"));
		items_list1.add (new Item_texto (4,"01.02", "Lente o lentes de contacto"));
		items_list1.add (new Item_texto (4,"01.03", "Cristal de protección"));
		items_list1.add (new Item_texto (4,"01.04", "Lente opaca"));
		items_list1.add (new Item_texto (4,"01.05", "Recubrimiento del ojo"));
		items_list1.add (new Item_texto (4,"01.06", "Gafas o lentes de contacto"));
		items_list1.add (new Item_texto (3,"02", "Prótesis auditiva/ayuda a la comunicación"));
		items_list1.add (new Item_texto (4,"02.01", "Prótesis auditiva de un oído"));
		items_list1.add (new Item_texto (4,"02.02", "Prótesis auditiva de los dos oídos"));
		items_list1.add (new Item_texto (3,"03", "Prótesis/órtesis del aparato locomotor"));
		items_list1.add (new Item_texto (4,"03.01", "Prótesis/órtesis de los miembros superiores"));
		items_list1.add (new Item_texto (4,"03.02", "Prótesis/órtesis de los miembros inferiores"));
		// Code 05 is a parent entry whose text says a subcode is required; its subcodes 05.01 to
		// 05.08 follow with level 4.
		items_list1.add (new Item_texto (3,"05", "Limitaciones (subcódigo obligatorio, conducción con restricciones por causas médicas)"));
		items_list1.add (new Item_texto (4,"05.01", "Limitación a conducción diurna (por ejemplo, desde una hora después del amanecer hasta una hora antes del anochecer)"));
		// The "..." inside descriptions is kept as literal text; nothing here fills in a distance
		// or speed value.
		items_list1.add (new Item_texto (4,"05.02", "Limitación de conducción en el radio de ... km del lugar de residencia del titular, o dentro de la ciudad o región"));
		items_list1.add (new Item_texto (4,"05.03", "Conducción sin pasajeros"));
		items_list1.add (new Item_texto (4,"05.04", "Conducción con una limitación de velocidad de ... km/h"));
		items_list1.add (new Item_texto (4,"05.05", "Conducción autorizada únicamente en presencia del titular de un permiso de conducción"));
		items_list1.add (new Item_texto (4,"05.06", "Sin remolque"));
		items_list1.add (new Item_texto (4,"05.07", "Conducción no permitida en autopista"));
		items_list1.add (new Item_texto (4,"05.08", "Exclusión del alcohol"));
		items_list1.add (new Item_texto (3,"10", "Transmisión adaptada"));
		items_list1.add (new Item_texto (4,"10.01", "Transmisión manual"));
		items_list1.add (new Item_texto (4,"10.02", "Vehículos sin pedal de embrague (o palanca accionada manualmente para lasmotocicletas)"));
		items_list1.add (new Item_texto (4,"10.03", "Transmisión accionada electrónicamente"));
		items_list1.add (new Item_texto (4,"10.04", "Palanca de cambios adaptada"));
		items_list1.add (new Item_texto (4,"10.05", "Sin caja de cambios secundaria"));
		items_list1.add (new Item_texto (3,"15", "Embrague adaptado"));
		items_list1.add (new Item_texto (4,"15.01", "Pedal de embrague adaptado"));
		items_list1.add (new Item_texto (4,"15.02", "Embrague manual"));
		items_list1.add (new Item_texto (4,"15.03", "Embrague automático"));
		items_list1.add (new Item_texto (4,"15.04", "Separación delante del pedal de embrague/pedal abatible/extraíble"));
		items_list1.add (new Item_texto (3,"20", "Mecanismos de frenado adaptados"));
		items_list1.add (new Item_texto (4,"20.01", "Pedal de freno adaptado"));
		items_list1.add (new Item_texto (4,"20.02", "Pedal de freno agrandado"));
		items_list1.add (new Item_texto (4,"20.03", "Pedal de freno accionado por el pie izquierdo"));
		items_list1.add (new Item_texto (4,"20.04", "Pedal de freno que encaja en la suela del calzado"));
		items_list1.add (new Item_texto (4,"20.05", "Pedal de freno con inclinación"));
		items_list1.add (new Item_texto (4,"20.06", "Freno de servicio manual (adaptado)"));
		items_list1.add (new Item_texto (4,"20.07", "Utilización máxima del freno de servicio reforzado"));
		items_list1.add (new Item_texto (4,"20.08", "Utilización máxima del freno de emergencia integrado en el freno de servicio"));
		items_list1.add (new Item_texto (4,"20.09", "Freno de estacionamiento adaptado"));
		items_list1.add (new Item_texto (4,"20.10", "Freno de estacionamiento accionado eléctricamente"));
		items_list1.add (new Item_texto (4,"20.11", "Freno de estacionamiento (adaptado) accionado por el pie"));
		items_list1.add (new Item_texto (4,"20.12", "Separación delante del pedal de freno/pedal abatible/extraíble"));
		items_list1.add (new Item_texto (4,"20.13", "Freno accionado por la rodilla"));
		items_list1.add (new Item_texto (4,"20.14", "Freno de servicio accionado eléctricamente"));
		items_list1.add (new Item_texto (3,"25", "Mecanismos de aceleración adaptados"));
		items_list1.add (new Item_texto (4,"25.01", "Pedal de acelerador adaptado"));
		items_list1.add (new Item_texto (4,"25.02", "Pedal de acelerador que encaja en la suela del calzado"));
		items_list1.add (new Item_texto (4,"25.03", "Pedal de acelerador con inclinación"));
		items_list1.add (new Item_texto (4,"25.04", "Acelerador manual"));
		items_list1.add (new Item_texto (4,"25.05", "Acelerador de rodilla"));
		items_list1.add (new Item_texto (4,"25.06", "Servoacelerador (electrónico, neumático, etc.)"));
		items_list1.add (new Item_texto (4,"25.07", "Pedal de acelerador a la izquierda del pedal de freno"));
		items_list1.add (new Item_texto (4,"25.08", "Pedal de acelerador a la izquierda"));
		items_list1.add (new Item_texto (4,"25.09", "Separación delante del pedal del acelerador/pedal abatible/extraíble"));
		items_list1.add (new Item_texto (3,"30", "Mecanismos combinados de frenado y aceleración adaptados"));
		items_list1.add (new Item_texto (4,"30.01", "Pedales paralelos"));
		items_list1.add (new Item_texto (4,"30.02", "Pedales al mismo nivel (o casi)"));
		items_list1.add (new Item_texto (4,"30.03", "Acelerador y freno deslizantes"));
		items_list1.add (new Item_texto (4,"30.04", "Acelerador y freno deslizantes y con órtesis"));
		items_list1.add (new Item_texto (4,"30.05", "Pedales de acelerador y freno abatibles/extraíbles"));
		items_list1.add (new Item_texto (4,"30.06", "Piso elevado"));
		items_list1.add (new Item_texto (4,"30.07", "Separación al lado del pedal de freno"));
		items_list1.add (new Item_texto (4,"30.08", "Separación para prótesis al lado del pedal de freno"));
		items_list1.add (new Item_texto (4,"30.09", "Separación delante de los pedales de acelerador y freno"));
		items_list1.add (new Item_texto (4,"30.10", "Soporte para el talón/para la pierna"));
		items_list1.add (new Item_texto (4,"30.11", "Acelerador y freno accionados eléctricamente"));
		items_list1.add (new Item_texto (3,"35", "Dispositivos de mandos adaptados (Interruptores de los faros, lava/limpiaparabrisas,claxon, intermitentes, etc.)"));
		items_list1.add (new Item_texto (4,"35.01", "Dispositivos de mando accionables sin alterar la conducción ni el control"));
		items_list1.add (new Item_texto (4,"35.02", "Dispositivos de mando accionables sin descuidar el volante ni los accesorios (de pomo, de horquilla, etc.)"));
		items_list1.add (new Item_texto (4,"35.03", "Dispositivos de mando accionables sin descuidar el volante ni los accesorios (de pomo, de horquilla, etc.) con la mano izquierda"));
		items_list1.add (new Item_texto (4,"35.04", "Dispositivos de mando accionables sin descuidar el volante ni los accesorios (de pomo, de horquilla, etc.) con la mano derecha"));
		items_list1.add (new Item_texto (4,"35.05", "Dispositivos de mando accionables sin descuidar el volante ni los accesorios (de pomo, de horquilla, etc.) ni los mecanismos combinados de aceleración y frenado"));
		items_list1.add (new Item_texto (3,"40", "Dirección adaptada"));
		items_list1.add (new Item_texto (4,"40.01", "Dirección asistida convencional"));
		items_list1.add (new Item_texto (4,"40.02", "Dirección asistida reforzada"));
		items_list1.add (new Item_texto (4,"40.03", "Dirección con sistema auxiliar"));
		items_list1.add (new Item_texto (4,"40.04", "Columna de dirección alargada"));
		items_list1.add (new Item_texto (4,"40.05", "Volante ajustado (volante de sección más grande o más gruesa, volante de diámetro reducido, etc.)"));
		items_list1.add (new Item_texto (4,"40.06", "Volante con inclinación"));
		items_list1.add (new Item_texto (4,"40.07", "Volante vertical"));
		items_list1.add (new Item_texto (4,"40.08", "Volante horizontal"));
		items_list1.add (new Item_texto (4,"40.09", "Conducción accionada con el pie"));
		items_list1.add (new Item_texto (4,"40.10", "Dirección alternativa ajustada (accionada por palanca, etc.)"));
		items_list1.add (new Item_texto (4,"40.11", "Pomo en el volante"));
		items_list1.add (new Item_texto (4,"40.12", "Volante con órtesis de la mano"));
		items_list1.add (new Item_texto (4,"40.13", "Con órtesis tenodese"));
		items_list1.add (new Item_texto (3,"42", "Retrovisor(es) adaptado(s)"));
		items_list1.add (new Item_texto (4,"42.01", "Retrovisor lateral exterior (izquierdo o derecho)"));
		items_list1.add (new Item_texto (4,"42.02", "Retrovisor exterior implantado en la aleta"));
		items_list1.add (new Item_texto (4,"42.03", "Retrovisor interior suplementario para controlar el tráfico"));
		items_list1.add (new Item_texto (4,"42.04", "Retrovisor interior panorámico"));
		items_list1.add (new Item_texto (4,"42.05", "Retrovisor para evitar el punto ciego"));
		items_list1.add (new Item_texto (4,"42.06", "Retrovisor(es) exterior(es) accionables eléctricamente"));
		items_list1.add (new Item_texto (3,"43", "Asiento del conductor adaptado"));
		items_list1.add (new Item_texto (4,"43.01", "Asiento del conductor a una altura adecuada para la visión y a una distancia normal del volante y el pedal"));
		items_list1.add (new Item_texto (4,"43.02", "Asiento del conductor ajustado a la forma del cuerpo"));
		items_list1.add (new Item_texto (4,"43.03", "Asiento del conductor con soporte lateral para mejorar la estabilidad en posición sentado"));
		items_list1.add (new Item_texto (4,"43.04", "Asiento del conductor con reposabrazos"));
		items_list1.add (new Item_texto (4,"43.05", "Asiento del conductor deslizante con gran recorrido"));
		items_list1.add (new Item_texto (4,"43.06", "Cinturones de seguridad adaptados"));
		items_list1.add (new Item_texto (4,"43.07", "Cinturón de sujeción en cuatro puntos"));
		items_list1.add (new Item_texto (3,"44", "Adaptaciones de la motocicleta (subcódigo obligatorio)"));
		items_list1.add (new Item_texto (4,"44.01", "Freno de mando único"));
		items_list1.add (new Item_texto (4,"44.02", "Freno (ajustado) accionado con la mano (rueda delantera)"));
		items_list1.add (new Item_texto (4,"44.03", "Freno (ajustado) accionado con el pie (rueda trasera)"));
		items_list1.add (new Item_texto (4,"44.04", "Manilla de aceleración (ajustada)"));
		items_list1.add (new Item_texto (4,"44.05", "Transmisión y embrague manuales (ajustados)"));
		items_list1.add (new Item_texto (4,"44.06", "Retrovisor(es) ajustado(s)"));
		items_list1.add (new Item_texto (4,"44.07", "Mandos (ajustados) (intermitentes, luz de freno, ...)"));
		items_list1.add (new Item_texto (4,"44.08", "Altura del asiento ajustada para permitir al conductor alcanzar el suelo con los dos pies en posición sentado"));
		// Codes 45, 46, 50, 51 and 70 to 73 have no subcodes, so they are added back to back at
		// level 3 with no level 4 entries between them.
		items_list1.add (new Item_texto (3,"45", "Únicamente motocicletas con sidecar"));
		items_list1.add (new Item_texto (3,"46", "Únicamente triciclos"));
		items_list1.add (new Item_texto (3,"50", "Limitado a un vehículo/un número de chasis específico (número de identificación del vehículo, NIV)"));
		items_list1.add (new Item_texto (3,"51", "Limitado a un vehículo/matrícula específicos (número de registro del vehículo, NRV)"));
		items_list1.add (new Item_texto (3,"70", "Canje del permiso nº ... expedido por ... (símbolo EU/ONU, si se trata de un tercer país)"));
		items_list1.add (new Item_texto (3,"71", "Duplicado del permiso nº ... (símbolo EU/ONU, si se trata de un tercer país)"));
		items_list1.add (new Item_texto (3,"73", "Limitado a los vehículos de categoría B, de tipo cuatriciclo de motor (B1)"));
		items_list1.add (new Item_texto (3,"78", "Limitado a vehículos sin pedal de embrague (o palanca accionada manualmente para las motocicletas) (Directiva 91/439/CEE, anexo II, I.B.). 5.1 y anexo VII, A), 4 del Reglamento General de Conductores)"));
		items_list1.add (new Item_texto (3,"79", "Limitado a los vehículos que cumplen las prescripciones indicadas entre paréntesis en el marco de la aplicación del artículo 13 de la Directiva INT/2229/2013"));
		// Subcodes of 79 use a single digit after the dot ("79.1") instead of two ("05.01"); codes
		// are plain strings, so nothing here parses or sorts them and the format is shown exactly
		// as typed.
		items_list1.add (new Item_texto (4,"79.1", "Limitado a los vehículos de dos ruedas con o sin sidecar"));
		items_list1.add (new Item_texto (4,"79.2", "Limitado a los vehículos de categoría AM de tres ruedas o cuatriciclos ligeros"));
		items_list1.add (new Item_texto (4,"79.3", "Limitado a los triciclos"));
		items_list1.add (new Item_texto (4,"79.4", "Limitado a los triciclos que lleven enganchado un remolque cuya masa máxima autorizada no supere los 750 kg"));
		items_list1.add (new Item_texto (4,"79.5", "Motocicletas de categoría A1 con una relación potencia/peso superior a 0,1 kW/kg"));
		items_list1.add (new Item_texto (4,"79.6", "Vehículo de categoría BE cuya masa máxima autorizada del remolque sea superior a 3500 kg"));
		items_list1.add (new Item_texto (3,"80", "Limitado a los titulares de un permiso de conducción para vehículos de categoría A de tipo triciclo de motor que no hayan alcanzado la edad de 21 años"));
		items_list1.add (new Item_texto (3,"81", "Limitado a los titulares de un permiso de conducción para vehículos de categoría A de tipo motocicleta de dos ruedas que no hayan alcanzado la edad de 21 años"));
		items_list1.add (new Item_texto (3,"90", "Códigos utilizados en combinación con códigos que defienen modificaciones del vehículo"));
		items_list1.add (new Item_texto (4,"90.1", "a la izquierda"));
		items_list1.add (new Item_texto (4,"90.2", "a la derecha"));
		items_list1.add (new Item_texto (4,"90.3", "izquierda"));
		items_list1.add (new Item_texto (4,"90.4", "derecha"));
		items_list1.add (new Item_texto (4,"90.5", "mano"));
		items_list1.add (new Item_texto (4,"90.6", "pie"));
		items_list1.add (new Item_texto (4,"90.7", "utilizable"));
		items_list1.add (new Item_texto (3,"95", "Conductor titular del CAP que satisface la obligación de aptitud profesional prevista en el artículo 3 de la directiva 2003/59/CE, válido hasta el ..."));
		items_list1.add (new Item_texto (3,"96", "Vehículos de categoría B que lleven enganchado un remolque cuya masa máxima autorizada sea superior a 750 kg, siempre que la masa máxima autorizada de esta combinación exceda de 3500 kg, pero no sobrepase los 4250 kg"));
		items_list1.add (new Item_texto (3,"97", "No autorizados a conducir un vehículo de categoría C1 que entre en el ámbito de aplicación del Reglamento (CEE) nº 3821/85 del Consejo, de 20 de diciembre de 1985, relativo al aparato de control en el sector de los transportes por carretera"));
		// Closing note for the first list: level 2 with an empty code string, added last so it
		// appears after all the codes.
		items_list1.add (new Item_texto (2,"", "* Según el Real Decreto 818/2009, de 8 de Mayo, de Reglamento General de Conductores"));
		
		
		// Second list with the higher-numbered codes, built the same way as the first: level 3
		// parents, level 4 dotted subcodes, ending with a level 2 note.
		items_list2.add (new Item_texto (3,"101", "Aplicable al permiso de las clases D y D+E. Limitado a la conducción de autobuses en trayectos de corto recorrido, cuyo radio de acción no sea superior a 50 kilómetros alrededor del punto en que se encuentre normalmente el vehículo."));
		items_list2.add (new Item_texto (3,"105", "Velocidad máxima limitada, por causas administrativas a:"));
		items_list2.add (new Item_texto (4,"105.1", "70 kilómetros por hora"));
		items_list2.add (new Item_texto (4,"105.2", "80 kilómetros por hora"));
		items_list2.add (new Item_texto (4,"105.3", "90 kilómetros por hora"));
		items_list2.add (new Item_texto (4,"105.4", "100 kilómetros por hora"));
		// Code 106 is a parent heading whose text ends in a colon, followed by its level 4
		// variants.
		items_list2.add (new Item_texto (3,"106", "Fecha de primera expedición del Permiso:"));
		items_list2.add (new Item_texto (4,"106.2", "Canje de permiso militar o policial"));
		items_list2.add (new Item_texto (4,"106.3", "Canje de permiso extranjero"));
		items_list2.add (new Item_texto (4,"106.4", "Es titular de otro permiso extranjero no susceptible de canje en España"));
		items_list2.add (new Item_texto (4,"106.5", "Permiso nuevo obtenido tras haber sido declarada la pérdida de vigencia delque tuviera por haber agotado el crédito total de puntos asignados"));
		items_list2.add (new Item_texto (3,"200", "Anexo al Permiso o licencia de conducción. El titular deberá llevar un documento expedido por la Jefatura Provincial de Tráfico en el que figuran las condiciones de utilización del vehículo."));
		items_list2.add (new Item_texto (3,"201", "Anexo al permiso o licencia de conducción. El permiso o licencia no serán válidos sin un documento en el que figure el texto de la resolución que determine los periodos de tiempo en los que deberá cumplirse la sanción de suspendión de la autorización."));
		items_list2.add (new Item_texto (3,"202", "Limitado a la conducción de vehículos policiales y de los colectivos a los que se refiere el artículo 74.1, válido hasta el 01.01.2012."));
		// Same closing note as the first list, repeated so it appears at the end of this list too.
		items_list2.add (new Item_texto (2,"", "* Según el Real Decreto 818/2009, de 8 de Mayo, de Reglamento General de Conductores"));
		
		
		
		// Any exception from the view lookups, casts or loading is caught here and shown as a
		// short toast, so the activity stays open. If the first cargar_texto throws, the second
		// list is never loaded because both calls share this block.
		try {
			
			// The two target containers are looked up by id; if either id is missing from the
			// layout the result is null and loading that list will fail inside the try.
			LinearLayout layout_lista1 =(LinearLayout) findViewById(R.id.layout_consultas_basico_0);
			LinearLayout layout_lista2 =(LinearLayout) findViewById(R.id.layout_consultas_basico_1);
			
			// Loads the first list into its container, passing this activity as context, an empty
			// string and null for the last argument; what cargar_texto does with those two values
			// is defined in Funciones_generales.
			Funciones_generales.cargar_texto(	Consultas_codigos_permisos.this, 
												"", 
												items_list1, 
												layout_lista1, 
												null);
			
			// Same call for the second list and its container; the order of the two calls matters
			// only if one fails, since a failure in the first skips the second.
			Funciones_generales.cargar_texto(	Consultas_codigos_permisos.this, 
												"", 
												items_list2, 
												layout_lista2, 
												null);
			
		} catch (Exception e) {
			// Uses the application context for the toast, and the message is the "*error* " prefix
			// followed by the exception's toString, e.g. its class name and message.
			Toast.makeText(	getApplicationContext(),
							"*error* " + e.toString(),
							Toast.LENGTH_SHORT).show();
		}
	}
	


	/**
	 * Handles action bar item clicks; only the home/up item is handled here.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
        // Home is the up arrow enabled in onCreate; finish() closes this activity, and returning
        // true marks the click as consumed.
        case android.R.id.home:
	        finish();
	        return true;
	    default:
	        // Any other item falls back to the default Activity handling, which keeps normal menu
	        // behaviour working.
	        return super.onOptionsItemSelected(item);
	    }
	}



	/**
	 * Reselecting the current tab changes nothing, because its panel is already the visible one.
	 */
	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
		
	}



	/**
	 * Switches the visible panel to match the selected tab, using the tab's position as the index
	 * into the scroll panels.
	 */
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
		
		// Looks up all eight scroll panels from the layout on every tab change; the lookups need
		// setContentView to have run, and the array order (ids 0 to 7) must match tab order.
		final ScrollView [] scrolls = new ScrollView [] {
				(ScrollView) findViewById (R.id.scroll_consultas_basico_0),
				(ScrollView) findViewById (R.id.scroll_consultas_basico_1),
				(ScrollView) findViewById (R.id.scroll_consultas_basico_2),
				(ScrollView) findViewById (R.id.scroll_consultas_basico_3),
				(ScrollView) findViewById (R.id.scroll_consultas_basico_4),
				(ScrollView) findViewById (R.id.scroll_consultas_basico_5),
				(ScrollView) findViewById (R.id.scroll_consultas_basico_6),
				(ScrollView) findViewById (R.id.scroll_consultas_basico_7),
				};
		
		// Ocultamos todos y luego mostramos el seleccionado
		scrolls[0].setVisibility(View.INVISIBLE);
		// Every panel is hidden first, so panels shown by earlier selections never stay visible;
		// INVISIBLE keeps their space in the layout, unlike GONE.
		scrolls[1].setVisibility(View.INVISIBLE);
		scrolls[2].setVisibility(View.INVISIBLE);
		scrolls[3].setVisibility(View.INVISIBLE);
		scrolls[4].setVisibility(View.INVISIBLE);
		scrolls[5].setVisibility(View.INVISIBLE);
		scrolls[6].setVisibility(View.INVISIBLE);
		scrolls[7].setVisibility(View.INVISIBLE);
		
		// Position is zero-based: selecting the second tab gives 1, so scrolls[1] becomes VISIBLE
		// while panels 0 and 2 to 7 stay INVISIBLE. A position above 7 would fall outside this
		// array.
		int posicion = tab.getPosition();
		scrolls[posicion].setVisibility(View.VISIBLE);
	}



	/**
	 * Nothing to undo here: onTabSelected already hides every panel before showing the new one.
	 */
	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction fragmentTransaction) {
		
	}
}
