/*
 * Provides two charsets built once at class load, a close helper that drops checked failures, and
 * a recursive helper that empties a directory. The static block builds each charset name one
 * character at a time from its own seeds and passes it to Charset.forName, so class loading
 * depends on both names being valid. The directory helper empties subdirectories before deleting
 * them. It reports the first file it cannot delete, or a directory it cannot list, as an
 * IOException whose message ends with that path.
 */
package bo.app;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

/**
 * This class holds various I/O utility methods.
 */
public abstract class p6_2 {
  public static final Charset a;
  public static final Charset b;

  static {
    // Decodes the name of the first charset.
    int seed0 = RandomSource2.nextInt();
    // The key mixes the random value with a fixed mask bitwise and is cut to 16 bits by the short
    // cast, so only its low 16 bits matter.
    short seed1 = (short) (~-20424 & seed0 | ~seed0 & ~0x4fc7);
    int mulSeedRaw = RandomSource2.nextInt();
    short mulSeed = (short) ((mulSeedRaw | 0xffffd036) & (~mulSeedRaw | ~-12234));
    String decoded0 = "";
    int length0 = decoded0.length();
    // Only the first i0 slots, one per value the cursor yielded, are later turned into the name.
    int[] chars0 = new int[length0];
    CharCursor cursor0 = new CharCursor(decoded0);
    int i0 = 0;
    while (cursor0.hasNext()) {
      int codePoint = cursor0.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      int len = codec.measure(codePoint);
      short tableVal = ShortTable.table[i0 % ShortTable.table.length];
      int mixed = i0 * mulSeed;
      int addend = seed1;
      // This loop adds seed1 to i0 * mulSeed without using +. XOR gives the sum without carries,
      // and the AND shifted left gives the carries, repeating until no carry is left. For example,
      // 5 + 3 goes 6 carry 2, then 4 carry 4, then 0 carry 8, then 8.
      while (addend != 0) {
        int carry = mixed ^ addend;
        addend = (mixed & addend) << 1;
        mixed = carry;
      }
      // The form ~m & t | ~t & m is m XOR t, so each output is the measured value minus (index key
      // XOR the table entry at i0 % table length).
      chars0[i0] = codec.transform(len - (~mixed & tableVal | ~tableVal & mixed));
      int one = 1;
      // The same carry loop with 1 as the addend advances i0 by one, so i0 ends equal to the
      // number of values read.
      while (one != 0) {
        int carry = i0 ^ one;
        one = (i0 & one) << 1;
        i0 = carry;
      }
    }
    int totalLength0 = i0;
    String charsetName0 = new String(chars0, 0, totalLength0);
    // Charset.forName throws for an illegal or unsupported name, and here that would escape the
    // static initializer and make the class fail to initialize.
    a = Charset.forName(charsetName0);

    // Decodes the name of the second charset.
    int seed2 = SlotStore.getIntHashSeed();
    // This key is the seed XORed with a fixed mask and then cut to 16 bits.
    short seed4 = (short) (seed2 ^ 0xffff9ee8);
    int seed3 = SlotStore.getIntHashSeed();
    short seed5 = (short) (~-17052 & seed3 | ~seed3 & ~0x429b);
    String decoded1 = "";
    int length1 = decoded1.length();
    int[] chars1 = new int[length1];
    CharCursor cursor1 = new CharCursor(decoded1);
    int i1 = 0;
    while (cursor1.hasNext()) {
      int codePoint = cursor1.nextChar();
      CharCodec codec = CharCodec.forCode(codePoint);
      int len = codec.measure(codePoint);
      int mixed = i1 * seed5;
      // (m | k) & (~m | ~k) is m XOR k, and the loop below then adds the measured value to it with
      // the carry technique.
      int xor1 = (mixed | seed4) & (~mixed | ~seed4);
      while (len != 0) {
        int carry = xor1 ^ len;
        len = (xor1 & len) << 1;
        xor1 = carry;
      }
      chars1[i1] = codec.transform(xor1);
      int one = 1;
      // (x & 1) + (x | 1) equals x + 1, because AND and OR together count every set bit of both
      // operands. For example, i1 = 3 gives 1 + 3 = 4.
      i1 = (i1 & one) + (i1 | one);
    }
    int totalLength1 = i1;
    String charsetName1 = new String(chars1, 0, totalLength1);
    b = Charset.forName(charsetName1);
  }

