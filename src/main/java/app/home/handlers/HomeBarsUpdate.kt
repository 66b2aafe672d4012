/*
 * Paints three progress bars on the home card from one data object and makes the whole card toggle
 * the compatibility section when tapped. Each bar gets its own drawable, an absolute value as
 * progress, a signed percent text and a localized title. The bars are redrawn only after all three
 * have been set.
 */
package app.home.handlers

import androidx.core.content.ContextCompat
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.ui.dialog.AppHelper
import com.ellano.app.model.selvitecData.selvitecBarData.BarData
import com.ellano.app.presentation.ui.bottomNav.home.HomeFragment

/**
 * Fills the three selvitec bars on the home card from barData. A null barData shows every bar at
 * 0 and "0%".
 */
class HomeBarsUpdate(private val fragment: HomeFragment, private val barData: BarData?) : Function0<Unit> {

    override fun invoke() {
       // Throws if scrollSectionBinding is null, so this must run only while the scroll section
       // binding exists; requireContext below likewise throws when the fragment is not attached.
       val binding = fragment.scrollSectionBinding!!.cardBinding
        val progressDrawableMidnightBlue = ContextCompat.getDrawable(
            fragment.requireContext(),
            DrawableIds.progress_emotional
        )
        binding.emotionalBinding.progressBar.setProgressDrawable(progressDrawableMidnightBlue)
        // Progress takes the absolute value while the text keeps the sign: an emotional score of
        // -40 fills the bar to 40 but reads "-40%".
        binding.emotionalBinding.progressBar.progress = Math.abs(barData?.emotional ?: 0)
        val emotionalScoreText = "${barData?.emotional ?: 0}%"
        binding.emotionalBinding.scoreText.text = emotionalScoreText
        binding.emotionalBinding.titleText.text = fragment.getString(StringIds.emotional)

        val progressDrawableSkyBlue = ContextCompat.getDrawable(
            fragment.requireContext(),
            DrawableIds.progress_physically
        )
        binding.physicalBinding.progressBar.setProgressDrawable(progressDrawableSkyBlue)
        binding.physicalBinding.progressBar.progress =Math.abs(barData?.physical ?: 0)
        val physicalScoreText = "${barData?.physical ?: 0}%"
        binding.physicalBinding.scoreText.text = physicalScoreText
        binding.physicalBinding.titleText.text = fragment.getString(StringIds.physical)

        val progressDrawableDeepSkyBlue = ContextCompat.getDrawable(
            fragment.requireContext(),
            DrawableIds.progress_mental
        )
        binding.intellectualBinding.progressBar.setProgressDrawable(progressDrawableDeepSkyBlue)
        binding.intellectualBinding.progressBar.progress = Math.abs(barData?.intellectual ?: 0)
        val intellectualScoreText = "${barData?.intellectual ?: 0}%"
        binding.intellectualBinding.scoreText.text = intellectualScoreText
        binding.intellectualBinding.titleText.text = fragment.getString(StringIds.intellectual)
        binding.emotionalBinding.progressBar.invalidate()
        binding.intellectualBinding.progressBar.invalidate()
        binding.physicalBinding.progressBar.invalidate()
        // The click action is registered on each invocation; tapping anywhere on the card root
        // shows or hides the compatibility fragment.
        AppHelper.setOnClickAction(binding.rootLayout) {
            fragment.showHideCompatibilityFragment()
        }

    }

}
