/*
 * One instance serves one button, chosen by kind at construction; the confirm path reads and
 * writes language state through AppPreferences rather than the view.
 */
package k7

import app.preferences.AppPreferences
import app.resources2.ResourceIds
import android.view.View
import com.ellano.app.presentation.ui.splash.selectLanguage.SelectLanguageFragmentBinding
import androidx.navigation.fragment.NavHostFragment

/**
 * Click handlers of [SelectLanguageFragmentBinding]: 0 confirms the language and opens the onboarding,
 * any other value opens the language dialog.
 */
internal class SelectLanguageClickLambda(private val binding: SelectLanguageFragmentBinding, private val kind: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // Any kind other than 0, such as 1 or -1, opens the bottom sheet.
        when (kind) {
            0 -> {
                // Logs the language currently saved in AppPreferences, not one read from the
                // screen, with the binding's screen name as request_page.
                binding.firebaseAnalytics.logEventWithParams(
                    "select_language",
                    listOf(
                        "selected_language" to AppPreferences.getAppLanguage(),
                        "request_page" to binding.screenName
                    )
                )
                // Resolves the lazily created view model.
                binding.viewModel
                // Clears the first_open_lng flag before leaving this screen.
                AppPreferences.putValue(false, "first_open_lng")
                // Navigates with no arguments and no navigation options.
                NavHostFragment.findNavController(binding).navigate(ResourceIds.action_selectLanguageDialogFragment_to_composeOnboarding, null, null)
            }

            else -> {
                binding.showLanguageSelectionBottomSheet()
            }
        }
    }
}
