/*
 * Value state that holds one source. The field is typed as ComposableFactory, but it is only set
 * from a ContentWrapper. equals compares the source objects with Objects2.areEqual. hashCode casts
 * back to ContentWrapper and hashes its content field. toString joins a prefix built per
 * character, the source, and a suffix from ThreadUtils2.decodeStringTable.
 */
package app.state8;

import app.clause.ComposableFactory;
import app.net3.ContentWrapper;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.ThreadUtils2;
import app.util3.Objects2;

public final class SourceState extends State {
   public final ComposableFactory source;

   /**
    * This is the only constructor and the field is final, so every instance holds a ContentWrapper
    * or null, which is what the cast in hashCode relies on.
    */
   public SourceState(ContentWrapper source) {
      this.source = source;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SourceState)) {
         return false;
      }
      SourceState state = (SourceState) other;
      if (!Objects2.areEqual(source, state.source)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      ComposableFactory source = this.source;
      // A null source hashes to 0. A source whose content is null throws NullPointerException
      // here.
      return source == null ? 0 : ((ContentWrapper) source).content.hashCode();
   }

   @Override
   public final String toString() {
      short mask = (short) (PcgRandom.getInt() ^ 0xffff8365);
      int seed = PcgRandom.getInt();
      // -31822 is the same constant as 0xffff83b2, so step is seed XOR that constant.
      short step = (short) ((seed | 0xffff83b2) & (~seed | ~-31822));
      // decode the obfuscated prefix
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         // Each code is lowered by (i * step) XOR mask, because * binds before ^.
         codes[i] = codec.fromCode(codec.toCode(ch) - (i * step ^ mask));
         // The carry loop adds 1 to i.
         int increment = 1;
         while (increment != 0) {
            int partial = i ^ increment;
            increment = (i & increment) << 1;
            i = partial;
         }
      }
      String prefix = new String(codes, 0, i);
      return new StringBuilder(prefix).append(source)
            .append(ThreadUtils2.decodeStringTable("", (short) (SeedSourceF.nextSeed() ^ 0xffffa4a5), (short) (SeedSourceF.nextSeed() ^ 0xffffa2e9))).toString();
   }
}
