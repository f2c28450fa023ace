/*
 * WebViewClient that turns page events into segment objects for one visitor, reports load errors
 * to a listener, and decides URL overrides through a list of filter functions. Start, finish and
 * navigation each wrap the URL in a different segment type, so the visitor can tell them apart.
 * Events whose URL is null are dropped.
 */
package app.webview2;

import app.text2.StringSegment;
import app.text2.NameSegment;
import app.text2.ValueSegment;
import app.text2.SegmentVisitor;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.reflect2.NetProbe;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

import app.text2.ErrorListener;
import app.text2.StatusMessage;

import app.webview.DomAdapterEventHandler;

import app.function.Function1;

public final class WebViewEventClient extends WebViewClient {
    public final ErrorListener errorListener;
    public final SegmentVisitor pageListener;
    public final List urlFilters;

    /**
     * The error listener must be present. The URL filter list is not checked here, but
     * shouldOverrideUrlLoading iterates it, so a null list fails there.
     */
    public WebViewEventClient(DomAdapterEventHandler eventHandler, ErrorListener errorListener, List urlFilters) {
        Objects2.requireValue(errorListener, NetProbe.decodeShifted("", (short) (SeedSourceD.nextValue() ^ (-8617))));
        this.pageListener = eventHandler;
        this.errorListener = errorListener;
        this.urlFilters = urlFilters;
    }

    /**
     * A finished load is sent as a NameSegment.
     */
    @Override
    public final void onPageFinished(WebView view, String url) {
        if (url != null) {
            this.pageListener.visit(new NameSegment(url));
        }
    }

    /**
     * A started load is sent as a ValueSegment.
     */
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (url != null) {
            this.pageListener.visit(new ValueSegment(url));
        }
    }

    /**
     * Reports only when both the URL and the error are present, passing the URL and the error code
     * to the listener.
     */
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        String uri;
        if (request != null) {
            Uri url = request.getUrl();
            if (url != null) {
                uri = url.toString();
            } else {
                uri = null;
            }
            if (uri != null && error != null) {
                this.errorListener.onError(new StatusMessage(uri, error.getErrorCode()));
            }
        }
    }

    /**
     * Every non-null navigation URL reaches the visitor as a StringSegment before any filter runs.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String uri;
        Uri url;
        if (request != null && (url = request.getUrl()) != null) {
            uri = url.toString();
        } else {
            uri = null;
        }
        if (uri != null) {
            this.pageListener.visit(new StringSegment(uri));
        }
        List list = this.urlFilters;
        // With no filters, the WebView handles the load itself.
        if ((list instanceof Collection) && list.isEmpty()) {
            return false;
        }
        // Override the load as soon as one filter accepts the URL
        Iterator iterator = ((Iterable) list).iterator();
        while (iterator.hasNext()) {
            Function1 filter = (Function1) iterator.next();
            // A null URL never reaches a filter, so it always falls through to false. Each filter
            // must return a Boolean, otherwise the cast throws.
            if (uri != null && ((Boolean) filter.invoke(uri)).booleanValue()) {
                return true;
            }
        }
        return false;
    }
}
