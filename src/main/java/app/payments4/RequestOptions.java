/*
 * Carries fourteen immutable request settings, mixing object references and boolean switches. copy
 * builds a new instance from a source plus replacement values, with a bit mask choosing per field
 * whether the source value wins, then passes base and clock to Objects2.checkNotNull before
 * constructing. equals compares the fields in declaration order, using Objects2.areEqual for
 * references and direct comparison for booleans, and hashCode folds the same fields with a
 * multiplier of 31. toString writes every field after a label rebuilt from encoded characters, in
 * the same order.
 */
package app.payments4;

import app.account5.FormatHelper;
import app.dispatch3.BalanceHeader;
import app.key.Duration;
import app.noop.Snapshot;
import app.account6.PaymentAccount;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;
import app.reflect2.NoiseSource;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import app.ui.geometry.IntTriple;
import app.util3.Objects2;
import annotation.values.AccountRef;
import feature.autopay.model.AutoPayConfig;
import feature.autopay.model.AutoPayPlan;

public final class RequestOptions {
   public final BalanceHeader base;
   public final AutoPayPlan router;
   public final boolean secure;
   public final Snapshot codec;
   public final boolean compressed;
   public final AutoPayConfig dispatcher;
   public final boolean cached;
   public final IntTriple logger;
   public final Duration clock;
   public final IntTriple tracer;
   public final boolean strict;
   public final PaymentAccount limits;
   public final AccountRef monitor;
   public final boolean lenient;

   public RequestOptions(BalanceHeader base, AutoPayPlan router, boolean secure, Snapshot codec, boolean compressed, AutoPayConfig dispatcher, boolean cached, IntTriple logger, Duration clock, IntTriple tracer, boolean strict, PaymentAccount limits, AccountRef monitor, boolean lenient) {
      this.base = base;
      this.router = router;
      this.secure = secure;
      this.codec = codec;
      this.compressed = compressed;
      this.dispatcher = dispatcher;
      this.cached = cached;
      this.logger = logger;
      this.clock = clock;
      this.tracer = tracer;
      this.strict = strict;
      this.limits = limits;
      this.monitor = monitor;
      this.lenient = lenient;
   }

