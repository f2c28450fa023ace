/*
 * A two-argument coroutine lambda that sends one analytics event. The event's map has a single
 * entry whose value is the setting key. create copies store and key into a fresh instance with a
 * new completion. invoke builds that instance and runs invokeSuspend straight away, returning
 * Unit. invokeSuspend never returns the suspension marker, so the work finishes within the call.
 */
package app.flow;

import app.analytics2.AnalyticsTracker;
import app.analytics2.EventSender;
import app.compose.util.ScopeContext;
import app.function.TwoArgFunction;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.ByteOps;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SignatureUtils;
import core.Pair2;
import core.UnitValue;
import coroutines.ResumeCallback;
import suspension.SuspendMarker;

import java.util.Map;

import com.google.android.gms.internal.measurement.f3_2;

public final class PutSettingCoroutine extends ArityCompletionLambda
        implements TwoArgFunction {
    public final EventSender store;
    public final String key;

    public PutSettingCoroutine(EventSender store, String key, ResumeCallback completion) {
        // The 2 passed up is the lambda's arity, matching TwoArgFunction.
        super(2, completion);
        this.store = store;
        this.key = key;
    }

    @Override
    public final ResumeCallback create(Object obj, ResumeCallback completion) {
        return new PutSettingCoroutine(this.store, this.key, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ScopeContext and the second a ResumeCallback. Any other
        // types fail here with ClassCastException.
        PutSettingCoroutine coroutine = (PutSettingCoroutine) create((ScopeContext) obj,
                (ResumeCallback) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The map passed to the tracker comes from o0_2.g1, which is given one Pair2 holding the
        // decoded field name and this.key.
        Map map = com.launchdarkly.sdk.android.o0_2.g1(new Pair2(SignatureUtils.decodeWith(
                "", (short) (PcgRandom.getInt() ^ 0xfffffffe),
                (short) (PcgRandom.getInt() ^ 0xffffb596)), this.key));
        // The store is typed as EventSender but must be an AnalyticsTracker at runtime, or the
        // cast throws.
        AnalyticsTracker tracker = (AnalyticsTracker) this.store;
        int nextInt = MersenneRandom.nextInt();
        int nextInt2 = MersenneRandom.nextInt();
        tracker.track(
                ByteOps.decodeChars("", (short) (~-17734 & nextInt | ~nextInt & ~0x4545),
                        (short) (~-2374 & nextInt2 | ~nextInt2 & ~0x945)),
                map);
        return UnitValue.INSTANCE;
    }
}
