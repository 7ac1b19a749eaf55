/*
 * Fills the next-prayer card from a NextPrayerViewModel: the prayer icon and name, the next prayer
 * time, a date from the model's UmmalquraCalendar, and a countdown. A progress bar shows how much
 * of the interval between the previous and the next prayer has passed. setPrayerItem sets bit 0x1
 * and invalidateAll sets bit 0x2. When either bit is set, executeBindings computes every value and
 * writes them all to the views. Prayer times come from the shared PrayerScheduler.INSTANCE, so the
 * card shows its state at the moment of binding.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import app.data.ArabicTextHelper;
import app.data.PrayerScheduler;
import app.nextprayer.ui.NextPrayerViewModel;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class PrayerCardBinding extends PrayerCardBaseBinding {
    public final static SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public final TextView dateView;
    public final TextView timeRemainingView;
    public final ContentLoadingProgressBar progressBar;
    public long dirtyFlags = -1L;

    static {
        // Places the two side layouts at slots 7 and 8 of the nine-slot array that mapBindings
        // fills. Slots 0 to 6 hold the root, name, time, icon, date, countdown and progress views,
        // cast by the constructor.
        viewIds.put(R.id.next_player_right, 7);
        viewIds.put(R.id.next_player_left, 8);
    }

    public PrayerCardBinding(DataBindingComponent t, View view) {
        this(t, view, ViewDataBinding.mapBindings(t, view, 9, null, viewIds));
    }

    // Receives the views mapped once by the public constructor
    private PrayerCardBinding(DataBindingComponent t, View view, Object[] resp) {
        super(t, view, 0, (LinearLayout) resp[8], (LinearLayout) resp[7], (ImageView) resp[3], (TextView) resp[1], (TextView) resp[2]);
        rootLayout = (RelativeLayout) resp[0];
        rootLayout.setTag(null);
        dateView = (TextView) resp[4];
        dateView.setTag(null);
        timeRemainingView = (TextView) resp[5];
        timeRemainingView.setTag(null);
        progressBar = (ContentLoadingProgressBar) resp[6];
        progressBar.setTag(null);
        icon.setTag(null);
        nameView.setTag(null);
        timeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPrayerItem(final NextPrayerViewModel prayerItem) {
        this.prayerItem = prayerItem;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Holds the milliseconds until the next prayer; it stays 0 when there is no item, so the
        // countdown then reads 00 : 00 : 00.
        long min;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            min = 0L;
            this.dirtyFlags = 0L;
        }
        final NextPrayerViewModel prayerItem = this.prayerItem;
        final long changed = dirtyFlags & 0x3L;
        Drawable drawable;
        UmmalquraCalendar calendar;
        String name;
        int intValue;
        String formatTime;
        if (changed != 0x0L) {
            Prayer prayer;
            if (prayerItem != null) {
                calendar = prayerItem.calendar;
                final Prayer iconPrayer = prayerItem.getPrayer();
                final Context context = prayerItem.context;
                Intrinsics.checkNotNullParameter(iconPrayer, "prayer");
                Intrinsics.checkNotNullParameter(context, "context");
                // The icon is found by name, ic_prayer_ plus the prayer's key, among the drawable
                // resources; checkNotNull throws if the drawable comes back null.
                final int identifier = context.getResources()
                        .getIdentifier(AppUtils.newBuilder("ic_prayer_").append(iconPrayer.getKey()).toString(), "drawable",
                        context.getPackageName());
                drawable = context.getDrawable(identifier);
                Intrinsics.checkNotNull(drawable);
                min = prayerItem.getMillisUntilNextPrayer();
                final double percent = 100;
                // Example: the previous prayer is 3 hours (10,800,000 ms) before the next one and
                // 45 minutes (2,700,000 ms) are left. That gives 2.7e6 / 1.08e7 * 100 = 25, so the
                // bar shows 100 - 25 = 75.
                final double remaining = prayerItem.getMillisUntilNextPrayer();
                final PrayerScheduler scheduler = PrayerScheduler.INSTANCE;
                final long nextPrayerTime = scheduler.getNextPrayerTime().getTimeInMillis();
                final GregorianCalendar now = new GregorianCalendar();
                Calendar previousPrayerTime;
                // When the previous prayer's time today is still ahead of now, the interval must
                // start from that prayer one day earlier.
                if (Prayer.getTime$default(scheduler.getPreviousPrayer(), null, 1, null).before(now)) {
                    previousPrayerTime = Prayer.getTime$default(scheduler.getPreviousPrayer(), null, 1, null);
                } else {
                    // Field 5 is Calendar.DATE, so this moves now back one day before asking the
                    // previous prayer for its time on that day.
                    now.add(5, -1);
                    previousPrayerTime = scheduler.getPreviousPrayer().getTime(now);
                }
                // Share of the time between the previous and the next prayer that has already passed
                intValue = 100 - (int) (remaining / (nextPrayerTime - previousPrayerTime.getTimeInMillis()) * percent);
                prayer = prayerItem.getPrayer();
                // The displayed time is the scheduler's next prayer time, formatted by the item's
                // prayer.
                formatTime = prayerItem.getPrayer().formatTime(scheduler.getNextPrayerTime());
            } else {
                // With no item every value stays empty or 0, and the views are cleared; the time
                // view is the exception and keeps its old text, because formatTime is null.
                intValue = 0;
                formatTime = null;
                drawable = null;
                prayer = null;
                calendar = null;
            }
            name = prayer != null ? prayer.getName() : null;
        } else {
            name = null;
            drawable = null;
            calendar = null;
            intValue = 0;
            formatTime = null;
        }
        if (changed != 0x0L) {
            final TextView dateText = this.dateView;
            final ArabicTextHelper.Companion helper = ArabicTextHelper.Companion;
            Intrinsics.checkNotNullParameter(dateText, "view");
            // calendar is null when there is no item, and the date then stays empty.
            if (calendar != null) {
                // The month name is written in Arabic.
                final int year = calendar.get(Calendar.YEAR);
                // The text is the day of the month, the month name and the year, joined by single
                // spaces.
                final String month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, new Locale("ar"));
                helper.setText(dateText, calendar.get(Calendar.DAY_OF_MONTH) + " " + month + " " + year, false);
            }
            final TextView remainingText = this.timeRemainingView;
            Intrinsics.checkNotNullParameter(remainingText, "view");
            // Hours wrap at 24, and minutes and seconds at 60. For example, min = 3,723,000 ms
            // gives hours 1, minutes 62 % 60 = 2 and seconds 3723 % 60 = 3, written as 03 : 02 :
            // 01.
            final long hours = min / 3600000 % 24;
            final long totalMinutes = min / 60000;
            final long sixty = 60;
            final long minutes = totalMinutes % sixty;
            final long seconds = min / 1000 % sixty;
            final StringBuilder builder = new StringBuilder();
            final long ten = 10;
            String secondsText;
            // Values below 10 get a leading zero, so each field always has two digits.
            if (seconds < ten) {
                secondsText = "0" + seconds;
            } else {
                secondsText = String.valueOf(seconds);
            }
            // Written as seconds : minutes : hours
            helper.setText(remainingText, builder.append(secondsText).append(" : ").append(minutes < ten ? "0" + minutes : String.valueOf(minutes)).append(" : ")
                    .append(hours < ten ? "0" + hours : String.valueOf(hours)).toString(), false);
            progressBar.setProgress(intValue);
            icon.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(nameView, name);
            // Skipped when formatTime is null, which leaves the time view with its previous text.
            if (formatTime != null) {
                ArabicTextHelper.setTime(timeView, formatTime);
            }
        }
    }
}
