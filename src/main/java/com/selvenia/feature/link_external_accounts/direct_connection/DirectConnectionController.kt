/*
 * Hosts a WebView that loads a target URL supplied by the view model, after filling the WebView's
 * cookie store with cookies looked up in the app's cookie cache. When the view is created,
 * settings are applied, a JavaScript bridge and web clients are attached, every existing cookie is
 * cleared and then up to three cached cookies are written, in that order, before the view-state
 * stream is bound. Each rendered state updates content and the loading indicator. The first state
 * with a non-empty target URL fixes url and redirectUriPrefix and schedules the page load. Tearing
 * down the view clears cookies, cache, history, form data and pending handler messages.
 */
package com.selvenia.feature.link_external_accounts.direct_connection

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.selvenia.feature.link_external_accounts.R
import com.selvenia.framework.presentation.view.FeatureController
import okhttp3.Cookie
import zs.CodePointCodec
import zs.CodePointIterator
import zs.CompleteAction
import zs.ComponentFactory
import zs.ConnectionWebChromeClient
import zs.ConnectionWebViewClient
import zs.CookieCache
import zs.CookieCacheStore
import zs.CookieDomainSource
import zs.CookieManagerProvider
import zs.DefaultStringDecoder
import zs.ErrorConsumer
import zs.FeatureComponent
import zs.IntentRelay
import zs.JsBridge
import zs.JsBridgeCallback
import zs.LiteralDecoder
import zs.LoadingStyle
import zs.SchedulerProvider
import zs.SeedBank
import zs.SeedHolder
import zs.SeedRegister
import zs.SeedSource
import zs.SeedTable
import zs.SeedVault
import zs.StringDecoder
import zs.TextDecoder
import zs.ViewIntent
import zs.ViewModelFactory
import zs.ViewState
import zs.ViewStateBinder
import zs.ViewStateCallback
import zs.ViewStateConsumer
import zs.ViewStateHandler

class DirectConnectionController(bundle: Bundle) : FeatureController(bundle) {
  override val component: FeatureComponent by lazy(ComponentFactory(bundle, this))
  /**
   * Intents pushed here form the stream passed to viewModel.bind in onViewCreated.
   */
  val intents = IntentRelay.create<ViewIntent>()
  lateinit var webView: WebView

  private val viewModel: DirectConnectionViewModel by lazy(ViewModelFactory(this))
  private val handler: Handler = Handler(Looper.getMainLooper())
  private val cookieBoss: CookieManager by lazy(CookieManagerProvider.PROVIDER)
  /**
   * Lazily created cache; setCookies looks each cookie up in it with findCookie.
   */
  private val cookieCache: CookieCache by lazy(CookieCacheStore(this))
  /**
   * Stays empty until the first state with a target URL arrives; render uses this emptiness so the
   * page is loaded only once.
   */
  var url = ""
  var redirectUriPrefix: String? = null


