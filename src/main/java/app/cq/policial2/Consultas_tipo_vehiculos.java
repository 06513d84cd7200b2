/*
 * Shows a three-tab reference screen that explains the four-digit vehicle type code printed on a
 * vehicle's technical sheet. onCreate builds one list of Item_texto rows per panel and hands each
 * list to Funciones_generales.cargar_texto, which renders it into one of the layout's
 * LinearLayouts. The first panel is an introduction with a picture, the second lists the
 * construction codes and the third lists the use codes. The action bar tabs come from
 * Configuracion.actionbar_poner_tabs and Mensajes.array_tabs_tipo_vehiculos. They switch panels
 * through onTabSelected, which hides every scroll view and then shows the one whose index matches
 * the tab position. The up arrow closes the activity.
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
 * Acts as the ActionBar.TabListener for its own tabs, and only onTabSelected does any work.
 */
public class Consultas_tipo_vehiculos extends Activity implements ActionBar.TabListener{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar, while the action bar is still used below for the subtitle, the up
        // arrow and the tabs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout supplies the LinearLayouts layout_consultas_basico_0 to 2 for content and the
        // scroll views scroll_consultas_basico_0 to 7 that onTabSelected toggles. This call must
        // come before any findViewById here or in the tab listener.
        setContentView(R.layout.layout_consultas_basico);    			

        ActionBar actionBar = getActionBar();
        actionBar.setSubtitle(Mensajes.cabecera_tipo_vehiculos);
        // The up arrow reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        Configuracion.actionbar_poner_tabs(this,actionBar,Mensajes.array_tabs_tipo_vehiculos); 
        // Tab position 0 is selected so the introduction panel starts visible, and tab positions
        // index the sv array in onTabSelected.
        actionBar.setSelectedNavigationItem(0);

        // One list per panel: l0_0 holds the introduction, l0_1 the first two digits and l0_2 the
        // last two. Each list is filled completely before it is passed to cargar_texto.
        ArrayList<Item_texto> l0_0 = new ArrayList<Item_texto>();	ArrayList<Item_texto> l0_1 = new ArrayList<Item_texto>();	ArrayList<Item_texto> l0_2 = new ArrayList<Item_texto>();

        // The first Item_texto argument changes with the kind of row: 0 for a plain paragraph with
        // an empty key, 3 for a code and description pair, and 5 for the row that also carries a
        // drawable id.
        l0_0.add(new Item_texto(0,"","Los tipos de veh\u00EDculos se definen por una cifra de cuatro d\u00EDgitos que aparece en su Ficha T\u00E9cnica o Tarjeta ITV de Inspecci\u00F3n, tal como se muestra en la figura siguiente:"));
        l0_0.add(new Item_texto(5,"","",R.drawable.tipo_vehiculos_ficha));
        l0_0.add(new Item_texto(0,"","De los 4 d\u00EDgitos que clasifican al tipo de veh\u00EDculo, las 2 primeras cifras indican la clasificaci\u00F3n del veh\u00EDculo por criterios de construcci\u00F3n, y las 2 \u00FAltimas cifras por criterior de utilizaci\u00F3n."));
        // This panel has its own try. A failure here only shows a short toast with the exception
        // text, and the remaining panels are still built below.
        try{
            Funciones_generales.cargar_texto(this,"Clasificaci\u00F3n de los veh\u00EDculos seg\u00FAn su Ficha T\u00E9cnica o Tarjeta I.T.V. del veh\u00EDculo",l0_0,(LinearLayout) findViewById(R.id.layout_consultas_basico_0),null);
        }catch (Exception e){ Toast.makeText(getApplicationContext(),"*error* "+e.toString(),Toast.LENGTH_SHORT).show(); }	

