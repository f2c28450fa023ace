/*
 * Holds one entry's key, a fixed-size array of long values and the directory its files sit in.
 * a(int) names a file in that directory as key, computed part and index. b(int) names one as key,
 * another computed part, index and a computed tail. b(String[]) fills the long array from text,
 * a() writes it out as space-prefixed numbers, and a(String[]) raises the error for every failure
 * of b(String[]).
 */
package bo.app;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

public final class u0_2 {
  public final String a;

  public final long[] b;
  public final int f;
  public final File g;

  public boolean c;

  public o0_2.c_2 d;

  public long e;

  public u0_2(String key, int valueCount, File directory) {
    this.a = key;
    this.f = valueCount;
    this.g = directory;
    b = new long[valueCount];
  }

  public File a(int i) {
    File parent = g;
    String baseName = a;
    StringBuilder sb = new StringBuilder();
    sb.append(baseName);
    int val = SeedSourceD.nextSeed();
    int val2 = ~-11080 & val | ~val & ~0x2b47;
    String encoded = "";
    short key3 = (short) val2;
    int len = encoded.length();
    int[] codePoints = new int[len];
    CharCursor cursor = new CharCursor(encoded);
    int idx = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      int cp = codec.measure(codePoint);
      // Each suffix character is transform((key3 XOR idx) + measured value), since ~k & i | k & ~i
      // is XOR.
      codePoints[idx] = codec.transform((~(int)key3 & idx | (int)key3 & ~idx) + cp);
      idx = (idx & 1) + (idx | 1);
    }
    int totalLen = idx;
    String suffix = new String(codePoints, 0, totalLen);
    sb.append(suffix);
    sb.append(i);
    String childName = sb.toString();
    return new File(parent, childName);
  }

  /**
   * This method always throws and never returns normally. The return type lets callers write throw
   * a(strings), so the compiler treats those paths as ended.
   */
  public IOException a(String[] strings) throws IOException {
    int seed = SlotStore.getIntHashSeed();
    int val2 = ~-5558 & seed | ~seed & ~0x15b5;
    String encoded = "";
    short key5 = (short) val2;
    String message = ByteStreams.decodeString(encoded, key5);
    StringBuilder sb = new StringBuilder(message);
    sb.append(Arrays.toString(strings));
    String result = sb.toString();
    throw new IOException(result);
  }

  public String a() {
    StringBuilder sb = new StringBuilder();
    long[] array = b;
    int len = array.length;
    int i = 0;
    while (i < len) {
      long value = array[i];
      // A space comes before every value, including the first. For example, b = {3, 10} gives " 3
      // 10", and an empty array gives an empty string.
      sb.append(' ');
      sb.append(value);
      i = (i & 1) + (i | 1);
    }
    return sb.toString();
  }

  public File b(int i) {
    File parent = g;
    String baseName = a;
    final int seed = SeedSourceD.nextSeed();
    String obf3 = LibraryLocator.decryptString("", (short) (~-14551 & seed | ~seed & ~0x38d6));
    String localBase = baseName + obf3 + i;
    String tail = IntegrityChecker.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffc89e),
        (short) (MersenneRandom.nextInt() ^ 0xffffed3f));
    String suffix = localBase + tail;
    return new File(parent, suffix);
  }

  public void b(String[] strings) throws IOException {
    int len0 = strings.length;
    int expected = f;
    // Checking the count first keeps the parse loop from running past the array or leaving
    // trailing slots unset.
    if (len0 != expected) {
      throw a(strings);
    }

    int i = 0;
    try {
      while (i < strings.length) {
        String str = strings[i];
        long parsed = Long.parseLong(str);
        b[i] = parsed;
        i = (i & 1) + (i | 1);
      }
    } catch (NumberFormatException e) {
      // Values parsed before the bad entry are already stored in b, so a failure can leave the
      // array partly updated.
      throw a(strings);
    }
  }
}
