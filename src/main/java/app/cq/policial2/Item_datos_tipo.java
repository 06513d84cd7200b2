/*
 * Holds one record type as an id and a name.
 */
package app.cq.policial2;

public class Item_datos_tipo {

    public Integer id;
    public String nombre;


    public static void main(String[] args) {
    }

    public Item_datos_tipo(Integer aid, String anombre) {
        id = null;
        nombre = "";

        id=aid;
        nombre=anombre;
    }


    public Integer valor_id( ) {
        return this.id;
    }

    /**
     * Unboxes the id, so a null id throws NullPointerException.
     */
    public String valor_id_string( ) {
        return Integer.toString(this.id);
    }
}