   /**
    * Each bit of mask, from 1 for base up to 8192 for lenient in field order, makes that field
    * take the source's value; a clear bit keeps the argument. For example mask 260 (4 + 256)
    * copies secure and clock from source and takes everything else from the arguments. Mask 0 uses
    * only arguments, yet a null source still fails through the getClass call below.
    */
   public static RequestOptions copy(RequestOptions source, BalanceHeader base, AutoPayPlan router, Snapshot codec, boolean compressed, AutoPayConfig dispatcher, boolean cached, IntTriple logger, Duration clock, IntTriple tracer, boolean strict, PaymentAccount limits, AccountRef monitor, boolean lenient, int mask) {
      if((mask & 1) != 0) {
         base = source.base;
      }

      if((mask & 2) != 0) {
         router = source.router;
      }

      // secure has no argument of its own, so with bit 4 clear it becomes false rather than any
      // passed value.
      boolean secure;
      if((mask & 4) != 0) {
         secure = source.secure;
      } else {
         secure = false;
      }

      if((mask & 8) != 0) {
         codec = source.codec;
      }

      if((mask & 16) != 0) {
         compressed = source.compressed;
      }

      if((mask & 32) != 0) {
         dispatcher = source.dispatcher;
      }

      if((mask & 64) != 0) {
         cached = source.cached;
      }

      if((mask & 128) != 0) {
         logger = source.logger;
      }

      if((mask & 256) != 0) {
         clock = source.clock;
      }

      if((mask & 512) != 0) {
         tracer = source.tracer;
      }

      if((mask & 1024) != 0) {
         strict = source.strict;
      }

      if((mask & 2048) != 0) {
         limits = source.limits;
      }

      if((mask & 4096) != 0) {
         monitor = source.monitor;
      }

      if((mask & 8192) != 0) {
         lenient = source.lenient;
      }

      // null check on the source instance
      source.getClass();
      short key1 = (short)(SeedProvider.getSeedInt() ^ 0x4d72);
      int[] chars1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while(cursor1.hasNext()) {
         int code = cursor1.next();
         CharCodec charCodec = CharCodec.of(code);
         int decoded = charCodec.codeOf(code);
         short tableValue = ShortTable.VALUES[index1 % ShortTable.VALUES.length];
         // The message for the base check is built per character: each code is lowered by a
         // ShortTable entry, chosen by position modulo the table length, XOR key1 plus the
         // position.
         chars1[index1] = charCodec.charOf(decoded - (tableValue ^ (key1 + index1)));
         index1++;
      }

      // base is checked after the mask is applied, so a null argument is accepted when bit 1
      // copies base from source.
      Objects2.checkNotNull(base, new String(chars1, 0, index1));
      short key2 = (short)(Config.getInt() ^ 0xfffff0ef);
      short key3 = (short)(Config.getInt() ^ 0xffffcef5);
      int[] chars2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int index2 = 0;
      while(cursor2.hasNext()) {
         int code = cursor2.next();
         CharCodec charCodec = CharCodec.of(code);
         // Here the shift is key2 plus the position, with key3 added back, so the two keys pull in
         // opposite directions.
         chars2[index2] = charCodec.charOf(charCodec.codeOf(code) - (key2 + index2) + key3);
         index2++;
      }

      // clock is checked the same way, after bit 256 has been applied; the constructor itself
      // checks neither field, so only copy applies these checks.
      Objects2.checkNotNull(clock, new String(chars2, 0, index2));
      // Five booleans and two IntTriple fields could be swapped without a compile error, so this
      // argument order must match the constructor's parameter order exactly.
      return new RequestOptions(base, router, secure, codec, compressed, dispatcher, cached, logger, clock, tracer, strict, limits, monitor, lenient);
   }

