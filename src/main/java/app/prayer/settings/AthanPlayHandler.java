package app.prayer.settings;

import android.content.Context;
import android.media.MediaPlayer;

import app.data.PrayerScheduler;

import com.dorrano.hisnulmuslim.modules.prayer.entity.PrayerAthan;

import d.n;
import d.s.b.l;
import d.s.b.p;
import d.s.c.j_2;
import d.s.c.k_2;

public final class AthanPlayHandler extends k_2 implements p<PrayerAthan, Boolean, n> {
    public final AthanListFragment.AthanObserver owner;

    public AthanPlayHandler(AthanListFragment.AthanObserver athanObserver) {
        super(2);
        this.owner = athanObserver;
    }

    /**
     * The flag is true for a preview tap and false for a select tap.
     */
    @Override
    public Object b(Object obj, Object obj2) {
        PrayerAthan prayerAthan = (PrayerAthan) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        j_2.e(prayerAthan, "athan");
        if (booleanValue) {
            MediaPlayer mediaPlayer = this.owner.fragment.mediaPlayer;
            // Tapping the athan that is already playing stops it; any other tap starts that athan
            if ((mediaPlayer == null || !mediaPlayer.isPlaying() || !j_2.a((PrayerAthan) this.owner.fragment.selectedAthanModel.getSelectedAthan().d(), prayerAthan)) ? false : true) {
                AthanListFragment athanListFragment = this.owner.fragment;
                athanListFragment.stopAthanPreview();
            } else {
                AthanListFragment athanListFragment2 = this.owner.fragment;
                // The running preview stops before a new one starts, so two players never play at
                // once.
                athanListFragment2.stopAthanPreview();
                PrayerScheduler prayerScheduler = PrayerScheduler.INSTANCE;
                Context context = athanListFragment2.p0();
                j_2.d(context, "requireContext()");
                // The reset action stops the preview when playback ends; the selected athan is set
                // after the player starts.
                athanListFragment2.mediaPlayer = PrayerScheduler.playAthan(prayerScheduler, context, null, prayerAthan, new AthanResetAction(athanListFragment2), 2);
                athanListFragment2.selectedAthanModel.getSelectedAthan().i(prayerAthan);
            }
        } else {
            // Selection may have no listener; either way the dialog then closes.
            l<PrayerAthan, n> callback = this.owner.fragment.onAthanSelected;
            if (callback != null) {
                callback.c(prayerAthan);
            }
            this.owner.fragment.B0();
        }
        return n.a;
    }
}
