/*
 * An abstract fragment base that ties a chosen teldetra and question type to Selnodex paywall
 * products. setSelectedTeldetra writes subjectId and selectedPurchaseType into the activity-scoped
 * AskRalterexViewModel. purchaseSelectedPackage, getTeldetraPrice and configureInfoSection then
 * look the subject up in sharedDataViewModel.playlist by that id. The two paywall methods match
 * the subject's packages to products by questionType and vendorProductId. getTeldetraPrice stores
 * a price string in teldetraName, which configureInfoSection displays and logPurchaseSuccess
 * sends, so it must run before both. The remaining helpers wire a search bar and a header holder,
 * and build lists filled later by LiveData observers on SubjectListVM.
 */
package app.astrology.purchase

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.brabetia.PaywallLoading
import app.brabetia.TypedSuccess
import app.hilt.ui.BaseCalendarFragment
import app.ui.callbacks.ComponentHolder
import app.ui.citysearch.DialogHost
import app.ui.contract.ViewProvider
import app.ui.dialog.AppHelper.setOnClickAction
import app.ui.dialog.GlideImageLoader
import binding.SearchBarBinding
import com.selnodex.models.SelnodexPaywallProduct
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.enumData.QuestionType
import com.ellano.app.presentation.viewModel.astrologyVM.SubjectListVM
import com.ellano.app.presentation.viewModel.purchaseVM.AskRalterexViewModel
import de.hdodenhof.circleimageview.CircleImageView

abstract class AstrologyPurchaseFragment<ViewBinding : ViewProvider> : BaseCalendarFragment<ViewBinding>(), DialogHost {

    val subjectListVM: SubjectListVM by viewModels()
    /**
     * Being activity-scoped, this view model shares the selection with other fragments of the same
     * host activity, while subjectListVM belongs to this fragment only.
     */
    val askRalterexViewModel: AskRalterexViewModel by activityViewModels()

    // Starts a purchase for every package of the selected teldetra that matches the selected question type.
    fun purchaseSelectedPackage() {
        val subjectItem =
            sharedDataViewModel.playlist.find { it.id == askRalterexViewModel.subjectId }

        val type = askRalterexViewModel.selectedPurchaseType
        // The product state is read once rather than observed, so a call made while products load
        // only shows the loading message and is not retried.
        val paywallState = mainActivity.viewModel.products.value

        when (paywallState) {
            is PaywallLoading -> {
                showLoading(paywallState.message)
                return
            }

            is TypedSuccess -> {
                if (subjectItem == null) {
                    return
                }
                try {
                    subjectItem.packages?.forEach { pack ->
                        var product: SelnodexPaywallProduct? = null
                        // A package with a null questionType never matches. With
                        // selectedPurchaseType 3 and packages typed 3 and 5, only the first is
                        // looked up in the paywall data.
                        if (pack.questionType != null && type == pack.questionType) {
                            product =
                                paywallState.data.find { it.vendorProductId == pack.androidPackage }
                        }
                        if (product != null) {
                            // Each matching package that maps to a product launches its own
                            // purchase, so two matches start two purchase flows.
                            mainActivity.purchaseSelnodex(product, 2)
                        }
                    }
                } catch (e: Exception) {
                    // An exception ends the forEach early, so packages after the failing one are
                    // skipped; it is logged and not rethrown.
                    analyticsHelper.logException(getScreenName(), e)
                }
            }

            else -> {
                return
            }
        }
    }

