/*
 * Forwards a row tap to the adapter's listener as a language code, and the mode decides when it
 * reports.
 */
package ui.language

import android.view.View

class LanguageClickListener(
    val adapter: LanguageAdapter,
    val model: Pair<String, String>,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            // For mode 0, a tap on the selected row sends null and then the same code, so the
            // listener is called twice.
            0 -> {
                if (adapter.selectedLanguage == model.first) {
                    adapter.listener.onLanguageSelected(null)
                }
                adapter.listener.onLanguageSelected(model.first)
            }

            else -> {
                if (adapter.selectedLanguage != model.first) {
                    adapter.listener.onLanguageSelected(model.first)
                }
            }
        }
    }

}
