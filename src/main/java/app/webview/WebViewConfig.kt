package app.webview

import app.collect3.DerivedCallback

/**
 * Shared callback instance built around [StateUpdater].
 */
object WebViewConfig {
    @JvmField
    val updaterCallback: DerivedCallback =
        kotlin.jvm.internal.i_2.n(false, -1022347766, StateUpdater)
}
