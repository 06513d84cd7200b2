// Stands in for Google Play services (com.google.android.gms.maps.model.Marker), which can't be had here.
// A marker that GoogleMap.addMarker made from its MarkerOptions: holds their position, title and icon;
// showInfoWindow marks its title bubble as shown (nothing is drawn).
package com.google.android.gms.maps.model;

public class Marker {

	private final LatLng posicion;
	private final String titulo;
	final BitmapDescriptor icono;
	boolean ventana_informacion_visible = false;

	public Marker(MarkerOptions opciones) {
		posicion = opciones.posicion;
		titulo = opciones.titulo;
		icono = opciones.icono;
	}

	public LatLng getPosition() {
		return posicion;
	}

	public String getTitle() {
		return titulo;
	}

	public void showInfoWindow() {
		ventana_informacion_visible = true;
	}
}
