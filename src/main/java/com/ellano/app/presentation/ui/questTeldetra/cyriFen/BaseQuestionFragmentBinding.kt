/*
 * Serves as the base for question-screen fragments that pick a teldetra, show its price and buy a
 * question through the in-app purchase state held by the main activity's view model. The shared
 * state lives in cyriFenViewModel: setTeldetraIdTypeVM stores teldetraId and questionType,
 * initSelnodex derives price from them, and initTeldetraInclude, askQuestion and askQuestionEvent
 * then read all three. Other helpers fill the toolbar and open search dialogs that report back
 * through onSearchListener. They also collect subject, question and country lists from LiveData
 * observed on the view lifecycle.
 */
package com.ellano.app.presentation.ui.questTeldetra.cyriFen

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.selnodex.models.SelnodexPaywallProduct
import com.ellano.app.databinding.IncludeAskItemBinding
import com.ellano.app.databinding.IncludeTeldetraButtonBinding
import com.ellano.app.databinding.IncludeNewCloseToolbarInfoBinding
import com.ellano.app.model.CountryLists
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.ui.BaseFragmentBinding
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import com.ellano.app.presentation.ui.appDialogs.SearchItemQueryDialog
import com.ellano.app.presentation.viewModel.InAppPurchaseState
import com.ellano.app.presentation.viewModel.astrologyVM.SubjectListVM
import com.ellano.app.presentation.viewModel.cityVM.GetCitesVM
import com.ellano.app.presentation.viewModel.purchaseVM.AskRalterexViewModel
import com.microsoft.clarity.a5.b
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader

