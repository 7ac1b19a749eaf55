package app.prayer.alarm

import android.content.Context
import androidx.fragment.app.Fragment
import app.data.AppDatabase

open class BaseFragment : Fragment() {
    lateinit var container: AppDatabase
        private set
    private lateinit var activity: BaseActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException when the hosting activity is not a BaseActivity.
        activity = getActivity() as BaseActivity
        container = AppDatabase.instance
        onBaseReady()
    }

    /** Runs once the hosting BaseActivity and the database are set. */
    open fun onBaseReady() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // the hosting BaseActivity
    val baseActivity get() = activity
}
