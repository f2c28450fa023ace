/*
 * Joins up to three strings. Each one is null-checked and passed through StringUtils2.trim, and
 * those left with zero length are dropped before the rest are joined with a decoded separator.
 * Each null-check label and the separator are built by their own per-character loop, keyed by a
 * fresh random draw.
 */
package app.text6;

import app.collections.CollectionHelpers;
import app.coroutine.Lists;
import app.text3.StringUtils2;
import app.util3.Objects2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import codec.StringDecoder;

import java.util.ArrayList;

public final class TextJoiner implements JoinerContract {
   @Override
   public final String join(String first, String second, String third) {
      int seed = MersenneRandom.nextInt();
      int seed1 = MersenneRandom.nextInt();
      // The label for first uses two keys, each the complement of a seed XOR its constant.
      Objects2.checkNotNullParameter(first, StringDecoder.decodeString("", (short)(~-11791 & seed | ~seed & ~0x2e0e), (short)(~-4687 & seed1 | ~seed1 & ~0x124e)));
      int seed2 = SeedSourceD.nextSeed();
      // seed2 XOR the constant, since both constants have the same bits.
      short key = (short)((seed2 | 0xffff83c6) & (~seed2 | ~-31802));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;

      // Decode the labels for the parameter null checks.
      while(cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         // Each code is measured minus (3 * key + index).
         codes[index] = codec.transform(codec.measure(code) - (key + key + key + index));
         index = (index & 1) + (index | 1);
      }

      Objects2.checkNotNullParameter(second, new String(codes, 0, index));
      short key1 = (short)(SeedSourceF.nextSeed() ^ 0xfffff977);
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;

      while(cursor1.hasNext()) {
         int code = cursor1.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         // (a | b) & (~a | ~b) is a ^ b, so this subtracts key1 XOR index1: a key1 of 6 and an
         // index1 of 3 give 5.
         codes1[index1] = codec.transform(codec.measure(code) - ((key1 | index1) & (~key1 | ~index1)));
         index1 = (index1 & 1) + (index1 | 1);
      }

      Objects2.checkNotNullParameter(third, new String(codes1, 0, index1));
      Iterable parts = (Iterable)Lists.listOf(new String[]{StringUtils2.trim(first).toString(), StringUtils2.trim(second).toString(), StringUtils2.trim(third).toString()});
      ArrayList nonEmpty = new ArrayList<>();
      // Keeps the order and drops only zero-length parts: trimmed values "a", "" and "b" leave [a,
      // b].
      for (Object part : parts) {
         if (((String)part).length() > 0) {
            nonEmpty.add(part);
         }
      }

      // Decode the separator placed between the parts.
      short key2 = (short)(RandomSource.nextInt2() ^ 0xfffff91c);
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int index2 = 0;

      while(cursor2.hasNext()) {
         int code = cursor2.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int measured = codec.measure(code);
         int mask = key2 ^ index2;
         // Adds mask to the code, since (m & c) + (m | c) equals m + c.
         codes2[index2] = codec.transform((mask & measured) + (mask | measured));
         index2++;
      }

      return CollectionHelpers.joinToString(nonEmpty, new String(codes2, 0, index2), null, null, null, 62);
   }
}
