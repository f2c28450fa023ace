/*
 * Builds a configured WebView for a Context. It clears cookies, applies settings and the user
 * agent, and wires up the download, page and chrome clients. It then publishes the view through
 * webViewState and restores any saved state. Navigation decisions go through two NavigationFilter
 * instances: one backed by a NavHolder and one by a NavState that holds the interceptors.
 */
package app.webview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.navigation.compose.r_2
import app.coroutine.Lists
import app.chrome.ChromeState
import app.clients.WebChromeEventClient
import app.webview2.WebViewEventClient
import app.downloads.DownloadHandler
import app.flow17.ComposeLambda
import app.nav.NavHolder
import app.nav.NavState
import app.state.ActivityHolder
import app.pages.ConnectionMetadataHolder
import app.reflect2.CharCodec
import app.reflect2.CodePointCursor
import app.reflect2.Entropy
import app.runtime.ObservableState
import app.theme2.StateHolder

// Creates and configures the WebView for the given context
class WebViewFactory(
    val config: Owner2,
    val webViewState: StateHolder,
    val interceptors: List<Any?>,
    val clientHandler: ActivityHolder,
    val downloadHandler: DownloadHandler,
    val pageListeners: List<Any?>,
    val pageListener: ConnectionMetadataHolder,
    val chromeState: ChromeState,
    val navigationState: ObservableState
) : (Context) -> WebView {

    override fun invoke(p0: Context): WebView {
        val b = CookieManager.getInstance()
        val host = config.errorListener
        val b1 = webViewState
        val mx = MessageSender2.appendSuffix(config.name, b1.name)
        val url = WebView(p0)
        val openAction = r_2(1, p0)
        val restoredState = NavState(interceptors, openAction)
        val holderAction = r_2(2, p0)
        val resultHolder = NavHolder(holderAction)
        // Cookie removal runs asynchronously. CookieSyncCallback receives the config's
        // errorListener and the name joined from config.name and the state holder's name.
        b.removeAllCookies(CookieSyncCallback(host, mx))
        // -1 for both dimensions is MATCH_PARENT, so the view fills its parent.
        url.layoutParams = ViewGroup.LayoutParams(-1, -1)
        url.settings.allowFileAccess = true
        url.settings.javaScriptEnabled = true
        url.settings.domStorageEnabled = true
        url.settings.loadWithOverviewMode = true
        url.settings.useWideViewPort = true
        url.settings.setSupportZoom(true)
        url.settings.builtInZoomControls = true
        url.settings.displayZoomControls = false
        url.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        url.isScrollbarFadingEnabled = false
        url.settings.allowContentAccess = true

        // the default user agent gets a decoded suffix and the configured suffix
        val settings = url.settings
        val userAgentString = url.settings.userAgentString
        // The user-agent suffix is decoded one code point at a time. Each code point is offset by
        // the key xor its index through its CharCodec, since (k or i) and (k.inv() or i.inv())
        // equals k xor i.
        val key = (Entropy.current() xor 0xffffa60d.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.charFor(
                ((key.toInt() or index) and (key.toInt().inv() or index.inv())) + codec.valueOf(codePoint)
            )
            index++
        }
        settings.userAgentString = userAgentString + String(codePoints, 0, index) + config.userAgentSuffix

        // 2 is LOAD_NO_CACHE and -1 is LOAD_DEFAULT, so turning off cacheEnabled sends every load
        // to the network.
        url.settings.cacheMode = if (!config.cacheEnabled) 2 else -1
        url.setDownloadListener(DownloadStartListener(downloadHandler))

        val rejectConnection = ConnectionMetadata(url, pageListeners, pageListener)
        // Both filters are handed to the client in one list, with the holder-backed filter placed
        // first.
        val predicate = Lists.of(
            arrayOf<(String) -> Boolean>(
                NavigationFilter(0, resultHolder),
                NavigationFilter(1, restoredState),
            )
        )
        url.webViewClient = WebViewEventClient(rejectConnection, clientHandler, predicate)

        // Ordinal 15 of ComposeLambda ties the chrome client's callback to chromeState and
        // navigationState.
        val chromeCallback = ComposeLambda(15, chromeState, navigationState)
        url.webChromeClient = WebChromeEventClient(chromeCallback)

        // The view is published before restoreState and set again afterwards. Restoration only
        // happens when savedState is non-null.
        val viewState = webViewState.state
        viewState.setValue(url)
        val restored = webViewState.savedState
        if (restored != null) {
            url.restoreState(restored)
        }
        viewState.setValue(url)
        return url
    }
}