  override fun layoutRes() = R.layout.controller_direct_connection

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)

    webView = view.findViewById(R.id.direct_connect_webview)
    updateWebSettings()
    configureClient()
    // Clearing before setCookies means the store holds only the cookies written next, with none
    // left over from an earlier session.
    clearCookies()
    setCookies()

    // The view model turns the intent stream into view states, which are observed on the main
    // thread and disposed when the view is destroyed.
    val viewState = viewModel.bind(intents.events())
    viewState.observeOn(SchedulerProvider.mainThread(), true)
        .subscribe(
            ViewStateConsumer(ViewStateHandler(this)),
            ErrorConsumer.INSTANCE,
            CompleteAction.INSTANCE
        )
        .autoDisposeOnDestroyView()
  }

  /**
   * Repeats the cookie clearing from onViewCreated and also wipes the WebView's cache, history and
   * form data.
   */
  override fun onDestroyView(view: View) {
    clearCookies()
    webView.clearCache(true)
    webView.clearHistory()
    webView.clearFormData()
    handler.removeCallbacksAndMessages(null)
    super.onDestroyView(view)
  }

  fun render(viewState: ViewState) {
    // A state that arrives after the view is gone is ignored.
    val view = view ?: return

    ViewStateBinder.bindTo(this, viewState.content, callback = ViewStateCallback(this))
    switchLoading(viewState.isLoading, LoadingStyle.LIGHT)
    when {
      // Example: with url empty and targetUrl non-empty, the page loads; any later state, even
      // with a different targetUrl, skips this branch because url is already set.
      url.isEmpty() && viewState.targetUrl.isNotEmpty() -> {
        url = viewState.targetUrl

        redirectUriPrefix = viewState.redirectPrefix

        // The load is deferred by 100 ms on the view's own handler instead of running inside
        // render.
        view.handler.postDelayed({
          loadUrl(url)
        }, 100)
      }
    }
  }

  private fun loadUrl(url: String) = webView.loadUrl(url)

  private fun showLoading(isLoading: Boolean) {
    switchLoading(isLoading, LoadingStyle.LIGHT)
  }

  /**
   * The bridge is registered under a name that StringDecoder builds at run time from seed values.
   */
  private fun configureClient() {
    webView.addJavascriptInterface(
        JsBridge(JsBridgeCallback(this)),
        StringDecoder.decode(
            "",
            (SeedTable.seed() xor 0xffff9464.toInt()).toShort(),
            (SeedTable.seed() xor 0xffffaae4.toInt()).toShort()
        )
    )
    webView.webViewClient = ConnectionWebViewClient(this)
    webView.webChromeClient = ConnectionWebChromeClient()
  }

  private fun updateWebSettings() {
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.settings.saveFormData = false
    webView.settings.setAppCacheEnabled(false)
    // Along with form data saving and the app cache being off, this makes the WebView load from
    // the network and not from its cache.
    webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
  }

  private fun setCookies() {
    val cookieSessionToken = cookieBoss

    cookieSessionToken.setAcceptCookie(true)
    // Third-party acceptance is set per WebView, so it is applied to this webView.
    cookieSessionToken.setAcceptThirdPartyCookies(webView, true)
    val stKey = (SeedRegister.seed() xor 0xffff8bd1.toInt()).toShort().toInt()
    val stCookie =
        cookieCache.findCookie(decodeLiteral("") { code, index -> code - (stKey + stKey + stKey + index) })

    // The first cookie is set on cookieDomain() as it is, while the next two use domainPrefix in
    // front of it.
    setCookie(cookieSessionToken, stCookie, cookieDomain())

    val bcKey = (SeedSource.seed() xor 0xffffc8e9.toInt()).toShort().toInt()
    val bcCookie = cookieCache.findCookie(decodeLiteral("") { code, index -> (bcKey xor index) + code })
    val prefixKey = (SeedBank.seed() xor 0xffffbfb3.toInt()).toShort().toInt()
    val domainPrefix = decodeLiteral("") { code, index -> code - (prefixKey + prefixKey + index) }
    setCookie(
        cookieSessionToken,
        bcCookie,
        domainPrefix + cookieDomain()
    )
    val linkingKey = (SeedHolder.seed() xor 0xffffea1e.toInt()).toShort().toInt()
    val linkingCookie =
      cookieCache.findCookie(decodeLiteral("") { code, index -> code - (linkingKey + index) })
    setCookie(
        cookieSessionToken,
        linkingCookie,
        domainPrefix + cookieDomain()
    )
    // Flushing writes the new cookies to storage before the page is loaded.
    cookieSessionToken.flush()
  }

  private fun clearCookies() {
    cookieBoss.removeAllCookies(null)
    cookieBoss.flush()
  }

  private fun setCookie(
    cookieSessionToken: CookieManager,
    cookie: Cookie?,
    newDomain: String? = null
  ) {
    // A cookie that is missing from the cache is skipped without error, so setCookies may write
    // fewer than three.
    if (cookie == null) {
      return
    }

    // The URL for setCookie is one of two prefixes, picked by the secure flag, followed by the
    // chosen domain.
    val prefix = if (cookie.secure()) {
      LiteralDecoder.decode(
          "",
          (SeedRegister.seed() xor 0xffffaf5a.toInt()).toShort(),
          (SeedRegister.seed() xor 0xffffa236.toInt()).toShort()
      )
    } else {
      val offset = (SeedRegister.seed() xor 0xffffaedc.toInt()).toShort().toInt()
      val shift = (SeedRegister.seed() xor 0xffff8f81.toInt()).toShort().toInt()
      decodeLiteral("") { code, index -> code - (offset + index) - shift }
    }

    // newDomain replaces the cookie's own domain when non-null, and setCookies always passes one.
    val domain = prefix + (newDomain ?: cookie.domain())
    val attributeOffset = (SeedSource.seed() xor 0xffffe2ce.toInt()).toShort().toInt()
    val attributeShift = (SeedSource.seed() xor 0xffffb128.toInt()).toShort().toInt()
    // The header is name=value, then fixed attribute text, the same domain used in the URL, and
    // one more fixed piece.
    val cookieStr = StringBuilder()
        .append(cookie.name())
        .append('=')
        .append(cookie.value())
        .append(
            TextDecoder.decode(
                "",
                (SeedVault.seed() xor 0xffffb518.toInt()).toShort(),
                (SeedVault.seed() xor 0xffffce77.toInt()).toShort()
            )
        )
        .append(decodeLiteral("") { code, index -> code + (attributeOffset + index) - attributeShift })
        .append(newDomain ?: cookie.domain())
        .append(DefaultStringDecoder.decode("", (SeedHolder.seed() xor 0xffffd4b9.toInt()).toShort()))
    // Only secure cookies get this final attribute.
    if (cookie.secure()) {
      cookieStr.append(DefaultStringDecoder.unmask("", (SeedVault.seed() xor 0xffffb904.toInt()).toShort()))
    }
    cookieSessionToken.setCookie(domain, cookieStr.toString())
  }

  // Decodes an obfuscated literal one code point at a time with the given transform.
  private inline fun decodeLiteral(encoded: String, transform: (code: Int, index: Int) -> Int): String {
    // The array is sized to the UTF-16 length, which is never smaller than the code point count,
    // so indexing can't overflow.
    val decoded = IntArray(encoded.length)
    val codePoints = CodePointIterator(encoded)
    var index = 0
    while (codePoints.hasNext()) {
      val codePoint = codePoints.next()
      val codec = CodePointCodec.forCodePoint(codePoint)
      // Each code point is turned into a code by its codec, transformed together with its
      // position, and converted back by the same codec.
      decoded[index] = codec.fromCode(transform(codec.toCode(codePoint), index))
      index++
    }
    // Only the filled part becomes the string, since surrogate pairs leave fewer entries than
    // encoded.length.
    return String(decoded, 0, index)
  }

  companion object : CookieDomainSource()
}
