/*
 * Builds the about-us screen by filling five included row layouts with a label and, for four of
 * them, a click action. These actions open the contact or FAQ screens, open a web view with a
 * privacy address passed as an argument, or open this app's store listing. The version row has no
 * action and shows text from the view model instead. initView sets up every row first, then wires
 * the toolbar close button to leave the screen.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.aboutUs

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.ellano.app.R
import com.ellano.app.databinding.FragmentAboutUsBinding
import com.ellano.app.presentation.base.BaseFragment

import dagger.hilt.android.AndroidEntryPoint

import q3.ClickHelper.onClick

@AndroidEntryPoint
class AboutUsFragment(override val screenName: String = "about_us") :
    BaseFragment<FragmentAboutUsBinding>() {

    /**
     * viewModels() scopes this view model to the fragment, so it lives only as long as this
     * screen's fragment instance.
     */
    private val viewModel: AboutUsViewModel by viewModels()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAboutUsBinding.inflate(inflater, container, false)

    override fun initView() {

        initAppVersion()
        initContactUs()
        initFaq()
        initRateUs()
        initPrivacyPolicy()

        // Popping the back stack returns to whichever destination navigated here.
        binding.toolbar.imgViewClose.onClick {
            findNavController().popBackStack()
        }
    }

    private fun initAppVersion() {
        // The version row reuses the shared row layout as a read-only field: the right-hand label
        // replaces the arrow, so nothing here signals that it can be tapped.
        binding.appversionInclude.apply {
            txtView.text = getString(R.string.aboutus_store_app_version)
            txtViewRight.visibility = View.VISIBLE
            imgArrow.visibility = View.GONE
            txtViewRight.text = viewModel.getAppVersion()
        }
    }

    private fun initContactUs() {
        binding.contactusInclude.apply {
            txtView.text = getString(R.string.about_us_contact_us)
            root.onClick {
                findNavController().navigate(R.id.action_aboutUsFragment_to_contactUsFragment)
            }
        }
    }

    private fun initFaq() {
        binding.faqInclude.apply {
            txtView.text = getString(R.string.about_us_faq)
            root.onClick {
                findNavController().navigate(R.id.action_aboutUsFragment_to_faqFragment)
            }
            // INVISIBLE, unlike GONE, hides the row's `view` child but keeps its layout space, so
            // the FAQ row keeps the same height as the rows around it.
            view.visibility = View.INVISIBLE
        }
    }

    private fun initPrivacyPolicy() {
        binding.privacypolicyInclude.apply {
            txtView.text = getString(R.string.about_us_privacy_policy)
            root.onClick {
                // The address travels under the "url" key, so the web view destination has to read
                // its argument with that exact name.
                val bundle = bundleOf("url" to "https://app-vendor.example/privacy-policy/")
                findNavController().navigate(R.id.action_aboutUsFragment_to_webViewFragment, bundle)
            }
        }
    }

    private fun initRateUs() {
        binding.rateusInclude.apply {
            txtView.text = getString(R.string.about_us_rate_us)
            root.onClick {
                openPlayStoreForRating()
            }
        }
    }

    // Opens the store app; falls back to the web store page when no store app can handle it
    private fun openPlayStoreForRating() {
        // Both store links are built from this app's own package name, so an app with package a.b
        // opens the listing at details?id=a.b.
        val packageName = requireActivity().packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }
}
