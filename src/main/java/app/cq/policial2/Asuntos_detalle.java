/*
 * Shows and edits one gestión record (Item_asuntos) together with the images attached to it. The
 * launching Intent decides whether the activity starts from a blank item or reads a stored one by
 * id, and onCreate then fills the form widgets from it. On save, leer_layouts copies the widgets
 * back into the item, comprobar_campos checks the title, and Asuntos_funciones stores the item.
 * Thumbnails of the record's images fill layout_galeria; new images come from the picker or the
 * camera through onActivityResult, which stores an image row and reloads the gallery.
 * new_file_name carries the target path from a camera request to its result, and imagen_pulsada
 * carries the long-clicked thumbnail into the context menu.
 */
package app.cq.policial2;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;

public class Asuntos_detalle extends Activity {

	/**
	 * Holds this activity so anonymous listeners and the helper classes can receive it as their
	 * context.
	 */
	public Activity actividad = null;

	/**
	 * Filled from the "id" extra only when editing an existing record; later code reads item.id
	 * instead.
	 */
	public Integer id = 0;
	/**
	 * Stays true until the first successful save; it drives the ID label, which menu entries
	 * appear and whether the form is filled from item.
	 */
	public boolean es_nuevo = false;
	public Item_asuntos item;

	public LinearLayout layout_galeria = null;
	public View view_cargador = null;
	public Spinner spinner_tipos = null;
	public EditText edit_descripcion = null, edit_extra = null;
	public DatePicker datepicker_fecha = null, datepicker_fecha_aviso = null;
	public CheckBox check_marcado = null, check_avisar = null;
	public ScrollView scroll = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.layout_asuntos_detalle);
		actividad = this;

		// The previous handler is kept before the new one is installed, so errors are still passed
		// on to it after being shown, and onDestroy can put it back.
		manejador_previo = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(manejador_propio = new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread myThread, Throwable t) {
				Configuracion.mostrar_error(actividad, t.toString());
				if (manejador_previo != null) manejador_previo.uncaughtException(myThread, t);
			}
		});

		getActionBar().setSubtitle("Gestiones. Detalle de registro.");

		try {

			layout_galeria = (LinearLayout) findViewById(R.id.layout_galeria_fotos);

			spinner_tipos = (Spinner) findViewById(R.id.spinner_asuntos_detalle_tipos);
			edit_descripcion = (EditText) findViewById(R.id.edit_asuntos_detalle_titulo);
			edit_extra = (EditText) findViewById(R.id.edit_asuntos_detalle_contenido);
			datepicker_fecha = (DatePicker) findViewById(R.id.datepicker_asuntos_detalle_fecha);
			datepicker_fecha_aviso = (DatePicker) findViewById(R.id.datepicker_asuntos_detalle_fecha_aviso);

			check_marcado = (CheckBox) findViewById(R.id.check_asuntos_detalle_marcado);
			check_avisar = (CheckBox) findViewById(R.id.check_asuntos_detalle_avisar);

			Calendar c = Calendar.getInstance();
			datepicker_fecha.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), null);
			// Any Throwable from hiding the calendar view is ignored so that the rest of the form
			// still loads.
			try {
				datepicker_fecha.setCalendarViewShown(false);
			} catch (Throwable error) {
			}

			scroll = (ScrollView) findViewById(R.id.scroll_asuntos_detalle);

			// The Intent must carry extras: a true "nuevo" selects a blank record; otherwise "id"
			// names the record to read, and getInt gives 0 when that key is absent.
			Bundle bundle = this.getIntent().getExtras();
			if (bundle.getBoolean("nuevo")) {
				es_nuevo = true;
				item = new Item_asuntos(0, 0, "", "", 0, 0, "", "", 0, "");
				actualizar_textview_id();
			} else {
				es_nuevo = false;
				id = bundle.getInt("id");
				item = Asuntos_funciones.leer_asunto(actividad, id);
				actualizar_textview_id();
			}

			// Runs after item is set, because cargar_spinner_tipos reads item.idtipo to choose the
			// selection.
			cargar_spinner_tipos();
			// Registering the placeholder view lets options item 2 open the Galería/Cámara context
			// menu on it.
			registerForContextMenu(findViewById(R.id.imagen_detalle_cargada));
			if (es_nuevo == false) {
				poner_datos_en_editext();
				cargar_imagenes();
			}

		} catch (Throwable t) {
			Configuracion.sacar_error(actividad, t.toString() + "Asuntos_detalle.onCreate");
		}
	}

	@Override
	protected void onDestroy() {
		// The global handler is restored only if it is still this activity's own, so a handler
		// that something else installed later is left in place.
		if (Thread.getDefaultUncaughtExceptionHandler() == manejador_propio) Thread.setDefaultUncaughtExceptionHandler(manejador_previo);
		super.onDestroy();
	}

	private Thread.UncaughtExceptionHandler manejador_previo = null;
	private Thread.UncaughtExceptionHandler manejador_propio = null;

	/**
	 * Request codes that onActivityResult uses to tell the picker result from the camera result.
	 */
	private static int TAKE_PICTURE = 1;
	private static int SELECT_PICTURE = 2;

	/**
	 * Set before the camera is launched and read again when its result arrives, since both must
	 * refer to the same file.
	 */
	private String new_file_name = "";

	/**
	 * A gallery result gets a new target path in the images folder; a camera result keeps the one
	 * that menu_click_camara gave the camera. Images are tied to item.id, so an unsaved record
	 * stores them under id 0.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// For a picker result the target path is chosen here, before resultCode is checked.
			if (requestCode == SELECT_PICTURE) new_file_name = Funciones_media.carpeta_imagenes(actividad) + Funciones_media.nuevo_nombre_imagen(actividad);
			if (requestCode == TAKE_PICTURE) {
				if (resultCode == RESULT_OK) {
					// When the camera returns a data Intent and nothing exists at new_file_name,
					// the path is taken from a "data" string extra; without that extra, no image
					// row is stored.
					if (data != null && !new File(new_file_name).exists()) {
						if (data.getStringExtra("data") != null) {
							new_file_name = data.getStringExtra("data");
							Item_imagenes imagen = new Item_imagenes(0, 1, item.id, new_file_name);
							Base_datos_funciones.guardar_imagen(actividad, imagen);
						}
					} else {
						// Constructing this client starts the scan: the instance initializer
						// connects, onMediaScannerConnected scans new_file_name, and
						// onScanCompleted disconnects. This branch runs when the camera returns no
						// data Intent or has written the file at the EXTRA_OUTPUT path.
						new MediaScannerConnection.MediaScannerConnectionClient() {
							// Kept so that both callbacks can scan and then disconnect through the
							// same connection.
							private MediaScannerConnection msc = null;
							{
								msc = new MediaScannerConnection(getApplicationContext(), this);
								msc.connect();
							}

							public void onMediaScannerConnected() {
								msc.scanFile(new_file_name, null);
							}

							public void onScanCompleted(String path, Uri uri) {
								msc.disconnect();
							}
						};
						// The row is stored at once; the scan runs through the callbacks and does
						// not hold up the save.
						Item_imagenes imagen = new Item_imagenes(0, 1, item.id, new_file_name);
						Base_datos_funciones.guardar_imagen(actividad, imagen);
					}
				}
			} else if ((requestCode == SELECT_PICTURE) && (resultCode == RESULT_OK)) {
				Uri selectedImage = data.getData();
				try {
					// The DATA column gives a filesystem path; the file is then copied in 1 KB
					// chunks into new_file_name. If either file can't be opened, the
					// FileNotFoundException is reported and no image row is stored.
					Cursor cursor = getContentResolver().query(selectedImage, new String[] { MediaStore.Images.ImageColumns.DATA },
							null, null, null);
					String url_imagen_seleccionada;
					try {
						// If the query returns no row, getString throws and the outer catch
						// reports a general error, so no copy is made.
						cursor.moveToFirst();
						url_imagen_seleccionada = cursor.getString(0);
					} finally {
						cursor.close();
					}
					InputStream in = new FileInputStream(url_imagen_seleccionada);
					try {
						OutputStream out = new FileOutputStream(new_file_name);
						try {
							byte[] buf = new byte[1024];
							int len;
							// read returns -1 at end of stream, which ends the loop.
							while ((len = in.read(buf)) > 0) {
								out.write(buf, 0, len);
							}
						} finally {
							out.close();
						}
					} finally {
						in.close();
					}

					Item_imagenes imagen = new Item_imagenes(0, 1, item.id, new_file_name);
					Base_datos_funciones.guardar_imagen(actividad, imagen);

				} catch (FileNotFoundException e) {
					Configuracion.sacar_error(actividad, e.toString() + "Asuntos_detalle.onActivityResult");
				}

			}
			// The gallery reloads after any OK result, even when no image row was added.
			if (resultCode == RESULT_OK) {
				cargar_imagenes();
			}
		} catch (Exception e) {
			// Any other exception, such as an empty cursor, is reported with a fixed message and
			// no detail.
			Configuracion.sacar_error(actividad, "Base_datos_detalle.onActivityResult");
		}
	}

	public Menu mi_menu = null;
	public SubMenu mi_submenu = null;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, 0, 0, "Guardar").setIcon(R.drawable.ic_action_accept).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		SubMenu sub = menu.addSubMenu(0, -1, 2, "");
		sub.setIcon(R.drawable.ic_action_overflow);
		sub.add(0, 1, 1, "Cancelar");
		sub.add(0, 10, 1, "Cancelar y crear nuevo");
		if (es_nuevo == false) {
			sub.add(0, 2, 2, "Añadir Imagen");
			sub.add(0, 7, 3, "Compartir");
			sub.add(0, 8, 4, "Imprimir en PDF");
			sub.add(0, 3, 5, "Eliminar");
		}
		sub.add(0, 9, 10, "Ayuda e instrucciones");
		MenuItem subplusone = sub.getItem();
		subplusone.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
		mi_menu = menu;
		mi_submenu = sub;
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu is rebuilt each time it is shown, so it reflects es_nuevo after a save or
		// crear_nuevo.
		menu.clear();
		return onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menu_item) {
		boolean returned = false;
		switch (menu_item.getItemId()) {
		case 0: {
			click_guardar(null);
			returned = true;
			break;
		}
		case 1: {
			click_cancelar(null);
			returned = true;
			break;
		}
		case 2: {
			openContextMenu(findViewById(R.id.imagen_detalle_cargada));
			returned = true;
			break;
		}
		case 3: {
			// Deletes the stored record for item.id; the activity itself is not closed here.
			Asuntos_funciones.eliminar_asunto(actividad, item.id);
			returned = true;
			break;
		}
		case 6: {
			returned = true;
			break;
		}
		case 7: {
			// Named from the title as Base_datos_detalle.click_compartir names a record's copy.
			String nombre = item.descripcion.length() > 20 ? item.descripcion.substring(0, 20) : item.descripcion;
			// Example: the title "Robo en Calle Mayor 12" has 22 characters; its first 20 are
			// "Robo en Calle Mayor ", which becomes "robo_en_calle_mayor_".
			Backups.exportar_bd2_solo_asunto(actividad, nombre.toLowerCase().replaceAll(" ", "_"), item);
			returned = true;
			break;
		}
		case 8: {
			Pdf.crear_pdf_asunto(actividad, item);
			returned = true;
			break;
		}
		case 9: {
			Configuracion.mostrar_ayuda(this, 1);
			returned = true;
			break;
		}
		case 10: {
			crear_nuevo();
			returned = true;
			break;
		}
		default: {
			returned = super.onOptionsItemSelected(menu_item);
			break;
		}
		}
		return returned;
	}

	/**
	 * Context item ids overlap the options-menu ids; 0, 1 and 5 to 7 are acted on (4 is not: a
	 * gestión has no main picture), and 5 to 7 use imagen_pulsada, which the long-click listener
	 * sets before opening this menu.
	 */
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		if (v.getId() == R.id.imagen_detalle_cargada) {
			menu.setHeaderTitle("Nueva imagen:");
			menu.add(0, 0, 0, "Galería");
			menu.add(0, 1, 1, "Cámara");
		} else {
			menu.add(0, 4, 0, "Marcar como principal");
			menu.add(0, 5, 1, "Ver imagen");
			menu.add(0, 6, 2, "Compartir");
			menu.add(0, 7, 3, "Eliminar imagen");
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem mitem) {
		// Starts true so each listed case consumes the click; id 4 and unknown ids fall through to
		// the default.
		boolean returned = true;
		switch (mitem.getItemId()) {
		case 0: {
			menu_click_galeria();
			break;
		}
		case 1: {
			menu_click_camara();
			break;
		}
		case 5: {
			abrir_imagen(imagen_pulsada);
			break;
		}
		case 6: {
			Intent enviar = new Intent(Intent.ACTION_SEND);
			enviar.setType("image/*");
			// The image is shared as a file URI built from its stored path.
			enviar.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagen_pulsada.imagen)));
			startActivity(Intent.createChooser(enviar, "Compartir imagen"));
			break;
		}
		case 7: {
			Base_datos_funciones.eliminar_imagen(actividad, imagen_pulsada, null);
			break;
		}
		default: {
			returned = super.onContextItemSelected(mitem);
			break;
		}
		}
		return returned;
	}

	protected void menu_click_galeria() {
		try {
			// The picked image comes back as a content Uri, which onActivityResult resolves to a
			// file path.
			Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(i, SELECT_PICTURE);
		} catch (Exception e) {
			Configuracion.sacar_error(actividad, "Base_datos_detalle.menu_click_galeria");
		}
	}

	protected void menu_click_camara() {
		try {
			Intent i_camara = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// A fresh name is created for every capture, so earlier photos are not overwritten.
			new_file_name = Funciones_media.carpeta_imagenes(actividad) + Funciones_media.nuevo_nombre_imagen(actividad);
			Uri output = Uri.fromFile(new File(new_file_name));
			i_camara.putExtra(MediaStore.EXTRA_OUTPUT, output);
			startActivityForResult(i_camara, TAKE_PICTURE);
		} catch (Exception e) {
			Configuracion.sacar_error(actividad, "Base_datos_detalle.menu_click_camara");
		}
	}

	/**
	 * Resets both the item and every widget to a blank record dated today. The gallery is reloaded
	 * with the blank item, so it shows whatever is stored for that item's id.
	 */
	public void crear_nuevo() {
		es_nuevo = true;
		item = new Item_asuntos(0, 0, "", "", 0, 0, "", "", 0, "");
		actualizar_textview_id();
		cargar_imagenes();
		cargar_spinner_tipos();
		edit_descripcion.setText("");
		edit_extra.setText("");
		check_marcado.setChecked(false);
		check_avisar.setChecked(false);
		Calendar c = Calendar.getInstance();
		datepicker_fecha.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		datepicker_fecha_aviso.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
	}

	/**
	 * Strips single and double quotes from item in place, so it must run after leer_layouts. The
	 * title must then be longer than 3 characters: "abcd" passes, "abc" fails, and "'ab'c" fails
	 * because it becomes "abc". A failure shows a Toast with duration 1, which is the long length.
	 */
	public boolean comprobar_campos() {
		boolean estan_correctos = true;
		String error = "Debe introducir un ";

		item.descripcion = item.descripcion.replace("'", "");
		item.extra = item.extra.replace("'", "");
		item.descripcion = item.descripcion.replace("\"", "");
		item.extra = item.extra.replace("\"", "");

		if (item.descripcion.length() <= 3) {
			error += "Título";
			estan_correctos = false;
		}

		if (estan_correctos != true) {
			Toast.makeText(getApplicationContext(), error, 1).show();
		}
		return estan_correctos;
	}

	public void click_cancelar(View botton) {
		finish();
	}

	/**
	 * leer_layouts runs first so the check sees the current form. The view is scrolled to the top
	 * whether or not the save succeeds.
	 */
	public void click_guardar(View botton) {
		leer_layouts();
		if (comprobar_campos()) {
			// The returned id becomes item.id, which images, sharing and the PDF then use.
			item.id = Asuntos_funciones.guardar_asunto(actividad, item);
			String mensaje_aviso = "El asunto se ha actualizado con exito.";
			if (es_nuevo == true) {
				mensaje_aviso = "El asunto se ha guardado con exito.";
				es_nuevo = false;
				actualizar_textview_id();
			}
			Toast.makeText(getApplicationContext(), mensaje_aviso, 0).show();
		}
		scroll.smoothScrollTo(0, 0);
	}

	/**
	 * Clears only the text fields and flags of item; the dates, the type and the widgets are left
	 * as they are.
	 */
	public void blanquear_item() {
		item.descripcion = "";
		item.extra = "";

		item.marcado = 0;
		item.avisar = 0;
	}

	/**
	 * DatePicker months are 0-based, hence the +1. Day and month are zero-padded to two digits, so
	 * March 5 becomes 05/03/yyyy in the form dd/MM/yyyy that guardar_asunto expects.
	 */
	public void leer_layouts() {
		// The spinner position (0 to 3) is stored directly as idtipo, and cargar_spinner_tipos
		// selects the same position when it loads.
		item.idtipo = spinner_tipos.getSelectedItemPosition();
		item.descripcion = edit_descripcion.getText().toString();
		item.extra = edit_extra.getText().toString();

		String fecha_dia = Integer.toString(datepicker_fecha.getDayOfMonth());
		String fecha_mes = Integer.toString(datepicker_fecha.getMonth() + 1);
		String fecha_anio = Integer.toString(datepicker_fecha.getYear());
		if (fecha_mes.length() < 2) {
			fecha_mes = "0" + fecha_mes;
		}
		if (fecha_dia.length() < 2) {
			fecha_dia = "0" + fecha_dia;
		}
		item.fecha = fecha_dia + "/" + fecha_mes + "/" + fecha_anio;
		item.anio = Integer.parseInt(fecha_anio);

		if (check_marcado.isChecked()) {
			item.marcado = 1;
		} else {
			item.marcado = 0;
		}

		if (check_avisar.isChecked()) {
			item.avisar = 1;
			String fecha_dia1 = Integer.toString(datepicker_fecha_aviso.getDayOfMonth());
			String fecha_mes1 = Integer.toString(datepicker_fecha_aviso.getMonth() + 1);
			String fecha_anio1 = Integer.toString(datepicker_fecha_aviso.getYear());
			if (fecha_mes1.length() < 2) {
				fecha_mes1 = "0" + fecha_mes1;
			}
			if (fecha_dia1.length() < 2) {
				fecha_dia1 = "0" + fecha_dia1;
			}
			// The screen has no time field: the alert keeps the time that the gestión had.
			item.fecha_aviso = fecha_dia1 + "/" + fecha_mes1 + "/" + fecha_anio1 + (item.fecha_aviso.length() > 10 ? item.fecha_aviso.substring(10) : "");
		} else {
			item.avisar = 0;
			// Without an alert, the alert date copies the main date and any time part is dropped.
			item.fecha_aviso = item.fecha;
		}

	}

	/**
	 * Dates are parsed by fixed positions in dd/MM/yyyy: for "05/03/yyyy", day = 5 from 0-2, month
	 * index = 3 - 1 = 2 from 3-5, and the year comes from 6-10. A shorter string throws, and the
	 * Toast reports it, leaving the widgets after that point unset.
	 */
	public void poner_datos_en_editext() {
		try {
			// Depends on cargar_spinner_tipos having set the adapter beforehand.
			spinner_tipos.setSelection(item.idtipo);
			
			edit_descripcion.setText(item.descripcion);
			edit_extra.setText(item.extra);

			datepicker_fecha.init(Integer.parseInt(item.fecha.substring(6, 10)),
					Integer.parseInt(item.fecha.substring(3, 5)) - 1, Integer.parseInt(item.fecha.substring(0, 2)), null);
			try {
				datepicker_fecha.setCalendarViewShown(false);
			} catch (Throwable error) {
			}

			check_marcado.setChecked(item.esta_marcado());
			check_avisar.setChecked(item.tiene_que_avisar());

			// Only the first 10 characters are read, so a time suffix on fecha_aviso is ignored
			// here but kept by leer_layouts.
			datepicker_fecha_aviso.init(Integer.parseInt(item.fecha_aviso.substring(6, 10)),
					Integer.parseInt(item.fecha_aviso.substring(3, 5)) - 1, Integer.parseInt(item.fecha_aviso.substring(0, 2)), null);
			try {
				datepicker_fecha_aviso.setCalendarViewShown(false);
			} catch (Throwable error) {
			}

		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "ERROR poner_datos_en_editext(): " + e.toString(), 1).show();
		}
	}

	public void actualizar_textview_id() {
		TextView text_detalle_id = (TextView) findViewById(R.id.text_detalle_id);
		if (es_nuevo == true) {
			text_detalle_id.setText("ID: NUEVO");
		} else {
			text_detalle_id.setText("ID: " + item.valor_id_string_larga());
		}
	}

	public void cargar_imagenes() {
		// Clearing the views first keeps a reload from adding duplicate thumbnails.
		layout_galeria.removeAllViews();
		ArrayList<Item_imagenes> list_imagenes = Asuntos_funciones.leer_imagenes(actividad, item.id);
		for (Item_imagenes imagen : list_imagenes) {
			layout_galeria.addView(insertar_imagen(imagen));
		}
	}

	public Item_imagenes imagen_pulsada = null;

	/**
	 * Builds a 200x200 px cell holding one thumbnail. The padding is 5 dp converted to pixels, so
	 * a density of 2.0 gives 10 px. A click opens the image in a viewer, and a long click opens
	 * the image context menu.
	 */
	public View insertar_imagen(final Item_imagenes item_imagen) {
		Integer tamanio_imagen = 200;
		Bitmap bm = decodeSampledBitmapFromUri(item_imagen.imagen, tamanio_imagen, tamanio_imagen);

		LinearLayout layout = new LinearLayout(getApplicationContext());
		layout.setLayoutParams(new ViewGroup.LayoutParams(tamanio_imagen, tamanio_imagen));
		layout.setGravity(Gravity.CENTER);

		final ImageView imageView = new ImageView(getApplicationContext());
		imageView.setLayoutParams(new ViewGroup.LayoutParams(tamanio_imagen, tamanio_imagen));
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setImageBitmap(bm);

		int paddingPixel = 5;
		float density = getResources().getDisplayMetrics().density;
		int paddingDp = (int) (paddingPixel * density);
		imageView.setPadding(paddingDp, paddingDp, paddingDp, paddingDp);
		imageView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				abrir_imagen(item_imagen);
			}
		});
		imageView.setOnLongClickListener(new View.OnLongClickListener() {
			public boolean onLongClick(View arg0) {
				// Must be set before openContextMenu, because onContextItemSelected acts on
				// imagen_pulsada.
				imagen_pulsada = item_imagen;
				openContextMenu(imageView);
				return true;
			}
		});
		registerForContextMenu(imageView);
		layout.addView(imageView);
		return layout;
	}

	public Bitmap decodeSampledBitmapFromUri(String path, int reqWidth, int reqHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This pass only fills outWidth and outHeight. If the file cannot be decoded, the final
		// call returns null and the ImageView shows no bitmap.
		BitmapFactory.decodeFile(path, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * The smaller side picks the factor. For 4000x3000 with 200x200 requested, round(3000/200) =
	 * 15, which the decoder rounds down to the power of two 8. For 250x180, only the width exceeds
	 * 200, and round(180/200) = 1, so the image is not reduced.
	 */
	public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			// Calculate ratios of height and width to requested height and
			// width
			if (width > height) {
				inSampleSize = Math.round((float) height / (float) reqHeight);
			} else {
				inSampleSize = Math.round((float) width / (float) reqWidth);
			}
		}
		return inSampleSize;
	}

	/**
	 * A file URI with an image MIME type is handed to a viewer; if none is available,
	 * startActivity throws and the catch reports it.
	 */
	public void abrir_imagen(Item_imagenes item_imagen) {
		try {
			Intent intent = new Intent();
			intent.setAction(android.content.Intent.ACTION_VIEW);
			File file = new File(item_imagen.imagen);
			intent.setDataAndType(Uri.fromFile(file), "image/*");
			startActivity(intent);

		} catch (Exception e) {
			Configuracion.sacar_error(actividad, "Asuntos_detalle.abrir_imagen");
		}
	}

	/**
	 * Both a click and gaining focus open the date dialog, so keyboard navigation into the field
	 * also shows it.
	 */
	public void cargar_evento_edittext_fecha_nacimiento() {
		EditText edit_fecha_nacimiento = (EditText) findViewById(R.id.edit_fecha_nacimiento);
		edit_fecha_nacimiento.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pedir_fecha_nacimiento();
			}
		});

		edit_fecha_nacimiento.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					pedir_fecha_nacimiento();
				}
			}
		});
	}

	public void pedir_fecha_nacimiento() {
		// The initial date given here is replaced by today through updateDate before the dialog is
		// shown.
		DatePickerDialog dateDlg = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

				Time chosenDate = new Time();
				// monthOfYear is 0-based, as Time.set expects; the result is shown as dd/MM/yyyy.
				chosenDate.set(dayOfMonth, monthOfYear, year);
				long dtDob = chosenDate.toMillis(true);

				@SuppressWarnings("deprecation")
				CharSequence strDate = DateFormat.format("dd/MM/yyyy", dtDob);

				EditText edit_fecha_nacimiento = (EditText) findViewById(R.id.edit_fecha_nacimiento);
				edit_fecha_nacimiento.setText(strDate.toString());

			}
		}, 2011, 0, 1);

		dateDlg.setMessage("Selecciona Fecha Nacimiento");
		Calendar cal = Calendar.getInstance();

		int iDay = cal.get(Calendar.DAY_OF_MONTH);
		int iMonth = cal.get(Calendar.MONTH);
		int iYear = cal.get(Calendar.YEAR);

		dateDlg.updateDate(iYear, iMonth, iDay);
		dateDlg.show();
	}

	public void cargar_spinner_tipos() {
		// Spinner positions 0 to 3 hold the type names for indices 1 to 4 from Configuracion.
		String[] array_tipos = { Configuracion.get_gestiones_tipo(actividad, 1), Configuracion.get_gestiones_tipo(actividad, 2),
				Configuracion.get_gestiones_tipo(actividad, 3), Configuracion.get_gestiones_tipo(actividad, 4) };
		ArrayAdapter<String> adaptador = new ArrayAdapter<String>(actividad, android.R.layout.simple_spinner_item, array_tipos);
		adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_tipos.setAdapter(adaptador);
		// An idtipo of 0 keeps the adapter's default first position, which is the same as
		// selecting 0.
		if (item.idtipo > 0) {
			spinner_tipos.setSelection(item.idtipo);
		}
	}

}
