/*
 * LiveData observer that rebuilds the supplication pager each time the list changes. It stores the
 * list on the activity and makes a new adapter whose taps go through ReloadIfNotLoadedAction. It
 * then sets that adapter on the pager and registers a scroll-state listener.
 */
package app.ixrotix.list;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager2.widget.ViewPager2;

import com.dorrano.hisnulmuslim.R;
import com.dorrano.hisnulmuslim.modules.ixrotix.ui.supplicationlist.IxrotixListActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SupplicationsObserver implements Observer<List<IxrotixProgress>> {
    public final IxrotixListActivity activity;

    public SupplicationsObserver(IxrotixListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List<IxrotixProgress> supplications) {
        IxrotixListActivity currentActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(supplications, "supplications");
        currentActivity.supplications = supplications;
        // A fresh adapter replaces the old one rather than updating it. The activity's adapter
        // field must be set before it is read below.
        this.activity.adapter = new SupplicationsAdapter(supplications, new ReloadIfNotLoadedAction(this));
        ViewPager2 pager = (ViewPager2) this.activity.findViewById(R.id.supplications_pager);
        Intrinsics.checkNotNullExpressionValue(pager, "supplications_pager");
        SupplicationsAdapter adapter = this.activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }

        // After the adapter is set, a PagerScrollStateListener is registered so that drag starts
        // and idle states reach the activity.
        pager.setAdapter(adapter);
        ((ViewPager2) this.activity.findViewById(R.id.supplications_pager)).registerOnPageChangeCallback(new PagerScrollStateListener(this));
    }
}
