/*
 * Suspending three-argument lambda that, given a FlowCollector and an upstream value, builds an
 * inner Flow from TransactionsStore data and forwards its items to the collector through
 * KotlinSupport.emitAll. invoke hands off to collectFlow, which makes a fresh instance holding the
 * collector and value and runs invokeSuspend with Unit. There, mode decides how the value is read:
 * 0 as a PageKey, 1 as a TextTriple, any other as a FetchRequest. state marks the single
 * suspension point, so a resumed call only returns Unit, and values whose names fail the expected
 * checks raise IllegalArgumentException.
 */
package app.flow;

import com.google.android.gms.internal.measurement.f3_2;

import app.codec.BiasSource;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.codec.KeySource;
import app.codec.LineDecoder;
import app.codec.MaskSource;
import app.codec.OffsetSource;
import app.codec.PadSource;
import app.codec.SaltSource;
import app.codec.ShiftSource;
import app.reflect2.ShortTable;
import app.codec.SpanDecoder;
import app.codec.TextDecoder;
import app.codec.WordDecoder;
import kotlin.Unit;
import app.function.Function3;
import app.interop.FlowAdapters;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.items5.ComposedItem;
import app.items.ItemKind;
import app.lambda.base.ArityCompletionLambda;
import annotation.values.ResponseOptions;
import app.requests.RequestContext;
import app.support.KotlinSupport;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Maps each upstream value to an inner flow and emits all of its items into the collector.
 * The mode selects which kind of value is expected.
 */
public final class SuspendFetchFlow extends ArityCompletionLambda implements Function3 {
    /**
     * 0 before the inner flow is started and 1 once emitAll has been reached; any other value
     * makes invokeSuspend throw IllegalStateException.
     */
    public int state;
    /**
     * collector and value are set only on the per-call copies made in collectFlow; the instance
     * used as the lambda leaves them null.
     */
    public FlowCollector collector;
    public Object value;
    /**
     * Fixed at construction and copied into each per-call instance; values other than 0 and 1 all
     * behave as mode 2.
     */
    public final int mode;
    /**
     * Supplies pages through TransactionsStore.loadPage and the fallback Config that maps mode-2
     * requests into a ContentState.
     */
    public final TransactionsStore cache;

    public SuspendFetchFlow(Continuation continuation, TransactionsStore cache, int mode) {
        super(3, continuation);
        this.mode = mode;
        this.cache = cache;
    }

    /**
     * All three cases do the same work with the matching mode; a new instance per call keeps
     * collector, value and state apart between collections, and continuation is passed to its
     * constructor. A mode of 7 yields an instance of mode 2.
     */
    public final Object collectFlow(FlowCollector flowCollector, Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int currentMode = mode;
        TransactionsStore cache = this.cache;
        switch (currentMode) {
            case 0:
                {
                    SuspendFetchFlow suspendFetchFlow0 = new SuspendFetchFlow(continuation, cache, 0);
                    suspendFetchFlow0.collector = flowCollector;
                    suspendFetchFlow0.value = obj;
                    return suspendFetchFlow0.invokeSuspend(unit);
                }
            case 1:
                {
                    SuspendFetchFlow suspendFetchFlow1 = new SuspendFetchFlow(continuation, cache, 1);
                    suspendFetchFlow1.collector = flowCollector;
                    suspendFetchFlow1.value = obj;
                    return suspendFetchFlow1.invokeSuspend(unit);
                }
            default:
                {
                    SuspendFetchFlow suspendFetchFlow2 = new SuspendFetchFlow(continuation, cache, 2);
                    suspendFetchFlow2.collector = flowCollector;
                    suspendFetchFlow2.value = obj;
                    return suspendFetchFlow2.invokeSuspend(unit);
                }
        }
    }

