/*
 * Started service that, on each start, reloads the subjects that have alerts. For each subject
 * whose alarm is due, it first clears that subject's alarm flag and then posts a notification that
 * opens the subject listing on that subject's date. The notification makes a sound, vibrates and
 * flashes the LED. Any exception ends the pass without being reported, so alerts after the failing
 * one are not posted on that start.
 */
package app.cq.policial2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

public class Asuntos_servicio_alertas extends Service
{
	private Context context = null;
	private NotificationManager mManager;
	private ArrayList<Item_asuntos> items = null;

	@Override
	public IBinder onBind(Intent arg0) 
	{
		// Returning null means clients cannot bind; the service only does work through start
		// requests.
		return null;
	}

	@Override
	public void onCreate() 
	{
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) 
	{
		super.onStart(intent, startId);
		try
		{
			context = getApplicationContext();
			// The list is read again on every start, so each start sees the current alarm flags.
			items = Asuntos_funciones.get_arraylist_asuntos_con_alertas(context);
			// LANZAR LA NOTIFICACION.
			for(Integer cont=0; cont <  items.size(); cont++)
			{
				if(items.get(cont).tiene_que_saltar_alarma())
				{
					// PRIMERO DESACTIVAMOS EL campo 'ACTIVAR' en el asunto para que no vuelva a saltar.
					Asuntos_funciones.desactivar_alarma(context, items.get(cont).id);
					// TITULO, TEXTO Y ICONO PARA LA ALERTA.
					CharSequence contentTitle = "Aviso: " + items.get(cont).descripcion;
					CharSequence contentText = "Pulse aquí para más información";
					
					mManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
					Intent notIntent = new Intent(context, Asuntos_listado.class);

					Bundle bundle = new Bundle();
					// The listing activity receives the subject's date as three int extras: dia,
					// mes and anio.
					bundle.putInt("dia", items.get(cont).get_dia());
					bundle.putInt("mes", items.get(cont).get_mes());
					bundle.putInt("anio", items.get(cont).get_anio());
					notIntent.putExtras(bundle);

		    		Notification notification = new Notification(R.drawable.ic_launcher, contentTitle, System.currentTimeMillis());
		    		// With CLEAR_TOP and SINGLE_TOP, a listing already on top of the task is
		    		// reused rather than a second copy being stacked.
		    		notIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		    		// The subject id is the request code, so each alert keeps its own PendingIntent
		    		// and opens the day of its own subject.
		    		PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), items.get(cont).id, notIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		    		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		    		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
		    		
		        	Notification.Builder builder = new Notification.Builder(context);
		        	// In the vibration pattern the first value is the wait before vibrating, then
		        	// on and off alternate, each lasting 1000 ms; the red light turns on for 3000
		        	// ms and off for 3000 ms.
		        	builder.setContentTitle(contentTitle).setContentText(contentText)
		        		.setSmallIcon(R.drawable.ic_launcher).setContentIntent(contentIntent)
		            	.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
		            	.setVibrate(new long[] {1000, 1000, 1000, 1000, 1000})
		            	.setLights(Color.RED, 3000, 3000);
		        	
		        	Notification mNotification = builder.build();
		        	
		        	// Auto-cancel removes the notification once the user taps it.
		        	mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
		        	// The subject id is also the notification id, so a later alert for the same
		        	// subject replaces its earlier notification instead of adding another.
		        	mManager.notify(items.get(cont).id, mNotification);
				}
			}
		}catch(Exception ex) { }
		
	}

	@Override
	public void onDestroy() 
	{
		super.onDestroy();
	}

}
