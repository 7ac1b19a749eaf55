/*
 * Binds the city dialog's views to three variables (a checked flag, a label and a click listener)
 * and rewrites only the views whose inputs changed. Each setter stores its value, sets its dirty
 * bit under the object's lock, notifies its property id and asks for a rebind. executeBindings
 * then takes and clears all bits in one locked step and applies the matching views. The
 * constructor finds the views once through mapBindings and ends with invalidateAll, so the first
 * pass writes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorrano.hisnulmuslim.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for the city dialog: slot 1 is the search button (off while a search runs), slot 2 the
 * saved city's label, and slot 3 the address field. Bit 1 is checked, 2 the label, 4 the click
 * listener and 8 the initial pass.
 */
public class FragmentCityBinding extends ActionButtonBinding {
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array; only
     * the address field is found this way.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final TextView labelView;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.city_address, 3);
    }

    public FragmentCityBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the size of the bindings array, slots 0 to 3, which the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private FragmentCityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[3], (MaterialButton) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings matched, so they are not left on the
        // views.
        rootLayout.setTag(null);
        button.setTag(null);
        labelView = (TextView) bindings[2];
        labelView.setTag(null);
        // Registering the binding on the root lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 8, so this one bit makes the next pass write
            // all three views.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setChecked(Boolean checked) {
        this.mChecked = checked;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are read and cleared together, so a setter that runs during the pass leaves
            // its bit for the next pass.
            this.dirtyFlags = 0L;
        }
        // 9 is 1 plus 8, so this runs when checked changed or on the first pass; a null mChecked
        // unboxes to false and leaves the button enabled.
        if ((dirtyFlags & 9L) != 0L) {
            button.setEnabled(!ViewDataBinding.safeUnbox(mChecked));
        }
        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(labelView, mLabel);
        }
        // 12 is 4 plus 8, so this runs when the listener changed or on the first pass.
        if ((dirtyFlags & 12L) != 0L) {
            button.setOnClickListener(mClickListener);
        }
    }
}
