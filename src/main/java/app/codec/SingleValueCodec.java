/*
 * Serializes and deserializes a TextValue: d passes a rebuilt name to app.flow17.F, then writes
 * value.text with b_2.e, while e takes field indices from app.state11.B, reads text on index 0 and
 * returns on any other.
 */
package app.codec;

import java.util.List;

import app.model46.TextValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.coroutine.c_2;
import json.d_2;
import json.e_2;

public final class SingleValueCodec implements a_2 {
   public static final SingleValueCodec INSTANCE = new SingleValueCodec();
   public static final List FIELD_NAMES = c_2.m0("");

   @Override
   public void d(e_2 w, l_2 ctx, Object obj) {
      TextValue value = (TextValue)obj;

      // the field name is stored encoded and rebuilt character by character
      int index = 0;
      short k = (short)(RandomSource.nextInt2() ^ 0xffffa884);
      CharCursor cc = new CharCursor("");

      int[] codes;
      for(codes = new int["".length()]; cc.hasNext(); ++index) {
         int ch = cc.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int pos = codec.measure(ch);
         short rand = ShortTable.TABLE[index % ShortTable.TABLE.length];
         int key = k + k + index;
         // (rand | key) & (~rand | ~key) equals rand ^ key; with rand 5 and key 3 it gives 7 & ~1
         // = 6, and key is k + k + index, so it shifts per position.
         codes[index] = codec.transform(pos + ((rand | key) & (~rand | ~key)));
      }

      app.flow17.F(new String(codes, 0, index));

      b_2.e.d(w, ctx, value.text);
   }

   @Override
   public Object e(d_2 r, l_2 ctx) {
      // If index 0 never arrives before another index, textText stays null and the TextValue is
      // built with null.
      String textText = null;

      while(true) {
         switch(app.state11.B(FIELD_NAMES)) {
         case 0:
            textText = (String)b_2.e.e(r, ctx);
            break;
         default:
            return new TextValue(textText);
         }
      }
   }
}
