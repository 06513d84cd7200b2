/*
 * Static helpers that read and write the asuntos table of the app's SQLite database, handle the
 * image rows linked to an asunto, and build the dialog used to create or change one. Most database
 * methods open their own connection through base_datos_cqpolicial2, do their work and close it,
 * while insertar_asunto and existe_el_asunto work on a connection the caller owns and leave it
 * open. The edit flow runs from pedir_asunto through the date and time picker helpers to
 * guardar_asunto, which picks UPDATE or INSERT by id and takes new ids from nuevo_id_asuntos.
 * Dates are stored through SQLite date() and datetime() and read back as dd/mm/yyyy text with
 * strftime. The static actividad field is shared by all methods and used for toasts and error
 * reports, so it must be set by the constructor, pedir_asunto or hay_asuntos_del_anio before the
 * methods that use it run.
 */
package app.cq.policial2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds no per-instance data; every method is static, and the constructor only records the
 * activity in the shared static field.
 */
public class Asuntos_funciones {


    /**
     * Shared by every static method and overwritten by the constructor, pedir_asunto and
     * hay_asuntos_del_anio; guardar_asunto, eliminar_asunto, tiene_imagenes, the pedir_asunto
     * dialog and get_arraylist_asuntos_con_alertas show toasts or errors through it, so it must
     * refer to a live activity before those run.
     */
    public static Activity actividad = null;


    public Asuntos_funciones(Activity aactividad) {
        // Each new instance replaces the activity seen by all the static methods, so the last one
        // built is the one used.
        actividad = aactividad;
    }


    /**
     * insertar_asunto (SQLiteDatabase bd, Item_asuntos item)
     * Inserta un item en la tabla de asuntos.
     */
    public static void insertar_asunto (SQLiteDatabase bd, Item_asuntos item) {

        // Los textos se pasan como parámetros de la sentencia.
        String sql_insert = "INSERT INTO asuntos " +
                            "(id, idtipo, fecha_creacion, fecha, anio, marcado, " +
                            "descripcion, extra, avisar, fecha_aviso) " +
                            "VALUES (" +
                            item.valor_id_string() + ", " +
                            Integer.toString(item.idtipo) + ", " +
                            "date('now', 'localtime'), " +
                            "date(?), " +
                            Integer.toString(item.anio) + ", " +
                            Integer.toString(item.marcado) + ", " +
                            "?, " +
                            "?, " +
                            Integer.toString(item.avisar) + ", " +
                            "datetime(?) )";
        // The four bound texts fill the ? placeholders in order: event date, descripcion, extra
        // and aviso date. Id, type, year and both flags are numbers written into the SQL text, and
        // fecha_creacion comes from SQLite's local current date. SQLite date() and datetime() give
        // NULL for text they cannot parse, so such a date is stored as NULL instead of being
        // refused. The connection belongs to the caller and stays open; no duplicate check is made
        // here, existe_el_asunto does that separately.
        bd.execSQL(sql_insert, new Object[] {
                String.valueOf(item.fecha_formateada()),
                String.valueOf(item.descripcion),
                String.valueOf(item.extra),
                String.valueOf(item.fecha_aviso_formateada()) });

    } // ()


    /**
     * total_registros_asuntos()
     * Devuelve el total de registros de asuntos.
     */
    public static Integer total_registros_asuntos (Context aactividad) {

        // Stays 0 when anything fails, because the catch below swallows the exception without
        // reporting it.
        Integer res = 0;

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();

            Cursor fila = bd.rawQuery ("SELECT COUNT(*) FROM asuntos", null);

            if (fila.moveToFirst() == true) {  // Se leen los datos del registro.
                res = fila.getInt(0);
            } // if

            fila.close();
            bd.close();

        }
        catch (Exception e) {
        } // catch

