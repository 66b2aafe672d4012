/*
 * Builds a paid question screen: the user picks a teldetra product, a subject and a question,
 * ticks a checkbox, and only then can start a purchase. Three spinners share one selection
 * listener, which records the chosen ids and recomputes four flags whose AND feeds controlBtn, and
 * controlBtn switches the price button between its active and inactive forms. The teldetra list
 * waits for both the view model's list and the in-app purchase state, so products can be matched
 * to prices. After a purchase reports back through inAppPurchaseBuyState, billingGetRequest
 * submits the question and navigates to success or error.
 */
package com.ellano.app.presentation.ui.questTeldetra.cyriFen

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexProfileParameters
import com.ellano.app.R
import com.ellano.app.databinding.FragmentAskRalterexBinding
import com.ellano.app.presentation.ui.appDialogs.MainWarningDialog
import com.ellano.app.presentation.viewModel.astrologyVM.AstrologyListViewModel
import com.ellano.app.presentation.viewModel.astrologyVM.SubjectListVM
import com.ellano.app.presentation.viewModel.purchaseVM.AskRalterexViewModel
import f1.a_2
import f1.d
import s.b_2
import y0.c
import q3.h_2
import p3.f_2
import o3.f

/**
 * Fragment that reacts to all three spinners itself through AdapterView.OnItemSelectedListener.
 */
class AskRalterexFragment(override val screenName: String = "ask_teldetra") : Hilt_AskRalterexFragment<FragmentAskRalterexBinding>(), AdapterView.OnItemSelectedListener {

    private val ralterexVM: AstrologyListViewModel by viewModels()
    private val subjectListVm: SubjectListVM by viewModels()
    private val setComment: AskRalterexViewModel by viewModels()
    /**
     * These four flags are ANDed in bgCheck. They start false, so the button starts inactive until
     * every spinner and the checkbox report a real choice.
     */
    private var spinnerControl: Boolean = false
    private var spinnerControl2: Boolean = false
    private var spinnerControl3: Boolean = false
    private var controlCheck: Boolean = false
    private lateinit var adapter: b_2
    var ralterexId: String? = null
    var subjectId: Int = -1
    var inAppPurchase: SelnodexPaywallProduct? = null
    /**
     * Holds the last result of bgCheck. controlUi observes it to set the button tint and its click
     * action.
     */
    private val controlBtn: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Both lists hold the entries in the same order as their spinner, hint included, so
     * onItemSelected can index them by position.
     */
    private var subjectListId: List<d> = ArrayList()
    private var questListId: List<d> = ArrayList()
    private var questionId: Int = -1
    private val categoryDataList = mutableListOf<a_2>()

