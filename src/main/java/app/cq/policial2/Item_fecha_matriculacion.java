/*
 * Holds one entry that links a type, a number and up to three letters to a date string.
 * cantidad_letras records how many of the three letter fields were actually supplied.
 */
package app.cq.policial2;

public class Item_fecha_matriculacion {

    public Integer tipo;
    public Integer numero;
    public char letra_1;
    public char letra_2;
    public char letra_3;
    public String fecha_matriculacion;
    /**
     * The letter fields that were not supplied keep the placeholder 'A', so this count is the only
     * way to tell them from a real 'A'.
     */
    public Integer cantidad_letras;

    public static void main(String[] args) {
    }

    /**
     * All three letters are given, so the count is always 3.
     */
    public Item_fecha_matriculacion(Integer atipo, Integer anumero, char aletra_1,char aletra_2,char aletra_3, String afecha_matriculacion ) {
        tipo = 0;
        numero = 0;
        letra_1 = 'A';
        letra_2 ='A';
        letra_3 ='A';
        fecha_matriculacion = "";
        cantidad_letras=0;

        this.tipo=atipo;
        this.numero=anumero;
        this.letra_1=aletra_1;
        this.letra_2=aletra_2;
        this.letra_3=aletra_3;
        this.fecha_matriculacion=afecha_matriculacion;
        this.cantidad_letras=3;
    }

    /**
     * The letters are read from a string, and anything after the third character is ignored. "BC"
     * gives 'B', 'C', 'A' with a count of 2. An empty string throws
     * StringIndexOutOfBoundsException at charAt(0).
     */
    public Item_fecha_matriculacion(Integer atipo, Integer anumero, String aletras, String afecha_matriculacion ) {
        tipo = 0;
        numero = 0;
        letra_1 = 'A';
        letra_2 ='A';
        letra_3 ='A';
        fecha_matriculacion = "";
        cantidad_letras=0;

        this.tipo=atipo;
        this.numero=anumero;
        this.letra_1= aletras.charAt(0);

        this.cantidad_letras=1;
        if (aletras.length()>1) {
            this.letra_2 = aletras.charAt(1);
            this.cantidad_letras=2;
        }
        if (aletras.length()>2) {
            this.letra_3= aletras.charAt(2);
            this.cantidad_letras=3;
        }
        this.fecha_matriculacion=afecha_matriculacion;
    }







    }
