package app.http3;

import app.reflect2.SlotStore;
import app.reflect2.AppBootstrap;

import app.function.Function1;
import app.function.Function3;

import app.netconfig.RequestMapping;

import app.util3.Objects2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An interceptor that hands a request to a router when the key extracted from it is not empty,
 * and passes it on unchanged otherwise.
 *
 * @param keyExtractor A function to extract the routing key from the supplied request.
 * @param valueSupplier A function to obtain the value passed to the router for the supplied request.
 * @param router A function that performs the request from the chain, the value and the key.
 */
public final class RoutingInterceptor implements Interceptor{

    public RoutingInterceptor(RequestMapping keyExtractor, RequestMapping valueSupplier, Function3 router) {
        this.keyExtractor = keyExtractor;
        this.valueSupplier = valueSupplier;
        this.router = router;
    }

    public final Function1 keyExtractor;
    public final Function1 valueSupplier;
    public final Function3 router;

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        int seed = SlotStore.getIntHashSeed();
        int seed2 = SlotStore.getIntHashSeed();
        Objects2.checkParameter(chain, AppBootstrap.decodeStringTable("", (short) (seed ^ -3737), (short) (seed2 ^ -15926)));

        final Request original = chain.request();

        Object extractKey = (String) this.keyExtractor.invoke(original);
        Response response;
        if (((CharSequence) extractKey).length() == 0) {
            response = chain.proceed(original);
        } else {
            Object value = this.valueSupplier.invoke(original);
            Response routedResponse = (Response) this.router.apply(chain, value, extractKey);
            response = routedResponse;
        }

        return response;
    }

    public static final RequestTracer  DEFAULT = new RequestTracer();
}
