// Stands in for Google Play services (com.google.android.gms.maps.UiSettings), which can't be had here.
// Holds the settings it is given (nothing is drawn).
package com.google.android.gms.maps;

public class UiSettings {

	boolean controles_zoom;
	boolean boton_mi_posicion;
	boolean brujula;

	public void setZoomControlsEnabled(boolean b) {
		controles_zoom = b;
	}

	public void setMyLocationButtonEnabled(boolean b) {
		boton_mi_posicion = b;
	}

	public void setCompassEnabled(boolean b) {
		brujula = b;
	}
}
