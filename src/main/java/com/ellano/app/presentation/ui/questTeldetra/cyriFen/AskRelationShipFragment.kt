/*
 * Collects birth date, birth time, birthplace and a chosen relationship product for a relationship
 * question. It starts a purchase and, once that succeeds, submits the question and moves to the
 * in-progress screen. Handlers for the spinner, checkboxes, time dialog, search dialogs and date
 * watcher each update a field and call checkBtnUi, which recomputes controlBtn. An observer on
 * controlBtn swaps the pay button's tint and click action. The pay click writes the form values as
 * profile attributes before launching the purchase, and a successful purchase state calls
 * billingGetRequest, which sends the same values with the transaction and product ids.
 */
package com.ellano.app.presentation.ui.questTeldetra.cyriFen

import android.graphics.PorterDuff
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
import com.ellano.app.databinding.FragmentAskRelationshipBinding
import com.ellano.app.model.SearchItemData
import com.ellano.app.model.SearchType
import com.ellano.app.presentation.ui.appDialogs.DateTimerDialog
import com.ellano.app.presentation.ui.appDialogs.SearchItemDialog
import com.ellano.app.presentation.viewModel.astrologyVM.AstrologyListViewModel
import com.ellano.app.presentation.viewModel.PurchaseState
import com.ellano.app.presentation.viewModel.cityVM.GetCitesVM
import com.ellano.app.presentation.viewModel.purchaseVM.AskRalterexViewModel
import f1.TeldetraItem
import o3.logAnalyticsEvent
import p3.DateInputWatcher
import q3.UiHelper.localize
import q3.UiHelper.setSafeClick
import q3.UiHelper.showToast
import r0.TeldetraCategory
import s.CategoryAdapter
import y0.AskRelationShipType
import y0.QuestType

/**
 * Implements the spinner listener, the search dialog callback and the time dialog callback, so the
 * spinner and both dialogs report back to this fragment directly.
 */
