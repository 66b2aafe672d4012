package com.ellano.app.presentation.ui.bottomNav.compatibility.compatibilityAddPeople

import app.addpeople.HiltAddEllanoUserFragment
import app.ui.binding2.FormBinding
import app.ui.binding2.PlanetTypeBinding
import app.ui.binding2.ToolbarBinding
import app.ui.citysearch.DialogHost
import app.ui.dialog.AppHelper.setOnClickAction
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import views.ViewFinder
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.ellano.app.model.SearchItemData
import com.ellano.app.presentation.ui.bottomNav.compatibility.CompatibilityViewModel
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Fragment for adding another Ellano user as a friend.
 * [DialogHost] delivers the user picked from the search.
 *
 * @param screenName Screen name reported by [getScreenName]. Defaults to "social_profile_add".
 * @see HiltAddEllanoUserFragment
 * @see FormBinding
 * @see DialogHost
 * */
@AndroidEntryPoint
class AddEllanoUserFragment(private val screenName: String = "social_profile_add") :
    HiltAddEllanoUserFragment<FormBinding>(), DialogHost {

    /** View model providing the categories. */
    private val categoryViewModel by viewModels<CategoryViewModel>()

    /** View model for the compatibility data. */
    private val compatibilityViewModel by viewModels<CompatibilityViewModel>()

    /* Id of the selected user (-1 if none is selected). */
    var selectedUserId: Int = -1

    /**
     * Inflates the layout and binds the required views into a [FormBinding].
     *
     * @param inflater The layout inflater used to create the view.
     * @param container The parent container for the inflated view.
     * @return The [FormBinding] for the inflated layout.
     * @throws NullPointerException If any required view is missing in the XML layout.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FormBinding {
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself; attaching here as well would add it twice.
        val view = inflater.inflate(LayoutResources.fragment_add_ellano_user, container, false)

        // Each required view is looked up by id, and a missing one fails binding at once with the
        // resource name in the message.
        val editEmail = ViewFinder.findChildViewById(ResourceIds.eTextEmail, view) as EditText?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ResourceIds.eTextEmail)}")

        // The include is located first, and its children are searched only inside it, so ids
        // repeated elsewhere in the layout are not picked up.
        val includeContinue = ViewFinder.findChildViewById(ResourceIds.include_harmony_continue, view)?.let {
            // The include must contain a checkBoxAnswer CheckBox; binding fails otherwise.
            ViewFinder.findChildViewById(ResourceIds.checkBoxAnswer, it) as CheckBox?
                ?: throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(ResourceIds.checkBoxAnswer)}")

            val nextBtn = ViewFinder.findChildViewById(ResourceIds.next, it) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(ResourceIds.next)}")

            // The include root must be a LinearLayout, or this cast throws ClassCastException.
            PlanetTypeBinding(
                it as LinearLayout,
                nextBtn,
                1
            )

        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ResourceIds.include_harmony_continue)}")

        val defaultCheckBox = ViewFinder.findChildViewById(ResourceIds.radioButton, view) as CheckBox?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ResourceIds.radioButton)}")

        val relationShipTextView = ViewFinder.findChildViewById(ResourceIds.relationShipTextView, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ResourceIds.relationShipTextView)}")

        val toolbar = ViewFinder.findChildViewById(ResourceIds.toolbar, view)?.let {
            ToolbarBinding.bind(it)
        } ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(ResourceIds.toolbar)}")

        // The inflated root must be a LinearLayout for this cast to succeed.
        return FormBinding(
            view as LinearLayout,
            editEmail,
            includeContinue,
            defaultCheckBox,
            relationShipTextView,
            toolbar
        )
    }

    /**
     * Sets up the toolbar, loads the categories and observes the compatibility view model.
     *
     * @see createBinding
     */
    override fun onViewReady() {
        // Closing finishes the whole hosting activity, not just this fragment; requireActivity
        // throws if the fragment is detached.
        binding.toolBarBinding.imgViewClose.setOnClickAction { requireActivity().finish() }
        binding.toolBarBinding.title.text = getString(StringIds.add_friend)
        categoryViewModel.loadCategories()

        // The coroutine is tied to the view lifecycle, and a null LiveData skips observing.
        viewLifecycleOwner.lifecycleScope.launch {
            categoryViewModel.loadCategoryLiveData()?.observe(viewLifecycleOwner) { }
        }

        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // do not pile up when it is recreated.
        val viewModel = compatibilityViewModel
        viewModel.resultLiveData.observe(viewLifecycleOwner) { }
        viewModel.followEvents.observe(viewLifecycleOwner) {}
        viewModel.userEvents.observe(viewLifecycleOwner) {}

        binding.bindingContinueView.next.setOnClickAction {  }
    }


    /**
     * Stores the id of the selected user and shows the user's name.
     *
     * @param user The selected user.
     */
    override fun onUserSelected(user: SearchItemData) {
        // Stays -1 until a user is picked; each new pick overwrites it.
        selectedUserId = user.id
        // Only the name is shown; the id is kept in selectedUserId.
        binding.textView.text = user.name
    }

    /**
     * Returns the screen name passed to the constructor.
     *
     * @return The screen name used for identification.
     */
    override fun getScreenName(): String = screenName
}
