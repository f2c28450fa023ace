/*
 * Coroutine body that wraps the StateHolder's state flow in y0_2 and splits it through o0_2.u0.
 * From the parts it builds a source with d1_2.a and launches a p0_2 coroutine in the receiving
 * scope through f3_2.O0. It then passes a read-only x0_2 view of the source, with a
 * CancelPendingJob for the WaiterHolder, to Objects2.launchCollect and awaits the result. label 0
 * does all this setup and label 1 only finishes after a resume.
 */
package app.flows;

import ba0.u_2;

import com.google.android.gms.internal.measurement.f3_2;
import com.launchdarkly.sdk.android.o0_2;

import app.compose.util.b0_2;

import flow.m_2;

import app.identity.IdentityMultiMap;

import kotlinx.coroutines.flow.a0_2;
import kotlinx.coroutines.flow.c1_2;
import kotlinx.coroutines.flow.d1_2;
import kotlinx.coroutines.flow.g1_2;
import kotlinx.coroutines.flow.i1_2;
import kotlinx.coroutines.flow.p0_2;
import kotlinx.coroutines.flow.q1_2;
import kotlinx.coroutines.flow.x0_2;
import kotlinx.coroutines.flow.y0_2;
import kotlinx.coroutines.internal.w_2;

import app.function.n_2;

import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;

import sync.WaiterHolder;

import app.util3.Objects2;

public final class FlowCollectJob extends ha0.i_2 implements n_2 {
    public int label;
    public Object L$0;
    public final StateHolder stateHolder;
    public final WaiterHolder waiterHolder;

    public FlowCollectJob(StateHolder stateHolder, WaiterHolder waiterHolder, fa0.e_2 continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.waiterHolder = waiterHolder;
    }

    @Override
    public final fa0.e_2 create(Object L, fa0.e_2 continuation) {
        FlowCollectJob flowCollectJob = new FlowCollectJob(this.stateHolder, this.waiterHolder, continuation);
        flowCollectJob.L$0 = L;
        return flowCollectJob;
    }

    @Override
    public final Object invoke(Object L, Object obj) {
        return ((FlowCollectJob) create(L, (fa0.e_2) obj)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                f3_2.q1(obj);
                // On resume after the await, the result is passed to f3_2.q1 and the job ends with
                // unit.
                return u_2.a;
            }

            // Any label other than 0 or 1 raises IllegalStateException with a decoded message.
            throw new IllegalStateException(CheckUtils.decodeWithKeys("", (short) (RandomSource2.nextInt() ^ -20160), (short) (RandomSource2.nextInt() ^ -16208)));
        }

        f3_2.q1(obj);
        b0_2 scope = (b0_2) this.L$0;
        q1_2 stateFlow = this.stateHolder.state;

        final y0_2 wrapped = new y0_2(stateFlow);
        final i1_2 strategy = g1_2.a;

        // The returned IdentityMultiMap is read field by field: size and keys go into d1_2.a,
        // buckets is cast to the launch context and indices to the upstream flow.
        final IdentityMultiMap pair = o0_2.u0(wrapped, 0);

        final c1_2 source = d1_2.a(0, pair.size, (m_2) pair.keys);
        final fa0.j_2 context = (fa0.j_2) pair.buckets;
        final kotlinx.coroutines.flow.g_2 upstream = (kotlinx.coroutines.flow.g_2) pair.indices;
        final w_2 style = d1_2.a;

        // catchPosition is 1 when Objects2.areEqual reports strategy equal to itself and 4
        // otherwise; it goes to f3_2.O0 with the scope and context.
        int catchPosition = Objects2.areEqual(strategy, strategy)
                ? 1
                : 4;
        // The p0_2 coroutine is launched before collection is set up, and it receives the same
        // source that is collected below.
        f3_2.O0(
                scope,
                context,
                catchPosition,
                new p0_2(strategy, upstream, source, style, null)
        );

        x0_2 readonly = new x0_2(source);
        // The CancelPendingJob is built with a null continuation. Its create makes a copy with a
        // real continuation each time it is invoked.
        a0_2 collected = Objects2.launchCollect(
                new CancelPendingJob(this.waiterHolder, null),
                readonly
        );

        // label is set before awaiting, so that a resume enters the state-1 branch.
        this.label = 1;
        // If awaitCollect completes without suspending, unit is returned at once and label stays
        // 1.
        return Objects2.awaitCollect(collected, this) == suspended ? suspended : u_2.a;
    }
}
