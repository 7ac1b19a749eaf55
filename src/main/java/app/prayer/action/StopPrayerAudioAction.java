/*
 * A no-argument Kotlin callback (arity 0, hence super(0)) that stops playback on its
 * PrayerAudioService, passing false, and returns Unit.
 */
package app.prayer.action;

import com.dorrano.hisnulmuslim.modules.prayer.service.PrayerAudioService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StopPrayerAudioAction extends Lambda<Unit> implements Function0<Unit> {

	public final PrayerAudioService service;

	@Override
	public Unit invoke() {
		service.stopPlayback(false);
		return Unit.INSTANCE;
	}

	public StopPrayerAudioAction(PrayerAudioService service) {
		super(0);
		this.service = service;
	}

}
