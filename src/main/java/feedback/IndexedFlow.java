/*
 * Flow wrapper that, when collected, hands the collector, a selector integer, the upstream flow
 * and the continuation to FormatHelper.collectIndexed. The selector comes from the index given at
 * construction. Values 0 through 28 pass through unchanged, and any other value, including
 * negatives and anything above 28, becomes 29. Both fields are final, so collecting the same
 * instance twice repeats the same call. collect returns COROUTINE_SUSPENDED unchanged when
 * collectIndexed suspends, and otherwise returns Unit, discarding whatever else collectIndexed
 * returned.
 */
package feedback;

import app.account5.FormatHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

/**
 * Each instance binds one upstream flow to one selector. It adds no buffering, mapping or
 * exception handling of its own, so anything collectIndexed throws reaches the caller of collect
 * directly.
 */
public final class IndexedFlow implements kotlinx.coroutines.flow.Flow {
    /**
     * No range check happens at construction; out-of-range values are handled only by the default
     * branch in collect. For example, index 42 and index -1 both collect with selector 29.
     */
    public final int index;
    /**
     * Handed as is to collectIndexed on every collect; this class never collects it itself.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * The constructor takes upstream first and index second. Call sites must keep that order,
     * since both are passed positionally.
     */
    public IndexedFlow(kotlinx.coroutines.flow.Flow upstream, int index) {
        this.index = index;
        this.upstream = upstream;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        // Unit is captured once and returned on every path that does not suspend.
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        kotlinx.coroutines.flow.Flow upstream = this.upstream;
        Object obj;
        // Each case from 0 through 28 makes the same call with its own case number as the
        // selector, so for in-range indices the switch behaves like passing index directly. For
        // example, an IndexedFlow built with 7 calls collectIndexed(collector, 7, upstream,
        // continuation). Supporting a selector above 28 needs a new case, because the default
        // clamps everything else to 29.
        switch (index) {
            case 0:
                obj = FormatHelper.collectIndexed(collector, 0, upstream, continuation);
                // An identity check against the COROUTINE_SUSPENDED singleton detects suspension.
                // Returning it unchanged lets the caller's coroutine machinery resume the call
                // later instead of treating it as finished.
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                // A completed call yields Unit rather than collectIndexed's own return value.
                return unit;
            case 1:
                obj = FormatHelper.collectIndexed(collector, 1, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 2:
                obj = FormatHelper.collectIndexed(collector, 2, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 3:
                obj = FormatHelper.collectIndexed(collector, 3, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 4:
                obj = FormatHelper.collectIndexed(collector, 4, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 5:
                obj = FormatHelper.collectIndexed(collector, 5, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 6:
                obj = FormatHelper.collectIndexed(collector, 6, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 7:
                obj = FormatHelper.collectIndexed(collector, 7, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 8:
                obj = FormatHelper.collectIndexed(collector, 8, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 9:
                obj = FormatHelper.collectIndexed(collector, 9, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 10:
                obj = FormatHelper.collectIndexed(collector, 10, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 11:
                obj = FormatHelper.collectIndexed(collector, 11, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 12:
                obj = FormatHelper.collectIndexed(collector, 12, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 13:
                obj = FormatHelper.collectIndexed(collector, 13, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 14:
                obj = FormatHelper.collectIndexed(collector, 14, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 15:
                obj = FormatHelper.collectIndexed(collector, 15, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 16:
                obj = FormatHelper.collectIndexed(collector, 16, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 17:
                obj = FormatHelper.collectIndexed(collector, 17, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 18:
                obj = FormatHelper.collectIndexed(collector, 18, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 19:
                obj = FormatHelper.collectIndexed(collector, 19, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 20:
                obj = FormatHelper.collectIndexed(collector, 20, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 21:
                obj = FormatHelper.collectIndexed(collector, 21, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 22:
                obj = FormatHelper.collectIndexed(collector, 22, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 23:
                obj = FormatHelper.collectIndexed(collector, 23, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 24:
                obj = FormatHelper.collectIndexed(collector, 24, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 25:
                obj = FormatHelper.collectIndexed(collector, 25, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 26:
                obj = FormatHelper.collectIndexed(collector, 26, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 27:
                obj = FormatHelper.collectIndexed(collector, 27, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            case 28:
                obj = FormatHelper.collectIndexed(collector, 28, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return unit;
            // Catches 29 and every value outside 0..28, so indices 29, 30 and -5 all collect with
            // selector 29.
            default:
                obj = FormatHelper.collectIndexed(collector, 29, upstream, continuation);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                // Unlike the numbered cases, this branch breaks and reaches the shared return
                // below, with the same Unit result.
                break;
        }
        // Reached only from the default branch.
        return unit;
    }
}
