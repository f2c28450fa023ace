/*
 * Link is a Node holding a single handle, and equals and hashCode both tolerate a null handle.
 * toString builds a prefix with a character loop, then passes the prefix, the handle and a decoded
 * suffix to StringTables.appendWithSuffix.
 */
package app.savings2;

import annotation.values.AccountRef;
import annotation.values.MapValue;
import app.compose.screens.StringTables;
import app.util3.Codec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;

public final class Link extends Node {
  public final AccountRef handle;

  public Link(MapValue handle) {
    super();
    this.handle = handle;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Link)) return false;
    Link rhs = (Link)other;
    if (!Codec.areEqual(handle, rhs.handle)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null handle hashes to 0 instead of throwing.
    return handle == null ? 0 : handle.hashCode();
  }

  @Override
  public String toString() {
    int seed = PcgRandom.getInt();
    short offset = (short) (~-18147 & seed | ~seed & ~0x46e2);
    int seed1 = PcgRandom.getInt();
    short shiftKey = (short) ((seed1 | 0xffffa1a4) & (~seed1 | ~-24156));
    int[] codes = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.next();
      CharCodec codec = CharCodec.of(ch);
      // Each character index is lowered by offset + index and then raised by shiftKey through the
      // carry loop, which adds without +. For offset 5, index 2 and shiftKey 4, the net change is
      // -3.
      int value = codec.toIndex(ch) - (offset + index);
      int carry = shiftKey;
      while (carry != 0) {
        int sum = value ^ carry;
        carry = (value & carry) << 1;
        value = sum;
      }
      codes[index] = codec.fromIndex(value);
      index++;
    }
    String prefix = new String(codes, 0, index);
    StringBuilder builder = new StringBuilder(prefix);
    AccountRef handle = this.handle;
    short key = (short) (RandomSource2.nextInt() ^ 0xffffe654);
    int seed2 = RandomSource2.nextInt();
    // Both keys for ByteOps.decodeKeyed are a fresh seed XOR a fixed constant. The bit expression
    // on seed2 reduces to seed2 XOR its constant.
    return StringTables.appendWithSuffix(builder, handle, ByteOps.decodeKeyed("", key, (short) ((seed2 | 0xffffef81) & (~seed2 | ~-4223))));
  }
}