        return res;

    } // ()


    /**
     * ultimo_anio_asuntos()
     * Devuelve el año más alto de los asuntos, o 0 si no hay ninguno.
     */
    public static Integer ultimo_anio_asuntos (Context aactividad) {

        // There is no try block here, so a failure to open the database or run the query reaches
        // the caller.
        SQLiteDatabase bd = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1).getWritableDatabase();
        // IFNULL turns the NULL that MAX returns on an empty table into 0; with rows for 2014 and
        // 2016 the result is 2016, with no rows it is 0.
        Integer res = (int) DatabaseUtils.longForQuery(bd, "SELECT IFNULL(MAX(anio), 0) FROM asuntos", null);
        bd.close();

        return res;

    } // ()


    /**
     * total_registros_asuntos(String url_backup)
     * Devuelve el total de registros de cualquier base de datos del respaldo.
     */
    public static Integer total_registros_asuntos (Context aactividad, String url_backup) {

        Integer res = 0;
        // Declared outside the try so the catch can still close the backup database.
        SQLiteDatabase bd = null;

        try {

            File farchivo = new File(url_backup);
            // openOrCreateDatabase makes a new empty database when the path does not exist; the
            // COUNT query then fails for lack of an asuntos table, and the result stays 0.
            bd = SQLiteDatabase.openOrCreateDatabase(farchivo, null);

            Cursor fila = bd.rawQuery ("SELECT COUNT(*) FROM asuntos", null);

            if (fila.moveToFirst() == true) {  // Se leen los datos del registro.
                res = fila.getInt(0);
            } // if

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            // The backup database is closed on any failure; the error is not reported and 0 is
            // returned.
            if (bd != null) bd.close();
        } // catch

        return res;

    } // ()


    /**
     * eliminar_todos_registros_asuntos_sin_preguntar
     * Elimina todos los registros de la tabla de asuntos.
     */
    public static void eliminar_todos_registros_asuntos_sin_preguntar (Context aactividad) {

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();
            // A DELETE without WHERE removes every row but keeps the table, so once it is empty
            // nuevo_id_asuntos starts again at 1.
            bd.execSQL("DELETE FROM asuntos");
            bd.close();

        }
        catch (Exception e) {
            // Failures are reported through Configuracion.sacar_error and are not rethrown to the
            // caller.
            Configuracion.sacar_error(aactividad, "Asuntos_funciones.eliminar_todos_registros_asuntos_sin_preguntar");
        } // catch

    } // ()


    /**
     * eliminar_todos_registros_asuntos_sin_preguntar (File archivo_base_datos)
     * Elimina todos los registros de la tabla de asuntos de una base de datos concreta.
     */
    public static void eliminar_todos_registros_asuntos_sin_preguntar (Context aactividad, File archivo_base_datos) {

        // Declared outside the try so the catch can close the file's database before reporting.
        SQLiteDatabase bd = null;

        try {

            // Works on the given file, not on the app's own database; a missing file is created,
            // and the DELETE then fails for lack of the table and is reported below.
            bd = SQLiteDatabase.openOrCreateDatabase(archivo_base_datos, null);
            bd.execSQL("DELETE FROM asuntos");
            bd.close();

        }
        catch (Exception e) {
            if (bd != null) bd.close();
            Configuracion.sacar_error(aactividad, "Asuntos_funciones.eliminar_todos_registros_asuntos_sin_preguntar");
        } // catch

    } // ()


    /**
     * existe_el_asunto ()
     * Devuelve true si el item está en la tabla de asuntos.
     */
    public static boolean existe_el_asunto (SQLiteDatabase bd, Item_asuntos item) {

        boolean res = false;

        // Preparar el formato de la fecha.
        String fecha_dia = Integer.toString(item.get_dia());
        // The item's date is built as dd/mm/yyyy to match the strftime form used in the query.
        // get_mes is taken as zero-based, so day 7, month 10 and year 2014 give "07/11/2014".
        String fecha_mes = Integer.toString(item.get_mes() + 1);
        String fecha_anio = Integer.toString(item.get_anio());
        // Single digits get a leading zero so the text lines up with the two-digit %d and %m that
        // strftime produces.
        if (fecha_mes.length() < 2) fecha_mes = "0" + fecha_mes;
        if (fecha_dia.length() < 2) fecha_dia = "0" + fecha_dia;
        String campo_fecha = fecha_dia + "/" + fecha_mes + "/" + fecha_anio;

        // A row matches only when type, event date, year, marcado, descripcion, extra and avisar
        // are all equal; id, fecha_creacion and fecha_aviso are not compared, so the same content
        // under another id still counts as existing.
        Cursor fila2 = bd.rawQuery
                ("SELECT id FROM asuntos WHERE " +
                        "idtipo=" + Integer.toString(item.idtipo) + " AND " +
                        "strftime('%d/%m/%Y', fecha)=? AND " +
                        "anio=" + Integer.toString(item.anio) + " AND " +
                        "marcado=" + Integer.toString(item.marcado) + " AND " +
                        "descripcion=? AND " +
                        "extra=? AND " +
                        "avisar=" + Integer.toString(item.avisar)
                        , new String[] { campo_fecha, String.valueOf(item.descripcion), String.valueOf(item.extra) });

        // One matching row is enough for true. The connection is not closed here because the
        // caller owns it.
        if (fila2.getCount() > 0) {
            res = true;
        }

        fila2.close();

        return res;

    } // ()


    /**
     * nuevo_id_asuntos (Context aactividad)
     * Devuelve un nuevo id para la tabla de asuntos.
     */
    public static Integer nuevo_id_asuntos (Context aactividad) {

        // Starts at 1, which is returned for an empty table and also after a reported error.
        Integer id = 1;
        SQLiteDatabase bd;

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            bd = admin.getWritableDatabase();

            // The first row of a descending id order holds the highest id, so ids 3, 5 and 9 give
            // 10. Gaps left by deleted rows are never reused.
            Cursor fila = bd.rawQuery
                    ("SELECT id FROM asuntos ORDER BY id DESC"
                    , null);

            if (fila.moveToFirst() == true) {
                id = fila.getInt(0) + 1;
            } // if

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Asuntos_funciones.nuevo_id_asuntos");
        } // catch

        return id;

    } // ()


    /**
     * Guardar un aviso/asunto en la base de datos.
     */
    public static Integer guardar_asunto (Context aactividad, Item_asuntos item) {

        boolean existe = false;
        SQLiteDatabase bd;

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            bd = admin.getWritableDatabase();
            // An id already in the table leads to UPDATE; any id not found, new or stale, leads to
            // an INSERT with a freshly computed id.
            String sql_where = "WHERE id=" + Integer.toString(item.id);

            // Comprobar si el registro existe.
            Cursor fila2 = bd.rawQuery("SELECT COUNT(*) FROM asuntos " + sql_where + " ORDER BY id DESC", null);
            if (fila2.moveToFirst() == true) {
                if (fila2.getInt(0) > 0) existe = true;
            }
            fila2.close();

            String sql_ejecutar = "";

            // The UPDATE changes every field except id and fecha_creacion, which keep their stored
            // values.
            if (existe == true) {
                sql_ejecutar =
                        "UPDATE asuntos SET " +
                                "idtipo=" + Integer.toString(item.idtipo) + ", " +
                                "fecha=date(?), " +
                                "anio=" + Integer.toString(item.anio) + ", " +
                                "marcado=" + Integer.toString(item.marcado) + ", " +
                                "descripcion=?, " +
                                "extra=?, " +
                                "avisar=" + Integer.toString(item.avisar) + ", " +
                                "fecha_aviso=datetime(?) " +
                                "WHERE id=" + Integer.toString(item.id);
            }
            else {

                // The item passed in is changed here: its id becomes the new one, which is also
                // what the method returns. nuevo_id_asuntos opens its own connection while this
                // one is still open.
                item.id = Asuntos_funciones.nuevo_id_asuntos(aactividad);

                // Mirrors insertar_asunto. Its placeholders come in the same order as the
                // UPDATE's, fecha, descripcion, extra and fecha_aviso, so the one bind array below
                // serves both statements.
                sql_ejecutar =
                        "INSERT INTO asuntos " +
                                "(id, idtipo, fecha_creacion, fecha, anio, marcado, " +
                                "descripcion, extra, avisar, fecha_aviso) " +
                                "VALUES (" +
                                item.id + ", " +
                                Integer.toString(item.idtipo) + ", " +
                                "date('now', 'localtime'), " +
                                "date(?), " +
                                Integer.toString(item.anio) + ", " +
                                Integer.toString(item.marcado) + ", " +
                                "?, " +
                                "?, " +
                                Integer.toString(item.avisar) + ", " +
                                "datetime(?) )";

            }

            // Los textos se pasan como parámetros de la sentencia.
            bd.execSQL(sql_ejecutar, new Object[] {
                    String.valueOf(item.fecha_formateada()),
                    String.valueOf(item.descripcion),
                    String.valueOf(item.extra),
                    String.valueOf(item.fecha_aviso_formateada()) });
            bd.close();

            // The toast uses the static actividad, not the context parameter, so it depends on
            // that field having been set beforehand.
            Toast toast1 = Toast.makeText(actividad.getApplicationContext(), "Guardado con exito.", Toast.LENGTH_SHORT);
            toast1.show();

        }
        catch (Exception e) {
            Configuracion.sacar_error(actividad, e.toString() + "Asuntos_funciones.guardar_asunto");
        } // catch

        // Returns the existing id, the new id after an insert, or whatever id the item held if an
        // error stopped the save before the insert branch ran.
        return item.id;

    } // ()


    /**
     * Leer un aviso/asunto de la base de datos.
     */
    public static Item_asuntos leer_asunto (Context aactividad, Integer id) {

        // Stays null when no row has this id or when reading fails.
        Item_asuntos item = null;
        SQLiteDatabase bd;

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            bd = admin.getWritableDatabase();

            // Dates come back as dd/mm/yyyy text and the aviso as dd/mm/yyyy HH:MM, the forms
            // pedir_asunto shows and slices. The column order matches the Item_asuntos constructor
            // arguments used below.
            Cursor fila = bd.rawQuery
                    ("SELECT " +
                            "id, idtipo, strftime('%d/%m/%Y', fecha_creacion), strftime('%d/%m/%Y', fecha), " +
                            "anio, marcado, descripcion, extra, avisar, strftime('%d/%m/%Y %H:%M', fecha_aviso) " +
                            "FROM asuntos " +
                            "WHERE id=" + Integer.toString(id) + " " +
                            "ORDER BY id ASC"
                    , null);

            if (fila.moveToFirst() == true) {  // Se leen los datos del registro.
                item = new Item_asuntos
                        (fila.getInt(0), fila.getInt(1), fila.getString(2), fila.getString(3),
                         fila.getInt(4), fila.getInt(5), fila.getString(6), fila.getString(7),
                         fila.getInt(8), fila.getString(9));
            } // if

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.leer_dato");
        } // catch

        return item;

    } // ()


    /**
     * eliminar_asunto (Integer id_asunto)
     * Eliminar un asunto por la id.
     */
    public static void eliminar_asunto (final Context aactividad, Integer id_asunto) {

        SQLiteDatabase bd;

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            bd = admin.getWritableDatabase();

            // Eliminar el registro.
            String sql_delete = "DELETE FROM asuntos WHERE id=" + Integer.toString(id_asunto);
            // The asunto row goes first; the image check and list below read the separate imagenes
            // table, so they still find the linked rows.
            bd.execSQL(sql_delete);

            // Si se tenían imágenes, preguntar para eliminarlas.
            if (Asuntos_funciones.tiene_imagenes(aactividad, id_asunto) == true) {

                // The list is read before the image rows are deleted because the dialog needs the
                // stored imagen values later. The rows are removed whatever the user answers; only
                // removing the files from the device waits for the choice.
                final ArrayList<Item_imagenes> list_imagenes = Asuntos_funciones.leer_imagenes(aactividad, id_asunto);
                sql_delete = "DELETE FROM imagenes WHERE idtipo=1 AND idasociado=" + Integer.toString(id_asunto);
                bd.execSQL(sql_delete);

                // The dialog is shown without waiting for an answer, so the method carries on and
                // closes the database before the user picks an option; the file removal in the
                // handler does not use that connection.
                AlertDialog.Builder adb = new AlertDialog.Builder(aactividad);
                adb.setIcon(R.drawable.ic_launcher);
                adb.setMessage("El registro eliminado contenía imágenes asociadas.\n¿Desea eliminarlas fisicamente de la memoria del dispositivo?");
                adb.setTitle("Atención");
                adb.setCancelable(true);

                adb.setPositiveButton("Eliminar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Closes the dialog first, then hands each stored imagen value to
                        // Funciones_generales.eliminar_archivo and confirms with a toast.
                        dialog.cancel();

                        // Eliminar las imágenes del dispositivo.
                        for (Item_imagenes item : list_imagenes) {
                            Funciones_generales.eliminar_archivo(item.imagen);
                        } // for

                        Toast toast2 = Toast.makeText(aactividad.getApplicationContext(), "Las imagenes se eliminaron con exito.", Toast.LENGTH_SHORT);
                        toast2.show();

                    } // onClick()
                });

                adb.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    } // onClick()
                });

                adb.show();

            }

            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(actividad, "Asuntos_funciones.eliminar_asunto");
        } // catch

    } // ()


    /**
     * tiene_imagenes (Integer id_asunto)
     * Devuelve true si existen imágenes para la id seleccionada.
     */
    public static boolean tiene_imagenes (Context aactividad, Integer id_asunto) {

        SQLiteDatabase bd;
        // idtipo=1 limits the lookup to images linked to asuntos, with idasociado holding the
        // asunto id. One row is enough for true; an error gives false after being reported.
        boolean tiene = false;

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            bd = admin.getWritableDatabase();

            // Consultar si se tienen imágenes.
            Cursor fila = bd.rawQuery("SELECT id FROM imagenes WHERE idtipo=1 AND idasociado=" + Integer.toString(id_asunto), null);
            if (fila.moveToFirst() == true) tiene = true;

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(actividad, "Asuntos_funciones.tiene_imagenes");
        } // catch

        return tiene;

    } // ()


    /**
     * leer_imagenes (int id_asunto)
     * Devuelve un array con las imágenes de un asunto.
     */
    public static ArrayList<Item_imagenes> leer_imagenes (Context aactividad, Integer id_asunto) {

        SQLiteDatabase bd;
        // Returns an empty list, never null, when there are no images or when reading fails.
        ArrayList<Item_imagenes> items_list = new ArrayList<Item_imagenes>();

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            bd = admin.getWritableDatabase();

            // Leer las imágenes asociadas.
            Cursor fila = bd.rawQuery("SELECT id, idtipo, idasociado, imagen FROM imagenes WHERE idtipo=1 AND idasociado=" +
                    Integer.toString(id_asunto) + " ORDER BY id ASC" , null
            );
            // Rows are read in ascending id order and copied column by column into Item_imagenes.
            if (fila.moveToFirst() == true) {

                do {
                    Integer clave1 = fila.getInt(0);
                    Integer clave2 = fila.getInt(1);
                    Integer clave3 = fila.getInt(2);
                    String valor1 = fila.getString(3);
                    Item_imagenes item_row = new Item_imagenes(clave1, clave2, clave3, valor1);
                    items_list.add(item_row);
                } while (fila.moveToNext());

            } // if

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Asuntos_funciones.leer_imagenes");
        } // catch

        return items_list;

    } // ()


    /**
     * cargar_evento_fecha (EditText edit, View boton)
     * Cargar el evento onClickListener para la edición de fechas.
     */
    public static void cargar_evento_fecha (final Activity aactividad, final EditText edit, View boton) {

        // The picker always opens on today's date, not on the text already in the field.
        boton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                Integer mYear = c.get(Calendar.YEAR); // current year
                Integer mMonth = c.get(Calendar.MONTH); // current month
                Integer mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                DatePickerDialog dpd = new DatePickerDialog(aactividad, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                            int monthOfYear, int dayOfMonth) {

                        // set day of month , month and year value in the edit text
                        String valor_dia = Integer.toString(dayOfMonth);
                        while (valor_dia.length() < 2) valor_dia = "0" + valor_dia;
                        // monthOfYear is zero-based, so 5 March 2015 arrives as month 2 and is
                        // written as "05/03/2015", the dd/mm/yyyy form the save slices.
                        String valor_mes = Integer.toString(monthOfYear + 1);
                        while (valor_mes.length() < 2) valor_mes = "0" + valor_mes;
                        edit.setText(valor_dia + "/" + valor_mes + "/" + year);

                    }
                }, mYear, mMonth, mDay);
                dpd.show();
            }
        });

    } // ()


    /**
     * cargar_evento_hora (EditText edit, View boton)
     * Cargar el evento onClickListener para la edición de horas.
     */
    public static void cargar_evento_hora (final Activity aactividad, final EditText edit, View boton) {

        boton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Process to get Current Time
                final Calendar c = Calendar.getInstance();
                Integer mHour = c.get(Calendar.HOUR_OF_DAY);
                Integer mMinute = c.get(Calendar.MINUTE);

                // The last argument false asks for a 12-hour picker, but hourOfDay always arrives
                // as 0 to 23, so 9:05 pm is written as "21:05".
                TimePickerDialog tpd = new TimePickerDialog(aactividad, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String valor_hora = Integer.toString(hourOfDay);
                        while (valor_hora.length() < 2) valor_hora = "0" + valor_hora;
                        String valor_minuto = Integer.toString(minute);
                        while (valor_minuto.length() < 2) valor_minuto = "0" + valor_minuto;
                        edit.setText(valor_hora + ":" + valor_minuto);
                    }
                }, mHour, mMinute, false);
                tpd.show();
            }
        });

    } // ()


    /**
     * poner_fecha_por_defecto (EditText edit)
     * Asignar la fecha por defecto en una edición de fecha.
     */
    public static void poner_fecha_por_defecto (EditText edit) {

        // Fixed in dd/mm/yyyy, so the slicing in pedir_asunto's save works on it.
        edit.setText("01/01/2014");

    } // ()


    /**
     * poner_hora_por_defecto (EditText edit)
     * Asignar la hora por defecto en una edición de hora.
     */
    public static void poner_hora_por_defecto (EditText edit) {

        // Kept in HH:MM form so it joins the date into the dd/mm/yyyy HH:MM aviso text the save
        // builds.
        edit.setText("00:00");

    } // ()


    /**
     * pedir_asunto(Activity aactividad, Integer dia, Integer mes, Integer anio, boolean modificando, Item_asuntos item_modificando).
     * Pedir los datos de un nuevo asunto o modificación.
     */
    public static void pedir_asunto (final Activity aactividad, Integer dia, Integer mes, Integer anio, boolean modificando, final Item_asuntos item_modificando) {

        // The dialog's button handlers and guardar_asunto use the static field, so it is set
        // before anything else.
        actividad = aactividad;
        // Copied into a final local so the anonymous button listener can read it.
        final boolean modificando_pasado = modificando;

        try {

            LayoutInflater li = LayoutInflater.from(actividad);
            View promptsView = li.inflate(R.layout.layout_dialogo_nuevo_asunto, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
            alertDialogBuilder.setView(promptsView);
            Calendar c = Calendar.getInstance();

            final Spinner spinner_tipos = (Spinner) promptsView.findViewById(R.id.spinner_nuevo_asunto_tipos);
            final EditText edit_titulo = (EditText) promptsView.findViewById(R.id.edit_nuevo_asunto_titulo);
            final EditText edit_contenido = (EditText) promptsView.findViewById(R.id.edit_nuevo_asunto_contenido);
            final CheckBox check = (CheckBox) promptsView.findViewById(R.id.check_nuevo_asunto_check);
            final CheckBox check_avisar = (CheckBox) promptsView.findViewById(R.id.check_nuevo_asunto_avisar);
            final LinearLayout layout_avisar = (LinearLayout) promptsView.findViewById(R.id.layout_nuevo_asunto_avisar);
            // The aviso section is inflated on its own and is only placed inside layout_avisar
            // while the aviso box is ticked.
            final View view_cargador = actividad.getLayoutInflater().inflate(R.layout.layout_dialogo_nuevo_asunto_aviso, null, false);

            final EditText edit_fecha = (EditText) promptsView.findViewById(R.id.edit_fecha);
            final ImageButton edit_fecha_btn = (ImageButton) promptsView.findViewById(R.id.edit_fecha_btn);
            cargar_evento_fecha(actividad, edit_fecha, edit_fecha_btn);
            // dia, mes and anio come from the calendar, with mes zero-based, so dia 3, mes 0, anio
            // 2015 gives "03/01/2015". When dia is null, mes and anio are not read.
            if (dia != null) {  // Poner fecha por defecto dependiendo del día seleccionado en el calendario.
                String valor_dia = Integer.toString(dia);
                while (valor_dia.length() < 2) valor_dia = "0" + valor_dia;
                String valor_mes = Integer.toString(mes + 1);
                while (valor_mes.length() < 2) valor_mes = "0" + valor_mes;
                edit_fecha.setText(valor_dia + "/" + valor_mes + "/" + anio);
            }
            else {  // Poner fecha actual como la por defecto.
                // Falls back to today's date in the same padded dd/mm/yyyy form.
                String valor_dia = Integer.toString(c.get(Calendar.DAY_OF_MONTH));
                while (valor_dia.length() < 2) valor_dia = "0" + valor_dia;
                String valor_mes = Integer.toString(c.get(Calendar.MONTH) + 1);
                while (valor_mes.length() < 2) valor_mes = "0" + valor_mes;
                edit_fecha.setText(valor_dia + "/" + valor_mes + "/" + c.get(Calendar.YEAR));
            }

            // Edición de fecha y hora del usuario.
            final EditText edit_fecha_aviso = (EditText) view_cargador.findViewById(R.id.edit_fecha_aviso);
            final ImageButton edit_fecha_aviso_btn = (ImageButton) view_cargador.findViewById(R.id.edit_fecha_aviso_btn);
            cargar_evento_fecha(actividad, edit_fecha_aviso, edit_fecha_aviso_btn);
            final EditText edit_hora_aviso = (EditText) view_cargador.findViewById(R.id.edit_hora_aviso);
            final ImageButton edit_hora_aviso_btn = (ImageButton) view_cargador.findViewById(R.id.edit_hora_aviso_btn);
            cargar_evento_hora(actividad, edit_hora_aviso, edit_hora_aviso_btn);

            check_avisar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Clearing first lets the same view be added again on a later tick, since
                    // Android refuses to add a view that still has a parent; unticking just leaves
                    // the section empty.
                    layout_avisar.removeAllViews();
                    if (isChecked) {

                        layout_avisar.addView(view_cargador);

                        // Poner fecha y hora por defecto en la nueva alarma.
                        poner_fecha_por_defecto(edit_fecha_aviso);
                        // Ticking the box always resets the aviso fields to the defaults, dropping
                        // any values typed earlier.
                        poner_hora_por_defecto(edit_hora_aviso);

                    } // if

                } // onCheckedChanged()
            });

            // Cargar los tipos de gestión y mostrarlos en el selector.
            String[] array_tipos = new String[4];
            // Spinner positions 0 to 3 show the labels for types 1 to 4. The selected position
            // itself is stored as idtipo, and the modify branch below uses idtipo as the position again. Position 3 is
            // the default and shows type 4.
            array_tipos[0] = Configuracion.get_gestiones_tipo(aactividad, 1);
            array_tipos[1] = Configuracion.get_gestiones_tipo(aactividad, 2);
            array_tipos[2] = Configuracion.get_gestiones_tipo(aactividad, 3);
            array_tipos[3] = Configuracion.get_gestiones_tipo(aactividad, 4);
            ArrayAdapter<String> adaptador = new ArrayAdapter<String>(aactividad, android.R.layout.simple_spinner_item, array_tipos);
            adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_tipos.setAdapter(adaptador);
            // The default selection; when modifying it is replaced below by the stored idtipo.
            spinner_tipos.setSelection(3);

            String titulo_cabecera = "Nueva gestión";
            String opcion_ok = "Guardar";

            // Rellenar campos del registro que se pretende modificar.
            if (modificando == true) {
                edit_titulo.setText(item_modificando.descripcion);
                edit_contenido.setText(item_modificando.extra);
                spinner_tipos.setSelection(item_modificando.idtipo);
                edit_fecha.setText(item_modificando.fecha);
                check.setChecked(item_modificando.esta_marcado());
                // When this call changes the box to ticked it fires the listener above, which adds
                // the aviso view and writes the defaults; the stored values below then replace
                // them, so these steps must stay in this order.
                check_avisar.setChecked(item_modificando.tiene_que_avisar());
                // Rellenar la fecha y hora del aviso si se tiene.
                if (check_avisar.isChecked() == true) {
                    try {
                        String fecha_aviso_formateada = item_modificando.fecha_aviso_formateada_mostrar();
                        // The stored aviso text is expected as dd/mm/yyyy HH:MM, so "07/11/2014
                        // 09:30" gives "07/11/2014" and "09:30". A shorter text throws, and the
                        // catch falls back to the defaults.
                        edit_fecha_aviso.setText(fecha_aviso_formateada.substring(0,10));
                        edit_hora_aviso.setText(fecha_aviso_formateada.substring(11,16));
                    }
                    catch (Exception e) {  // Si hay error, se ponen los valores por defecto.
                        poner_fecha_por_defecto(edit_fecha_aviso);
                        poner_hora_por_defecto(edit_hora_aviso);
                    }
                }
                titulo_cabecera = "Modificando gestión";
                opcion_ok = "Modificar";
            }

            alertDialogBuilder
                    .setIcon(R.drawable.ic_action_edit)
                    .setTitle(titulo_cabecera)
                    .setCancelable(true)
                    .setPositiveButton(opcion_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            Integer nuevo_id, tipo, marcado, avisar;
                            String titulo, contenido, fecha, fecha_aviso;

                            tipo = spinner_tipos.getSelectedItemPosition();
                            titulo = edit_titulo.getText().toString();
                            contenido = edit_contenido.getText().toString();

                            marcado = 0; // no
                            if (check.isChecked() == true) marcado = 1;

                            // Detectar y eliminar las cadenas inválidas.
                            titulo = titulo.replace("'", "");
                            contenido = contenido.replace("'", "");
                            titulo = titulo.replace("\"", "");
                            contenido = contenido.replace("\"", "");
                            edit_titulo.setText(titulo);
                            edit_contenido.setText(contenido);

                            // Fecha del evento.
                            fecha = edit_fecha.getText().toString();

                            // Si debe mostrar el aviso desde la fecha configurada.
                            avisar = 0; // por defecto.
                            if (check_avisar.isChecked() == true) {
                                avisar = 1;
                                // Joins the two fields as dd/mm/yyyy HH:MM; the defaults give
                                // "01/01/2014 00:00".
                                fecha_aviso = edit_fecha_aviso.getText() + " " + edit_hora_aviso.getText();
                            }
                            else {
                                // Without an aviso the event date is saved as fecha_aviso as well,
                                // so that column still gets a date.
                                fecha_aviso = fecha;
                            }

                            // The date text must be exactly dd/mm/yyyy, so characters 6 to 9 are
                            // the year. For example, "07/11/2014" gives "2014". A shorter or
                            // non-numeric text is refused with a message.
                            String fecha_anio;
                            try {
                                fecha_anio = fecha.substring(6, 10);
                                Integer.parseInt(fecha_anio);
                            }
                            catch (Exception e) {
                                Toast toast_fecha = Toast.makeText(actividad.getApplicationContext(), "No se ha guardado.\nMotivo: La fecha no es válida.", Toast.LENGTH_SHORT);
                                toast_fecha.show();
                                return;
                            }

                            // Titles of three characters or fewer are refused, counted after quote
                            // removal, so "a'b'c" becomes "abc" and is refused.
                            if (titulo.length() <= 3) {
                                Toast toast1 = Toast.makeText(actividad.getApplicationContext(), "No se ha creado.\nMotivo: No ha insertado ningún título.", Toast.LENGTH_SHORT);
                                toast1.show();
                            }
                            else {

                                // A modified item keeps its id. For a new item the id found here
                                // is absent from the table, so guardar_asunto takes its INSERT
                                // branch and computes the id again.
                                nuevo_id = 0;
                                if (modificando_pasado == true) {
                                    nuevo_id = item_modificando.id;
                                }
                                else {
                                    nuevo_id = Asuntos_funciones.nuevo_id_asuntos(actividad);
                                }
                                // The event date fills both date arguments, and the year comes
                                // from the checked slice, so "07/11/2014" stores anio 2014.
                                Item_asuntos item = new Item_asuntos(nuevo_id, tipo, fecha, fecha,
                                        Integer.parseInt(fecha_anio), marcado, titulo, contenido, avisar, fecha_aviso);

                                Asuntos_funciones.guardar_asunto(actividad, item);

                                // Only the refresh that matches the host activity runs; the cast
                                // fails for the other one and that exception is ignored.
                                try {
                                    ((Calendario) actividad).reiniciar_todo();
                                }
                                catch (Exception e) {
                                    // No se llama desde Calendario.
                                }

                                try {
                                    ((Asuntos_listado) actividad).llenar_spinner_y_listado();
                                }
                                catch (Exception e) {
                                    // No se llama desde Asuntos_listado.
                                }

                                dialog.cancel();

                            }
                        } // onClick
                    }) // OnClickListener OK
                    .setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            // Muestra la opción de eliminar un registro si se encuentra en modo modificación.
            if (modificando == true) {
                // Shown only when modifying; the host activity must then be Asuntos_listado, which
                // carries out the deletion itself.
                alertDialogBuilder.setNeutralButton("Eliminar",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Llamada al listado para que se encargue de la eliminación.
                                ((Asuntos_listado) actividad).eliminar_el_asunto(item_modificando.id);

                                dialog.cancel();
                            }
                        });
            }


            // Crear el diálogo
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        }
        catch (Exception e) {
            String cadena = "";
            cadena = e.toString();
            Configuracion.sacar_error(actividad, "Asuntos_funciones.pedir_asunto" + cadena);
        } // catch

    } // ()


    /**
     * ¿Hay asuntos con alguna fecha del año?
     */
    public static boolean hay_asuntos_del_anio (Activity aactividad, Integer anio) {

        // Also replaces the shared static activity used by the other methods.
        actividad = aactividad;
        // Starts true; only an empty result or an error turns it false.
        boolean res = true;

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(actividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();
            String sql_select = "";

            // A null or 0 year means no filter, so the question becomes whether any asunto exists
            // at all.
            if (anio != null && anio != 0) { // Si hay que filtrar por año concreto.
                sql_select = "SELECT id FROM asuntos WHERE anio=" + Integer.toString(anio);
            }
            else {  // Queremos el listado de todos los asuntos.
                sql_select = "SELECT id FROM asuntos";
            }

            Cursor fila = bd.rawQuery ( sql_select, null );

            if ( fila.moveToFirst() != true ) {  // Consulta categoría vacia.
                res = false;
                fila.close();
                bd.close();
            }
            else {
                fila.close();
                bd.close();
            } // if

        }
        catch (Exception e) {
            res = false;
            Configuracion.sacar_error(actividad, "Asuntos_funciones.hay_asuntos_del_anio");
        } // catch

        return res;

    } // ()



    /**
     * desactivar_alarma
     * Desactivar la alarma de un registro.
     */
    public static void desactivar_alarma (Context aactividad, Integer id) {

        // Only the avisar flag is cleared; fecha_aviso stays stored. There is no try block, so
        // database errors reach the caller.
        String sql_ejecutar = "UPDATE asuntos SET avisar=0 WHERE id=" + Integer.toString(id);
        base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
        SQLiteDatabase bd = admin.getWritableDatabase();
        bd.execSQL(sql_ejecutar);
        bd.close();

    } // ()


    /**
     * get_arraylist_asuntos_con_alertas
     * Devuelve un array con los asuntos que tengan el aviso activado.
     */
    public static ArrayList<Item_asuntos> get_arraylist_asuntos_con_alertas (Context aactividad) {

        ArrayList<Item_asuntos> items_list = new ArrayList<Item_asuntos>();

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();
            String orden = "";
            // Any avisar value of 1 or more counts as an active aviso.
            orden += " WHERE avisar >= 1";
            // Same column list and date formats as leer_asunto, so each row builds an Item_asuntos
            // the same way. No ORDER BY is given, so the row order is whatever SQLite returns.
            String sql_select = "SELECT " +
                                "id, idtipo, strftime('%d/%m/%Y', fecha_creacion), strftime('%d/%m/%Y', fecha), " +
                                "anio, marcado, descripcion, extra, avisar, strftime('%d/%m/%Y %H:%M', fecha_aviso) " +
                                "FROM asuntos " + orden;

            Cursor fila = bd.rawQuery(sql_select, null);

            if (fila.moveToFirst() == true) {  // Consulta con contenido.
                do {
                    Item_asuntos item_row =
                        new Item_asuntos
                            (fila.getInt(0), fila.getInt(1), fila.getString(2), fila.getString(3),
                             fila.getInt(4), fila.getInt(5), fila.getString(6), fila.getString(7),
                             fila.getInt(8), fila.getString(9));
                    items_list.add(item_row);
                } while (fila.moveToNext());
            } // if

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(actividad, "Asuntos_funciones.get_arraylist_asuntos_con_alertas");
        } // catch

        // Empty, never null, when no asunto has an aviso or the query fails.
        return items_list;

    } // ()


} //class
