/*
 * Runs as a single-step suspend lambda that invokes the $onHidden callback. It does so only when
 * the settler's drawer state reports Hidden and the MutableState flag holds true. It keeps no
 * label, since nothing in its body suspends, so each run checks both conditions once and returns
 * Unit. ExpandSheetAction is the code shown that sets such a flag to true.
 */
package app.ui2;

import androidx.compose.material3.SheetValue;

import com.google.android.gms.internal.measurement.f3_2;

import app.compose.util.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.function.Function0;
import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.lambda.base.ArityCompletionLambda;

import kotlin.Unit;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

public final class HideSheetAction extends ArityCompletionLambda implements Function2 {
    public final SheetSettler $$this$SheetSettler;
    public final Function0 $onHidden;
    public final MutableState $sheetState;

    public HideSheetAction(SheetSettler sheetSettler, Function0 function0, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$$this$SheetSettler = sheetSettler;
        this.$onHidden = function0;
        this.$sheetState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideSheetAction(this.$$this$SheetSettler, this.$onHidden, this.$sheetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw.
        return ((HideSheetAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        if (this.$$this$SheetSettler.drawerState.a() == SheetValue.Hidden) {
            ProvidableCompositionLocal compositionLocal = ScreenComponentsKt.LocalTheme;
            // The flag must hold a Boolean; a null value throws on unboxing.
            if (((Boolean) this.$sheetState.getValue()).booleanValue()) {
                this.$onHidden.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