        // Construction codes form the first two digits and go up in order with gaps between
        // families. For example, type 2420 starts with 24, Furgón/furgoneta with MMA under 3,500
        // kg.
        l0_1.add(new Item_texto(0,"","(primer grupo de 2 cifras)"));
        l0_1.add(new Item_texto(3,"01","Veh\u00EDculo de tracci\u00F3n animal"));
        l0_1.add(new Item_texto(3,"02","Bicicleta"));
        l0_1.add(new Item_texto(3,"03","Ciclomotor"));
        l0_1.add(new Item_texto(3,"04","Motocicleta"));
        l0_1.add(new Item_texto(3,"05","Motocarro"));
        l0_1.add(new Item_texto(3,"06","Autom\u00F3vil de tres ruedas"));
        l0_1.add(new Item_texto(3,"10","Turismo"));
        l0_1.add(new Item_texto(3,"11","Autob\u00FAs o autocar MMA < 3.500 kg"));
        l0_1.add(new Item_texto(3,"12","Autob\u00FAs o autocar MMA > 3.500 kg"));
        l0_1.add(new Item_texto(3,"13","Autob\u00FAs o autocar articulado"));
        l0_1.add(new Item_texto(3,"14","Autob\u00FAs o autocar mixto"));
        l0_1.add(new Item_texto(3,"15","Troleb\u00FAs"));
        l0_1.add(new Item_texto(3,"16","Autob\u00FAs o autocar de dos pisos1"));
        l0_1.add(new Item_texto(3,"20","Cami\u00F3n MMA < 3.500 kg"));
        l0_1.add(new Item_texto(3,"21","Cami\u00F3n 3.500 kg < MMA < 12.000 kg"));
        l0_1.add(new Item_texto(3,"22","Cami\u00F3n MMA > 12.000 kg"));
        l0_1.add(new Item_texto(3,"23","Tracto-cami\u00F3n"));
        l0_1.add(new Item_texto(3,"24","Furg\u00F3n/furgoneta MMA < 3.500 kg"));
        l0_1.add(new Item_texto(3,"25","Furg\u00F3n 3.500 kg < MMA < 12.000 kg"));
        l0_1.add(new Item_texto(3,"26","Furg\u00F3n MMA > 12.000 kg"));
        l0_1.add(new Item_texto(3,"30","Derivado de turismo"));
        l0_1.add(new Item_texto(3,"31","Veh\u00EDculo mixto adaptable"));
        l0_1.add(new Item_texto(3,"32","Autocaravana MMA < 3.500 kg"));
        l0_1.add(new Item_texto(3,"33","Autocaravana MMA > 3.500 kg"));
        l0_1.add(new Item_texto(3,"40","Remolque y semirremolque ligero MMA < 750 kg"));
        l0_1.add(new Item_texto(3,"41","Remolque y semirremolque 750 kg < MMA < 3.500 kg"));
        l0_1.add(new Item_texto(3,"42","Remolque y semirremolque 3.500 kg < MMA < 10.000 kg"));
        l0_1.add(new Item_texto(3,"43","Remolque y semirremolque MMA > 10.000 kg"));
        l0_1.add(new Item_texto(3,"50","Tractor agr\u00EDcola"));
        l0_1.add(new Item_texto(3,"51","Motocultor"));
        l0_1.add(new Item_texto(3,"52","Portador"));
        l0_1.add(new Item_texto(3,"53","Tractocarro"));
        l0_1.add(new Item_texto(3,"54","Remolque agr\u00EDcola"));
        l0_1.add(new Item_texto(3,"55","M\u00E1quina agr\u00EDcola automotriz"));
        l0_1.add(new Item_texto(3,"56","M\u00E1quina agr\u00EDcola remolcada"));
        l0_1.add(new Item_texto(3,"60","Tractor de obras"));
        l0_1.add(new Item_texto(3,"61","M\u00E1quina de obras automotriz"));
        l0_1.add(new Item_texto(3,"62","M\u00E1quina de obras remolcada"));
        l0_1.add(new Item_texto(3,"63","Tractor de servicios"));
        l0_1.add(new Item_texto(3,"64","M\u00E1quina de servicios automotriz"));
        l0_1.add(new Item_texto(3,"65","M\u00E1quina de servicios remolcada"));
        l0_1.add(new Item_texto(3,"70","Militares"));
        l0_1.add(new Item_texto(3,"80","Tren tur\u00EDstico"));

