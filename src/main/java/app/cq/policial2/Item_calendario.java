package app.cq.policial2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * One calendar cell. With tipo_dia 0 it is a real date, and its festivo flag is worked out here.
 * With 1 or 2 it only carries header text in dia_texto.
 */
public class Item_calendario {

    public Integer id;
    public String dia_texto;
    public Integer dia;
    public Integer mes;
    public Integer anio;
    public Integer idtipo;
    public Integer color;
    public String nota;
    public Integer tipo_dia;
    public Integer dia_de_la_semana;
    public boolean festivo;

    public ArrayList<Item_asuntos> list_asuntos;

    /**
     * atipo_dia is unboxed at the first comparison, so it must not be null. For tipo_dia 0, adia
     * must hold digits only or parseInt throws NumberFormatException. festivos_personales must be
     * non-null unless an earlier check has already set festivo.
     */
    public Item_calendario(  Context aactividad,
                             Integer aid,
                             Integer atipo_dia,
                             String adia,
                             Integer ames,
                             Integer aanio,
                             Integer aidtipo,
                             String anota,
                             ArrayList<Item_calendario_festivo> festivos_personales) {
        this.id=0;
        this.dia_texto="";
        this.dia=0;
        this.mes=0;
        this.anio=0;
        this.idtipo=null;
        this.color=0;
        this.nota="";
        this.tipo_dia=0;
        this.dia_de_la_semana=0;
        this.festivo=false;
        this.list_asuntos=new ArrayList<Item_asuntos>();
        id=aid;
        this.dia_texto=adia;
        tipo_dia=atipo_dia;
        if(tipo_dia==0) {
            // Se trata de un día que sirve además de para configurar
            //porque tiene datos
            dia = Integer.parseInt(adia);
            // mes is zero based, as in Calendar, which is why every text key below uses mes + 1.
            mes = ames;
            anio = aanio;
            String a;

            Calendar fecha = Calendar.getInstance();
            fecha.set(anio, mes, dia);
            // Calendar counts Sunday as 1 through Saturday as 7. The field is remapped so Monday
            // is 1 and Sunday is 7, e.g. Calendar 2 becomes 1. Sundays are always holidays.
            Integer dia_de_la_semana = fecha.get(Calendar.DAY_OF_WEEK);
            if (dia_de_la_semana == 1) {
                festivo = true;
                this.dia_de_la_semana = 7;
            }
            else {
                this.dia_de_la_semana = dia_de_la_semana - 1;
            }
            // compruebo los festivos que son siempre iguales:
            /*1 enero, 6 enero, 1 mayo, 15 agosto, 1 noviembre, 6 diciembre, 25 diciembre*/
            a = Integer.toString(dia) + "-" + Integer.toString(mes + 1);
            // The fixed-date key is unpadded day-month, so 6 January gives "6-1".
            if (a.equals("1-1")) festivo = true;
            if (a.equals("6-1")) festivo = true;

            if (a.equals("1-5")) festivo = true;
            if (a.equals("15-8")) festivo = true;

            if (a.equals("1-11")) festivo = true;
            if (a.equals("6-12")) festivo = true;
            if (a.equals("25-12")) festivo = true;

            //Días específicos:
            //TENGO QUE AMPLIAR ESTO ANUALMENTE MIENTRAS NO SE ACTUALICEN AUTOMÁTICAMENTE
            a = Integer.toString(dia) + "-" + Integer.toString(mes + 1) + "-" + Integer.toString(anio);

            // These dates match only in the year written. The key is unpadded day-month-year.
            if (a.equals("7-1-2013")) festivo = true;
            if (a.equals("29-3-2013")) festivo = true;
            if (a.equals("12-10-2013")) festivo = true;


            if (a.equals("17-4-2014")) festivo = true;
            if (a.equals("18-4-2014")) festivo = true;
            if (a.equals("8-12-2014")) festivo = true;

            if (a.equals("1-1-2015")) festivo = true;
            if (a.equals("3-4-2015")) festivo = true;
            if (a.equals("1-5-2015")) festivo = true;
            if (a.equals("15-8-2015")) festivo = true;
            if (a.equals("12-10-2015")) festivo = true;
            if (a.equals("8-12-2015")) festivo = true;
            if (a.equals("25-12-2015")) festivo = true;

            // si los sábados están configurados como festivos...

            if (festivo == false) {
                // The Saturday setting is read only when a context is given. With null,
                // Saturdays are never added here.
                if (aactividad != null) {
                    if (Configuracion.get_sabados_festivos(aactividad) == true) {
                        // This reads the local Calendar value, not the field, so 7 here means
                        // Saturday.
                        if (dia_de_la_semana == 7) {
                            festivo = true;
                        }
                    }
                }
            }
            if (festivo==false)
            {
                //debo comprobar si la fecha está entre los festivos individuales.
                Integer cont=0;
                // Personal holidays use a zero-padded day-month-year key, e.g. day 5 of mes 0 in
                // 2015 gives "05-01-2015". Item_calendario_festivo.fecha must use the same form.
                String fecha_mes =Integer.toString(this.mes+1);
                String fecha_dia = Integer.toString(this.dia);
                if ( (fecha_mes.length()<2)   ) {
                    fecha_mes = "0" + fecha_mes;
                }
                if ((fecha_dia.length()<2)  ) {
                    fecha_dia = "0" + fecha_dia;
                }
                a=fecha_dia + "-" +fecha_mes+ "-"+Integer.toString(this.anio);

                while (cont<festivos_personales.size()   )
                {
                    if (a.equals(festivos_personales.get(cont).fecha))
                    {
                        festivo=true;
                        // Setting cont to the size ends the loop after the first match.
                        cont=festivos_personales.size();
                    }
                    cont=cont+1;
                }
            }
            //Fin de la comprobación de festivos personalizados


            //Fin de comprobación de festivos
            this.idtipo = aidtipo;
            // A null note is stored as an empty string.
            if (anota == null) {
                anota = "";
            }
            nota = anota;



        }



        // For header cells dia, mes and anio stay 0 and no holiday check runs.
        if(tipo_dia==1)
        {
            /*entonces solo muestra el mes a configurar, pero es texto al cliente solo muestra el nombre del mes*/
        }

        if(tipo_dia==2)
        {
            /*entonces muestra un día de la semana, pero es texto al cliente solo muestra el día de la semana*/
            dia=1;
        }




    }


    /**
     * Rebuilds a stored day. afestivo 1 means holiday and any other value means not. No weekday is
     * computed, so dia_de_la_semana stays 0.
     */
    public Item_calendario(int adia, int ames,int aanio,int aidtipo,String anota,int afestivo)
    {
        this.id=0;
        this.dia_texto="";
        this.dia=0;
        this.mes=0;
        this.anio=0;
        this.idtipo=null;
        this.color=0;
        this.nota="";
        this.tipo_dia=0;
        this.dia_de_la_semana=0;
        this.festivo=false;
        this.list_asuntos=new ArrayList<Item_asuntos>();

        this.dia=adia;
        this.mes=ames;
        this.anio=aanio;
        this.idtipo=aidtipo;
        this.nota=anota;
        if (afestivo==1){this.festivo=true;}else{this.festivo=false;}

    }

    public Integer valor_id( ) {
        return this.id;
    }
    /**
     * Unboxes id, so a null id throws NullPointerException.
     */
    public String valor_id_string( ) {
        return Integer.toString(this.id);
    }
    /**
     * Encodes festivo the same way the second constructor reads afestivo.
     */
    public String valor_festivo( ) {
        if (festivo){return "1";}else{return "0";}

    }


    public static void main(String[] args) {
    }




}
