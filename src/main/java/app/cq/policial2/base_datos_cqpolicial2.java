/*
 * Defines the app's SQLite schema and its first rows through Android's SQLiteOpenHelper. The
 * helper calls onCreate when the database file has no schema yet. onCreate runs every CREATE TABLE
 * string held in the fields, then fills the type tables with crear_tipos_iniciales followed by
 * crear_tipos_dia_basicos. The seed rows carry fixed ids, so both seed methods assume empty
 * tables. A static variant, crear_tipos_basicos_calendario, writes the same ten calendar day types
 * through Item_calendario_tipo objects, with other fondo and color numbers, and is not called from
 * onCreate.
 */
package app.cq.policial2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps each table definition as a string field so onCreate can run them all in one place.
 */
public class base_datos_cqpolicial2 extends SQLiteOpenHelper {

    String logbd = "BASE_DATOS_CQPOLICIAL2";

    //TABLA DE CONFIGURACION
    String sql_crear_tabla_configuracion = "CREATE TABLE IF NOT EXISTS configuracion (nombre TEXT PRIMARY KEY, valor_text TEXT, valor_int INTEGER)";

    //TABLAS ASUNTOS
    String sql_crear_tabla_imagenes = "CREATE TABLE IF NOT EXISTS imagenes (id INTEGER PRIMARY KEY ASC, idtipo INTEGER, idasociado INTEGER, imagen TEXT)";
    /**
     * SQLite has no date type: DATE and DATETIME columns get numeric affinity and store whatever
     * text or number the writer supplies, so ordering by fecha or fecha_aviso only works if one
     * format is used throughout.
     */
    String sql_crear_tabla_asuntos = "CREATE TABLE IF NOT EXISTS asuntos (id INTEGER PRIMARY KEY ASC, idtipo INTEGER, fecha_creacion DATE, fecha DATE, anio INTEGER, marcado INTEGER, descripcion TEXT, extra TEXT, avisar INTEGER, fecha_aviso DATETIME)";

    //TABLAS CALENDARIO
    String sql_crear_tabla_calendario = "CREATE TABLE IF NOT EXISTS calendario (dia INTEGER, mes INTEGER, anio INTEGER, idtipo INTEGER, nota TEXT)";
    /**
     * horas and minutos split a day type's length into two columns; for example, the night type
     * stores 9 and 10 for 9 h 10 min, and letra holds the short code such as 'M'.
     */
    String sql_crear_tabla_calendario_tipos = "CREATE TABLE IF NOT EXISTS calendario_tipos (id INTEGER PRIMARY KEY ASC, fondo INTEGER, color INTEGER, letra TEXT, nota TEXT, horario TEXT, horas INTEGER, minutos INTEGER)";
    /**
     * Keyed by fecha, so each date holds at most one holiday name and a second plain insert for
     * the same date fails.
     */
    String sql_crear_tabla_calendario_festivos = "CREATE TABLE IF NOT EXISTS calendario_festivos (fecha DATE PRIMARY KEY, nombre TEXT)";

    //TABLAS UBICACIONES
    public static String sql_crear_tabla_ubicaciones = "CREATE TABLE IF NOT EXISTS ubicaciones (id INTEGER, idtipo INTEGER, nombre TEXT, descripcion TEXT, latitud DOUBLE, longitud DOUBLE)";
    /**
     * These two statements are public static so code outside the helper can run them on an
     * existing database; IF NOT EXISTS makes a repeat run leave the tables untouched. Neither
     * table has a primary key, so duplicate ids are accepted.
     */
    public static String sql_crear_tabla_ubicaciones_tipos = "CREATE TABLE IF NOT EXISTS ubicaciones_tipos (id INTEGER, nombre TEXT, icono INTEGER, visible INTEGER)";

    //TABLAS GENERALES
    //TABLA DE DATOS
    String sql_crear_tabla_datos = "CREATE TABLE IF NOT EXISTS datos (id INTEGER PRIMARY KEY ASC, idtipo INTEGER, idtipo2 INTEGER, fecha DATE, dni TEXT, nombre TEXT, apellidos TEXT, " +
            "nacionalidad TEXT, fecha_nacimiento DATE, lugar_nacimiento TEXT, nombre_padre TEXT, nombre_madre TEXT, domicilio TEXT, ciudad TEXT, telefono1 TEXT, telefono2 TEXT, " +
            "matricula TEXT, marca TEXT, modelo TEXT, color TEXT, bastidor TEXT, " +
            "establecimiento TEXT, aforo TEXT, licencia TEXT, " +
            "chip TEXT, tipo_animal TEXT, raza TEXT, extra1 TEXT, extra2 TEXT, id_imagen_principal INTEGER)";

