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
import app.ui.binding2.DetailScreenBinding
import kotlin.math.absoluteValue
import app.logging.core.Log2
import app.resources2.ColorRes
import app.resources2.DrawableIds
import app.resources2.StringIds
import utils.ViewUtils

/**
 * Shows the selvitec charts, the daily reading and a shareable copy of the score rows.
 */
@AndroidEntryPoint
class SelvitecFragmentBinding(
    override val screenName: String = "selvitec"
) : SelvitecFragmentBase<DetailScreenBinding>() {

    private val viewModel: SelvitecViewModel by viewModels()


    /**
     * The fragment attaches the view itself, so the inflated layout must not be attached to the
     * container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DetailScreenBinding =
        DetailScreenBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        viewModel.loadSelvitec()

        // Each chart type is drawn only if present in the map, so missing types are simply
        // skipped. Failures are ignored, leaving whatever was drawn before.
        viewModel.monthlyState.observe(viewLifecycleOwner) { result ->
            result.fold(
                onSuccess = { state ->
                    state.selvitecCharts[BiorthythmType.Emotional]?.let { drawSelvitecFull(it) }
                    state.selvitecCharts[BiorthythmType.Physical]?.let { drawSelvitecFull(it) }
                    state.selvitecCharts[BiorthythmType.Wisdom]?.let { drawSelvitecFull(it) }
                },
                onFailure = { }
            )
        }

        // The title and the close icon both navigate up.
        ViewUtils.setClickListener(binding.textTitle) {
            findNavController().navigateUp()
        }

        ViewUtils.setClickListener(binding.closeToolbar.imgViewClose) {
            findNavController().navigateUp()
        }


        binding.closeToolbar.title.setText(getString(StringIds.biorythm_title))
        viewModel.dailyState.observe(viewLifecycleOwner) { result ->
            result.fold(
                onSuccess = { state ->
                    binding.includeIntellectualContent.txtViewTitle.setText(state.reading.theme)
                    binding.includeIntellectualContent.txtViewContent.setText(state.reading.meaning)
                },
                onFailure = { }
            )
        }
        // This is a one-time read of the shared value, not an observer, so later updates do not
        // refresh these rows. A null value skips both the on-screen and share rows.
        val selvitec = sharedViewModel().homeMergeData.value?.selvitecData?.bar

        if (selvitec != null) {
            // Each entry pairs a row with its progress bar, keyed by style name
            mapOf(
                "emotional" to (binding.includeCircle.emotionalBinding to binding.includeCircle.emotionalBinding.progressBar),
                "physical" to (binding.includeCircle.physicalBinding to binding.includeCircle.physicalBinding.progressBar),
                "intellectual" to (binding.includeCircle.intellectualBinding to binding.includeCircle.intellectualBinding.progressBar)
            ).forEach { (style, rowAndBar) ->
                val (row, prg) = rowAndBar
                // The keys are fixed above, so the else branch cannot be taken.
                val progress = when (style) {
                    "physical" -> selvitec.physical
                    "emotional" -> selvitec.emotional
                    "intellectual" -> selvitec.intellectual
                    else -> 0
                }

                applyProgressStyle(prg, style, progress)

                row.scoreText.setText(progress.toString()+"%")
                row.titleText.setText(
                    when (style) {
                        "physical" -> getString(StringIds.physical)
                        "emotional" -> getString(StringIds.emotional)
                        "intellectual" -> getString(StringIds.intellectual)
                        else -> ""
                    }
                )
                // Negative values are highlighted
                if(progress.toString().contains("-")) {
                    row.scoreText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes.colorSelvitec
                        )
                    )
                }

            }
            // The share layout gets the same figures as the on-screen rows, so the screenshot
            // matches what the user sees.
            mapOf(
                "emotional" to (binding.shareLayout.progressTriple.emotionalBinding to binding.shareLayout.progressTriple.emotionalBinding.progressBar),
                "physical" to (binding.shareLayout.progressTriple.physicalBinding to binding.shareLayout.progressTriple.physicalBinding.progressBar),
                "intellectual" to (binding.shareLayout.progressTriple.intellectualBinding to binding.shareLayout.progressTriple.intellectualBinding.progressBar)
            ).forEach { (style, rowAndBar) ->
                val (row, prg) = rowAndBar
                val progress = when (style) {
                    "physical" -> selvitec.physical
                    "emotional" -> selvitec.emotional
                    "intellectual" -> selvitec.intellectual
                    else -> 0
                }
                applyProgressStyle(prg, style, progress)

                row.scoreText.setText(progress.toString()+"%")
                row.titleText.setText(
                    when (style) {
                        "physical" -> getString(StringIds.physical)
                        "emotional" -> getString(StringIds.emotional)
                        "intellectual" -> getString(StringIds.intellectual)
                        else -> ""
                    }
                )
                if(progress.toString().contains("-")) {
                    row.scoreText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            ColorRes.colorSelvitec
                        )
                    )
                }
            }
        }

        viewModel.weeklyState.observe(viewLifecycleOwner) { result ->
            result.fold(
                onSuccess = { state ->
                    state.selvitecCharts[state.selectedType]?.let { drawSelvitecWeekly(it, state.cutList) }
                },
                onFailure = { }
            )
        }

        ViewUtils.setClickListener(binding.shareImageView) { takeschreenShot() }
        com.bumptech.glide.c_2.Y(
            binding.shareLayout.downloadImageView,
            DrawableIds.ic_ellano_share_tr,
            DrawableIds.ic_ellano_share
        )

    }

    private fun applyProgressStyle(progressBar: ProgressBar, style: String, progress: Int) {
        // An indeterminate bar ignores its progress value, so it is switched off before progress
        // is set.
        progressBar.setIndeterminate(false)
        val drawableRes = when (style) {
            "physical" -> DrawableIds.progress_physically
            "emotional" -> DrawableIds.progress_emotional
            "intellectual" -> DrawableIds.progress_mental
            else -> null
        }
        // An unrecognised style leaves the bar's drawable and progress untouched and only logs.
        drawableRes?.let {
            progressBar.progressDrawable = ContextCompat.getDrawable(requireContext(), it)
            // The bar shows only magnitude because progress cannot be negative. The sign stays in
            // the score text and its colour, so -40 gives a bar at 40 and the text "-40%".
            progressBar.progress = progress.absoluteValue
        } ?: Log2.error("applyProgressStyle Invalid style name")
    }
}
