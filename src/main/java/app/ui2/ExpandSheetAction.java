/*
 * Runs as a resumable suspend lambda on a CoroutineScope. It moves the settler's SheetState toward
 * the partially expanded value, or the expanded one when that key is absent, and then sets a
 * MutableState flag to true. The label field records progress: 0 before the suspending call and 1
 * after it, so a resume skips straight to setting the flag. create copies the captured settler and
 * state into a new instance for each run, and invoke starts it with Unit.
 */
package app.ui2;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import kotlin.Unit;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

public final class ExpandSheetAction extends ArityCompletionLambda implements Function2 {
    public final MutableState $sheetState;
    public int label;
    public final SheetSettler this$0;

    public ExpandSheetAction(SheetSettler sheetSettler, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sheetSettler;
        this.$sheetState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpandSheetAction(this.this$0, this.$sheetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw
        // ClassCastException.
        return ((ExpandSheetAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        if (i == 0) {
            f3_2.q1(obj);
            // label is set to 1 before the call so that, if it suspends, the resume enters the
            // else branch instead of repeating the call.
            this.label = 1;
            SheetState sheetState = this.this$0.drawerState;
            SheetValue sheetValue = SheetValue.PartiallyExpanded;
            // fall back to fully expanded when no partially expanded anchor exists
            if (!sheetState.c.e().containsKey(sheetValue)) {
                sheetValue = SheetValue.Expanded;
            }
            SheetValue targetValue = sheetValue;
            // The call receives the target value, the current float from c.j and this
            // continuation; a COROUTINE_SUSPENDED result means the flag is set only once the
            // method is resumed.
            if (sheetState.c.b(targetValue, ((Number) sheetState.c.j.getValue()).floatValue(), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else {
            // Any label other than 0 or 1 means the state machine was resumed in an impossible
            // state.
            if (i != 1) {
                throw new IllegalStateException(CheckUtils.decodeString("", (short) (RandomSource.nextInt2() ^ (-14497))));
            }
            f3_2.q1(obj);
        }
        ProvidableCompositionLocal compositionLocal = ScreenComponentsKt.LocalTheme;
        Boolean bool = Boolean.TRUE;
        // Reached both when the call finished without suspending and after a resume.
        this.$sheetState.setValue(bool);
        return unit;
    }
}
