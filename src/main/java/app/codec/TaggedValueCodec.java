/*
 * Serializes and deserializes a LabeledFlag: d passes each decoded name to app.flow17.F before
 * writing label with b_2.a and flag with b_2.h, while e reads fields by index from app.state11.B
 * until another index ends the object.
 */
package app.codec;

import java.util.List;

import app.model46.LabeledFlag;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.coroutine.c_2;
import json.d_2;
import json.e_2;
import app.util3.k_2;

public final class TaggedValueCodec implements a_2 {
   public static final TaggedValueCodec INSTANCE = new TaggedValueCodec();
   public static final List FIELD_NAMES = c_2.n0(new String[]{"", ""});

   @Override
   public void d(e_2 w, l_2 ctx, Object obj) {
      LabeledFlag value = (LabeledFlag)obj;
      int v1 = SeedProvider.getSeedInt();
      // 19852 is 0x4d8c, so the first key expression reduces to v1 ^ 0x4d8c.
      app.flow17.F(ByteStreams.decodeStringWithKey("", (short)(~19852 & v1 | ~v1 & 0x4d8c), (short)(SeedProvider.getSeedInt() ^ 0x7afb)));
      b_2.a.d(w, ctx, value.label);
      // the second field name is stored encoded and rebuilt character by character
      int k = MersenneRandom.nextInt();
      // ~-22245 is 22244, i.e. 0x56e4, so mul is ~(k ^ 0x56e4) cut to a short.
      short mul = (short)(~-22245 & k | ~k & ~0x56e4);
      int[] codes = new int["".length()];
      CharCursor cc = new CharCursor("");
      int i = 0;

      while (cc.hasNext()) {
         int ch = cc.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int pos = codec.measure(ch);
         // The offset grows with position: index 0 subtracts mul, index 2 subtracts mul + 2.
         codes[i] = codec.transform(pos - (mul + i));
         i++;
      }

      app.flow17.F(new String(codes, 0, i));
      b_2.h.d(w, ctx, value.flag);
   }

   @Override
   public Object e(d_2 r, l_2 ctx) {
      String labelText = null;
      Boolean boolMaybe = null;

      while(true) {
         int idx = app.state11.B(FIELD_NAMES);
         if (idx != 0) {
            switch(idx) {
            case 1:
               boolMaybe = (Boolean)b_2.h.e(r, ctx);
               break;
            default:
               // boolMaybe is still null here if index 1 never came, and LabeledFlag receives it
               // as is.
               k_2.s0(labelText);
               return new LabeledFlag(labelText, boolMaybe);
            }
         } else {
            labelText = (String)b_2.a.e(r, ctx);
         }
      }
   }
}
