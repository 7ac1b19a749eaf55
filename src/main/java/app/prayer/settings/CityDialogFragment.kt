/*
 * A bottom sheet where the user types an address, which is geocoded to one result off the main
 * thread. A found result is saved through LocationTracker and the label shows the city and its
 * country; no result shows a toast instead. binding.checked marks the lookup as busy from the
 * click until the result is handled. onDismissCallback is invoked when the sheet closes.
 */
package app.prayer.settings

import android.content.DialogInterface
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.ActionButtonBinding
import app.data.LocationTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.dorrano.hisnulmuslim.R
import java.io.IOException
import java.util.Locale

class CityDialogFragment : BottomSheetDialogFragment() {

    lateinit var binding: ActionButtonBinding

    /**
     * Optional; when left null, dismissing does nothing extra.
     */
    var onDismissCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so layout params from the container are not applied.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_city, null, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Save the typed address as the user's city
        binding.clickListener = View.OnClickListener {
            // Marks the lookup as busy; it runs on its own thread, and the busy mark is cleared
            // back on the main thread whether or not an address was found.
            binding.checked = true

            val query = requireView().findViewById<TextInputEditText>(R.id.city_address).text.toString()

            // The Geocoder is built with an Arabic locale, so returned address names are in Arabic
            // where available.
            val geocoder = Geocoder(LocationTracker.getInstance(requireContext()).context, Locale("ar"))
            Thread {
                // A failed lookup counts as no result
                val geocodedTypedAddress = try {
                    geocoder
                            .getFromLocationName(query, 1)
                            .firstOrNull()
                } catch (e: IOException) {
                    null
                }

                // Posted back to the view's thread, since the toast, the save and the binding
                // updates all touch the UI.
                view.post {
                    if (geocodedTypedAddress == null) {
                        Toast.makeText(requireContext(), R.string.city_search_no_result, Toast.LENGTH_LONG).show()

                    } else {
                        LocationTracker.getInstance(requireContext()).saveAddress(geocodedTypedAddress)

                        // Formats the label as "<city id> ( <country id> )"; it stays null if the
                        // city LiveData has no value.
                        binding.label = LocationTracker.cityLiveData.value?.let { "${it.id} ( ${it.country?.id} )" }

                        // Dismiss the keyboard
                        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
                                ?.hideSoftInputFromWindow(view.windowToken, 0)
                    }

                    binding.checked = false
                }
            }.start()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }
}
