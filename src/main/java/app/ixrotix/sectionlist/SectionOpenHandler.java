/*
 * One-argument Kotlin function that opens the category list for a given section with false as the
 * flag, while FirstSectionClickListener passes true; super(1) records the arity.
 */
package app.ixrotix.sectionlist;

import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Section;
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.sectionlist.SectionListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SectionOpenHandler extends Lambda<Unit> implements Function1<Section, Unit> {
  public final SectionListFragment sectionFragment;

    public SectionOpenHandler(SectionListFragment fragment) {
        super(1);
        this.sectionFragment = fragment;
    }

    @Override
    public Unit invoke(Section it) {
        // A null section throws here before the fragment is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        sectionFragment.openCategoryList(it, false);
        return Unit.INSTANCE;
    }
}
