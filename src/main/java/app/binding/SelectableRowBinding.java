/*
 * Binds a row with a title and a subtitle that can be shown as selected. A selected row is fully
 * opaque and clickable; an unselected one is drawn at 0.4 alpha with its click listener removed.
 * Each setter sets one flag bit (0x1 title, 0x2 listener, 0x4 subtitle, 0x8 selected) and requests
 * a rebind, and invalidateAll sets the full bit 0x10. executeBindings then updates only the views
 * whose inputs changed.
 */
package app.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorrano.hisnulmuslim.R;

public class SelectableRowBinding extends SelectableItemBinding {
    public final FrameLayout clickableRoot;
    public long dirtyFlags = -1L;
    public final TextView titleView;
    public final LinearLayout contentLayout;
    public final TextView subtitleView;

    public SelectableRowBinding(DataBindingComponent t, View view) {
        // mapBindings fills four slots: the root frame, title, content layout and subtitle, in
        // that order.
        this(t, view, ViewDataBinding.mapBindings(t, view, 4, null, null));
    }

    // Receives the views mapped once by the public constructor
    private SelectableRowBinding(DataBindingComponent t, View view, Object[] resp) {
        super(t, view, 0);
        clickableRoot = (FrameLayout) resp[0];
        clickableRoot.setTag(null);
        titleView = (TextView) resp[1];
        titleView.setTag(null);
        contentLayout = (LinearLayout) resp[2];
        contentLayout.setTag(null);
        subtitleView = (TextView) resp[3];
        subtitleView.setTag(null);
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
            // Only the full-rebind bit is set, and it is part of every mask used in executeBindings().
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setClickListener(final View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setSelected(final Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Stays null unless the mask below matches; it is only read under that same mask.
        View.OnClickListener clickableRootJava = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String title = this.title;
        final View.OnClickListener clickListener = this.clickListener;
        float temp = 0.0f;
        boolean selected = false;
        final String subtitle = this.subtitle;
        final Boolean selectedJava = this.selected;
        // Selection is unboxed whenever the listener, the selection or the full bit changed, since
        // the attached listener depends on it as well. safeUnbox treats a null selection as false.
        if ((dirtyFlags & 0x1aL) != 0x0L) {
            selected = ViewDataBinding.safeUnbox(selectedJava);
            if ((dirtyFlags & 0x18L) != 0x0L) {
                if (selected) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0x0L) {
                if (selected) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Mask 0x18 is selected or full rebind; for example, setSelected(false) sets 0x8 and
            // the content fades to 0.4.
            if ((dirtyFlags & 0x18L) != 0x0L) {
                if (selected) {
                    temp = 1.0f;
                } else {
                    temp = 0.4f;
                }
            }
        }
        // The listener is attached only while the row is selected. Calling setClickListener on an
        // unselected row leaves the root without a listener until setSelected(true) runs.
        if ((dirtyFlags & 0x1aL) != 0x0L) {
            if (selected) {
                clickableRootJava = clickListener;
            } else {
                clickableRootJava = null;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0x0L) {
            clickableRoot.setOnClickListener(clickableRootJava);
        }
        // Mask 0x11 is title or full rebind; 0x14 below is subtitle or full rebind.
        if ((dirtyFlags & 0x11L) != 0x0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        // setAlpha needs API 11, hence the version check.
        if ((dirtyFlags & 0x18L) != 0x0L && android.os.Build.VERSION.SDK_INT >= 11) {
            contentLayout.setAlpha(temp);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
    }
}
