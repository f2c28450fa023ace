/*
 * Converts a GroupHolder, whose single field is a NamedList, to and from the json reader and
 * writer types. Both methods first pass helper-built strings to k_2.v0. The inner list is
 * delegated to ListCodec.INSTANCE wrapped in x_2 with false, then b_2.b, and the read side builds
 * the same wrapper. d also passes one built string to writer.F before the value.
 */
package app.codec15;

import java.util.List;

import app.api.a_2;
import app.api.b_2;
import app.api.l_2;
import app.api.x_2;
import app.coroutine.c_2;
import app.model38.GroupHolder;
import app.model38.NamedList;
import json.d_2;
import json.e_2;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import reflect2.MessageUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import reflect2.TextCipher;
import app.util3.k_2;

public final class WrapperCodec
  implements a_2
{
  public static final WrapperCodec INSTANCE = new WrapperCodec();
  
  /**
   * One entry, built with c_2.m0 rather than n0; index 0 is the inner list.
   */
  public static final List fieldKeys = c_2.m0("");
  
  @Override
  public void d(e_2 writer, l_2 context, Object obj)
  {
    // A non-GroupHolder fails this cast before any output.
    GroupHolder wl = (GroupHolder)obj;
    k_2.v0(writer, AppBootstrap.decodeStringTable("", (short)(RandomSource.nextInt2() ^ 0xFFFFD61B), (short)(RandomSource.nextInt2() ^ 0xFFFF9AD1)));
    k_2.v0(context, ArchiveUtils.decodeString("", (short)(RandomSource.nextInt2() ^ 0xFFFFFE20), (short)(RandomSource.nextInt2() ^ 0xFFFFBE08)));
    k_2.v0(wl, TextCipher.decode("", (short)(RandomSource.nextInt2() ^ 0xFFFFE92C)));
    writer.F(SignatureUtils.decodeString("", (short)(MersenneRandom.nextInt() ^ 0xFFFF90EC)));
    // Must stay identical to the wrapper in case 0 of e so the inner list reads back.
    b_2.b(new x_2(ListCodec.INSTANCE, false)).d(writer, context, wl.inner);
  }
  
  @Override
  public Object e(d_2 reader, l_2 context)
  {
    k_2.v0(reader, FileUtils2.decodeString("", (short)(SeedSourceF.nextValue() ^ 0xFFFFD5FD), (short)(SeedSourceF.nextValue() ^ 0xFFFFE8C0)));
    // Stays null if reader.B never reports index 0.
    NamedList inner = null;
    k_2.v0(context, MessageUtils.decodePadded("", (short)(SlotStore.getIntHashSeed() ^ 0xFFFF9C62)));
    // Repeated index 0 overwrites inner; any other index returns the holder.
    for (;;)
    {
      int idx = reader.B(fieldKeys);
      switch (idx)
      {
      case 0: 
        inner = (NamedList)b_2.b(new x_2(ListCodec.INSTANCE, false)).e(reader, context);
        break;
      default: 
        return new GroupHolder(inner);
      }
    }
  }
}
