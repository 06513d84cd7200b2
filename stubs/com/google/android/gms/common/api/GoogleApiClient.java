// Stands in for Google Play services (com.google.android.gms.common.api.GoogleApiClient), which can't be had here.
// The connection is to Android's own LocationManager: connect() reports onConnected to the callbacks on the main
// thread (onConnectionFailed when the device has no LocationManager); disconnect() stops the location updates that
// LocationServices.FusedLocationApi.requestLocationUpdates started through this client.
package com.google.android.gms.common.api;

import java.util.ArrayList;
import java.util.HashMap;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {

	public interface ConnectionCallbacks {
		void onConnected(Bundle connectionHint);
		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {
		void onConnectionFailed(ConnectionResult result);
	}

	public static class Builder {
		private Context contexto;
		private ArrayList<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();
		private ArrayList<OnConnectionFailedListener> fallos = new ArrayList<OnConnectionFailedListener>();

		public Builder(Context contexto) {
			this.contexto = contexto;
		}

		// Location is the only Api there is, so nothing needs to be kept.
		public Builder addApi(Api api) {
			return this;
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks c) {
			callbacks.add(c);
			return this;
		}

		public Builder addOnConnectionFailedListener(OnConnectionFailedListener l) {
			fallos.add(l);
			return this;
		}

		public GoogleApiClient build() {
			return new GoogleApiClient(contexto, callbacks, fallos);
		}
	}

	private final Context contexto;
	private final ArrayList<ConnectionCallbacks> callbacks;
	private final ArrayList<OnConnectionFailedListener> fallos;
	private final Handler hilo_principal = new Handler(Looper.getMainLooper());
	private boolean conectado = false;

	/** LocationManager of the connection; null while not connected. */
	public LocationManager location_manager = null;

	/** Android listeners registered through this client, by the LocationListener they hand fixes on to. */
	public final HashMap<Object, android.location.LocationListener> escuchadores = new HashMap<Object, android.location.LocationListener>();

	private final Runnable conectar = new Runnable() {
		public void run() {
			LocationManager lm = (LocationManager) contexto.getSystemService(Context.LOCATION_SERVICE);
			if (lm == null) {
				for (OnConnectionFailedListener l : fallos)
					l.onConnectionFailed(new ConnectionResult());
				return;
			}
			location_manager = lm;
			conectado = true;
			for (ConnectionCallbacks c : callbacks)
				c.onConnected(null);
		}
	};

	private GoogleApiClient(Context contexto, ArrayList<ConnectionCallbacks> callbacks, ArrayList<OnConnectionFailedListener> fallos) {
		this.contexto = contexto;
		this.callbacks = callbacks;
		this.fallos = fallos;
	}

	public void connect() {
		hilo_principal.post(conectar);
	}

	public void disconnect() {
		hilo_principal.removeCallbacks(conectar);
		if (location_manager != null)
			for (android.location.LocationListener l : escuchadores.values())
				location_manager.removeUpdates(l);
		escuchadores.clear();
		location_manager = null;
		conectado = false;
	}

	public boolean isConnected() {
		return conectado;
	}
}
