/*
 * Wraps a possibly null AccountRef with equality and hashing that accept null, and renders it
 * between a prefix from LibraryLocator.decryptString and a suffix built per character.
 */
package consent.status;

import annotation.values.AccountRef;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.compose.screens.StringTables;

public final class AccountRefHolder
{
  public final AccountRef item;
  
  public AccountRefHolder(AccountRef paramItem)
  {
    item = paramItem;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof AccountRefHolder))
      return false;
    AccountRefHolder other = (AccountRefHolder)paramObject;
    if (!(t70.k_2.m0(item, other.item)))
      return false;
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    // A null item hashes to 0 instead of throwing.
    return (item == null ? 0 : item.hashCode());
  }
  
  @Override
  public final String toString()
  {
    int key;
    // (~c & k) | (~k & c) is k ^ c, so the key here is the seed XOR 5615 (0x15ef).
    StringBuilder sb = new StringBuilder(LibraryLocator.decryptString("",
        (short)(~5615 & (key = SeedProvider.getSeedInt()) | ~key & 0x15ef)));
    AccountRef current = item;
    // decode the protected string literal
    short mask = (short)(SeedSourceD.next() ^ 0xffff8694);
    int key2 = SeedSourceD.next();
    short step = (short)((key2 | 0xffffe700) & (~key2 | ~-6400));
    int[] out = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext())
    {
      int code = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(code);
      // * binds tighter than ^, so each character subtracts (index * step) XOR mask, where step is
      // the second seed XOR -6400; on the next line, (i & 1) + (i | 1) is i + 1.
      out[index] = codec.transform(codec.measure(code) - (index * step ^ mask));
      index = (index & 1) + (index | 1);
    }
    
    return (StringTables.appendObjectAndString(sb, current, new String(out, 0, index)));
  }
}
