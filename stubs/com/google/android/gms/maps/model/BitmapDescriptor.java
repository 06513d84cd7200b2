// Stands in for Google Play services (com.google.android.gms.maps.model.BitmapDescriptor), which can't be had here.
// Holds the drawable resource id of a marker icon.
package com.google.android.gms.maps.model;

public class BitmapDescriptor {

	final int recurso;

	BitmapDescriptor(int recurso) {
		this.recurso = recurso;
	}
}