        // Use codes form the last two digits and are read together with the first pair. For
        // example, 1040 is 10 Turismo used as 40 Taxi, and 2420 is a light van with 20 Caja
        // cerrada. The keys are strings, so leading zeros such as 00 and 01 stay as typed.
        l0_2.add(new Item_texto(0,"","(segundo grupo de 2 cifras)"));
        l0_2.add(new Item_texto(3,"00","Sin especificar"));
        l0_2.add(new Item_texto(3,"01","Personas de movilidad reducida"));
        l0_2.add(new Item_texto(3,"02","Familiar"));
        l0_2.add(new Item_texto(3,"03","Escolar"));
        l0_2.add(new Item_texto(3,"04","Escolar no exclusivo"));
        l0_2.add(new Item_texto(3,"05","Escuela de conductores"));
        l0_2.add(new Item_texto(3,"06","Urbano"));
        l0_2.add(new Item_texto(3,"07","Corto recorrido"));
        l0_2.add(new Item_texto(3,"08","Largo recorrido"));
        l0_2.add(new Item_texto(3,"09","Derivado de cami\u00F3n"));
        l0_2.add(new Item_texto(3,"10","Plataforma"));
        l0_2.add(new Item_texto(3,"11","Caja abierta"));
        l0_2.add(new Item_texto(3,"12","Porta-contenedores"));
        l0_2.add(new Item_texto(3,"13","Jaula"));
        l0_2.add(new Item_texto(3,"14","Botellero"));
        l0_2.add(new Item_texto(3,"15","Porta-veh\u00EDculos"));
        l0_2.add(new Item_texto(3,"16","Silo"));
        l0_2.add(new Item_texto(3,"17","Basculante"));
        l0_2.add(new Item_texto(3,"18","Dumper"));
        l0_2.add(new Item_texto(3,"19","Bater\u00EDa de recipientes"));
        l0_2.add(new Item_texto(3,"20","Caja cerrada"));
        l0_2.add(new Item_texto(3,"21","Capiton\u00E9"));
        l0_2.add(new Item_texto(3,"22","Blindado"));
        l0_2.add(new Item_texto(3,"23","Isotermo"));
        l0_2.add(new Item_texto(3,"24","Refrigerante"));
        l0_2.add(new Item_texto(3,"25","Frigor\u00EDfico"));
        l0_2.add(new Item_texto(3,"26","Calor\u00EDfico"));
        l0_2.add(new Item_texto(3,"27","Cisterna"));
        l0_2.add(new Item_texto(3,"28","Cisterna isoterma"));
        l0_2.add(new Item_texto(3,"29","Cisterna refrigerante"));
        l0_2.add(new Item_texto(3,"30","Cisterna frigor\u00EDfica"));
        l0_2.add(new Item_texto(3,"31","Cisterna calor\u00EDfica"));
        l0_2.add(new Item_texto(3,"32","G\u00F3ndola"));
        l0_2.add(new Item_texto(3,"33","Todo terreno"));
        l0_2.add(new Item_texto(3,"40","Taxi"));
        l0_2.add(new Item_texto(3,"41","Alquiler"));
        l0_2.add(new Item_texto(3,"42","Autoturismo"));
        l0_2.add(new Item_texto(3,"43","Ambulancia"));
        l0_2.add(new Item_texto(3,"44","Servicio m\u00E9dico"));
        l0_2.add(new Item_texto(3,"45","Funerario"));
        l0_2.add(new Item_texto(3,"46","Bomberos"));
        l0_2.add(new Item_texto(3,"47","RTV"));
        l0_2.add(new Item_texto(3,"48","Vivienda"));
        l0_2.add(new Item_texto(3,"49","Taller o laboratorio"));
        l0_2.add(new Item_texto(3,"50","Biblioteca"));
        l0_2.add(new Item_texto(3,"51","Tienda"));
        l0_2.add(new Item_texto(3,"52","Exposici\u00F3n u oficinas"));
        l0_2.add(new Item_texto(3,"53","Gr\u00FAa de arrastre"));
        l0_2.add(new Item_texto(3,"54","Gr\u00FAa de elevaci\u00F3n"));
        l0_2.add(new Item_texto(3,"55","Basurero"));
        l0_2.add(new Item_texto(3,"56","Hormigonera"));
        l0_2.add(new Item_texto(3,"58","Veh\u00EDculo para ferias"));
        l0_2.add(new Item_texto(3,"59","Estaci\u00F3n transformadora m\u00F3vil"));
        l0_2.add(new Item_texto(3,"60","Extractor de fangos"));
        l0_2.add(new Item_texto(3,"61","Autobomba"));
        l0_2.add(new Item_texto(3,"62","Grupo electr\u00F3geno"));
        l0_2.add(new Item_texto(3,"63","Compresor"));
        l0_2.add(new Item_texto(3,"64","Carretilla transportadora elevadora"));
        l0_2.add(new Item_texto(3,"65","Barredora"));
        l0_2.add(new Item_texto(3,"66","Bomba de hormigonar"));
        l0_2.add(new Item_texto(3,"67","Perforadora"));
        l0_2.add(new Item_texto(3,"68","Excavadora"));
        l0_2.add(new Item_texto(3,"69","Retro-excavadora"));
        l0_2.add(new Item_texto(3,"70","Cargadora"));
        l0_2.add(new Item_texto(3,"71","Cargadora retro-excavadora"));
        l0_2.add(new Item_texto(3,"72","Tra\u00EDlla"));
        l0_2.add(new Item_texto(3,"73","Niveladora"));
        l0_2.add(new Item_texto(3,"74","Compactador vibratorio"));
        l0_2.add(new Item_texto(3,"75","Compactador est\u00E1tico"));
        l0_2.add(new Item_texto(3,"76","Riego asf\u00E1ltico"));
        l0_2.add(new Item_texto(3,"77","Pintabandas"));
        l0_2.add(new Item_texto(3,"78","Quitanieves"));

