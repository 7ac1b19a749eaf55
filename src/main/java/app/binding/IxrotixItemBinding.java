/*
 * Binds one supplication progress row to a card. The setters store the item or the click handler,
 * set a dirty bit and request a rebind; executeBindings later fills the texts, the repeat label
 * and the circular progress. On each item pass it also queries the Realm database for the category
 * that holds the supplication, so it can show the row's position out of the category size. Font
 * and size settings from ArabicTextHelper are applied once on the initial pass, before the texts
 * are set through the same helper.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.guilhe.views.CircularProgressView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Ixrotix;

import app.data.AppDatabase;
import app.data.ArabicTextHelper;
import app.ixrotix.list.IxrotixProgress;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Binding for one ixrotix row. Bit 1 is the item, bit 2 is the click handler, and bit 4 is
 * the initial pass.
 */
public class IxrotixItemBinding extends ProgressBinding {

    /**
     * Views found by id rather than by binding tag; the footer lands at index 10 of the bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    public final MaterialCardView mCardView;
    public final LinearLayout mRowLayout;
    public final MaterialTextView mTitleText;
    public final MaterialTextView mSubtitleText;
    public final MaterialTextView mCountText;
    public final MaterialTextView mCategoryText;
    public final TextView mProgressLabel;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ixrotix_footer, 10);
    }

    public IxrotixItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the tagged views at indexes 0 to 9, plus the footer at 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private IxrotixItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[10]
                , (FrameLayout) bindings[5]
                , (RelativeLayout) bindings[1]
                , (CircularProgressView) bindings[8]
                );
        this.mDirtyFlags = -1L;
        this.mCardView = (MaterialCardView) bindings[0];
        this.mCardView.setTag(null);
        this.mRowLayout = (LinearLayout) bindings[2];
        this.mRowLayout.setTag(null);
        this.mTitleText = (MaterialTextView) bindings[3];
        this.mTitleText.setTag(null);
        this.mSubtitleText = (MaterialTextView) bindings[4];
        this.mSubtitleText.setTag(null);
        this.mCountText = (MaterialTextView) bindings[6];
        this.mCountText.setTag(null);
        this.mCategoryText = (MaterialTextView) bindings[7];
        this.mCategoryText.setTag(null);
        this.mProgressLabel = (TextView) bindings[9];
        this.mProgressLabel.setTag(null);
        this.container.setTag(null);
        this.rowLayout.setTag(null);
        this.progressView.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library recover this instance from
        // the row's root view.
        root.setTag(R.id.dataBinding, this);
        // The all-ones start value is replaced by only the initial-pass bit, and the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IxrotixProgress item = this.item;
        View.OnClickListener clickHandler = this.clickHandler;
        String title = null;
        // Bit 1 or 4: the item changed or this is the initial pass.
        long itemFlags = 5L & dirtyFlags;
        int repeatCount;
        String subtitle;
        String countText;
        int progress;
        String categoryText;
        if(itemFlags != 0L) {
            int count;
            int size;
            int position;
            if(item != null) {
                title = item.getTitle();
                count = item.count;
                Ixrotix ixrotix = item.ixrotix;
                // Looks up the category that contains this ixrotix to get its size. This runs
                // a database query on every item rebind.
                Realm realm = AppDatabase.getRealm();
                RealmQuery query = realm.where(Category.class);
                // Matches a category whose supplications list contains this ixrotix id; findFirst
                // takes the first such category.
                query.equalTo("supplications.id", ixrotix.getId());
                Object category = query.findFirst();
                size = ((Category) category).getSupplications().size();
                repeatCount = item.getRepeatCount();
                subtitle = item.ixrotix.getText();
                position = item.position;
            }
            else {
                // With no item, every number falls to zero and the subtitle to null. These values
                // are not pushed to the views, because the update block below also needs a
                // non-null item.
                position = 0;
                count = 0;
                size = 0;
                repeatCount = 0;
                subtitle = null;
            }
            // Progress as a percent of the required repeats. For example, count 3 with 10 repeats
            // gives 300 / 10 = 30. With no item there are no repeats, and the progress is 0.
            int percent = count * 100;
            countText = String.valueOf(count);
            // Counts past the repeat total are not capped: count 12 with 10 repeats gives 120.
            progress = repeatCount != 0 ? percent / repeatCount : 0;
            // position is zero-based, so position 2 in a category of 7 shows "3 / 7".
            categoryText = position + 1 + " / " + size;
        }
        else {
            repeatCount = 0;
            progress = 0;
            categoryText = null;
            countText = null;
            subtitle = null;
        }
        if((6L & dirtyFlags) != 0L) {
            // Bit 2 or 4. The same handler goes on both row views, from bindings 2 and 1, so a tap
            // on either one reaches it.
            this.mRowLayout.setOnClickListener(clickHandler);
            this.rowLayout.setOnClickListener(clickHandler);
        }
        // Font and size settings are applied only on the initial pass, so a settings change after
        // that needs invalidateAll() to be called again.
        if((dirtyFlags & 4L) != 0L) {
            ArabicTextHelper.applyFontSettings(this.mTitleText, true);
            ArabicTextHelper.applySizeSettings(this.mTitleText, true);
            ArabicTextHelper.applyFontSettings(this.mSubtitleText, true);
            ArabicTextHelper.applySizeSettings(this.mSubtitleText, true);
            ArabicTextHelper.applyFontSettings(this.mCountText, true);
            ArabicTextHelper.applyFontSettings(this.mCategoryText, true);
            ArabicTextHelper.applyFontSettings(this.mProgressLabel, true);
        }
        // With no item the views keep the layout's empty texts.
        if(itemFlags != 0L && item != null) {
            ArabicTextHelper.Companion.setArabicText(this.mTitleText, title, true);
            ArabicTextHelper.Companion.setArabicText(this.mSubtitleText, subtitle, false);
            Context context = this.mCountText.getContext();
            String repeatText;
            // Picks the repeat label. Exactly 1 uses repeat_once. Any other count up to 10,
            // including 0, uses repeat_few, and anything above 10 uses repeat_many; both are
            // formatted with the count. For example, 3 picks repeat_few and 33 picks repeat_many.
            if(repeatCount == 1) {
                repeatText = context.getString(R.string.repeat_once);
            }
            else {
                repeatText = context.getString(repeatCount <= 10 ? R.string.repeat_few : R.string.repeat_many, Integer.valueOf(repeatCount));
            }
            ArabicTextHelper.Companion.setArabicText(this.mCountText, repeatText, false);
            ArabicTextHelper.Companion.setArabicText(this.mCategoryText, categoryText, false);
            // The progress label shows the raw count, not the percent.
            ArabicTextHelper.Companion.setArabicText(this.mProgressLabel, countText, false);
            this.progressView.setProgress(progress, true, 100L);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits with the initial-pass bit, which both masks include.
            // Fonts, texts and the click handler are then all reapplied, and the category query
            // runs again.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setItem(IxrotixProgress item) {
        this.item = item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