    fun logPurchaseSuccess() {
        // The same map is sent under two event names, and purchase_type is always YearAnnualQuest
        // whatever selectedPurchaseType holds.
        val purchaseEvent = mapOf(
            "select_teldetra" to askRalterexViewModel.subjectId,
            "price" to askRalterexViewModel.teldetraName,
            "purchase_type" to QuestionType.YearAnnualQuest.type
        )
        analyticsHelper.logEvent("success_purchase", purchaseEvent)

        analyticsHelper.logEvent("click_teldetra_service", purchaseEvent)

        val bundleWith = Bundle()
        bundleWith.putString("service_type", "annual prediction")
        facebookEventUtil.facebookLogger.logEvent("Purchased", bundleWith)

        val eventName = "non_subscription_purchase"

        // Joins the request parameter values, so values 12 and "en" give "12,en"; an empty string
        // is logged if joining throws.
        val value = try {
            askRalterexViewModel.requestParams.values
                .joinToString(",") { param -> param.toString() }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        sharedDataViewModel.logEvent(eventName, value)
    }

    // Stores the price of the teldetra's matching package as "amount symbol".
    fun getTeldetraPrice(teldetraId: String) {
        val subjectItem = sharedDataViewModel.playlist.find { it.id == teldetraId }
        val type = askRalterexViewModel.selectedPurchaseType
        val paywallState = mainActivity.viewModel.products.value
        when (paywallState) {
            is PaywallLoading -> {
                showLoading(paywallState.message)
                return
            }

            is TypedSuccess -> {
                if (subjectItem == null) {
                    return
                }
                try {
                    subjectItem.packages?.forEach { pack ->
                        var product: SelnodexPaywallProduct? = null
                        if (pack.questionType != null && type == pack.questionType) {
                            product =
                                paywallState.data.find { it.vendorProductId == pack.androidPackage }
                        }
                        if (product != null) {
                            // Later matches overwrite earlier ones, so the last matching package
                            // sets the price. Amount 4.99 with symbol $ gives "4.99 $". With no
                            // match, the earlier value stays.
                            askRalterexViewModel.teldetraName =
                                "${product.price.amount} ${product.price.currencySymbol}"
                        }
                    }
                } catch (e: Exception) {
                    analyticsHelper.logException(getScreenName(), e)
                }
            }

            else -> {
                return
            }
        }
    }

    /**
     * purchaseSelectedPackage, getTeldetraPrice and configureInfoSection read these two fields,
     * so set them before calling any of those.
     */
    fun setSelectedTeldetra(questionType: Int, teldetraId: String) {
        askRalterexViewModel.subjectId = teldetraId
        askRalterexViewModel.selectedPurchaseType = questionType
    }

    fun configureInfoSection(binding: ComponentHolder) {
        val subjectItem =
            sharedDataViewModel.playlist.find { it.id == askRalterexViewModel.subjectId }
        if (subjectItem != null) {
            // The casts require secondary to be a CircleImageView and tertiary and quaternary to
            // be TextViews, or they throw ClassCastException. An unknown subjectId leaves the
            // views unchanged.
            GlideImageLoader.loadImage(binding.secondary as CircleImageView, subjectItem.photoUrl)
            (binding.tertiary as TextView).setText(subjectItem.nameSurname)
            (binding.quaternary as TextView).setText(askRalterexViewModel.teldetraName)
        }
    }

    fun setupSearchBar(binding: SearchBarBinding, title: String?, items: ArrayList<Any>?) {
        binding.textViewTitle.text = title
        val searchView = binding.textViewSearch
        searchView.text = title
        // The title and items are captured when the listener is set, so later changes to the
        // caller's list are seen but a new list object is not.
        searchView.setOnClickAction {
            openSearch(title, items)
        }
    }

    fun setupSearchBarByType(binding: SearchBarBinding, title: String?, searchType: SearchType) {
        binding.textViewTitle.text = title
        val searchView = binding.textViewSearch
        searchView.text = title
        searchView.setOnClickAction {
            openSearch(title, searchType)
        }
    }

    fun setupInfoButton(
        binding: ComponentHolder, text: String, infoText: String?
    ) {
        (binding.secondary as ImageView).apply {
            setOnClickAction {
                findNavController().popBackStack()
            }
        }
        (binding.quaternary as TextView).apply {
            this.text = text
        }
        (binding.tertiary as ImageView).apply {
            setOnClickAction {
                showInfoDialog(infoText)
            }
        }
    }

    // Publishes the questions of the given category and collects them once observed.
    fun populateSearchResults(categoryIndex: Int): ArrayList<Any> {
        val searchResults = arrayListOf<Any>()
        val searchOptions = ArrayList<SearchItemData>()
        val subject = subjectListVM.selectedSubject
        if (subject != null) {
            // categoryIndex must lie within categories, or an IndexOutOfBoundsException is thrown.
            // A null subjects list gives no options.
            subject.categories[categoryIndex].subjects?.forEach { detail ->
                searchOptions.add(SearchItemData(SearchType.QUESTION, detail.id, detail.subject))
            }
        }
        subjectListVM.isLoading.removeObservers(viewLifecycleOwner)
        // The value is set before observing, so the new observer gets it as the current value once
        // the view lifecycle is started.
        subjectListVM.isLoading.value = searchOptions
        subjectListVM.isLoading.observe(viewLifecycleOwner) { items ->
            searchResults.addAll(items)
        }
        // The list returned may still be empty here, because it is filled only when the observer
        // runs. Each call replaces the observers of earlier calls, and every later emission
        // appends to the list without clearing it.
        return searchResults
    }

    fun fetchCategories(): ArrayList<Any> {
        val dataList = arrayListOf<Any>()
        // Earlier observers are not removed here, so each call adds another observer that appends
        // every emission to its own list, which is empty when returned.
        subjectListVM.isRefreshing.observe(viewLifecycleOwner) { items ->
            dataList.addAll(items)
        }
        return dataList
    }
}