    /**
     * Returns Unit when the inner flow finishes without suspending and COROUTINE_SUSPENDED when
     * emitAll suspends; on the later resume state is 1, so outcome is passed to f3_2.q1 and Unit
     * is returned without loading again.
     */
    @Override
    public final Object invokeSuspend(Object outcome) {
        Object result = Unit.INSTANCE;
        int currentMode = mode;
        int keySeed = KeySource.value();
        // errorPrefix heads the IllegalArgumentException messages thrown in modes 1 and 2.
        String errorPrefix = LineDecoder.decode("", (short) (~-14322 & keySeed | ~keySeed & ~0x37f1));
        TransactionsStore cache = this.cache;
        int stateSeed = KeySource.value();
        short stateKey = (short) ((stateSeed | 0xffffb1a0) & (~stateSeed | ~-20064));
        int[] stateChars = new int["".length()];
        CharCursor stateCursor = new CharCursor("");
        int stateIndex = 0;
        while (stateCursor.hasNext()) {
            int ch = stateCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // sum is stateIndex XOR stateKey, to which the code is then added; key 6 at position 3
            // gives 5 plus the code.
            int sum = ~stateIndex & stateKey | ~stateKey & stateIndex;
            // Adds code to sum without using '+'.
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            stateChars[stateIndex] = codec.fromCode(sum);
            // Increments the index without using '+'.
            int one = 1;
            while (one != 0) {
                int partial = stateIndex ^ one;
                one = (stateIndex & one) << 1;
                stateIndex = partial;
            }
        }
        // Built before the switch because all three modes use it for an unexpected state.
        String illegalStateMessage = new String(stateChars, 0, stateIndex);
        switch (currentMode) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentState = this.state;
                    // A nonzero state must be 1, the resume after emitAll suspended; anything else
                    // throws.
                    if (currentState != 0) {
                        if (currentState != 1) {
                            throw new IllegalStateException(illegalStateMessage);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        FlowCollector collector = this.collector;
                        PageKey pageKey = (PageKey) this.value;
                        // loadPage takes path before host; its request is combined with one
                        // wrapping UnitValue.INSTANCE before becoming a Flow.
                        RequestContext request = TransactionsStore.loadPage(cache, pageKey.path, pageKey.host)
                                .combineWith(RequestContext.of(UnitValue.INSTANCE));
                        Flow flow = FlowAdapters.asFlow(request);
                        // state is set to 1 before emitAll because emitAll may suspend, and the
                        // resume must take the nonzero-state path instead of loading again.
                        this.state = 1;
                        // result stays Unit unless emitAll reports suspension.
                        if (KotlinSupport.emitAll(this, flow, collector) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentState = this.state;
                    if (currentState != 0) {
                        if (currentState != 1) {
                            throw new IllegalStateException(illegalStateMessage);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        FlowCollector collector = this.collector;
                        TextTriple textTriple = (TextTriple) this.value;
                        // first must equal a decoded expected text, otherwise an
                        // IllegalArgumentException carries errorPrefix, first and a decoded
                        // suffix.
                        String first = textTriple.first;
                        int maskSeed = MaskSource.value();
                        short key = (short) ((maskSeed | 0xfffface1) & (~maskSeed | ~-21279));
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // ShortTable is indexed modulo its length, so positions past its end
                            // wrap back to the start.
                            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
                            // sum becomes key + key + index; key 3 at position 2 gives 8, which is
                            // XORed with the table value and then added to the code.
                            int sum = key;
                            int addend = key;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            int offset = index;
                            while (offset != 0) {
                                int partial = sum ^ offset;
                                offset = (sum & offset) << 1;
                                sum = partial;
                            }
                            int mixed = tableValue ^ sum;
                            while (code != 0) {
                                int partial = mixed ^ code;
                                code = (mixed & code) << 1;
                                mixed = partial;
                            }
                            chars[index] = codec.fromCode(mixed);
                            index = (index & 1) + (index | 1);
                        }
                        if (!KotlinSupport.areEqual(first, new String(chars, 0, index))) {
                            StringBuilder builder = new StringBuilder(errorPrefix);
                            String firstValue = textTriple.first;
                            int shiftSeed = ShiftSource.value();
                            String message = androidx.activity.b_2.n(builder, firstValue,
                                    TextDecoder.decode("",
                                    (short) ((shiftSeed | 0x2859) & (~shiftSeed | ~10329))));
                            throw new IllegalArgumentException(message);
                        }
                        // A request for EmptyState2.INSTANCE is joined with concatWith to the page
                        // loaded with third as path and second as host.
                        RequestContext request = RequestContext.of(EmptyState2.INSTANCE)
                                .concatWith(TransactionsStore.loadPage(cache, textTriple.third, textTriple.second));
                        Flow flow = FlowAdapters.asFlow(request);
                        this.state = 1;
                        if (KotlinSupport.emitAll(this, flow, collector) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int currentState = this.state;
                    if (currentState != 0) {
                        if (currentState != 1) {
                            throw new IllegalStateException(illegalStateMessage);
                        }
                        f3_2.q1(outcome);
                    } else {
                        f3_2.q1(outcome);
                        FlowCollector collector = this.collector;
                        FetchRequest fetchRequest = (FetchRequest) this.value;
                        ItemKind kind = fetchRequest.source.kind;
                        int branch;
                        // A null kind maps to branch -1, otherwise TrackSwitchMapping.switchMap
                        // translates the ordinal; branches 1 and 2 each emit one ContentState and
                        // any other branch, -1 included, throws IllegalArgumentException.
                        if (kind == null) {
                            branch = -1;
                        } else {
                            branch = TrackSwitchMapping.switchMap[kind.ordinal()];
                        }
                        ComposedItem composedItem = fetchRequest.source;
                        String url = fetchRequest.url;
                        Flow flow;
                        if (branch != 1) {
                            if (branch != 2) {
                                int offsetSeed = OffsetSource.value();
                                short base = (short) (~-22404 & offsetSeed | ~offsetSeed & ~0x5783);
                                int stepSeed = OffsetSource.value();
                                short step = (short) (~-23705 & stepSeed | ~stepSeed & ~0x5c98);
                                int[] chars = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int index = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    // Each character has base XOR (position times step) subtracted
                                    // from its code; base 5, step 2, position 3 subtracts 5 ^ 6 =
                                    // 3.
                                    int scaled = index * step;
                                    chars[index] = codec.fromCode(code - (~base & scaled | ~scaled & base));
                                    int one = 1;
                                    while (one != 0) {
                                        int partial = index ^ one;
                                        one = (index & one) << 1;
                                        index = partial;
                                    }
                                }
                                String message = new String(chars, 0, index);
                                throw new IllegalArgumentException(message);
                            }
                            // Branch 2 passes a decoded prefix, url, decoded text and label to
                            // com.launchdarkly.sdk.android.j_2.j and wraps its result in
                            // ResponseOptions with false, null and 6, emitted as a single
                            // ContentState.
                            String label = composedItem.label;
                            int shiftSeed = ShiftSource.value();
                            String prefix = SpanDecoder.decode("",
                                    (short) ((shiftSeed | 0x2ee) & (~shiftSeed | ~750)));
                            int saltSeed = SaltSource.value();
                            short key = (short) (~-14959 & saltSeed | ~saltSeed & ~0x3a6e);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                // Each code gets key twice plus its position added; key 2 at
                                // position 1 adds 5.
                                chars[index] = codec.fromCode(key + key + index + codec.toCode(ch));
                                int one = 1;
                                while (one != 0) {
                                    int partial = index ^ one;
                                    one = (index & one) << 1;
                                    index = partial;
                                }
                            }
                            String text = com.launchdarkly.sdk.android.j_2.j(prefix, url, new String(chars, 0, index), label);
                            ResponseOptions responseOptions = new ResponseOptions(text, false, null, 6);
                            flow = FlowAdapters.asFlow(RequestContext.of(new ContentState(responseOptions)));
                        } else {
                            // Branch 1: key and step come from two separate ShiftSource reads.
                            short key = (short) (ShiftSource.value() ^ 0x6df6);
                            short step = (short) (ShiftSource.value() ^ 0xc73);
                            int[] chars = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
                                int scaled = index * step;
                                int shifted = (scaled & key) + (scaled | key);
                                // shifted is position times step plus key, XORed with the table
                                // value and subtracted from the code; step 2, key 1, position 3
                                // gives 7 before the XOR.
                                chars[index] = codec.fromCode(code - ((tableValue | shifted) & (~tableValue | ~shifted)));
                                index++;
                            }
                            String expectedName = new String(chars, 0, index);
                            String name = fetchRequest.name;
                            ContentState contentState;
                            // A match with the first expected name maps a StringTriple of url,
                            // label and subtitle; otherwise name must match a second expected
                            // name, which maps a StringPair of url and label, or an
                            // IllegalArgumentException is thrown.
                            if (KotlinSupport.areEqual(name, expectedName)) {
                                Config config = cache.fallback;
                                String label = composedItem.label;
                                String subtitle = composedItem.subtitle;
                                StringTriple stringTriple = new StringTriple(url, label, subtitle);
                                // cache.fallback must be a TransactionsMapper at run time, or the
                                // cast throws ClassCastException.
                                contentState = ((TransactionsMapper) config).toState(stringTriple);
                            } else {
                                short nameKey = (short) (BiasSource.value() ^ 0xffffd377);
                                int biasSeed = BiasSource.value();
                                short nameStep = (short) (~-9942 & biasSeed | ~biasSeed & ~0x26d5);
                                int[] nameChars = new int["".length()];
                                CharCursor nameCursor = new CharCursor("");
                                int nameIndex = 0;
                                while (nameCursor.hasNext()) {
                                    int ch = nameCursor.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    int code = codec.toCode(ch);
                                    int scaled = nameIndex * nameStep;
                                    // mixed is nameKey XOR (position times nameStep), then added
                                    // to the code; nameKey 6, step 1, position 2 adds 6 ^ 2 = 4.
                                    int mixed = ~nameKey & scaled | ~scaled & nameKey;
                                    nameChars[nameIndex] = codec.fromCode((mixed & code) + (mixed | code));
                                    nameIndex++;
                                }
                                if (!KotlinSupport.areEqual(name, new String(nameChars, 0, nameIndex))) {
                                    // The message is the result of
                                    // com.launchdarkly.sdk.android.j_2.i given errorPrefix, the
                                    // rejected name and a decoded suffix.
                                    String message = com.launchdarkly.sdk.android.j_2.i(errorPrefix, name,
                                            WordDecoder.decode("",
                                            (short) (PadSource.value() ^ 0xffffa8bf)));
                                    throw new IllegalArgumentException(message);
                                }
                                Config config = cache.fallback;
                                String label = composedItem.label;
                                StringPair stringPair = new StringPair(url, label);
                                contentState = ((TransactionsMapper) config).toState(stringPair);
                            }
                            flow = FlowAdapters.asFlow(RequestContext.of(contentState));
                        }
                        // Every branch that does not throw reaches this point with one flow, so
                        // the same set-state-then-emitAll order applies.
                        this.state = 1;
                        if (KotlinSupport.emitAll(this, flow, collector) == suspended) {
                            result = suspended;
                        }
                    }
                    return result;
                }
        }
    }

    /**
     * Every mode forwards to collectFlow after casting the first argument to FlowCollector and the
     * third to Continuation, so wrong types fail with ClassCastException; the second is passed
     * uncast and later cast to PageKey, TextTriple or FetchRequest by mode.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (mode) {
            case 0:
                return collectFlow((FlowCollector) obj, obj2, (Continuation) obj3);
            case 1:
                return collectFlow((FlowCollector) obj, obj2, (Continuation) obj3);
            default:
                return collectFlow((FlowCollector) obj, obj2, (Continuation) obj3);
        }
    }
}
