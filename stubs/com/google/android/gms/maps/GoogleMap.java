// Stands in for Google Play services (com.google.android.gms.maps.GoogleMap), which can't be had here.
// Keeps what it is given and draws nothing: the markers until clear(), the camera position that animateCamera
// sets, the map type, the my-location flag, the UI settings and the listeners.
package com.google.android.gms.maps;

import java.util.ArrayList;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap {

	public static final int MAP_TYPE_NORMAL = 1;
	public static final int MAP_TYPE_SATELLITE = 2;
	public static final int MAP_TYPE_TERRAIN = 3;
	public static final int MAP_TYPE_HYBRID = 4;

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	public interface OnMarkerDragListener {
		void onMarkerDragStart(Marker marker);
		void onMarkerDrag(Marker marker);
		void onMarkerDragEnd(Marker marker);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	public interface OnMapLongClickListener {
		void onMapLongClick(LatLng point);
	}

	public interface OnCameraChangeListener {
		void onCameraChange(CameraPosition position);
	}

	public interface OnMyLocationButtonClickListener {
		boolean onMyLocationButtonClick();
	}

	ArrayList<Marker> marcadores = new ArrayList<Marker>();
	CameraPosition camara = new CameraPosition.Builder().target(new LatLng(0, 0)).build();
	int tipo_mapa = MAP_TYPE_NORMAL;
	boolean mi_posicion;
	UiSettings ajustes = new UiSettings();

	OnMarkerClickListener escuchador_marcador;
	OnInfoWindowClickListener escuchador_ventana;
	OnMarkerDragListener escuchador_arrastre;
	OnMapClickListener escuchador_click;
	OnMapLongClickListener escuchador_click_largo;
	OnCameraChangeListener escuchador_camara;
	OnMyLocationButtonClickListener escuchador_boton_mi_posicion;

	public void clear() {
		marcadores.clear();
	}

	public Marker addMarker(MarkerOptions opciones) {
		Marker m = new Marker(opciones);
		marcadores.add(m);
		return m;
	}

	public void setMapType(int tipo) {
		tipo_mapa = tipo;
	}

	private final Handler hilo_principal = new Handler(Looper.getMainLooper());
	private CameraUpdate movimiento_pendiente;
	private final Runnable mover = new Runnable() {
		public void run() {
			mover_camara(movimiento_pendiente);
		}
	};

	/**
	 * As on a real map, the move ends later, on the main thread: until then getCameraPosition answers the camera
	 * as it was, and a newer move replaces one that has not ended yet.
	 */
	public void animateCamera(CameraUpdate cu) {
		movimiento_pendiente = cu;
		hilo_principal.removeCallbacks(mover);
		hilo_principal.post(mover);
	}

	/**
	 * newCameraPosition takes the whole position; newLatLngZoom the target and zoom, keeping the bearing;
	 * newLatLngBounds the centre of the bounds, keeping zoom and bearing (nothing is drawn to fit them to).
	 */
	private void mover_camara(CameraUpdate cu) {
		if (cu.posicion != null)
			camara = cu.posicion;
		else if (cu.destino != null)
			camara = new CameraPosition.Builder().target(cu.destino).zoom(cu.zoom).bearing(camara.bearing).build();
		else {
			LatLngBounds b = cu.limites;
			LatLng centro = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2, (b.southwest.longitude + b.northeast.longitude) / 2);
			camara = new CameraPosition.Builder().target(centro).zoom(camara.zoom).bearing(camara.bearing).build();
		}
	}

	public CameraPosition getCameraPosition() {
		return camara;
	}

	public void setMyLocationEnabled(boolean b) {
		mi_posicion = b;
	}

	public UiSettings getUiSettings() {
		return ajustes;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener l) {
		escuchador_marcador = l;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) {
		escuchador_ventana = l;
	}

	public void setOnMarkerDragListener(OnMarkerDragListener l) {
		escuchador_arrastre = l;
	}

	public void setOnMapClickListener(OnMapClickListener l) {
		escuchador_click = l;
	}

	public void setOnMapLongClickListener(OnMapLongClickListener l) {
		escuchador_click_largo = l;
	}

	public void setOnCameraChangeListener(OnCameraChangeListener l) {
		escuchador_camara = l;
	}

	public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener l) {
		escuchador_boton_mi_posicion = l;
	}
}
