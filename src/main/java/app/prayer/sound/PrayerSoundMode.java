/*
 * Per-prayer sound: SILENT prayers get no notification; only ATHAN plays audio.
 */
package app.prayer.sound;

public enum PrayerSoundMode {

	SILENT,
	ALERT,
	ATHAN

}
