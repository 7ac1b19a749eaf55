/*
 * Renders one prayer row from a PrayerItemViewModel: an icon found by the prayer's key, the
 * formatted time, the prayer name, and an action icon chosen from the alarm mode. Setters record
 * changes in a bit mask and request a rebind. executeBindings snapshots and clears the mask,
 * derives every value from the view model only when its bit or the refresh bit is set, then writes
 * the values to the views.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.NoWhenBranchMatchedException;
import app.util.AppUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.prayer.entity.Prayer;

import app.data.ArabicTextHelper;
import app.prayer.ui.adapter.PrayerItemViewModel;
import kotlin.jvm.internal.Intrinsics;

public class PrayerItemBindingImpl extends PrayerItemBinding {

    public final RelativeLayout rootLayout;
    public final TextView nameView;

    /**
     * Bits: 1 view model, 2 click listener, 4 full refresh from invalidateAll.
     */
    public long mDirtyFlags;

    public PrayerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private PrayerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 root layout, 1 icon, 2 title, 3 name, 4 action button.
        super(bindingComponent, root, 0, (ImageButton) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        nameView = (TextView) bindings[3];
        nameView.setTag(null);
        actionButton.setTag(null);
        iconView.setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void setPrayerItem(PrayerItemViewModel prayerItem) {
        this.mPrayerItem = prayerItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        PrayerItemViewModel prayerItem;
        View.OnClickListener clickListener;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        prayerItem = mPrayerItem;
        clickListener = mClickListener;
        String nameViewText = null;
        Drawable drawable1 = null;
        String titleViewText = null;
        Drawable drawable = null;
        Prayer prayer = null;

        // Mask 5 is the view-model bit plus refresh; mask 6 below is the listener bit plus
        // refresh.
        long prayerItemDirtyFlags = dirtyFlags & 5;
        if (prayerItemDirtyFlags != 0) {
            if (prayerItem != null) {
                Prayer itemPrayer = prayerItem.prayer;
                Context context = prayerItem.context;
                // Both checks throw NullPointerException if the view model lacks a prayer or a
                // context.
                Intrinsics.checkNotNullParameter(itemPrayer, "prayer");
                Intrinsics.checkNotNullParameter(context, "context");
                // Prayer icon is looked up by resource name built from the prayer key
                int identifier = context.getResources()
                        .getIdentifier(AppUtils.newBuilder("ic_prayer_").append(itemPrayer.getKey()).toString(), "drawable",
                        context.getPackageName());
                // If no drawable has the built name, getIdentifier returns 0 and this lookup fails
                // instead of returning null.
                drawable = context.getDrawable(identifier);
                Intrinsics.checkNotNull(drawable);
                prayer = prayerItem.prayer;
                // The time string is written to the name view and the prayer name to the title
                // view, as the writes below show.
                titleViewText = prayer.getTimeText(prayerItem.timeFormat);
                int ordinal = prayerItem.prayer.getAlarmMode().ordinal();
                int actionIconId;
                // Alarm-mode ordinal 0 selects the alarm-off icon, 1 the alarm icon and 2 the
                // voice icon; any other ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        actionIconId = R.drawable.ic_voice;
                    } else {
                        actionIconId = R.drawable.ic_alarm;
                    }
                } else {
                    actionIconId = R.drawable.ic_alarm_off;
                }
                drawable1 = prayerItem.context.getDrawable(actionIconId);
            }
            // prayer stays null when the view model is null, so the name stays null and every view
            // below is cleared.
            if (prayer != null) {
                nameViewText = prayer.getName();
            }
        }
        long clickListenerDirtyFlags = dirtyFlags & 6;

        if (prayerItemDirtyFlags != 0) {
            ArabicTextHelper.setTime(nameView, titleViewText);
            actionButton.setImageDrawable(drawable1);
            iconView.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(titleView, nameViewText);
        }
        if (clickListenerDirtyFlags != 0) {
            // Only the action button takes clicks; the row itself gets no listener here.
            actionButton.setOnClickListener(clickListener);
        }
    }
}
