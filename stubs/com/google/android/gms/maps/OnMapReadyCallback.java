// Stands in for Google Play services (com.google.android.gms.maps.OnMapReadyCallback), which can't be had here.
// Receives the GoogleMap that SupportMapFragment.getMapAsync hands on.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
	void onMapReady(GoogleMap map);
}
