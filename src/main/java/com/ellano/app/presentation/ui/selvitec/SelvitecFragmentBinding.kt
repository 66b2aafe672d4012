/*
 * Fills a selvitec screen from a view model. It asks the view model to load, hands the daily,
 * weekly and monthly posts to SelvitecFragmentAction under different codes, and draws each yearly
 * post itself into two sets of three score rows: one on screen and one in the share layout. Each
 * row gets a percent label, a localized title, a text color that flags negative scores, and a
 * progress bar styled by name and filled to the score's magnitude. All observers are bound to
 * viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.ellano.app.presentation.ui.selvitec

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.selvitec.SelvitecFragmentBase
import com.ellano.app.presentation.viewModel.biorhytmVM.SelvitecViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.ellano.app.databinding.FragmentSelvitecBinding
import app.preferences.AppPreferences
import app.selvitec.SelvitecFragmentAction
import app.ui.dialog.AppHelper
import kotlin.math.absoluteValue
import app.logging.core.Log2
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.StringIds

/**
 * Shows the selvitec charts, the daily reading and a shareable copy of the score rows.
 */
@AndroidEntryPoint
class SelvitecFragmentBinding(
    override val screenName: String = "selvitec"
) : SelvitecFragmentBase<FragmentSelvitecBinding>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * and is shared by every observer below.
     */
    private val viewModel: SelvitecViewModel by viewModels()


    /**
     * Passing false for attachToParent leaves it to the fragment to attach the inflated root view.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelvitecBinding =
        FragmentSelvitecBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        // Loading starts before the observers attach. LiveData hands its latest value to each new
        // observer, so a post made in between still arrives.
        viewModel.loadSelvitec()

        // The view model posts the chart into dailyState, the reading into weeklyState and the title
        // into monthlyState; failures leave whatever was drawn before.
        viewModel.dailyState.observe(viewLifecycleOwner) { SelvitecFragmentAction(this, 0).invoke(it) }
        viewModel.weeklyState.observe(viewLifecycleOwner) { SelvitecFragmentAction(this, 1).invoke(it) }
        viewModel.monthlyState.observe(viewLifecycleOwner) { SelvitecFragmentAction(this, 3).invoke(it) }

        // The title opens the biorhythm info; the close icon navigates up.
        AppHelper.setOnClickAction(binding.textTitle, SelvitecFragmentAction(this, 4)::invoke)
        AppHelper.setOnClickAction(binding.closeToolbar.imgViewClose) {
            findNavController().navigateUp()
        }


        binding.closeToolbar.toolbarTxtViewTitle.setText(getString(StringIds.biorythm_title))
        // The scores of today come with the selvitec; each post refreshes the on-screen and share
        // rows.
        val screenScoreColors = binding.includeCircle.progressBarEmotional.textScore.textColors
        val shareScoreColors = binding.shareLayout.progressTriple.progressBarEmotional.textScore.textColors
        // A null post is ignored and the rows keep what they last showed.
        viewModel.yearlyState.observe(viewLifecycleOwner) { selvitec ->
            if (selvitec == null) return@observe
            // Each entry pairs a row with its progress bar, keyed by style name
            mapOf(
                "emotional" to (binding.includeCircle.progressBarEmotional to binding.includeCircle.progressBarEmotional.progressBar),
                "physical" to (binding.includeCircle.progressBarPhysical to binding.includeCircle.progressBarPhysical.progressBar),
                "intellectual" to (binding.includeCircle.progressBarIntellectual to binding.includeCircle.progressBarIntellectual.progressBar)
            ).forEach { (style, rowAndBar) ->
                val (row, prg) = rowAndBar
                // The map above only holds the three known keys, so the else branch is not reached
                // from it. For example, emotional = 45 picks 45 here.
                val progress = when (style) {
                    "physical" -> selvitec.physical
                    "emotional" -> selvitec.emotional
                    "intellectual" -> selvitec.intellectual
                    else -> 0
                }

                // The bar is styled first; the same score then feeds the label, for example 45
                // becomes "45%".
                applyProgressStyle(prg, style, progress)

                row.textScore.setText(progress.toString()+"%")
                row.textViewTitle.setText(
                    when (style) {
                        "physical" -> getString(StringIds.physical)
                        "emotional" -> getString(StringIds.emotional)
                        "intellectual" -> getString(StringIds.intellectual)
                        else -> ""
                    }
                )
                // Negative values are highlighted
                if(progress.toString().contains("-")) {
                    // For an Int, the text holds "-" only when the value is below zero. For
                    // example, -12 shows "-12%" in colorSelvitec.
                    row.textScore.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes.colorSelvitec
                        )
                    )
                } else {
                    // The restore step is needed because rows live across posts. Without it, a
                    // score that went from -12 to 12 would stay highlighted.
                    row.textScore.setTextColor(screenScoreColors)
                }

            }
            // The share card repeats the same steps on its own rows, so a shared image matches the
            // screen. Its positive color comes from shareScoreColors.
            mapOf(
                "emotional" to (binding.shareLayout.progressTriple.progressBarEmotional to binding.shareLayout.progressTriple.progressBarEmotional.progressBar),
                "physical" to (binding.shareLayout.progressTriple.progressBarPhysical to binding.shareLayout.progressTriple.progressBarPhysical.progressBar),
                "intellectual" to (binding.shareLayout.progressTriple.progressBarIntellectual to binding.shareLayout.progressTriple.progressBarIntellectual.progressBar)
            ).forEach { (style, rowAndBar) ->
                val (row, prg) = rowAndBar
                val progress = when (style) {
                    "physical" -> selvitec.physical
                    "emotional" -> selvitec.emotional
                    "intellectual" -> selvitec.intellectual
                    else -> 0
                }
                applyProgressStyle(prg, style, progress)

                row.textScore.setText(progress.toString()+"%")
                row.textViewTitle.setText(
                    when (style) {
                        "physical" -> getString(StringIds.physical)
                        "emotional" -> getString(StringIds.emotional)
                        "intellectual" -> getString(StringIds.intellectual)
                        else -> ""
                    }
                )
                if(progress.toString().contains("-")) {
                    row.textScore.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes.colorSelvitec
                        )
                    )
                } else {
                    row.textScore.setTextColor(shareScoreColors)
                }
            }
        }

        AppHelper.setOnClickAction(binding.shareImageView, SelvitecFragmentAction(this, 2)::invoke)
        // The share card's download badge is picked by the app language.
        binding.shareLayout.downloadImageView.setImageResource(
            if (AppPreferences.getAppLanguage() == "tr") DrawableIds.ic_ellano_share_tr else DrawableIds.ic_ellano_share
        )

    }

    /**
     * Sets a bar's drawable from the style name and sets its level to the score's absolute value.
     * The sign of a score is shown only through the row's text and color.
     */
    private fun applyProgressStyle(progressBar: ProgressBar, style: String, progress: Int) {
        // An indeterminate bar ignores its progress value, so this must be turned off for the
        // level to show.
        progressBar.setIndeterminate(false)
        val drawableRes = when (style) {
            "physical" -> DrawableIds.progress_physically
            "emotional" -> DrawableIds.progress_emotional
            "intellectual" -> DrawableIds.progress_mental
            else -> null
        }
        // An unmatched style logs an error and leaves the bar's drawable and progress as they
        // were.
        drawableRes?.let {
            progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), it)
            // A score of -40 fills the bar to 40, the same as +40.
            progressBar.progress = progress.absoluteValue
        } ?: Log2.error("applyProgressStyle Invalid style name")
    }
}
