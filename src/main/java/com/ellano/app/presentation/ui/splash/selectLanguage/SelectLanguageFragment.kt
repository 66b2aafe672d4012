/*
 * Lets the user pick the app language from a two-entry list during onboarding, then continues to
 * the GDPR destination. The adapter reports taps through onItemLanguage. That method stores the
 * chosen code in LanguagePrefs, changes MainActivity's locale and recreates the activity, so the
 * screen is rebuilt with resources for the new language. The Next button has the view model write
 * its shared preference before navigating.
 */
package com.ellano.app.presentation.ui.splash.selectLanguage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellano.app.R
import com.ellano.app.adapter.languageAdapter.LanguageAdapterType
import com.ellano.app.adapter.languageAdapter.SelectLanguageAdapter
import com.ellano.app.databinding.FragmentSelectLanguageBinding
import com.ellano.app.presentation.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import q3.ViewClicks
import u.LanguageItemListener
import w.LanguagePrefs
import java.util.Locale

@AndroidEntryPoint
class SelectLanguageFragment(
    override val screenName: String = "onboarding_language_select",
) : BaseFragment<FragmentSelectLanguageBinding>(),
    LanguageItemListener {

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentSelectLanguageBinding.inflate(inflater, container, false)

    private val selectLanguageViewModel: SelectLanguageViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    override fun initView() {
        // with(ViewClicks) brings setOnSingleClickListener into scope as an extension on the
        // button.
        with(ViewClicks) {
            binding.btnNext.setOnSingleClickListener {
                selectLanguageViewModel.setSharedPref()

                findNavController().navigate(
                    resId = R.id.action_selectLanguageFragment_to_gdprFragment,
                )
            }
        }
        fetchRecyclerView()
    }

    override fun onItemLanguage(languageCode: String?) {
        // Re-tapping the language already stored does nothing, so no needless locale change or
        // activity recreate happens.
        if (LanguagePrefs.getLanguage() != languageCode) {
            languageCode?.let { LanguagePrefs.setLanguage(it) }
            MainActivity.changeLocale(Locale(languageCode))
            // Recreating the activity rebuilds this fragment, so fetchRecyclerView runs again and
            // the labels are resolved in the new locale.
            requireActivity().recreate()
        }
    }

    private fun fetchRecyclerView() {
        // Each pair holds a short code such as "tr" and a label read from string resources in the
        // current locale.
        val languageList =
            listOf(
                Pair("tr", getString(R.string.language_tr)),
                Pair("en", getString(R.string.language_en)),
            )

        binding.recyclerView.apply {
            val itemDecorator =
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            setHasFixedSize(true)
            // The custom divider drawable is set only if it resolves; otherwise the decorator
            // keeps its default divider.
            ContextCompat.getDrawable(requireContext(), R.drawable.register_gender_item_divider)
                ?.let {
                    itemDecorator.setDrawable(it)
                }
            layoutManager = LinearLayoutManager(requireContext())
            // This fragment is passed as the LanguageItemListener, so item taps reach
            // onItemLanguage.
            adapter =
                SelectLanguageAdapter(
                    languageList,
                    this@SelectLanguageFragment,
                    requireContext(),
                    LanguageAdapterType.WELCOME,
                )
            addItemDecoration(itemDecorator)
        }
    }
}
