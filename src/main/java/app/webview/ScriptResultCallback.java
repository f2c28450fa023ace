/*
 * A callback for evaluateJavascript that casts the returned value to String and reads
 * WebViewScreen.localKey, doing nothing further with either.
 */
package app.webview;

import android.webkit.ValueCallback;

import app.cards.ui.CompositionLocalKey;

public final class ScriptResultCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object obj) {
        // The script result is not used
        String str = (String) obj;
        CompositionLocalKey localKey = WebViewScreen.localKey;
    }
}
