/*
 * Gathers the screen's services and a fixed set of route objects. It builds twelve RouteProviders
 * with selectors 0 to 11, each given this model, and three RouteFactory objects with selectors 12
 * to 14. getProvider satisfies SourceProvider by returning stateFlow, selector 4. buildFlow builds
 * a keyed stream: a KeyLoader feeds a SourceBuilder resolved for the key. The result is wrapped in
 * a MappedStream whose mapper wraps a KeyCallback for the same model and key.
 */
package app.state;

import app.flows2.FlowHolder;
import callbacks.KeyCallback;
import app.reflect2.CheckUtils;
import app.reflect2.SeedSourceD;
import app.deps.ServiceHolder;
import app.flags.client.FlagSource;
import observable.MappedStream;
import operators.SourceBuilder;
import reactive.DataStream;
import reactive.ScreenProvider;
import app.biometric.RouteFactory;
import app.dispatch7.SourceProvider;
import tasks.KeyLoader;
import app.util3.Objects2;

public final class ScreenModel implements SourceProvider
{
    public final ServiceHolder context;
    public final FilterState service;
    public final FlowHolder api;
    public final FlagSource config;
    public final RouteProvider loadFlow;
    public final RouteProvider refreshFlow;
    public final RouteProvider saveFlow;
    public final RouteProvider deleteFlow;
    public final RouteProvider listFlow;
    public final RouteProvider searchFlow;
    public final RouteProvider filterFlow;
    public final RouteProvider sortFlow;
    public final RouteFactory loadingState;
    public final RouteFactory errorState;
    public final RouteProvider syncFlow;
    public final RouteProvider retryFlow;
    public final RouteFactory resultState;
    public final RouteProvider cancelFlow;
    public final RouteProvider stateFlow;

    public ScreenModel(final ServiceHolder context, final ConfigFilter service, final FlowHolder api, final FlagSource config) {
        final int seed = SeedSourceD.nextSeedInt();
        // The masks cancel to seed ^ 0xffffd4f1; the decoded name is the failure message for a
        // null config.
        final short n = (short) ((seed | 0xffffd4f1) & (~seed | ~-11023));
        // Only config is null-checked; context, service and api are stored as given.
        Objects2.requireNonNull(config, CheckUtils.decodeString("", n));
        this.context = context;
        // The parameter is a ConfigFilter stored in a FilterState field, so that type must be
        // assignable.
        this.service = service;
        this.api = api;
        this.config = config;
        // Each provider receives this model, whose remaining fields are still unassigned at this
        // point in the constructor.
        this.loadFlow = new RouteProvider(this, 0);
        this.refreshFlow = new RouteProvider(this, 5);
        this.saveFlow = new RouteProvider(this, 6);
        this.deleteFlow = new RouteProvider(this, 7);
        this.listFlow = new RouteProvider(this, 8);
        this.searchFlow = new RouteProvider(this, 9);
        this.filterFlow = new RouteProvider(this, 10);
        this.sortFlow = new RouteProvider(this, 11);
        this.loadingState = new RouteFactory(13);
        this.errorState = new RouteFactory(14);
        this.syncFlow = new RouteProvider(this, 1);
        this.retryFlow = new RouteProvider(this, 2);
        this.resultState = new RouteFactory(12);
        this.cancelFlow = new RouteProvider(this, 3);
        this.stateFlow = new RouteProvider(this, 4);
    }

    /**
     * The same key reaches the loader, the forKey lookup and the callback, so all three stages
     * work on one key.
     */
    public static final MappedStream buildFlow(final ScreenModel model, final String key) {
        final KeyLoader loader = new KeyLoader(20, model, key);
        final DataStream stream = new SourceBuilder(2, loader).forKey(key);
        final KeyCallback callback = new KeyCallback(model, key, false, 4);
        final MappingFunction mapper = new MappingFunction(6, callback);
        return new MappedStream(stream, mapper, 1);
    }

    @Override
    public final ScreenProvider getProvider() {
        // Every call returns the same stateFlow instance built in the constructor.
        return this.stateFlow;
    }
}