   @Override
   public final boolean equals(Object object) {
      // Identity returns true at once; otherwise the other object must be a RequestOptions and
      // every field must match, the first difference returning false.
      if(this != object) {
         if(!(object instanceof RequestOptions)) {
            return false;
         }

         RequestOptions other = (RequestOptions)object;
         if(!Objects2.areEqual(this.base, other.base)) {
            return false;
         }

         if(!Objects2.areEqual(this.router, other.router)) {
            return false;
         }

         if(this.secure != other.secure) {
            return false;
         }

         if(!Objects2.areEqual(this.codec, other.codec)) {
            return false;
         }

         if(this.compressed != other.compressed) {
            return false;
         }

         if(!Objects2.areEqual(this.dispatcher, other.dispatcher)) {
            return false;
         }

         if(this.cached != other.cached) {
            return false;
         }

         if(!Objects2.areEqual(this.logger, other.logger)) {
            return false;
         }

         if(!Objects2.areEqual(this.clock, other.clock)) {
            return false;
         }

         if(!Objects2.areEqual(this.tracer, other.tracer)) {
            return false;
         }

         if(this.strict != other.strict) {
            return false;
         }

         if(!Objects2.areEqual(this.limits, other.limits)) {
            return false;
         }

         if(!Objects2.areEqual(this.monitor, other.monitor)) {
            return false;
         }

         if(this.lenient != other.lenient) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // hashCode requires a non-null base: it is dereferenced directly, while every other
      // reference counts as 0 when null.
      int result = this.base.hashCode();
      result = result * 31 + (this.router == null ? 0 : this.router.hashCode());
      result = result * 31 + (this.secure ? 1 : 0);
      result = result * 31 + (this.codec == null ? 0 : this.codec.hashCode());
      result = result * 31 + (this.compressed ? 1 : 0);
      result = result * 31 + (this.dispatcher == null ? 0 : this.dispatcher.hashCode());
      result = result * 31 + (this.cached ? 1 : 0);
      result = result * 31 + (this.logger == null ? 0 : this.logger.hashCode());
      // clock's hash is combined by FormatHelper.hashStep from the running result times 31;
      // tracer's hash is then added to that result without another multiplication.
      result = FormatHelper.hashStep(this.clock, result * 31, 31);
      result += this.tracer == null ? 0 : this.tracer.hashCode();
      result = result * 31 + (this.strict ? 1 : 0);
      result = result * 31 + (this.limits == null ? 0 : this.limits.hashCode());
      result = result * 31 + (this.monitor == null ? 0 : this.monitor.hashCode());
      // Booleans contribute 1 or 0, so two instances differing only in lenient hash exactly 1
      // apart.
      return result * 31 + (this.lenient ? 1 : 0);
   }

   /**
    * Appends a label before each field in declaration order; each label decoder is given short
    * keys formed by XOR-ing a value from a RandomSource, SeedProvider, Config, PcgRandom or
    * NoiseSource call with a constant.
    */
   @Override
   public final String toString() {
      // The field labels are stored encoded and decoded at runtime.
      StringBuilder builder = new StringBuilder(ByteOps.decodeChars("", (short)(SeedProvider.getSeedInt() ^ 0x7da5), (short)(SeedProvider.getSeedInt() ^ 0x56ca)))
            .append(this.base)
            .append(ByteStreams.decodeStringWithKey("", (short)(RandomSource2.nextInt() ^ 0xffffe194), (short)(RandomSource2.nextInt() ^ 0xfffffda8)))
            .append(this.router)
            .append(AppBootstrap.decodeShiftedString("", (short)(RandomSource.nextInt2() ^ 0xffffdf6c)))
            .append(this.secure)
            .append(ByteCodec.decodeString("", (short)(RandomSource2.nextInt() ^ 0xffffe374), (short)(RandomSource2.nextInt() ^ 0xffffa7df)))
            .append(this.codec);

      short key1 = (short)(PcgRandom.getInt() ^ 0xffffe7e9);
      int[] chars1 = new int["".length()];
      CharCursor cursor1 = new CharCursor("");
      int index1 = 0;
      while(cursor1.hasNext()) {
         int code = cursor1.next();
         CharCodec charCodec = CharCodec.of(code);
         // The shift is three times key1 plus the position, subtracted from each character's codec
         // value.
         chars1[index1] = charCodec.charOf(charCodec.codeOf(code) - (key1 + key1 + key1 + index1));
         index1++;
      }

      builder.append(new String(chars1, 0, index1)).append(this.compressed);

      short key2 = (short)(RandomSource.nextInt2() ^ 0xffffc8a1);
      int[] chars2 = new int["".length()];
      CharCursor cursor2 = new CharCursor("");
      int index2 = 0;
      while(cursor2.hasNext()) {
         int code = cursor2.next();
         CharCodec charCodec = CharCodec.of(code);
         // The shift is key2 XOR the position.
         chars2[index2] = charCodec.charOf(charCodec.codeOf(code) - (key2 ^ index2));
         index2++;
      }

      builder.append(new String(chars2, 0, index2)).append(this.dispatcher);

      short key3 = (short)(Config.getInt() ^ 0xffffbba0);
      int[] chars3 = new int["".length()];
      CharCursor cursor3 = new CharCursor("");
      int index3 = 0;
      while(cursor3.hasNext()) {
         int code = cursor3.next();
         CharCodec charCodec = CharCodec.of(code);
         // This label adds key3 XOR the position instead of subtracting it.
         chars3[index3] = charCodec.charOf((key3 ^ index3) + charCodec.codeOf(code));
         index3++;
      }

      builder.append(new String(chars3, 0, index3)).append(this.cached);
      builder.append(ByteStreams.decodeString("", (short)(Config.getInt() ^ 0xffffcc01))).append(this.logger);

      short key4 = (short)(RandomSource.nextInt2() ^ 0xffffeb7a);
      int[] chars4 = new int["".length()];
      CharCursor cursor4 = new CharCursor("");
      int index4 = 0;
      while(cursor4.hasNext()) {
         int code = cursor4.next();
         CharCodec charCodec = CharCodec.of(code);
         int decoded = charCodec.codeOf(code);
         // Adds twice key4 plus the position.
         chars4[index4] = charCodec.charOf(key4 + key4 + index4 + decoded);
         index4++;
      }

      builder.append(new String(chars4, 0, index4)).append(this.clock);

      short key5 = (short)(NoiseSource.nextInt() ^ 0xffffac2a);
      short key6 = (short)(NoiseSource.nextInt() ^ 0xffff8394);
      int[] chars5 = new int["".length()];
      CharCursor cursor5 = new CharCursor("");
      int index5 = 0;
      while(cursor5.hasNext()) {
         int code = cursor5.next();
         CharCodec charCodec = CharCodec.of(code);
         int decoded = charCodec.codeOf(code);
         // Subtracts key5 XOR the product of position and key6, so the shift depends on both keys
         // at each character.
         chars5[index5] = charCodec.charOf(decoded - (key5 ^ (index5 * key6)));
         index5++;
      }

      builder.append(new String(chars5, 0, index5)).append(this.tracer);
      builder.append(AppBootstrap.decodeStringTable("", (short)(RandomSource.nextInt2() ^ 0xffff93c0), (short)(RandomSource.nextInt2() ^ 0xffffcf06)))
            .append(this.strict);

      short key7 = (short)(PcgRandom.getInt() ^ 0xffffc421);
      short key8 = (short)(PcgRandom.getInt() ^ 0xffff93c2);
      int[] chars6 = new int["".length()];
      CharCursor cursor6 = new CharCursor("");
      int index6 = 0;
      while(cursor6.hasNext()) {
         int code = cursor6.next();
         CharCodec charCodec = CharCodec.of(code);
         int decoded = charCodec.codeOf(code);
         // Adds key7 XOR the product of position and key8.
         chars6[index6] = charCodec.charOf(((index6 * key8) ^ key7) + decoded);
         index6++;
      }

      builder.append(new String(chars6, 0, index6)).append(this.limits)
            .append(StringDecoder.decode("", (short)(RandomSource2.nextInt() ^ 0xffffc960))).append(this.monitor);

      short key9 = (short)(RandomSource2.nextInt() ^ 0xffffd213);
      int[] chars7 = new int["".length()];
      CharCursor cursor7 = new CharCursor("");
      int index7 = 0;
      while(cursor7.hasNext()) {
         int code = cursor7.next();
         CharCodec charCodec = CharCodec.of(code);
         int decoded = charCodec.codeOf(code);
         short tableValue = ShortTable.VALUES[index7 % ShortTable.VALUES.length];
         // Adds a ShortTable entry, picked by position modulo the table length, XOR twice key9
         // plus the position.
         chars7[index7] = charCodec.charOf((tableValue ^ (key9 + key9 + index7)) + decoded);
         index7++;
      }

      builder.append(new String(chars7, 0, index7)).append(this.lenient);

      short key10 = (short)(SeedProvider.getSeedInt() ^ 0xf57);
      short key11 = (short)(SeedProvider.getSeedInt() ^ 0x2b18);
      int[] chars8 = new int["".length()];
      CharCursor cursor8 = new CharCursor("");
      int index8 = 0;
      while(cursor8.hasNext()) {
         int code = cursor8.next();
         CharCodec charCodec = CharCodec.of(code);
         int decoded = charCodec.codeOf(code);
         // Adds key10, key11 and the position; this closing text follows lenient, the last field.
         chars8[index8] = charCodec.charOf(key10 + index8 + decoded + key11);
         index8++;
      }

      // Each chars array is sized by its input's length, and only the first entries actually
      // written, counted by its index, become the String.
      return builder.append(new String(chars8, 0, index8)).toString();
   }
}
