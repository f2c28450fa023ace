/*
 * Coroutine body that sends one analytics event: invoke builds a fresh instance through create and
 * runs invokeSuspend once, which finishes without suspending and returns Unit. invokeSuspend puts
 * the reporter's unit into a one-entry property map and builds the event name one character at a
 * time from a seeded cipher. It then passes both to the repository, which it casts to
 * AnalyticsTracker. Every copy made by create carries the same repository and reporter.
 */
package app.transfer.completion;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.BitMixer;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;

import base.Pair2;
import kotlin.Unit;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import records.TimedRecord;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

public final class AnalyticsReportCoroutine extends ArityCompletionLambda implements Function2 {
    public final EventSender repository;
    public final TimedRecord reporter;

    public AnalyticsReportCoroutine(EventSender eventSender, TimedRecord timedRecord, Continuation continuation) {
        // The 2 passed up is the lambda's arity, matching the two arguments invoke receives: the
        // scope and the continuation.
        super(2, continuation);
        this.repository = eventSender;
        this.reporter = timedRecord;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnalyticsReportCoroutine(this.repository, this.reporter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnalyticsReportCoroutine analyticsReportCoroutine = (AnalyticsReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        analyticsReportCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The single pair's value is the reporter's unit, and its key is computed at run time by
        // KeyDecoder from a SeedSourceD seed.
        Map mapLinkedHashMap = o0_2.g1(new Pair2(KeyDecoder.decode("", (short) (SeedSourceD.current() ^ -8475)), this.reporter.unit));
        // The cast requires the injected EventSender to be an AnalyticsTracker; any other
        // implementation throws ClassCastException here.
        AnalyticsTracker tracker = (AnalyticsTracker) this.repository;
        short s = (short) (RandomSource2.nextInt() ^ (-15986));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // Decodes the event name; the inner loops add without using '+'
        while (cursor.hasNext()) {
            int code = cursor.next();
            BitMixer mixer = BitMixer.forCode(code);
            int b = mixer.measure(code);
            short s2 = ShortTable.table[i % ShortTable.table.length];
            int sum = s;
            int carry = i;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (~sum & s2) | (~s2 & sum) is sum XOR s2, so each code is mix(b - ((s + i) ^ table[i
            // mod length])); the table index wraps, so positions 0 and table.length use the same
            // entry.
            iArr[i] = mixer.mix(b - ((~sum & s2) | (~s2 & sum)));
            int step = 1;
            while (step != 0) {
                int next = i ^ step;
                step = (i & step) << 1;
                i = next;
            }
        }
        // i is advanced once per character, so it equals the number of filled codes and bounds the
        // String.
        tracker.track(new String(iArr, 0, i), mapLinkedHashMap);
        return Unit.INSTANCE;
    }
}
