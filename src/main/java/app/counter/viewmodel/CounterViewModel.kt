/*
 * Holds an integer LiveData that starts from the shared initialValue as it stands when each view
 * model is built.
 */
package app.counter.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CounterViewModel : ViewModel() {
    @JvmField
    val liveValue: MutableLiveData<Int>

    init {
        liveValue = MutableLiveData()
        liveValue.value = initialValue
    }

    companion object {
        @JvmField
        var initialValue: Int = 0
    }
}
