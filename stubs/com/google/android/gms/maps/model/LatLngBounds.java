// Stands in for Google Play services (com.google.android.gms.maps.model.LatLngBounds), which can't be had here.
// Holds the south-west and north-east corners; the Builder widens itself to each point included.
package com.google.android.gms.maps.model;

public class LatLngBounds {

	public final LatLng southwest;
	public final LatLng northeast;

	LatLngBounds(LatLng southwest, LatLng northeast) {
		this.southwest = southwest;
		this.northeast = northeast;
	}

	public static final class Builder {
		private double sur = Double.POSITIVE_INFINITY;
		private double norte = Double.NEGATIVE_INFINITY;
		private double oeste = Double.POSITIVE_INFINITY;
		private double este = Double.NEGATIVE_INFINITY;

		public Builder include(LatLng punto) {
			sur = Math.min(sur, punto.latitude);
			norte = Math.max(norte, punto.latitude);
			oeste = Math.min(oeste, punto.longitude);
			este = Math.max(este, punto.longitude);
			return this;
		}

		public LatLngBounds build() {
			if (sur > norte) throw new IllegalStateException("no point was included");
			return new LatLngBounds(new LatLng(sur, oeste), new LatLng(norte, este));
		}
	}
}
