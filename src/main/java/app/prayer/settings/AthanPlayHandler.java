/*
 * Reacts to an athan row action in AthanListFragment: a preview request toggles playback, and any
 * other action reports the choice and closes the list. Playback state lives in the fragment's
 * mediaPlayer field and the selectedAthan live value. Together they decide whether a play tap
 * stops the audio or starts a new athan.
 */
package app.prayer.settings;

import android.content.Context;
import android.media.MediaPlayer;

import app.data.PrayerScheduler;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AthanPlayHandler extends Lambda<Unit> implements Function2<PrayerAthan, Boolean, Unit> {
    public final AthanListFragment fragment;

    public AthanPlayHandler(AthanListFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PrayerAthan prayerAthan, Boolean preview) {
        boolean booleanValue = preview.booleanValue();
        Intrinsics.checkNotNullParameter(prayerAthan, "athan");
        // True means the play control was tapped; false means the row itself was chosen.
        if (booleanValue) {
            MediaPlayer mediaPlayer = this.fragment.mediaPlayer;
            // Tapping the athan that is already playing stops it; any other tap starts that athan
            if ((mediaPlayer == null || !mediaPlayer.isPlaying() || !Intrinsics.areEqual(this.fragment.selectedAthanModel.getSelectedAthan().getValue(), prayerAthan)) ? false : true) {
                AthanListFragment athanListFragment = this.fragment;
                athanListFragment.stopAthanPreview();
            } else {
                AthanListFragment athanListFragment2 = this.fragment;
                // The current preview is stopped before a new player replaces the fragment's
                // mediaPlayer field.
                athanListFragment2.stopAthanPreview();
                PrayerScheduler prayerScheduler = PrayerScheduler.INSTANCE;
                Context context = athanListFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The AthanResetAction passed here calls stopAthanPreview when invoked. The
                // returned player is stored so the next tap can test isPlaying on it.
                athanListFragment2.mediaPlayer = prayerScheduler.playAthan(context, null, prayerAthan, new AthanResetAction(athanListFragment2));
                // Recording this athan as selected is what lets a second tap on the same row take
                // the stop branch.
                athanListFragment2.selectedAthanModel.getSelectedAthan().setValue(prayerAthan);
            }
        } else {
            // The selection callback is optional; when it is null the list still closes.
            Function1<? super PrayerAthan, Unit> callback = this.fragment.onAthanSelected;
            if (callback != null) {
                callback.invoke(prayerAthan);
            }
            this.fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
