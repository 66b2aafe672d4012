/*
 * Runs the contact-support form: the user enters an e-mail, picks a subject and then a
 * sub-question from SearchItemDialog lists, types a message and sends it. onViewReady builds the
 * e-mail field, starts SupportDataLoader in the view model's scope, and attaches watchers and
 * click actions. Validity flags and the chosen subject id live in fields that updateSendButton
 * reads to tint the send button. send checks the input, fills the view model's requestBody,
 * launches SupportFormSender and observes the result LiveData, while dialog picks come back
 * through onSearchListener. Both toolbar and system back go through navigateBack.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.aboutUs

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.resources2.ColorRes
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.support.SupportDataLoader
import app.ui.binding2.ScrollEditBinding
import app.ui.binding2.ToolbarBinding
import app.ui.dialog.AppHelper
import app.input.ClearableInputField
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import com.ellano.app.presentation.viewModel.SupportViewModel
import dagger.hilt.android.AndroidEntryPoint
import help.SupportFragmentLambda
import help.SupportHiltFragment
import kotlinx.coroutines.launch
import requests.SupportFormSender

@AndroidEntryPoint
class SupportFragmentBinding(override val screenName: String = "support"): SupportHiltFragment<ScrollEditBinding>(), SearchItemDialog.SearchListener {

    /**
     * Both flags start as false rather than null, which the !! in updateSendButton relies on;
     * questionValid follows whether the message text is non-empty.
     */
    val subjectValid = MutableLiveData<Boolean>(false)
    val questionValid = MutableLiveData<Boolean>(false)
    /**
     * Null until a SUBJECT item is picked; send refuses to post while it is null, and it becomes
     * the request's complaintCategoryId.
     */
    var selectedSubjectId: Int? = null

    val viewModel: SupportViewModel by viewModels()

    /**
     * Assigned in onViewReady; send reads it, so calling send before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eMail: ClearableInputField

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ScrollEditBinding {
        val v = inflater.inflate(LayoutResources.fragment_support, group, false)
        // id tracks the lookup in progress so the error names the missing view. The two dropdown
        // arrows and textView50 to textView54 are only checked for presence and are not kept in
        // the binding, yet their absence still fails the inflate. The root must be a ScrollView or
        // the cast throws.
        var id = ResourceIds.btnSave
        (ViewBindings.findChildViewById<TextView>(v, id))?.let { btnSave ->
            id = ResourceIds.dropdown_arrow
            (ViewBindings.findChildViewById<ImageView>(v, id))?.let { _ ->
                id = ResourceIds.dropdown_arrow_2
                (ViewBindings.findChildViewById<ImageView>(v, id))?.let { _ ->
                    id = ResourceIds.eTextMail
                    (ViewBindings.findChildViewById<EditText>(v, id))?.let { eTextMail ->
                        id = ResourceIds.eTextMsg
                        (ViewBindings.findChildViewById<EditText>(v, id))?.let { eTextMsg ->
                            id = ResourceIds.eTextSubSubject
                            (ViewBindings.findChildViewById<TextView>(v, id))?.let { eTextSubSubject ->
                                id = ResourceIds.eTextSubject
                                (ViewBindings.findChildViewById<TextView>(v, id))?.let { eTextSubject ->
                                    id = ResourceIds.imageViewCheckMail
                                    (ViewBindings.findChildViewById<ImageView>(v, id))?.let { imageViewCheckMail ->
                                        id = ResourceIds.textView50
                                        (ViewBindings.findChildViewById<TextView>(v, id))?.let { _ ->
                                            id = ResourceIds.textView51
                                            (ViewBindings.findChildViewById<TextView>(v, id))?.let { _ ->
                                                id = ResourceIds.textView52
                                                (ViewBindings.findChildViewById<TextView>(v, id))?.let { _ ->
                                                    id = ResourceIds.textView53
                                                    (ViewBindings.findChildViewById<TextView>(v, id))?.let { _ ->
                                                        id = ResourceIds.textView54
                                                        (ViewBindings.findChildViewById<TextView>(v, id))?.let { _ ->
                                                            id = ResourceIds.toolbar
                                                            (ViewBindings.findChildViewById<View>(v, id))?.let { toolbar ->
                                                                return ScrollEditBinding(
                                                                    v as ScrollView,
                                                                    btnSave,
                                                                    eTextMail,
                                                                    eTextMsg,
                                                                    eTextSubSubject,
                                                                    eTextSubject,
                                                                    imageViewCheckMail,
                                                                    ToolbarBinding.bindBackTitle(toolbar)
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if eTextMsg is missing, id was last set to eTextMsg, so that resource name
        // appears in the message.
        throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(id)))
    }

    override fun onViewReady() {
        binding.also {binding ->
            binding.cueContent.let {sendEmail ->
                sendEmail.title.text = getString(StringIds.contact_us_title)
                // The back arrow: the branch of the shared ViewClickHandler (which stays out) for this screen.
                sendEmail.imgViewClose.setOnClickListener { navigateBack() }
            }
            // The back callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed.
            // The system back: the branch of PasswordResetBackCallback (which stays out) for this screen.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = navigateBack()
            })

            // The e-mail field wraps the first editor and the icon image; its watcher is attached
            // a few lines below and its isValid LiveData is observed last.
            eMail = ClearableInputField(binding.firstEditor, binding.iconImage, requireContext())
            viewModel.let { model ->
                model.viewModelScope.launch(block = SupportDataLoader(model))
            }
            // All three conditions are false at this point, so the send button starts with the
            // light gray tint.
            updateSendButton()

            eMail.editText.addTextChangedListener(eMail.watcher)

            // Tapping the subject label and the sub-question label runs SupportFragmentLambda with
            // 4 and 5.
            AppHelper.setOnClickAction(binding.secondLabel, SupportFragmentLambda(this, 4))
            AppHelper.setOnClickAction(binding.firstLabel, SupportFragmentLambda(this, 5))
            // The send button's tint only signals readiness; the click always reaches send, which
            // does its own checks.
            AppHelper.setOnClickAction(binding.titleText) { send() }
            // The question watcher: the branch of the shared InputTextWatcher (which stays out) for
            // this screen. The send button is recomputed on every change because it depends on the
            // question being non-empty.
            binding.secondEditor.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null text leaves questionValid unchanged and skips the button update.
                    text?.let {
                        questionValid.value = it.isNotEmpty()
                        updateSendButton()
                    }
                }
                override fun afterTextChanged(s: Editable?) = Unit
            })

            // Registered with viewLifecycleOwner, so the e-mail observer goes away with the view.
            eMail.isValid.observe(viewLifecycleOwner, Observer(SupportFragmentLambda(this, 0)))
        }
    }

    /**
     * The send button (the branch of the shared ComposeCallback, which stays out, for this screen):
     * a valid e-mail, a chosen subject and a message are needed, else a toast says what is
     * missing; the form goes into the view model's requestBody and is posted.
     */
    fun send() {
        // A null isValid value counts as invalid, the same as false.
        if (eMail.isValid.value != true) {
            AppHelper.showToast(requireContext(), getString(StringIds.mail_check))
            return
        }
        // The message is checked directly from the editor here, not through questionValid.
        if (selectedSubjectId == null || binding.secondEditor.text.isEmpty()) {
            AppHelper.showToast(requireContext(), getString(StringIds.empty_value))
            return
        }
        // The entries are written into the view model's own map before SupportFormSender is
        // launched with that view model; keys from an earlier send are overwritten, not cleared.
        val requestBody: HashMap<String, Any?> = viewModel.requestBody
        requestBody["email"] = binding.firstEditor.text.toString()
        // Example: subject label "Order" and sub-question label "Late delivery" give "Order - Late
        // delivery".
        requestBody["subject"] = "${binding.secondLabel.text} - ${binding.firstLabel.text}"
        requestBody["message"] = binding.secondEditor.text.toString()
        requestBody["complaintCategoryId"] = selectedSubjectId
        viewModel.viewModelScope.launch(block = SupportFormSender(viewModel))
        // Removing first keeps one observer per LiveData. Without it, each extra tap on send would
        // add another observer, and the same change would be handled once per tap.
        viewModel.state.removeObservers(viewLifecycleOwner)
        viewModel.state.observe(viewLifecycleOwner, Observer(SupportFragmentLambda(this, 1)))
        viewModel.messageEvents.removeObservers(viewLifecycleOwner)
        viewModel.messageEvents.observe(viewLifecycleOwner, Observer(SupportFragmentLambda(this, 2)))
        viewModel.errorEvents.removeObservers(viewLifecycleOwner)
        viewModel.errorEvents.observe(viewLifecycleOwner, Observer(SupportFragmentLambda(this, 3)))
    }

    fun navigateBack() {
        // inShortcut defaults to false, and null arguments give null, which is not true, so both
        // cases fall to navigateUp; only an explicit true jumps to homeFragment instead of
        // popping.
        if (arguments?.getBoolean("inShortcut", false) == true) {
            findNavController().navigate(ResourceIds.homeFragment, null, null)
        } else {
            findNavController().navigateUp()
        }
    }

    fun updateSendButton() {
        // All three must hold; for example, a chosen subject and a typed message still give gray
        // while subjectValid is false. Only the tint changes, not whether the button is clickable.
        val isEnabled = subjectValid.value!! && selectedSubjectId != null && questionValid.value!!
        val btn: View = binding.titleText
        if (isEnabled) {
            btn.backgroundTintList = ContextCompat.getColorStateList(requireContext(), ColorRes.colorCansu)
        } else {
            btn.backgroundTintList = ContextCompat.getColorStateList(requireContext(), ColorRes.colorLightGray)
        }
    }

    companion object {
        /**
         * Takes the fragment explicitly because it sits in the companion; the fragment is also the
         * dialog's SearchListener, so the pick comes back through onSearchListener.
         */
        fun showSubjectDialog(fragment: SupportFragmentBinding, items: List<SearchItemData>?) {
            // The double negation makes this return when items is null or empty, so the items!!
            // below is reached only with a non-empty list.
            if (!(items.isNullOrEmpty()).not()) return
            // The dialog goes on the parent fragment's child fragment manager;
            // requireParentFragment throws if this fragment has no parent fragment.
            SearchItemDialog.create(
                fragment.getString(StringIds.select_subject),
                items!!.toMutableList(),
                fragment
            ).show(fragment.requireParentFragment().childFragmentManager, "SearchItemDialog")
        }
    }

    /**
     * Dialog picks are forwarded to onSearchItemSelected.
     */
    override fun onSearchListener(item: SearchItemData) = onSearchItemSelected(item)

    fun onSearchItemSelected(data: SearchItemData) {
        when(data.type) {
            SearchType.SUBJECT -> {
                // Picking a subject records its id and rebuilds the sub-question list for it;
                // data.position indexes faqList, so it must match the subject's place in that
                // list.
                binding.secondLabel.setText(data.name)
                selectedSubjectId = data.id
                val position = data.position
                if (!viewModel.faqList.isNullOrEmpty()) {
                    // The subcategories of the chosen subject are added to subCategories as
                    // QUESTION items; nothing is added when value is null.
                    viewModel.subCategories.value?.clear()
                    viewModel.faqList!![position].subCategories?.forEach { subjectDetailData ->
                        viewModel.subCategories.value?.add(
                            SearchItemData(SearchType.QUESTION, subjectDetailData.id, subjectDetailData.text)
                        )
                    }
                }
            }
            // A sub-question only updates its label; no id is kept for it, and send uses just that
            // label text in the subject line.
            SearchType.QUESTION -> {
                binding.firstLabel.setText(data.name)
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The event is logged on every resume, not only on the first display.
        firebaseAnalytics.logEventWithParam("click_contact_us", null)
    }
}
