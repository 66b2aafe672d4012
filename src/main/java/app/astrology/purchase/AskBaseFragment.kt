package app.astrology.purchase

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.brabetia.TypedSuccess
import app.ui.binding2.ArrowItemBinding
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import base.ViewBindingFragment
import com.ellano.app.R
import com.ellano.app.databinding.IncludeNewCloseToolbarInfoBinding
import com.ellano.app.databinding.IncludeTeldetraButtonBinding
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.astrologyData.TeldetraData
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import com.ellano.app.presentation.ui.appDialogs.SearchItemQueryDialog
import com.ellano.app.presentation.viewModel.astrologyVM.SubjectListVM
import com.ellano.app.presentation.viewModel.purchaseVM.AskRalterexViewModel
import com.selnodex.models.SelnodexPaywallProduct

/**
 * Base of the paid ask forms (natal analysis, annual, relationship, election, astrocartography and
 * the general question), which their screens name under several names; it holds the forms' shared parts: the astrologer and the
 * store product of its package for this question type, the subject and question pickers, the
 * toolbar and the purchase that comes before the question is sent.
 */
abstract class AskBaseFragment<VB : ViewBinding> : ViewBindingFragment<VB>(), SearchItemDialog.SearchListener {

    private val formViewModel: AskRalterexViewModel by viewModels()
    private val subjectListVM: SubjectListVM by viewModels()

    /** The question type the form was opened for ("type" argument). */
    var questionType = 0

    /** The form's view model; a form that spans several screens keeps one for all of them. */
    open fun getAskRalterexViewModel(): AskRalterexViewModel = formViewModel

    fun subjectViewModel(): SubjectListVM = subjectListVM

    /** Keeps the question type and the astrologer's id, which the question is sent with. */
    fun applyArguments(type: Int, ralterexId: String) {
        questionType = type
        getAskRalterexViewModel().selectedPurchaseType = type
        getAskRalterexViewModel().subjectId = ralterexId
    }

    /** The astrologer of the given id from the astrologers tab's list, or null. */
    fun teldetra(ralterexId: String): TeldetraData? =
        sharedDataViewModel.teldetraList.firstOrNull { it.id == ralterexId }

    /**
     * The store product of the astrologer's package for this question type, from the products the
     * activity loaded; null while they are loading or when none matches.
     */
    fun packageProduct(): SelnodexPaywallProduct? {
        val packageId = teldetra(getAskRalterexViewModel().subjectId)?.packages
            ?.firstOrNull { it.questionType == questionType }?.androidPackage ?: return null
        val products = (mainActivity.viewModel.paywallState.value as? TypedSuccess)?.data.orEmpty()
        return products.filterIsInstance<SelnodexPaywallProduct>().firstOrNull { it.vendorProductId == packageId }
    }

    /** Names the astrologer of the given id in the form. */
    fun bindSubjectId(ralterexId: String) {
        teldetra(ralterexId)?.let { getAskRalterexViewModel().teldetraName = it.getNameSurname() }
    }

    fun setupToolbar(include: IncludeNewCloseToolbarInfoBinding, text: String, info: String) {
        AppHelper.setOnClickAction(include.imgViewClose) { findNavController().popBackStack() }
        include.toolbarTxtViewTitle.text = text
        AppHelper.setOnClickAction(include.imgViewInfo) { view ->
            AppHelper.showPopup(requireContext(), info, this, view, R.color.colorWhite, R.color.colorSplash)
        }
    }

    /** Shows the astrologer's picture, name and the price of the package. */
    fun bindTeldetra(view: IncludeTeldetraButtonBinding) {
        val teldetra = teldetra(getAskRalterexViewModel().subjectId) ?: return
        GlideImageLoader.loadImage(view.circleImageView, teldetra.photoUrl)
        view.txtViewName.text = teldetra.getNameSurname()
        packageProduct()?.let { view.txtViewPrice.text = "${it.price.amount} ${it.price.currencySymbol}" }
    }

    /** Shows the title in the row; a tap opens the search dialog over the given items. */
    fun bindSelector(view: ArrowItemBinding, title: String, items: MutableList<SearchItemData>) {
        view.titleText.text = title
        view.itemText.text = title
        AppHelper.setOnClickAction(view.itemText) {
            SearchItemDialog.create(title, items, this)
                .show(childFragmentManager, "SearchItemDialog")
        }
    }

    /** Shows the title in the row; a tap opens the city search, whose pick comes back as the given type. */
    fun setupCityField(view: ArrowItemBinding, title: String, type: SearchType) {
        view.titleText.text = title
        view.itemText.text = title
        AppHelper.setOnClickAction(view.itemText) {
            SearchItemQueryDialog.newInstance(title, this, type)
                .show(childFragmentManager, "SearchItemDialog")
        }
    }

    /** The subjects; the list is filled in place when the subject request answers. */
    fun subjectItems(): MutableList<SearchItemData> {
        val items = mutableListOf<SearchItemData>()
        subjectListVM.subjectsState.observe(viewLifecycleOwner) { list ->
            items.clear()
            (list as List<*>).filterIsInstanceTo(items)
        }
        return items
    }

    /** The questions of the subject at the given position of the subject list. */
    fun questionItems(position: Int): MutableList<SearchItemData> =
        subjectListVM.selectedSubject?.categories?.getOrNull(position)?.subjects.orEmpty()
            .mapTo(mutableListOf()) { SearchItemData(type = SearchType.QUESTION, id = it.id, name = it.text) }

    /** Buys the package of this question type; the result comes back through cyriFenState. */
    fun startPurchase() {
        // While the products are not loaded or none matches, nothing is bought.
        packageProduct()?.let { mainActivity.purchaseSelnodex(it, 2) }
    }

    fun logPurchaseSuccess() {
        val params = listOf(
            "selected_teldetra" to getAskRalterexViewModel().subjectId,
            "price" to packageProduct()?.price?.amount,
            "purchase_type" to questionType,
        )
        firebaseAnalytics.logEventWithParams("success_purchase", params)
        eventTracker.facebookLogger?.logEvent("Purchased", bundleOf("service_type" to "natal analysis"))
    }

    /** Shows the progress dialog while the given request state is true. */
    fun setObserver(state: LiveData<Boolean>) {
        state.observe(viewLifecycleOwner) { busy ->
            if (busy == true) mainActivity.progressDialog.show() else mainActivity.progressDialog.hide()
        }
    }

    /** Every pick of the search dialogs lands here. */
    abstract fun onSearchItemSelected(data: SearchItemData)

    override fun onSearchListener(item: SearchItemData) = onSearchItemSelected(item)
}
