/*
 * Holds one document entry with its date, issuing body, code, subject and text. A readable type
 * label is derived from the numeric idtipo when the entry is built.
 */
package app.cq.policial2;

public class Item_instruccion {
    public Integer id;
    public Integer idtipo;
    public String fecha;
    public String organismo;
    public String codigo;
    public String asunto;
    public String contenido;

    /**
     * Set only in the constructor from idtipo. It does not follow later changes to idtipo.
     */
    public String tipo;

    public static void main(String[] args) {
    }

    public Item_instruccion( Integer aid,
                            Integer aidtipo,
                            String afecha,
                            String aorganismo,
                            String acodigo,
                            String aasunto,
                            String acontenido) {
        this.id=0;
        this.idtipo=0;
        this.fecha="";
        this.organismo="";
        this.codigo="";
        this.asunto="";
        this.contenido="";
        this.tipo="";

        this.id=aid;
        this.idtipo=aidtipo;
        this.fecha=afecha;
        this.organismo=aorganismo;
        this.codigo=acodigo;
        this.asunto=aasunto;
        this.contenido=acontenido;
        // idtipo 0, 1 and 2 each map to a fixed label, and any other value leaves tipo empty. A
        // null aidtipo throws NullPointerException when it is unboxed for the comparison.
        if (aidtipo==0){this.tipo="Instrucci\ufffdn";}
        if (aidtipo==1){this.tipo="Circular";}
        if (aidtipo==2){this.tipo="Consulta";}

    }

    public Integer valor_id( ) {
        return this.id;
    }





}
