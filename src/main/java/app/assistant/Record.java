/*
 * Immutable pair of a non-null key string and a Session. Equality and hashing are defined over
 * both fields, and toString wraps them in decoded labels.
 */
package app.assistant;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;

import app.util3.Objects2;

public final class Record {
   public final String key;
   public final Session session;

   public Record(String key, Session session) {
      // The null-check message is decoded with two keys, each a generated int XOR-ed with a fixed
      // constant; the offset for each character is key1 plus its index, subtracted, plus key2.
      short key1 = (short) (RandomSource2.nextInt() ^ -9506);
      short key2 = (short) (RandomSource2.nextInt() ^ -4919);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         codes[length] = codec.encode(codec.decode(ch) - (key1 + length) + key2);
         length++;
      }
      Objects2.checkNotNull(key, new String(codes, 0, length));
      this.key = key;
      this.session = session;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Record)) {
         return false;
      } else {
         Record other = (Record)o;
         // Both fields must match, compared through Objects2.areEqual; a different class or null
         // returns false before any cast.
         if (!Objects2.areEqual(this.key, other.key)) {
            return false;
         } else {
            if (!Objects2.areEqual(this.session, other.session)) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      // Uses the usual 31 multiplier and needs a non-null session, since hashCode is called on it
      // directly; for example, a key hash of 2 and a session hash of 5 give 2*31+5 = 67.
      return this.key.hashCode() * 31 + this.session.hashCode();
   }

   public String toString() {
      // Three decoded literals frame the fields: a prefix before key, a separator between key and
      // session, and a suffix. Each decoder gets keys made by XOR-ing a generated int with a
      // constant.
      short key1 = (short) (PcgRandom.getInt() ^ -32713);
      short key2 = (short) (PcgRandom.getInt() ^ 0xffff9e75);
      String prefix = ByteOps.decodeChars("", key1, key2);
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(this.key);
      int seed = SeedProvider.getSeedInt();
      int seed1 = SeedProvider.getSeedInt();
      String separator = ByteStreams.decodeStringWithKey("", (short) (seed ^ 3662), (short) (seed1 ^ 24272));
      builder.append(separator).append(this.session);
      short key3 = (short) (SeedProvider.getSeedInt() ^ 32719);
      String suffix = AppBootstrap.decodeShiftedString("", key3);
      builder.append(suffix);
      return builder.toString();
   }
}
