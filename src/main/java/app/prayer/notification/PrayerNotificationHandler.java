/*
 * Builds one alarm notification for the next time of each prayer whose sound mode is not SILENT,
 * using the current city from LocationTracker and prayers read from Realm. Lifecycle calls switch
 * LocationTracker between background and foreground updates and re-arm the next alarm through
 * AlarmScheduler. When an alarm fires, showNotification either posts the notification directly or,
 * for ATHAN prayers, binds PrayerAudioService through PrayerServiceConnection, which hands over
 * the notification and prayer before starting the service in the foreground.
 */
package app.prayer.notification;

import app.prayer.alarm.BaseNotification;
import app.prayer.alarm.AppModule;
import app.data.AlarmScheduler;
import app.data.AppDatabase;
import app.data.LocationTracker;
import app.data.ObjectSaveTransaction;
import app.prayer.sound.PrayerSoundMode;
import app.util.UtilsKt;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.core.ui.HomeActivity;
import com.dorrano.hisnulmuslim.modules.prayer.entity.City;
import com.dorrano.hisnulmuslim.modules.prayer.entity.Country;
import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer;
import com.dorrano.hisnulmuslim.modules.prayer.service.PrayerAudioService;
import com.dorrano.hisnulmuslim.modules.settings.entity.Setting;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public final class PrayerNotificationHandler extends AppModule {

	@Override
	public List<BaseNotification> getReceivers() {
		// Without a resolved city there is no location for the text, so no notifications are built
		// at all.
		if (LocationTracker.Companion.getCityLiveData().getValue() == null) { return CollectionsKt.emptyList(); }

		//get prayers with notifications enabled
		List<Prayer> allPrayers = AppDatabase.getRealm()
			.copyFromRealm(AppDatabase.getRealm().where(Prayer.class).findAll());
		List<Prayer> prayers = new ArrayList<>();
		for (Prayer prayer : allPrayers) {
			if (prayer.getAthan() != PrayerSoundMode.SILENT) {
				prayers.add(prayer);
			}
		}

		List<BaseNotification> notifications = new ArrayList<>(UtilsKt.collectionSizeOrDefault(prayers, 10));
		for (Prayer prayer : prayers) {

			// Starts at "now"; if today's time for this prayer has already passed, the calendar
			// moves to tomorrow. For example, at 20:00 a 05:00 prayer has passed, so tomorrow's
			// date is passed to getPrayerTime.
			GregorianCalendar prayerTime = new GregorianCalendar();
			if (prayer.getPrayerTime().before(prayerTime)) {
				prayerTime.add(Calendar.DATE, 1);
			}

			Calendar time = prayer.getPrayerTime(prayerTime);

			String cityName = null;
			City city = LocationTracker.Companion.getCityLiveData().getValue();
			if (city != null) {
				cityName = city.getName();
			}
			String timeStr = new SimpleDateFormat("mm : hh", new Locale("ar"))
				.format(time.getTimeInMillis());

			// id 2 is sunrise
			String title;
			// The id 2 prayer gets its bare name as title and a text that omits the name argument.
			if (prayer.getId() == 2L) {
				title = prayer.getName();
			} else {
				title = appContext.getString(R.string.notification_title_prayer, prayer.getName());
			}
			String text;
			if (prayer.getId() == 2L) {
				text = appContext.getString(R.string.notification_text_prayer_shuruq, cityName, timeStr);
			} else {
				text = appContext.getString(R.string.notification_text_prayer, prayer.getName(), cityName, timeStr);
			}

			androidx.media.app.NotificationCompat.MediaStyle mediaStyle =
				new androidx.media.app.NotificationCompat.MediaStyle();
			// 1984 marks the arguments left at their defaults
			BaseNotification notification = new BaseNotification(prayer.getId(), title, text, prayer.getName(), time,
				PrayerNotificationHandler.class, NotificationManager.IMPORTANCE_HIGH, true, true, true, new ArrayList<>(), mediaStyle, true);

			// The cancel action targets PrayerAudioService with the cancel action string;
			// FLAG_IMMUTABLE is needed because recent Android versions require an explicit
			// mutability flag on PendingIntents.
			Intent cancelIntent = new Intent(appContext, PrayerAudioService.class);
			cancelIntent.setAction("PRAYER_AUDIO_ACTION_CANCEL");
			PendingIntent cancelPendingIntent = PendingIntent.getService(appContext, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE);
			// Only ATHAN prayers play audio, so only they get a cancel button; index 0 makes that
			// single action visible in the compact media layout.
			if (prayer.getAthan() == PrayerSoundMode.ATHAN) {
				notification.getActions().add(new NotificationCompat.Action(R.drawable.ic_cancel_filled,
					appContext.getString(R.string.cancel), cancelPendingIntent));
				mediaStyle.setShowActionsInCompactView(0);
			}

			notifications.add(notification);
		}
		return notifications;
	}

	/**
	 * Background location updates keep the city current while prayer alarms are active.
	 */
	@Override
	public void start() {
		LocationTracker.Companion.getInstance(appContext).startBackgroundUpdates();
	}

	@Override
	public void stop() {
		// Switches back to foreground-only updates, then still re-arms the next alarm.
		LocationTracker.Companion.getInstance(appContext).stopBackgroundUpdates();
		LocationTracker.Companion.getInstance(appContext).startForegroundUpdates();

		new AlarmScheduler(appContext).scheduleNextAlarm();
	}

	@Override
	public void reset() {
		LocationTracker.Companion.getInstance(appContext).startBackgroundUpdates();

		new AlarmScheduler(appContext).scheduleNextAlarm();
	}

	/**
	 * When the city changed and auto location is on, saves the prayer method
	 * of the new city's country. Then schedules the next alarm.
	 *
	 * @param *old* Old city
	 * @param *newCity* Newly loaded city
	 */
	@Override
	public void onCityChanged(City old, City newCity, boolean force) {
		// areEqual also handles null, so a first load from no city to a city counts as a change.
		if (!Intrinsics.areEqual(old, newCity)) {

			if (Setting.loadSetting().isPrayerMethodAuto()) {
				Setting setting = Setting.loadSetting();
				Country country = newCity.getCountry();
				// Throws if the new city has no country, so auto method selection requires every
				// city to carry one.
				Intrinsics.checkNotNull(country);
				setting.setPrayerMethod(country.getPrayerMethod());

				AppDatabase.getRealm()
					.executeTransaction(new ObjectSaveTransaction(setting));
			}
		}

		// Runs even when the city is unchanged, so each call re-arms the next alarm.
		new AlarmScheduler(appContext).scheduleNextAlarm();
	}

	/**
	 * Opens the prayer tab of the home screen.
	 */
	@Override
	public void cancelAlarm(long prayerId) {
		Intent intent = new Intent(appContext, HomeActivity.class);
		// NEW_TASK is required because the activity is started from the application context, not
		// from an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("INTENT_EXTRA_HOME_TAB_ID", R.id.navigation_prayer);

		appContext.startActivity(intent);
	}

	@Override
	public void showNotification(Notification notification, long identifier, String tag) {
		//schedule next alarm
		new AlarmScheduler(appContext).scheduleNextAlarm();

		Prayer found = AppDatabase.getRealm().where(Prayer.class).equalTo("id", identifier).findFirst();
		Prayer prayer;
		if (found != null) {
			prayer = AppDatabase.getRealm().copyFromRealm(found);
		} else {
			prayer = null;
		}
		// Throws if no prayer has this id; the identifier is expected to be a prayer id from
		// getReceivers.
		Intrinsics.checkNotNull(prayer);

		if (prayer.getAthan() == PrayerSoundMode.ATHAN) {
			Intent intent = new Intent(this.appContext, PrayerAudioService.class);
			intent.setAction("PRAYER_AUDIO_ACTION_PLAY");

			PrayerServiceConnection connection = new PrayerServiceConnection(
				this,
				notification,
				prayer,
				intent
			);

			/* This method will call serviceConnection's onServiceConnected method asynchronously.
			 * This may not be called synchronous with result expectation. Hence, call in the
			 * callback method
			*/
			this.appContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
		} else {
			// SILENT prayers never get here since getReceivers skips them, so this posts the ALERT
			// notification without audio; the id is narrowed to int for the notification system.
			NotificationManagerCompat.from(this.appContext)
				.notify(tag, (int) identifier, notification);
		}
	}

	/**
	 * appContext, used throughout, is inherited from AppModule and set from this context.
	 */
	public PrayerNotificationHandler(Context context) {
		super(context);
	}

}
