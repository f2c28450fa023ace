/*
 * Immutable record of nine session settings, with field-by-field equality, a 31-based hash and a
 * labelled toString. The constructor derives seven strings, five through character loops and two
 * through decoder calls. It passes them one at a time to Objects2.store with name, host, path,
 * region, token, label and version, in that order, before any field is assigned. equals and
 * hashCode go through the fields in declared order. toString puts a decoded or rebuilt piece of
 * text before each field and ends with the boolean secure.
 */
package app.address;

import androidx.activity.b_2;
import app.account3.ComposeUtils;
import app.model15.KeyValue;
import app.util3.Objects2;
import com.launchdarkly.sdk.android.j_2;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.CharDecoder;
import strings.KeyProvider;
import strings.KeySource;
import strings.KeyTable;
import strings.KeyedDecoder;
import strings.LiteralDecoder;
import strings.MaskDecoder;
import strings.MaskSource;
import strings.SaltProvider;
import strings.SaltSource;
import app.reflect2.SeedProvider;
import strings.SeedSource;
import strings.ShiftDecoder;
import strings.StringDecoder;
import strings.TextDecoder;

public final class SessionConfig extends ComposeUtils{
   public final String name;

   public final String host;

   public final String path;

   public final String region;

   public final String token;

   public final KeyValue credentials;

   public final String label;

   public final String version;

   public final boolean secure;