    //TABLA DE TIPOS DE DATOS
    String sql_crear_tabla_datos_tipos = "CREATE TABLE IF NOT EXISTS datos_tipos (id INTEGER PRIMARY KEY ASC, nombre TEXT)";

    //TABLA DE SUBTIPOS DE DATOS
    String sql_crear_tabla_datos_subtipos = "CREATE TABLE IF NOT EXISTS datos_subtipos (id INTEGER PRIMARY KEY ASC, idtipo INTEGER, nombre TEXT)";

    //TABLA DE RELACION ENTRE DATOS
    String sql_crear_tabla_datos_relaciones = "CREATE TABLE IF NOT EXISTS datos_relaciones (id1 INTEGER, id2 INTEGER, relacion TEXT)";


    /**
     * The version passed here is compared by the helper with the one stored in the file to choose
     * between onCreate and onUpgrade.
     */
    public base_datos_cqpolicial2(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version) {
        super(contexto, nombre, factory, version);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // No CREATE statement declares foreign keys, so their order among themselves does not
        // matter, but all must run before the seed methods at the end.
        db.execSQL(sql_crear_tabla_configuracion);

        // Because no foreign keys are declared, whether datos.idtipo and idtipo2 match real rows
        // in datos_tipos and datos_subtipos depends only on the values written.
        db.execSQL(sql_crear_tabla_datos);
        db.execSQL(sql_crear_tabla_datos_tipos);
        db.execSQL(sql_crear_tabla_datos_subtipos);
        db.execSQL(sql_crear_tabla_datos_relaciones);

        db.execSQL(sql_crear_tabla_imagenes);
        db.execSQL(sql_crear_tabla_asuntos);

        // calendario has no key, so the same dia, mes and anio can hold several rows.
        db.execSQL(sql_crear_tabla_calendario);
        db.execSQL(sql_crear_tabla_calendario_tipos);
        db.execSQL(sql_crear_tabla_calendario_festivos);

        db.execSQL(sql_crear_tabla_ubicaciones);
        db.execSQL(sql_crear_tabla_ubicaciones_tipos);

        // The helper runs onCreate inside a transaction, so a failing seed insert also rolls back
        // the new tables and leaves no schema version, and creation is tried again on the next
        // open.
        crear_tipos_iniciales(db);
        crear_tipos_dia_basicos(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int versionAnterior, int versionNueva) {
    }

    public static void main(String[] args){
    }


    /**
     * Inserts are positional, so each VALUES list must follow the column order of its CREATE
     * statement; adding or reordering columns there breaks these rows. The explicit ids make a
     * second call on a seeded table fail with a primary-key conflict.
     */
    public void crear_tipos_iniciales(SQLiteDatabase bd) {
        bd.execSQL("INSERT INTO datos_tipos VALUES (0, 'Identificaciones');");
        bd.execSQL("INSERT INTO datos_tipos VALUES (1, 'Vehículos');");
        bd.execSQL("INSERT INTO datos_tipos VALUES (2, 'Establecimientos');");
        bd.execSQL("INSERT INTO datos_tipos VALUES (3, 'Animales');");
        bd.execSQL("INSERT INTO datos_tipos VALUES (4, 'Otros');");

        // The second value links each subtype to a datos_tipos id: ids 0 to 12 sit under type 0
        // and 13 to 16 under type 1, while types 2, 3 and 4 get no subtypes.
        bd.execSQL("INSERT INTO datos_subtipos VALUES (0, 0, 'Infracción 4/2015');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (1, 0, 'Del. Personas');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (2, 0, 'Del. Patrimonio');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (3, 0, 'Del. Seguridad Vial');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (4, 0, 'Buscados');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (5, 0, 'Desaparecidos');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (6, 0, 'Accidentes');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (7, 0, 'Extranjería');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (8, 0, 'Venta Ambulante');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (9, 0, 'Gorrillas');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (10, 0, 'Prostitución');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (11, 0, 'Absentismo escolar');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (12, 0, 'Otros');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (13, 1, 'Turismos / Furgones');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (14, 1, 'Ciclomotores / Motocicletas');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (15, 1, 'Bicicletas');");
        bd.execSQL("INSERT INTO datos_subtipos VALUES (16, 1, 'Otros');");
    }

    /**
     * Seeds ids 1 to 10 of calendario_tipos, with fondo and color equal in every row; like
     * crear_tipos_iniciales it fails on a table that already holds these ids.
     */
    public void crear_tipos_dia_basicos(SQLiteDatabase bd) {

        bd.execSQL("INSERT INTO calendario_tipos VALUES (1, 1, 1, 'M', 'Mañanas', 'Horario de 6:45 a 14:45', 8, 0)");
        bd.execSQL("INSERT INTO calendario_tipos VALUES (2, 14, 14, 'T', 'Tardes', 'Horario de 14:15 a 22:15', 8, 0)");
        bd.execSQL("INSERT INTO calendario_tipos VALUES (3, 19, 19, 'N', 'Noches', 'Horario de 21:50 a 7:00', 9, 10)");
        // A combined type adds its parts: Mañanas 8 h 0 min plus Noches 9 h 10 min gives the 17
        // and 10 stored here.
        bd.execSQL("INSERT INTO calendario_tipos VALUES (4, 17, 17, 'MN', 'Mañanas-Noches', 'Horario de 6:45 a 14:45 y 21:50 a 7:00', 17, 10)");
        bd.execSQL("INSERT INTO calendario_tipos VALUES (5, 2, 2, 'J', 'Jornada Extraordinaria', 'Horario variable', 6, 0)");
        // The double extraordinary day counts twice the single one, 2 × 6 = 12 hours.
        bd.execSQL("INSERT INTO calendario_tipos VALUES (6, 6, 6, 'J2', 'Jornada Extraordinaria Doble', 'Horario variable', 12, 0)");
        // Leave and rest types carry 0 hours and 0 minutes.
        bd.execSQL("INSERT INTO calendario_tipos VALUES (7, 26, 26, 'V', 'Vacaciones', 'Vacaciones concedidas', 0, 0)");
        bd.execSQL("INSERT INTO calendario_tipos VALUES (8, 25, 25, 'DC', 'Descanso concedido', 'Descanso concedido', 0, 0)");
        bd.execSQL("INSERT INTO calendario_tipos VALUES (9, 25, 25, 'DA', 'Descanso atrasado', 'Descanso atrasado del año anterior', 0, 0)");
        bd.execSQL("INSERT INTO calendario_tipos VALUES (10, 28, 28, 'LC', 'Licencia', 'Licencia concedida', 0, 0)");

    }

    /**
     * Builds each row as an Item_calendario_tipo and writes its fields into one concatenated
     * INSERT. The ten types match those of crear_tipos_dia_basicos in letra, nota, horario, horas
     * and minutos, but use different fondo and color numbers and take the id from the item rather
     * than from a literal.
     */
    public static void crear_tipos_basicos_calendario(SQLiteDatabase bd){

        Item_calendario_tipo item;

        item = new Item_calendario_tipo(null, 4, 4, "M", "Mañanas", "Horario de 6:45 a 14:45", 8, 0);
        // Fields go into the VALUES list in the table's column order of id, fondo, color, letra,
        // nota, horario, horas and minutos, with the numbers unquoted and the texts wrapped in
        // single quotes.
        bd.execSQL("INSERT INTO calendario_tipos VALUES (" + Integer.toString(item.id) + ", " + Integer.toString(item.fondo) + ", "
                + Integer.toString(item.color) + ", '" + item.letra + "', '" + item.nota + "', '" + item.horario + "', "
                + Integer.toString(item.horas) + ", " + Integer.toString(item.minutos) + ")");

        item = new Item_calendario_tipo(null, 6, 6, "T", "Tardes", "Horario de 14:15 a 22:15", 8, 0);
        bd.execSQL("INSERT INTO calendario_tipos VALUES (" + Integer.toString(item.id) + ", " + Integer.toString(item.fondo) + ", "
                + Integer.toString(item.color) + ", '" + item.letra + "', '" + item.nota + "', '" + item.horario + "', "
                + Integer.toString(item.horas) + ", " + Integer.toString(item.minutos) + ")");

        item = new Item_calendario_tipo(null, 2, 2, "N", "Noches", "Horario de 21:50 a 7:00", 9, 10);
        bd.execSQL("INSERT INTO calendario_tipos VALUES (" + Integer.toString(item.id) + ", " + Integer.toString(item.fondo) + ", "
                + Integer.toString(item.color) + ", '" + item.letra + "', '" + item.nota + "', '" + item.horario + "', "
                + Integer.toString(item.horas) + ", " + Integer.toString(item.minutos) + ")");

        item = new Item_calendario_tipo(null, 3, 3, "MN", "Mañanas-Noches", "Horario de 6:45 a 14:45 y 21:50 a 7:00", 17, 10);
        bd.execSQL("INSERT INTO calendario_tipos VALUES (" + Integer.toString(item.id) + ", " + Integer.toString(item.fondo) + ", "
                + Integer.toString(item.color) + ", '" + item.letra + "', '" + item.nota + "', '" + item.horario + "', "
                + Integer.toString(item.horas) + ", " + Integer.toString(item.minutos) + ")");

        item = new Item_calendario_tipo(null, 0, 0, "J", "Jornada Extraordinaria", "Horario variable", 6, 0);
        bd.execSQL("INSERT INTO calendario_tipos VALUES (" + Integer.toString(item.id) + ", " + Integer.toString(item.fondo) + ", "
                + Integer.toString(item.color) + ", '" + item.letra + "', '" + item.nota + "', '" + item.horario + "', "
                + Integer.toString(item.horas) + ", " + Integer.toString(item.minutos) + ")");

        item = new Item_calendario_tipo(null, 1, 1, "J2", "Jornada Extraordinaria Doble", "Horario variable", 12, 0);
        bd.execSQL("INSERT INTO calendario_tipos VALUES (" + Integer.toString(item.id) + ", " + Integer.toString(item.fondo) + ", "
                + Integer.toString(item.color) + ", '" + item.letra + "', '" + item.nota + "', '" + item.horario + "', "
                + Integer.toString(item.horas) + ", " + Integer.toString(item.minutos) + ")");

        item = new Item_calendario_tipo(null, 8, 8, "V", "Vacaciones", "Vacaciones concedidas", 0, 0);
        bd.execSQL("INSERT INTO calendario_tipos VALUES (" + Integer.toString(item.id) + ", " + Integer.toString(item.fondo) + ", "
                + Integer.toString(item.color) + ", '" + item.letra + "', '" + item.nota + "', '" + item.horario + "', "
                + Integer.toString(item.horas) + ", " + Integer.toString(item.minutos) + ")");

        // DC, DA and LC share fondo and color 7 here, whereas crear_tipos_dia_basicos gives LC a
        // value of its own.
        item = new Item_calendario_tipo(null, 7, 7, "DC", "Descanso concedido", "Descanso concedido", 0, 0);
        bd.execSQL("INSERT INTO calendario_tipos VALUES (" + Integer.toString(item.id) + ", " + Integer.toString(item.fondo) + ", "
                + Integer.toString(item.color) + ", '" + item.letra + "', '" + item.nota + "', '" + item.horario + "', "
                + Integer.toString(item.horas) + ", " + Integer.toString(item.minutos) + ")");

        item = new Item_calendario_tipo(null, 7, 7, "DA", "Descanso atrasado", "Descanso atrasado del año anterior", 0, 0);
        bd.execSQL("INSERT INTO calendario_tipos VALUES (" + Integer.toString(item.id) + ", " + Integer.toString(item.fondo) + ", "
                + Integer.toString(item.color) + ", '" + item.letra + "', '" + item.nota + "', '" + item.horario + "', "
                + Integer.toString(item.horas) + ", " + Integer.toString(item.minutos) + ")");

        item = new Item_calendario_tipo(null, 7, 7, "LC", "Licencia", "Licencia concedida", 0, 0);
        bd.execSQL("INSERT INTO calendario_tipos VALUES (" + Integer.toString(item.id) + ", " + Integer.toString(item.fondo) + ", "
                + Integer.toString(item.color) + ", '" + item.letra + "', '" + item.nota + "', '" + item.horario + "', "
                + Integer.toString(item.horas) + ", " + Integer.toString(item.minutos) + ")");
    }
}
