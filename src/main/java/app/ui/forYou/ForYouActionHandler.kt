/*
 * A callable whose kind, fixed at construction, picks what each call does on the For You fragment:
 * 0 navigates up, 1 sets loading from a Boolean value, and any other shows the value as a toast
 * and then navigates up.
 */
package app.ui.forYou

import androidx.navigation.fragment.findNavController
import app.ui.dialog.AppHelper
import com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityDetail.forYou.ForYouFragment

class ForYouActionHandler(
    private val fragment: ForYouFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.apply {
                findNavController().navigateUp()
            }

            1 -> fragment.setLoading(value as Boolean)

            else -> fragment.apply {
                AppHelper.showToast(requireContext(), value as String?)
                findNavController().navigateUp()
            }
        }
    }
}
