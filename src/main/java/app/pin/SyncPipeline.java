/*
 * Wires the PIN screen's stream graph. The constructor stores an environment, two schedulers and a
 * flag source, then creates six StepFactory instances with kinds 0 to 5 and two RouteRegistry
 * instances, all owned by this pipeline. screenProvider exposes the kind-0 factory, whose stream
 * dispatches events to the others, and createPipeline builds the stream for one PIN request.
 */
package app.pin;

import app.dispatch7.SourceProvider;
import app.flags.client.FlagSource;
import app.labels.TypedInvoker;
import app.navigation2.RouteRegistry;
import app.net.adapter.MultiHolder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import presentation.BannerStates;
import streams.RequestContext;
import streams.ScreenProvider;
import streams.Single;
import streamsources.FlowSingle;

public final class SyncPipeline implements SourceProvider {
    public final BannerStates env;
    public final MultiHolder ioScheduler;
    public final MultiHolder computeScheduler;
    public final FlagSource network;
    public final StepFactory fetchStep;
    public final RouteRegistry fetchCache;
    public final StepFactory writeStep;
    public final RouteRegistry writeCache;
    public final StepFactory syncStep;
    public final StepFactory clearStep;
    public final StepFactory flushStep;
    public final StepFactory purgeStep;

    public SyncPipeline(BannerStates env, MultiHolder ioScheduler, MultiHolder computeScheduler, FlagSource network) {
        short key = (short) (RandomSource2.nextInt() ^ 0xffffd9b4);
        // Encoded check message, decoded at run time.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The key is combined with each position by an exclusive-or, written with and, or and
            // not, before being subtracted from the character value.
            chars[index] = codec.fromValue(codec.toValue(codePoint) - (~index & key | ~key & index));
            index++;
        }
        // Only network is rejected when null; env and both schedulers are stored as given.
        Objects2.checkParameterIsNotNull(network, new String(chars, 0, index));
        this.env = env;
        this.ioScheduler = ioScheduler;
        this.computeScheduler = computeScheduler;
        this.network = network;
        // Passing this before the remaining fields are set works because StepFactory only stores
        // the reference and reads the owner's fields in create.
        this.fetchStep = new StepFactory(this, 0);
        this.fetchCache = new RouteRegistry(15);
        this.writeStep = new StepFactory(this, 1);
        this.writeCache = new RouteRegistry(16);
        this.syncStep = new StepFactory(this, 2);
        this.clearStep = new StepFactory(this, 3);
        this.flushStep = new StepFactory(this, 4);
        this.purgeStep = new StepFactory(this, 5);
    }

    @Override
    public final ScreenProvider screenProvider() {
        return this.fetchStep;
    }

    public static final RequestContext createPipeline(SyncPipeline pipeline, String path, String flag) {
        Single single = pipeline.computeScheduler.load(path);
        PinRequestAction action = new PinRequestAction(pipeline, path, flag);
        TypedInvoker invoker = new TypedInvoker(11, action);
        // The loaded Single is mapped through a PinRequestAction for this path and flag.
        // PinNumericStep(false) is placed before its result, and on error the stream continues
        // with PinNumericStep(true) followed by the shared failure event.
        RequestContext context = new FlowSingle(single, invoker, 0).toStream().startWith(RequestContext.just(new PinNumericStep(false)))
                .onErrorResumeNext(RequestContext.concat(RequestContext.just(new PinNumericStep(true)), RequestContext.just(FailureEventFactory.INSTANCE)));
        int seed = SeedProvider.getSeedInt();
        Objects2.checkExpressionValueIsNotNull(context, NetProbe.decodeText("", (short) (~16640 & seed | ~seed & 0x4100)));
        return context;
    }
}
