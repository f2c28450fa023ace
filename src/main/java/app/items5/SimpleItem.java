/*
 * Wraps a ValueHolder, which is also passed up as the ItemBase config, with equality on the whole
 * holder and a text form of it between two built strings.
 */
package app.items5;

import app.key.ValueHolder;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.util3.k_2;

public final class SimpleItem extends ItemBase
{
  public final ValueHolder source;
  
  public SimpleItem(ValueHolder paramFakeCardWrapper)
  {
    super( paramFakeCardWrapper );
    source = paramFakeCardWrapper;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if (!(paramObject instanceof SimpleItem))
      return false;
    SimpleItem other = (SimpleItem)paramObject;
    if (!(k_2.m0(source, other.source)))
      return false;
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    // Only the holder's value field feeds the hash; a null source or a null value throws
    // NullPointerException.
    return source.value.hashCode();
  }
  
  @Override
  public final String toString()
  {
    int key;
    // The first key is PcgRandom.getInt() XOR -30916, since (k | c) & (~k | ~c) equals k ^ c and
    // 0xffff873c is -30916.
    return new StringBuilder(LibraryLocator.decryptString("",
        (short)(((key = PcgRandom.getInt()) | 0xffff873c) & (~key | ~-30916)))).append(source)
        .append(IntegrityChecker.decodeString("", (short)(SeedProvider.getSeedInt() ^ 0x77fe),
            (short)(SeedProvider.getSeedInt() ^ 0x1c7e))).toString();
  }
}
