/*
 * Visits events and, for each NameSegment, injects one script per adapter into the WebView. Each
 * script installs a MutationObserver that hides every element carrying any of that adapter's class
 * names. Every event, matched or not, is then forwarded to the wrapped onEvent visitor. Each
 * observer is kept on window under a key built from the adapter's value, and any earlier observer
 * under that key is disconnected first, so visiting again replaces observers instead of stacking
 * them.
 */
package app.webview;

import android.webkit.WebView;

import app.cards.ui.CompositionLocalKey;
import app.collections.CollectionHelpers;
import app.data5.LazyValue;
import app.data5.StringDecoder;
import app.text2.Event2;
import app.text2.NameSegment;
import app.text2.SegmentVisitor;
import app.util3.Objects2;

import builders.FieldStore;

import java.util.List;

public final class DomAdapterEventHandler implements SegmentVisitor {

    public final List adapters;

    public final SegmentVisitor onEvent;

    public final WebView webView;

    public DomAdapterEventHandler(WebView webView, List list, SegmentVisitor segmentVisitor) {
        this.webView = webView;
        this.adapters = list;
        this.onEvent = segmentVisitor;
    }

    @Override
    public final void visit(Event2 event2) {
        WebView webView = this.webView;
        // All three captured values are checked on every visit, before any injection.
        Objects2.checkParameter(webView, "$webView");
        List list = this.adapters;
        Objects2.checkParameter(list, "$adapters");
        SegmentVisitor segmentVisitor = this.onEvent;
        Objects2.checkParameter(segmentVisitor, "$onEvent");
        CompositionLocalKey localKey = WebViewScreen.localKey;
        // Events that are not NameSegment instances skip the injection and are only forwarded.
        Event2 matched = Boolean.valueOf(event2 instanceof NameSegment).booleanValue() ? event2 : null;
        if (matched != null) {
            // Install a DOM observer per adapter that hides the listed classes
            for (LazyValue adapter : (List<LazyValue>) list) {
                // The items are joined with commas and wrapped in brackets. The result goes into
                // the script unescaped, so it must form a valid JavaScript array literal.
                String classNameSnippet = com.launchdarkly.sdk.android.j_2.i("[",
                        CollectionHelpers.joinToString((Iterable) adapter.items, ",", null, null, StringDecoder.EMPTY_DECODER, 30), "]");
                // Adapters whose values match share one window slot, and a later one replaces the
                // earlier observer.
                String elementId = androidx.activity.b_2.l("__dom_adapter_", (String) adapter.value.getValue());
                // The script hides elements only inside the observer callback, so matching
                // elements stay visible until the first DOM mutation. Watching the whole subtree
                // means elements added later are hidden too.
                StringBuilder sb = androidx.activity.b_2.s("\n            (() => {\n                const hideElements = className => {\n                    const elements = document.getElementsByClassName(className);\n                    if (!elements) return;\n                    \n                    for (let element of elements) {\n                        if (element.style) {\n                            element.style.display = 'none';\n                        }\n                    }\n                };\n                const observer = new MutationObserver(() => {\n                    const classes = ", classNameSnippet, ";\n                    for (let className of classes) {\n                        hideElements(className);\n                    }\n                });\n                observer.observe(document.documentElement, {\n                    attributes: true,\n                    characterData: true,\n                    childList: true,\n                    subtree: true,\n                    attributeOldValue: true,\n                    characterDataOldValue: true\n                });\n                \n                if (window.", elementId, ") {\n                    window.");
                FieldStore.appendAll(sb, elementId, ".disconnect();\n                    window.", elementId, " = undefined;\n                }\n                window.");
                // The script's return value goes to ScriptResultCallback and is not read back
                // here.
                webView.evaluateJavascript(androidx.activity.b_2.n(sb, elementId, " = observer;\n                return observer;\n            })();\n        "), new ScriptResultCallback());
            }
        }
        // Forwarding happens after the scripts are queued, not after they finish running.
        segmentVisitor.visit(event2);
    }
}
