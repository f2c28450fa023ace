/*
 * A coroutine body that loads into the captured WebView a URL built by WebViewScreen.appendSuffix
 * from the config's name and the request holder's name. It has no suspension points or labels, so
 * a single invokeSuspend call does all the work.
 */
package app.webview;

import android.webkit.WebView;

import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.theme2.StateHolder;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WebViewUrlLoader extends ArityCompletionLambda implements Function2 {

    public final InjectionConfig config;

    public final StateHolder request;

    public final WebView webView;

    public WebViewUrlLoader(WebView webView, InjectionConfig injectionConfig, StateHolder request, Continuation continuation) {
        super(2, continuation);
        this.webView = webView;
        this.config = injectionConfig;
        this.request = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InjectionConfig injectionConfig = this.config;
        // The new instance reuses the same webView, config and request, so every run loads from
        // the values captured at construction.
        return new WebViewUrlLoader(webView, injectionConfig, request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebViewUrlLoader loader = (WebViewUrlLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The invokeSuspend result is dropped and Unit is returned, which matches because the body
        // never suspends.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        String url = WebViewScreen.appendSuffix(config.name, request.name);
        // WebView methods must be called on the thread that owns the view, so the scope running
        // this must use that thread.
        webView.loadUrl(url);
        return Unit.INSTANCE;
    }
}
