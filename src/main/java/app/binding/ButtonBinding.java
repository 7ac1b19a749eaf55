/*
 * Binds one mode entry to a clickable frame that holds an icon. setItem and setClickListener store
 * their values on the base class, set a dirty bit and ask for a rebind, and executeBindings later
 * applies only what the bits mark. Bit 1 is the item, bit 2 is the click listener and bit 4 is the
 * initial pass set by invalidateAll, so the first pass applies both. mDirtyFlags is read and
 * cleared under the object's lock, so setters on any thread can mark work that executeBindings
 * then consumes once.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.prayer.settings.ModeModel;

import com.dorrano.hisnulmuslim.R;

public class ButtonBinding extends ButtonItemBaseBinding {

    public final FrameLayout mRoot;
    public final AppCompatImageView mIcon;
    /**
     * Created lazily and then kept, so a later listener change only swaps its delegate instead of
     * building a new wrapper.
     */
    public ClickForwarder mForwarder;
    public long mDirtyFlags;

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two tagged views of the layout: the frame at index 0 and the
        // icon at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.mRoot = (FrameLayout)bindings[0];
        // Clearing the tag removes the binding marker the layout left on the view, after
        // mapBindings has read it.
        this.mRoot.setTag(null);
        this.mIcon = (AppCompatImageView)bindings[1];
        this.mIcon.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find this
        // instance again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones start value with only the initial-pass bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        Drawable icon = null;
        View.OnClickListener clickListener;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags together means a setter that runs after this point
            // marks a new pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        ModeModel mode = this.mItem;
        clickListener = this.mClickListener;
        boolean active = false;
        // Bit 1 or 4: the item changed or this is the initial pass. With a null item the icon is
        // cleared and deactivated, because icon stays null and active stays false.
        long itemFlags = 5L & dirtyFlags;
        if(itemFlags != 0L && mode != null) {
            icon = mode.icon;
            active = mode.active;
        }
        ClickForwarder forwarder = null;
        // Bit 2 or 4. A null listener leaves forwarder null, so the block below removes the
        // frame's click listener.
        if((dirtyFlags & 6L) != 0L && clickListener != null) {
            forwarder = this.mForwarder;
            if(forwarder == null) {
                forwarder = new ClickForwarder();
                this.mForwarder = forwarder;
            }
            forwarder.mDelegate = clickListener;
        }
        if((dirtyFlags & 6L) != 0L) {
            this.mRoot.setOnClickListener(forwarder);
        }
        if(itemFlags != 0L) {
            this.mIcon.setImageDrawable(icon);
            this.mIcon.setActivated(active);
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
            // Overwrites any pending bits with the initial-pass bit. Both masks in executeBindings
            // include that bit, so everything is reapplied.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setItem(ModeModel item) {
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    // Reused listener that hands clicks to the bound click listener
    public static class ClickForwarder implements View.OnClickListener {
        public View.OnClickListener mDelegate;

        @Override
        public void onClick(View view) {
            // The forwarder is only installed by executeBindings after mDelegate has been set to a
            // non-null listener.
            mDelegate.onClick(view);
        }
    }
}
