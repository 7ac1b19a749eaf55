package app.ixrotix.list;

import androidx.viewpager2.widget.ViewPager2;

import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist.IxrotixListActivity;

import i.o.s;

import java.util.List;

/**
 * Observer for the supplications list; each emission rebuilds the adapter and rebinds the pager.
 */
public final class SupplicationsObserver<T> implements s {
    public final IxrotixListActivity activity;

    public SupplicationsObserver(IxrotixListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object value) {
        List supplications = (List) value;
        IxrotixListActivity currentActivity = this.activity;
        d.s.c.j_2.d(supplications, "supplications");
        // The list is stored on the activity before the adapter is built, so the activity's own
        // handlers see the same items the pager shows.
        currentActivity.supplications = supplications;
        this.activity.adapter = new SupplicationsAdapter(supplications, new ReloadIfNotLoadedAction(this));
        ViewPager2 pager = (ViewPager2) this.activity.findCachedViewById(R.id.supplications_pager);
        d.s.c.j_2.d(pager, "supplications_pager");
        SupplicationsAdapter adapter = this.activity.adapter;
        // The null check is kept because the field is read back from the activity rather than from
        // the local just created.
        if (adapter == null) {
            d.s.c.j_2.j("adapter");
        }

        pager.setAdapter(adapter);
        ((ViewPager2) this.activity.findCachedViewById(R.id.supplications_pager)).f.a.add(new PagerScrollStateListener(this));
    }
}
