/*
 * Works as a three-argument suspend lambda that logs flow errors. invoke receives the collector,
 * the throwable and a continuation. It builds a fresh ErrorHandler carrying the same label choice,
 * stores the throwable in it and runs invokeSuspend at once. invokeSuspend requires that stored
 * error and logs it at ERROR level through LoggerHolder's logger. Label 0 logs a message decoded
 * at run time; any other label logs the throwable's own message.
 */
package app.state;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.CharCodec;
import codec.CodePointCursor;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import kotlin.coroutines.Continuation;
import app.function.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import app.lambda.base.ArityCompletionLambda;
import logging2.CompositeLogger;
import logging2.LogLevel2;
import logging.LoggerHolder;
import kotlin.Unit;
import app.util3.Objects2;

public final class ErrorHandler extends ArityCompletionLambda implements Function3 {
    /**
     * Set by invoke on the new handler before invokeSuspend runs, which rejects a null value here.
     */
    public Throwable error;
    /**
     * Selects the message variant: 0 uses a decoded message and any other value uses the
     * throwable's message.
     */
    public final int label;

    public ErrorHandler(final int label, final Continuation completionContinuation) {
        this.label = label;
        super(3, completionContinuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Unit unit = Unit.INSTANCE;
        final LoggerHolder instance = LoggerHolder.INSTANCE;
        final int label = this.label;
        int intSeed = SeedProvider.getSeedInt();
        // The masks cancel to intSeed ^ 0x6255; the decoded text becomes the message of both null
        // checks below.
        final String s = NetProbe.decodeShifted("", (short) ((intSeed | 0x6255) & (~intSeed | ~25173)));
        switch (label) {
            case 0: {
                f3_2.q1(result);
                final Throwable ex = this.error;
                Objects2.requireNonNull(ex, s);
                final CompositeLogger logger = instance.getLogger();
                final LogLevel2 error = LogLevel2.ERROR;
                int keySeed = SeedSourceD.nextSeedInt();
                // The masks cancel to keySeed ^ 0xffffc387, cut to 16 bits.
                short key = (short) ((keySeed | 0xffffc387) & (~keySeed | ~-15481));
                // Decode the log message
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCode(codePoint);
                    int value = codec.measure(codePoint);
                    // The modulo wraps the index, so positions past the table's length reuse its
                    // entries cyclically.
                    short mask = ShortTable.table[index % ShortTable.table.length];
                    // (a & b) + (a | b) equals a + b, so offset is key + index.
                    int offset = (key & index) + (key | index);
                    // (m | o) & (~m | ~o) equals m ^ o, so the subtrahend is tableEntry XOR (key +
                    // index); with entry 5, key 3 and index 1 that is 5 ^ 4 = 1, turning 100 into
                    // 99.
                    codes[index] = codec.transform(value - ((mask | offset) & (~mask | ~offset)));
                    // The carry loop adds 1 to index without using +, so index also ends as the
                    // count of codes written for the String built on 114.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                logger.log(error, new String(codes, 0, index), ex);
                return unit;
            }
            default: {
                f3_2.q1(result);
                final Throwable ex2 = this.error;
                Objects2.requireNonNull(ex2, s);
                final CompositeLogger logger2 = instance.getLogger();
                final LogLevel2 error2 = LogLevel2.ERROR;
                final String message = ex2.getMessage();
                // A null message becomes the empty string, so the logger always gets non-null
                // text.
                logger2.log(error2, message == null ? "" : message, ex2);
                return unit;
            }
        }
    }

    @Override
    public final Object invoke(final Object collectorValue, final Object errorValue, final Object continuationValue) {
        // Both branches differ only in the label given to the new handler; any label other than 0
        // maps to 1.
        switch (this.label) {
            default: {
                final FlowCollector collector = (FlowCollector) collectorValue;
                // A throwable, collector or continuation of the wrong type fails here with
                // ClassCastException.
                final Throwable error = (Throwable) errorValue;
                final Continuation continuation = (Continuation) continuationValue;
                final ErrorHandler handler = new ErrorHandler(1, continuation);
                handler.error = error;
                final Unit instance = Unit.INSTANCE;
                // The handler runs synchronously and its own return value is dropped; Unit is
                // returned instead.
                handler.invokeSuspend(instance);
                return instance;
            }
            case 0: {
                final FlowCollector collector2 = (FlowCollector) collectorValue;
                final Throwable error2 = (Throwable) errorValue;
                final Continuation continuation3 = (Continuation) continuationValue;
                final ErrorHandler handler2 = new ErrorHandler(0, continuation3);
                handler2.error = error2;
                final Unit instance2 = Unit.INSTANCE;
                handler2.invokeSuspend(instance2);
                return instance2;
            }
        }
    }
}
