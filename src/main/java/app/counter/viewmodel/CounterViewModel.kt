package app.counter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

internal class CounterViewModel : ViewModel() {
    val liveValue: MutableLiveData<Int>

    init {
        liveValue = MutableLiveData()
        liveValue.value = initialValue
    }

    companion object {
        /**
         * Read only when an instance is built; later changes don't affect existing counters.
         */
        var initialValue: Int = 0
    }
}
