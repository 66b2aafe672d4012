/*
 * Base for report fragments that collect a gender, city, date and time through pickers, then buy
 * and submit a report. On view creation it loads categories, whose genders fill selectedItems
 * through a RagFragmentObserver of kind 1, and it watches the activity's purchase state through
 * one of kind 0. Choosing a report type builds the request in ragViewModel; then purchaseReport
 * reads the paywall state already held and starts buying its first product. setProductId loads the
 * paywall and keeps the shown price current as that state changes.
 */
package app.ui.ragreport

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.brabetia.PaywallLoading
import app.brabetia.TypedSuccess
import app.hilt.ui.BaseCalendarFragment
import app.logging.core.Log2
import app.resources2.StringIds
import app.ui.citysearch.DateSelectionListener
import app.ui.citysearch.DatePickerFragment
import app.ui.citysearch.CityQueryDialog
import app.ui.citysearch.DialogHost
import app.ui.citysearch.TimePickerFragment
import app.ui.citysearch.TimeSelectionListener
import androidx.viewbinding.ViewBinding
import app.ui.dialog.AppHelper
import com.selnodex.models.SelnodexPaywallProduct
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.model.ragData.ReportType
import com.ellano.app.presentation.ui.report.RagViewModel
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import com.ellano.app.presentation.viewModel.astrologyVM.SubjectListVM
import com.ellano.app.presentation.viewModel.categoryVM.CategoryViewModel

abstract class AbstractRagFragment<T: ViewBinding> : BaseCalendarFragment<T>(), DialogHost, DateSelectionListener,
    TimeSelectionListener {
    private val subjectListViewModel by viewModels<SubjectListVM>()
    /**
     * Public so the observers in this package can build and submit the report request through it.
     */
    val ragViewModel by viewModels<RagViewModel>()
    private val categoryViewModel by viewModels<CategoryViewModel>()

    /**
     * The choices the gender picker offers. The category observer fills it, and onViewCreated
     * clears it first.
     */
    val selectedItems = ArrayList<SearchItemData>()

    /**
     * Uses only the paywall state already held, so a null state returns at once. A loading state
     * toggles the spinner. A success of type client_rag_report buys the first product, passing 2
     * as the second argument. An empty list, or an item that is not a SelnodexPaywallProduct,
     * throws inside the try and is recorded as a crash rather than propagated.
     */
    fun purchaseReport() {
        val result = mainActivity.viewModel.paywallState.value ?: return
        when (result) {
            is PaywallLoading -> {
                showLoading(result.isLoading)
            }
            is TypedSuccess -> {
                if (result.type == "client_rag_report") {
                    try {
                        val product = result.data[0] as SelnodexPaywallProduct
                        mainActivity.purchaseSelnodex(product, 2)
                    } catch (e: Exception) {
                        firebaseAnalytics.recordCrash(this::class.java.simpleName, e)
                    }
                }
            }
            else -> {}
        }
    }
    /**
     * SINGLE and SECOND_USER build the same request, and other types skip building but still reach
     * purchaseReport. If building throws, purchaseReport is never called and the relationship
     * error toast is shown.
     */
    fun onReportTypeSelected(reportType: ReportType) {
        try {
            firebaseAnalytics.logEventWithParam("click_report_purchase", null)
            when (reportType) {
                ReportType.SINGLE -> {
                    ragViewModel.buildReportRequest()
                }
                ReportType.SECOND_USER -> {
                    ragViewModel.buildReportRequest()
                }
                else -> {}
            }
            // Must come after the request is built, since the purchase observer submits only when
            // reportRequest is non-null.
            purchaseReport()
        } catch (e: Exception) {
            e.printStackTrace()
            Log2.error(Unit::class.java.name)
            AppHelper.showToast(
                requireContext(),
                getString(StringIds.rag_relationship_error)
            )
        }
    }

    /**
     * Finds the product whose vendorProductId equals productId and writes its price into the
     * description as amount then symbol, so amount 9.99 with symbol $ gives "9.99 $". With no
     * match the description is left as it was.
     */
    fun updatePriceForProduct(productId: String) {
        val result = mainActivity.viewModel.paywallState.value ?: return
        when (result) {
            is PaywallLoading -> {
                showLoading(result.isLoading)
            }
            is TypedSuccess -> {
                try {
                    if (result.type == "client_rag_report") {
                        val product = result.data.find {
                            productId == (it as SelnodexPaywallProduct).vendorProductId
                        } as SelnodexPaywallProduct?
                        product?.let {
                            ragViewModel.description = "${it.price.amount} ${it.price.currencySymbol}"
                        }
                    }
                } catch (e: Exception) {
                    firebaseAnalytics.recordCrash(this::class.java.simpleName, e)
                }
            }
            else -> {}
        }
    }

    /**
     * Loads the report paywall, whose products the purchase takes, and shows the price of
     * [productId] in the view model's description once the products are in.
     */
    fun setProductId(productId: String) {
        // The observer is attached before loading so it sees every later state. It is bound to the
        // view lifecycle, and each call adds another observer.
        mainActivity.viewModel.paywallState.observe(viewLifecycleOwner) { updatePriceForProduct(productId) }
        mainActivity.viewModel.loadPaywall("client_rag_report")
    }

    /**
     * Every picker is shown in the parent fragment's child manager, so this fragment must sit
     * inside a parent fragment or requireParentFragment throws.
     */
    fun showDatePicker() {
        val datePickerDialog = DatePickerFragment(this)
        datePickerDialog.show(requireParentFragment().childFragmentManager, "DatePickerDialog")
    }

    fun showTimePicker() {
        val timePickerDialog = TimePickerFragment(this)
        timePickerDialog.show(requireParentFragment().childFragmentManager, "TimePickerDialog")
    }
    fun showGenderPicker() {
        // Lists selectedItems, so it offers no genders until categories have loaded; the pick
        // comes back through PickedItem to onSearchItemSelected.
        val dialog = SearchItemDialog.create(
            getString(StringIds.check_gender),
            selectedItems,
            PickedItem(this)
        )
        dialog.show(requireParentFragment().childFragmentManager, "GenderDialog")
    }

    fun showCityPicker() {
        // Passes this fragment as the DialogHost, so picks and search errors come back to it.
        val dialog = CityQueryDialog.newInstance(
            hint = getString(StringIds.province),
            listener = this,
            searchType = SearchType.QUERY_CITY
        )
        dialog.show(requireParentFragment().childFragmentManager, "SearchItemDialog")
    }

    /** A failed search is shown as a toast. */
    override fun onSearchError(msg: String) {
        AppHelper.showToast(requireContext(), msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        categoryViewModel.loadCategories()
        // Cleared before the observer is attached, so a recreated view that gets the last
        // categories again does not list each gender twice.
        selectedItems.clear()
        val categoryObserver = RagFragmentObserver(this, 1)
        categoryViewModel.categoriesState.observe(viewLifecycleOwner) { state ->
            categoryObserver.invoke(state)
        }

        // With kind 0, the report is submitted once a purchase succeeds and a request exists.
        val purchaseObserver = RagFragmentObserver(this, 0)
        mainActivity.viewModel.cyriFenState.observe(viewLifecycleOwner) { data ->
            purchaseObserver.invoke(data)
        }
    }
}

/** Hands what a pick or search dialog picked to the form's [DialogHost]. */
class PickedItem(private val host: DialogHost) : SearchItemDialog.SearchListener {
    override fun onSearchListener(item: SearchItemData) = host.onSearchItemSelected(item)
}