abstract class BaseQuestionFragmentBinding<T : ViewBinding> : BaseFragmentBinding<T>(),
    SearchItemDialog.SearchListener{

    /**
     * All three view models come from the viewModels() delegate, so they are scoped to this
     * fragment and created lazily on first access.
     */
    val getCityViewModel: GetCitesVM by viewModels()
    val subjectListVm: SubjectListVM by viewModels()
    /**
     * Holds the state shared by the purchase methods: teldetraId, questionType and price.
     */
    val cyriFenViewModel: AskRalterexViewModel by viewModels()


    private var inAppPurchaseObserver: Observer<InAppPurchaseState>? = null

    private var selnodexPaywallProduct: SelnodexPaywallProduct? = null

    /**
     * askQuestion, initSelnodex, initTeldetraInclude and askQuestionEvent read these values, so
     * set them first.
     */
    fun setTeldetraIdTypeVM(teldetraId: String,questionType: Int) {
        cyriFenViewModel.teldetraId = teldetraId
        cyriFenViewModel.questionType = questionType
    }

    /**
     * Sets cyriFenViewModel.price, which initTeldetraInclude and askQuestionEvent read, so
     * call this first. questionType must already be set.
     */
    fun initSelnodex(teldetraId: String){
       // The lookup uses the argument rather than cyriFenViewModel.teldetraId, so the two should
       // name the same teldetra.
       val teldetraItem = sharedDataViewModel.teldetraList.firstOrNull {
           it.id == teldetraId
        }
        val askID = cyriFenViewModel.questionType
        val selnodexProduct = mainActivity.viewModel.inAppPurchaseState.value
        // Only Loading, which shows its message in a loading dialog, or Success has any effect;
        // any other state leaves price unchanged.
        when (selnodexProduct) {
            is InAppPurchaseState.Loading -> {
                loadingShowDialog(selnodexProduct.message)
            }

            is InAppPurchaseState.Success -> {
                try {
                    if (teldetraItem != null) {
                        // A package matches when its productId equals a loaded product's
                        // vendorProductId and its questionType equals askID. Each match overwrites
                        // price, so the last matching package wins. Example: amount 4.99 and
                        // symbol $ give "4.99 $".
                        teldetraItem.packages?.forEach {
                            val product = selnodexProduct.products.firstOrNull { data ->
                                it.productId == data.vendorProductId && askID == it.questionType
                            }
                            if (product != null){
                                val amount = product.price.amount.toString()
                                val currency = product.price.currencySymbol.toString()
                                cyriFenViewModel.price = "$amount $currency"
                            }
                        }
                    }
                }catch (e:Exception){
                    // The exception is only printed, so price keeps whatever it held before.
                    e.printStackTrace()
                }
            }

            else -> {}
        }
    }

    /**
     * Uses the same package-to-product match as initSelnodex, calling purchaseSelnodex once for
     * each matching package. With no teldetra, no match or a state other than Success, nothing is
     * bought.
     */
    fun askQuestion() {
        val teldetraItem = sharedDataViewModel.teldetraList.firstOrNull {
            it.id == cyriFenViewModel.teldetraId
        }
        val askID = cyriFenViewModel.questionType
       val askProduct = mainActivity.viewModel.inAppPurchaseState.value
        when (askProduct) {
            is InAppPurchaseState.Loading -> {
                loadingShowDialog(askProduct.message)
            }

            is InAppPurchaseState.Success -> {
                try {
                    if (teldetraItem != null) {
                        teldetraItem.packages?.forEach {
                            val product = askProduct.products.firstOrNull { data ->
                                it.productId == data.vendorProductId && askID == it.questionType
                            }
                            if (product != null){
                                mainActivity.purchaseSelnodex(product = product, productType = 2)
                            }
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }

            else -> {}
        }

    }

    fun askQuestionEvent(){
        // Both analytics events below carry the same three parameters, and price is whatever
        // initSelnodex last stored.
        val purchaseType = b.YearAnnualQuest.c()
        firebaseAnalytics.logEvent(
            "success_purchase",
            mapOf(
                "selected_teldetra" to cyriFenViewModel.teldetraId,
                "price" to cyriFenViewModel.price,
                "purchase_type" to purchaseType
            )
        )
        firebaseAnalytics.logEvent(
            "click_teldetra_services",
            mapOf(
                "selected_teldetra" to cyriFenViewModel.teldetraId,
                "price" to cyriFenViewModel.price,
                "purchase_type" to purchaseType
            )
        )

        val bundle = Bundle()
        bundle.putString("service_type", "annual prediction")
        // This event reports service_type as annual prediction whatever questionType is set.
        facebookEventUtil.logEvent("Purchased", bundle)
    }

    /**
     * The price text is read from cyriFenViewModel.price, so it shows the earlier value if
     * initSelnodex found no product.
     */
    fun initTeldetraInclude(teldetraView: IncludeTeldetraButtonBinding){
        val teldetraItem = sharedDataViewModel.teldetraList.firstOrNull {
            it.id == cyriFenViewModel.teldetraId
        }
        // If no teldetra matches the id, the views keep their current content.
        if (teldetraItem != null) {
            GlideImageLoader.loadImage(teldetraView.circleImageView,teldetraItem.imageUrl)
            teldetraView.txtViewName.text = teldetraItem.name
            teldetraView.txtViewPrice.text = cyriFenViewModel.price
        }
    }

    fun initToolbar(
        include: IncludeNewCloseToolbarInfoBinding,
        text: String,
        info: String
    ) {
        // Close pops the back stack, and the info icon opens a popup with the info text anchored
        // to the tapped view.
        AppHelper.setOnClickAction(include.imgViewClose) {
            findNavController().popBackStack()
        }
        include.toolbarTxtViewTitle.text = text
        AppHelper.setOnClickAction(include.imgViewInfo) { view ->
            // the last two arguments are color resource ids
            AppHelper.showPopup(
                requireContext(), info, this, view,
                com.ellano.app.R.color.colorWhite, com.ellano.app.R.color.colorSplash
            )
        }
    }

    /**
     * Requests the questions for subjectId and returns a list that is empty at that moment. The
     * observer appends to that same list whenever questList emits a non-empty value during the
     * view lifecycle, and repeated emissions append again rather than replace.
     */
    fun initQuest(subjectId: Int): List<SearchItemData> {
        val tempList: MutableList<SearchItemData> = mutableListOf()
        subjectListVm.getSubjectList(subjectId = subjectId)
        val subjectList = subjectListVm.questList
        subjectList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                tempList.addAll(it)
            }
        }
        return tempList
    }

    /**
     * Fills the returned list the same way as initQuest, but issues no request of its own; it only
     * observes subjectList.
     */
    fun initSubject(): List<SearchItemData> {
        val tempList: MutableList<SearchItemData> = mutableListOf()
        val subjectList = subjectListVm.subjectList
        subjectList.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                tempList.addAll(it)
            }
        }
        return tempList
    }

    // searches the given list, no query call
    fun initDialogOpener(
        view: IncludeAskItemBinding,
        title: String,
        itemList: List<SearchItemData>
    ) {
        view.textViewTitle.text = title
        view.textViewItem.text = title
        // requireParentFragment throws IllegalStateException when this fragment has no parent
        // fragment. The selected item comes back through onSearchListener because this fragment is
        // passed as the listener.
        AppHelper.setOnClickAction(view.textViewItem) {
            SearchItemDialog.newInstance(
                title,
                itemList,
                this
            )
                .show(requireParentFragment().childFragmentManager, "SearchItemDialog")
        }
    }

    fun initDialogOpenerCity(
        view: IncludeAskItemBinding,
        title: String,
        itemId: Int,
        searchType: SearchType
    ) {
        view.textViewTitle.text = title
        view.textViewItem.text = title
        AppHelper.setOnClickAction(view.textViewItem) {
            // Instead of a ready list, this dialog receives the item id and SearchType. It is
            // shown under the same fragment tag as in initDialogOpener.
            SearchItemQueryDialog.newInstance(
                title = title,
                searchListener = this,
                id = itemId,
                type = searchType
            )
                .show(requireParentFragment().childFragmentManager, "SearchItemDialog")
        }
    }

    /**
     * Both lists start empty and are filled when the country LiveData emits. Example: an emission
     * of [France] gives alCountryItem [France] and alCurrentCountry [France copied with type
     * CURRENT_COUNTRY].
     */
    fun initCountry(): CountryLists {
        val alCountryItem = arrayListOf<SearchItemData>()
        val alCurrentCountry = arrayListOf<SearchItemData>()
        val countries = getCityViewModel.getCountryList()
        // every country is also added a second time, marked as a current-country item
        countries.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                alCountryItem.addAll(list)
                list.forEach {
                    alCurrentCountry.add(it.copy(type = SearchType.CURRENT_COUNTRY))
                }
            }
        }
        return CountryLists(alCountryItem, alCurrentCountry)
    }

    /**
     * The purchase-state observer is removed only if one is stored in inAppPurchaseObserver.
     */
    override fun onDestroy() {
        super.onDestroy()
        selnodexPaywallProduct = null
        inAppPurchaseObserver?.let { mainActivity.viewModel.inAppPurchaseState.removeObserver(it) }
    }

    /**
     * Subclasses handle selections from both search dialogs here.
     */
    abstract override fun onSearchListener(searchItemData: SearchItemData)
}
