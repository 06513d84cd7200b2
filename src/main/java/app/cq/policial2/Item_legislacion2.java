/*
 * Holds one menu entry: id, title, subtitle, image id, a target class and a second integer target.
 * It has the same shape as Item_consultas without the gratis flag.
 */
package app.cq.policial2;

public class Item_legislacion2 {

    public Integer id;
    public String titulo;
    public String subtitulo;
    public Integer imagen_id;
    /**
     * A Class object rather than an instance. valor_destino returns it unchanged.
     */
    public Class<?> destino;
    public Integer destino2;

    public static void main(String[] args) {
    }



    public Item_legislacion2(int aid, String atitulo, String asubtitulo, Integer aimagen, Class<?> adestino,Integer adestino2) {
        id=0;
        titulo="";
        subtitulo="";
        imagen_id=0;
        id=aid;
        titulo=atitulo;
        subtitulo=asubtitulo;
        this.imagen_id=aimagen;
        this.destino=adestino;
        this.destino2=adestino2;
    }



    public Integer valor_id( ) {
        return this.id;
    }

    public String valor_id_string( ) {
        // Unboxes the id, so a null id throws NullPointerException.
        return Integer.toString(this.id);
    }


    public String valor_titulo( ) {
        return this.titulo;
    }
    public String valor_subtitulo( ) {
        return this.subtitulo;
    }


    public Integer valor_imagen_id( ) {
        return this.imagen_id;
    }


    public Class<?> valor_destino( ) {
        return destino;
    }

}
