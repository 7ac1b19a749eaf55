/*
 * A dialog showing a support banner and a dismiss button. Tapping the banner opens the URL stored
 * in the patreon_url string, closes the dialog and calls onClicked. Tapping dismiss closes the
 * dialog and calls onDismissed.
 */
package app.ui.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.dorrano.hisnulmuslim.R

class SupportFragment : DialogFragment() {
    /**
     * Both callbacks must be assigned before the user taps, otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onClicked: () -> Unit
    lateinit var onDismissed: () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.fragment_support, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.support_banner).setOnClickListener {
            // If no app can handle the link, startActivity throws ActivityNotFoundException, and
            // then neither dismiss nor onClicked runs.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.patreon_url))))
            dismiss()
            onClicked()
        }
        requireView().findViewById<AppCompatImageView>(R.id.support_dismiss).setOnClickListener {
            // The callback runs after dismiss, so the caller is told only once the dialog is
            // already closing.
            dismiss()
            onDismissed()
        }
    }
}
