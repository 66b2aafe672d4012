package com.ellano.app.presentation.ui.bottomNav.profil.aboutUs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.torsavia.FragmentViewModelSource
import app.torsavia.LazyOwnerStoreSupplier
import app.torsavia.PlanetSignViewHolder
import app.torsavia.ViewModelOwnerSupplier
import app.lazy.LazyFactory
import app.lazy.LazyMode
import app.auth.ui.PasswordResetBackCallback
import app.ui.citysearch.CategoryDialogFactory
import app.ui.citysearch.DialogHost
import app.profile.hilt.LiveDataObserver
import app.resources2.ColorRes
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.support.SupportDataLoader
import app.ui.binding2.ScrollEditBinding
import app.ui.binding2.ToolbarBinding
import app.ui.callbacks.ComposeCallback
import app.ui.click.ViewClickUtils
import app.ui.contract.ViewProvider
import app.input.ClearableInputField
import views.ViewFinder
import app.ui.events.ViewClickHandler
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.viewModel.SupportViewModel
import dagger.hilt.android.AndroidEntryPoint
import help.InputTextWatcher
import help.SupportFragmentLambda
import help.SupportHiltFragment
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SupportFragmentBinding(private val screenName: String = "support"): SupportHiltFragment<ScrollEditBinding>(), DialogHost {

    /**
     * Both flags start false, never null, so the !! reads in updateSendButton do not throw.
     */
    val subjectValid = MutableLiveData<Boolean>(false)
    val questionValid = MutableLiveData<Boolean>(false)
    /**
     * Stays null until a SUBJECT item is picked, and the send button stays gray until then.
     */
    private var selectedSubjectId: Int? = null

    private val viewModelOwner = FragmentViewModelSource(this, 10)
    private val owner = LazyFactory.create(LazyMode.NONE, ViewModelOwnerSupplier(viewModelOwner, 12))
    private val viewModel: SupportViewModel by ViewFinder.viewModelLazy(this, Reflection.getOrCreateKotlinClass(
        SupportViewModel::class.java), LazyOwnerStoreSupplier(owner, 20), LazyOwnerStoreSupplier(owner, 21), PlanetSignViewHolder(this, owner, 10))

    /**
     * Assigned in onViewReady; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var eMail: ClearableInputField

    override fun getScreenName(): String {
        return screenName
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewProvider {
        val v = inflater.inflate(LayoutResources.fragment_support, group, false)
        // Views bound to "_" are only checked for presence, so a layout without any of them still
        // fails with the exception below.
        var id = ResourceIds.btnSave
        (ViewFinder.findChildView(id, v) as TextView?)?.let { btnSave ->
            id = ResourceIds.dropdown_arrow
            (ViewFinder.findChildView(id, v) as ImageView?)?.let { _ ->
                id = ResourceIds.dropdown_arrow_2
                (ViewFinder.findChildView(id, v) as ImageView?)?.let { _ ->
                    id = ResourceIds.eTextMail
                    (ViewFinder.findChildView(id, v) as EditText?)?.let { eTextMail ->
                        id = ResourceIds.eTextMsg
                        (ViewFinder.findChildView(id, v) as EditText?)?.let { eTextMsg ->
                            id = ResourceIds.eTextSubSubject
                            (ViewFinder.findChildView(id, v) as TextView?)?.let { eTextSubSubject ->
                                id = ResourceIds.eTextSubject
                                (ViewFinder.findChildView(id, v) as TextView?)?.let { eTextSubject ->
                                    id = ResourceIds.imageViewCheckMail
                                    (ViewFinder.findChildView(id, v) as ImageView?)?.let { imageViewCheckMail ->
                                        id = ResourceIds.textView50
                                        (ViewFinder.findChildView(id, v) as TextView?)?.let { _ ->
                                            id = ResourceIds.textView51
                                            (ViewFinder.findChildView(id, v) as TextView?)?.let { _ ->
                                                id = ResourceIds.textView52
                                                (ViewFinder.findChildView(id, v) as TextView?)?.let { _ ->
                                                    id = ResourceIds.textView53
                                                    (ViewFinder.findChildView(id, v) as TextView?)?.let { _ ->
                                                        id = ResourceIds.textView54
                                                        (ViewFinder.findChildView(id, v) as TextView?)?.let { _ ->
                                                            id = ResourceIds.toolbar
                                                            (ViewFinder.findChildView(id, v))?.let { toolbar ->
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
        // Reached only when a lookup returned null; id names that view.
        throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(id)))
    }

    override fun onViewReady() {
        binding!!.also {binding ->
            binding.cueContent.let {sendEmail ->
                sendEmail.title.text = getString(StringIds.contact_us_title)
                sendEmail.imgViewBack.setOnClickListener(ViewClickHandler(this, 3))
            }
            // The back callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, PasswordResetBackCallback(this, 1))

            // eMail must be set before the watcher and the validated observer below use it.
            eMail = ClearableInputField(binding.eTextMail, binding.imageViewCheckMail, requireContext())
            viewModel.let { model ->
                model.viewModelScope.launch(block = SupportDataLoader(model))
            }
            // Called once at setup so the button starts with the disabled tint while every flag is
            // false.
            updateSendButton()

            eMail.editText.addTextChangedListener(eMail.watcher)

            ViewClickUtils.setClickListener(binding.eTextSubject, SupportFragmentLambda(this, 4))
            ViewClickUtils.setClickListener(binding.eTextSubSubject, SupportFragmentLambda(this, 5))
            ViewClickUtils.setClickListener(binding.btnSave, ComposeCallback(22,this,binding))
            binding.secondEditor.addTextChangedListener(InputTextWatcher(this, 0))

            // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
            eMail.validated.observe(viewLifecycleOwner, LiveDataObserver(3, SupportFragmentLambda(this, 0)))
        }
    }

    fun navigateBack() {
        // A missing "inShortcut" argument counts as false and leads to navigateUp.
        if (arguments?.getBoolean("inShortcut", false) == true) {
            // Opened from a shortcut, this goes to the home destination with no arguments or
            // options.
            findNavController().navigate(ResourceIds.homeFragment, null, null)
        } else {
            findNavController().navigateUp()
        }
    }

    fun updateSendButton() {
        // All three must hold: a valid subject, a chosen subject id and a valid question.
        val isEnabled = subjectValid.value!! && selectedSubjectId != null && questionValid.value!!
        val btn: View = binding!!.btnSave
        // Only the tint changes here; the enabled state of btnSave is not touched.
        if (isEnabled) {
            btn.backgroundTintList = ContextCompat.getColorStateList(requireContext(), ColorRes.colorCansu)
        } else {
            btn.backgroundTintList = ContextCompat.getColorStateList(requireContext(), ColorRes.colorLightGray)
        }
    }

    companion object {
        /**
         * Takes the fragment as a parameter because a companion object has no instance of its own.
         */
        fun showSubjectDialog(fragment: SupportFragmentBinding, items: List<SearchItemData>?) {
            // Returns when items is null or empty, so the items!! below never sees null.
            if (!(items.isNullOrEmpty()).not()) return
            CategoryDialogFactory.create(
                fragment.getString(StringIds.select_subject),
                fragment,
                false,
                items!!
            ).show(fragment.requireParentFragment().childFragmentManager, "SearchItemDialog")
        }
    }

    /**
     * Called by the dialog; the item's type decides which field gets filled.
     */
    override fun onSearchItemSelected(data: SearchItemData) {
        when(data.type) {
            SearchType.SUBJECT -> {
                binding!!.eTextSubject.setText(data.name)
                selectedSubjectId = data.id
                // position indexes viewModel.faqList, so it must match the order in which the
                // subjects were listed.
                val position = data.position
                if (!viewModel.faqList.isNullOrEmpty()) {
                    // The subcategories of the chosen subject are added to subCategories as
                    // QUESTION items; nothing is added when value is null.
                    viewModel.faqList!![position].subCategories?.forEach { subjectDetailData ->
                        viewModel.subCategories.value?.add(
                            SearchItemData(SearchType.QUESTION, subjectDetailData.id, subjectDetailData.text)
                        )
                    }
                }
            }
            // Picking a question only fills the text field and leaves selectedSubjectId as it is.
            SearchType.QUESTION -> {
                binding!!.eTextSubSubject.setText(data.name)
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including a return from another screen, not just the first
        // display.
        firebaseAnalytics.logEvent("click_contact_us", null)
    }
}