    private fun initTeldetraList(list: List<r0.a_2>) {
        categoryDataList.clear()
        // Adds an observer on every call. The a_2 state passes it.a() to loadingShowDialog, and
        // the b_3 state supplies the product list used to price each item.
        mainActivity.viewModel.inAppPurchaseState.observe(viewLifecycleOwner) {
            if (it is com.ellano.app.presentation.viewModel.b_2.a_2) {
                loadingShowDialog(it.a())
            } else if (it is com.ellano.app.presentation.viewModel.b_2.b_3) {
                list.forEach { categoryData ->
                    try {
                        // A null d() throws here. The catch is per category, so only that category
                        // is skipped and the rest are still listed.
                        categoryData.d()!!.forEach { itemData ->
                            if (itemData.a() != null && (itemData.a() == y0.b_2.AskLifeCoach1.c() || itemData.a() == y0.b_2.AskLifeCoach2.c() || itemData.a() == y0.b_2.AskLifeCoach3.c())) {
                                val inAppPurchaseData = it.a().find { product -> product.vendorProductId == itemData.a() }
                                // The label joins b() and f() with a space. The price text is
                                // built from the product whose vendorProductId equals the item id,
                                // and that product is stored so a purchase can use it later.
                                categoryDataList.add(a_2(categoryData.a(), categoryData.b() + " " + categoryData.f(), itemData.a()!!, "${inAppPurchaseData?.price?.amount} ${inAppPurchaseData?.price?.currencySymbol}", inAppPurchaseData))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // hint entry shown while no teldetra is chosen
                categoryDataList.add(a_2("", getString(R.string.select_teldetra), ""))
                binding.spinnerRalterex.adapter = s.a_2(categoryDataList)
                try {
                    // Uses the "position" argument when one was passed. With no arguments the !!
                    // throws, and the catch falls back to the adapter count, as the other spinners
                    // do.
                    binding.spinnerRalterex.setSelection(arguments?.getInt("position", s.a_2(categoryDataList).count)!!)
                } catch (e: Exception) {
                    binding.spinnerRalterex.setSelection(s.a_2(categoryDataList).count)
                }
            }
        }
    }

    override fun initView() {

        binding.txtViewContent.movementMethod = ScrollingMovementMethod()
        binding.imgViewBurc.glideZodiacImg()
        // The close icon and the back press show the same warning dialog. Its action calls
        // showAlertLogoutDialog, which pops this screen off the back stack.
        h_2.r(binding.toolbar.imgViewClose) {
            MainWarningDialog.b(
                getString(R.string.desc57),
                null,
                null,
                getString(R.string.desc56),
                { showAlertLogoutDialog() }
            ).show(requireParentFragment().childFragmentManager, "WarningDialog")
        }
        // One listener serves all three spinners, and onItemSelected tells them apart by comparing
        // parent with each binding view.
        binding.spinnerSubject.onItemSelectedListener = this
        binding.spinnerQuest.onItemSelectedListener = this
        binding.spinnerRalterex.onItemSelectedListener = this
        binding.imgViewInfo.setOnClickListener {
            h_2.f(requireContext(), getString(R.string.ask_teldetra_info), this, it, R.color.main_bg, R.color.grey15)
        }
        // An empty result leaves the spinner without an adapter, and subjectListId stays empty.
        subjectListVm.subjectList.observe(viewLifecycleOwner) { loaded ->
            if (loaded.size > 0) {
                val subList = loaded.toMutableList()
                // The hint with id -1 is appended last, to this copy alone so the loaded list stays
                // as it came, and the spinner starts on adapter.count.
                // While it stays selected, subjectId is -1 and the button stays disabled.
                subList.add(d(-1, getString(R.string.select_subject)))
                // The adapter field is shared by both spinners. After both lists load, it points
                // to whichever list was loaded last.
                adapter = b_2(subList)
                binding.spinnerSubject.adapter = adapter
                binding.spinnerSubject.setSelection(adapter.count)
                subjectListId = subList
            }
        }
        subjectListVm.questList.observe(viewLifecycleOwner) { loaded ->
            if (loaded.size > 0) {
                val questList = loaded.toMutableList()
                questList.add(d(-1, getString(R.string.select_question)))
                adapter = b_2(questList)
                binding.spinnerQuest.adapter = adapter
                binding.spinnerQuest.setSelection(adapter.count)
                questListId = questList
            }
        }
        ralterexList()
        subjectListVm.executeResponse()
        f_2(binding.txtViewQuest, binding.txtViewCount).c()
        backHandlerListener()
        // When c() is true, b() is passed as the product id and a() as the purchase token.
        mainActivity.viewModel.inAppPurchaseBuyState.observe(viewLifecycleOwner) {
            if (it.c()) {
                billingGetRequest(it.b(), it.a())
            }
        }
    }

    private fun ralterexList() {
        ralterexVM.listTeldetraData.observe(viewLifecycleOwner) {
            initTeldetraList(it)
        }
    }

    private fun backHandlerListener() {
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                MainWarningDialog.b(
                    getString(R.string.desc57),
                    null,
                    null,
                    getString(R.string.desc56),
                    { showAlertLogoutDialog() }
                ).show(requireParentFragment().childFragmentManager, "WarningDialog")
            }
        }
        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed and back handling returns to normal.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    internal fun showAlertLogoutDialog() {
        findNavController().popBackStack()
    }

    private fun bgCheck() {
        // Example: checkbox ticked, teldetra chosen, subject 3 chosen, question still -1.
        // spinnerControl3 is false, so controlBtn becomes false.
        controlBtn.value = ((controlCheck and spinnerControl and spinnerControl2) and spinnerControl3)
    }

    private fun spinnerCheck() {
        // The hint entry carries an empty id, so picking it makes spinnerControl false. Only a
        // real teldetra counts as chosen.
        spinnerControl = ralterexId != ""
        spinnerControl2 = subjectId != -1
        spinnerControl3 = questionId != -1
        bgCheck()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (parent == binding.spinnerSubject) {
            // Position indexes the list that includes the hint, so picking the hint gives
            // subjectId -1.
            subjectId = subjectListId[position].a()
        } else if (parent == binding.spinnerQuest) {
            // Only a real question passes its spinner position to getSubjectList. The hint does
            // not.
            if (questListId[position].a() != -1) {
                subjectListVm.getSubjectList(position)
            }
            questionId = questListId[position].a()
        } else if (parent == binding.spinnerRalterex) {
            // Also stores the matched product, which is null for the hint entry.
            ralterexId = categoryDataList[position].a()
            categoryDataList[position].e()
            inAppPurchase = categoryDataList[position].b()
        }
        spinnerCheck()
    }

    private fun controlUi() {
        // The checkbox updates only its own flag and reruns bgCheck. It does not run spinnerCheck
        // again.
        binding.checkBox.setOnCheckedChangeListener { _, isCh ->
            controlCheck = isCh
            bgCheck()
        }
        controlBtn.observe(viewLifecycleOwner) {
            // In the active state the tint is black and the button starts a purchase. With
            // inAppPurchase null, the block does nothing.
            if (it == true) {
                binding.imgViewPrice1.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black), PorterDuff.Mode.SRC_IN)
                h_2.r(binding.imgViewPrice1) {
                    inAppPurchase?.let { product ->
                        val builder = SelnodexProfileParameters.Builder()
                            .withCustomAttribute("questType", c.TeldetraQuest.c().toString())
                            .withCustomAttribute("ralterexId", ralterexId ?: "")
                            .withCustomAttribute("subjectId", subjectId.toString())
                            .withCustomAttribute("question", h_2.k(binding.txtViewQuest.text.toString()))
                        // The callback is empty, and purchaseSelnodex runs without waiting for the
                        // profile update to finish.
                        Selnodex.updateProfile(builder.build()) { _ ->
                        }
                        mainActivity.purchaseSelnodex(product, 2)
                    }
                }
            } else {
                // In the inactive state the tint is grey15, and a click passes the empty_value
                // string to h_2.x instead of buying.
                binding.imgViewPrice1.setColorFilter(ContextCompat.getColor(requireContext(), R.color.grey15), PorterDuff.Mode.SRC_IN)
                binding.imgViewPrice1.setOnClickListener {
                    h_2.x(requireContext(), getString(R.string.empty_value))
                }
            }
        }
    }


    private fun billingGetRequest(productId: String, purchaseToken: String) {
        // The question text, teldetra, subject and purchase token go to the backend together.
        // The screen then moves to success or error from the result.
        setComment.onResponse(c.TeldetraQuest.c(), ralterexId, binding.txtViewQuest.text.toString(), subjectId, purchaseToken, productId)
        // The observer is added on each call. A true result navigates to the success screen and
        // then logs the purchase events, and false navigates to the error screen.
        setComment.isSuccessful().observe(viewLifecycleOwner) {
            if (it) {
                findNavController().navigate(R.id.action_cyriFenFragment_to_successInAppPurchaseFragment)
                // The price is read from txtViewPrice1's current text, not from the product
                // object.
                val params = mapOf(
                    "selected_question" to binding.txtViewQuest.text.toString(),
                    "price" to binding.txtViewPrice1.text,
                    "transaction_id" to purchaseToken,
                    "purchase_type" to c.TeldetraQuest.c()
                )
                firebaseAnalytics.f("purchase", params)

                // facebook event
                val parameters = Bundle()
                parameters.putString("service_type","ask the consultant")
                parameters.putString("transaction_id",purchaseToken)
                facebookEventUtil.b("Purchased", parameters)

            } else {
                findNavController().navigate(R.id.action_cyriFenFragment_to_purchaseErrorFragment)
            }
        }
    }

    override fun onResume() {
        // controlUi runs on each resume, before super.onResume, so the checkbox listener and the
        // controlBtn observer are set up again each time.
        controlUi()
        super.onResume()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAskRalterexBinding =
        FragmentAskRalterexBinding.inflate(inflater, container, false)
}