   public SessionConfig(String name, String host, String path, String region, String token, KeyValue credentials, String label, String version, boolean secure) {
      // each loop rebuilds an encoded string one character at a time
      int seed = SeedSource.nextSeed();
      // The seed is XORed with a constant and kept to 16 bits; s and s1 together drive the
      // per-position offset below.
      short s = (short) ((seed | -32207) & (~(seed & -32207)));
      int seed2 = SeedSource.nextSeed();
      short s1 = (short) ((seed2 | -13008) & (~(seed2 & -13008)));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         short key = KeyTable.table[i % KeyTable.table.length];
         // The offset grows with the index: position i subtracts key XOR (i*s1 + s). For example,
         // i=2, s1=3 and s=1 give a shift of 7.
         int shift = i * s1 + s;
         codes[i] = codec.transform(value - ((key | shift) & (~(key & shift))));
         // (i & 1) + (i | 1) equals i + 1.
         i = (i & 1) + (i | 1);
      }
      // Each store call gets the constructor argument, not the field, because the fields are
      // assigned only after all seven calls.
      Objects2.store(name, new String(codes, 0, i));
      short s2 = (short) (SeedProvider.nextSeed() ^ -27632);
      int seed3 = SeedProvider.nextSeed();
      short s3 = (short) ((seed3 | -14444) & (~(seed3 & -14444)));
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int i2 = 0;
      while (cursor2.hasNext()) {
         int code = cursor2.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // In Java, * binds tighter than ^, so this is (i2*s3) XOR s2.
         int sum = i2 * s3 ^ s2;
         // This carry loop adds value to sum without using +. XOR gives the sum bits, and AND
         // shifted left gives the carries. For sum=5 and value=3 it steps 6 carry 2, 4 carry 4, 0
         // carry 8, then 8. It ends within 32 rounds as the carries shift out of the int.
         while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
         }
         codes2[i2] = codec.transform(sum);
         i2 = (i2 & 1) + (i2 | 1);
      }
      Objects2.store(host, new String(codes2, 0, i2));
      int seed4 = KeySource.nextInt2();
      // path and region are each derived with a single decoder call instead of a loop, each seeded
      // by one XORed value.
      Objects2.store(path, StringDecoder.decodeString("", (short) ((seed4 | -27469) & (~(seed4 & -27469)))));
      int seed5 = KeyProvider.getSeedInt();
      Objects2.store(region, TextDecoder.decode("", (short) ((seed5 | 716) & (~(seed5 & 716)))));
      int seed6 = KeySource.nextInt2();
      short s4 = (short) ((seed6 | -1364) & (~(seed6 & -1364)));
      short s5 = (short) (KeySource.nextInt2() ^ -19571);
      int[] codes3 = new int["".length()];
      CharCursor cursor3 = new CharCursor("");
      int i3 = 0;
      while (cursor3.hasNext()) {
         int code = cursor3.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         int sum = s4;
         int index = i3;
         // The first carry loop adds the index to s4 and the second adds the measured value, so
         // sum is s4 + i3 + value before s5 is added.
         while (index != 0) {
            int partial = sum ^ index;
            index = (sum & index) << 1;
            sum = partial;
         }
         while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
         }
         // (sum & s5) + (sum | s5) is sum + s5.
         codes3[i3] = codec.transform((sum & s5) + (sum | s5));
         i3 = (i3 & 1) + (i3 | 1);
      }
      Objects2.store(token, new String(codes3, 0, i3));
      int seed7 = MaskSource.nextInt();
      short s6 = (short) ((seed7 | -2579) & (~(seed7 & -2579)));
      int[] codes4 = new int["".length()];
      CharCursor cursor4 = new CharCursor("");
      int i4 = 0;
      while (cursor4.hasNext()) {
         int code = cursor4.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // (s6 & s6) + (s6 | s6) is twice s6; the subtracted offset is that value plus i4.
         int twice = (s6 & s6) + (s6 | s6);
         codes4[i4] = codec.transform(value - ((twice & i4) + (twice | i4)));
         i4++;
      }
      Objects2.store(label, new String(codes4, 0, i4));
      int seed8 = SaltSource.seed();
      short s7 = (short) ((seed8 | -2388) & (~(seed8 & -2388)));
      int[] codes5 = new int["".length()];
      CharCursor cursor5 = new CharCursor("");
      int i5 = 0;
      while (cursor5.hasNext()) {
         int code = cursor5.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         short key = KeyTable.table[i5 % KeyTable.table.length];
         int shift = s7 + i5;
         // This subtracts the table entry XOR (s7 + i5). Unlike the earlier loops, this one
         // advances with a plain increment.
         codes5[i5] = codec.transform(value - (key ^ shift));
         i5++;
      }
      Objects2.store(version, new String(codes5, 0, i5));
      // Fields are set only after all seven store calls; credentials and secure are not passed to
      // store in this constructor.
      this.name = name;
      this.host = host;
      this.path = path;
      this.region = region;
      this.token = token;
      this.credentials = credentials;
      this.label = label;
      this.version = version;
      this.secure = secure;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof SessionConfig)) {
         return false;
      }
      // Fields are compared in declaration order, and the first mismatch returns false. secure is
      // a primitive, so it is compared with ==.
      String name = this.name;
      String otherName = ((SessionConfig) obj).name;
      if (!Objects2.equal(name, otherName)) {
         return false;
      }
      String host = this.host;
      String otherHost = ((SessionConfig) obj).host;
      if (!Objects2.equal(host, otherHost)) {
         return false;
      }
      String path = this.path;
      String otherPath = ((SessionConfig) obj).path;
      if (!Objects2.equal(path, otherPath)) {
         return false;
      }
      String region = this.region;
      String otherRegion = ((SessionConfig) obj).region;
      if (!Objects2.equal(region, otherRegion)) {
         return false;
      }
      String token = this.token;
      String otherToken = ((SessionConfig) obj).token;
      if (!Objects2.equal(token, otherToken)) {
         return false;
      }
      KeyValue keyValue = this.credentials;
      KeyValue keyValue2 = ((SessionConfig) obj).credentials;
      if (!Objects2.equal(keyValue, keyValue2)) {
         return false;
      }
      String label = this.label;
      String otherLabel = ((SessionConfig) obj).label;
      if (!Objects2.equal(label, otherLabel)) {
         return false;
      }
      String version = this.version;
      String otherVersion = ((SessionConfig) obj).version;
      if (!Objects2.equal(version, otherVersion)) {
         return false;
      }
      boolean secure = this.secure;
      boolean otherSecure = ((SessionConfig) obj).secure;
      return secure == otherSecure;
   }

   @Override
   public int hashCode() {
      // The hash starts from name.hashCode() * 31. Each later field is folded through
      // StringTables.combine with multiplier 31, except credentials, which is added directly and
      // then multiplied by 31.
      int i = this.name.hashCode() * 31;
      int i2 = StringTables.combine(this.host, i, 31);
      int i3 = StringTables.combine(this.path, i2, 31);
      int i4 = StringTables.combine(this.region, i3, 31);
      int i5 = StringTables.combine(this.token, i4, 31);
      // credentials.hashCode() is called directly, so a null credentials throws
      // NullPointerException, as a null name does above.
      int i6 = (this.credentials.hashCode() + i5) * 31;
      int i7 = StringTables.combine(this.label, i6, 31);
      int i8 = StringTables.combine(this.version, i7, 31);
      int flag = this.secure ? 1 : 0;
      if (flag != 0) {
         flag = 1;
      }
      // (i8 & flag) + (i8 | flag) is i8 + flag, so secure adds 1; for example, i8=62 gives 0 + 63
      // = 63.
      return (i8 & flag) + (i8 | flag);
   }

   @Override
   public String toString() {
      // The builder receives a rebuilt prefix and then name, host, path, region, token,
      // credentials, label and version, each field after name preceded by decoded or rebuilt text.
      // secure is handled last.
      int seed = SaltSource.seed();
      short s = (short) ((seed | -26504) & (~(seed & -26504)));
      int seed2 = SaltSource.seed();
      short s1 = (short) ((seed2 | -29254) & (~(seed2 & -29254)));
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         int shift = s + i;
         int diff = value - shift;
         // The code is (value - (s + i)) + s1, using the identity (a & b) + (a | b) = a + b.
         codes[i] = codec.transform((diff & s1) + (diff | s1));
         i++;
      }
      StringBuilder sb = new StringBuilder(new String(codes, 0, i)).append(this.name);
      int seed3 = MaskSource.nextInt();
      int seed4 = MaskSource.nextInt();
      StringBuilder sb2 = sb.append(LiteralDecoder.decode("", (short) ((seed3 | -17552) & (~(seed3 & -17552))),
            (short) ((seed4 | -25680) & (~(seed4 & -25680))))).append(this.host);
      int seed5 = KeyProvider.getSeedInt();
      short s3 = (short) ((seed5 | 8729) & (~(seed5 & 8729)));
      int seed6 = KeyProvider.getSeedInt();
      short s4 = (short) ((seed6 | 9096) & (~(seed6 & 9096)));
      int[] codes2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int i1 = 0;
      while (cursor2.hasNext()) {
         int code = cursor2.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         short key = KeyTable.table[i1 % KeyTable.table.length];
         // shift is 2*s3 + i1*s4; it is XORed with the table entry and then added to the measured
         // value.
         int shift = s3 + s3 + i1 * s4;
         int mixed = (shift | key) & (~(shift & key));
         codes2[i1] = codec.transform((mixed & value) + (mixed | value));
         i1++;
      }
      StringBuilder sb3 = sb2.append(new String(codes2, 0, i1)).append(this.path);
      int seed7 = SaltProvider.seed();
      StringBuilder sb4 = sb3.append(CharDecoder.decode("",
            (short) ((seed7 | -31705) & (~(seed7 & -31705))))).append(this.region);
      int seed8 = SeedSource.nextSeed();
      short s5 = (short) ((seed8 | -31685) & (~(seed8 & -31685)));
      int seed9 = SeedSource.nextSeed();
      short s6 = (short) ((seed9 | -29849) & (~(seed9 & -29849)));
      int[] codes3 = new int["".length()];
      CharCursor cursor3 = new CharCursor("");
      int i2 = 0;
      while (cursor3.hasNext()) {
         int code = cursor3.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         // This subtracts s5 + i2 and then s6 from the measured value.
         codes3[i2] = codec.transform(codec.measure(code) - ((s5 & i2) + (s5 | i2)) - s6);
         i2++;
      }
      StringBuilder sb5 = sb4.append(new String(codes3, 0, i2)).append(this.token);
      int seed10 = SeedProvider.nextSeed();
      StringBuilder sb6 = sb5.append(KeyedDecoder.decode("", (short) ((seed10 | -14703) & (~(seed10 & -14703)))))
            .append(this.credentials);
      int seed11 = SaltProvider.seed();
      short s7 = (short) ((seed11 | -16356) & (~(seed11 & -16356)));
      int[] codes4 = new int["".length()];
      CharCursor cursor4 = new CharCursor("");
      int i3 = 0;
      while (cursor4.hasNext()) {
         int code = cursor4.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         // This subtracts i3 XOR s7, written as (a | b) & ~(a & b).
         codes4[i3] = codec.transform(codec.measure(code) - ((i3 | s7) & (~(i3 & s7))));
         i3 = (i3 & 1) + (i3 | 1);
      }
      StringBuilder sb7 = sb6.append(new String(codes4, 0, i3)).append(this.label)
            .append(ShiftDecoder.decode("", (short) (SaltSource.seed() ^ -19967))).append(this.version);
      int seed12 = MaskSource.nextInt();
      short s8 = (short) ((seed12 | -12648) & (~(seed12 & -12648)));
      int[] codes5 = new int["".length()];
      CharCursor cursor5 = new CharCursor("");
      int i4 = 0;
      while (cursor5.hasNext()) {
         int code = cursor5.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         int shift = s8 + i4;
         // This adds s8 + i4 to the measured value; the resulting string is the last text appended
         // before secure.
         codes5[i4] = codec.transform(shift + value);
         i4++;
      }
      StringBuilder sb8 = sb7.append(new String(codes5, 0, i4));
      boolean secure = this.secure;
      int seed13 = MaskSource.nextInt();
      // The builder, the boolean and a final decoded string are passed to j_2.o, and its result is
      // returned.
      return j_2.o(sb8, secure, MaskDecoder.decode("", (short) ((seed13 | -29942) & (~(seed13 & -29942)))));
   }
}
