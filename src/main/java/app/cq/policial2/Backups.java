package app.cq.policial2;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Copias de seguridad. Una copia es un duplicado de la base de datos SQLite de la app, guardado en
 * <memoria>/CQPolicial2/copias_de_seguridad como <yyyyMMddHHmm>_<nombre>.cq2 (completa) o
 * <yyyyMMddHHmm>_<nombre>[data].cq2 (solo los grupos elegidos). La pantalla lista las que encuentra
 * Backups_cargar; restaurar sustituye los grupos elegidos por los de la copia y combinar añade los
 * registros de la copia que aún no están.
 */
public class Backups extends Activity {

	public static String extension = ".cqp";		// CQPolicial 1 (id 0)
	public static String extension2 = ".cq2";		// CQPolicial 2 (id 1, o id 2 si acaba en [data].cq2)
	public static String extension_csv = ".csv";	// Solo se lista (id 3)

	/**
	 * Grupos de datos, en el orden de los argumentos de exportar_bd2 y del diálogo de reiniciar.
	 */
	public static String[] nombres_grupos = {"Base de datos", "Gestiones", "Calendario", "Ubicaciones"};

	public Activity actividad = null;
	public ListView listado = null;
	public TextView text_info = null;
	public Backups_cargar cargador = null;
	public Item_backup item_seleccionado = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_backups);
		actividad = this;

		ActionBar actionBar = getActionBar();
		actionBar.setSubtitle("Copias de seguridad");
		actionBar.setDisplayHomeAsUpEnabled(true);

		try {
			text_info = (TextView) findViewById(R.id.text_backups_info);
			listado = (ListView) findViewById(R.id.list_backups);

			listado.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
					preguntar_abriendo_backup_y_opciones(actividad, (Item_backup) parent.getItemAtPosition(pos));
				}
			});
			listado.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> parent, View v, int pos, long id) {
					item_seleccionado = (Item_backup) parent.getItemAtPosition(pos);
					openContextMenu(listado);
					return true;
				}
			});
			registerForContextMenu(listado);

			Configuracion.crear_carpetas(actividad);
			listar();
		} catch (Exception e) {
			Configuracion.sacar_error(actividad, "Backups.onCreate");
		}
	}

	// -- Menú de opciones ----------------------------------------------------------------------------

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(Menu.NONE, 1, 0, "Nueva copia de seguridad").setIcon(R.drawable.ic_action_new).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

		SubMenu sub = menu.addSubMenu(Menu.NONE, 100, 1, "");
		sub.setIcon(R.drawable.ic_action_overflow);
		sub.add(Menu.NONE, 2, 2, "Nueva copia de datos").setIcon(R.drawable.ic_action_copy);
		sub.add(Menu.NONE, 4, 4, "Ayuda e instrucciones").setIcon(R.drawable.ic_action_help);
		sub.getItem().setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home: finish(); break;
			case 1: pedir_nueva_copia(false); break;
			case 2: pedir_nueva_copia(true); break;
			case 4: Configuracion.mostrar_ayuda(actividad, 7); break;
			default: return super.onOptionsItemSelected(item);
		}
		return true;
	}

	// -- Menú contextual (pulsación larga) ---------------------------------------------------------

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		if (v.getId() == R.id.list_backups && item_seleccionado != null) {
			menu.setHeaderTitle(item_seleccionado.nombre_fichero);
			menu.add(Menu.NONE, 1, 1, "Compartir").setIcon(R.drawable.ic_action_share);
			menu.add(Menu.NONE, 2, 2, "Eliminar").setIcon(R.drawable.ic_action_discard);
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case 1: compartir_backup(actividad, item_seleccionado); break;
			case 2: preguntar_eliminar(item_seleccionado); break;
			default: return super.onContextItemSelected(item);
		}
		return true;
	}

	// -- Listado -------------------------------------------------------------------------------------

	/**
	 * Busca las copias en segundo plano; Backups_cargar llama después a listar2.
	 */
	public void listar() {
		cargador = new Backups_cargar(actividad, true);
		cargador.execute();
	}

	public void listar2(ArrayList<Item_backup> items) {
		listado.setAdapter(cargador.new AdaptadorItemsBackup(actividad, R.layout.layout_backup_item, items));
		if (items.size() == 0) {
			text_info.setText("No se han encontrado copias de seguridad.");
		} else {
			text_info.setText("Copias de seguridad encontradas: " + items.size());
		}
	}

	public void preguntar_eliminar(final Item_backup item) {
		new AlertDialog.Builder(actividad)
			.setTitle("Eliminar")
			.setIcon(R.drawable.ic_action_discard)
			.setMessage("¿Eliminar la copia de seguridad " + item.nombre_fichero + "?")
			.setPositiveButton("Eliminar", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					eliminar_backup(item);
					listar();
				}
			})
			.setNegativeButton("Cancelar", null)
			.show();
	}

	/**
	 * Pide el nombre de una copia nueva: completa, o de datos con los grupos marcados.
	 */
	public void pedir_nueva_copia(final boolean solo_datos) {
		View promptsView = LayoutInflater.from(actividad).inflate(R.layout.layout_dialogo_compartir_nombre, null);
		final EditText userInput = (EditText) promptsView.findViewById(R.id.edit_dialogo_nombre);
		final boolean[] grupos = {true, true, true, true};

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(actividad);
		alertDialogBuilder.setView(promptsView);
		alertDialogBuilder.setIcon(R.drawable.ic_action_sd_storage);
		if (solo_datos) {
			alertDialogBuilder.setTitle("Nueva copia de datos");
			alertDialogBuilder.setMultiChoiceItems(nombres_grupos, grupos, new DialogInterface.OnMultiChoiceClickListener() {
				public void onClick(DialogInterface dialog, int which, boolean isChecked) { grupos[which] = isChecked; }
			});
		} else {
			alertDialogBuilder.setTitle("Nueva copia de seguridad");
		}
		alertDialogBuilder.setPositiveButton("Crear", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				String nombre = userInput.getText().toString();
				if (nombre.length() <= 0) nombre = "sin nombre";
				try {
					String creado;
					if (solo_datos) {
						if (!grupos[0] && !grupos[1] && !grupos[2] && !grupos[3]) {
							Toast.makeText(actividad.getBaseContext(), "No se ha seleccionado ninguna opción.", Toast.LENGTH_LONG).show();
							return;
						}
						creado = exportar_bd2(actividad, nombre, grupos[0], grupos[1], grupos[2], grupos[3]).getName();
					} else {
						creado = exportar_bd(actividad, nombre);
					}
					Toast.makeText(actividad.getBaseContext(), "Copia de seguridad creada: " + creado, Toast.LENGTH_LONG).show();
				} catch (Exception e) {
					Configuracion.sacar_error(actividad, "Backups.pedir_nueva_copia");
				}
				listar();
			}
		});
		alertDialogBuilder.setNegativeButton("Cancelar", null);
		alertDialogBuilder.show();
	}

	// -- Archivos de copia ---------------------------------------------------------------------------

	/**
	 * Nombre de archivo: sello de fecha, "_" y el nombre sin espacios ni caracteres raros.
	 */
	public static String nombre_archivo(String nombre, String terminacion) {
		String limpio = Funciones_generales.eliminar_caracteres(nombre.replaceAll(" ", "_"));
		if (limpio.length() <= 0) limpio = "sin_nombre";
		return Funciones_generales.fecha_y_hora_de_hoy() + "_" + limpio + terminacion;
	}

	public static File carpeta_backups(Activity act) {
		Configuracion.crear_carpetas(act);
		return new File(Configuracion.get_memoria(act), Configuracion.directorio_copia_seguridad_en_sd);
	}

	public static void copiar_archivo(File origen, File destino) throws IOException {
		InputStream in = new FileInputStream(origen);
		OutputStream out;
		try {
			out = new FileOutputStream(destino);
		} catch (IOException e) {
			in.close();
			throw e;
		}
		try {
			byte[] buffer = new byte[8192];
			int leidos;
			while ((leidos = in.read(buffer)) > 0) out.write(buffer, 0, leidos);
		} finally {
			in.close();
			out.close();
		}
	}

	/**
	 * Copia completa de la base de datos. Devuelve el nombre del archivo (Inicio.autoguardado borra
	 * luego los archivos que lo contienen). Un fallo llega al llamador, que no guarda ningún nombre.
	 */
	public static String exportar_bd(Activity act, String nombre) throws IOException {
		File destino = new File(carpeta_backups(act), nombre_archivo(nombre, extension2));
		copiar_archivo(act.getDatabasePath(Configuracion.nombre_base_datos), destino);
		return destino.getName();
	}

	/**
	 * Copia [data].cq2 con solo los grupos marcados (datos, gestiones, calendario, ubicaciones):
	 * en la copia se vacían los demás y la configuración (contraseña). Si falla, borra el archivo y
	 * devuelve null.
	 */
	public static File exportar_bd2(Activity act, String nombre, boolean datos, boolean asuntos, boolean calendario, boolean ubicaciones) {
		File destino = new File(carpeta_backups(act), nombre_archivo(nombre, "[data]" + extension2));
		try {
			copiar_archivo(act.getDatabasePath(Configuracion.nombre_base_datos), destino);
			if (!datos) Base_datos_funciones.eliminar_todos_registros_datos_sin_preguntar(act, destino);
			if (!asuntos) Asuntos_funciones.eliminar_todos_registros_asuntos_sin_preguntar(act, destino);
			if (!calendario) Calendario_funciones.eliminar_todos_registros_calendario_sin_preguntar(act, destino);
			if (!ubicaciones) Navegador_funciones.eliminar_todas_ubicaciones_sin_preguntar(act, destino);

			SQLiteDatabase bd = SQLiteDatabase.openOrCreateDatabase(destino, null);
			bd.execSQL("DELETE FROM configuracion");
			// Lo borrado no queda en las páginas libres del archivo.
			bd.execSQL("VACUUM");
			bd.close();
		} catch (Exception e) {
			Configuracion.sacar_error(act, "Backups.exportar_bd2");
			destino.delete();
			return null;
		}
		return destino;
	}

	/**
	 * Copia [data].cq2 con solo esos registros de datos (con sus relaciones entre ellos y sus
	 * imágenes), que luego se comparte.
	 */
	public static void exportar_bd2_solo_items_datos(Activity act, String nombre, ArrayList<Item_datos> items) {
		File archivo = exportar_bd2(act, nombre, true, false, false, false);
		try {
			ArrayList<Integer> ids = new ArrayList<Integer>();
			for (Item_datos item : items) ids.add(item.id);

			SQLiteDatabase bd = SQLiteDatabase.openOrCreateDatabase(archivo, null);
			ArrayList<String> quitar = new ArrayList<String>();
			Cursor fila = bd.rawQuery("SELECT id FROM datos", null);
			while (fila.moveToNext()) {
				if (!ids.contains(fila.getInt(0))) quitar.add(String.valueOf(fila.getInt(0)));
			}
			fila.close();

			bd.beginTransaction();
			try {
				for (String id : quitar) {
					bd.execSQL("DELETE FROM datos WHERE id=?", new Object[]{id});
					bd.execSQL("DELETE FROM datos_relaciones WHERE id1=? OR id2=?", new Object[]{id, id});
					bd.execSQL("DELETE FROM imagenes WHERE idtipo=0 AND idasociado=?", new Object[]{id});
				}
				bd.setTransactionSuccessful();
			} finally {
				bd.endTransaction();
			}
			bd.execSQL("VACUUM");
			bd.close();

			compartir_backup(act, new Item_backup(2, archivo.getName(), archivo.getPath(), archivo.getPath(), Funciones_generales.convertir_tamanio_bytes(archivo.length(), true)));
		} catch (Exception e) {
			Configuracion.sacar_error(act, "Backups.exportar_bd2_solo_items_datos");
		}
	}

	/**
	 * Copia [data].cq2 con solo esa gestión y las filas de sus imágenes, que luego se comparte.
	 */
	public static void exportar_bd2_solo_asunto(Activity act, String nombre, Item_asuntos item) {
		File archivo = exportar_bd2(act, nombre, false, true, false, false);
		try {
			SQLiteDatabase bd = SQLiteDatabase.openOrCreateDatabase(archivo, null);
			bd.execSQL("DELETE FROM asuntos WHERE id<>?", new Object[]{item.id});
			bd.execSQL("DELETE FROM imagenes WHERE idtipo=1 AND idasociado<>?", new Object[]{item.id});
			bd.execSQL("VACUUM");
			bd.close();
			compartir_backup(act, new Item_backup(2, archivo.getName(), archivo.getPath(), archivo.getPath(), Funciones_generales.convertir_tamanio_bytes(archivo.length(), true)));
		} catch (Exception e) {
			Configuracion.sacar_error(act, "Backups.exportar_bd2_solo_asunto");
		}
	}

	public static void compartir_backup(Activity act, Item_backup item) {
		try {
			Intent i = new Intent(Intent.ACTION_SEND);
			i.setType(Configuracion.mime_type);
			i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(item.url)));
			i.putExtra(Intent.EXTRA_SUBJECT, "CQPolicial 2 - " + item.nombre_fichero);
			act.startActivity(Intent.createChooser(i, "Compartir copia de seguridad"));
		} catch (Exception e) {
			Configuracion.sacar_error(act, "Backups.compartir_backup");
		}
	}

	public static boolean eliminar_backup(Item_backup item) {
		return Funciones_generales.eliminar_archivo(item.url);
	}

	// -- Abrir una copia: restaurar, combinar, compartir ---------------------------------------

	/**
	 * Opciones según el tipo: .cqp y .cq2 completa se restauran o combinan, [data].cq2 se combina,
	 * .csv solo se comparte.
	 */
	public static void preguntar_abriendo_backup_y_opciones(final Activity act, final Item_backup item) {
		if (!new File(item.url).isFile()) {
			Toast.makeText(act.getBaseContext(), "CQPolicial 2: Archivo no reconocido o corrupto.", Toast.LENGTH_LONG).show();
			return;
		}
		final String[] opciones;
		if (item.es_cqpolicial1() || item.es_cqpolicial2()) {
			opciones = new String[]{"Restaurar", "Combinar", "Compartir", "Cancelar"};
		} else if (item.es_cqpolicial2_solo_datos()) {
			opciones = new String[]{"Combinar", "Compartir", "Cancelar"};
		} else {
			opciones = new String[]{"Compartir", "Cancelar"};
		}

		new AlertDialog.Builder(act)
			.setTitle(item.nombre_fichero)
			.setIcon(R.drawable.ic_action_sd_storage)
			.setItems(opciones, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					String opcion = opciones[which];
					if (opcion.equals("Restaurar")) preguntar_grupos(act, item, true);
					if (opcion.equals("Combinar")) preguntar_grupos(act, item, false);
					if (opcion.equals("Compartir")) compartir_backup(act, item);
				}
			})
			.show();
	}

	/**
	 * Grupos que se restauran o combinan, con los registros que trae la copia de cada uno. Vienen
	 * marcados los que tienen alguno.
	 */
	public static void preguntar_grupos(final Activity act, final Item_backup item, final boolean restaurar) {
		Integer[] totales = {
				Base_datos_funciones.total_registros(act, item.url),
				Asuntos_funciones.total_registros_asuntos(act, item.url),
				Calendario_funciones.total_registros(act, item.url),
				Navegador_funciones.total_registros(act, item.url)};
		String[] textos = new String[4];
		final boolean[] grupos = new boolean[4];
		for (int i = 0; i < 4; i++) {
			textos[i] = nombres_grupos[i] + " (" + totales[i] + " registros)";
			grupos[i] = totales[i] > 0;
		}

		new AlertDialog.Builder(act)
			.setTitle(restaurar ? "Restaurar: sustituye los datos marcados" : "Combinar: añade los datos marcados")
			.setIcon(R.drawable.ic_action_warning)
			.setMultiChoiceItems(textos, grupos, new DialogInterface.OnMultiChoiceClickListener() {
				public void onClick(DialogInterface dialog, int which, boolean isChecked) { grupos[which] = isChecked; }
			})
			.setPositiveButton(restaurar ? "Restaurar" : "Combinar", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Integer total = importar_backup(act, item.url, grupos, restaurar);
					Toast.makeText(act.getBaseContext(), "Se han importado " + total + " registros.", Toast.LENGTH_LONG).show();
				}
			})
			.setNegativeButton("Cancelar", null)
			.show();
	}

	/**
	 * Lleva a la base de datos de la app los grupos marcados de la copia (datos, gestiones,
	 * calendario, ubicaciones). Al restaurar, esos grupos se vacían en la misma transacción, y si algo
	 * falla se quedan como estaban; al combinar, se saltan los registros que ya están. Una tabla que
	 * la copia no tiene (p.ej. una .cqp) no aporta nada.
	 * Devuelve cuántos registros se han insertado.
	 */
	public static Integer importar_backup(Activity act, String url_backup, boolean[] grupos, boolean restaurar) {
		Integer total = 0;
		try {
			// La copia se abre antes de vaciar nada: si no se puede abrir, los datos se quedan.
			SQLiteDatabase copia = SQLiteDatabase.openOrCreateDatabase(new File(url_backup), null);
			SQLiteDatabase bd = null;
			try {
				base_datos_cqpolicial2 admin = new base_datos_cqpolicial2(act, Configuracion.nombre_base_datos, null, 1);
				bd = admin.getWritableDatabase();
				bd.beginTransaction();
				try {
					if (restaurar) {
						if (grupos[0]) { bd.execSQL("DELETE FROM datos"); bd.execSQL("DELETE FROM datos_relaciones"); bd.execSQL("DELETE FROM imagenes WHERE idtipo=0"); }
						if (grupos[1]) bd.execSQL("DELETE FROM asuntos");
						if (grupos[2]) bd.execSQL("DELETE FROM calendario");
						if (grupos[3]) { bd.execSQL("DELETE FROM ubicaciones"); bd.execSQL("DELETE FROM ubicaciones_tipos"); }
					}
					if (grupos[0]) total += importar_datos(act, copia, bd, restaurar);
					if (grupos[1]) total += importar_asuntos(act, copia, bd, restaurar);
					if (grupos[2]) total += importar_calendario(act, copia, bd, restaurar);
					if (grupos[3]) total += importar_ubicaciones(act, copia, bd, restaurar);
					bd.setTransactionSuccessful();
				} finally {
					bd.endTransaction();
				}
			} finally {
				if (bd != null) bd.close();
				copia.close();
			}
		} catch (Exception e) {
			total = 0;
			Configuracion.sacar_error(act, "Backups.importar_backup");
		}
		return total;
	}

	public static Integer importar_datos(Activity act, SQLiteDatabase copia, SQLiteDatabase bd, boolean restaurar) {
		Integer total = 0;
		if (!existe_tabla(copia, "datos")) return total;
		try {
			// Subtipos propios de la copia que aquí no existen.
			if (existe_tabla(copia, "datos_subtipos")) {
				Cursor fila = copia.rawQuery("SELECT id, idtipo, nombre FROM datos_subtipos", null);
				while (fila.moveToNext()) {
					if (!existe(bd, "SELECT COUNT(*) FROM datos_subtipos WHERE id=?", new String[]{fila.getString(0)})) {
						bd.execSQL("INSERT INTO datos_subtipos (id, idtipo, nombre) VALUES (?, ?, ?)", new Object[]{fila.getInt(0), fila.getInt(1), fila.getString(2)});
					}
				}
				fila.close();
			}

			// Registros: conservan su id si está libre; si no, toman otra. ids guarda id de la copia -> id
			// aquí: la nueva del registro insertado o la del que ya estaba.
			HashMap<Integer, Integer> ids = new HashMap<Integer, Integer>();
			HashMap<Integer, Integer> imagen_principal = new HashMap<Integer, Integer>();
			Cursor fila = copia.rawQuery("SELECT " + Base_datos_funciones.sql_campos_datos + " FROM datos ORDER BY id", null);
			while (fila.moveToNext()) {
				Item_datos item = Base_datos_funciones.leer_fila_dato(fila);
				Integer id_aqui = restaurar ? null : Base_datos_funciones.existe_dato(bd, item);
				if (id_aqui != null) {
					ids.put(item.id, id_aqui);
				} else {
					Integer id_copia = item.id;
					item.id = id_libre(bd, "datos", item.id);
					Base_datos_funciones.insertar_item_dato(bd, item);
					ids.put(id_copia, item.id);
					imagen_principal.put(item.id, item.id_imagen_principal);
					total++;
				}
			}
			fila.close();

			// Imágenes de los registros insertados; la imagen principal sigue a su imagen.
			if (existe_tabla(copia, "imagenes")) {
				fila = copia.rawQuery("SELECT id, idtipo, idasociado, imagen FROM imagenes WHERE idtipo=0 ORDER BY id", null);
				while (fila.moveToNext()) {
					Integer id_dato = ids.get(fila.getInt(2));
					if (!imagen_principal.containsKey(id_dato)) continue;
					Item_imagenes imagen = new Item_imagenes(fila.getInt(0), 0, id_dato, fila.getString(3));
					if (restaurar || !Base_datos_funciones.existe_imagen(bd, imagen)) {
						imagen.id = id_libre(bd, "imagenes", imagen.id);
						Base_datos_funciones.insertar_item_imagen(bd, imagen);
						if (fila.getInt(0) == imagen_principal.get(id_dato) && fila.getInt(0) != imagen.id) {
							bd.execSQL("UPDATE datos SET id_imagen_principal=? WHERE id=?", new Object[]{imagen.id, id_dato});
						}
					}
				}
				fila.close();
			}

			// Relaciones entre registros que tras combinar están aquí.
			if (existe_tabla(copia, "datos_relaciones")) {
				fila = copia.rawQuery("SELECT id1, id2, IFNULL(relacion,'') FROM datos_relaciones", null);
				while (fila.moveToNext()) {
					Integer id1 = ids.get(fila.getInt(0));
					Integer id2 = ids.get(fila.getInt(1));
					if (id1 == null || id2 == null) continue;
					if (!Relaciones_funciones.existe_relacion(bd, id1, id2, fila.getString(2))) {
						Relaciones_funciones.insertar_relacion(bd, new Item_relacion(id1, id2, fila.getString(2)));
					}
				}
				fila.close();
			}
		} catch (Exception e) {
			if (restaurar) throw e;
			Configuracion.sacar_error(act, "Backups.importar_datos");
		}
		return total;
	}

	public static Integer importar_asuntos(Activity act, SQLiteDatabase copia, SQLiteDatabase bd, boolean restaurar) {
		Integer total = 0;
		if (!existe_tabla(copia, "asuntos")) return total;
		try {
			Cursor fila = copia.rawQuery("SELECT id, idtipo, strftime('%d/%m/%Y', fecha_creacion), strftime('%d/%m/%Y', fecha), " +
					"anio, marcado, IFNULL(descripcion,''), IFNULL(extra,''), avisar, strftime('%d/%m/%Y %H:%M', fecha_aviso) " +
					"FROM asuntos ORDER BY id", null);
			while (fila.moveToNext()) {
				Item_asuntos item = new Item_asuntos(fila.getInt(0), fila.getInt(1), fila.getString(2), fila.getString(3),
						fila.getInt(4), fila.getInt(5), fila.getString(6), fila.getString(7), fila.getInt(8), fila.getString(9));
				if (restaurar || !Asuntos_funciones.existe_el_asunto(bd, item)) {
					item.id = id_libre(bd, "asuntos", item.id);
					Asuntos_funciones.insertar_asunto(bd, item);
					total++;
				}
			}
			fila.close();
		} catch (Exception e) {
			if (restaurar) throw e;
			Configuracion.sacar_error(act, "Backups.importar_asuntos");
		}
		return total;
	}

	/**
	 * Días, tipos de día y festivos. Los tipos conservan su id (los días la usan): al restaurar, el
	 * de la copia sustituye al de la misma id; al combinar, solo entra si la id está libre. Igual los
	 * festivos por su fecha y los días por dia, mes y año.
	 */
	public static Integer importar_calendario(Activity act, SQLiteDatabase copia, SQLiteDatabase bd, boolean restaurar) {
		Integer total = 0;
		try {
			if (existe_tabla(copia, "calendario_tipos")) {
				Cursor fila = copia.rawQuery("SELECT id, fondo, color, IFNULL(letra,''), IFNULL(nota,''), IFNULL(horario,''), horas, minutos FROM calendario_tipos", null);
				while (fila.moveToNext()) {
					Item_calendario_tipo tipo = new Item_calendario_tipo(fila.getInt(0), fila.getInt(1), fila.getInt(2), fila.getString(3), fila.getString(4), fila.getString(5), fila.getInt(6), fila.getInt(7));
					boolean existe = existe(bd, "SELECT COUNT(*) FROM calendario_tipos WHERE id=?", new String[]{fila.getString(0)});
					if (existe && restaurar) {
						bd.execSQL("DELETE FROM calendario_tipos WHERE id=?", new Object[]{tipo.id});
						existe = false;
					}
					if (!existe) Calendario_funciones.insertar_item_calendario_tipo(bd, tipo);
				}
				fila.close();
			}
			if (existe_tabla(copia, "calendario_festivos")) {
				Cursor fila = copia.rawQuery("SELECT fecha, IFNULL(nombre,'') FROM calendario_festivos", null);
				while (fila.moveToNext()) {
					Item_calendario_festivo festivo = new Item_calendario_festivo(fila.getString(0), fila.getString(1));
					boolean existe = existe(bd, "SELECT COUNT(*) FROM calendario_festivos WHERE fecha=date(?)", new String[]{festivo.fecha});
					if (existe && restaurar) {
						bd.execSQL("DELETE FROM calendario_festivos WHERE fecha=date(?)", new Object[]{festivo.fecha});
						existe = false;
					}
					if (!existe) Calendario_funciones.insertar_item_calendario_festivo(bd, festivo);
				}
				fila.close();
			}
			if (existe_tabla(copia, "calendario")) {
				Cursor fila = copia.rawQuery("SELECT dia, mes, anio, idtipo, IFNULL(nota,'') FROM calendario", null);
				while (fila.moveToNext()) {
					Item_calendario dia = new Item_calendario(fila.getInt(0), fila.getInt(1), fila.getInt(2), fila.getInt(3), fila.getString(4), 0);
					if (restaurar || !existe(bd, "SELECT COUNT(*) FROM calendario WHERE dia=? AND mes=? AND anio=?",
							new String[]{fila.getString(0), fila.getString(1), fila.getString(2)})) {
						Calendario_funciones.insertar_item_calendario(bd, dia);
						total++;
					}
				}
				fila.close();
			}
		} catch (Exception e) {
			if (restaurar) throw e;
			Configuracion.sacar_error(act, "Backups.importar_calendario");
		}
		return total;
	}

	/**
	 * Tipos de ubicación con su id (si está libre) y ubicaciones con id nueva.
	 */
	public static Integer importar_ubicaciones(Activity act, SQLiteDatabase copia, SQLiteDatabase bd, boolean restaurar) {
		Integer total = 0;
		try {
			if (existe_tabla(copia, "ubicaciones_tipos")) {
				Cursor fila = copia.rawQuery("SELECT id, IFNULL(nombre,''), icono, visible FROM ubicaciones_tipos", null);
				while (fila.moveToNext()) {
					if (!existe(bd, "SELECT COUNT(*) FROM ubicaciones_tipos WHERE id=?", new String[]{fila.getString(0)})) {
						Navegador_funciones.insertar_item_ubicacion_tipo_directamente(bd, new Item_ubicaciones_tipo(fila.getInt(0), fila.getString(1), fila.getInt(2), fila.getInt(3)));
					}
				}
				fila.close();
			}
			if (existe_tabla(copia, "ubicaciones")) {
				Cursor fila = copia.rawQuery("SELECT id, idtipo, IFNULL(nombre,''), IFNULL(descripcion,''), latitud, longitud FROM ubicaciones", null);
				while (fila.moveToNext()) {
					Item_ubicaciones ubicacion = new Item_ubicaciones(fila.getInt(0), fila.getInt(1), fila.getString(2), fila.getString(3), fila.getDouble(4), fila.getDouble(5));
					if (restaurar || !Navegador_funciones.existe_ubicacion(bd, ubicacion)) {
						Navegador_funciones.insertar_item_ubicacion_directamente(bd, ubicacion);
						total++;
					}
				}
				fila.close();
			}
		} catch (Exception e) {
			if (restaurar) throw e;
			Configuracion.sacar_error(act, "Backups.importar_ubicaciones");
		}
		return total;
	}

	public static boolean existe_tabla(SQLiteDatabase bd, String tabla) {
		return existe(bd, "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{tabla});
	}

	public static boolean existe(SQLiteDatabase bd, String sql_count, String[] valores) {
		boolean res = false;
		Cursor fila = bd.rawQuery(sql_count, valores);
		if (fila.moveToFirst()) res = fila.getInt(0) > 0;
		fila.close();
		return res;
	}

	/**
	 * La id si ninguna fila de la tabla la tiene; si no, la mayor más uno. tabla es siempre un
	 * nombre fijo de esta clase.
	 */
	public static Integer id_libre(SQLiteDatabase bd, String tabla, Integer id) {
		if (!existe(bd, "SELECT COUNT(*) FROM " + tabla + " WHERE id=?", new String[]{String.valueOf(id)})) return id;
		Integer nueva = 1;
		Cursor fila = bd.rawQuery("SELECT MAX(id) FROM " + tabla, null);
		if (fila.moveToFirst()) nueva = fila.getInt(0) + 1;
		fila.close();
		return nueva;
	}
}
