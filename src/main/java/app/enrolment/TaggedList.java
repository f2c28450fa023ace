/*
 * ItemContainer subtype that holds one list, with equality and hash code depending only on that
 * list. toString starts a builder with decoded text, builds a suffix through a keyed character
 * loop, and passes both with the list to StringTables.appendListAndString.
 */
package app.enrolment;

import java.util.List;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class TaggedList extends ItemContainer {
   public final List items;

   public TaggedList(List items) {
      int seed = SeedSourceD.getSeed();
      // items goes through Objects2.checkNotNullParameter, with a name decoded from a SeedSourceD
      // seed, before it is stored.
      Objects2.checkNotNullParameter(items, SignatureUtils.decodeString("", (short) ((seed | 0xffffe067) & (~seed | ~-8089))));
      this.items = items;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof TaggedList)) {
         return false;
      }
      TaggedList other = (TaggedList) o;
      // Two instances match when Objects2.areEqual accepts their lists; no other state takes part.
      if (!Objects2.areEqual(items, other.items)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return items.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("", (short) (SeedSourceD.getSeed() ^ 0xfffffdce),
            (short) (SeedSourceD.getSeed() ^ 0xffffc3bd)));
      List items = this.items;
      int seed = SeedSourceF.getSeed();
      short key = (short) ((seed | 0xffffac2a) & (~seed | ~-21462));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int value = codec.measure(ch);
         // doubles the key through a carry loop
         int doubled = key;
         int addend = key;
         while (addend != 0) {
            int sum = doubled ^ addend;
            addend = (doubled & addend) << 1;
            doubled = sum;
         }
         // Each character becomes its measured value minus (doubled + i). For example, key 3 at
         // index 2 subtracts 8.
         codes[i] = codec.transform(value - ((doubled & i) + (doubled | i)));
         // Adds one to i, which serves both as the write position and as the length later passed
         // to new String.
         int carry = 1;
         while (carry != 0) {
            int sum = i ^ carry;
            carry = (i & carry) << 1;
            i = sum;
         }
      }
      // The builder, the list and the built suffix go to StringTables.appendListAndString, whose
      // result is returned.
      return StringTables.appendListAndString(builder, items, new String(codes, 0, i));
   }
}
