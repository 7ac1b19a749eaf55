/*
 * Binds a toolbar layout whose TextView shows a title and passes clicks to a handler. Each setter
 * stores its value, sets a dirty bit (0x1 title, 0x2 click handler, 0x4 everything) and requests a
 * rebind. executeBindings later snapshots and clears the bits and pushes only the changed values
 * into titleText.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorrano.hisnulmuslim.R;

public class CounterToolbarBinding extends TitleToolbarBinding {

    /**
     * Slot 2 of the array mapBindings returns receives the counter_toolbar view by id; the root
     * layout and the title text fill slots 0 and 1.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.counter_toolbar, 2);
    }
    
    public CounterToolbarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, CounterToolbarBinding.VIEW_IDS));
    }
    
    /**
     * Clearing the tags of the root layout and title text removes the markers mapBindings read,
     * and tagging root with this binding lets it be found from the view; invalidateAll then
     * schedules the first full bind.
     */
    private CounterToolbarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1], (MaterialToolbar)bindings[2]);
        this.dirtyFlags = -1L;
        this.titleText.setTag((Object)null);
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void setTitle(@Nullable final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }
    
    @Override
    public void setClickHandler(@Nullable final View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        // The bits are read and cleared under the lock, so a setter called during this pass sets
        // bits for the next pass instead of losing them. Example: after setTitle alone the flags
        // are 0x1, so only the text is updated and the click listener is left as it was.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String mTitle = this.title;
        final View.OnClickListener mClickHandler = this.clickHandler;
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.titleText.setOnClickListener(mClickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, mTitle);
        }
    }
}