  /**
   * A null resource is ignored. Unchecked exceptions from close() reach the caller, while checked
   * ones such as IOException are dropped.
   */
  public static void a(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (RuntimeException rethrown) {
        throw rethrown;
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * Deletes the contents of {@code dir}. Throws an IOException if any file could not be deleted, or
   * if {@code dir} is not a readable directory.
   */
  public static void a(File dir) throws IOException {
    File[] files = dir.listFiles();

    // If the call failed due to IO error we need to check for nullity to intercept it and throw
    // an IOException.
    if (files != null) {
      for (File file : files) {
        // Subdirectories are emptied first because File.delete fails on a non-empty directory. dir
        // itself is never deleted, only what it contains.
        if (file.isDirectory()) {
          a(file);
        }
        // The first failed delete ends the walk, and entries already removed stay removed.
        if (!file.delete()) {
          int seed = PcgRandom.getInt();
          short seed0 = (short) ((seed | 0xffffec92) & (~seed | ~-4974));
          String decoded = "";
          int length = decoded.length();
          int[] chars = new int[length];
          CharCursor cursor = new CharCursor(decoded);
          int i = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int len = codec.measure(codePoint);
            // doubled is 2 * seed0 by the AND/OR sum identity, and mixed becomes 3 * seed0. After
            // the index is added, each output is transform(3 * seed0 + i + measured value).
            int doubled = (seed0 & seed0) + (seed0 | seed0);
            int mixed = (doubled & seed0) + (doubled | seed0);
            int against = i;
            while (against != 0) {
              int carry = mixed ^ against;
              against = (mixed & against) << 1;
              mixed = carry;
            }
            int v2 = mixed + len;
            chars[i] = codec.transform(v2);
            int one = 1;
            i = (i & one) + (i | one);
          }
          int totalLength = i;
          String msg = new String(chars, 0, totalLength);
          // The file's path is appended straight after the computed prefix, with no separator
          // added here.
          throw new IOException(new StringBuilder(msg).append(file).toString());
        }
      }
    } else {
      int seed = PcgRandom.getInt();
      short seed0 = (short) (~-3601 & seed | ~seed & ~0xe10);
      String decoded = "";
      int length = decoded.length();
      int[] chars = new int[length];
      CharCursor cursor = new CharCursor(decoded);
      int i = 0;
      while (cursor.hasNext()) {
        int codePoint = cursor.nextChar();
        CharCodec codec = CharCodec.forCode(codePoint);
        int len = codec.measure(codePoint);
        int sm = ShortTable.table.length;
        int m = i % sm;
        short tableVal = ShortTable.table[m];
        int or0 = seed0;
        int and0 = seed0;
        while (and0 != 0) {
          int carry0 = or0 ^ and0;
          and0 = (or0 & and0) << 1;
          or0 = carry0;
        }
        int addRes = or0 + i;
        // The first carry loop adds seed0 to itself, so each output is transform(((2 * seed0 + i)
        // XOR table[i % length]) + measured value).
        int mixed = (tableVal | addRes) & (~tableVal | ~addRes);
        while (len != 0) {
          int carry1 = mixed ^ len;
          len = (mixed & len) << 1;
          mixed = carry1;
        }
        chars[i] = codec.transform(mixed);
        int one = 1;
        i = (i & one) + (i | one);
      }
      int totalLength = i;
      String msg = new String(chars, 0, totalLength);
      // This branch runs when listFiles returned null, and the path of dir itself is appended to
      // the message.
      throw new IOException(new StringBuilder(msg).append(dir).toString());
    }
  }
}
