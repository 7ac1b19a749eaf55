/*
 * Row click listener that passes its bound section to the holder's itemClick function, which is
 * read from the holder at click time rather than stored here.
 */
package app.ixrotix.sectionlist;

import android.view.View;

import com.dorrano.hisnulmuslim.modules.ixrotix.entity.Section;

public final class SectionClickListener implements View.OnClickListener {
    public final SectionAdapter.SectionHolder owner;
    public final Section section;

    public SectionClickListener(SectionAdapter.SectionHolder owner, Section section) {
        this.owner = owner;
        this.section = section;
    }

    @Override
    public final void onClick(View view) {
        owner.getItemClick().invoke(section);
    }
}
