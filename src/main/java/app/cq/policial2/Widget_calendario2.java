/*
 * Provides a second calendar widget that behaves like Widget_calendario but draws into
 * layout_widget_calendario_2 and updates only its own provider. It reads and toggles the same
 * SharedPreferences file and key as Widget_calendario, so a tap on either widget flips the one
 * stored value. Its static fields are separate from Widget_calendario's, so each widget rotates
 * its info line on its own. onUpdate and taps both lead to actualizarWidget, which loads the day
 * items and counts, formats the dates and replaces the views.
 */
package app.cq.policial2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Calendar;

public class Widget_calendario2 extends AppWidgetProvider {
    private static final String ACTION_update = "actualizar";
    /**
     * Same file name and key as in Widget_calendario, so both widgets share one stored "on"/"off"
     * value.
     */
    public String shprefreg = "MSG_switch_status";
    public static ArrayList<Item_calendario_tipo> tipos=null;
    public static ArrayList<Item_calendario_festivo> festivos_personales=null;
    /**
     * Own rotation counter, independent of Widget_calendario's: 0 week, 1 today, 2 tomorrow,
     * wrapping after 2.
     */
    public static Integer info_aleatoria=0;
    public static String dia_hoy="";
    public static String dia_manana="";
    public static Integer asuntos_de_hoy=0;
    public static Integer asuntos_de_manana=0;
    public static Integer asuntos_de_la_semana=0;


    @Override
    public void onEnabled(Context context) {

    }

    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        // Seeds "off" when nothing is stored yet; commit completes the write before the redraw.
        SharedPreferences shPref = context.getSharedPreferences(shprefreg, Context.MODE_PRIVATE);
        String switchPrefStatus;
        switchPrefStatus=shPref.getString(shprefreg,"error");
        if (switchPrefStatus=="error"){
            SharedPreferences.Editor editor = shPref.edit();
            editor.putString(shprefreg,"off");
            editor.commit();
        }

