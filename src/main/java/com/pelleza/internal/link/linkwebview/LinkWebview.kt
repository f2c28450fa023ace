/*
 * Hosts web content in a WebView that hands navigation and back-key events to a WebViewListener.
 * Assign the listener before configureWebView or the first back press, as both read it.
 */
package com.pelleza.internal.link.linkwebview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import com.pelleza.internal.LegacyWebViewClient
import com.pelleza.internal.LinkWebChromeClient
import com.pelleza.internal.LogLevel
import com.pelleza.internal.ModernWebViewClient

@Suppress("MagicNumber")
internal class LinkWebview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    internal lateinit var listener: WebViewListener

    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView() {
        // Clients differ by API level: N and later get the modern one, older levels the deprecated
        // one, both with the same listener.
        webViewClient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ModernWebViewClient(listener)
        } else {
            @Suppress("DEPRECATION")
            LegacyWebViewClient(listener)
        }
        webChromeClient = LinkWebChromeClient()
        settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the back key: steps back in page history when possible, otherwise tells the
        // listener.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (canGoBack()) {
                goBack()
            } else {
                listener.onBackPressed()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    internal fun setLogLevel(logLevel: LogLevel) {
        // Debugging is enabled only for levels below WARN's priority; the setting is static, so it
        // applies to every WebView in the process.
        setWebContentsDebuggingEnabled(LogLevel.priorityOf(logLevel) < LogLevel.priorityOf(LogLevel.WARN))
    }

    internal interface WebViewListener {

        fun shouldOverrideUrl(uri: String): Boolean

        fun onBackPressed()
    }
}
