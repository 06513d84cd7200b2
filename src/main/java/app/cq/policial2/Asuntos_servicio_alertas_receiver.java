/*
 * Broadcast receiver that answers every intent it receives by starting the alert service, which
 * does the actual alarm check.
 */
package app.cq.policial2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Asuntos_servicio_alertas_receiver extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		Intent service1 = new Intent(context, Asuntos_servicio_alertas.class);
		context.startService(service1);
	}

}
