// Stands in for Google Play services (com.google.android.gms.maps.model.BitmapDescriptorFactory), which can't be had here.
// fromResource makes a BitmapDescriptor holding the drawable resource id.
package com.google.android.gms.maps.model;

public class BitmapDescriptorFactory {

	public static BitmapDescriptor fromResource(int recurso) {
		return new BitmapDescriptor(recurso);
	}
}
