/*
 * Holds three nullable strings as one value, equal only when all three match pairwise under
 * Objects2.equals. toString interleaves decoded labels with the fields in this order: label one,
 * first, label two, second, label three. It then hands the builder, third and a fourth decoded
 * label to b_2.n. Each label has its own key source and its own per-character shift rule, so
 * editing one loop leaves the other labels unaffected.
 */
package app.model46;

import androidx.activity.b_2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class TripleText
{
  public final String first;
  public final String second;
  public final String third;


  public TripleText(String first, String second, String third)
  {
    this.first = first;
    this.second = second;
    this.third = third;
  }


  @Override public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (!(obj instanceof TripleText))
      return false;
    TripleText that = (TripleText) obj;
    if (!Objects2.equals(first, that.first))
      return false;
    if (!Objects2.equals(second, that.second))
      return false;
    if (!Objects2.equals(third, that.third))
      return false;
    return true;
  }


  @Override public int hashCode()
  {
    // Fields are folded in declaration order. With first null, second "a" and third null, the hash
    // goes 0, then 97, then 31*97 = 3007, so reordering the fields would change every hash.
    int x = (first == null) ? 0 : first.hashCode();
    x = 31 * x + ((second == null) ? 0 : second.hashCode());
    x = 31 * x + ((third == null) ? 0 : third.hashCode());
    return x;
  }


  @Override public String toString()
  {
    // decode the first label character by character
    short key = (short) (RandomSource.seed() ^ 0xffffe054);
    String encoded = "";
    int[] codes = new int[encoded.length()];
    CharCursor cursor = new CharCursor(encoded);
    int i = 0;
    while (cursor.hasNext())
    {
      int ch = cursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      codes[i] = codec.fromCode(key + i + code);
      i++;
    }
    String prefix = new String(codes, 0, i);
    StringBuilder sb = new StringBuilder(prefix).append(first);

    // decode the second label character by character
    short secondKey = (short) (SeedSourceD.seed() ^ 0xffffc6fb);
    String secondEncoded = "";
    int[] secondCodes = new int[secondEncoded.length()];
    CharCursor secondCursor = new CharCursor(secondEncoded);
    int j = 0;
    while (secondCursor.hasNext())
    {
      int ch = secondCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      int code = codec.toCode(ch);
      // The second label shifts each code up by twice its key plus the index j.
      secondCodes[j] = codec.fromCode(secondKey + secondKey + j + code);
      j++;
    }
    sb.append(new String(secondCodes, 0, j)).append(second);

    // decode the third label character by character
    short thirdKey = (short) (RandomSource.seed() ^ ~0x1a93);
    short thirdStep = (short) (RandomSource.seed() ^ 0xffffd0bc);
    String thirdEncoded = "";
    int[] thirdCodes = new int[thirdEncoded.length()];
    CharCursor thirdCursor = new CharCursor(thirdEncoded);
    int k = 0;
    while (thirdCursor.hasNext())
    {
      int ch = thirdCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      // This label's shift is the index times thirdStep, XORed with thirdKey; at k = 0 it reduces
      // to thirdKey alone.
      thirdCodes[k] = codec.fromCode(codec.toCode(ch) - ((k * thirdStep) ^ thirdKey));
      k++;
    }
    // No field is appended right after this label; third is only passed to b_2.n below.
    sb.append(new String(thirdCodes, 0, k));

    // decode the suffix character by character
    short suffixKey = (short) (PcgRandom.seed() ^ 0xffff8612);
    short suffixStep = (short) (PcgRandom.seed() ^ ~0x5d81);
    String suffixEncoded = "";
    int[] suffixCodes = new int[suffixEncoded.length()];
    CharCursor suffixCursor = new CharCursor(suffixEncoded);
    int m = 0;
    while (suffixCursor.hasNext())
    {
      int ch = suffixCursor.next();
      CharCodec codec = CharCodec.forChar(ch);
      short mask = ShortTable.values[m % ShortTable.values.length];
      // As in the first loop of ListPair, the mask index wraps modulo the table length. Here the
      // step product and the key are added before the XOR, and the result is subtracted.
      suffixCodes[m] = codec.fromCode(codec.toCode(ch) - (mask ^ (m * suffixStep + suffixKey)));
      m++;
    }
    return b_2.n(sb, third, new String(suffixCodes, 0, m));
  }
}
