/*
 * Maps data objects into model values for contact channels and action states. toChannelModel turns
 * a kind's ordinal into a ContactChannel and copies value and label into a Descriptor.
 * toActionState checks its input for null under a decoded name and picks a State by the input's
 * runtime class. Both construct y_2 with 12 and throw it for inputs they do not map.
 */
package app.mapping12;

import androidx.fragment.app.y_2;

import app.dispatch10.MemberRef;
import app.model19.ContactChannel;
import app.model19.ContactLookupRequest;
import app.model19.Descriptor;
import app.model19.ErrorRequest;
import app.model19.LoadingRequest;
import app.model19.ReadyRequest;
import app.model19.UnknownRequest;
import app.model19.ValueRequest;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;
import app.value3.ErrorState;
import app.value3.IntValue;
import app.value3.LoadingState;
import app.value3.ReadyState;
import app.value3.State;

public final class ChannelMapper {
   public static Descriptor toChannelModel(MemberRef dto) {
      ContactChannel var1;
      // Uses the ordinal, so the mapping follows the declaration order of dto.kind's type: 0 is
      // Email, 1 is Phone and 2 is Voice.
      switch (dto.kind.ordinal()) {
         case 0:
            var1 = ContactChannel.Email;
            break;
         case 1:
            var1 = ContactChannel.Phone;
            break;
         case 2:
            var1 = ContactChannel.Voice;
            break;
         default:
            throw new y_2(12);
      }

      return new Descriptor(var1, dto.value, dto.label);
   }

   public static State toActionState(ContactLookupRequest entity) {
      // The key is the random value XOR 0xffff80a1, cut to 16 bits.
      short key = (short)(MersenneRandom.nextInt() ^ 0xffff80a1);
      int[] codes = new int["conclr".length()];
      CharCursor cursor = new CharCursor("conclr");
      int index = 0;
      // Decodes the parameter name used in the null check.
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.codeOf(ch);
         // The carry loop adds index, so each code point is reduced by 3 * key + index.
         int offset = key + key + key;
         int carry = index;
         while (carry != 0) {
            int sum = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = sum;
         }
         codes[index] = codec.charOf(code - offset);
         int increment = 1;
         while (increment != 0) {
            int sum = index ^ increment;
            increment = (index & increment) << 1;
            index = sum;
         }
      }
      Objects2.checkNotNullParameter(entity, new String(codes, 0, index));
      // The checks run in order, and the first matching class wins.
      if (entity instanceof LoadingRequest) {
         return LoadingState.INSTANCE;
      } else if (entity instanceof ReadyRequest) {
         return ReadyState.INSTANCE;
      } else if (entity instanceof ValueRequest) {
         return new IntValue(((ValueRequest)entity).value);
      } else if (entity instanceof ErrorRequest) {
         return ErrorState.INSTANCE;
      } else if (entity instanceof UnknownRequest) {
         // UnknownRequest also maps to ReadyState, the same singleton that ReadyRequest gets.
         return ReadyState.INSTANCE;
      } else {
         throw new y_2(12);
      }
   }
}
