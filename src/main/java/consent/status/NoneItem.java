/*
 * Stateless singleton record whose instances are all equal, with a fixed hash and a text form
 * rebuilt on each call from two RandomSource seeds.
 */
package consent.status;

import app.core3.AbstractRecord;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

public final class NoneItem extends AbstractRecord
{
  public static final NoneItem INSTANCE;
  
  public NoneItem()
  {
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof NoneItem))
      return false;
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    return -66756731;
  }
  
  @Override
  public final String toString()
  {
    // decode the protected string literal
    int key = RandomSource.nextInt2();
    // (c & k) | (~k & ~c) is ~(k ^ c), so mask is the seed XOR -13990, and step below is the
    // second seed XOR -18889.
    short mask = (short)(~-13990 & key | ~key & ~0x36a5);
    int key2 = RandomSource.nextInt2();
    short step = (short)((key2 | 0xffffb637) & (~key2 | ~-18889));
    int[] out = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext())
    {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      // (m & i) + (m | i) is m + i, so each character subtracts mask, its index and step.
      out[index] = codec.transform(codec.measure(code) - ((mask & index) + (mask | index)) - step);
      index = (index & 1) + (index | 1);
    }
    
    return (new String(out, 0, index));
  }
  
  static
  {
    INSTANCE = new NoneItem();
  }
}
