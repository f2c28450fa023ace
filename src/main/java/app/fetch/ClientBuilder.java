/*
 * Builds a request session from a base URL, an OkHttp client, an optional auth client and a cache
 * config, then runs single requests through that session as reactive streams. `create` wires an
 * OkHttp bridge that carries a response-cache step and a URL-rewrite step, plus a flow-based HTTP
 * client, and adds an auth repository only when an auth client is given; all of these go into a
 * `Session` wrapped by `RequestFactory`. `execute` reads a request holder's fields and merges the
 * session's scope, global context and options with the request's options into an `ApiRequest`.
 * That request goes through a `ResolveResult` chain over the session's sources and bitmap cache,
 * and the resulting flow is exposed as a publisher.
 */
package app.fetch;

import account.AccountPolicy;
import account.Repository;
import app.api.ApiRequest;
import app.api.Context2;
import app.api.ContextHolder;
import app.api.DefaultOwner;
import app.api.Operation;
import app.api.QueryBuilder;
import app.archive2.DispatcherDefaults;
import app.auth5.AuthClient;
import app.cache4.CacheConfig;
import app.cache4.CacheStorage;
import app.cache4.ResponseCache;
import app.cache4.UrlRewriteStep;
import app.calendar.CalendarStyleHolder;
import app.calendar.ContextElement;
import app.calendar.Session;
import app.cards4.CardUtils;
import app.collections.CollectionHelpers;
import app.compose.util.ContextDefaults;
import app.events2.HandlerDispatcher;
import app.flow22.FlowHttpClient;
import app.flow22.RequestOptions;
import app.flow22.RequestParams;
import app.http2.HttpMethod;
import app.http2.TextHolder;
import app.reactive.operators.DispatchPublisher;
import app.reactive.operators.ReactiveFlow;
import app.registry2.ConstantRegistry;
import app.rx.Constants;
import app.rx.Source2;
import app.transport.BridgeRequest;
import app.transport.OkHttpBridge;
import app.ui.ResolveResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;

public final class ClientBuilder {
    public static RequestFactory create(Token baseUrl, OkHttpClient httpClient, AuthClient authClient, CacheConfig cacheKeyComponents) {
        ContextHolder middlewareBuilder = new ContextHolder();
        ArrayList diskCacheDirs = new ArrayList();
        ArrayList transformers = new ArrayList();
        DefaultOwner passthroughHeaderInterceptor = DefaultOwner.INSTANCE;
        kotlinx.coroutines.scheduling.c_2 dispatcher = DispatcherDefaults.IO_DISPATCHER;

        OkHttpBridge okHttpConfig = new OkHttpBridge(httpClient);
        FlowHttpClient okHttpEngine = new FlowHttpClient(httpClient);

        // The auth repository is added only for a non-null auth client; without one,
        // `diskCacheDirs` stays empty and the `Session` receives an empty list.
        if (authClient != null) {
            CardUtils authCookieInterceptor = new CardUtils();
            AccountPolicy securityHeaderInterceptor = Repository.DEFAULT_POLICY;
            // Both converters share the repository's default policy and differ only by their mode
            // codes 0 and 1.
            diskCacheDirs.add(new Repository(authClient,
                    authCookieInterceptor,
                    new ResultConverter(0, securityHeaderInterceptor),
                    new ResultConverter(1, securityHeaderInterceptor)));
        }

        // The cache map is synchronized, so concurrent calls are serialized, and it keeps
        // insertion order. The cast throws `ClassCastException` if the given `CacheConfig` is not
        // also a `CacheStorage`.
        transformers.add(new ResponseCache(Collections.synchronizedMap(new LinkedHashMap()), (CacheStorage) cacheKeyComponents, new ResultConverter(2,
                ResponseCache.DEFAULT_KIND)));

        // The cache step is added before the rewrite step, and that order is carried into the list
        // the bridge receives.
        transformers.add(new UrlRewriteStep(new UrlRequestFunction(0),
                new UrlRequestFunction(1)));

        // The bridge gets its own copy of the step list, so later additions to `transformers` do
        // not reach it.
        ArrayList arrayList2 = new ArrayList();
        arrayList2.clear();
        arrayList2.addAll(transformers);

        TextHolder url = new TextHolder(baseUrl.value);
        BridgeRequest bridgeFactory = new BridgeRequest(url, okHttpConfig, arrayList2, false);

        ArrayList arrayList = new ArrayList();
        RequestOptions requestOptions = new RequestOptions();

        // The flow client is configured with the same base URL string as the bridge, an empty
        // list, the OkHttp-backed engine, the value 60000 and default request options.
        RequestParams config = new RequestParams(baseUrl.value, arrayList, okHttpEngine, 60000L, requestOptions, null);

        // The context is taken from a freshly built holder, so it carries only that holder's
        // initial entries and options.
        Context2 sessionContext = new Context2(middlewareBuilder.entries, middlewareBuilder.options);

        // The `Session` bundles both transport paths, the shared context, the possibly empty auth
        // list and the `DefaultOwner` singleton.
        Session session = new Session(bridgeFactory, sessionContext, config, diskCacheDirs, passthroughHeaderInterceptor);

        return new RequestFactory(session);
    }

