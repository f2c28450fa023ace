/*
 * Action that pairs a config header with a tag computed in the constructor; both fields take part
 * in equals and hashCode. toString renders a decoded prefix, the config, a decoded separator, the
 * tag and a decoded suffix.
 */
package app.passwordreset;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final /* data */ class SessionState extends Action {
   public final BalanceHeader config;
   public final String tag;

   public SessionState(LabeledConfig config) {
      this.config = config;
      int seed = SeedSourceF.nextSeed();
      // The tag key comes from a fresh seed at each construction, and the tag stays fixed
      // afterwards as a final field.
      short key = (short) (~-14122 & seed | ~seed & ~0x3729);
      // decode the tag
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int measured = codec.measure(codePoint);
         short tableKey = ShortTable.table[index % ShortTable.table.length];
         // (key & key) + (key | key) is key + key, so key 4 gives 8.
         int doubled = (key & key) + (key | key);
         // + binds tighter than ^, so this is (tableKey XOR (doubled + index)) + measured; with
         // doubled 8 and index 1, the table entry is XORed with 9.
         codePoints[index] = codec.transform((tableKey ^ (doubled & index) + (doubled | index)) + measured);
         index++;
      }
      this.tag = new String(codePoints, 0, index);
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof SessionState)) {
         return false;
      }
      SessionState that = (SessionState) obj;
      if (!Objects2.equalsSafe(this.config, that.config)) {
         return false;
      }
      if (!Objects2.equalsSafe(this.tag, that.tag)) {
         return false;
      }
      return true;
   }

   public int hashCode() {
      int i = this.config.hashCode();
      // config is dereferenced directly; the result is the config hash times 31 plus the tag hash,
      // so hashes 2 and 5 give 67.
      return (i * 31) + this.tag.hashCode();
   }

   public String toString() {
      short firstKey = (short) (MersenneRandom.nextInt() ^ 0xfffffa07);
      int seed = MersenneRandom.nextInt();
      StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("", firstKey,
            (short) ((seed | 0xffff8a33) & (~seed | ~-30157))))
            .append(this.config).append(NetProbe.decodeString("", (short) (SeedSourceF.nextSeed() ^ 0xfffff576))).append(this.tag);
      short key = (short) (SeedSourceF.nextSeed() ^ 0xffffdf9a);
      // decode the suffix
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int codePoint = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(codePoint);
         int measured = codec.measure(codePoint);
         short tableKey = ShortTable.table[index % ShortTable.table.length];
         // offset is key + index, and the subtracted term is offset XOR tableKey written in its
         // and-or form.
         int offset = (key & index) + (key | index);
         codePoints[index] = codec.transform(measured - (~offset & tableKey | ~tableKey & offset));
         index++;
      }
      return builder.append(new String(codePoints, 0, index)).toString();
   }
}
