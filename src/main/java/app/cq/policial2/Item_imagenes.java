/*
 * Holds one image entry: its own id, two further ids (idtipo and idasociado) and the image itself
 * as a string.
 */
package app.cq.policial2;

public class Item_imagenes {

    public Integer id;
    public Integer idtipo;
    public Integer idasociado;
    public String imagen;


    public static void main(String[] args) {
    }

    public Item_imagenes(Integer aid, Integer aidtipo, Integer aidasociado , String aimagen  ) {
        id = null;
        idtipo = null;
        idasociado = null;
        imagen = "";

        id=aid;
        idtipo=aidtipo;
        idasociado=aidasociado;
        imagen=aimagen;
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
