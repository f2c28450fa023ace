/*
 * Resolver decorator that asks a delegate Resolver about a name and adds one KeyValue entry ahead
 * of the delegate's results. The added entry maps the same name to a decoded prefix followed by
 * the configured suffix. Both constructor arguments go through Objects2.requireNonNull before
 * being stored.
 */
package app.config12;

import java.util.Collection;
import java.util.List;

import app.collections.CollectionHelpers;
import app.coroutine.Lists;
import app.lookup4.KeyValue;
import app.lookup4.Resolver;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class SuffixedSource implements Resolver {
   public final String suffix;
   public final Resolver delegate;

   public SuffixedSource(Resolver delegate, String suffix) {
      short key = (short)(RandomSource.nextInt2() ^ 0xffffe4fd);
      short offset = (short)(RandomSource.nextInt2() ^ 0xffff8c48);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Each code point is lowered by (key + index) plus offset. Key and offset are separate
         // RandomSource draws XORed with constants.
         codes[index] = codec.transform(codec.measure(ch) - (key + index) - offset);
         index++;
      }
      Objects2.requireNonNull(suffix, new String(codes, 0, index));
      int seed = RandomSource.nextInt2();
      Objects2.requireNonNull(delegate, CheckUtils.decodeString("", (short)(~-19880 & seed | ~seed & ~0x4da7)));
      this.suffix = suffix;
      this.delegate = delegate;
   }

   @Override
   public final List resolve(String name) {
      // The delegate is queried first with the unchanged name. Its result is used as is, as the
      // tail of the returned list.
      Collection resolved = this.delegate.resolve(name);
      int seed = SeedProvider.getSeedInt();
      short key = (short)(~789 & seed | ~seed & 0x315);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Each code point is lowered by key XOR index, so the shift varies with position.
         codes[index] = codec.transform(codec.measure(ch) - (key ^ index));
         index++;
      }
      String value = new StringBuilder(new String(codes, 0, index)).append(this.suffix).toString();
      // The one-element list holding the new KeyValue is passed to CollectionHelpers.concat first,
      // ahead of the delegate's entries.
      return CollectionHelpers.concat((Iterable)Lists.listOf(new KeyValue(name, value)), resolved);
   }
}