    public static ReactiveFlow execute(CalendarStyleHolder request) {
        Source2 interceptors = ConstantRegistry.second;

        Operation urlPath = (Operation) request.operation;

        UUID requestId = UUID.randomUUID();

        QueryBuilder options = (QueryBuilder) request.options;

        HttpMethod type = (HttpMethod) request.method;

        List params = (List) request.headers;
        Boolean optional = (Boolean) request.optional;
        Boolean auth = (Boolean) request.auth;
        Boolean cacheScope = (Boolean) request.cacheScope;
        Session session = (Session) request.session;
        // `getClass()` makes a null session fail here with a `NullPointerException` before any
        // field is read.
        session.getClass();
        ContextElement contextScope = session.scopeHolder;
        Context2 globalContext = session.sessionScope;
        QueryBuilder optionsScope = session.options;

        // The request's own options are merged last, after the session scope, global context and
        // session options.
        QueryBuilder contextWithPath = contextScope.plus(globalContext).plus(optionsScope).plus(options);

        // A fresh id per call gives every `ApiRequest` a distinct identifier, even for repeated
        // identical requests.
        UUID uuid = UUID.randomUUID();

        DefaultOwner.INSTANCE.plus(contextScope);

        // This rebuilt context, not `contextWithPath`, is the one passed to the `ApiRequest`.
        QueryBuilder contextScope1 = contextScope.plus((Context2) globalContext);

        contextScope1 = contextScope1.plus(contextWithPath);

        contextScope1 = contextScope1.plus(options);

        if (type == null) type = null;
        List headers2 = params;
        if (params == null) headers2 = null;
        Boolean headers3 = optional;
        if (optional == null) headers3 = null;
        Boolean body = auth;
        if (auth == null) body = null;
        Boolean streaming = cacheScope;
        if (cacheScope == null) streaming = null;
        ApiRequest flow = new ApiRequest(
                urlPath,
                uuid,
                contextScope1,
                type,
                headers2,
                headers3,
                body,
                streaming,
                null
        );

        // The chain runs over the session's sources followed by its bitmap cache and starts at
        // position 0.
        kotlinx.coroutines.flow.g_2 flow22 = new ResolveResult(CollectionHelpers.plus((Collection) session.sources, session.bitmapCache), 0).proceed(flow);

        // The dispatcher wraps the registry's shared interceptor source and is attached to the
        // publisher's coroutine context.
        HandlerDispatcher reactiveFlow = new HandlerDispatcher(interceptors);

        int reactiveFlag = kotlinx.coroutines.reactive.h_2.a;

        kotlinx.coroutines.reactive.b_2 publisher = new kotlinx.coroutines.reactive.b_2((kotlinx.coroutines.flow.g_2) flow22, ContextDefaults.DEFAULT.plus(reactiveFlow));

        int bufferSize = Constants.BUFFER_SIZE;

        // Reuses the publisher directly when it already is the expected stream type
        return new ReactiveFlow((Object) publisher instanceof Constants ? (Constants) (Object) publisher : new DispatchPublisher(2, publisher));
    }
}
