package ui.language

import common.KeyValuePair
import android.view.View

class LanguageClickListener(
    val adapter: LanguageAdapter,
    val model: KeyValuePair,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Tapping the already-selected language reports null first, then the same key
                // again.
                if (adapter.selectedLanguage == model.key) {
                    adapter.listener.onSelected(null)
                }
                adapter.listener.onSelected(model.key as String)
            }

            else -> {
                // Here a tap on the current language reports nothing.
                if (adapter.selectedLanguage != model.key) {
                    adapter.listener.onSelected(model.key as String)
                }
            }
        }
    }

}
