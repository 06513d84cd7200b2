/*
 * Holds one signal entry classified on three levels (idtipo, idsubtipo, idsubtipo2), with a code,
 * a name, a description and an image resource number.
 */
package app.cq.policial2;

public class Item_senal {

    public Integer idtipo;
    public Integer idsubtipo;
    public Integer idsubtipo2;
    public String codigo;
    public String nombre;
    public String descripcion;
    /**
     * A primitive int, unlike the Integer ids, so it can never be null.
     */
    public int imagen;


    public static void main(String[] args) {
    }

    public Item_senal(Integer aidtipo, Integer aidsubtipo, Integer aidsubtipo2, String acodigo, String anombre, String adescripcion, int aimagen) {
        this.idtipo=0;
        this.idsubtipo=0;
        this.idsubtipo2=0;
        this.codigo="";
        this.nombre="";
        this.descripcion="";
        this.imagen=0;

        idtipo=aidtipo;
        idsubtipo=aidsubtipo;
        idsubtipo2=aidsubtipo2;
        this.codigo=acodigo;
        this.nombre=anombre;
        this.descripcion=adescripcion;
        this.imagen=aimagen;
    }



}
