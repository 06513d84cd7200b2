/*
 * Holds one personal holiday as a date string and a name.
 */
package app.cq.policial2;

public class Item_calendario_festivo {

    /**
     * Item_calendario matches this with an exact string comparison against a zero-padded
     * day-month-year text, such as 05-03-2015.
     */
    public String fecha ;
    public String nombre;



    public static void main(String[] args) {
    }

    public Item_calendario_festivo(String afecha,String anombre  ) {
        fecha="";
        nombre="";

        fecha=afecha;
        nombre=anombre;
    }}
