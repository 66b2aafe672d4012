/*
 * Shows one blog post whose Entry arrives in the arguments under "entry", the key the category
 * screen uses when it navigates here. The title goes in the toolbar, the editor content is styled
 * by HtmlStyler and rendered in a WebView, and the cover image is loaded with Glide. Without an
 * entry, nothing on the screen is filled in.
 */
package com.ellano.app.presentation.ui.bottomNav.discovery.discoveryContent.blog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebViewClient
import app.ui.binding2.NestedWebBinding
import blogbase.BaseBlogContentFragment
import com.ellano.app.model.blogData.Entry
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper
import app.ui.dialog.GlideImageLoader
import htmlformat.HtmlStyler

@AndroidEntryPoint
class BlogContentFragment(override val screenName: String = "blog") : BaseBlogContentFragment<NestedWebBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NestedWebBinding {
        return NestedWebBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun setUpContent() {
        requireArguments().getParcelable<Entry>("entry")?.let { entry ->
            val title = entry.title
            val toolbar = binding.cueContent
            toolbar.title.text = title
            // Close finishes the whole hosting activity instead of navigating up, unlike the other
            // screens.
            AppHelper.setOnClickAction(toolbar.imgViewClose) { activity?.finish() }

            val content = (entry.editorContent)
            val styledContent = HtmlStyler.getStyledHtml(content)
            val webView = binding.webView
            webView.settings.apply {
                javaScriptEnabled = true
            }

            webView.isVerticalScrollBarEnabled = true
            // A transparent background lets the layout behind the styled HTML show through.
            webView.setBackgroundColor(Color.TRANSPARENT)
            // With a plain WebViewClient, tapped links load inside this WebView rather than
            // opening a browser.
            webView.webViewClient = WebViewClient()

            // The HTML is passed as a string, with "UTF-8" as its charset.
            webView.loadDataWithBaseURL(null, styledContent, "text/html", "UTF-8", null)

            GlideImageLoader.loadImage(binding.avatarImage, entry.coverImage)
        }
    }
}