        // Both lists share one try. If loading panel 1 throws, panel 2 is never loaded and only
        // one toast appears.
        try{
            Funciones_generales.cargar_texto(this,"Clasificaci\u00F3n de veh\u00EDculos por criterios de construcci\u00F3n",l0_1,(LinearLayout) findViewById(R.id.layout_consultas_basico_1),null);
            Funciones_generales.cargar_texto(this,"Clasificaci\u00F3n de veh\u00EDculos por criterios de utilizaci\u00F3n",l0_2,(LinearLayout) findViewById(R.id.layout_consultas_basico_2),null);
        }catch (Exception e){ Toast.makeText(getApplicationContext(),"*error* "+e.toString(),Toast.LENGTH_SHORT).show(); }	
    }


    @SuppressWarnings("deprecation")
    @Override
    public void onTabSelected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) {
        // All eight scroll views are looked up again on each selection. findViewById works here
        // because onCreate has already set the content view.
        final ScrollView[] sv = new ScrollView[] {
                (ScrollView) findViewById(R.id.scroll_consultas_basico_0),
                (ScrollView) findViewById(R.id.scroll_consultas_basico_1),
                (ScrollView) findViewById(R.id.scroll_consultas_basico_2),
                (ScrollView) findViewById(R.id.scroll_consultas_basico_3),
                (ScrollView) findViewById(R.id.scroll_consultas_basico_4),
                (ScrollView) findViewById(R.id.scroll_consultas_basico_5),
                (ScrollView) findViewById(R.id.scroll_consultas_basico_6),
                (ScrollView) findViewById(R.id.scroll_consultas_basico_7)};

        // Every panel is hidden first, so exactly one is visible afterwards whatever was shown
        // before. INVISIBLE, unlike GONE, keeps each view in the layout.
        sv[0].setVisibility(View.INVISIBLE);
        sv[1].setVisibility(View.INVISIBLE);
        sv[2].setVisibility(View.INVISIBLE);
        sv[3].setVisibility(View.INVISIBLE);
        sv[4].setVisibility(View.INVISIBLE);
        sv[5].setVisibility(View.INVISIBLE);
        sv[6].setVisibility(View.INVISIBLE);
        sv[7].setVisibility(View.INVISIBLE);

        // The tab position picks the panel, so position 1 shows sv[1]. A position above 7 is
        // outside the array, so the tab count has to stay at eight or fewer.
        sv[tab.getPosition()].setVisibility(View.VISIBLE);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res;
        // Home closes this activity and reports the event as handled, and every other item goes to
        // the default Activity handling.
        switch (item.getItemId()) {
        case android.R.id.home:
            finish(); res=true; break;
        default: res=super.onOptionsItemSelected(item);
        }
        return res;
    }
    /**
     * Required by ActionBar.TabListener. Reselecting a tab leaves the visible panel as it is.
     */
    @Override public void onTabReselected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) { }
    /**
     * Nothing is needed on unselect, because onTabSelected hides all the panels itself.
     */
    @Override public void onTabUnselected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) { }
}
