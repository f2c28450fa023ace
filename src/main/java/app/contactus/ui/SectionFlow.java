/*
 * Wraps an upstream flow so that collecting it puts a SectionCollector between the upstream and
 * the given collector. Variant maps to the collector variant as 0 to 0, 1 to 1, 2 to 4, 3 to 2,
 * and anything else to 3, so the numbers differ between the two classes. The result of collecting
 * the upstream is either the suspend marker, passed on unchanged, or Unit.
 */
package app.contactus.ui;

import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.g_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SectionFlow implements g_2 {
    public final int variant;
    public final g_2 upstream;
    public final SectionProvider provider;

    public SectionFlow(g_2 upstream, SectionProvider sectionProvider, int i) {
        this.variant = i;
        this.upstream = upstream;
        this.provider = sectionProvider;
    }

    @Override // kotlinx.coroutines.flow.g_2
    public final Object d(h_2 collector, Continuation continuation) {
        int i = this.variant;
        Object obj = Unit.INSTANCE;
        g_2 upstream = this.upstream;
        SectionProvider sectionProvider = this.provider;
        // For example, variant 2 wraps with collector variant 4, the Success handler that outputs
        // a FlagPair, and variant 3 wraps with 2, the FlagPair handler that builds the
        // MessageThread.
        switch (i) {
            case 0:
                Object result = upstream.d(new SectionCollector(collector, sectionProvider, 0), continuation);
                // Any non-suspended result of the upstream collection is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : obj;
            case 1:
                Object result2 = upstream.d(new SectionCollector(collector, sectionProvider, 1), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : obj;
            case 2:
                Object result3 = upstream.d(new SectionCollector(collector, sectionProvider, 4), continuation);
                return result3 == CoroutineSingletons.COROUTINE_SUSPENDED ? result3 : obj;
            case 3:
                Object result4 = upstream.d(new SectionCollector(collector, sectionProvider, 2), continuation);
                return result4 == CoroutineSingletons.COROUTINE_SUSPENDED ? result4 : obj;
            default:
                Object result5 = upstream.d(new SectionCollector(collector, sectionProvider, 3), continuation);
                return result5 == CoroutineSingletons.COROUTINE_SUSPENDED ? result5 : obj;
        }
    }
}
