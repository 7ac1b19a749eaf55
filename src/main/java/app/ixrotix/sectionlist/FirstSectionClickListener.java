package app.ixrotix.sectionlist;

import android.view.View;

import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Section;
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.sectionlist.SectionListFragment;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FirstSectionClickListener implements View.OnClickListener {
    public final SectionListFragment sectionListFragment;
    public final List sections;

    public FirstSectionClickListener(SectionListFragment fragment, List sections) {
        this.sectionListFragment = fragment;
        this.sections = sections;
    }

    /**
     * Opens the category list for the first of the sections, with true as the flag;
     * SectionOpenHandler passes false.
     */
    @Override
    public final void onClick(View view) {
        sectionListFragment.openCategoryList((Section) CollectionsKt.first(sections), true);
    }
}
