/*
 * Fills a section card: the section's name goes to the title view, the separate title string goes
 * to the description view through ArabicTextHelper, and the icon goes to the image view. Setters
 * mark bits and request a rebind. executeBindings snapshots and clears the mask, then touches only
 * the views whose source bit, or the refresh bit, is set.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Section;

import app.data.ArabicTextHelper;

public class SectionBindingImpl extends SectionBinding {

    public final MaterialCardView cardView;
    public final LinearLayout contentLayout;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;

    /**
     * Bits: 1 section, 2 title string, 4 icon, 8 full refresh from invalidateAll.
     */
    public long mDirtyFlags;

    public SectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        // Slots 0 to 4 are the card, content layout, icon, title and description, and all five get
        // their tags cleared below.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
        cardView = (MaterialCardView) bindings[0];
        cardView.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        iconView = (AppCompatImageView) bindings[2];
        iconView.setTag(null);
        titleView = (TextView) bindings[3];
        titleView.setTag(null);
        descriptionView = (TextView) bindings[4];
        descriptionView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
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
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setSection(Section section) {
        this.mSection = section;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Section section;
        String title;
        Drawable icon;
        String sectionTitleText = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask under the lock keeps a setter called during this pass from losing
            // its bit.
            mDirtyFlags = 0;
        }
        section = mSection;
        title = mTitle;
        icon = mIcon;
        // Masks: 9 is section plus refresh, 10 is title plus refresh, 12 is icon plus refresh. For
        // example, after setSection and setIcon the mask is 5, so the title and icon views update
        // but the description view does not.
        long sectionDirtyFlags = dirtyFlags & 9;
        // A null section leaves the title view cleared.
        if (sectionDirtyFlags != 0 && section != null) {
            sectionTitleText = section.getName();
        }
        long titleDirtyFlags = dirtyFlags & 10;
        long iconDirtyFlags = dirtyFlags & 12;
        if (iconDirtyFlags != 0) {
            iconView.setImageDrawable(icon);
        }
        if (sectionDirtyFlags != 0) {
            TextViewBindingAdapter.setText(titleView, sectionTitleText);
        }

        if (titleDirtyFlags != 0) {
            // The title string is shown in the description view, not in the title view.
            ArabicTextHelper.Companion.setText(descriptionView, title, false);
        }
    }
}
