/*
 * Immutable session value that holds a token, an optional refresh token, creation and expiry times
 * and an optional scope. Only token is null-checked, so refreshToken and scope may be null. equals
 * and hashCode cover all five fields, and hashCode counts a null string as 0. toString puts a
 * decoded label before each field, and each label uses its own key scheme.
 */
package app.assistant;

import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class Session {
   public final long createdAt;
   public final long expiresAt;
   public final String token;
   public final String refreshToken;
   public final String scope;

   public Session(String token, String refreshToken, long createdAt, long expiresAt, String scope) {
      // The message is decoded from a table with two keys, each a generated int XOR a constant; it
      // is built before the check whether or not token is null.
      String message = AppBootstrap.decodeStringTable("", (short) (RandomSource2.nextInt() ^ -7130), (short) (RandomSource2.nextInt() ^ -4586));
      Objects2.checkNotNull(token, message);
      this.createdAt = createdAt;
      this.expiresAt = expiresAt;
      this.token = token;
      this.refreshToken = refreshToken;
      this.scope = scope;
   }

   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof Session)) {
         return false;
      } else {
         Session other = (Session)o;
         // The two longs are compared first because they are cheapest; the three strings then go
         // through Objects2.areEqual, which accepts the nullable refreshToken and scope.
         if (this.createdAt != other.createdAt) {
            return false;
         } else if (this.expiresAt != other.expiresAt) {
            return false;
         } else if (!Objects2.areEqual(this.token, other.token)) {
            return false;
         } else if (!Objects2.areEqual(this.refreshToken, other.refreshToken)) {
            return false;
         } else {
            if (!Objects2.areEqual(this.scope, other.scope)) {
               return false;
            }

            return true;
         }
      }
   }

   public int hashCode() {
      // Runs a 31-multiplier chain in field order: createdAt is hashed here, then expiresAt and
      // token are folded in by StringTables helpers that take the running hash and the multiplier.
      int hash = Long.hashCode(this.createdAt) * 31;
      hash = StringTables.longHash(this.expiresAt, hash, 31);
      hash = StringTables.stringHash(this.token, hash, 31);
      int refreshTokenHash;
      if (this.refreshToken == null) {
         refreshTokenHash = 0;
      } else {
         refreshTokenHash = this.refreshToken.hashCode();
      }
      // Null adds 0. For example, a running hash of 10 and a refreshToken hash of 3 give (10+3)*31
      // = 403 before the scope is added.
      hash = (hash + refreshTokenHash) * 31;
      return hash + (this.scope != null ? this.scope.hashCode() : 0);
   }

   public String toString() {
      // Each label is decoded inline from a literal with its own key. The loops differ only in how
      // a character's offset is formed from the key and the character's index.
      short key1 = (short) (SeedSourceD.nextInt() ^ -5815);
      short key2 = (short) (SeedSourceD.nextInt() ^ 0xffffdb12);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.of(ch);
         // Precedence makes this (length * key2) ^ key1, added to the decoded character.
         codes[length] = codec.encode(codec.decode(ch) + (length * key2 ^ key1));
         length++;
      }
      StringBuilder builder = new StringBuilder(new String(codes, 0, length)).append(this.createdAt);

      short key3 = (short) (MersenneRandom.nextInt() ^ -13157);
      int[] codes1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int length1 = 0;
      while (cursor1.hasNext()) {
         int ch = cursor1.next();
         CharCodec codec = CharCodec.of(ch);
         // The offset is three times key3 plus the index.
         codes1[length1] = codec.encode(codec.decode(ch) + key3 + key3 + key3 + length1);
         length1++;
      }
      builder.append(new String(codes1, 0, length1)).append(this.expiresAt);

      short key4 = (short) (PcgRandom.getInt() ^ -14316);
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int length2 = 0;
      while (cursor2.hasNext()) {
         int ch = cursor2.next();
         CharCodec codec = CharCodec.of(ch);
         int value = codec.decode(ch);
         // Because + binds tighter than ^, this is values[i mod table length] ^ (key4 + key4 + i);
         // the modulo keeps the index inside ShortTable.values.
         int mask = ShortTable.values[length2 % ShortTable.values.length] ^ key4 + key4 + length2;
         codes2[length2] = codec.encode(mask + value);
         length2++;
      }
      builder.append(new String(codes2, 0, length2)).append(this.token);

      int seed = SeedSourceF.nextInt();
      int seed1 = SeedSourceF.nextInt();
      builder.append(ProbeUtil.decodeString("", (short) (seed ^ -11459), (short) (seed1 ^ -24025))).append(this.refreshToken);

      short key5 = (short) (SeedSourceD.nextInt() ^ 0xffffd02f);
      int[] codes3 = new int["".length()];
      CharCursor cursor3 = new CharCursor("");
      int length3 = 0;
      while (cursor3.hasNext()) {
         int ch = cursor3.next();
         CharCodec codec = CharCodec.of(ch);
         // Here the offset, twice key5 plus the index, is subtracted rather than added.
         codes3[length3] = codec.encode(codec.decode(ch) - (key5 + key5 + length3));
         length3++;
      }
      builder.append(new String(codes3, 0, length3));
      // The builder, scope and one more decoded literal are handed to a helper, and its result is
      // returned.
      return androidx.activity.b_2.n(builder, this.scope,
              ArchiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x404c)));
   }
}
