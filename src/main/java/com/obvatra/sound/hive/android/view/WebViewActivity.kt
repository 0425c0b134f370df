/*
 * Shows one of several legal pages in a WebView, trying a remote URL first and switching to a
 * bundled asset page if the main document fails to load. start passes an int type through the
 * intent. initView reads the type, attaches the WebView client, picks a remote URL and a matching
 * asset path, then loads the remote URL. The client's error callbacks all go through loadFallback,
 * which uses the shared pageLoaded flag so the asset is loaded at most once.
 */
package com.obvatra.sound.hive.android.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.databinding.ActivityWebviewBinding
import unnamed.ConfigHelper

class WebViewActivity : BaseDbActivity<ActivityWebviewBinding>(R.layout.activity_webview) {

    companion object {
        /**
         * The type chooses the document: 0 is the user agreement, 1 is privacy and 2 is recharge;
         * any other value shows the user-agreement asset with the default remote URL.
         */
        fun start(context: Context,type:Int) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("intent_jump_type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Set when the fallback is first requested and never cleared, so further errors, including one
     * from the asset load itself, do not reload it.
     */
    private var pageLoaded = false

    /**
     * The asset page that loadFallback loads; initView overwrites it for each type before the
     * remote load starts.
     */
    private var targetUrl= "file:///android_asset/user_agreement.html"

    private fun configureWebView() {
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)

        val settings = binding.webView.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = true
        settings.allowContentAccess = false

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
                super.onReceivedError(view, request, e)
                // Failures of images, scripts and other subresources are ignored; only a failed
                // main document switches to the asset page.
                if (request?.isForMainFrame == true) {
                    loadFallback(view)
                }
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request?.isForMainFrame == true) {
                    loadFallback(view)
                }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // Cancelling the handler refuses the certificate, and the fallback is loaded
                // whether or not the error came from the main frame.
                handler?.cancel()
                loadFallback(view)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning true stops the WebView from navigating. A null URL is let through, but
                // a URL with no scheme is blocked.
                val url = request?.url ?: return false
                val scheme = url.scheme?.lowercase() ?: return true
                // Only http, https and file links load inside the WebView; links such as mailto:
                // return true and are neither loaded nor passed to another handler.
                return scheme !in setOf("http", "https", "file")
            }

            @Deprecated("Deprecated in Java")
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // The legacy overload applies the same scheme rule, but a null or blank URL is let
                // through.
                return !url.isNullOrBlank() &&
                    !(url.lowercase().startsWith("http://") || url.lowercase().startsWith("https://") || url.lowercase().startsWith("file://"))
            }
        }
    }

    // Loads the bundled local page once when the remote page fails.
    private fun loadFallback(view: WebView?) {
        if (pageLoaded) return
        pageLoaded = true
        view?.loadUrl(targetUrl)
    }

    override fun initView() {
        val type = intent.getIntExtra("intent_jump_type", 0)
        configureWebView()
        // The user-agreement default stays in place for unknown types, and for types 0 to 2 when
        // remote config is null or lacks that URL.
        var remoteUrl= "https://legal.example/user-agreement.html"
        when(type){
            0-> {
                targetUrl = "file:///android_asset/user_agreement.html"
                remoteUrl = ConfigHelper.getRemotePropInfo()?.agreementUrl ?: "https://legal.example/user-agreement.html"
            }
            1->{
                targetUrl = "file:///android_asset/privacy.html"
                remoteUrl = ConfigHelper.getRemotePropInfo()?.privacyUrl ?: "https://legal.example/privacy.html"
            }
            2 ->{
                targetUrl = "file:///android_asset/recharge_agreement.html"
                remoteUrl = ConfigHelper.getRemotePropInfo()?.rechargeUrl ?: "https://legal.example/recharge-agreement.html"
            }
            else -> {
                targetUrl = "file:///android_asset/user_agreement.html"
            }
        }
        // targetUrl and the client are already set at this point, because an error from this load
        // can call loadFallback immediately.
        binding.webView.loadUrl(remoteUrl)

        binding.ctvTitle.setBackListener { onBackPressed() }
    }

    override fun initData() {

    }
}
