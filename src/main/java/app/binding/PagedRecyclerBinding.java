/*
 * Abstract binding base for a layout built around a RecyclerView. It declares no variables, and
 * both generic hooks return false, so setting a variable by id or changing a field never triggers
 * anything here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagedRecyclerBinding extends ViewDataBinding {
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PagedRecyclerBinding(Object t, View root, int index, RecyclerView recyclerView) {
        super(t, root, index);
    }
}
