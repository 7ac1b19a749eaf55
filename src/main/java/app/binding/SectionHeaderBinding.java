/*
 * Binds a section header whose only input is a label string. setLabel stores the label on the base
 * class, marks bit 1 and requests a rebind. executeBindings then sets the title text and shows
 * either the title or the icon. invalidateAll marks bit 2 for the initial pass, and
 * executeBindings handles either bit the same way through the mask 3.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.dorrano.hisnulmuslim.R;

public class SectionHeaderBinding extends TitleBinding {

    /**
     * The header background, the toolbar wrapper and the toolbar are located by id at indexes 3, 4
     * and 5; indexes 0 to 2 come from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mRoot;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sections_header_bg, 3);
        sViewsWithIds.put(R.id.base_toolbar_wrapper, 4);
        sViewsWithIds.put(R.id.base_toolbar, 5);
    }

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 becomes the base icon and index 2 the base title; the toolbar, its wrapper and
        // the background are passed in as well.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], ((TextView)bindings[2]), ((MaterialToolbar)bindings[5]), ((MaterialCardView)bindings[4]), ((AppCompatImageView)bindings[3]));
        this.mDirtyFlags = -1L;
        this.mIcon.setTag(null);
        this.mTitleText.setTag(null);
        this.mRoot = (ConstraintLayout)bindings[0];
        this.mRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String label = this.mLabel;
        int titleVisibility = 0;
        int iconVisibility = 0;
        // Only null counts as a missing label.
        boolean hasLabel = (3L & dirtyFlags) != 0L ? label != null : false;
        if((3L & dirtyFlags) != 0L) {
            boolean noLabel = label == null;
            if((3L & dirtyFlags) != 0L) {
                // These bits are added only to the local copy, after mDirtyFlags was cleared. They
                // record the chosen branch without scheduling another pass.
                dirtyFlags |= (hasLabel ? 0x20L : 16L);
            }
            if((3L & dirtyFlags) != 0L) {
                dirtyFlags |= (noLabel ? 8L : 4L);
            }
            // Title and icon visibilities are always opposite. With the label "Morning", the title
            // is VISIBLE (0) and the icon is GONE (8); with null, the title is GONE and the icon
            // is VISIBLE.
            titleVisibility = hasLabel ? 0 : 8;
            iconVisibility = noLabel ? 0 : 8;
        }
        if((dirtyFlags & 3L) != 0L) {
            this.mIcon.setVisibility(iconVisibility);
            // A null label also clears the text while the title is hidden.
            TextViewBindingAdapter.setText(this.mTitleText, label);
            this.mTitleText.setVisibility(titleVisibility);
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
            // The initial-pass bit 2 falls inside mask 3. The first pass therefore applies the
            // label even if setLabel was never called, which shows the icon and hides the title.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
}
