/*
 * Immutable triple of a label string, a suffix string and a Flavor, with equality over all three
 * fields. equals compares the two strings through Objects2.equalNullable and the kind with ==.
 * toString interleaves decoded separators with the label, suffix and kind in that order. It draws
 * keys from MersenneRandom and SlotStore and takes the closing text from
 * IntegrityChecker.decodeString.
 */
package app.values;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class LabeledRef {
   public final String label;
   public final String suffix;
   public final Flavor kind;

   public LabeledRef(String label, String suffix, Flavor kind) {
      this.label = label;
      this.suffix = suffix;
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LabeledRef)) {
         return false;
      } else {
         LabeledRef other = (LabeledRef)o;
         if (!Objects2.equalNullable(this.label, other.label)) {
            return false;
         } else if (!Objects2.equalNullable(this.suffix, other.suffix)) {
            return false;
         } else {
            // Kind is compared by reference with ==.
            return this.kind == other.kind;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The label hash is scaled by 31 and passed with the suffix and 31 to
      // StringTables.combineHash.
      int v1 = StringTables.combineHash(this.suffix, this.label.hashCode() * 31, 31);
      int v2 = this.kind.hashCode();
      // (a & b) + (a | b) equals a + b in int arithmetic, so the result is the kind hash plus the
      // string hash; 6 and 3 give 2 + 7 = 9.
      return (v2 & v1) + (v2 | v1);
   }

   @Override
   public final String toString() {
      short firstKey = (short)(MersenneRandom.nextInt() ^ -12260);
      // Decode each separator one code point at a time
      int[] firstChars = new int["".length()];
      CharCursor firstCursor = new CharCursor("");
      int firstIndex = 0;
      while (firstCursor.hasNext()) {
         int codePoint = firstCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // The first separator adds the key XORed with the position to each code point.
         firstChars[firstIndex] = codec.encode((firstKey ^ firstIndex) + codec.decode(codePoint));
         firstIndex++;
      }
      StringBuilder builder = new StringBuilder(new String(firstChars, 0, firstIndex)).append(this.label);
      short secondKey = (short)(MersenneRandom.nextInt() ^ -7644);
      int[] secondChars = new int["".length()];
      CharCursor secondCursor = new CharCursor("");
      int secondIndex = 0;
      while (secondCursor.hasNext()) {
         int codePoint = secondCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // The second separator adds the key plus the position, so key 3 at index 2 adds 5.
         secondChars[secondIndex] = codec.encode(secondKey + secondIndex + codec.decode(codePoint));
         secondIndex++;
      }
      builder = builder.append(new String(secondChars, 0, secondIndex)).append(this.suffix);
      short thirdKey = (short)(SlotStore.getIntHashSeed() ^ -31591);
      int[] thirdChars = new int["".length()];
      CharCursor thirdCursor = new CharCursor("");
      int thirdIndex = 0;
      while (thirdCursor.hasNext()) {
         int codePoint = thirdCursor.next();
         CharCodec codec = CharCodec.forCodePoint(codePoint);
         // The third separator adds twice the key plus the position; key 5 at index 2 adds 12.
         int shift = thirdKey * 2 + thirdIndex;
         thirdChars[thirdIndex] = codec.encode(shift + codec.decode(codePoint));
         thirdIndex++;
      }
      builder = builder.append(new String(thirdChars, 0, thirdIndex)).append(this.kind);
      int seedA = SlotStore.getIntHashSeed();
      int seedB = SlotStore.getIntHashSeed();
      // The closing text follows the kind and is decoded with two keys taken from separate
      // SlotStore reads.
      return builder.append(IntegrityChecker.decodeString("", (short)(seedA ^ -31086), (short)(seedB ^ -19539))).toString();
   }
}
