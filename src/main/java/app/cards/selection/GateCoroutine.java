/*
 * Runs a coroutine body that waits on a SheetSettler and then completes with UnitValue. invoke
 * makes a fresh copy through create and starts it. invokeSuspend switches on state, which moves
 * from 0 to 1 before settle is called, so a later resume takes the finishing branch. Any other
 * state value makes it build a message and throw IllegalStateException.
 */
package app.cards.selection;

import kotlinx.coroutines.CoroutineScope;
import app.function.Block2;
import app.lambda.base.ArityCompletionLambda;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.ui2.SheetSettler;
import app.units.UnitValue;
import coroutines.Resumable;
import coroutines.intrinsics.SuspendMarkers;

import com.google.android.gms.internal.measurement.f3_2;

public final class GateCoroutine extends ArityCompletionLambda implements Block2 {
   public int state;
   public final SheetSettler gate;

   public GateCoroutine(SheetSettler gate, Resumable completion) {
      super(2, completion);
      this.gate = gate;
   }

   @Override
   public final Resumable create(Object value, Resumable completion) {
      // The value argument is ignored; the copy shares gate and starts at state 0.
      GateCoroutine res = new GateCoroutine(this.gate, completion);
      return res;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((GateCoroutine)this.create((CoroutineScope)scope, (Resumable)completion)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
      switch (this.state) {
         case 0:
            f3_2.q1(result);
            // Set before settle so that a resume after suspension enters case 1 rather than
            // calling settle again.
            this.state = 1;
            // Only the suspension marker is returned early; any other result falls through to
            // UnitValue.
            if (this.gate.settle(this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            f3_2.q1(result);
            break;
         default:
            int seed = SeedSourceD.nextValue();
            short key = (short)(~-2273 & seed | ~seed & ~0x8e0);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            // Decodes the exception message character by character.
            while (cursor.hasNext()) {
               int ch = cursor.next();
               CharCodec codec = CharCodec.of(ch);
               int code = codec.codeOf(ch);
               short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
               // The carry loop adds index without using +, leaving offset equal to key + key +
               // index.
               int offset = key + key;
               int carry = index;
               while (carry != 0) {
                  int sum = offset ^ carry;
                  carry = (offset & carry) << 1;
                  offset = sum;
               }
               int mixed = ~offset & mask | ~mask & offset;
               // mixed is offset XOR mask, and (a & b) + (a | b) equals a + b, so the new code
               // point is mixed + code.
               codes[index] = codec.charOf((mixed & code) + (mixed | code));
               index = (index & 1) + (index | 1);
            }
            String message = new String(codes, 0, index);
            throw new IllegalStateException(message);
      }

      return UnitValue.INSTANCE;
   }
}