class AskRelationShipFragment(
    private val screenName: String = "ask_relationship_teldetra"
) : Hilt_AskRelationShipFragment<FragmentAskRelationshipBinding>(),
    AdapterView.OnItemSelectedListener,
    SearchItemDialog.SearchItemListener,
    DateTimerDialog.TimeListener {

    override fun getScreenName(): String = screenName

    /**
     * Supplies the category list when the shared cache in sharedDataViewModel is empty.
     */
    private val ralterexVM by viewModels<AstrologyListViewModel>()
    /**
     * Holds the country and city lists; cities are requested again each time listCity runs for a
     * new countryId.
     */
    private val cityViewModel by viewModels<GetCitesVM>()
    /**
     * Sends the paid question after purchase and reports progress and success through its
     * LiveData.
     */
    private val setComment by viewModels<AskRalterexViewModel>()

    /**
     * These three flags feed checkBtnUi; each stays false until the date is valid, a real item is
     * chosen or checkBox2 is ticked.
     */
    private var selectRalterex = false
    private var checkBoxControl = false
    private var dateControl = false

    /**
     * -1 means no country or city is chosen; listCity resets cityId to -1 when a country has no
     * cities.
     */
    private var countryId: Int = -1
    private var cityId: Int = -1

    /**
     * Both stay null until a time is picked or the default-time checkbox is ticked; checkBtnUi
     * keeps the pay button inactive while either is null, and billingGetRequest unwraps both with
     * !!.
     */
    private var birthHour: String? = null
    private var birthMin: String? = null
    private var ralterexId: String? = null
    /**
     * Product of the selected spinner entry; it is null for the placeholder or when no product
     * matched, and then the pay click does nothing.
     */
    private var inAppPurchase : SelnodexPaywallProduct? = null

    /**
     * Must be assigned in initView before checkUi runs, since checkUi reads its validity LiveData
     * and reading a lateinit before assignment throws.
     */
    private lateinit var dateListen : DateInputWatcher

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAskRelationshipBinding {
        return FragmentAskRelationshipBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Starts false, so the pay button begins in its inactive, toast-showing state.
     */
    private val controlBtn = MutableLiveData(false)
    /**
     * Its indices match spinner positions, which onItemSelected relies on to read id and product.
     */
    private val categoryDataList = mutableListOf<TeldetraItem>()

    override fun initView() = binding.run {

        imgViewBurc.glideZodiacImg()
        spinnerRalterex.onItemSelectedListener = this@AskRelationShipFragment

        // Ticking fills a fixed 12:00 time and locks the field; unticking clears both parts, so
        // the user must pick a time again.
        checkBox.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                eTextHour.isEnabled = false
                eTextHour.text =
                    "12:00".localize()
                birthMin = "00"
                birthHour = "12"
                checkBtnUi()

            } else {
                eTextHour.text = "".localize()
                birthMin = null
                birthHour = null
                eTextHour.isEnabled = true
                checkBtnUi()

            }
        }

        // The dialog reports back through onTimeListener with the formatted time and the separate
        // hour and minute.
        eTextHour.setOnClickListener {
            val dialog = DateTimerDialog(this@AskRelationShipFragment)
            dialog.show(
                requireParentFragment().childFragmentManager,
                "DatePickerDialog"
            )
        }

        toolbar.imgViewClose.setSafeClick {
            findNavController().popBackStack()
        }

        // Watches the date text and marks imgViewCheckDate; its isValid stream drives dateControl.
        dateListen = DateInputWatcher(eTextDate, imgViewCheckDate, requireContext())
        dateListen.attach()


        // Each emission replaces the pay button's click listener, so only the action for the
        // latest state runs.
        controlBtn.observe(viewLifecycleOwner) { isButtonAct ->

            if (isButtonAct == true) {

                imgViewPrice1.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.fastHoro
                    ), PorterDuff.Mode.SRC_IN
                )

                // Attributes are written to the profile at click time, so they carry the form
                // values as they are when the purchase starts.
                imgViewPrice1.setSafeClick {

                    val localInApp = inAppPurchase
                    if (localInApp!=null){

                        val map = SelnodexProfileParameters.Builder().apply {

                                withCustomAttribute(
                                    "questType",
                                    QuestType.RelationShipQuest.value().toString()
                                )

                                withCustomAttribute(
                                    "ralterexId",
                                    ralterexId.orEmpty()
                                )

                                withCustomAttribute(
                                    "oBirthD",
                                    binding.eTextDate.text.toString()
                                )

                                // The minute comes first: minute "05" and hour "14" give "05-14",
                                // and the default-time checkbox gives "00-12".
                                withCustomAttribute(
                                    "oMinHour",
                                    "${birthMin}-${birthHour}"
                                )

                                withCustomAttribute(
                                    "oBCountry",
                                    countryId.toString()
                                )

                                withCustomAttribute(
                                    "oBCity",
                                    cityId.toString()
                                )
                            }.build()

                        // The update's result callback is empty, so its outcome is ignored here.
                        Selnodex.updateProfile(map) { }
                        mainActivity.purchaseSelnodex(localInApp,2)
                    }
                }

            } else {

                imgViewPrice1.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.body_text
                    ), PorterDuff.Mode.SRC_IN
                )

                // In the inactive state, clicks only show the empty-value toast.
                imgViewPrice1.setOnClickListener {
                    requireContext().showToast(resources.getString(R.string.empty_value))
                }

            }
        }

        // The observers in listCountry are registered before onCountryResponse requests the
        // country list.
        listCountry()
        teldetraList()
        checkUi()
        cityViewModel.onCountryResponse()
        
        // Only successful purchase events go on; their product and transaction ids are passed
        // along to submit the question.
        mainActivity.viewModel.inAppPurchaseBuyState.observe(viewLifecycleOwner) { purchaseData ->
            if (purchaseData.isSuccess) {
                billingGetRequest(
                    purchaseData.productId,
                    purchaseData.transactionId
                )
            }
        }
    }

    private fun checkUi() = binding.run {

        // The date watcher's validity and checkBox2 each set their own flag and then recompute the
        // button state.
        dateListen.isValid().observe(viewLifecycleOwner) {
            dateControl = it
            checkBtnUi()
        }

        checkBox2.setOnCheckedChangeListener { _, isChecked ->
            checkBoxControl = isChecked
            checkBtnUi()
        }
    }

    /**
     * The pay button is active only when the date is valid, an teldetra other than the
     * placeholder is chosen, checkBox2 is ticked and both birth hour and minute are set.
     */
    private fun checkBtnUi() {
        controlBtn.value =
            dateControl && selectRalterex && checkBoxControl &&
                    birthHour != null && birthMin != null
    }

    private fun teldetraList() {

        // Uses the shared cached list when it has entries; otherwise it waits for the view model's
        // list and skips null emissions.
        if (sharedDataViewModel.teldetraList.size == 0) {

            ralterexVM.listTeldetraData.observe(viewLifecycleOwner) {
                if (it!=null){
                    initTeldetraList(it)
                }
            }

        } else {
            initTeldetraList(sharedDataViewModel.teldetraList)
        }
    }

    private fun initTeldetraList(b: List<TeldetraCategory>) = binding.run {

        categoryDataList.clear()

        // Loading toggles the progress dialog, only Loaded builds the list, and every other state
        // is ignored.
        mainActivity.viewModel.inAppPurchaseState.observe(viewLifecycleOwner) { inAppState ->
            when(inAppState){
                is PurchaseState.Loading -> {
                    loadingShowDialog(inAppState.isLoading)
                }
                is PurchaseState.Loaded -> {

                    // For each category, only the three relationship product ids are kept. Each
                    // one becomes an item whose label joins title and subtitle, and whose price
                    // text joins the matching product's amount and currency symbol.
                    for (i in b) {
                        // An exception while reading one category is printed, and the loop moves
                        // on to the next category.
                        try {

                            for (j in i.astrologers) {
                                // Only the relationship question products are offered here
                                val teldetraId = j.id
                                if (teldetraId != null && (j.id == AskRelationShipType.AskRelationShip1.value()
                                    || j.id == AskRelationShipType.AskRelationShip2.value()
                                    || j.id == AskRelationShipType.AskRelationShip3.value())){

                                    // Matched by vendor product id; when nothing matches, product
                                    // is null.
                                    val product = inAppState.products.find { mockProduct ->
                                        mockProduct.vendorProductId == j.id
                                    }

                                    categoryDataList.add(
                                        TeldetraItem(
                                            i.id,
                                            "${i.title} ${i.subtitle}",
                                            teldetraId,
                                            "${product?.price?.amount} ${product?.price?.currencySymbol}",
                                            product
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Placeholder entry prompting the user to pick an teldetra
                    categoryDataList.add(
                        TeldetraItem(
                            "",
                            getString(R.string.select_teldetra),
                            ""
                        )
                    )

                    // The placeholder is appended last, so it sits after all product items.
                    spinnerRalterex.adapter = CategoryAdapter(categoryDataList)

                    try {
                        // Preselects the "position" argument and falls back to the adapter's
                        // count. If reading the arguments throws, for example when none were set,
                        // the same count is used.
                        spinnerRalterex.setSelection(
                            requireArguments().getInt(
                                "position",
                                CategoryAdapter(categoryDataList).count
                            )
                        )
                    } catch (e: Exception) {
                        spinnerRalterex.setSelection(CategoryAdapter(categoryDataList).count)
                    }

                }
                else -> {}
            }
        }
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) = binding.run {
        // Only the product spinner updates the selection, and its position indexes
        // categoryDataList.
        if (parent == spinnerRalterex) {
            ralterexId = categoryDataList[position].id
            inAppPurchase = categoryDataList[position].product
        }

        // The placeholder's id is empty, so choosing it clears selectRalterex and deactivates the
        // pay button.
        selectRalterex = ralterexId != ""
        checkBtnUi()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    /**
     * Runs after a successful purchase. It sends the question type, chosen id, date, hour, minute,
     * country, city, transaction id and product id, then navigates on and logs purchase events
     * once the request succeeds.
     */
    private fun billingGetRequest(productId: String, transactionId: String) = binding.run {

        val dateTime = eTextDate.text.toString()

        // Shows or hides the progress dialog while the request runs.
        setComment.showProgress.observe(viewLifecycleOwner){
            loadingShowDialog(it)
        }

        setComment.onResponseOther(
            QuestType.RelationShipQuest.value(),
            ralterexId,
            dateTime,
            birthHour!!,
            birthMin!!,
            countryId,
            cityId,
            transactionId,
            productId
        )

        // On success, navigates to the in-progress screen, logs the price shown in txtViewPrice1
        // with the transaction id to analytics, and logs the transaction to facebookEventUtil.
        setComment.isSuccessful.observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigate(R.id.action_AskRelationShipFragment_to_QuestInProgressFragment)

                firebaseAnalytics.logAnalyticsEvent("purchase",
                    mapOf(
                        "price" to binding.txtViewPrice1.text,
                        "transaction_id" to transactionId,
                        "purchase_type" to QuestType.RelationShipQuest.value()
                    )
                )

                val parametersAF = Bundle().apply {
                    putString(
                        "service_type",
                        "relationship compatibility"
                    )
                    putString("transaction_id", transactionId)
                }
                facebookEventUtil.logEvent(
                    "Purchased",
                    parametersAF
                )
            }
        }
    }

    /**
     * A country pick reloads the cities, which preselects that country's first city; a city pick
     * only stores its id and name.
     */
    override fun onSearchListener(data: SearchItemData) {

        when (data.type) {
            SearchType.COUNTRY -> {
                countryId = data.id
                binding.eTextCountry.text = data.name
                listCity()
            }

            SearchType.CITY -> {
                cityId = data.id
                binding.eTextCity.text = data.name
            }

            else -> {}
        }
    }

    /**
     * The hour and minute arrive apart from the formatted text and are kept for the profile
     * attributes and the request.
     */
    override fun onTimeListener(time: String, min: String, hour: String) {
        binding.eTextHour.text = time
        birthHour = hour
        birthMin = min
        checkBtnUi()
    }

    /**
     * Preselects the first country and loads its cities; the country field opens the search dialog
     * only after a non-empty list arrives.
     */
    private fun listCountry() = binding.run {

        cityViewModel.countryList.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                eTextCountry.text = list[0].name
                countryId = list[0].id
                listCity()

                eTextCountry.setOnClickListener {
                    SearchItemDialog.newInstance(
                        getString(R.string.selectCountry),
                        list,
                        this@AskRelationShipFragment
                    ).show(requireParentFragment().childFragmentManager, "Country Dialog")
                }
            }
        }
    }

    /**
     * Requests cities for the current countryId. A non-empty list enables the field and preselects
     * its first city; an empty one disables the field and clears the city.
     */
    private fun listCity() = binding.run {

        cityViewModel.getCityResponse(countryId)
        // Each call to listCity registers another observer on cityList.
        cityViewModel.cityList.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                eTextCity.isEnabled = true
                eTextCity.text = list[0].name
                cityId = list[0].id

                eTextCity.setOnClickListener {
                    SearchItemDialog.newInstance(
                        getString(R.string.selectCity),
                        list,
                        this@AskRelationShipFragment
                    ).show(requireParentFragment().childFragmentManager, "Country Dialog")
                }
            } else {
                eTextCity.isEnabled = false
                eTextCity.text = ""
                cityId = -1
            }
        }
    }
}
