/*
 * Holds an immutable set of profile text fields plus one Long timestamp, built through a
 * constructor whose bit mask can turn selected arguments into null. equals and hashCode both walk
 * the same eighteen fields in declaration order. hashCode uses the usual multiply-by-31
 * accumulation, with several of its additions written as bitwise identities that give the same
 * sum. toString puts each field after a label that is rebuilt character by character from keys
 * computed at run time, and returns what b_2.n produces from the assembled text, the token and a
 * final decoded piece.
 */
package app.model35;

import androidx.activity.b_2;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.KeySource;
import app.reflect2.KeyedDecoder;
import app.reflect2.MaskSource;
import app.reflect2.MersenneRandom;
import app.reflect2.MixDecoder;
import app.reflect2.OffsetDecoder;
import app.reflect2.OffsetSource;
import app.reflect2.PairDecoder;
import app.reflect2.Phasor2;
import app.reflect2.SaltSource;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShiftSource;
import app.reflect2.ShortTable;
import app.reflect2.TailDecoder;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

public final class ProfileRecord {
   public final String name;
   public final String title;
   public final String alias;
   public final String email;
   public final String phone;
   public final String street;
   public final String city;
   public final String region;
   /**
    * The only boxed numeric field; StringBuilder.append(Object) renders it as "null" when absent,
    * and it hashes through Long.hashCode.
    */
   public final Long stamp;
   public final String country;
   public final String postalCode;
   public final String website;
   public final String avatarUrl;
   public final String bio;
   public final String nickname;
   public final String extra;
   public final String locale;
   public final String token;

