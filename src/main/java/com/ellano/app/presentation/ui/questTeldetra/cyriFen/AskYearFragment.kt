/*
 * Lets the user pick a teldetra that has an annual store product, a subject, a country and a city,
 * then buys the annual quest through Selnodex and reports the purchase to the backend. initView
 * starts the subject, teldetra and country loads and registers their observers. Spinner picks go
 * through onItemSelected, and dialog picks go through onSearchListener; both write the shared id
 * fields. Those fields feed controlBtn, which arms the price button. A successful buy state then
 * calls billingGetRequest, which posts the order and, on success, navigates and logs analytics.
 */
package com.ellano.app.presentation.ui.questTeldetra.cyriFen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexProfileParameters
import com.ellano.app.R
import com.ellano.app.databinding.FragmentAskYearBinding
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import com.ellano.app.presentation.viewModel.astrologyVM.AstrologyListViewModel
import com.ellano.app.presentation.viewModel.astrologyVM.SubjectListVM
import com.ellano.app.presentation.viewModel.cityVM.GetCitesVM
import com.ellano.app.presentation.viewModel.purchaseVM.AskRalterexViewModel
import com.ellano.app.presentation.viewModel.ViewState
import dagger.hilt.android.AndroidEntryPoint
import f1.TeldetraSpinnerItem
import f1.SubjectItem
import o3.logAnalyticsEvent
import q3.ViewUtils
import r0.TeldetraGroup
import s.TeldetraAdapter
import s.SubjectAdapter
import y0.AskYearProduct
import y0.QuestType

/**
 * The fragment is the listener for both spinners and for the country and city search dialogs, so
 * the fields below are written from several callbacks.
 */
