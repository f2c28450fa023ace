/*
 * Stateless singleton record whose instances are all equal, with a fixed hash and a text form
 * built character by character from a RandomSource seed.
 */
package consent.status;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

public final class DefaultItem extends AbstractItem
{
  public static final DefaultItem INSTANCE;
  
  public DefaultItem()
  {
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof DefaultItem))
      return false;
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    // A constant hash keeps hashCode consistent with equals, which accepts any DefaultItem.
    return 1347674745;
  }
  
  @Override
  public final String toString()
  {
    // decode the protected string literal
    short mask = (short)(RandomSource.nextInt2() ^ 0xffffa124);
    int[] out = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext())
    {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      int value = codec.measure(code);
      // The first carry loop doubles mask and the second adds the measured value, so each
      // character is the measure plus twice mask plus its index; the index step is i + 1, written
      // as (i & 1) + (i | 1).
      int doubled = mask;
      int carry = mask;
      while (carry != 0)
      {
        int sum = doubled ^ carry;
        carry = (doubled & carry) << 1;
        doubled = sum;
      }
      
      int total = doubled + index;
      while (value != 0)
      {
        int sum = total ^ value;
        value = (total & value) << 1;
        total = sum;
      }
      
      out[index] = codec.transform(total);
      index = (index & 1) + (index | 1);
    }
    
    return (new String(out, 0, index));
  }
  
  static
  {
    INSTANCE = new DefaultItem();
  }
}
