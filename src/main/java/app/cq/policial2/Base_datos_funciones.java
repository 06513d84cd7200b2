package app.cq.policial2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.io.File;
import java.util.ArrayList;

/**
 * Static helpers for the datos, datos_tipos, datos_subtipos and imagenes tables of the "Base de
 * datos" section. Each method opens and closes its own database, except insertar_item_* and
 * existe_*, which use the caller's (backups) and neither close it nor catch errors.
 * Images of datos records are the imagenes rows with idtipo=0.
 */
public class Base_datos_funciones {


    /**
     * Columnas de datos en el orden del constructor de Item_datos. Los textos nunca vuelven como
     * null y fecha_nacimiento se lee como dd/mm/yyyy.
     */
    static final String sql_campos_datos =
            "id, idtipo, idtipo2, IFNULL(fecha,''), IFNULL(dni,''), IFNULL(nombre,''), IFNULL(apellidos,''), " +
            "IFNULL(nacionalidad,''), IFNULL(strftime('%d/%m/%Y', fecha_nacimiento),''), IFNULL(lugar_nacimiento,''), " +
            "IFNULL(nombre_padre,''), IFNULL(nombre_madre,''), IFNULL(domicilio,''), IFNULL(ciudad,''), " +
            "IFNULL(telefono1,''), IFNULL(telefono2,''), IFNULL(matricula,''), IFNULL(marca,''), IFNULL(modelo,''), " +
            "IFNULL(color,''), IFNULL(bastidor,''), IFNULL(establecimiento,''), IFNULL(aforo,''), IFNULL(licencia,''), " +
            "IFNULL(chip,''), IFNULL(tipo_animal,''), IFNULL(raza,''), IFNULL(extra1,''), IFNULL(extra2,''), " +
            "id_imagen_principal";


    /**
     * Crea un Item_datos con la fila actual de una consulta sobre sql_campos_datos.
     */
    static Item_datos leer_fila_dato (Cursor fila) {

        return new Item_datos
                (fila.getInt(0), fila.getInt(1), fila.getInt(2), fila.getString(3), fila.getString(4),
                 fila.getString(5), fila.getString(6), fila.getString(7), fila.getString(8), fila.getString(9),
                 fila.getString(10), fila.getString(11), fila.getString(12), fila.getString(13), fila.getString(14),
                 fila.getString(15), fila.getString(16), fila.getString(17), fila.getString(18), fila.getString(19),
                 fila.getString(20),
                 fila.getString(21), fila.getString(22), fila.getString(23), fila.getString(24), fila.getString(25),
                 fila.getString(26), fila.getString(27), fila.getString(28), fila.getInt(29));

    } // ()


    /**
     * Valores de un registro para las columnas dni .. extra2, en el orden de la tabla. El que
     * ocupa el lugar de fecha_nacimiento va ya en yyyy-mm-dd, para date(?).
     */
    private static String[] textos_dato (Item_datos item) {

        return new String[] {
                String.valueOf(item.dni), String.valueOf(item.nombre), String.valueOf(item.apellidos),
                String.valueOf(item.nacionalidad), String.valueOf(item.fecha_nacimiento_formateada()),
                String.valueOf(item.lugar_nacimiento), String.valueOf(item.nombre_padre), String.valueOf(item.nombre_madre),
                String.valueOf(item.domicilio), String.valueOf(item.ciudad), String.valueOf(item.telefono1),
                String.valueOf(item.telefono2), String.valueOf(item.matricula), String.valueOf(item.marca),
                String.valueOf(item.modelo), String.valueOf(item.color), String.valueOf(item.bastidor),
                String.valueOf(item.establecimiento), String.valueOf(item.aforo), String.valueOf(item.licencia),
                String.valueOf(item.chip), String.valueOf(item.tipo_animal), String.valueOf(item.raza),
                String.valueOf(item.extra1), String.valueOf(item.extra2) };

    } // ()


