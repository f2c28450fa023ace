package model;

import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.util3.Objects2;

public final class Label {
   public final String text;
   public final PageType kind;

   public Label(String text, PageType kind) {
      super();
      Objects2.checkNotNull(
         text,
         NetProbe.decodeShifted(
            "",
            (short) (MersenneRandom.nextInt() ^ 0xffffd55f)
         )
      );
      this.text = text;
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof Label) {
         Label label = (Label) other;
         String otherText = label.text;
         if (!Objects2.areEqual(this.text, otherText)) {
            return false;
         } else {
            return this.kind == label.kind;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int textHash = this.text.hashCode() * 31;
      int kindHash = this.kind.hashCode();
      return (kindHash & textHash) + (kindHash | textHash);
   }

   @Override
   public final String toString() {
      // the prefix text is decoded at runtime
      int seed = RandomSource2.nextInt();
      short key = (short) (~-22733 & seed | ~seed & ~0x58cc);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         int code = codec.toCode(ch);
         short mask = ShortTable.table[index % ShortTable.table.length];
         int shift = (key & index) + (key | index);
         codes[index] = codec.fromCode(code - (~shift & mask | ~mask & shift));
         // adds one to the index by carry propagation
         int carry = 1;
         while (carry != 0) {
            int sum = index ^ carry;
            carry = (index & carry) << 1;
            index = sum;
         }
      }
      String prefix = new String(codes, 0, index);
      StringBuilder builder = new StringBuilder(prefix).append(this.text);
      int separatorSeed = RandomSource2.nextInt();
      return builder
         .append(
            SignatureUtils.decodeWith(
               "",
               (short) ((separatorSeed | 0xfffff862) & (~separatorSeed | ~-1950)),
               (short) (RandomSource2.nextInt() ^ 0xfffffbc6)
            )
         )
         .append(this.kind)
         .append(
            ByteOps.decodeChars(
               "",
               (short) (MersenneRandom.nextInt() ^ 0xffffad49),
               (short) (MersenneRandom.nextInt() ^ 0xffff8202)
            )
         )
         .toString();
   }
}
