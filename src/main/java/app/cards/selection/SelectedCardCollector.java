/*
 * Delivers the card chosen in a Compose slot to a listener and then tells the view model the
 * selection is finished. The coroutine body runs in one step without suspending. It reads the
 * slot, requires a non-null AccountRef, calls onResult, and then hands ResultState.INSTANCE to the
 * view model.
 */
package app.cards.selection;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;
import app.cards.ui.ComposeSlot;
import kotlinx.coroutines.CoroutineScope;
import app.function.Block2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceD;
import app.units.UnitValue;
import app.util3.Objects2;
import coroutines.Resumable;
import coroutines.intrinsics.SuspendMarkers;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.cards.ui.screens.virtualcardselection.JazzVirtualCardSelectionViewModel;

public final class SelectedCardCollector extends ArityCompletionLambda implements Block2 {
   public final ChangeListener onResult;
   public final JazzVirtualCardSelectionViewModel viewModel;
   public final ComposeSlot selectionState;

   public SelectedCardCollector(ChangeListener onResult, JazzVirtualCardSelectionViewModel viewModel, ComposeSlot selectionState, Resumable completion) {
      super(2, completion);
      this.onResult = onResult;
      this.viewModel = viewModel;
      this.selectionState = selectionState;
   }

   @Override
   public final Resumable create(Object value, Resumable completion) {
      // Each copy shares the listener, view model and slot; only completion differs.
      SelectedCardCollector res = new SelectedCardCollector(this.onResult, this.viewModel, this.selectionState, completion);
      return res;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SelectedCardCollector collector = (SelectedCardCollector)this.create((CoroutineScope)scope, (Resumable)completion);
      UnitValue unit = UnitValue.INSTANCE;
      // The body's return value is dropped, and invoke always returns UnitValue.
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
      f3_2.q1(result);
      // The cast fails with ClassCastException if the slot holds anything other than an AccountRef
      // or null.
      AccountRef selected = (AccountRef)this.selectionState.getValue();
      int seed = SeedSourceD.nextValue();
      // The key is seed XOR 0xffffa950, cut to 16 bits; a null selection is checked here, before
      // the listener runs.
      Objects2.checkNotNullValue(selected, FileUtils2.decodeString("", (short)((seed | 0xffffa950) & (~seed | ~-22192))));
      this.onResult.onChanged(selected);
      ResultState state = ResultState.INSTANCE;
      this.viewModel.handle(state);
      return UnitValue.INSTANCE;
   }
}
