package com.ellano.app.presentation.ui.sollanexCard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import sollanex.BaseCelestialFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ConstraintFrameBinding
import com.ellano.app.R
import app.sollanex.CelestialFragmentCallback
import app.sollanex.StarLayoutListener
import com.ellano.app.model.celestialData.CelestialDetailCardData
import app.ui.dialog.AppHelper.setOnClickAction

@AndroidEntryPoint
class CelestialFragmentBinding(
    override val screenName: String = "celestial"
) : BaseCelestialFragment<ConstraintFrameBinding>() {

    val viewModel: CelestialViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ConstraintFrameBinding.inflate(inflater, container, false)
    }

    /**
     * A zero container height counts as empty content and hides the button bar; this reruns on
     * every layout pass.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // The view is detached before onDestroyView, so the removal there can miss the window's
        // observer; once the view is gone the listener does nothing.
        val container = viewProvider?.randomLottieContainer ?: return@OnGlobalLayoutListener
        val actualHeight = container.height
        val isContentSmall = actualHeight == 0

        binding.includeCelestialButton.root.visibility = if (isContentSmall) View.GONE else View.VISIBLE
    }

    override fun setupViews() {

        // Added here and removed in onDestroyView, so each view gets exactly one listener.
        binding.randomLottieContainer.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // Places the stars once the container has its size; a tap on them draws a card.
        binding.randomLottieContainer.viewTreeObserver.addOnGlobalLayoutListener(StarLayoutListener(this))

        viewModel.fetchCelestialCard()

        // State observer
        viewModel.state.observe(viewLifecycleOwner) { state ->
            controlState(state)
        }

        // state, events and dataState all go through controlState, so whichever emits last decides
        // what is shown.
        viewModel.events.observe(viewLifecycleOwner) { state ->
            controlState(state)
        }

        viewModel.dataState.observe(viewLifecycleOwner){it->
            controlState(it)
        }

        // Opens the list of the cards drawn today.
        binding.includeCelestialButton.previousCard.setOnClickAction{
            findNavController().navigate(R.id.action_celestial_preview)
        }

        viewModel.celestialState.observe(viewLifecycleOwner){
            // A drawn card is kept for the preview, which then opens; the null the callback writes
            // back does nothing.
            CelestialFragmentCallback(this, 5).invoke(it)
        }

    }

    override fun onDestroyView() {
        // Removed before super so the listener, which reads binding, cannot run once the view is
        // torn down.
        binding.randomLottieContainer.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    /**
     * Hands each value to its branch of the screen's callback: the loading flag, an error message,
     * or today's card counts.
     */
    private fun controlState(state: Any?) {
        when (state) {
            is Boolean -> CelestialFragmentCallback(this, 1).invoke(state)
            is String -> CelestialFragmentCallback(this, 2).invoke(state)
            is CelestialDetailCardData -> CelestialFragmentCallback(this, 3).invoke(state)
        }
    }

}
