/*
 * Holds one list entry with an id, an image reference, a title and a subtitle.
 */
package app.cq.policial2;

public class Item_clases_mercancias_peligrosas {

    public Integer id;
    public Integer imagen;
    public String titulo;
    public String subtitulo;

    public static void main(String[] args) {
    }

    /**
     * The defaults are replaced by the arguments, so a null argument is stored as null.
     */
    public Item_clases_mercancias_peligrosas(Integer aid, Integer aimagen, String atitulo,String asubtitulo) {
        id=0;
        imagen=0;
        titulo="";
        subtitulo="";
        id=aid;
        imagen=aimagen;
        titulo=atitulo;
        subtitulo=asubtitulo;

    }

    public Integer valor_id( ) {
        return this.id;
    }


}
