/*
 * Holds one calendar day type: its id, background and text colours, a letter, a note, a schedule
 * text, and a duration in hours and minutes.
 */
package app.cq.policial2;

public class Item_calendario_tipo {

    public Integer id;
    public Integer fondo;
    public Integer color;
    public String letra;
    public String nota;
    public String horario;
    public Integer horas;
    public Integer minutos;


    public static void main(String[] args) {
    }

    /**
     * The defaults are overwritten straight away, so any null argument stays null in the field.
     */
    public Item_calendario_tipo(Integer aid, Integer afondo, Integer acolor,String aletra,String anota,String ahorario, Integer ahoras, Integer aminutos ) {
        id = null;
        fondo = null;
        color = null;
        letra = "";
        nota = "";
        horario="";
        horas=0;
        minutos=0;

        id=aid;
        fondo=afondo;
        color=acolor;
        letra=aletra;
        nota=anota;
        horario=ahorario;
        horas=ahoras;
        minutos=aminutos;
    }

    public Integer valor_id( ) {
        return this.id;
    }
    /**
     * The id is unboxed here, so a null id throws NullPointerException instead of returning a
     * string.
     */
    public String valor_id_string( ) {
        return Integer.toString(this.id);
    }


}
