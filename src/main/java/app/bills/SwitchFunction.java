/*
 * Adapts one Function1 into an Event2 whose apply forwards its input to that function and casts
 * the result to a type chosen by the int kind fixed at construction. Kinds 0 to 28 each name one
 * result type, and several kinds share a type: 3 and 4 both cast to Variant, and 20 and 21 both
 * cast to String. Any other kind, including negatives, falls to the default branch and casts to
 * Sentinel. The constructor does no checking. On every apply, before the call, the function is
 * passed to Objects2.checkNotNullParameter together with a name produced by
 * FileUtils2.decodeString.
 */
package app.bills;

import app.data.Detail;
import app.data.Failure;
import app.data.Sentinel;
import app.event.Event2;
import app.function.Function1;
import app.message.FirebaseMessage;
import app.message.ScreenResult;
import app.model20.ConnectionMetadata;
import app.model20.Context2;
import app.model20.FailureEventFactory;
import app.model20.SettleAction;
import app.pair.Pair2;
import app.session9.Label;
import app.transfer.ConfirmTransferDataHolder;
import app.util3.Objects2;
import app.reflect2.FileUtils2;
import app.reflect2.SlotStore;
import value.Variant;
import vm.Component;

import com.selvenia.domain.profile.data.datasource.remote.dto.EnrolmentsDto;
import com.selvenia.domain.profile.data.datasource.remote.dto.ProfileBaseDetailsDto;
import com.selvenia.domain.profile.data.datasource.remote.dto.ProfileDto;

public final class SwitchFunction implements Event2 {
   /**
    * Selects the switch branch, and so the result type, on every apply call.
    */
   public final int kind;
   /**
    * Does the actual work. It receives the apply input unchanged.
    */
   public final Function1 function;

   public SwitchFunction(int kind, Function1 function) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final Object apply(Object input) {
      // Both fields are final, so the local copies keep the values the constructor stored.
      int kind = this.kind;
      Function1 function = this.function;
      // This name is rebuilt on each call, before the switch. Its key is the SlotStore hash seed
      // XORed with a constant and truncated to 16 bits.
      String parameterName = FileUtils2.decodeString("", (short)(SlotStore.getIntHashSeed() ^ 0xffffec88));
      switch (kind) {
         case 0:
            Objects2.checkNotNullParameter(function, parameterName);
            // The cast throws ClassCastException if the function returns a non-null value of
            // another type. A null result passes every cast in this switch.
            return (Label)function.invoke(input);
         case 1:
            Objects2.checkNotNullParameter(function, parameterName);
            return (Boolean)function.invoke(input);
         case 2:
            Objects2.checkNotNullParameter(function, parameterName);
            return (Component)function.invoke(input);
         case 3:
            Objects2.checkNotNullParameter(function, parameterName);
            return (Variant)function.invoke(input);
         case 4:
            Objects2.checkNotNullParameter(function, parameterName);
            return (Variant)function.invoke(input);
         case 5:
            Objects2.checkNotNullParameter(function, parameterName);
            return (ConnectionMetadata)function.invoke(input);
         case 6:
            Objects2.checkNotNullParameter(function, parameterName);
            return (ConnectionMetadata)function.invoke(input);
         case 7:
            Objects2.checkNotNullParameter(function, parameterName);
            return (SettleAction)function.invoke(input);
         case 8:
            Objects2.checkNotNullParameter(function, parameterName);
            return (SettleAction)function.invoke(input);
         case 9:
            Objects2.checkNotNullParameter(function, parameterName);
            return (FailureEventFactory)function.invoke(input);
         case 10:
            Objects2.checkNotNullParameter(function, parameterName);
            return (FailureEventFactory)function.invoke(input);
         case 11:
            Objects2.checkNotNullParameter(function, parameterName);
            return (Context2)function.invoke(input);
         case 12:
            Objects2.checkNotNullParameter(function, parameterName);
            return (Context2)function.invoke(input);
         case 13:
            Objects2.checkNotNullParameter(function, parameterName);
            return (ConfirmTransferDataHolder)function.invoke(input);
         case 14:
            Objects2.checkNotNullParameter(function, parameterName);
            return (EnrolmentsDto)function.invoke(input);
         case 15:
            Objects2.checkNotNullParameter(function, parameterName);
            return (ProfileBaseDetailsDto)function.invoke(input);
         case 16:
            Objects2.checkNotNullParameter(function, parameterName);
            return (ProfileDto)function.invoke(input);
         case 17:
            Objects2.checkNotNullParameter(function, parameterName);
            return (ScreenResult)function.invoke(input);
         case 18:
            Objects2.checkNotNullParameter(function, parameterName);
            // Kinds 18, 23 and 24 all expect a FirebaseMessage, and kinds 17 and 19 both expect a
            // ScreenResult.
            return (FirebaseMessage)function.invoke(input);
         case 19:
            Objects2.checkNotNullParameter(function, parameterName);
            return (ScreenResult)function.invoke(input);
         case 20:
            Objects2.checkNotNullParameter(function, parameterName);
            return (String)function.invoke(input);
         case 21:
            Objects2.checkNotNullParameter(function, parameterName);
            return (String)function.invoke(input);
         case 22:
            Objects2.checkNotNullParameter(function, parameterName);
            return (Pair2)function.invoke(input);
         case 23:
            Objects2.checkNotNullParameter(function, parameterName);
            return (FirebaseMessage)function.invoke(input);
         case 24:
            Objects2.checkNotNullParameter(function, parameterName);
            return (FirebaseMessage)function.invoke(input);
         case 25:
            Objects2.checkNotNullParameter(function, parameterName);
            return (Boolean)function.invoke(input);
         case 26:
            Objects2.checkNotNullParameter(function, parameterName);
            return (Failure)function.invoke(input);
         case 27:
            Objects2.checkNotNullParameter(function, parameterName);
            return (Failure)function.invoke(input);
         case 28:
            Objects2.checkNotNullParameter(function, parameterName);
            return (Detail)function.invoke(input);
         // Reached for kind 29 and above and for any negative kind.
         default:
            Objects2.checkNotNullParameter(function, parameterName);
            return (Sentinel)function.invoke(input);
      }
   }
}
