/*
 * Builds the about-us screen. createBinding inflates the layout and looks up each required child
 * by ID, failing fast when one is absent; onViewReady then fills in the rows. The version row only
 * shows the view model's version name. The other rows, a separate text view and the toolbar's
 * close icon each get an AboutUsClickHandler tagged with a number, so what a tap does is decided
 * by that handler and its number.
 */
package com.ellano.app.presentation.ui.bottomNav.profil.aboutUs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.resources2.ColorRes
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.binding2.ArrowItemBinding2
import app.ui.binding2.ListItemBinding
import app.ui.binding2.ToolbarBinding
import app.ui.dialog.AppHelper
import app.ui.contract.ViewProvider
import dagger.hilt.android.AndroidEntryPoint
import help.AboutUsClickHandler
import help.AboutUsHiltFragment

@AndroidEntryPoint
class AboutUsFragmentBinding(override val screenName: String = "about_us"): AboutUsHiltFragment<ListItemBinding>() {

    /**
     * The view model is bound to this fragment and read on first use, which happens in
     * onViewReady.
     */
    private val viewModel: AboutUsViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ListItemBinding {
        val v = inflater.inflate(LayoutResources.fragment_about_us, group, false)
        // id is reassigned just before each lookup, so when a lookup returns null and the chain
        // falls through, id still names the view that was missing.
        var id = ResourceIds.appversion_include
        (ViewBindings.findChildViewById<View>(v, id))?.let { appVersionView ->
            val appVersion = ArrowItemBinding2.bind(appVersionView)
            id = ResourceIds.contactus_include
            (ViewBindings.findChildViewById<View>(v, id))?.let { contactUsView ->
                val contactUs = ArrowItemBinding2.bind(contactUsView)
                id = ResourceIds.faq_include
                (ViewBindings.findChildViewById<View>(v, id))?.let { faqView ->
                    val faq = ArrowItemBinding2.bind(faqView)
                    id = ResourceIds.privacypolicy_include
                    (ViewBindings.findChildViewById<TextView>(v, id))?.let { privacyPolicy ->
                        id = ResourceIds.rateus_include
                        (ViewBindings.findChildViewById<View>(v, id))?.let { rateUsView ->
                            val rateUs = ArrowItemBinding2.bind(rateUsView)
                            id = ResourceIds.toolbar
                            (ViewBindings.findChildViewById<View>(v, id))?.let { toolbar ->
                                return ListItemBinding(v as LinearLayout,appVersion,contactUs,faq,privacyPolicy,rateUs,ToolbarBinding.bindBackTitle(toolbar))
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if faq_include is absent, id was
        // last set to faq_include, so the message gives that view's resource name and not the
        // toolbar's.
        throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(id)))
    }

    override fun onViewReady() {
        // Each block's lambda parameter is also called binding and shadows the fragment's binding,
        // so inside the block binding means the single row.
        binding.firstItem.let {binding ->
            binding.titleText.setText(getString(StringIds.app_version))
            binding.titleText.setTextColor(resources.getColor(ColorRes.colorWhite))
            // The version row swaps its arrow for a visible value text showing the version name,
            // and no click action is attached to it, unlike the other rows.
            binding.valueText.let {
                it.visibility = View.VISIBLE
                binding.arrowImage.visibility = View.GONE
                it.text = viewModel.versionName
                it.setTextColor(resources.getColor(ColorRes.colorWhite))
            }
        }
        binding.secondItem.let { binding ->
            binding.titleText.setText(getString(StringIds.contact_us_title))
            binding.titleText.setTextColor(resources.getColor(ColorRes.colorWhite))
            // The numbers passed to AboutUsClickHandler are 0 to 4, one per control, and they do
            // not follow row order (rate us is 3, privacy policy is 2).
            AppHelper.setOnClickAction(binding.root, AboutUsClickHandler(this, 0))
        }
        binding.thirdItem.let {binding ->
            binding.titleText.setText(getString(StringIds.faq))
            binding.titleText.setTextColor(resources.getColor(ColorRes.colorWhite))
            AppHelper.setOnClickAction(binding.root, AboutUsClickHandler(this, 1))
        }
        binding.fourthItem.let {binding ->
            binding.titleText.setText(getString(StringIds.rate_us))
            binding.titleText.setTextColor(resources.getColor(ColorRes.colorWhite))
            AppHelper.setOnClickAction(binding.root, AboutUsClickHandler(this, 3))
        }
        // Number 2 goes to a view reached straight from the screen binding, not through a row
        // binding, and its text is left as the layout sets it.
        AppHelper.setOnClickAction(binding.titleView, AboutUsClickHandler(this, 2))
        binding.toolbarBinding.let {
            // Number 4 is the toolbar's close icon; the toolbar title is set in the same block.
            AppHelper.setOnClickAction(it.imgViewClose, AboutUsClickHandler(this, 4))
            it.title.text = getString(StringIds.about_us)
        }
    }
}
