/*
 * Shows a web page inside a WebView with JavaScript and automatic image loading turned on. The
 * page address comes from the "url" fragment argument. The custom client keeps every followed link
 * inside the same WebView, and the toolbar close button pops this screen off the navigation back
 * stack.
 */
package com.ellano.app.presentation.ui

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.ellano.app.databinding.FragmentWebviewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.AppHelper.setOnClickAction

@AndroidEntryPoint
class WebViewFragment(override val screenName: String = "webView") :
    BaseFragment<FragmentWebviewBinding>() {

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): FragmentWebviewBinding = FragmentWebviewBinding.inflate(inflater, container, false)

    override fun initView() {
        val url = requireArguments().getString("url").toString()
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Loads the requested address in this same view and returns true, so the system does
            // not hand the link to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        binding.webview.settings.loadsImagesAutomatically = true
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.toolbar.imgViewClose.setOnClickAction {
            findNavController().popBackStack()
        }
        // The load starts only after the client and settings above are in place.
        binding.webview.loadUrl(url)
    }
}
