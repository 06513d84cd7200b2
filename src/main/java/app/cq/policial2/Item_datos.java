/*
 * Holds one stored record whose kind is given by idtipo, with a sub-kind in idtipo2. It has fields
 * for a person, a vehicle, an establishment, an animal and two extra values, and only some of them
 * are used for each kind. titulo_para_listado picks the fields that make up the list title
 * according to idtipo. fecha_nacimiento_formateada turns the stored dd/mm/yyyy birth date into
 * yyyy-mm-dd and also rewrites a missing date in the field itself.
 */
package app.cq.policial2;

public class Item_datos {

    public Integer id;
    public Integer idtipo;
    public Integer idtipo2;
    public String fecha;
    public String dni;
    public String nombre;
    public String apellidos;

    public String nacionalidad;
    public String fecha_nacimiento;
    public String lugar_nacimiento;
    public String nombre_padre;
    public String nombre_madre;
    public String domicilio;
    public String ciudad;
    public String telefono1;
    public String telefono2;

    public String matricula;
    public String marca;
    public String modelo;
    public String color;
    public String bastidor;

    public String establecimiento;
    public String aforo ;
    public String licencia ;
    public String chip ;
    public String tipo_animal;
    public String raza ;

    public String extra1 ;
    public String extra2 ;


    public Integer id_imagen_principal;

    public static void main(String[] args) {
    }

    /**
     * Every field is first cleared and then overwritten by its argument, so null arguments end up
     * as null fields. The three ids are primitive ints, so they are never null right after
     * construction.
     */
    public Item_datos(int aid,int aidtipo,int aidtipo2, String afecha, String adni,
                      String anombre,String aapellidos,String anacionalidad,String afecha_nacimiento,String alugar_nacimiento,
                      String anombre_padre,String anombre_madre,String adomicilio,String aciudad,String atelefono1,
                      String atelefono2,String amatricula,String amarca,String amodelo,String acolor,
                      String abastidor,
                      String aestablecimiento,String aaforo,String alicencia,String achip,String atipo_animal,
                      String araza,String aextra1,String aextra2,Integer aid_imagen_principal)
    {
        id=0;
        idtipo=0;
        idtipo2=0;

        fecha="";
        dni="";
        nombre="";
        apellidos="";
        nacionalidad="";
        fecha_nacimiento="";
        nombre_padre="";
        nombre_madre="";
        domicilio="";
        ciudad="";
        telefono1="";
        telefono2="";
        matricula="";
        marca="";
        modelo="";
        color="";
        bastidor="";
        establecimiento="";
        aforo="";
        licencia="";
        chip="";
        tipo_animal="";
        raza="";
        extra1="";
        extra2="";
        id_imagen_principal=0;


        id=aid;
        idtipo=aidtipo;
        idtipo2=aidtipo2;

        fecha=afecha;
        dni=adni;
        nombre=anombre;
        apellidos=aapellidos;
        nacionalidad=anacionalidad;
        fecha_nacimiento=afecha_nacimiento;
        lugar_nacimiento=alugar_nacimiento;
        nombre_padre=anombre_padre;
        nombre_madre=anombre_madre;
        domicilio=adomicilio;
        ciudad=aciudad;
        telefono1=atelefono1;
        telefono2=atelefono2;
        matricula=amatricula;
        marca=amarca;
        modelo=amodelo;
        color=acolor;
        bastidor=abastidor;
        establecimiento=aestablecimiento;
        aforo=aaforo;
        licencia=alicencia;
        chip=achip;
        tipo_animal=atipo_animal;
        raza=araza;
        extra1=aextra1;
        extra2=aextra2;
        id_imagen_principal=aid_imagen_principal;
    }


    public Integer valor_id( ) {
        return this.id;
    }

    public String valor_id_string( ) {
        return Integer.toString(this.id);
    }


    public Integer valor_idtipo( ) {
        return this.idtipo;
    }

    public String valor_idtipo_string( ) {
        return Integer.toString(this.idtipo);
    }
    public Integer valor_idtipo2( ) {
        return this.idtipo2;
    }

    public String valor_idtipo2_string( ) {
        return Integer.toString(this.idtipo2);
    }

    public String valor_fecha( ) {
        return this.fecha;
    }


    /**
     * Pads the id on the left with zeros to at least four characters. For example, 7 gives "0007"
     * and 12345 stays "12345".
     */
    public String valor_id_string_larga( ) {
        String valor_id= Integer.toString(this.id);
        while (valor_id.length()<4)
        {
            valor_id="0"+valor_id;
        }
        return valor_id;
    }



    /**
     * Takes characters 0-1 as the day, 3-4 as the month and 6-9 as the year, whatever the
     * separators are. "25/12/1980" gives "1980-12-25", and anything after the tenth character,
     * such as a time, is dropped.
     */
    public String fecha_nacimiento_formateada( ) {
        String campo_fecha = this.fecha_nacimiento;
        String fecha_dia;
        String fecha_mes;
        String fecha_anio;

        // The null test comes first so that length() is never called on null. A value that is
        // null, shorter than ten characters or the text "null" is replaced in the field with
        // "01/01/1900", so the method returns "1900-01-01" and later reads of fecha_nacimiento see
        // the replacement.
        if (this.fecha_nacimiento==null  ||  this.fecha_nacimiento.length()<10  ||  this.fecha_nacimiento.equals("null")   )
        {
            this.fecha_nacimiento="01/01/1900";
        }
        // After the fallback above the value always has ten or more characters, so this branch
        // always runs and the input is always returned in reformatted form.
        if (this.fecha_nacimiento.length()>=10)
        {

            fecha_dia = this.fecha_nacimiento.substring(0, 2);
            fecha_mes = this.fecha_nacimiento.substring(3, 5);
            fecha_anio = this.fecha_nacimiento.substring(6, 10);

            campo_fecha = fecha_anio + "-" + fecha_mes + "-" + fecha_dia;
        }
        return campo_fecha;
    }


    /**
     * idtipo 0 gives name and surnames, 1 gives plate, brand and model, 2 gives the establishment,
     * 3 gives name and breed, and 4 gives extra1. Any other value gives an empty string. A null
     * field inside a joined title shows up as the text "null".
     */
    public String titulo_para_listado( ) {
        String titulo;
        titulo="";
        if (this.idtipo==0)
        {
            titulo = this.nombre + " " + this.apellidos;
        }
        if (this.idtipo==1)
        {
            titulo = this.matricula + " "+this.marca+" "+this.modelo;
        }
        if (this.idtipo==2)
        {
            titulo = this.establecimiento;
        }
        if (this.idtipo==3)
        {
            titulo = this.nombre + " " + this.raza;
        }
        if (this.idtipo==4)
        {
            titulo = this.extra1;
        }

        return titulo;
    }



}
