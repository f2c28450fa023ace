/*
 * Hosts an Android web view inside Compose. Config, interceptors, listeners and a browser delegate
 * come from composition locals, which default to harmless empty values. WebViewContent passes
 * these, together with the state, the callbacks and an activity-result launcher, to
 * WebViewFactory. It binds the config once the state exposes a web view and draws the loading
 * indicator on top. appendSuffix joins two strings around a separator that is rebuilt from KeySeed
 * and KeyTable.
 */
package app.webview

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.text2.ErrorListener
import app.browser.BrowserDelegate
import app.text2.SegmentVisitor
import app.reflect2.CharCodec
import app.strings.CodePointReader
import app.strings.KeySeed
import app.strings.KeyTable
import app.theme2.StateHolder

/**
 * Because this local is static, providing a new config recomposes the whole subtree below it.
 */
val LocalWebViewConfig = staticCompositionLocalOf<WebViewConfig> { WebViewConfig() }

// Content drawn over the web view; receives whether the loading state is active.
val LocalLoadingIndicator = compositionLocalOf<@Composable BoxScope.(Boolean) -> Unit> { {} }

/**
 * These defaults let WebViewContent run with no provider: it gets no interceptors, no listeners
 * and a null delegate.
 */
val LocalWebViewInterceptors = compositionLocalOf<List<Any>> { emptyList() }
val LocalBrowserDelegate = compositionLocalOf<BrowserDelegate?> { null }
val LocalWebViewListeners = compositionLocalOf<List<Any>> { emptyList() }

@Composable
fun WebViewContent(
    state: StateHolder,
    onEvent: SegmentVisitor,
    onError: ErrorListener,
    modifier: Modifier = Modifier
) {
    val config = LocalWebViewConfig.current
    val interceptors = LocalWebViewInterceptors.current
    val delegate = LocalBrowserDelegate.current
    val listeners = LocalWebViewListeners.current

    // Callback that receives the result of the launched activity.
    val resultCallback = remember { mutableStateOf<(Any?) -> Unit>({}) }
    // Each result goes to whatever function is stored in resultCallback when the result arrives.
    // That function starts as a no-op.
    val launcher = rememberLauncherForActivityResult(e.k_2()) { result ->
        resultCallback.value(result)
    }

    val webView = state.webView.value
    if (webView != null) {
        // The effect is keyed on both webView and state, so bind runs again if either one changes.
        // Nothing is bound while the state holds no web view.
        LaunchedEffect(webView, state) {
            config.bind(webView, state)
        }
    }

    Box(modifier = modifier) {
        // The factory builds the view once. onRelease hands the same view back to state.release
        // when it leaves the composition.
        AndroidView(
            factory = WebViewFactory(
                config,
                state,
                listeners,
                onError,
                delegate,
                interceptors,
                onEvent,
                launcher,
                resultCallback
            ),
            modifier = Modifier.fillMaxSize(),
            onRelease = { view -> state.release(view) }
        )

        // This flag starts false on the first frame and turns true once the effect runs, so the
        // indicator first sees false and then true.
        val showLoading = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            showLoading.value = true
        }
        // Passing this makes the Box the receiver, so the indicator can use BoxScope alignment.
        LocalLoadingIndicator.current(this, showLoading.value)
    }
}

fun appendSuffix(s: String, s2: String): String {
    // The separator is kept encoded and decoded at runtime.
    val seed = KeySeed.value()
    // The base is chosen bit by bit between two masks, using the seed as selector, and then
    // truncated to 16 bits.
    val base = (((-29923).inv() and seed) or (seed.inv() and 0x74e2.inv())).toShort()
    val codes = IntArray("6".length)
    val reader = CodePointReader("6")
    var index = 0
    while (reader.hasNext()) {
        val code = reader.next()
        val codec = CharCodec.forCode(code)
        val value = codec.decode(code)
        val tableKey = KeyTable.values[index % KeyTable.values.size]
        var mask = base.toInt()
        var carry = index
        // This loop adds index to mask without the plus operator: sum holds the XOR and carry
        // holds the shifted AND, until no carry is left.
        while (carry != 0) {
            val sum = mask xor carry
            carry = (mask and carry) shl 1
            mask = sum
        }
        // The pattern (~mask & key) | (~key & mask) equals mask XOR key, and that value is
        // subtracted from the decoded code point.
        codes[index] = codec.encode(value - ((mask.inv() and tableKey.toInt()) or (tableKey.toInt().inv() and mask)))
        // This always steps by one. For example, index 2 gives 0 + 3 = 3, and index 3 gives 1 + 3
        // = 4.
        index = (index and 1) + (index or 1)
    }
    // Only the first index code points are used, and they are placed between s and s2.
    return s + String(codes, 0, index) + s2
}
