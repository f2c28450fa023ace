/*
 * Wraps a PendingRequest that serves both as this item's binding and as the ItemBase config, with
 * equality and hashing based only on that binding and a text form that puts the binding between
 * two built strings.
 */
package app.items5;

import app.key.PendingRequest;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceF;
import app.util3.k_2;

public final class DetailedItem extends ItemBase
{
  public final PendingRequest binding;
  
  public DetailedItem(PendingRequest paramCardBinding)
  {
    super( paramCardBinding );
    binding = paramCardBinding;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof DetailedItem))
      return false;
    DetailedItem other = (DetailedItem)paramObject;
    if (!(k_2.m0(binding, other.binding)))
      return false;
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    // A null binding throws NullPointerException here.
    return binding.hashCode();
  }
  
  @Override
  public final String toString()
  {
    StringBuilder sb = new StringBuilder(NetProbe.decodeText("",
        (short)(SeedSourceF.next() ^ 0xffffd7c4))).append(binding);
    
    // decode the protected string literal
    short mask = (short)(MersenneRandom.nextInt() ^ 0xffffae10);
    int[] out = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext())
    {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.measure(code);
      int shift = mask;
      // The carry loop computes mask + index, and (a & b) + (a | b) is a + b, so each character is
      // its measured value plus mask plus its index; the loop after it adds 1 to index in the same
      // way.
      int carry = index;
      while (carry != 0)
      {
        int sum = shift ^ carry;
        carry = (shift & carry) << 1;
        shift = sum;
      }
      
      out[index] = codec.transform((shift & value) + (shift | value));
      int one = 1;
      while (one != 0)
      {
        int sum = index ^ one;
        one = (index & one) << 1;
        index = sum;
      }
    }
    
    return (sb.append(new String(out, 0, index)).toString());
  }
}
