/*
 * Builds a tyre reference screen with tabs. onCreate fills several layouts through
 * Funciones_generales.cargar_texto: an explanation of the sidewall code, speed and load tables,
 * and a size-compatibility calculator with the legal criteria for equivalent tyres. onTabSelected
 * shows only the scroll view whose index matches the chosen tab. The calculator reads width,
 * profile and rim from three spinners that onCreate stores in fields. click_boton_calcular then
 * tests every size the spinners offer against that choice with es_compatible. mostrar_compatibles
 * lists the matches in a dialog, or a toast says none was found.
 */
package app.cq.policial2;

import android.app.ActionBar;
import android.app.ActionBar.Tab;
import android.app.ActionBar.TabListener;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class Consultas_neumaticos extends Activity implements TabListener{

	/**
	 * Set in onCreate before it is used to inflate views, find the container and build the dialog,
	 * so those steps must stay after the assignment.
	 */
	Activity actividad;

	/**
	 * These arrays feed both the spinners and the search in click_boton_calcular, so every entry
	 * must parse as an int. es_compatible treats widths as millimetres, profiles as a percentage
	 * of width and diameters as rim sizes in inches.
	 */
	String[] array_spinner_ancho = {"135","145","155","165","175","185","195","205","215","225","235","245","255","265","275","285"};
	String[] array_spinner_perfil = {"30","35","40","45","50","55","60","65","70","75","80","85","90"};
	String[] array_spinner_diametro = {"12","13","14","15","16","17","18","19","20","21","22","23","24"};
	
	/**
	 * Assigned in onCreate from the inflated calculator view. click_boton_calcular and
	 * mostrar_compatibles read their current selections, so they can only run after onCreate has
	 * finished.
	 */
	Spinner spinner_ancho;
	Spinner spinner_diametro;
	Spinner spinner_perfil;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,LayoutParams.FLAG_FULLSCREEN);
		// The content view has to be set before the tabs are added, because selecting a tab runs
		// onTabSelected, which looks up the scroll views in this layout.
		setContentView(R.layout.layout_consultas_basico);

		final ActionBar actionBar = getActionBar();
		actionBar.setSubtitle(Mensajes.cabecera_neumaticos);
		actionBar.setDisplayHomeAsUpEnabled(true);
		Configuracion.actionbar_poner_tabs(this,actionBar,Mensajes.array_tabs_neumaticos);
		// Selecting the first tab makes onTabSelected hide the other scroll views, so the screen
		// opens on the one at index 0.
		actionBar.setSelectedNavigationItem(0);
		
		actividad = this;

		// INFO NEUMATICOS:
		ArrayList<Item_texto> items_list = new ArrayList<Item_texto>();

		items_list.add(new Item_texto(1,"Información de los neumáticos:",""));
		items_list.add(new Item_texto(0,"","Para ello utilizaremos un ejemplo:\n" +
				"Por ejemplo en el lateral del mismo nos encontramos: 205/55/R15 89 V"));
		items_list.add(new Item_texto(3,"-","El primer número 205 se refiere a la anchura del neumático en milímetros."));
		items_list.add(new Item_texto(3,"-","El segundo número 55 se refiere a la altura del perfil, indicándose el porcentaje de altura respecto a la anchura."+
		" Ésto es en este caso 205x0,55= 112,75 mm."));
		items_list.add(new Item_texto(3,"-","La letra R, se refiere al tipo de construcción actualmente la totalidad de neumaticos utilizan la construccion radial."+
				" Pudiendose encontar en algun caso la letra D, siendo en este caso construcción diagonal."));
		items_list.add(new Item_texto(3,"-","A continuación nos encontramos con el número 15 que expresa el diametro interior del mismo en pulgadas, pudiéndose obtener este valor en milímetros multiplicándolo por 25,4 mm."));
		items_list.add(new Item_texto(3,"-","Capacidad de carga siendo 89 en el ejemplo, indica la carga que es capaz de soportar cada neumático."));
		items_list.add(new Item_texto(3,"-","Y por último la letra V, que corresponde a un código de velocidad indicando la velocidad máxima a la que se puede rodar con ese neumático."));





		Funciones_generales.cargar_texto(this, "", items_list,(LinearLayout) findViewById(R.id.layout_consultas_basico_1),null);
		items_list.clear();
		
		
		// CODIGOS VELOCIDAD
		items_list = new ArrayList<Item_texto>();
		items_list.add(new Item_texto(1,"Códigos de Velocidad y Carga",""));
		items_list.add(new Item_texto(0,"","La velocidad maxima a la que puede rodar un néumatico sin peligro, viene determinada por el fabricante, para ello se utiliza unos códigos alfabeticos que corresponden a unas velocidades máximas.\n" +
				"El Índice de Velocidad se representa mediante una letra mayúscula e indica la velocidad máxima a la cual el neumático puede transportar la carga correspondiente a su Índice de Carga bajo condiciones de servicio específicas.\n" +
				"Los neumáticos de camionetas o camiones ligeros no se clasifican por este índice.\n" +
				"Se aplica a todos los fabricantes y ninguno recomienda el uso del neumático, ni siquiera temporalmente, por encima de este índice. Sólo es válido para presiones y carga correctos, en neumáticos no dañados.\n" +
				"El Índice de Carga corresponde a la capacidad de carga de un neumático a la presión máxima de inflado en frío."));
        
        // Speed codes are added as letter and speed pairs, two per source line. The load table
        // below pairs each load index with its weight in kilograms, under a header row.
        items_list.add(new Item_texto(3,"","\n\nCÓDIGOS DE VELOCIDAD\n"));
        items_list.add(new Item_texto(3,"J","100 (km/h)"));		items_list.add(new Item_texto(3,"L","120 (km/h)"));
		items_list.add(new Item_texto(3,"M","130 (km/h)"));		items_list.add(new Item_texto(3,"N","140 (km/h)"));
		items_list.add(new Item_texto(3,"P","150 (km/h)"));		items_list.add(new Item_texto(3,"Q","160 (km/h)"));
		items_list.add(new Item_texto(3,"R","170 (km/h)"));		items_list.add(new Item_texto(3,"S","180 (km/h)"));
		items_list.add(new Item_texto(3,"T","190 (km/h)"));		items_list.add(new Item_texto(3,"U","200 (km/h)"));
		items_list.add(new Item_texto(3,"H","210 (km/h)"));		items_list.add(new Item_texto(3,"V","240 (km/h)"));
		items_list.add(new Item_texto(3,"ZR","240 (km/h)"));		items_list.add(new Item_texto(3,"W","270 (km/h)"));
        items_list.add(new Item_texto(3,"Y","300 (km/h)"));
        items_list.add(new Item_texto(3,"","\n\nCÓDIGOS DE CARGA\n"));
        items_list.add(new Item_texto(3,"I.PESO","PESO EN KG"));
