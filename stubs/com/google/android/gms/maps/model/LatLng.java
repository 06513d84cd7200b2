// Stands in for Google Play services (com.google.android.gms.maps.model.LatLng), which can't be had here.
// Holds the two coordinates exactly as given.
package com.google.android.gms.maps.model;

public class LatLng {

	public final double latitude;
	public final double longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
