// Stands in for Google Play services (com.google.android.gms.maps.model.MarkerOptions), which can't be had here.
// Holds position, title and icon; each setter changes the options themselves and returns them.
package com.google.android.gms.maps.model;

public class MarkerOptions {

	LatLng posicion;
	String titulo;
	BitmapDescriptor icono;

	public MarkerOptions position(LatLng posicion) {
		this.posicion = posicion;
		return this;
	}

	public MarkerOptions title(String titulo) {
		this.titulo = titulo;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icono) {
		this.icono = icono;
		return this;
	}
}
