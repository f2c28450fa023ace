/*
 * Bundles a request's source, target and fallback anchors, an entry list, two flags and optional
 * KeyPair2 bounds into an immutable value that extends k3_2. The short constructor delegates to
 * the full one with verified set to false and bounds to null. equals checks all seven fields, and
 * hashCode folds the same seven in the same order. toString puts each field after a label decoded
 * on each call: six labels come from character-shift loops and two from the ProbeUtil and
 * SignatureUtils decoders.
 */
package app.factories;

import app.clause.Anchor2;
import app.clause.Decor;
import app.clause.Section;
import app.clause.TextSpecBase;
import app.compose.screens.StringTables;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.k3_2;

import java.util.List;

public final class RequestConfig extends k3_2 {

   public final Anchor2 source;

   public final boolean verified;

   public final KeyPair2 bounds;

   public final Anchor2 target;

   public final Anchor2 fallback;

   public final List entries;

   public final boolean strict;

   /**
    * Delegates with verified false and bounds null, so an instance built this way equals one from
    * the full constructor only if that one was given those same two values.
    */
   public RequestConfig(final Section source, final Decor target, final TextSpecBase fallback, final List entries, final boolean strict) {
      this(source, false, target, fallback, entries, strict, /* bounds */ null);
   }

   /**
    * Decor and TextSpecBase arguments are stored in Anchor2 fields, and the entries list is stored
    * by reference.
    */
   public RequestConfig(final Section source, final boolean verified, final Decor target, final TextSpecBase fallback, final List entries, final boolean strict, final KeyPair2 bounds) {
      this.source = source;
      this.verified = verified;
      this.target = target;
      this.fallback = fallback;
      this.entries = entries;
      this.strict = strict;
      this.bounds = bounds;
   }

   @Override
   public final boolean equals(final Object obj) {

      if (((this) == obj))
         return true;

      if (!((obj) instanceof RequestConfig))
         return false;

      if ( ! (Objects2.equalsNullable(this.source, ((RequestConfig) obj).source)))
         return false;

      if (((this.verified) != ((RequestConfig) obj).verified))
         return false;

      if ( ! (Objects2.equalsNullable(this.target, ((RequestConfig) obj).target)))
         return false;

      if ( ! (Objects2.equalsNullable(this.fallback, ((RequestConfig) obj).fallback)))
         return false;

      if ( ! (Objects2.equalsNullable(this.entries, ((RequestConfig) obj).entries)))
         return false;

      if (((this.strict) != ((RequestConfig) obj).strict))
         return false;

      if ( ! (Objects2.equalsNullable(this.bounds, ((RequestConfig) obj).bounds)))
         return false;

      return true;
   }

   @Override
   public final int hashCode() {

      // Folding order: x = source hash * 31, then (x + verified) * 31, then target, fallback and
      // entries through the combine helpers, then strict is added, then x*31 + bounds hash; for
      // example, verified true adds 1 before the multiply, which adds 31 at that step.
      int x = this.source.hashCode() * 31;

      x = (x + (this.verified ? 1 : 0)) * 31;

      x = StringTables.combine(this.target, x, 31);

      x = StringTables.combine(this.fallback, x, 31);

      x = StringTables.combineList(this.entries, x, 31);

      x = x + (this.strict ? 1 : 0);

      // A null bounds adds 0, which matches the null that the short constructor passes.
      return x * 31 + ((null == this.bounds) ? 0 : this.bounds.hashCode());
   }

   // The field labels are stored encoded and decoded on each call.
   @Override
   public final String toString() {
      final short sourceKey = (short) (SlotStore.seed() ^ 0xffffc823);
      final short sourceStep = (short) (SlotStore.seed() ^ 0xffffd918);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         final int value = codec.toValue(codePoint);
         // The mask cycles through ShortTable.values, and the shift subtracted at index i is mask
         // XOR (i*sourceStep + sourceKey).
         final short mask = ShortTable.values[length % ShortTable.values.length];
         codes[length] = codec.toChar(value - (mask ^ (length * sourceStep + sourceKey)));
         length++;
      }
      // The builder is created only after the first label is decoded, so that label starts the
      // string.
      final StringBuilder builder = new StringBuilder(new String(codes, 0, length)).append(this.source);

      final short verifiedKey = (short) (MersenneRandom.seed() ^ 0xffffdc5b);
      final short verifiedStep = (short) (MersenneRandom.seed() ^ 0xffffc84f);
      codes = new int["".length()];
      cursor = new CharCursor("");
      length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         final int value = codec.toValue(codePoint);
         // Adds (verifiedKey XOR i*verifiedStep) to each value instead of subtracting it.
         codes[length] = codec.toChar((verifiedKey ^ (length * verifiedStep)) + value);
         length++;
      }
      builder.append(new String(codes, 0, length)).append(this.verified);

      final short targetKey = (short) (MersenneRandom.seed() ^ 0xffffaf79);
      codes = new int["".length()];
      cursor = new CharCursor("");
      length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         final int value = codec.toValue(codePoint);
         // Adds 3*targetKey + i at index i.
         codes[length] = codec.toChar(targetKey + targetKey + targetKey + length + value);
         length++;
      }
      builder.append(new String(codes, 0, length)).append(this.target);

      final int fallbackSeed = RandomSource2.seed();
      // The fallback label comes from ProbeUtil, using a single short key from a RandomSource2
      // read.
      builder.append(ProbeUtil.decodeSingle("", (short) (fallbackSeed ^ 0x28a1))).append(this.fallback);

      final short entriesKey = (short) (RandomSource2.seed() ^ 0x1079);
      final short entriesOffset = (short) (RandomSource2.seed() ^ 0x4187);
      codes = new int["".length()];
      cursor = new CharCursor("");
      length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         final int value = codec.toValue(codePoint);
         // Adds entriesKey + entriesOffset + i at index i; entries is then appended through
         // append(Object), which prints the list's own string form.
         codes[length] = codec.toChar(entriesKey + length + value + entriesOffset);
         length++;
      }
      builder.append(new String(codes, 0, length)).append(this.entries);

      final short strictKey = (short) (SeedProvider.seed() ^ 0xffffe7de);
      codes = new int["".length()];
      cursor = new CharCursor("");
      length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         // Subtracts 2*strictKey + i at index i.
         codes[length] = codec.toChar(codec.toValue(codePoint) - (strictKey + strictKey + length));
         length++;
      }
      builder.append(new String(codes, 0, length)).append(this.strict)
            .append(SignatureUtils.decodeSingle("", (short) (MersenneRandom.seed() ^ 0xffffeeaa))).append(this.bounds);

      final short suffixKey = (short) (RandomSource2.seed() ^ 0x1e41);
      final short suffixOffset = (short) (RandomSource2.seed() ^ 0x2de3);
      codes = new int["".length()];
      cursor = new CharCursor("");
      length = 0;
      while (cursor.hasNext()) {
         final int codePoint = cursor.next();
         final CharCodec codec = CharCodec.get(codePoint);
         final int value = codec.toValue(codePoint);
         // The suffix shift subtracts suffixKey + i and adds suffixOffset; this label ends the
         // returned string.
         codes[length] = codec.toChar(value - (suffixKey + length) + suffixOffset);
         length++;
      }
      return builder.append(new String(codes, 0, length)).toString();
   }
}
