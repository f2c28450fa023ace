/*
 * Runs as a suspend lambda over a PointerInputMarker. It wraps the $block callback in a
 * LambdaWrapper and passes it with the marker to CoroutineUtils.runWithSnapshot. create stores the
 * marker in L$0 on a fresh instance and invokeSuspend reads it back on the first step, so a run
 * must start through create or invoke. The label moves from 0 to 1 before the call, so a resume
 * after suspension only completes with Unit.
 */
package app.ui2;

import callbacks.LambdaWrapper;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;

import com.google.android.gms.internal.measurement.f3_2;

import kotlin.coroutines.Continuation;

import app.function.Function0;
import app.function.Function2;

import app.flow17.CoroutineUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import kotlin.Unit;

import app.dispatch6.PointerInputMarker;

public final class TapBlockAction extends ArityCompletionLambda implements Function2 {
    public final Function0 $block;
    public Object L$0;
    public int label;

    public TapBlockAction(Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$block = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TapBlockAction tapBlockAction = new TapBlockAction(this.$block, continuation);
        // L$0 keeps the receiver for invokeSuspend; an instance made by the constructor alone has
        // L$0 null.
        tapBlockAction.L$0 = obj;
        return tapBlockAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a PointerInputMarker, unlike the other actions, which take a CoroutineScope.
        return ((TapBlockAction) create((PointerInputMarker) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            f3_2.q1(obj);
            PointerInputMarker pointerInputMarker = (PointerInputMarker) this.L$0;
            LambdaWrapper lambdaWrapper = new LambdaWrapper(this.$block, 6);
            this.label = 1;
            if (CoroutineUtils.runWithSnapshot(pointerInputMarker, lambdaWrapper, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Any label other than 0 or 1 throws; the message key is SeedSourceF's seed XOR
            // 0xfffff909.
            if (i != 1) {
                short key = (short) (SeedSourceF.getSeed() ^ 0xfffff909);
                int[] codes = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int j = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    // (key | j) & (~key | ~j) is key ^ j, which is subtracted from each measure.
                    codes[j] = forCode.transform(forCode.measure(nextChar) - ((key | j) & (~key | ~j)));
                    j = (j & 1) + (j | 1);
                }
                throw new IllegalStateException(new String(codes, 0, j));
            }
            f3_2.q1(obj);
        }
        return Unit.INSTANCE;
    }
}
