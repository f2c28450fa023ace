/*
 * Bridges a result observer to a reactive pipeline. Items given to onNext are pushed into the
 * event subject. Each onSubscribe builds a stream that starts from that subject and is composed
 * first with a screen provider requested from the source supplier, then with a kind-0
 * ActionHandler. That stream is zipped with the stored target, and each pair is handed to the
 * combiner through a PairForwarder. Every subscription's observer bridge is added to the
 * disposable container, which dispose clears.
 */
package app.dispatch7;

import app.mapping.DispatchWrapper;
import app.billing.bill.DispatchLambda;
import app.model15.TypedInvoker;
import app.functional.ConstantFunction;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyTable;
import app.reflect2.MersenneRandom;
import app.reflect2.MessageDecoder;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import reactive.RequestContext;
import reactive.ScreenProvider;
import reactive.Source2;

import disposables.Releasable;

import observers.ObserverBridge;

import observables.ZippedSingle;

import subjects.EventSubject;
import subjects.Subject;

/** Routes events through the subject and folds them into state for the subscriber. */
public final class ObserverWrapper implements app.callbacks.ResultObserver {

    /**
     * Paired with each stream item in onSubscribe through a ConstantFunction.
     */
    public final Object target;
    public final SourceProvider source;
    public final app.callbacks.Combiner consumer;
    /**
     * Receives every onNext item and is the starting point of every stream built in onSubscribe.
     */
    public final Subject scheduler;
    /**
     * Collects the observer bridge from each onSubscribe call, and dispose clears it.
     */
    public final Releasable disposable;
    public final Source2 upstream;

    public ObserverWrapper(Object obj, SourceProvider supplier, app.callbacks.Combiner biConsumer, EventSubject subject, Releasable supplier2) {
        // Each of the three blocks below builds the null-check message for one argument by
        // shifting its characters with a random-seeded key and the character index. This first
        // block also mixes in KeyTable entries, chosen by the index modulo the table length.
        int seed = MersenneRandom.nextInt();
        short offset = (short) (~-16298 & seed | ~seed & ~0x3fa9);
        int seed1 = MersenneRandom.nextInt();
        short step = (short) (~-29242 & seed1 | ~seed1 & ~0x7239);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableKey = KeyTable.table[index % KeyTable.table.length];
            int mask = index * step + offset;
            codes[index] = codec.transform(measured - (~mask & tableKey | ~tableKey & mask));
            index++;
        }
        // The checks run in parameter order, so a null target is reported before a null supplier
        // or combiner.
        Objects2.checkNotNull(obj, new String(codes, 0, index));

        short key = (short) (MersenneRandom.nextInt() ^ 0xffff93e2);
        int seed2 = MersenneRandom.nextInt();
        short step2 = (short) (~-24575 & seed2 | ~seed2 & ~0x5ffe);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int product = index2 * step2;
            codes2[index2] = codec.transform((~key & product | ~product & key) + measured);
            index2++;
        }
        Objects2.checkNotNull(supplier, new String(codes2, 0, index2));

        int seed3 = SlotStore.getIntHashSeed();
        short key3 = (short) ((seed3 | 0xffffdf3d) & (~seed3 | ~-8387));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.next();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            codes3[index3] = codec.transform((key3 & key3) + (key3 | key3) + key3 + index3 + measured);
            index3++;
        }
        Objects2.checkNotNull(biConsumer, new String(codes3, 0, index3));

        // Only the target, supplier and combiner were checked; the subject and the disposable
        // container are stored as given.
        this.target = obj;
        this.source = supplier;
        this.consumer = biConsumer;
        this.scheduler = subject;
        this.disposable = supplier2;
        this.upstream = null;
    }

    @Override
    public final void onSubscribe(DispatchLambda callback) {
        // A new screen provider is requested from the supplier on each subscription.
        ScreenProvider screenProvider = this.source.provide();
        ActionHandler actionHandler = new ActionHandler(0, this.upstream);
        // The composition order is fixed: the subject stream comes first, then the supplied
        // provider, then the handler.
        RequestContext requestContext = this.scheduler.compose(screenProvider).compose(actionHandler);
        // Mode 2 adapts the combiner so that the TypedInvoker can pass it each zipped pair.
        PairForwarder pairForwarder = new PairForwarder(2, this.consumer, app.callbacks.Combiner.class, "", "", 0);
        TypedInvoker typedInvoker = new TypedInvoker(4, pairForwarder);
        Object obj = this.target;
        // The target is checked again at subscribe time, before it is wrapped as a constant.
        if (obj == null) {
            throw new NullPointerException("");
        }
        ConstantFunction function1 = new ConstantFunction(obj);
        // Pairs each item of the composed stream with the constant target and passes the pair to
        // the invoker.
        RequestContext zippedSingle = new ZippedSingle(requestContext, function1, typedInvoker);
        DispatchWrapper dispatchWrapper = new DispatchWrapper(0, callback);
        ObserverBridge observerBridge = new ObserverBridge(dispatchWrapper);
        zippedSingle.subscribe(observerBridge);
        // Registering the bridge lets a later dispose clear it together with bridges from earlier
        // subscriptions.
        this.disposable.add(observerBridge);
    }

    @Override
    public final void onNext(Object obj) {
        int seed = SeedProvider.getSeedInt();
        Objects2.checkNotNull(obj, MessageDecoder.decode("", (short) (~25245 & seed | ~seed & 0x629d)));
        // Null items are rejected above before they reach the subject.
        this.scheduler.onNext(obj);
    }

    @Override
    public final void dispose() {
        this.disposable.clear();
    }

}