items_list.add(new Item_texto(3,"20","80"));
items_list.add(new Item_texto(3,"22","85"));
items_list.add(new Item_texto(3,"24","85"));
items_list.add(new Item_texto(3,"26","90"));
items_list.add(new Item_texto(3,"28","100"));
items_list.add(new Item_texto(3,"30","106"));
items_list.add(new Item_texto(3,"31","109"));
items_list.add(new Item_texto(3,"33","115"));
items_list.add(new Item_texto(3,"35","121"));
items_list.add(new Item_texto(3,"37","128"));
items_list.add(new Item_texto(3,"40","136"));
items_list.add(new Item_texto(3,"41","145"));
items_list.add(new Item_texto(3,"42","150"));
items_list.add(new Item_texto(3,"44","160"));
items_list.add(new Item_texto(3,"46","170"));
items_list.add(new Item_texto(3,"47","175"));
items_list.add(new Item_texto(3,"48","180"));
items_list.add(new Item_texto(3,"50","190"));
items_list.add(new Item_texto(3,"51","195"));
items_list.add(new Item_texto(3,"52","200"));
items_list.add(new Item_texto(3,"53","206"));
items_list.add(new Item_texto(3,"54","212"));
items_list.add(new Item_texto(3,"55","218"));
items_list.add(new Item_texto(3,"58","236"));
items_list.add(new Item_texto(3,"59","243"));
items_list.add(new Item_texto(3,"60","250"));
items_list.add(new Item_texto(3,"61","257"));
items_list.add(new Item_texto(3,"62","265"));
items_list.add(new Item_texto(3,"63","272"));
items_list.add(new Item_texto(3,"64","280"));
items_list.add(new Item_texto(3,"65","290"));
items_list.add(new Item_texto(3,"66","300"));
items_list.add(new Item_texto(3,"67","307"));
items_list.add(new Item_texto(3,"68","315"));
items_list.add(new Item_texto(3,"69","325"));
items_list.add(new Item_texto(3,"70","335"));
items_list.add(new Item_texto(3,"71","345"));
items_list.add(new Item_texto(3,"72","355"));
items_list.add(new Item_texto(3,"73","365"));
items_list.add(new Item_texto(3,"74","375"));
items_list.add(new Item_texto(3,"75","387"));
items_list.add(new Item_texto(3,"76","400"));
items_list.add(new Item_texto(3,"77","412"));
items_list.add(new Item_texto(3,"78","425"));
items_list.add(new Item_texto(3,"79","437"));
items_list.add(new Item_texto(3,"80","450"));
items_list.add(new Item_texto(3,"81","462"));
items_list.add(new Item_texto(3,"82","475"));
items_list.add(new Item_texto(3,"83","487"));
items_list.add(new Item_texto(3,"84","500"));
items_list.add(new Item_texto(3,"85","515"));
items_list.add(new Item_texto(3,"86","530"));
items_list.add(new Item_texto(3,"87","545"));
items_list.add(new Item_texto(3,"88","560"));
items_list.add(new Item_texto(3,"89","580"));
items_list.add(new Item_texto(3,"90","600"));
items_list.add(new Item_texto(3,"91","615"));
items_list.add(new Item_texto(3,"92","630"));
items_list.add(new Item_texto(3,"93","650"));
items_list.add(new Item_texto(3,"94","670"));
items_list.add(new Item_texto(3,"95","690"));
items_list.add(new Item_texto(3,"96","710"));
items_list.add(new Item_texto(3,"97","730"));
items_list.add(new Item_texto(3,"98","750"));
items_list.add(new Item_texto(3,"99","775"));
items_list.add(new Item_texto(3,"100","800"));
items_list.add(new Item_texto(3,"101","825"));
items_list.add(new Item_texto(3,"102","850"));
items_list.add(new Item_texto(3,"103","875"));
items_list.add(new Item_texto(3,"104","900"));
items_list.add(new Item_texto(3,"105","925"));
items_list.add(new Item_texto(3,"106","950"));
items_list.add(new Item_texto(3,"107","975"));
items_list.add(new Item_texto(3,"108","1000"));
items_list.add(new Item_texto(3,"109","1030"));
items_list.add(new Item_texto(3,"110","1060"));
items_list.add(new Item_texto(3,"111","1090"));
items_list.add(new Item_texto(3,"112","1120"));
items_list.add(new Item_texto(3,"113","1150"));
items_list.add(new Item_texto(3,"114","1180"));
items_list.add(new Item_texto(3,"115","1215"));
items_list.add(new Item_texto(3,"116","1250"));
items_list.add(new Item_texto(3,"117","1285"));
items_list.add(new Item_texto(3,"118","1320"));
items_list.add(new Item_texto(3,"119","1360"));
items_list.add(new Item_texto(3,"120","1400"));



        Funciones_generales.cargar_texto(this, "", items_list,(LinearLayout) findViewById(R.id.layout_consultas_basico_2),null);
		items_list.clear();
		
		// NEUMATICOS COMPATIBLES:
		items_list = new ArrayList<Item_texto>();
		items_list.add(new Item_texto(1,"Más Info. sobre Neumáticos Compatibles:",""));
		items_list.add(new Item_texto(0,"","Cuando se cambia los neumáticos por unos que no son los originales del vehiculo es posible que variemos el desarrollo. " +
				"Mirando en la ficha técnica podremos ver que medida de ruedas esta homologada por el fabricante del vehiculo.\n" +
				"Con la nueva medida instalada deberemos comprobar que el desarrollo no supera el 3% y en el caso de que esto sea así, " +
				"los neumáticos son equivalentes y no tendremos problemas a la hora de pasar la ITV.\n" +
				"Según la Orden 3191/2002 (Reforma numero 45) del BOE (Boletin oficial del Estado) que modifica el Real Decreto 736/1998 será obligatoria " +
				"la homologación cuando los nuevos neumáticos no cumplan los siguientes criterios de equivalencia: "));
		items_list.add(new Item_texto(3,"-","Índice de capacidad de carga igual o superior."));
		items_list.add(new Item_texto(3,"-","Igual diámetro exterior con una tolerancia de +/- 3 por ciento."));
		items_list.add(new Item_texto(3,"-","Código de categoría de velocidad igual o superior. En el caso de neumaticos M+S se permite un nivel inferior."));
		items_list.add(new Item_texto(3,"-","Que el perfil de la llanta de montaje sea el correspondiente al neumático."));
		// The calculator view is inflated without a parent and attached to
		// layout_consultas_basico_0 only further down, after its spinners and adapters are set up.
		View v = LayoutInflater.from(actividad).inflate(R.layout.layout_consultas_neumaticos_contenido, null);
		
		spinner_ancho = (Spinner) v.findViewById(R.id.spinner_neumaticos_ancho);
		spinner_perfil = (Spinner) v.findViewById(R.id.spinner_neumaticos_perfil);
		spinner_diametro = (Spinner) v.findViewById(R.id.spinner_neumaticos_diametro);

		// Each spinner gets its own adapter over the matching array, using the platform's simple
		// item and dropdown layouts.
		ArrayAdapter<String> adaptador1 = new ArrayAdapter<String>(actividad, android.R.layout.simple_spinner_item,array_spinner_ancho);
		adaptador1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> adaptador2 = new ArrayAdapter<String>(actividad, android.R.layout.simple_spinner_item,array_spinner_perfil);
		adaptador2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		ArrayAdapter<String> adaptador3 = new ArrayAdapter<String>(actividad, android.R.layout.simple_spinner_item,array_spinner_diametro);
		adaptador3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
	
		spinner_ancho.setAdapter(adaptador1);
		// The default indices pick 205 from the widths, 55 from the profiles and 16 from the
		// diameters, so the calculator opens on 205/55 R16. These indices must stay within their
		// arrays if the lists change.
		spinner_ancho.setSelection(7);
		spinner_perfil.setAdapter(adaptador2);
		spinner_perfil.setSelection(5);
		spinner_diametro.setAdapter(adaptador3);
		spinner_diametro.setSelection(4);
		
		LinearLayout layout_inferior = (LinearLayout) v.findViewById(R.id.layout_neumaticos_compatibles);
	
		LinearLayout layout_contenedor_0 = (LinearLayout) actividad.findViewById(R.id.layout_consultas_basico_0);
		
		// The calculator ends up in the container at index 0 on the dialog background colour. The
		// compatibility criteria are then loaded into the calculator's own lower layout rather
		// than the container.
		layout_contenedor_0.addView(v);
		layout_contenedor_0.setBackgroundResource(R.color.fondo_dialogo);
		Funciones_generales.cargar_texto(this, "", items_list,layout_inferior,null);

		Button button = (Button) v.findViewById(R.id.button_neumaticos_calcular);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean devuelto = false;
		switch(item.getItemId()){
		case android.R.id.home:
			finish();
			devuelto = true;
			break;
		default: devuelto = super.onOptionsItemSelected(item);
		}
		return devuelto;
	}

	/**
	 * The View argument is not read; the selected size comes from the three spinner fields. The
	 * nested loops test 16 widths × 13 profiles × 13 diameters, which is 2704 candidate sizes.
	 */
	public void click_boton_calcular(View botton){
		// Nuevas compatibles
		int ancho = Integer.parseInt(spinner_ancho.getSelectedItem().toString());
		int perfil = Integer.parseInt(spinner_perfil.getSelectedItem().toString());
		int diametro = Integer.parseInt(spinner_diametro.getSelectedItem().toString());
		ArrayList<String> items_compatibles = new ArrayList<String>();
//		 se recorren todos los neumaticos del spinners y una vez que cumple se añaden al arrayList
		for (String string_ancho : array_spinner_ancho) {
			for (String string_perfil : array_spinner_perfil) {
				for (String string_diametro : array_spinner_diametro) {
					if(es_compatible(ancho, perfil, diametro,Integer.parseInt(string_ancho), Integer.parseInt(string_perfil), Integer.parseInt(string_diametro)))
						items_compatibles.add(string_ancho+"/"+string_perfil+" R"+string_diametro+"\n");
				}
			}
		}
		// An empty result shows a short toast instead of opening a dialog with no entries.
		if(items_compatibles.size()>0)
			mostrar_compatibles(items_compatibles);
		else
			Toast.makeText(actividad.getApplicationContext(), "No se ha encontrado ningún neumático compatible.", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns true when the second tyre's outer diameter lies within 3 per cent of the first's,
	 * bounds included, and the two sizes are not identical.
	 */
	public boolean es_compatible(int ancho1, int perfil1,int diametro1,int ancho2, int perfil2,int diametro2){
		boolean es = false;
		float pulgada = 25.4f;
		float perfil11 = ((float)perfil1)/((float)100);
		// The sidewall height in mm is the aspect percentage applied to the width. For example, 55%
		// of 205 is 112.75.
		float altura_flanco1 = perfil11 * (float)ancho1;
		float perfil22 = ((float)perfil2)/((float)100);
		float altura_flanco2 = perfil22 * (float)ancho2;
		
		// Outer diameter is the rim size converted from inches plus one sidewall above and one
		// below it. For 205/55 R16: 2 × 112.75 + 16 × 25.4 = 225.5 + 406.4 = 631.9 mm.
		float total1 = 2*altura_flanco1 + diametro1*pulgada;
		float total2 = 2*altura_flanco2 + diametro2*pulgada;
		
		// The tolerance comes from the first tyre only. For 631.9 mm it is 18.957, so the window
		// runs from 612.943 to 650.857. 225/45 R17 gives 202.5 + 431.8 = 634.3 and passes. Because
		// the window depends on the first size, swapping the arguments can change the answer near
		// the edges.
		float tresporciento = total1 * 0.03f;
		float total1mas = total1 + tresporciento;
		float total1menos = total1 - tresporciento;
		
		if(total2 >= total1menos && total2 <= total1mas)
				es = true;
		
		// An identical size always falls inside the window, so this last check keeps the selected
		// tyre out of its own result list.
		if(ancho1==ancho2 && perfil1 ==perfil2 && diametro1 == diametro2)
			es = false;
		return es;
	}
	
	public void mostrar_compatibles(ArrayList<String> items){
		// Any exception while inflating, filling or showing the dialog is caught here, and its
		// text is passed to Configuracion.sacar_error.
		try{
			View promptsView = LayoutInflater.from(actividad).inflate(R.layout.layout_dialogo_consultas_neumaticos_compatibles, null);

			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
			alertDialogBuilder.setView(promptsView);
			TextView text_titulo = (TextView)promptsView.findViewById(R.id.text_dialogo_consultas_neumaticos_compatibles_titulo);
			TextView text_contenido = (TextView)promptsView.findViewById(R.id.text_dialogo_consultas_neumaticos_compatibles_contenido);
			// The title repeats the current spinner selection in the same width/profile R diameter
			// form as the entries.
			text_titulo.setText(spinner_ancho.getSelectedItem().toString()+"/"+spinner_perfil.getSelectedItem().toString()+" R"+spinner_diametro.getSelectedItem().toString()+"\n");
			
			String contenido = "";
			// The entries are joined in the order the loops found them. Since each already ends in
			// a newline, the dialog shows one size per line.
			for(String neumatico : items){
				contenido = contenido + neumatico;
			}
			text_contenido.setText(contenido);
			String titulo_cabecera = "Calculadora Neumáticos";
			alertDialogBuilder.setIcon(R.drawable.ic_action_search)
			.setTitle(titulo_cabecera)
			.setCancelable(true)
			.setNegativeButton("Cerrar",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					// The Close button cancels the dialog, and setCancelable(true) also lets the
					// back key dismiss it.
					dialog.cancel();
				}
			});
			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();

		} catch (Exception e) {
			Configuracion.sacar_error(actividad, "Error."+e.toString());
		}
	}

	/**
	 * Reselecting the current tab needs no change, since its view is already the one shown.
	 */
	@Override
	public void onTabReselected(Tab tab, FragmentTransaction ft) {
		
	}

	/**
	 * Hides all eight scroll views first and then shows the one at the tab's position, so exactly
	 * one stays visible. A tab position above 7 would throw ArrayIndexOutOfBoundsException.
	 */
	@Override
	public void onTabSelected(Tab tab, FragmentTransaction ft) {
		// Cogemos todos los scrolls
		ScrollView[] scrolls = {(ScrollView) findViewById(R.id.scroll_consultas_basico_0),
				(ScrollView) findViewById(R.id.scroll_consultas_basico_1),
				(ScrollView) findViewById(R.id.scroll_consultas_basico_2),
				(ScrollView) findViewById(R.id.scroll_consultas_basico_3),
				(ScrollView) findViewById(R.id.scroll_consultas_basico_4),
				(ScrollView) findViewById(R.id.scroll_consultas_basico_5),
				(ScrollView) findViewById(R.id.scroll_consultas_basico_6),
				(ScrollView) findViewById(R.id.scroll_consultas_basico_7),};
		scrolls[0].setVisibility(ScrollView.INVISIBLE);
		scrolls[1].setVisibility(ScrollView.INVISIBLE);
		scrolls[2].setVisibility(ScrollView.INVISIBLE);
		scrolls[3].setVisibility(ScrollView.INVISIBLE);
		scrolls[4].setVisibility(ScrollView.INVISIBLE);
		scrolls[5].setVisibility(ScrollView.INVISIBLE);
		scrolls[6].setVisibility(ScrollView.INVISIBLE);
		scrolls[7].setVisibility(ScrollView.INVISIBLE);
		scrolls[tab.getPosition()].setVisibility(ScrollView.VISIBLE);
	}

	/**
	 * Nothing is needed on unselect, because onTabSelected hides every scroll view before it shows
	 * the new one.
	 */
	@Override
	public void onTabUnselected(Tab tab, FragmentTransaction ft) {
		
	}


}
