/*
 * Offers a bottom sheet of three languages and switches the app to the one the user picks.
 * Choosing a row closes the sheet, passes the code to com.microsoft.clarity.t3.a.s, sets
 * MainActivity's locale and notifies the listener. It then clears the shared view model and
 * relaunches MainActivity. A sheet with no listener closes itself in onStart without building the
 * list.
 */
package com.ellano.app.presentation.ui.appDialogs

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellano.app.R
import com.ellano.app.adapter.languageAdapter.SelectLanguageAdapter
import com.ellano.app.databinding.BottomSheetSelectLanguageDialogBinding
import com.ellano.app.presentation.ui.MainActivity
import com.ellano.app.presentation.viewModel.SharedDataViewModel
import com.microsoft.clarity.r3.c
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SelectLanguageBottomSheetDialog(private val listener: c? = null) : BaseBottomSheet<BottomSheetSelectLanguageDialogBinding>(), c{

    private val sharedDataViewModel by activityViewModels<SharedDataViewModel>()

    /**
     * Runs from onStart, so it runs on every start. The adapter is rebuilt each time, while the
     * divider is added only once.
     */
    private fun initView(){
       // In each pair, the first value is the locale code and the second is its label in the
       // current language. The list order is the row order.
       val dataList = listOf(
           "tr" to getString(R.string.tr),
           "en" to getString(R.string.en),
           "es" to getString(R.string.es)

       )
        binding.recyclerView.apply {
            setHasFixedSize(true)
            val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_drawable)
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            if (drawable != null) {
                dividerItemDecoration.setDrawable(drawable)
            }
            layoutManager = LinearLayoutManager(requireContext())
            adapter = SelectLanguageAdapter(dataList, this@SelectLanguageBottomSheetDialog, requireContext(), com.microsoft.clarity.q3.a.SETTING, com.microsoft.clarity.t3.a.b())
            if (itemDecorationCount == 0) {
                addItemDecoration(dividerItemDecoration)
            }
        }
    }
    override fun getTheme(): Int {
        return R.style.RoundedCornersBottomSheetDialogTheme
    }
    /**
     * Dismisses first. A null item only closes the sheet. For "es", the steps are: pass "es" to s,
     * set Locale("es"), tell the listener, clear shared data, then relaunch the activity.
     */
    override fun onItemLanguage(item: String?) {
        dismiss()
        item?.let { language ->
            com.microsoft.clarity.t3.a.s(language)
            MainActivity.setLocale(Locale(language))
            listener?.onItemLanguage(language)
            sharedDataViewModel.clearSharedData()
            restartActivity(requireContext())
        }
    }

    // Relaunches MainActivity in a fresh task so the new locale is applied
    private fun restartActivity(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the existing back stack, so every screen is
        // recreated under the new locale.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        requireActivity().finish()
    }

    override fun onStart() {
        super.onStart()
        // Recreated by the system (rotation, process restore), it has no listener to report to.
        if (listener == null) {
            dismiss()
            return
        }
        initView()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetSelectLanguageDialogBinding {
        return BottomSheetSelectLanguageDialogBinding.inflate(inflater, container, false)
    }

}
