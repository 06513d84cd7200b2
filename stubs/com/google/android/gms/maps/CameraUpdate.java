// Stands in for Google Play services (com.google.android.gms.maps.CameraUpdate), which can't be had here.
// Holds what CameraUpdateFactory was given; GoogleMap.animateCamera applies it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public class CameraUpdate {

	CameraPosition posicion;	// newCameraPosition
	LatLng destino;				// newLatLngZoom
	float zoom;
	LatLngBounds limites;		// newLatLngBounds
	int margen;
}
