/*
 * Suspend lambda that maps a PairBase value to a flow of toast models for a
 * ConnectivityStatusProvider. create builds a copy bound to the same owner and stores the incoming
 * pair. invoke makes a fresh instance and runs invokeSuspend with Unit. invokeSuspend chooses the
 * flow by comparing the pair with the two DefaultPair constants, and any other pair ends in an
 * exception.
 */
package app.flow8;

import annotation.values.MapValue;
import app.alerts2.DefaultPair;
import app.alerts2.PairBase;
import app.connectivity2.ConnectivityStatusProvider;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FlowBuilderLambda extends SuspendLambda implements Function2 {
    public final ConnectivityStatusProvider owner;

    /**
     * The pair stored by create and read once in invokeSuspend.
     */
    public Object value;

    public FlowBuilderLambda(ConnectivityStatusProvider holder, Continuation continuation) {
        super(2, continuation);
        this.owner = holder;
    }

    @Override
    public final Continuation create(Object pair, Continuation addMixin) {
        FlowBuilderLambda flowBuilderLambda = new FlowBuilderLambda(this.owner, addMixin);
        flowBuilderLambda.value = pair;
        return flowBuilderLambda;
    }

    @Override
    public final Object invoke(Object x0, Object x1) {
        // A new instance per call keeps the stored pair separate between invocations.
        FlowBuilderLambda flowBuilderLambda = (FlowBuilderLambda) create((PairBase) x0, (Continuation) x1);
        Unit unit = Unit.INSTANCE;
        return flowBuilderLambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object config) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(config);
        PairBase pair = (PairBase) this.value;
        if (Objects2.equal(pair, DefaultPair.first)) {
            Object obj = this.owner.callbacks;
            Objects2.requireNonNull(pair);
            // The owner's callbacks are cast to AlertToastFactory, so a different callbacks type
            // fails here with ClassCastException. The getClass call throws NullPointerException if
            // callbacks is null.
            AlertToastFactory alertToastFactory = (AlertToastFactory) obj;
            alertToastFactory.getClass();
            // First constant: a flow of the single toast built for the pair.
            return Objects2.wrapFlow(AlertToastFactory.toastFor(pair));
        }
        if (Objects2.equal(pair, DefaultPair.second)) {
            ToastModel[] models = new ToastModel[2];
            Object obj2 = this.owner.callbacks;
            Objects2.requireNonNull(pair);
            AlertToastFactory alertToastFactory2 = (AlertToastFactory) obj2;
            alertToastFactory2.getClass();
            models[0] = AlertToastFactory.toastFor(pair);
            // Second constant: the toast for the pair followed by a ValueHolder around a new
            // MapValue, emitted in that order.
            models[1] = new ValueHolder(new MapValue());
            return new kotlinx.coroutines.flow.l_2(models);
        }
        // Any pair equal to neither constant reaches this throw.
        throw new androidx.fragment.app.y_2(12);
    }
}
