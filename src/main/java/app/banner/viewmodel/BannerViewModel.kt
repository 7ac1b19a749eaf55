/*
 * Publishes, through one shared LiveData, the first dialog action that should show and is not
 * dismissed on click. Each new view model wires every action back to a re-sync of that value.
 */
package app.banner.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.prompt.BaseAction
import app.ui.dialog.DialogActions
import com.dorrano.hisnulmuslim.modules.banner.ui.BannerFragment

class BannerViewModel(private val fragment: BannerFragment) : ViewModel() {

    companion object {
        val activeBanner: MutableLiveData<BaseAction?> by lazy {
            MutableLiveData(findActiveBanner())
        }

        /** The active banner under the name the banner fragment reads. */
        val action get() = activeBanner

        private fun findActiveBanner(): BaseAction? {
            for (action in DialogActions.getActions()) {
                if (action.shouldShow && !action.dismissOnClick) {
                    return action
                }
            }
            return null
        }
    }

    init {
        DialogActions.getActions().forEach {
            it.fragment = fragment
            it.callback = { syncActiveBanner() }
        }
    }

    fun syncActiveBanner() {
        // Sets the value only when the found action has changed, so observers are not told twice
        // about the same action.
        if (findActiveBanner() != activeBanner.value) {
            activeBanner.value = findActiveBanner()
        }
    }
}
