package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
    /**
     * The RecyclerView argument is accepted but not stored, so subclasses keep no field for it.
     */
    public RecyclerViewBinding(Object t, View root, int index, RecyclerView recyclerView) {
        super(t, root, index);
    }
}
