package app.prayer.notification;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer;
import com.dorrano.hisnulmuslim.modules.prayer.service.PrayerAudioService;

	/**
	 * A ServiceConnection that updates the [PrayerAudioService] with the
	 * appropriates properties (prayer name/notification details) and starts
	 * the service.
	 *
	 * @param *prayerNotificationHandler* The [PrayerNotificationHandler] hosting this
	 * connection
	 * @param *notification* The [Notification] to be displayed to the user
	 * @param *prayer* The [Prayer] which called for alarm
	 * @param *startIntent* The intent that will start the service after updating properties
	 */
	public final class PrayerServiceConnection implements ServiceConnection {

		public final PrayerNotificationHandler prayerNotificationHandler;
		public final Notification notification;
		public final Prayer prayer;
		public final Intent startIntent;

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// The cast assumes the bound service returns a PrayerAudioService.LocalBinder; any
			// other binder throws ClassCastException here.
			PrayerAudioService.LocalBinder binder = (PrayerAudioService.LocalBinder) service;
			// Null notification or prayer leaves the service's current value in place rather than
			// clearing it.
			if (notification != null) {
				binder.getService().setNotification(notification);
			}
			if (prayer != null) {
				binder.getService().setPrayer(prayer);
			}

			// The service is started only after its properties are set, so it never starts without
			// the notification and prayer it needs.
			ContextCompat.startForegroundService(prayerNotificationHandler.appContext, startIntent);

		}

		public PrayerServiceConnection(
			PrayerNotificationHandler prayerNotificationHandler,
			Notification notification,
			Prayer prayer,
			Intent startIntent
		) {
			this.prayerNotificationHandler = prayerNotificationHandler;
			this.notification = notification;
			this.prayer = prayer;
			this.startIntent = startIntent;
		}

		/**
		 * Nothing is undone on disconnect; the start request has already been sent.
		 */
		@Override
		public void onServiceDisconnected(ComponentName name) {}

	}
