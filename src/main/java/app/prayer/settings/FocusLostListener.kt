/*
 * Hands an EditText's text to the callback once it loses focus; the view must be an EditText or
 * the cast throws.
 */
package app.prayer.settings

import android.view.View
import android.widget.EditText

class FocusLostListener(private val onFocusLost: (String) -> Unit) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            val text = (v as EditText).text.toString()

            onFocusLost(text)
        }
    }
}
