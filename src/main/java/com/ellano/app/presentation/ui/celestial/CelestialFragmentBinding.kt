/*
 * Shows the celestial screen: once its container is laid out, five or six looping star animations
 * are scattered across a 3 by 5 grid, and a tap on the container asks the view model to pick a
 * card. initView wires the animations, a card-info request that fills a counter and reveals a
 * previous-cards button, and an observer that stores a picked card in sharedDataViewModel and
 * navigates onward. View model errors show a toast and open the paywall.
 */
package com.ellano.app.presentation.ui.celestial

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.ellano.app.R
import com.ellano.app.databinding.FragmentCelestialBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.random.Random
import app.ui.dialog.AppHelper

@AndroidEntryPoint
class CelestialFragmentBinding(
    override val screenName: String = "celestial"
) : Hilt_CelestialFragmentBinding<FragmentCelestialBinding>() {

    private val viewModel: CelestialViewModel by viewModels()

    override fun createViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentCelestialBinding {
        return FragmentCelestialBinding.inflate(inflater, container, false)
    }

    private fun addRandomLottieAnimation() {
        // Sizes are zero before layout, so placement waits for a global layout callback.
        binding.randomLottieContainer.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so placement runs once; each addView below triggers another
                // layout, which would otherwise fire this callback again.
                binding.randomLottieContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                var containerWidth = binding.randomLottieContainer.width
                var containerHeight = binding.randomLottieContainer.height

                // Add a grid system to ensure animations are spread across the container
                var gridCols = 3
                var gridRows = 5
                var cellWidth = containerWidth / gridCols
                var cellHeight = containerHeight / gridRows

                // Generate random positions for the grid cells
                var gridRandomOrder = (0 until gridRows * gridCols).map { Pair(it / gridCols, it % gridCols) }
                    .shuffled() // Shuffle grid cells to ensure randomness

                // The upper bound is exclusive, giving 5 or 6, never more than the 15 cells.
                var numberOfAnimations = Random.nextInt(5, 7)

                for (i in 0 until numberOfAnimations) {
                    // Pick a random grid cell from the shuffled list
                    val (gridRow, gridCol) = gridRandomOrder[i]

                    // Convert a random dp size to pixels
                    var targetWidth = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        Random.nextInt(70, 200).toFloat(),
                        resources.displayMetrics
                    ).toInt()

                    // The cell corner plus a shift that keeps the view inside the cell when it
                    // fits: at density 3 a 100 dp view is 300 px, so in a 360 px cell the shift is
                    // 0..59; if the view is larger than the cell, the range becomes 0 until 1 and
                    // the shift is 0.
                    var offsetX = gridCol * cellWidth + (0 until (cellWidth - targetWidth).coerceAtLeast(1)).random()
                    var offsetY = gridRow * cellHeight + (0 until (cellHeight - targetWidth).coerceAtLeast(1)).random()

                    // Ensure the animation stays within the container height
                    if (offsetY + targetWidth > containerHeight) {
                        offsetY = containerHeight - targetWidth
                    }

                    // Create and configure the Lottie animation view
                    var lottieAnimationView = LottieAnimationView(requireContext()).apply {
                        setAnimation(R.raw.stars)
                        repeatCount = LottieDrawable.INFINITE
                        layoutParams = FrameLayout.LayoutParams(targetWidth, targetWidth)

                        translationX = offsetX.toFloat()
                        translationY = offsetY.toFloat()

                        speed = 0.7f // Adjust this value for desired speed (smaller values slow it down)
                    }

                    // Add the animation view to the random container
                    binding.randomLottieContainer.addView(lottieAnimationView)


                    // Add a delay before playing the animation to stagger the start times
                    var delay = Random.nextLong(35L, 1150L) // Random delay between 35 and 1150ms
                    // The upper bound is exclusive, giving 35 to 1149 ms, so the animations start
                    // out of step.
                    lottieAnimationView.postDelayed({ lottieAnimationView.playAnimation() }, delay)
                }
                // A tap anywhere on the container requests a pick; the result arrives through the
                // pickCelestialCard observer in initView.
                AppHelper.setOnClickAction(binding.randomLottieContainer) {
                    viewModel.pickCelestialCard()
                }
            }
        })
    }

    private fun initCelesitalUserInfo() {


        viewModel.getCelestialCardInfo()

        // Every error both shows a toast and redirects to the paywall.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            AppHelper.showToast(requireContext(), it)
            AppHelper.navigateToPaywall(findNavController(), getPremiumNameFeature("celestial"))
        }

        viewModel.celestialCardInfo.observe(viewLifecycleOwner) { data ->
            data?.let {
                // Check if the list is not empty
                it.c()?.let { listItems ->
                    if (listItems.isNotEmpty()) {
                        // Show the previous card button
                        binding.includeCelestialButton.previousCard.visibility = View.VISIBLE
                    }
                }

                // Set other UI elements
                binding.includeCelestialButton.txtViewInfoCart.text = "${it.b()} / ${it.a()}"
                sharedDataViewModel.setCelestialCardPreview(it.c())
            }
        }

        AppHelper.setOnClickAction(binding.includeCelestialButton.previousCard) {
            findNavController().navigate(R.id.action_celestial_preview)
        }
    }

    override fun initView() {

        addRandomLottieAnimation()

        initCelesitalUserInfo()

        viewModel.pickCelestialCard.observe(viewLifecycleOwner) { data ->
            data?.let {
                sharedDataViewModel.setCelestialCard(it)
                // Cleared so that a re-created view observing again does not replay the card and
                // navigate a second time.
                viewModel.pickCelestialCard.value = null
                // Navigating only from this destination avoids the exception thrown when the
                // action is missing from the current destination.
                if (isAdded && findNavController().currentDestination?.id == R.id.celestialFragmentBinding) {
                    findNavController().navigate(R.id.action_celestial_fragment_2)
                }
            }
        }
    }
}
