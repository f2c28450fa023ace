/*
 * Holds an item's label, subtitle, kind and status, passing the status up to ItemBase as its
 * config and giving value-based equality, hashing and a text form. The constructor builds a
 * message character by character and hands it with the label to k_2.v0 before any field is set.
 * equals and hashCode both cover all four fields, and toString joins the fields with separators
 * that are each rebuilt at call time from seeds and codec calls.
 */
package app.items5;

import app.key.Duration;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.util3.k_2;

public final class ComposedItem extends ItemBase
{
  public final String label;
  public final String subtitle;
  public final ItemKind kind;
  public final Duration status;

  public ComposedItem(String paramId, String paramDescription, ItemKind paramType, Duration paramStatus)
  {
    super(paramStatus);
    // decode the protected message for the null check
    short mask = (short)(RandomSource.nextInt2() ^ 0xffff9281);
    int key = RandomSource.nextInt2();
    short step = (short)((key | 0xffff8f6b) & (~key | ~-28821));
    int[] out = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext())
    {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.measure(code);
      // The table entry repeats every ShortTable.table.length characters because of the modulo.
      short tableValue = ShortTable.table[index % ShortTable.table.length];
      int shift = index * step;
      // This loop adds carry into shift without the + operator: XOR gives the sum without carries,
      // and AND shifted left gives the carries, repeated until none remain; for 3 and 5 it goes to
      // 6 with carry 2, then 4 with 4, then 0 with 8, and ends at 8.
      int carry = mask;
      while (carry != 0)
      {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      // (a | b) & (~a | ~b) equals a ^ b, so each character is the measured value minus (table
      // entry XOR (index times step plus mask)), passed through the same codec's transform.
      out[index] = codec.transform(value - ((tableValue | shift) & (~tableValue | ~shift)));
      index++;
    }
    k_2.v0(paramId, new String(out, 0, index));
    label = paramId;
    subtitle = paramDescription;
    kind = paramType;
    status = paramStatus;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof ComposedItem))
      return false;
    ComposedItem other = (ComposedItem)paramObject;
    String otherLabel = other.label;
    if (!(k_2.m0(label, otherLabel)))
      return false;
    if (!(k_2.m0(subtitle, other.subtitle)))
      return false;
    // kind is compared by identity, so two items with a null kind match on this field.
    if (kind != other.kind)
      return false;
    if (!(k_2.m0(status, other.status)))
      return false;
    return true;
  }

  @Override
  public final int hashCode()
  {
    // label and status are dereferenced directly, so a null in either throws NullPointerException,
    // while a null kind hashes as 0, as it does for EMPTY.
    int labelHash = label.hashCode() * 31;
    int mixed = StringTables.hashMixString(subtitle, labelHash, 31);
    ItemKind currentKind = kind;
    int kindHash;
    if (currentKind == null)
      kindHash = 0;
    else
      kindHash = currentKind.hashCode();
    // (a & b) + (a | b) equals a + b, so the result is (mixed + kindHash) * 31 plus
    // status.hashCode(), added by the carry loop below and wrapping on int overflow.
    int carry = ((mixed & kindHash) + (mixed | kindHash)) * 31;
    int hash = status.hashCode();
    while (carry != 0)
    {
      int sum = hash ^ carry;
      carry = (hash & carry) << 1;
      hash = sum;
    }
    return hash;
  }

  @Override
  public final String toString()
  {
    // decode the protected string literals placed around each field
    int key1 = SlotStore.getIntHashSeed();
    short mask1 = (short)(~-32600 & key1 | ~key1 & ~0x7f57);
    int key2 = SlotStore.getIntHashSeed();
    short step1 = (short)(~-31190 & key2 | ~key2 & ~0x79d5);
    int[] out1 = new int["".length()];
    CharCursor cursor1 = new CharCursor("");
    int index1 = 0;
    while (cursor1.hasNext())
    {
      int code = cursor1.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.measure(code);
      int offset = index1 * step1;
      out1[index1] = codec.transform(((offset | mask1) & (~offset | ~mask1)) + value);
      // (i & 1) + (i | 1) equals i + 1, so this is a plain increment; each character gets
      // codec.measure plus (index times step1 XOR mask1).
      index1 = (index1 & 1) + (index1 | 1);
    }
    String prefix = new String(out1, 0, index1);
    StringBuilder sb1 = new StringBuilder(prefix).append(label);

    short mask2 = (short)(PcgRandom.getInt() ^ 0xffffb54c);
    int[] out2 = new int["".length()];
    CharCursor cursor2 = new CharCursor("");
    int index2 = 0;
    while (cursor2.hasNext())
    {
      int code = cursor2.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      // (m & m) + (m | m) is 2m, so each character adds three times mask2 plus its index.
      out2[index2] = codec.transform((mask2 & mask2) + (mask2 | mask2) + mask2 + index2 + codec.measure(code));
      index2++;
    }
    StringBuilder sb2 = sb1.append(new String(out2, 0, index2)).append(subtitle);

    int key3 = SlotStore.getIntHashSeed();
    short mask3 = (short)(~-31290 & key3 | ~key3 & ~0x7a39);
    int[] out3 = new int["".length()];
    CharCursor cursor3 = new CharCursor("");
    int index3 = 0;
    while (cursor3.hasNext())
    {
      int code = cursor3.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.measure(code);
      short tableValue = ShortTable.table[index3 % ShortTable.table.length];
      int doubled = mask3;
      int carry = mask3;
      while (carry != 0)
      {
        int sum = doubled ^ carry;
        carry = (doubled & carry) << 1;
        doubled = sum;
      }
      // + binds tighter than ^, so this is the table entry XOR (2 * mask3 + index3); the loop
      // below then adds the measured value.
      int total = tableValue ^ doubled + index3;
      while (value != 0)
      {
        int sum = total ^ value;
        value = (total & value) << 1;
        total = sum;
      }
      out3[index3] = codec.transform(total);
      int one = 1;
      while (one != 0)
      {
        int sum = index3 ^ one;
        one = (index3 & one) << 1;
        index3 = sum;
      }
    }
    StringBuilder sb3 = sb2.append(new String(out3, 0, index3)).append(kind);

    // The separator before status comes from ArchiveUtils.decodeString, with two shorts built from
    // separate MersenneRandom draws.
    int key4 = MersenneRandom.nextInt();
    int key5 = MersenneRandom.nextInt();
    StringBuilder sb4 = sb3.append(ArchiveUtils.decodeString("",
        (short)(~-15218 & key4 | ~key4 & ~0x3b71), (short)((key5 | 0xffffadc7) & (~key5 | ~-21049)))).append(status);

    short mask5 = (short)(MersenneRandom.nextInt() ^ 0xffff836f);
    int[] out5 = new int["".length()];
    CharCursor cursor5 = new CharCursor("");
    int index5 = 0;
    while (cursor5.hasNext())
    {
      int code = cursor5.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      // Each trailing character subtracts twice mask5 plus its index from the measured value.
      out5[index5] = codec.transform(codec.measure(code) - (mask5 + mask5 + index5));
      int one = 1;
      while (one != 0)
      {
        int sum = index5 ^ one;
        one = (index5 & one) << 1;
        index5 = sum;
      }
    }
    return (sb4.append(new String(out5, 0, index5)).toString());
  }
}