        actualizarWidget(context, appWidgetManager);
    }
    /**
     * Data is loaded first and the views filled afterwards, since the labels read the statics set
     * during loading. Any exception in the try block is logged and drawing continues, with the
     * missing letters shown as "--".
     */
    public static void actualizarWidget(Context context, AppWidgetManager appWidgetManager) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_widget_calendario_2);
        ComponentName thisWidget = new ComponentName(context, Widget_calendario2.class);
        String mensaje_info="";
        Item_calendario_tipo it1=null;
        Item_calendario_tipo it2=null;

        try {

            tipos = Calendario_funciones.recuperar_todos_item_calendario_tipo(context);
            // Expects today at index 0 and tomorrow at 1; a short list from a failed load throws
            // here and is caught below.
            ArrayList<Item_calendario> mib=Widget_calendario2.cargar_hoy_y_manana(context);
            Item_calendario ico1=mib.get(0);
            Item_calendario ico2=mib.get(1);
            asuntos_de_hoy=ico1.list_asuntos.size();
            asuntos_de_manana=ico2.list_asuntos.size();

            int cont=0;
            boolean contieneletra=false;
            // Stops at the first type whose id equals today's idtipo by pushing cont to the size;
            // e.g. ids [2,5] with idtipo 5 end at index 1 with it1 on that type.
            while(cont<tipos.size()){
                it1=tipos.get(cont);
                if (it1.id==ico1.idtipo){
                    cont=tipos.size();
                    contieneletra=true;
                }
                cont++;
            }
            // A search that found nothing leaves it1 on the last element, so it is reset to null
            // here.
            if (contieneletra==false){
                it1=null;
            }
            contieneletra=false;
            cont=0;
            while(cont<tipos.size()){
                it2=tipos.get(cont);
                if (it2.id==ico2.idtipo){
                    cont=tipos.size();
                    contieneletra=true;
                }
                cont++;
            }
            if (contieneletra==false){
                it2=null;
            }

        }catch(Exception e){
            Log.e("CQPOLICIAL", "ERROR DE WIDGET: "+e.toString());
        }

        Widget_calendario2.cargar_texto_hoy_y_manana();
        asuntos_de_la_semana=Widget_calendario2.asuntos_de_esta_semana(context);

        remoteViews.setTextViewText(R.id.text_widget_dia1,dia_hoy);
        remoteViews.setTextViewText(R.id.text_widget_dia1_,it1!=null?it1.letra:"--");
        remoteViews.setTextViewText(R.id.text_widget_dia2,dia_manana);
        remoteViews.setTextViewText(R.id.text_widget_dia2_,it2!=null?it2.letra:"--");
        switch(info_aleatoria){
            case 0:
                String gestionestext="gestiones";
                // Only a count of exactly 1 gets "gestión", e.g. 1 today gives "Hoy 1 gestión.", 0
                // gives "Hoy 0 gestiones.".
                if (asuntos_de_la_semana==1){
                    gestionestext="gestión";
                }
                mensaje_info="Esta semana " +Integer.toString(asuntos_de_la_semana)+" "+gestionestext+".";
                break;
            case 1:
                gestionestext="gestiones";
                if (asuntos_de_hoy==1){
                    gestionestext="gestión";
                }
                mensaje_info="Hoy " +Integer.toString(asuntos_de_hoy)+" "+gestionestext+".";
                break;
            case 2:
                gestionestext="gestiones";
                if (asuntos_de_manana==1){
                    gestionestext="gestión";
                }
                mensaje_info="Mañana " +Integer.toString(asuntos_de_manana)+" "+gestionestext+".";
                break;
        }
        // The index moves after the message is chosen, so the next redraw shows the next of the
        // three counts.
        info_aleatoria++;
        if (info_aleatoria>2){
            info_aleatoria=0;
        }
        remoteViews.setTextViewText(R.id.text_widget_alertas,mensaje_info);

        // Register an onClickListener
        Intent intent = new Intent(context, Widget_calendario2.class);

        // The explicit target class keeps this tap from reaching Widget_calendario even though
        // both use "actualizar".
        intent.setAction(ACTION_update);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                0, intent, 0);

        remoteViews.setOnClickPendingIntent(R.id.layout_widget_pulsar, pendingIntent);
        appWidgetManager.updateAppWidget(thisWidget, remoteViews);
    }

    //GETS THE RECEIVED ACTION AND CALLS
    @Override
    public void onReceive(Context context, Intent intent) {



        // Handles only the tap action before passing every broadcast on to super.onReceive.
        if(intent.getAction().equals(ACTION_update)){

            SharedPreferences shPref = context.getSharedPreferences(shprefreg, Context.MODE_PRIVATE);
            String valuex=shPref.getString(shprefreg,"error");
            SharedPreferences.Editor editor = shPref.edit();
            // Toggles between "on" and "off"; any other stored value is not rewritten.
            if (valuex.equals("on")){

                editor.putString(shprefreg,"off");
                editor.commit();


            }else{
                if (valuex.equals("off")){
                    editor.putString(shprefreg,"on");
                    editor.commit();

                }
            }

            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            actualizarWidget(context, widgetManager);
        }

        super.onReceive(context, intent);
    }

    public static void cargar_texto_hoy_y_manana(){
        dia_hoy="";
        dia_manana="";

        Calendar cal=Calendar.getInstance();
        String dia_semana=traducir_dia_semana(cal.get(cal.DAY_OF_WEEK));
        String smes=traducir_mes(cal.get(cal.MONTH));
        dia_hoy=dia_semana+", "+cal.get(cal.DAY_OF_MONTH)+" "+smes;
        // Rolls over month and year, e.g. Saturday 31 Dec gives "Sab, 31 Dic" then "Dom, 1 Ene".
        cal.add(cal.DATE,+1);

        dia_semana=traducir_dia_semana(cal.get(cal.DAY_OF_WEEK));
        smes=traducir_mes(cal.get(cal.MONTH));
        dia_manana=dia_semana+", "+cal.get(cal.DAY_OF_MONTH)+" "+smes;

    }
    /**
     * Converts Calendar.DAY_OF_WEEK, where Sunday is 1, to a Spanish abbreviation; values outside
     * 1–7 give an empty string.
     */
    public static String traducir_dia_semana(Integer dia){
        String dia_semana="";
        if (dia==1){
            dia_semana="Dom";
        }
        if (dia==2){
            dia_semana="Lun";
        }
        if (dia==3){
            dia_semana="Mar";
        }
        if (dia==4){
            dia_semana="Mie";
        }
        if (dia==5){
            dia_semana="Jue";
        }
        if (dia==6){
            dia_semana="Vie";
        }
        if (dia==7){
            dia_semana="Sab";
        }

        return dia_semana;
    }
    /**
     * Calendar.MONTH starts at 0, so 0 gives "Ene", 4 "May" and 11 "Dic"; other values give an
     * empty string.
     */
    public static String traducir_mes(Integer mes){
        String smes="";
        if (mes==0){
            smes="Ene";
        }
        if (mes==1){
            smes="Feb";
        }
        if (mes==2){
            smes="Mar";
        }
        if (mes==3){
            smes="Abr";
        }
        if (mes==4){
            smes="May";
        }
        if (mes==5){
            smes="Jun";
        }
        if (mes==6){
            smes="Jul";
        }
        if (mes==7){
            smes="Ago";
        }
        if (mes==8){
            smes="Sep";
        }
        if (mes==9){
            smes="Oct";
        }
        if (mes==10){
            smes="Nov";
        }
        if (mes==11){
            smes="Dic";
        }

        return smes;
    }
    /**
     * Builds today's and tomorrow's items over one database connection, storing the personal
     * holidays in the static field; after an exception the returned list may hold fewer than two
     * items.
     */
    public static ArrayList<Item_calendario> cargar_hoy_y_manana(Context context){
        festivos_personales = Calendario_funciones.recuperar_todos_festivos(context);

        ArrayList<Item_calendario> lista = new ArrayList<Item_calendario>();
        try {
            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(context, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();
            Calendar cal=Calendar.getInstance();
            lista.add(Calendario_funciones.recuperar_item_calendario(context,bd,cal.get(cal.DAY_OF_MONTH),cal.get(cal.MONTH),cal.get(cal.YEAR),festivos_personales));
            cal.add(cal.DATE,+1);
            lista.add(Calendario_funciones.recuperar_item_calendario(context,bd,cal.get(cal.DAY_OF_MONTH),cal.get(cal.MONTH),cal.get(cal.YEAR),festivos_personales));
            bd.close();

        }catch (Exception e){
            Configuracion.sacar_error(context,"Widget_calendario.cargar_hoy_y_manana");
        }


        return lista;
    }
    /**
     * Rewinds the calendar day by day to this week's Monday, then adds the matters of that day and
     * the six after it. E.g. on a Sunday it steps back six days, then sums Monday through that
     * Sunday. An exception returns the partial sum.
     */
    public static Integer asuntos_de_esta_semana(Context aactividad){
        Integer resultado=0;
        try {
            Calendar cal = Calendar.getInstance();
            boolean lunes_already = false;
            while (lunes_already == false) {
                if (cal.get(cal.DAY_OF_WEEK) == cal.MONDAY) {
                    lunes_already = true;
                } else {
                    cal.add(cal.DAY_OF_MONTH, -1);
                }
            }
            Integer dias = 0;
            while (dias < 7) {

                ArrayList<Item_asuntos> listadelmes = new ArrayList<Item_asuntos>();
                listadelmes = Calendario_funciones.asuntos_del_dia(aactividad, cal.get(cal.DAY_OF_MONTH), cal.get(cal.MONTH), cal.get(cal.YEAR));
                dias++;
                resultado=resultado+listadelmes.size();
                listadelmes.clear();
                cal.add(cal.DAY_OF_MONTH, 1);
            }

        }catch(Exception e){
            Configuracion.sacar_error(aactividad,"asuntos_de_esta_semana");
        }
        return resultado;
    }

}
