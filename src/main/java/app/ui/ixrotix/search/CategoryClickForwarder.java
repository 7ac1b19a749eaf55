/*
 * Bridges a row holder's click to its adapter: each call passes the view id, category and position
 * unchanged to the adapter's clickListener. The boxed invoke unboxes its arguments and delegates
 * to the int version, and super(3) records the arity.
 */
package app.ui.ixrotix.search;

import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickForwarder extends Lambda<Unit> implements Function3<Integer, Category, Integer, Unit> {
  public final CategoryAdapter adapter;

    public CategoryClickForwarder(CategoryAdapter adapter) {
        super(3);
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(Integer id, Category category, Integer index) {
        return invoke(id.intValue(), category, index.intValue());
    }

    public final Unit invoke(int id, Category category, int position) {
        Intrinsics.checkNotNullParameter(category, "category");
        adapter.clickListener.invoke(id, category, position);
        return Unit.INSTANCE;
    }
}