@AndroidEntryPoint
class AskYearFragment(override val screenName: String = "ask_annual_teldetra") :
    Hilt_AskYearFragment<FragmentAskYearBinding>(), AdapterView.OnItemSelectedListener,
    SearchItemDialog.Listener {
    private val getCityViewModel: GetCitesVM by viewModels()
    private val ralterexVM: AstrologyListViewModel by viewModels()
    private val askRalterexViewModel: AskRalterexViewModel by viewModels()

    /**
     * Null until the teldetra spinner first reports a selection. Selecting the hint row then sets
     * it to an empty string.
     */
    private var ralterexId: String? = null
    /**
     * Rows for the teldetra spinner in adapter order, so a spinner position indexes it directly.
     * The hint row is always the last entry.
     */
    private val categoryDataList = ArrayList<TeldetraSpinnerItem>()
    private var inAppPurchase: SelnodexPaywallProduct? = null
    /**
     * Observed in initView to switch the price button between its purchase action and its warning
     * toast.
     */
    private val controlBtn: MutableLiveData<Boolean> = MutableLiveData(false)
    private var questListId: List<SubjectItem> = listOf()

    private val subjectListVm: SubjectListVM by viewModels()

    /**
     * The value -1 means nothing is chosen. For cityId it is also restored when the chosen country
     * has no cities.
     */
    private var subjectId = -1
    private var countryId = -1
    private var cityId = -1
    /**
     * Assigned only once a non-empty subject list arrives.
     */
    private lateinit var adapter: SubjectAdapter

    /**
     * Each emission of the teldetra groups rebuilds the spinner through initTeldetraList.
     */
    private fun ralterexList() {
        ralterexVM.listTeldetraData.observe(viewLifecycleOwner) { list ->
            initTeldetraList(list)
        }
    }

    /**
     * Sends the quest code, teldetra id, an empty string, the subject, the transaction, the
     * receipt and the city to the backend. The country is not passed here and only reaches the
     * order as a profile attribute.
     */
    private fun billingGetRequest(
        receiptId: String,
        transactionId: String,
    ) {
        askRalterexViewModel.onResponse(
            QuestType.YearAnnualQuest.code,
            ralterexId,
            "",
            subjectId,
            transactionId,
            receiptId,
            cityId
        )

        // On success the fragment navigates first and then logs. The price is read from the button
        // label at the moment the result arrives.
        askRalterexViewModel.isSuccessful.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigate(R.id.activeGuidanceFragment)
                firebaseAnalytics.logAnalyticsEvent(
                    "purchase",
                    mapOf(
                        "price" to binding.txtViewPrice1.text,
                        "transaction_id" to transactionId,
                        "purchase_type" to QuestType.YearAnnualQuest.code
                    )
                )
                // A second, separate purchase event goes to the Facebook logger with a fixed
                // service type.
                val params = Bundle()
                params.putString("service_type", "annual prediction")
                params.putString("transaction_id", transactionId)
                facebookEventUtil.logEvent("Purchased", params)
            }
        }
    }

    /**
     * Requests the cities of the current countryId and observes the result. It runs on first load
     * and again after every country change.
     */
    private fun listCity() {
        getCityViewModel.getCityResponse(countryId)
        getCityViewModel.cityList.observe(viewLifecycleOwner) { list ->
            if (list.size > 0) {
                // The first city is preselected, so cityId is valid even if the user never opens
                // the dialog.
                binding.eTextCity.isEnabled = true
                binding.eTextCity.setText(list[0].name)
                cityId = list[0].id
                // The chosen item comes back through onSearchListener, not from this lambda.
                binding.eTextCity.setOnClickListener {
                    SearchItemDialog.newInstance(
                        getString(R.string.city),
                        list,
                        this@AskYearFragment
                    ).show(
                        requireParentFragment().childFragmentManager,
                        "Country Dialog"
                    )
                }
            } else {
                // A country without cities leaves the field disabled and cityId at -1.
                binding.eTextCity.isEnabled = false
                binding.eTextCity.setText("")
                cityId = -1
            }
        }
    }

    /**
     * For a non-empty list, the first country is preselected and its cities are loaded right away.
     * An empty list leaves countryId at -1 and sets no click handler.
     */
    private fun listCountry() {
        getCityViewModel.countryList.observe(viewLifecycleOwner) { list ->
            if (list.size > 0) {
                binding.eTextCountry.setText(list[0].name)
                countryId = list[0].id
                listCity()
                binding.eTextCountry.setOnClickListener {
                    SearchItemDialog.newInstance(
                        getString(R.string.country),
                        list,
                        this@AskYearFragment
                    ).show(
                        requireParentFragment().childFragmentManager,
                        "Country Dialog"
                    )
                }
            }
        }
    }

    /**
     * Clears the rows once, then fills them only when the purchase state is Products. The groups
     * passed in are captured by the observer lambda.
     */
    fun initTeldetraList(list: List<TeldetraGroup>) {
        categoryDataList.clear()
        // Loading toggles the progress dialog. Products builds the teldetra rows by matching
        // each teldetra's product code to a store product.
        mainActivity.viewModel.inAppPurchaseState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Loading -> {
                    // state.show decides whether the progress dialog is shown or hidden.
                    loadingShowDialog(state.show)
                }

                is ViewState.Products -> {
                    // A group adds one row for each of its items whose code is one of the three
                    // annual codes, so one teldetra can give several rows. If no store product has
                    // that vendor id, the row's product is null. Picking that row then leaves
                    // inAppPurchase null, and the price button does nothing.
                    list.forEach { item ->
                        try {
                            item.items.forEach { pro ->
                                if (pro.code != null && (pro.code == AskYearProduct.AskYearAnnual1.code || pro.code == AskYearProduct.AskYearAnnual2.code || pro.code == AskYearProduct.AskYearAnnual3.code)) {
                                    val productDetails =
                                        state.products.find { it.vendorProductId == pro.code }
                                    categoryDataList.add(
                                        TeldetraSpinnerItem(
                                            item.id,
                                            "${item.firstName} ${item.lastName}",
                                            pro.code!!,
                                            "${productDetails?.price?.amount} ${productDetails?.price?.currencySymbol}",
                                            productDetails
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // A failing teldetra is skipped, and the remaining ones are still
                            // listed.
                            e.printStackTrace()
                        }
                    }
                    // Placeholder entry shown as the spinner's hint
                    categoryDataList.add(
                        TeldetraSpinnerItem(
                            "",
                            getString(R.string.select_teldetra),
                            ""
                        )
                    )
                    // The adapter is rebuilt from the full list, hint row included, on every
                    // Products emission.
                    binding.spinner.adapter = TeldetraAdapter(categoryDataList)
                    // The starting row comes from the "position" argument. When arguments is null,
                    // `!!` throws, and the catch selects the same default the argument would have
                    // used, the adapter's count.
                    try {
                        binding.spinner.setSelection(
                            arguments?.getInt(
                                "position",
                                TeldetraAdapter(categoryDataList).count
                            )!!
                        )
                    } catch (e: Exception) {
                        binding.spinner.setSelection(
                            TeldetraAdapter(categoryDataList).count
                        )
                    }
                }
            }
        }
    }

    /**
     * Inflates without attaching, which leaves the container to the fragment machinery.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAskYearBinding {
        return FragmentAskYearBinding.inflate(inflater, container, false)
    }

    /**
     * The subject request is sent before its observer is added. The LiveData still delivers the
     * latest value once the observer is registered.
     */
    override fun initView() {
        subjectListVm.executeResponse()
        binding.apply {
            glideZodiacImg(imgViewBurc)
            // Both spinners share this listener, and onItemSelected tells them apart by the parent
            // view.
            spinner.onItemSelectedListener = this@AskYearFragment
            ViewUtils.setOnClick(toolbar.imgViewClose) {
                findNavController().popBackStack()
            }
            // A true value tints the price icon with the primary color and arms the purchase. Any
            // other value tints it with the button text color and shows a warning toast instead.
            controlBtn.observe(viewLifecycleOwner) {
                if (it == true) {
                    imgViewPrice1.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        ), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                    ViewUtils.setOnClick(imgViewPrice1) {
                        // Nothing happens unless the selected teldetra has a store product.
                        inAppPurchase?.let { product ->
                            val attributes = SelnodexProfileParameters.Builder()
                                .withCustomAttribute(
                                    "questType", QuestType.YearAnnualQuest.code.toString()
                                )
                                .withCustomAttribute("ralterexId", ralterexId ?: "")
                                .withCustomAttribute(
                                    "subjectId", subjectId.toString()
                                )
                                .withCustomAttribute(
                                    "oBCountry", countryId.toString()
                                )
                                .withCustomAttribute(
                                    "oBCity", cityId.toString()
                                )
                                .build()
                            // Stores the order details (quest type, teldetra, subject, country,
                            // city) as profile attributes. Its error is ignored, and the purchase
                            // starts without waiting for this call to finish.
                            Selnodex.updateProfile(attributes) { error ->
                            }
                            // The purchase result does not come back here. It arrives through
                            // inAppPurchaseBuyState, observed below.
                            mainActivity.purchaseSelnodex(product, 2)
                        }
                    }
                } else {
                    imgViewPrice1.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.text_button
                        ), android.graphics.PorterDuff.Mode.SRC_IN
                    )
                    // While disabled, a tap only shows the empty-value toast.
                    imgViewPrice1.setOnClickListener {
                        ViewUtils.showToast(
                            requireContext(),
                            getString(R.string.empty_value)
                        )
                    }
                }
            }
            ralterexList()
            spinnerQuest.onItemSelectedListener = this@AskYearFragment
            // An empty subject list is ignored, so the spinner keeps no adapter and adapter stays
            // uninitialized.
            subjectListVm.questList.observe(viewLifecycleOwner) { list ->
                if (list.size > 0) {
                    val data = list.toMutableList()
                    // The hint is appended last, to this copy alone so the loaded list stays as it
                    // came, and the spinner is then opened on the adapter's count.
                    data.add(SubjectItem(-1, getString(R.string.select_subject)))
                    adapter = SubjectAdapter(data)
                    spinnerQuest.adapter = adapter
                    spinnerQuest.setSelection(adapter.count)
                    // `questListId` holds this same copy, so it also holds the appended hint row.
                    // Spinner positions therefore index it directly.
                    questListId = data
                }
            }
            // The country request goes out before the observer that preselects the first country
            // and loads its cities.
            getCityViewModel.onCountryResponse()
            listCountry()
            // Only a successful buy state reaches the backend. Failures are not handled in this
            // fragment.
            mainActivity.viewModel.inAppPurchaseBuyState.observe(viewLifecycleOwner) {
                if (it.success) {
                    billingGetRequest(it.receipt, it.transactionId)
                }
            }
        }
    }

    /**
     * The button state is worked out again after every selection. For example, teldetra "a1" with
     * subject 3 gives true. Choosing the subject hint row (id -1) keeps the earlier subjectId, so
     * it does not turn the button off.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent) {
            binding.spinner -> {
                ralterexId = categoryDataList[position].ralterexId
                inAppPurchase = categoryDataList[position].product
            }

            binding.spinnerQuest -> {
                if (questListId[position].id != -1) {
                    subjectId = questListId[position].id
                }
            }
        }
        // The purchase button is enabled only when the selected teldetra has a non-empty id and
        // a subject is set. Choosing the hint row (empty id) disables it again.
        controlBtn.value = (ralterexId != "" && subjectId != -1)
    }

    /**
     * Left empty, so both spinners keep their last selected values.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    /**
     * A country pick reloads the cities, which resets cityId to the new country's first city or to
     * -1. Other search types change nothing.
     */
    override fun onSearchListener(item: SearchItemData) {
        when (item.type) {
            SearchType.COUNTRY -> {
                countryId = item.id
                binding.eTextCountry.setText(item.name)
                listCity()
            }

            SearchType.CITY -> {
                cityId = item.id
                binding.eTextCity.setText(item.name)
            }

            else -> {

            }
        }
    }
}
