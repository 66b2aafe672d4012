/*
 * Packs three AnswerFragment callbacks into one Function1, chosen by the kind fixed at
 * construction: kind 0 takes a View and navigates up, 1 takes a Boolean and shows or hides
 * loading, and any other kind shows a String as a toast.
 */
package app.teldetra.callbacks

import android.view.View
import app.ui.dialog.AppHelper
import com.ellano.app.presentation.ui.bottomNav.teldetra.answerList.AnswerFragment
import kotlin.jvm.internal.Lambda
import androidx.navigation.fragment.NavHostFragment

internal class AnswerFragmentHandler(
	private val fragment: AnswerFragment,
	private val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

   override operator fun invoke(o: Any?): Unit {
      when (kind) {
         0 -> {
            o as View
            NavHostFragment.findNavController(this.fragment).navigateUp()
         }
         1 -> {
            val isLoading = o as Boolean
            this.fragment.showLoading(isLoading)
         }
         else -> {
            val message = o as String
            AppHelper.showToast(this.fragment.requireContext(), message)
         }
      }
   }
}
