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
import app.ui.dialog.AppHelper.setOnClickAction

@AndroidEntryPoint
class CelestialFragmentBinding(
    private val screenName: String = "celestial"
) : BaseCelestialFragment<ConstraintFrameBinding>() {

    private val viewModel: CelestialViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ConstraintFrameBinding.inflate(inflater, container, false)
    }

    /**
     * A zero container height counts as empty content and hides the button bar; this reruns on
     * every layout pass.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val actualHeight = binding.randomLottieContainer.height
        val isContentSmall = actualHeight == 0

        binding.includeCelestialButton.root.visibility = if (isContentSmall) View.GONE else View.VISIBLE
    }

    override fun setupViews() {

        // Added here and removed in onDestroyView, so each view gets exactly one listener.
        binding.randomLottieContainer.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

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

        binding.includeCelestialButton.previousCard.setOnClickAction{
            findNavController().navigateUp()
        }

        viewModel.celestialState.observe(viewLifecycleOwner){
            // Every emission replaces the container with a new CelestialFragment, whatever the
            // value.
            parentFragmentManager.beginTransaction().replace(R.id.randomLottieContainer, CelestialFragment()).commit()

        }

    }

    override fun onDestroyView() {
        // Removed before super so the listener, which reads binding, cannot run once the view is
        // torn down.
        binding.randomLottieContainer.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    override fun getScreenName(): String {
        return screenName
    }

}