   // Each set bit in defaultsMask replaces the matching argument with null.
   public ProfileRecord(String name, String title, String email, String phone, String street, String city, String region, Long stamp, String country, String postalCode, String website, String avatarUrl, String bio, String nickname, String locale, String token, int defaultsMask) {
      // Mask bits map to arguments by position: 1 name, 2 title, 8 email, 16 phone, up to 16384
      // nickname; for example a mask of 9 (1 + 8) stores null for name and email and keeps
      // everything else.
      this.name = (defaultsMask & 1) != 0 ? null : name;
      this.title = (defaultsMask & 2) != 0 ? null : title;
      // alias has no constructor argument and is always null here, as is extra below.
      this.alias = null;
      this.email = (defaultsMask & 8) != 0 ? null : email;
      this.phone = (defaultsMask & 16) != 0 ? null : phone;
      this.street = (defaultsMask & 32) != 0 ? null : street;
      this.city = (defaultsMask & 64) != 0 ? null : city;
      this.region = (defaultsMask & 128) != 0 ? null : region;
      this.stamp = (defaultsMask & 256) != 0 ? null : stamp;
      this.country = (defaultsMask & 512) != 0 ? null : country;
      this.postalCode = (defaultsMask & 1024) != 0 ? null : postalCode;
      this.website = (defaultsMask & 2048) != 0 ? null : website;
      this.avatarUrl = (defaultsMask & 4096) != 0 ? null : avatarUrl;
      this.bio = (defaultsMask & 8192) != 0 ? null : bio;
      this.nickname = (defaultsMask & 16384) != 0 ? null : nickname;
      this.extra = null;
      // locale and token are stored as passed; no mask bit affects them.
      this.locale = locale;
      this.token = token;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProfileRecord)) {
         return false;
      } else {
         ProfileRecord record = (ProfileRecord)other;
         // Fields are compared with Objects2.equalsNullSafe in declaration order, and the first
         // mismatch ends the check with false.
         if (!Objects2.equalsNullSafe(this.name, record.name)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.title, record.title)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.alias, record.alias)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.email, record.email)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.phone, record.phone)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.street, record.street)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.city, record.city)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.region, record.region)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.stamp, record.stamp)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.country, record.country)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.postalCode, record.postalCode)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.website, record.website)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.avatarUrl, record.avatarUrl)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.bio, record.bio)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.nickname, record.nickname)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.extra, record.extra)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.locale, record.locale)) {
            return false;
         } else if (!Objects2.equalsNullSafe(this.token, record.token)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Stays 0 unless extra is non-null, so a null extra adds nothing at the step that folds it
      // in.
      int extraHash = 0;
      int partial;
      if (this.name == null) {
         partial = 0;
      } else {
         partial = this.name.hashCode();
      }

      // A null name contributes 0, and its hash times 31 seeds the running value.
      int result = partial * 31;
      int fieldHash;
      if (this.title == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.title.hashCode();
      }

      // carry-propagating addition of fieldHash to result
      while(fieldHash != 0) {
         partial = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = partial;
      }

      result *= 31;
      if (this.alias == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.alias.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.email == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.email.hashCode();
      }

      while(fieldHash != 0) {
         partial = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = partial;
      }

      result *= 31;
      if (this.phone == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.phone.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.street == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.street.hashCode();
      }

      // (a & b) + (a | b) equals a + b for any ints, for example (5 & 3) + (5 | 3) = 1 + 7 = 8, so
      // this step is the plain add-then-multiply-by-31 step written another way.
      result = ((result & fieldHash) + (result | fieldHash)) * 31;
      if (this.city == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.city.hashCode();
      }

      result = ((result & fieldHash) + (result | fieldHash)) * 31;
      if (this.region == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.region.hashCode();
      }

      result = (result + fieldHash) * 31;
      if (this.stamp == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.stamp.hashCode();
      }

      while(fieldHash != 0) {
         partial = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = partial;
      }

      result *= 31;
      if (this.country == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.country.hashCode();
      }

      result = ((result & fieldHash) + (result | fieldHash)) * 31;
      if (this.postalCode == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.postalCode.hashCode();
      }

      while(fieldHash != 0) {
         partial = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = partial;
      }

      result *= 31;
      if (this.website == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.website.hashCode();
      }

      while(fieldHash != 0) {
         partial = result ^ fieldHash;
         fieldHash = (result & fieldHash) << 1;
         result = partial;
      }

      result *= 31;
      if (this.avatarUrl == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.avatarUrl.hashCode();
      }

      result = ((result & fieldHash) + (result | fieldHash)) * 31;
      if (this.bio == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.bio.hashCode();
      }

      result = ((result & fieldHash) + (result | fieldHash)) * 31;
      if (this.nickname == null) {
         fieldHash = 0;
      } else {
         fieldHash = this.nickname.hashCode();
      }

      result = ((result & fieldHash) + (result | fieldHash)) * 31;
      if (this.extra != null) {
         extraHash = this.extra.hashCode();
      }

      result = (result + extraHash) * 31;
      // locale joins through StringTables.hashMixString, with the running value and 31 as
      // arguments; its return becomes the new running value.
      result = StringTables.hashMixString(this.locale, result, 31);
      // token is not null-checked, so a record built with a null token throws NullPointerException
      // here.
      partial = this.token.hashCode();
      // Adds the token hash with the same AND/OR identity; this last field gets no trailing
      // multiplication by 31.
      return (partial & result) + (partial | result);
   }

   // Field labels are decoded at run time from obfuscated strings.
   @Override
   public String toString() {
      // The cast keeps only the low 16 bits of the XOR, so every key lies in the short range even
      // when the source returns a wider int.
      short key = (short)(MersenneRandom.nextInt() ^ 0xfffffd3d);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      // CharCodec.forChar picks a codec for each character, which maps it to a numeric code,
      // shifts it, and maps it back; the shift depends on the key and on the character's position.
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // Subtracts three times the key plus the position, computed in int after the short is
         // widened; with key 2, position 0 shifts by 6 and position 1 by 7.
         codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + key + index));
         index++;
      }
      // new String(int[], int, int) reads its entries as Unicode code points and uses only the
      // first index of them, so any unfilled tail of codes is ignored.
      StringBuilder builder = new StringBuilder(new String(codes, 0, index)).append(this.name);

      key = (short)(Phasor2.getPhaseAngle() ^ 0xffffd816);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // The shift is position XOR key, so with key 5 the positions 0, 1 and 2 shift by 5, 4 and
         // 7.
         codes[index] = codec.fromCode(codec.toCode(ch) - (index ^ key));
         index++;
      }
      builder.append(new String(codes, 0, index)).append(this.title);

      // These decoder classes each take a source string and one or two short keys derived in the
      // same XOR-and-truncate way, and their results serve as labels in the same spot as the
      // inline loops.
      builder.append(TextDecoder.decode("", (short)(MaskSource.value() ^ 1288))).append(this.alias)
            .append(KeyedDecoder.decode("", (short)(KeySource.value() ^ 0xffffd269))).append(this.email);
      builder.append(ShiftDecoder.decode("", (short)(Phasor2.getPhaseAngle() ^ 0xffffa55c))).append(this.phone);

      key = (short)(SaltSource.value() ^ 0xffffac4e);
      short key2 = (short)(SaltSource.value() ^ 0xffffc908);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // The shift is (position times key2) XOR key; with key 1 and key2 3, position 2 shifts by
         // 6 ^ 1 = 7.
         codes[index] = codec.fromCode(codec.toCode(ch) - ((index * key2) ^ key));
         index++;
      }
      builder.append(new String(codes, 0, index)).append(this.street);

      builder.append(PairDecoder.decode("", (short)(MersenneRandom.nextInt() ^ -5630), (short)(MersenneRandom.nextInt() ^ 0xffffe374))).append(this.city);

      key = (short)(MaskSource.value() ^ 18357);
      key2 = (short)(MaskSource.value() ^ 0x5c06);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // Same pattern as the street label, but the derived amount is added instead of
         // subtracted.
         codes[index] = codec.fromCode(codec.toCode(ch) + ((index * key2) ^ key));
         index++;
      }
      builder.append(new String(codes, 0, index)).append(this.region);

      key = (short)(SaltSource.value() ^ 0xffffda99);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // Adds three times the key plus the position, the mirror of the first label's
         // subtraction.
         codes[index] = codec.fromCode(codec.toCode(ch) + key + key + key + index);
         index++;
      }
      builder.append(new String(codes, 0, index)).append(this.stamp);

      key = (short)(MersenneRandom.nextInt() ^ 0xffffc886);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // The modulo cycles positions through ShortTable.table, so labels longer than the table
         // reuse its entries from the start; an empty table would make this throw
         // ArithmeticException.
         short tableKey = ShortTable.table[index % ShortTable.table.length];
         codes[index] = codec.fromCode(codec.toCode(ch) + (tableKey ^ (key + key + index)));
         index++;
      }
      builder.append(new String(codes, 0, index)).append(this.country);

      key = (short)(SaltSource.value() ^ 0xffff8f4a);
      key2 = (short)(SaltSource.value() ^ -27142);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // The shift grows by one per position on top of the fixed key + key2 total.
         codes[index] = codec.fromCode(codec.toCode(ch) + key + index + key2);
         index++;
      }
      builder.append(new String(codes, 0, index)).append(this.postalCode);

      builder.append(TextDecoder.unmask("", (short)(MersenneRandom.nextInt() ^ -8112))).append(this.website);
      builder.append(OffsetDecoder.decode("", (short)(MersenneRandom.nextInt() ^ -19252))).append(this.avatarUrl);
      builder.append(MixDecoder.decode("", (short)(ShiftSource.value() ^ -13127), (short)(ShiftSource.value() ^ 0xffffbce0))).append(this.bio)
            .append(DualKeyDecoder.decode("", (short)(SaltSource.value() ^ 0xffffb843), (short)(SaltSource.value() ^ 0xffffa09e)))
            .append(this.nickname);

      key = (short)(SaltSource.value() ^ -3);
      key2 = (short)(SaltSource.value() ^ 0xffffed23);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         short tableKey = ShortTable.table[index % ShortTable.table.length];
         // Combines a cycled table entry with twice the key plus position times key2 before adding
         // it to the character's code.
         codes[index] = codec.fromCode((tableKey ^ (key + key + index * key2)) + codec.toCode(ch));
         index++;
      }
      builder.append(new String(codes, 0, index)).append(this.extra);

      key = (short)(SaltSource.value() ^ 0xffffe48b);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // Subtracts key plus position, so consecutive characters shift by consecutive amounts.
         codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
         index++;
      }
      builder.append(new String(codes, 0, index)).append(this.locale);

      key = (short)(OffsetSource.value() ^ -21138);
      key2 = (short)(OffsetSource.value() ^ 0xffffc5f4);
      codes = new int["".length()];
      cursor = new CharCursor("");
      index = 0;
      while (cursor.hasNext()) {
         int ch = cursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // Subtracts key plus position and then key2, which is the same as subtracting the sum of
         // all three.
         codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - key2);
         index++;
      }
      // The builder with the last label, the raw token and a separately decoded piece go to b_2.n,
      // and its return value is the string this method returns.
      return b_2.n(builder.append(new String(codes, 0, index)), this.token,
            TailDecoder.decode("", (short)(Phasor2.getPhaseAngle() ^ 0xffffb514)));
   }
}
