/*
 * Runs as a two-state suspend lambda that calls SheetSettler.settle once and finishes with Unit.
 * At label 0 it makes the call, and if settle returns COROUTINE_SUSPENDED the method returns that
 * marker. On resume, label 1 takes the else branch and only completes. Any other label throws an
 * IllegalStateException whose message is built one character at a time from PcgRandom keys.
 */
package app.ui2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import kotlin.Unit;

public final class SettleSheetAction extends ArityCompletionLambda implements Function2 {
    public int label;
    public final SheetSettler this$0;

    public SettleSheetAction(SheetSettler sheetSettler, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sheetSettler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettleSheetAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettleSheetAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            f3_2.q1(obj);
            // Set before calling settle so that a suspended call is not repeated when resumed.
            this.label = 1;
            // settle returns either the suspended marker or Unit, so comparing against the marker
            // is enough to tell the two apart.
            if (this.this$0.settle(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            if (i != 1) {
                short key = (short) (PcgRandom.getInt() ^ 0xffffe9ce);
                int seed = PcgRandom.getInt();
                short offset = (short) (~-5744 & seed | ~seed & ~0x166f);
                int[] codes = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int j = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    // (key & j) + (key | j) equals key + j, so each code is the measure minus key,
                    // j and offset.
                    codes[j] = forCode.transform(forCode.measure(nextChar) - ((key & j) + (key | j)) - offset);
                    j++;
                }
                throw new IllegalStateException(new String(codes, 0, j));
            }
            f3_2.q1(obj);
        }
        return Unit.INSTANCE;
    }
}