    /**
     * generar_arraylist_de_busqueda (String sql_where, String sql_orden, String sql_limite)
     * Devuelve los registros de datos que cumplen el filtro, en el orden y límite dados.
     * sql_where es "" o empieza por WHERE, sql_orden es "ORDER BY ..." y sql_limite "" o " LIMIT n".
     */
    public static ArrayList<Item_datos> generar_arraylist_de_busqueda (Context aactividad, String sql_where, String sql_orden, String sql_limite) {

        ArrayList<Item_datos> items_list = new ArrayList<Item_datos>();

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();

            Cursor fila = bd.rawQuery("SELECT " + sql_campos_datos + " FROM datos " + sql_where + " " + sql_orden + sql_limite, null);

            if (fila.moveToFirst() == true) {
                do {
                    items_list.add(leer_fila_dato(fila));
                } while (fila.moveToNext());
            } // if

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.generar_arraylist_de_busqueda");
        } // catch

        return items_list;

    } // ()


    /**
     * leer_dato (Integer id)
     * Devuelve el registro de datos con esa id, o null si no existe.
     */
    public static Item_datos leer_dato (Context aactividad, Integer id) {

        Item_datos item = null;

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();

            Cursor fila = bd.rawQuery("SELECT " + sql_campos_datos + " FROM datos WHERE id=?", new String[] { String.valueOf(id) });

            if (fila.moveToFirst() == true) {
                item = leer_fila_dato(fila);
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
     * guardar_dato (Item_datos item)
     * Modifica el registro con la id del item o, si no existe, lo inserta con una id nueva.
     * La fecha de modificación se pone a la actual. Devuelve la id usada.
     */
    public static Integer guardar_dato (Context aactividad, Item_datos item) {

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();

            // Comprobar si el registro existe.
            boolean existe = false;
            Cursor fila = bd.rawQuery("SELECT COUNT(*) FROM datos WHERE id=?", new String[] { String.valueOf(item.id) });
            if (fila.moveToFirst() == true) {
                if (fila.getInt(0) > 0) existe = true;
            }
            fila.close();

            String sql_ejecutar = "";

            if (existe == true) {
                sql_ejecutar =
                        "UPDATE datos SET " +
                                "idtipo=?, idtipo2=?, fecha=datetime('now', 'localtime'), " +
                                "dni=?, nombre=?, apellidos=?, nacionalidad=?, fecha_nacimiento=date(?), lugar_nacimiento=?, " +
                                "nombre_padre=?, nombre_madre=?, domicilio=?, ciudad=?, telefono1=?, telefono2=?, " +
                                "matricula=?, marca=?, modelo=?, color=?, bastidor=?, " +
                                "establecimiento=?, aforo=?, licencia=?, chip=?, tipo_animal=?, raza=?, extra1=?, extra2=?, " +
                                "id_imagen_principal=? " +
                                "WHERE id=?";
            }
            else {

                // Nueva id: la mayor + 1.
                item.id = 1;
                Cursor fila2 = bd.rawQuery("SELECT id FROM datos ORDER BY id DESC", null);
                if (fila2.moveToFirst() == true) {
                    item.id = fila2.getInt(0) + 1;
                }
                fila2.close();

                sql_ejecutar =
                        "INSERT INTO datos " +
                                "(idtipo, idtipo2, fecha, " +
                                "dni, nombre, apellidos, nacionalidad, fecha_nacimiento, lugar_nacimiento, " +
                                "nombre_padre, nombre_madre, domicilio, ciudad, telefono1, telefono2, " +
                                "matricula, marca, modelo, color, bastidor, " +
                                "establecimiento, aforo, licencia, chip, tipo_animal, raza, extra1, extra2, " +
                                "id_imagen_principal, id) " +
                                "VALUES (?, ?, datetime('now', 'localtime'), " +
                                "?, ?, ?, ?, date(?), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                                "?, ?)";

            }

            // Los valores se pasan como parámetros, en el mismo orden en las dos sentencias.
            ArrayList<Object> valores = new ArrayList<Object>();
            valores.add(item.idtipo);
            valores.add(item.idtipo2);
            for (String texto : textos_dato(item)) valores.add(texto);
            valores.add(item.id_imagen_principal);
            valores.add(item.id);
            bd.execSQL(sql_ejecutar, valores.toArray());

            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.guardar_dato");
        } // catch

        return item.id;

    } // ()


    /**
     * eliminar_dato (Integer id, boolean preguntar)
     * Elimina un registro con sus relaciones, sus imágenes y los archivos de éstas.
     * Con preguntar, pide confirmación y después cierra la pantalla de detalle.
     */
    public static void eliminar_dato (final Activity aactividad, final Integer id, boolean preguntar) {

        if (preguntar == true) {

            AlertDialog.Builder adb = new AlertDialog.Builder(aactividad);
            adb.setIcon(R.drawable.ic_action_discard);
            adb.setMessage("¿Seguro que quieres eliminar este registro?");
            adb.setCancelable(true);
            adb.setPositiveButton("Si", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    Base_datos_funciones.eliminar_dato(aactividad, id, false);
                    aactividad.finish();
                } // onClick()
            });
            adb.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                } // onClick()
            });
            adb.show();

        }
        else {

            try {

                // Las imágenes se leen antes de borrar sus filas.
                ArrayList<Item_imagenes> list_imagenes = Base_datos_funciones.leer_imagenes(aactividad, id);
                String carpeta_imagenes = Funciones_media.carpeta_imagenes(aactividad);

                base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
                SQLiteDatabase bd = admin.getWritableDatabase();
                bd.execSQL("DELETE FROM datos WHERE id=?", new Object[] { id });
                bd.execSQL("DELETE FROM datos_relaciones WHERE id1=? OR id2=?", new Object[] { id, id });
                bd.execSQL("DELETE FROM imagenes WHERE idtipo=0 AND idasociado=?", new Object[] { id });
                bd.close();

                for (Item_imagenes imagen : list_imagenes) {
                    Funciones_generales.eliminar_archivo(carpeta_imagenes + imagen.imagen);
                } // for

            }
            catch (Exception e) {
                Configuracion.sacar_error(aactividad, "Base_datos_funciones.eliminar_dato");
            } // catch

        }

    } // ()


    /**
     * guardar_imagen (Item_imagenes imagen)
     * Inserta una imagen con una id nueva y devuelve esa id (0 si falla).
     */
    public static int guardar_imagen (Context aactividad, Item_imagenes imagen) {

        int nuevo_id = 0;

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();

            Cursor fila = bd.rawQuery("SELECT id FROM imagenes ORDER BY id DESC", null);
            nuevo_id = 1;
            if (fila.moveToFirst() == true) {
                nuevo_id = fila.getInt(0) + 1;
            }
            fila.close();

            bd.execSQL("INSERT INTO imagenes (id, idtipo, idasociado, imagen) VALUES (?, ?, ?, ?)",
                    new Object[] { nuevo_id, imagen.idtipo, imagen.idasociado, imagen.imagen });
            bd.close();

        }
        catch (Exception e) {
            nuevo_id = 0;
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.guardar_imagen");
        } // catch

        return nuevo_id;

    } // ()


    /**
     * leer_imagen (Integer id)
     * Devuelve la imagen con esa id, o null si no existe.
     */
    public static Item_imagenes leer_imagen (Context aactividad, Integer id) {

        Item_imagenes item = null;

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();

            Cursor fila = bd.rawQuery("SELECT id, idtipo, idasociado, IFNULL(imagen,'') FROM imagenes WHERE id=?",
                    new String[] { String.valueOf(id) });
            if (fila.moveToFirst() == true) {
                item = new Item_imagenes(fila.getInt(0), fila.getInt(1), fila.getInt(2), fila.getString(3));
            }

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.leer_imagen");
        } // catch

        return item;

    } // ()


    /**
     * leer_imagenes (Integer idasociado)
     * Devuelve las imágenes de un registro de datos, por orden de id.
     */
    public static ArrayList<Item_imagenes> leer_imagenes (Context aactividad, Integer idasociado) {

        ArrayList<Item_imagenes> items_list = new ArrayList<Item_imagenes>();

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();

            Cursor fila = bd.rawQuery("SELECT id, idtipo, idasociado, IFNULL(imagen,'') FROM imagenes WHERE idtipo=0 AND idasociado=? ORDER BY id ASC",
                    new String[] { String.valueOf(idasociado) });
            if (fila.moveToFirst() == true) {
                do {
                    items_list.add(new Item_imagenes(fila.getInt(0), fila.getInt(1), fila.getInt(2), fila.getString(3)));
                } while (fila.moveToNext());
            } // if

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.leer_imagenes");
        } // catch

        return items_list;

    } // ()


    /**
     * actualizar_imagen_principal_de_dato (Item_datos item, Item_imagenes imagen)
     * Pone la imagen como principal del registro y devuelve el mismo item.
     */
    public static Item_datos actualizar_imagen_principal_de_dato (Context aactividad, Item_datos item, Item_imagenes imagen) {

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();
            bd.execSQL("UPDATE datos SET id_imagen_principal=? WHERE id=?", new Object[] { imagen.id, item.id });
            bd.close();

            item.id_imagen_principal = imagen.id;

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.actualizar_imagen_principal_de_dato");
        } // catch

        return item;

    } // ()


    /**
     * eliminar_imagen (Item_imagenes imagen, Item_datos item)
     * Elimina la imagen y su archivo. Si era la principal del registro (item puede ser null), el
     * registro se queda sin imagen principal. Devuelve el item y refresca la pantalla que llama.
     */
    public static Item_datos eliminar_imagen (Context aactividad, Item_imagenes imagen, Item_datos item) {

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();
            bd.execSQL("DELETE FROM imagenes WHERE id=?", new Object[] { imagen.id });

            if (item != null && imagen.id.equals(item.id_imagen_principal)) {
                bd.execSQL("UPDATE datos SET id_imagen_principal=0 WHERE id=?", new Object[] { item.id });
                item.id_imagen_principal = 0;
            }
            bd.close();

            // Las imágenes de registros (idtipo 0) guardan el nombre en la carpeta de imágenes; las de
            // gestiones (idtipo 1), la ruta completa.
            Funciones_generales.eliminar_archivo((imagen.idtipo == 1 ? "" : Funciones_media.carpeta_imagenes(aactividad)) + imagen.imagen);

            // Refrescar la galería de la pantalla que llama.
            if (aactividad instanceof Base_datos_detalle) {
                ((Base_datos_detalle) aactividad).cargar_imagenes();
                ((Base_datos_detalle) aactividad).cargar_imagen_principal();
            }
            if (aactividad instanceof Asuntos_detalle) {
                ((Asuntos_detalle) aactividad).cargar_imagenes();
            }

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.eliminar_imagen");
        } // catch

        return item;

    } // ()


    /**
     * desvincular_imagen_principal (Item_datos item)
     * Deja el registro sin imagen principal (su archivo no se encuentra).
     */
    public static void desvincular_imagen_principal (Context aactividad, Item_datos item) {

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();
            bd.execSQL("UPDATE datos SET id_imagen_principal=0 WHERE id=?", new Object[] { item.id });
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.desvincular_imagen_principal");
        } // catch

    } // ()


    /**
     * leer_todos_tipos ()
     * Devuelve los tipos de datos por orden de id (la posición en la lista es la id).
     */
    public static ArrayList<Item_datos_tipo> leer_todos_tipos (Context aactividad) {

        ArrayList<Item_datos_tipo> items_list = new ArrayList<Item_datos_tipo>();

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();

            Cursor fila = bd.rawQuery("SELECT id, IFNULL(nombre,'') FROM datos_tipos ORDER BY id ASC", null);
            if (fila.moveToFirst() == true) {
                do {
                    items_list.add(new Item_datos_tipo(fila.getInt(0), fila.getString(1)));
                } while (fila.moveToNext());
            } // if

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.leer_todos_tipos");
        } // catch

        return items_list;

    } // ()


    /**
     * cargar_spinner_tipos (Spinner spinner)
     * Carga en el selector los nombres de los tipos de datos, por orden de id.
     */
    public static void cargar_spinner_tipos (Context aactividad, Spinner spinner) {

        try {

            ArrayList<String> nombres = new ArrayList<String>();
            for (Item_datos_tipo tipo : Base_datos_funciones.leer_todos_tipos(aactividad)) {
                nombres.add(tipo.nombre);
            }

            ArrayAdapter<String> adaptador = new ArrayAdapter<String>(aactividad, android.R.layout.simple_spinner_item, nombres);
            adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adaptador);

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.cargar_spinner_tipos");
        } // catch

    } // ()


    /**
     * nombre_tipo (Integer idtipo)
     * Devuelve el nombre del tipo, o "Desconocido".
     */
    public static String nombre_tipo (Context aactividad, Integer idtipo) {

        String nombre = "Desconocido";

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();

            Cursor fila = bd.rawQuery("SELECT IFNULL(nombre,'') FROM datos_tipos WHERE id=?", new String[] { String.valueOf(idtipo) });
            if (fila.moveToFirst() == true) {
                nombre = fila.getString(0);
            }

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.nombre_tipo");
        } // catch

        return nombre;

    } // ()


    /**
     * nombre_subtipo (Integer idtipo, Integer idtipo2)
     * Devuelve el nombre del subtipo idtipo2 del tipo idtipo, o "Desconocido" si no lo hay.
     */
    public static String nombre_subtipo (Context aactividad, Integer idtipo, Integer idtipo2) {

        String nombre = "Desconocido";

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();

            Cursor fila = bd.rawQuery("SELECT IFNULL(nombre,'') FROM datos_subtipos WHERE id=? AND idtipo=?",
                    new String[] { String.valueOf(idtipo2), String.valueOf(idtipo) });
            if (fila.moveToFirst() == true) {
                nombre = fila.getString(0);
            }

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.nombre_subtipo");
        } // catch

        return nombre;

    } // ()


    /**
     * leer_subtipos (Integer idtipo)
     * Devuelve los subtipos de un tipo de datos.
     */
    public static ArrayList<Item_datos_subtipo> leer_subtipos (Context aactividad, Integer idtipo) {

        ArrayList<Item_datos_subtipo> items_list = new ArrayList<Item_datos_subtipo>();

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();

            Cursor fila = bd.rawQuery("SELECT id, idtipo, IFNULL(nombre,'') FROM datos_subtipos WHERE idtipo=? ORDER BY id ASC",
                    new String[] { String.valueOf(idtipo) });
            if (fila.moveToFirst() == true) {
                do {
                    items_list.add(new Item_datos_subtipo(fila.getInt(0), fila.getInt(1), fila.getString(2)));
                } while (fila.moveToNext());
            } // if

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.leer_subtipos");
        } // catch

        return items_list;

    } // ()


    /**
     * nuevo_id_subtipos ()
     * Devuelve una id nueva para la tabla de subtipos (la mayor + 1).
     */
    public static Integer nuevo_id_subtipos (Context aactividad) {

        Integer id = 1;

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();

            Cursor fila = bd.rawQuery("SELECT id FROM datos_subtipos ORDER BY id DESC", null);
            if (fila.moveToFirst() == true) {
                id = fila.getInt(0) + 1;
            }

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.nuevo_id_subtipos");
        } // catch

        return id;

    } // ()


    /**
     * guardar_subtipo (Item_datos_subtipo subtipo)
     * Modifica el subtipo con esa id o, si no existe, lo inserta.
     */
    public static void guardar_subtipo (Context aactividad, Item_datos_subtipo subtipo) {

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();

            boolean existe = false;
            Cursor fila = bd.rawQuery("SELECT COUNT(*) FROM datos_subtipos WHERE id=?", new String[] { String.valueOf(subtipo.id) });
            if (fila.moveToFirst() == true) {
                if (fila.getInt(0) > 0) existe = true;
            }
            fila.close();

            if (existe == true) {
                bd.execSQL("UPDATE datos_subtipos SET idtipo=?, nombre=? WHERE id=?",
                        new Object[] { subtipo.idtipo, subtipo.nombre, subtipo.id });
            }
            else {
                bd.execSQL("INSERT INTO datos_subtipos (id, idtipo, nombre) VALUES (?, ?, ?)",
                        new Object[] { subtipo.id, subtipo.idtipo, subtipo.nombre });
            }

            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.guardar_subtipo");
        } // catch

    } // ()


    /**
     * eliminar_subtipo (Item_datos_subtipo subtipo)
     * Elimina un subtipo. Los registros que lo tenían muestran sólo su tipo.
     */
    public static void eliminar_subtipo (Context aactividad, Item_datos_subtipo subtipo) {

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();
            bd.execSQL("DELETE FROM datos_subtipos WHERE id=?", new Object[] { subtipo.id });
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.eliminar_subtipo");
        } // catch

    } // ()


    /**
     * total_datos ()
     * Devuelve el total de registros de datos (0 también si falla).
     */
    public static Integer total_datos (Context aactividad) {

        Integer res = 0;

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();

            Cursor fila = bd.rawQuery("SELECT COUNT(*) FROM datos", null);
            if (fila.moveToFirst() == true) {
                res = fila.getInt(0);
            }

            fila.close();
            bd.close();

        }
        catch (Exception e) {
        } // catch

        return res;

    } // ()


    /**
     * total_registros (String url_backup)
     * Devuelve el total de registros de datos de la base de datos del respaldo.
     * Un archivo que no existe se crea vacío y da 0.
     */
    public static Integer total_registros (Context aactividad, String url_backup) {

        Integer res = 0;
        SQLiteDatabase bd = null;

        try {

            bd = SQLiteDatabase.openOrCreateDatabase(new File(url_backup), null);

            Cursor fila = bd.rawQuery("SELECT COUNT(*) FROM datos", null);
            if (fila.moveToFirst() == true) {
                res = fila.getInt(0);
            }

            fila.close();
            bd.close();

        }
        catch (Exception e) {
            if (bd != null && bd.isOpen()) bd.close();
        } // catch

        return res;

    } // ()


    /**
     * eliminar_todos_registros_datos_sin_preguntar ()
     * Elimina todos los registros de datos, sus relaciones y sus filas de imágenes. Los tipos,
     * los subtipos y los archivos de imagen se conservan.
     */
    public static void eliminar_todos_registros_datos_sin_preguntar (Context aactividad) {

        try {

            base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(aactividad, Configuracion.nombre_base_datos, null, 1);
            SQLiteDatabase bd = admin.getWritableDatabase();
            bd.execSQL("DELETE FROM datos");
            bd.execSQL("DELETE FROM datos_relaciones");
            bd.execSQL("DELETE FROM imagenes WHERE idtipo=0");
            bd.close();

        }
        catch (Exception e) {
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.eliminar_todos_registros_datos_sin_preguntar");
        } // catch

    } // ()


    /**
     * eliminar_todos_registros_datos_sin_preguntar (File archivo_base_datos)
     * Lo mismo sobre una base de datos concreta.
     */
    public static void eliminar_todos_registros_datos_sin_preguntar (Context aactividad, File archivo_base_datos) {

        SQLiteDatabase bd = null;

        try {

            bd = SQLiteDatabase.openOrCreateDatabase(archivo_base_datos, null);
            bd.execSQL("DELETE FROM datos");
            bd.execSQL("DELETE FROM datos_relaciones");
            bd.execSQL("DELETE FROM imagenes WHERE idtipo=0");
            bd.close();

        }
        catch (Exception e) {
            if (bd != null) bd.close();
            Configuracion.sacar_error(aactividad, "Base_datos_funciones.eliminar_todos_registros_datos_sin_preguntar");
        } // catch

    } // ()


    /**
     * insertar_item_dato (SQLiteDatabase bd, Item_datos item)
     * Inserta el registro con su misma id y su fecha (fecha_nacimiento en dd/mm/yyyy, como la da
     * leer_dato).
     */
    public static void insertar_item_dato (SQLiteDatabase bd, Item_datos item) {

        ArrayList<Object> valores = new ArrayList<Object>();
        valores.add(item.id);
        valores.add(item.idtipo);
        valores.add(item.idtipo2);
        valores.add(String.valueOf(item.fecha));
        for (String texto : textos_dato(item)) valores.add(texto);
        valores.add(item.id_imagen_principal);

        bd.execSQL("INSERT INTO datos " +
                        "(id, idtipo, idtipo2, fecha, " +
                        "dni, nombre, apellidos, nacionalidad, fecha_nacimiento, lugar_nacimiento, " +
                        "nombre_padre, nombre_madre, domicilio, ciudad, telefono1, telefono2, " +
                        "matricula, marca, modelo, color, bastidor, " +
                        "establecimiento, aforo, licencia, chip, tipo_animal, raza, extra1, extra2, " +
                        "id_imagen_principal) " +
                        "VALUES (?, ?, ?, ?, " +
                        "?, ?, ?, ?, date(?), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
                        "?)",
                valores.toArray());

    } // ()


    /**
     * existe_dato (SQLiteDatabase bd, Item_datos item)
     * Devuelve la id del registro con el mismo tipo, subtipo y contenido, o null si no hay ninguno.
     * No se comparan la id, la fecha ni la imagen principal.
     */
    public static Integer existe_dato (SQLiteDatabase bd, Item_datos item) {

        Integer res = null;

        ArrayList<String> valores = new ArrayList<String>();
        valores.add(String.valueOf(item.idtipo));
        valores.add(String.valueOf(item.idtipo2));
        for (String texto : textos_dato(item)) valores.add(texto);

        Cursor fila = bd.rawQuery("SELECT id FROM datos WHERE " +
                        "idtipo=? AND idtipo2=? AND " +
                        "IFNULL(dni,'')=? AND IFNULL(nombre,'')=? AND IFNULL(apellidos,'')=? AND IFNULL(nacionalidad,'')=? AND " +
                        "IFNULL(fecha_nacimiento,'')=IFNULL(date(?),'') AND IFNULL(lugar_nacimiento,'')=? AND " +
                        "IFNULL(nombre_padre,'')=? AND IFNULL(nombre_madre,'')=? AND IFNULL(domicilio,'')=? AND IFNULL(ciudad,'')=? AND " +
                        "IFNULL(telefono1,'')=? AND IFNULL(telefono2,'')=? AND IFNULL(matricula,'')=? AND IFNULL(marca,'')=? AND " +
                        "IFNULL(modelo,'')=? AND IFNULL(color,'')=? AND IFNULL(bastidor,'')=? AND IFNULL(establecimiento,'')=? AND " +
                        "IFNULL(aforo,'')=? AND IFNULL(licencia,'')=? AND IFNULL(chip,'')=? AND IFNULL(tipo_animal,'')=? AND " +
                        "IFNULL(raza,'')=? AND IFNULL(extra1,'')=? AND IFNULL(extra2,'')=?",
                valores.toArray(new String[0]));

        if (fila.moveToFirst() == true) res = fila.getInt(0);
        fila.close();

        return res;

    } // ()


    /**
     * insertar_item_imagen (SQLiteDatabase bd, Item_imagenes item)
     * Inserta la imagen con su misma id.
     */
    public static void insertar_item_imagen (SQLiteDatabase bd, Item_imagenes item) {

        bd.execSQL("INSERT INTO imagenes (id, idtipo, idasociado, imagen) VALUES (?, ?, ?, ?)",
                new Object[] { item.id, item.idtipo, item.idasociado, String.valueOf(item.imagen) });

    } // ()


    /**
     * existe_imagen (SQLiteDatabase bd, Item_imagenes item)
     * Devuelve true si el registro asociado ya tiene una imagen con ese archivo.
     */
    public static boolean existe_imagen (SQLiteDatabase bd, Item_imagenes item) {

        boolean res = false;

        Cursor fila = bd.rawQuery("SELECT COUNT(*) FROM imagenes WHERE idtipo=? AND idasociado=? AND imagen=?",
                new String[] { String.valueOf(item.idtipo), String.valueOf(item.idasociado), String.valueOf(item.imagen) });
        if (fila.moveToFirst() == true) {
            if (fila.getInt(0) > 0) res = true;
        }
        fila.close();

        return res;

    } // ()


} //class
