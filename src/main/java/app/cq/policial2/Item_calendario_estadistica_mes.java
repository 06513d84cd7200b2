/*
 * Holds one month's work statistics for a calendar: the month and year, a display label, counters
 * for normal, holiday and total days worked, rest days, hours and minutes, one counter per
 * weekday, and a list of marked day numbers. The constructor fills every counter with zero and
 * builds the label from the month and year it is given.
 */
package app.cq.policial2;

import java.util.ArrayList;

public class
        Item_calendario_estadistica_mes {

    public Integer mes;
    public Integer anio;
    public String mes_texto;

    public Integer dias_normales_trabajados;
    public Integer dias_festivos_trabajados_domingos;
    public Integer dias_festivos_trabajados_no_domingos;
    /******días totales trabajados (todos)*******/
    public Integer dias_totales_trabajados;
    public Integer dias_descansados;

    public Integer horas;
    public Integer minutos;


    public Integer lunes_trabajados;
    public Integer martes_trabajados;
    public Integer miercoles_trabajados;
    public Integer jueves_trabajados;
    public Integer viernes_trabajados;
    public Integer sabado_trabajados;
    public Integer domingo_trabajados;

    public ArrayList<Integer> dias_marcados;


    /**
     * Every Integer counter is set to zero before the month and year are stored, so none of them
     * is null when first read or added to.
     */
    public Item_calendario_estadistica_mes(Integer ames, Integer aanio)
    {
        this.mes=0;
        this.anio=0;
        this.mes_texto="";
        this.dias_normales_trabajados = 0;
        this.dias_festivos_trabajados_domingos = 0;
        this.dias_festivos_trabajados_no_domingos = 0;
        this.dias_totales_trabajados = 0;
        this.dias_descansados = 0;
        this.horas = 0;
        this.minutos = 0;
        this.lunes_trabajados = 0;
        this.martes_trabajados = 0;
        this.miercoles_trabajados = 0;
        this.jueves_trabajados = 0;
        this.viernes_trabajados = 0;
        this.sabado_trabajados = 0;
        this.domingo_trabajados = 0;
        this.dias_marcados=new ArrayList<Integer>();
        this.mes=ames;
        this.anio=aanio;
        // The label comes from Calendario_funciones using the same month and year values that are
        // stored in mes and anio.
        this.mes_texto= Calendario_funciones.getnombre_mes_y_anio(ames,aanio);
        this.dias_marcados=new ArrayList<Integer>();


    }


    }
