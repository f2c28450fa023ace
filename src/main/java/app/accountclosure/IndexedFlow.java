/*
 * Adapts one source flow into a Flow whose collection is delegated to FormatHelper.collectIndexed
 * with a fixed integer picked from variant. Values 0 through 28 pass themselves, and every other
 * value, including negatives, passes 29. The collector, the chosen integer, the source flow and
 * the caller's continuation are handed over in that order. A suspension marker from the delegate
 * is returned unchanged so the caller suspends; any other result is dropped and Unit is returned
 * instead.
 */
package app.accountclosure;

import app.account5.FormatHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Holds only two final fields, so each collect call makes a fresh delegate call that differs from
 * earlier ones only in collector and continuation.
 */
public final class IndexedFlow implements Flow {
    /**
     * Chooses the integer passed to collectIndexed; it is final, so one instance keeps the same
     * choice. Out-of-range values are not rejected and fall through to 29.
     */
    public final int variant;
    /**
     * Flow whose collection is delegated; it is read once per collect call and passed along by
     * reference.
     */
    public final Flow source;

    /**
     * Argument order is flow then variant, the reverse of the field declaration order, and neither
     * argument is checked.
     */
    public IndexedFlow(Flow flow, int i) {
        this.variant = i;
        this.source = flow;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, Continuation continuation) {
        // Read into a local once so every branch passes the same reference.
        Flow flow = this.source;
        // Every branch makes the same call and differs only in the integer; for example variant 7
        // calls collectIndexed(flowCollector, 7, source, continuation) and variant 12 passes 12.
        switch (this.variant) {
            case 0:
                // The result is either the suspension marker or a completion value that this
                // branch does not use.
                Object collectIndexed = FormatHelper.collectIndexed(flowCollector, 0, flow, continuation);
                // Identity check against the singleton marker. Returning it tells the caller that
                // collection has suspended; without the check the caller would get Unit and treat
                // collection as finished while the delegate is still pending.
                if (collectIndexed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed;
                }
                // Reached only when the delegate completed without suspending; Unit is the normal
                // result of a finished collect.
                return Unit.INSTANCE;
            case 1:
                Object collectIndexed2 = FormatHelper.collectIndexed(flowCollector, 1, flow, continuation);
                if (collectIndexed2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed2;
                }
                return Unit.INSTANCE;
            case 2:
                Object collectIndexed3 = FormatHelper.collectIndexed(flowCollector, 2, flow, continuation);
                if (collectIndexed3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed3;
                }
                return Unit.INSTANCE;
            case 3:
                Object collectIndexed4 = FormatHelper.collectIndexed(flowCollector, 3, flow, continuation);
                if (collectIndexed4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed4;
                }
                return Unit.INSTANCE;
            case 4:
                Object collectIndexed5 = FormatHelper.collectIndexed(flowCollector, 4, flow, continuation);
                if (collectIndexed5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed5;
                }
                return Unit.INSTANCE;
            case 5:
                Object collectIndexed6 = FormatHelper.collectIndexed(flowCollector, 5, flow, continuation);
                if (collectIndexed6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed6;
                }
                return Unit.INSTANCE;
            case 6:
                Object collectIndexed7 = FormatHelper.collectIndexed(flowCollector, 6, flow, continuation);
                if (collectIndexed7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed7;
                }
                return Unit.INSTANCE;
            case 7:
                Object collectIndexed8 = FormatHelper.collectIndexed(flowCollector, 7, flow, continuation);
                if (collectIndexed8 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed8;
                }
                return Unit.INSTANCE;
            case 8:
                Object collectIndexed9 = FormatHelper.collectIndexed(flowCollector, 8, flow, continuation);
                if (collectIndexed9 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed9;
                }
                return Unit.INSTANCE;
            case 9:
                Object collectIndexed10 = FormatHelper.collectIndexed(flowCollector, 9, flow, continuation);
                if (collectIndexed10 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed10;
                }
                return Unit.INSTANCE;
            // Two-digit variants follow the same pattern, passing their own value unchanged.
            case 10:
                Object collectIndexed11 = FormatHelper.collectIndexed(flowCollector, 10, flow, continuation);
                if (collectIndexed11 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed11;
                }
                return Unit.INSTANCE;
            case 11:
                Object collectIndexed12 = FormatHelper.collectIndexed(flowCollector, 11, flow, continuation);
                if (collectIndexed12 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed12;
                }
                return Unit.INSTANCE;
            case 12:
                Object collectIndexed13 = FormatHelper.collectIndexed(flowCollector, 12, flow, continuation);
                if (collectIndexed13 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed13;
                }
                return Unit.INSTANCE;
            case 13:
                Object collectIndexed14 = FormatHelper.collectIndexed(flowCollector, 13, flow, continuation);
                if (collectIndexed14 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed14;
                }
                return Unit.INSTANCE;
            case 14:
                Object collectIndexed15 = FormatHelper.collectIndexed(flowCollector, 14, flow, continuation);
                if (collectIndexed15 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed15;
                }
                return Unit.INSTANCE;
            case 15:
                Object collectIndexed16 = FormatHelper.collectIndexed(flowCollector, 15, flow, continuation);
                if (collectIndexed16 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed16;
                }
                return Unit.INSTANCE;
            case 16:
                Object collectIndexed17 = FormatHelper.collectIndexed(flowCollector, 16, flow, continuation);
                if (collectIndexed17 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed17;
                }
                return Unit.INSTANCE;
            case 17:
                Object collectIndexed18 = FormatHelper.collectIndexed(flowCollector, 17, flow, continuation);
                if (collectIndexed18 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed18;
                }
                return Unit.INSTANCE;
            case 18:
                Object collectIndexed19 = FormatHelper.collectIndexed(flowCollector, 18, flow, continuation);
                if (collectIndexed19 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed19;
                }
                return Unit.INSTANCE;
            case 19:
                Object collectIndexed20 = FormatHelper.collectIndexed(flowCollector, 19, flow, continuation);
                if (collectIndexed20 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed20;
                }
                return Unit.INSTANCE;
            case 20:
                Object collectIndexed21 = FormatHelper.collectIndexed(flowCollector, 20, flow, continuation);
                if (collectIndexed21 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed21;
                }
                return Unit.INSTANCE;
            case 21:
                Object collectIndexed22 = FormatHelper.collectIndexed(flowCollector, 21, flow, continuation);
                if (collectIndexed22 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed22;
                }
                return Unit.INSTANCE;
            case 22:
                Object collectIndexed23 = FormatHelper.collectIndexed(flowCollector, 22, flow, continuation);
                if (collectIndexed23 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed23;
                }
                return Unit.INSTANCE;
            case 23:
                Object collectIndexed24 = FormatHelper.collectIndexed(flowCollector, 23, flow, continuation);
                if (collectIndexed24 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed24;
                }
                return Unit.INSTANCE;
            case 24:
                Object collectIndexed25 = FormatHelper.collectIndexed(flowCollector, 24, flow, continuation);
                if (collectIndexed25 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed25;
                }
                return Unit.INSTANCE;
            case 25:
                Object collectIndexed26 = FormatHelper.collectIndexed(flowCollector, 25, flow, continuation);
                if (collectIndexed26 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed26;
                }
                return Unit.INSTANCE;
            case 26:
                Object collectIndexed27 = FormatHelper.collectIndexed(flowCollector, 26, flow, continuation);
                if (collectIndexed27 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed27;
                }
                return Unit.INSTANCE;
            case 27:
                Object collectIndexed28 = FormatHelper.collectIndexed(flowCollector, 27, flow, continuation);
                if (collectIndexed28 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed28;
                }
                return Unit.INSTANCE;
            // Case 28 is the highest value that is passed through as itself.
            case 28:
                Object collectIndexed29 = FormatHelper.collectIndexed(flowCollector, 28, flow, continuation);
                if (collectIndexed29 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed29;
                }
                return Unit.INSTANCE;
            // Catches every unlisted variant, for example 29, 30, 1000 or -1, and all of them pass
            // 29, so those instances behave identically.
            default:
                Object collectIndexed30 = FormatHelper.collectIndexed(flowCollector, 29, flow, continuation);
                // Same suspension hand-off as every listed branch.
                if (collectIndexed30 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collectIndexed30;
                }
                // As in the other branches, a completed delegate result is replaced by Unit.
                return Unit.INSTANCE;
        }
    }
}
