/*
 * Serves as a base for calendar screens: it holds a view binding that subclasses build, one
 * reusable loading dialog, guarded navigation and the shared top bar. onCreateView stores the
 * binding from createBinding, and onViewCreated then calls onViewReady if the fragment is added
 * and its state is not yet saved. onDestroyView dismisses the dialog and clears the binding, so
 * binding may only be read between these two calls. DismissListener shares loadingDialog with this
 * class and sets it to null whenever the dialog closes. bindHeader wires the top bar's clicks to
 * navigation and builds a label from the user's signs held in the shared view model.
 */
package app.hilt.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.preferences.AppPreferences
import app.resources2.DrawableIds
import app.resources2.LayoutResources
import app.resources2.RawResources
import app.resources2.ResourceIds
import app.resources2.StyleResources
import androidx.viewbinding.ViewBinding
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.GlideImageLoader.loadImage
import com.airbnb.lottie.LottieAnimationView
import com.ellano.app.presentation.ui.bottomNav.calendar.CalendarViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import com.ellano.app.databinding.IncludeHomeTopbarBinding
import com.ellano.app.model.userData.UserVO

abstract class BaseCalendarFragment<T : ViewBinding> : HiltBaseFragment() {

    /**
     * Scoped to the activity, so every fragment hosted by that activity gets the same
     * CalendarViewModel; bindHeader sets its natal-chart flag.
     */
    val calendarViewModel: CalendarViewModel by activityViewModels()

    /** The view's binding while the view exists; null before onCreateView and after onDestroyView. */
    var viewProvider: T? = null

    /** The binding of the current view; read only between onCreateView and onDestroyView. */
    val binding: T
        get() = viewProvider!!

    /**
     * Kept so that repeated showLoading(true) calls reuse one dialog instead of stacking new ones.
     */
    var loadingDialog: android.app.Dialog? = null

