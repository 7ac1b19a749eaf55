/*
 * Records in a bit mask which of the category, icon and click listener changed, then updates only
 * the affected views on the next binding pass. Each setter stores its value, sets its bit and
 * requests a rebind. executeBindings takes and clears the mask under the lock, then derives the
 * title text and a favourite drawable from the category. Bit 8 comes from invalidateAll and makes
 * every group refresh.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;

public class CategoryItemBindingImpl extends CategoryItemBinding {

    public final TextView titleView;

    /**
     * Bits: 1 category, 2 icon, 4 click listener, 8 full refresh. It is read and written only
     * while holding this object's lock.
     */
    public long mDirtyFlags;

    public CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from mapBindings: 0 container, 1 icon, 2 title, 3 favourite.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[3], (AppCompatImageView) bindings[1]);
        mDirtyFlags = -1L;
        containerView.setTag(null);
        favoriteView.setTag(null);
        iconView.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones mask with the refresh bit alone, so the first pass binds
        // every view.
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
    public void setCategory(Category category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Category category;
        Drawable icon;
        View.OnClickListener clickListener;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask while holding the lock means a setter that runs during this pass
            // sets its bit again for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        category = mCategory;
        icon = mIcon;
        clickListener = mClickListener;
        String titleViewText = null;
        Drawable favoriteViewDrawable = null;
        boolean categoryIsFavorite = false;

        // Mask 9 is the category bit plus the refresh bit. For example, a pass after only setIcon
        // has mask 2, and 2 & 9 is 0, so the title and favourite views stay untouched.
        long categoryDirtyFlags = dirtyFlags & 9;
        if (categoryDirtyFlags != 0) {
            // A null category leaves the title null and the favourite flag false, so the title is
            // cleared and the off drawable is shown.
            if (category != null) {
                categoryIsFavorite = category.isFavorite();
                titleViewText = category.getName();
            }
            if (categoryDirtyFlags != 0) {
                dirtyFlags |= categoryIsFavorite ? 32L : 16L;
            }
            Context context;
            int drawableId;
            if (categoryIsFavorite) {
                context = favoriteView.getContext();
                drawableId = R.drawable.ic_favorite_on;
            } else {
                context = favoriteView.getContext();
                drawableId = R.drawable.ic_favorite_off;
            }
            favoriteViewDrawable = AppCompatResources.getDrawable(context, drawableId);
        }
        // Mask 12 is the listener bit plus refresh, and mask 10 below is the icon bit plus
        // refresh.
        long clickListenerDirtyFlags = dirtyFlags & 12;

        long iconDirtyFlags = dirtyFlags & 10;
        if (clickListenerDirtyFlags != 0) {
            // The row container and the favourite button share one listener, so the handler can
            // tell them apart only by the View it receives.
            containerView.setOnClickListener(clickListener);
            favoriteView.setOnClickListener(clickListener);
        }
        if (categoryDirtyFlags != 0) {
            favoriteView.setImageDrawable(favoriteViewDrawable);
            TextViewBindingAdapter.setText(titleView, titleViewText);
        }
        if (iconDirtyFlags != 0) {
            iconView.setImageDrawable(icon);
        }
    }
}
