package com.ellano.app.presentation.ui.bottomNav.profil.redeemCode

import app.redeem.BaseBindingFragment
import app.redeem.RedeemCodeClickHandler
import app.resources2.DrawableIds
import app.resources2.LayoutResources
import app.resources2.ResourceIds
import app.resources2.StringIds
import app.ui.binding2.ScrollDetailBinding
import app.ui.binding2.ToolbarBinding
import app.ui.dialog.AppHelper.setOnClickAction
import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Shows the redeem-code screen. screenName is returned as the screen tag and defaults to
 * "redeem_code".
 */
@AndroidEntryPoint
class RedeemCodeFragment(override val screenName: String = "redeem_code") :
    BaseBindingFragment<ScrollDetailBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)
            : ScrollDetailBinding {
        // The view is inflated without being attached. The root must be a ScrollView, because the
        // binding casts it and would throw ClassCastException otherwise.
        val root: View = inflater.inflate(LayoutResources.fragment_redeem_code, container, false)
        // find views; a missing view is reported by its resource name
        fun findRequiredView(id: Int): View =
            ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val headerSectionRaw = findRequiredView(ResourceIds.firstDesc)
        val headerSection = headerSectionRaw as TextView
        val bodySectionRaw = findRequiredView(ResourceIds.fourthDesc)
        val bodySection = bodySectionRaw as TextView
        // required by the layout but not kept in the binding
        findRequiredView(ResourceIds.imgViewFirst) as ImageView
        // This image is stored as coverImage, and setupViews picks its picture by locale.
        val coverImage = findRequiredView(ResourceIds.imgViewSecond) as ImageView

        // required by the layout but not kept in the binding
        findRequiredView(ResourceIds.layout1) as LinearLayout

        // secondDesc fills footerSection and thirdDesc fills actionSection, so the desc2 and desc3
        // texts land on these views.
        val footerSectionRaw = findRequiredView(ResourceIds.secondDesc)
        val footerSection = footerSectionRaw as TextView
        val actionSectionRaw = findRequiredView(ResourceIds.thirdDesc)
        val actionSection = actionSectionRaw as TextView
        val toolbarRaw = findRequiredView(ResourceIds.toolbar)
        val toolbarBinding = ToolbarBinding.bindBackTitle(toolbarRaw)

        val subscriptionBtnRaw = findRequiredView(ResourceIds.txtViewPaywall) as TextView

        // Binding yapısını oluştur
        return ScrollDetailBinding(
            root as ScrollView,
            actionSection,
            bodySection,
            coverImage,
            footerSection,
            headerSection,
            toolbarBinding,
            subscriptionBtnRaw,
        )
    }

    override fun setupViews() {
        // Step 1: cast viewProvider as generated binding
        val b = viewProvider as ScrollDetailBinding

        // Step 2: fill the description texts
        b.headerSection.text = getText(StringIds.redeem_desc1)
        b.footerSection.text = getText(StringIds.redeem_desc2)
        b.actionSection.text = getText(StringIds.redeem_desc3)
        b.bodySection.text = getText(StringIds.redeem_desc4)
        b.bodySection.visibility = View.GONE

        // Step 3: handle click
        b.txtViewPaywall.setOnClickAction(RedeemCodeClickHandler(this, 0))
        // The second argument tells the handler which control fired: 0 for txtViewPaywall, 1 for
        // the toolbar back icon.
        // The back-title toolbar keeps its back image in imgViewClose (ToolbarBinding.bindBackTitle).
        b.cueContent.imgViewClose.setOnClickAction(RedeemCodeClickHandler(this, 1))
        b.cueContent.title.text = getString(StringIds.redeem_code_title)

        // Step 4: change image depending on language
        val lang = Locale.getDefault().language
        // Only Turkish and Azerbaijani default locales get the localized cover. Every other
        // language uses the default image.
        if (lang == "tr" || lang == "az") {
            b.coverImage.setImageResource(DrawableIds.redeem_second_tr)
        } else {
            b.coverImage.setImageResource(DrawableIds.redeem_second)
        }
    }

    override fun screenTag(): String {
        return screenName
    }

}