    /**
     * Does nothing at all while the hosting activity is finishing or destroyed, so no dialog
     * window is created or touched on a dying activity.
     */
    fun showLoading(show: Boolean) {
        if (!mainActivity.isFinishing && !mainActivity.isDestroyed) {
            if (show) {
                // The dialog is built lazily on the first show and reused until the field is
                // cleared.
                if (loadingDialog == null) {
                    val context = requireContext()
                    val view = LayoutInflater.from(context).inflate(LayoutResources.dialog_lottie, null, false)
                    val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, ResourceIds.lottieAnimationView)
                    // Throws a NullPointerException naming the missing id rather than going on
                    // without an animation view.
                    if (animationView == null) {
                        val resourceName = view.resources.getResourceName(ResourceIds.lottieAnimationView)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                    // Assumes the root of dialog_lottie is a LinearLayout; any other root type
                    // throws ClassCastException here.
                    val layout = view as LinearLayout
                    animationView.setAnimation(RawResources.loading_icon)
                    // Loop the loading animation until the dialog is dismissed
                    animationView.repeatCount = -1
                    animationView.playAnimation()
                    // Not cancelable, so the back key and outside taps leave it open; only
                    // showLoading(false) or onDestroyView close it.
                    val dialog = AlertDialog.Builder(context, StyleResources.TransparentDialogStyle)
                        .setView(layout)
                        .setCancelable(false)
                        .create()
                    loadingDialog = dialog
                    // Any dismissal clears loadingDialog, so the next show builds a fresh dialog.
                    dialog.setOnDismissListener(DismissListener(this))
                }
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
                // Cleared here too, so the field is null even if the dismiss listener does not
                // run, for example when the dialog was never shown.
                loadingDialog = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        state: Bundle?
    ): View? {
        // The binding is stored before its root is returned, so binding is usable from
        // onViewCreated onward.
        val createdBinding = createBinding(inflater, parent).also {
            viewProvider = it
        }
        return createdBinding.root
    }

    /**
     * Subclasses inflate their own binding type here; parent may be null.
     */
    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): T

    /** The loaded paywall and the onboarding flag, shared by the paywall screens. */
    fun uiState() = sharedDataViewModel.paywallUiState

    /** Navigates by [action] only while [from] is the current destination, popping up to [popTo]. */
    fun safeNavigateToFragment(action: Int, from: Int, popTo: Int, inclusive: Boolean, bundle: Bundle? = null) {
        val navController = findNavController()
        // When the current destination is no longer from, a repeated tap is dropped instead of
        // asking the new destination for an action it may not know, which navigate would reject
        // with an exception.
        if (navController.currentDestination?.id != from) return
        // popUpTo removes entries above popTo, and popTo itself as well when inclusive is true.
        navController.navigate(action, bundle, androidx.navigation.NavOptions.Builder().setPopUpTo(popTo, inclusive).build())
    }
    /**
     * Runs after the binding is stored; subclasses set up their views here.
     */
    abstract fun onViewReady()

    override fun onDestroyView() {
        super.onDestroyView()
        loadingDialog?.dismiss() // Dismiss dialog if fragment is destroyed
        // Releases the destroyed view's binding; reading binding after this throws
        // NullPointerException.
        viewProvider = null
    }

    fun showSpotlight(title: String) {
        // A missing key counts as false, so the check passes until the flag is stored as true.
        if (AppPreferences.preferences.getBoolean("is_show_spotlight", false)){
            return
        }
        lifecycleScope.launch {
            delay(500) // Wait for UI to be ready
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when the fragment is detached or its state is already saved, since navigation or
        // fragment transactions started during setup are not allowed then.
        if (!isAdded || isStateSaved) return
        onViewReady()
    }

    /**
     * The parameter shadows the binding property, so every binding reference below, including
     * those inside the observers, means the top bar binding.
     */
    fun bindHeader(binding: IncludeHomeTopbarBinding){
        binding.imgViewNotification.setOnClickAction {
            findNavController().navigate(ResourceIds.notificationFragment)
        }

        // Read once while binding the header; a later avatar change does not reload the image
        // here.
        val avatarUrl = sharedDataViewModel.getAvatarUrl()

        loadImage(binding.imgViewProfile, avatarUrl, placeholderResId = DrawableIds.ic_user, isCircle = true)

        binding.imgViewProfile.setOnClickAction {
            val currentDestination = findNavController().currentDestination
            val bundle = Bundle().apply {
                putBoolean("fromBottomNav", true)
            }
            // From the detail list, two pops first leave it and the entry below it, so the profile
            // is not stacked on top of the detail list.
            if (currentDestination?.id == ResourceIds.calendarDetailListFragment) {
                findNavController().popBackStack()
                findNavController().popBackStack()
                findNavController().navigate(ResourceIds.profileFragment, bundle)
            } else {
                findNavController().navigate(ResourceIds.profileFragment, bundle)
            }
        }

        binding.garriLixInclude.setOnClickAction {
            val currentDestination = findNavController().currentDestination
            // Pops back to calendarFragment and keeps it, then pops once more before setting the
            // natal-chart flag, which the other branch sets without popping.
            if (currentDestination?.id == ResourceIds.calendarDetailListFragment) {
                findNavController().popBackStack(ResourceIds.calendarFragment, false)
                findNavController().popBackStack()
                calendarViewModel.showNatalChart = true
                calendarViewModel.onNatalChartShown()
            } else {
                calendarViewModel.showNatalChart = true
                calendarViewModel.onNatalChartShown()
            }
        }

        // Joins the sun, ascendant and moon sign names in that order with ", ", skipping empty
        // ones; a sun of "Leo", no ascendant and a moon of "Aries" give "Leo, Aries", and no signs
        // at all give "-".
        val showSigns = Observer<UserVO?> {
            // The user's sun, rising and moon signs are held in the natal chart's planets.
            val planets = sharedDataViewModel.natalChartLiveData.value?.planets
            // A null user leaves the label as it was.
            if (it != null) {
                var profileNamePlanets = planets?.sun?.signName ?: ""
                if (!planets?.ascendant?.signName.isNullOrEmpty()) {
                    profileNamePlanets += (if (profileNamePlanets.isEmpty()) "" else ", ") + planets?.ascendant?.signName
                }
                if (!planets?.moon?.signName.isNullOrEmpty()) {
                    profileNamePlanets += (if (profileNamePlanets.isEmpty()) "" else ", ") + planets?.moon?.signName
                }
                if (profileNamePlanets.isEmpty()) {
                    profileNamePlanets = "-"
                }
                binding.txtViewName.text = profileNamePlanets
            }
        }
        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed and does
        // not touch a dead binding.
        sharedDataViewModel.userVoLiveData.observe(viewLifecycleOwner, showSigns)

        // A chart that comes after the user data joins the label again from both.
        sharedDataViewModel.natalChartLiveData.observe(viewLifecycleOwner){
            showSigns.onChanged(sharedDataViewModel.userVoLiveData.value)
        }
    }
}
