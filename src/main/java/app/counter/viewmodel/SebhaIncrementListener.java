/*
 * Handles a tap on the counter by adding one to the view model's live count. It also bumps the
 * static CounterViewModel.initialValue, and it reaches the model through the callback's fragment.
 */
package app.counter.viewmodel;

import android.view.View;

import com.dorrano.hisnulmuslim.modules.sebha.ui.SebhaFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class SebhaIncrementListener implements View.OnClickListener {
    public final SebhaFragment.CounterCallback fragment;

    public SebhaIncrementListener(SebhaFragment.CounterCallback fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CounterViewModel model = this.fragment.fragment.model;
        Integer num = null;
        if (model != null) {
            MutableLiveData<Integer> liveData = model.liveValue;
            Integer current = liveData.getValue();
            // When the current value is null, num stays null, so the live data is set to null
            // rather than 1.
            if (current != null) {
                num = Integer.valueOf(current.intValue() + 1);
            }
            liveData.setValue(num);
            CounterViewModel.initialValue++;
            return;
        }
        // Reached only when the fragment's model was never assigned; the intrinsic throws an
        // UninitializedPropertyAccessException naming model.
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }
}
