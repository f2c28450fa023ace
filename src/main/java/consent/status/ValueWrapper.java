/*
 * Wraps a possibly null AccountRef with equality and hashing that accept null, rendering it
 * between two strings that CheckUtils and ReflectiveUtils build from SeedSourceF seeds.
 */
package consent.status;

import annotation.values.AccountRef;
import app.reflect2.CheckUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceF;
import app.compose.screens.StringTables;

public final class ValueWrapper extends ValueBase
{
  public final AccountRef item;
  
  public ValueWrapper(AccountRef paramItem)
  {
    item = paramItem;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof ValueWrapper))
      return false;
    ValueWrapper other = (ValueWrapper)paramObject;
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
    // (c & k) | (~k & ~c) with c = 10083 equals k ^ -10084, so the first key is the seed XOR
    // -10084.
    return StringTables.appendObjectAndString(new StringBuilder(CheckUtils.decodeString("",
        (short)(~-10084 & (key = SeedSourceF.next()) | ~key & ~0x2763))), item,
        ReflectiveUtils.decodeString("", (short)(SeedSourceF.next() ^ 0xffff9fbf)));
  }
}
