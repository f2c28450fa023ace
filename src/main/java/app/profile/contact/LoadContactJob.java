/*
 * Coroutine body that hands the current account reference from a compose slot to a change listener
 * and then sends a fixed event to the view model. create builds a fresh copy that shares the same
 * three fields but has a new completion. invoke creates that copy and runs invokeSuspend on it at
 * once, and invokeSuspend does all its work in one pass.
 */
package app.profile.contact;

import annotation.values.AccountRef;
import annotation.values.ChangeListener;

import app.cards.ui.ComposeSlot;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;

import kotlin.Unit;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.feature.profile.ui.screens.contact.info.ProfileContactInfoViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util3.Objects2;

public final class LoadContactJob extends ArityCompletionLambda implements Function2 {
   public final ChangeListener presenter;
   public final ProfileContactInfoViewModel viewModel;
   public final ComposeSlot valueFlow;

   public LoadContactJob(ChangeListener presenter, ProfileContactInfoViewModel viewModel, ComposeSlot valueFlow, Continuation completion) {
      super(2, completion);
      this.presenter = presenter;
      this.viewModel = viewModel;
      this.valueFlow = valueFlow;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new LoadContactJob(this.presenter, this.viewModel, this.valueFlow, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((LoadContactJob)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      f3_2.q1($result);
      // Read once, so the null check and the listener both see the same value.
      AccountRef value = (AccountRef)this.valueFlow.getValue();
      int seed = SeedSourceD.nextSeed();
      // seed XOR the constant, since both constants have the same bits.
      short key = (short)((seed | 0xffffe33e) & (~seed | ~-7362));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      // Decode the label for the null check of the current value.
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int measured = codec.measure(code);
         // doubled is 2 * key, and the next line adds key once more, so each code is measured
         // minus (3 * key + index).
         int doubled = (key & key) + (key | key);
         codes[index] = codec.transform(measured - ((doubled & key) + (doubled | key) + index));
         int increment = 1;
         // Adds 1 by XOR and carry: from 3, index becomes 2 with carry 2, then 0 with carry 4,
         // then 4.
         while (increment != 0) {
            int next = index ^ increment;
            increment = (index & increment) << 1;
            index = next;
         }
      }

      Objects2.checkNotNullExpressionValue(value, new String(codes, 0, index));
      // The listener gets the value before the view model receives the singleton event, and the
      // body then returns Unit.
      this.presenter.onChanged(value);
      MonoFamily event = MonoFamily.INSTANCE;
      this.viewModel.onEvent(event);
      return Unit.INSTANCE;
   }
}
