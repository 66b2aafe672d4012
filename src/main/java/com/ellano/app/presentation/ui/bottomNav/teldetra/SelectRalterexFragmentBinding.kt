/*
 * Shows the astrologers of one question type, given in the arguments as "teldetraList" and "type",
 * under that type's title and description. The description shows a read-more control only when it
 * runs past four lines. The list goes to TeldetraStateObserver, which watches the activity's
 * paywallState with observeForever, and onDestroyView removes it again. setHeader sets the bottom
 * select bar; once it is given an astrologer id, a click opens the ask form for this question
 * type.
 */
package com.ellano.app.presentation.ui.bottomNav.teldetra

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.teldetra.hilt.TeldetraStateObserver
import app.teldetra.hilt.SelectRalterexFragmentBase
import com.ellano.app.R
import com.ellano.app.model.astrologyData.TeldetraData
import com.ellano.app.model.astrologyData.getQuestionTypeDescription
import com.ellano.app.model.astrologyData.getQuestionTypeNavigate
import androidx.core.os.bundleOf
import com.ellano.app.model.astrologyData.getQuestionTypeTitle
import app.ui.dialog.AppHelper
import com.ellano.app.databinding.FragmentSelectRalterexBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectRalterexFragmentBinding(override val screenName: String = "teldetra_detail") :
    SelectRalterexFragmentBase<FragmentSelectRalterexBinding>() {

    var descriptionExpanded = false
    /**
     * The description line limit; a six-line description shows the read-more control, and a
     * four-line one hides it.
     */
    val collapsedLineCount = 4
    /**
     * Set only when the arguments carry a list, so onDestroyView must check isInitialized before
     * removing it.
     */
    private lateinit var inAppPurchaseObserver: TeldetraStateObserver

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelectRalterexBinding {
        return FragmentSelectRalterexBinding.inflate(inflater, container, false)
    }


    override fun onViewReady() {
        // Null when there are no arguments or the key is missing; then no paywall observer is
        // attached.
        val ralterexList = arguments?.getParcelableArrayList<TeldetraData>("teldetraList")
        val type = arguments?.getInt("type") ?: 1
        val header = binding.toolbar
        binding.txtViewDesc.text = getQuestionTypeDescription(type, requireContext())
        // post waits until the text has been laid out; before that, lineCount is 0 and the
        // read-more control would always be hidden.
        binding.txtViewDesc.post {
            binding.txtViewReadMore.visibility =
                if (binding.txtViewDesc.lineCount > collapsedLineCount) View.VISIBLE else View.GONE
        }
        AppHelper.setOnClickAction(header.imgViewClose) { requireActivity().supportFragmentManager.popBackStack() }
        header.toolbarTxtViewTitle.text = getQuestionTypeTitle(type, requireContext())
        if (ralterexList != null) {
            inAppPurchaseObserver = TeldetraStateObserver(this, ralterexList, type)
            // observeForever is not tied to a lifecycle, so without the removal in onDestroyView
            // each view creation would leave one more observer on the activity's view model.
            mainActivity.viewModel.paywallState.observeForever(this@SelectRalterexFragmentBinding.inAppPurchaseObserver)
        }

        // A null value keeps the select bar inert until setHeader is called again with an id.
        setHeader(getString(R.string.select_teldetra), null)
    }

    /**
     * The select bar shows label; with an astrologer chosen (selectValue, its id) a click opens
     * the ask form of this screen's question type for that astrologer. With null, as in
     * onViewReady, the click does nothing.
     */
    fun setHeader(label: String, selectValue: String?) {
        binding.bottomShetSelect.selectText.text = label
        AppHelper.setOnClickAction(binding.bottomShetSelect.selectText) {
            selectValue?.let { id ->
                // Bundle.getInt returns 0 for a missing key; 1 applies only without arguments.
                val type = arguments?.getInt("type") ?: 1
                firebaseAnalytics.logEventWithParam("select_teldetra", "request_screen" to screenName)
                // The id is passed as a String under "ralterexId", and the type goes with it so
                // the form knows its question type.
                findNavController().navigate(getQuestionTypeNavigate(type), bundleOf("ralterexId" to id, "type" to type))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each view creation that adds the observer is matched by exactly one removal here.
        if (this::inAppPurchaseObserver.isInitialized)
            mainActivity.viewModel.paywallState.removeObserver(inAppPurchaseObserver)
    }
}
