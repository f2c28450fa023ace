/*
 * Holds an immutable set of seven request settings and gives it value semantics. copyWith builds a
 * changed copy by taking each field from a source instance or from its arguments, as a bit mask
 * decides. Before constructing the result, it passes token, items and end to
 * Objects2.checkMessage, each with a generated message. equals and hashCode work over the same
 * seven fields, and toString joins a generated label with each field value in declaration order.
 */
package app.chat2;

import java.util.List;

import annotation.values.AccountRef;
import app.key.Duration;
import app.paging.ConnectionOptions;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyProvider;
import app.reflect2.KeySource;
import app.reflect2.MaskSource;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.compose.screens.StringTables;
import app.reflect2.TextDecoder;
import app.util3.Objects2;
import support.ObjectHashing;

public final class RequestConfig {

   public final AccountRef origin;
   public final ConnectionOptions token;
   /**
    * Raw list, so its element type is not fixed here; it is compared and hashed as a whole.
    */
   public final List items;
   public final Duration start;
   public final Duration end;
   public final boolean enabled;
   public final boolean verbose;

   /**
    * Stores the arguments as given, with no checks or copies; the list is kept by reference, so
    * later changes to it show through this instance.
    */
   public RequestConfig(AccountRef origin,
                        ConnectionOptions token,
                        List items,
                        Duration start,
                        Duration end,
                        boolean enabled,
                        boolean verbose) {
      this.origin = origin;
      this.token = token;
      this.items = items;
      this.start = start;
      this.end = end;
      this.enabled = enabled;
      this.verbose = verbose;
   }

   /**
    * Копирует экземпляр {@code source}: поле берётся из него, если в {@code defaultsMask}
    * установлен соответствующий бит, иначе — из переданного аргумента.
    * Для {@link #token} и {@link #end} вместо аргумента используется {@code null}.
    */
   public static RequestConfig copyWith(
           RequestConfig source,
           AccountRef origin,
           List items,
           Duration start,
           boolean enabled,
           boolean verbose,
           int defaultsMask) {

      // Bit values are 1 origin, 2 token, 4 items, 8 start, 16 end, 32 enabled and 64 verbose. For
      // example, defaultsMask 5 takes origin and items from source, leaves token and end null, and
      // keeps start, enabled and verbose from the arguments.
      if ((defaultsMask & 1) != 0) {
         origin = source.origin;
      }
      ConnectionOptions token = null;
      if ((defaultsMask & 2) != 0) {
         token = source.token;
      }
      if ((defaultsMask & 4) != 0) {
         items = source.items;
      }
      if ((defaultsMask & 8) != 0) {
         start = source.start;
      }
      Duration end = null;
      if ((defaultsMask & 16) != 0) {
         end = source.end;
      }
      if ((defaultsMask & 32) != 0) {
         enabled = source.enabled;
      }
      if ((defaultsMask & 64) != 0) {
         verbose = source.verbose;
      }

      // Расшифровка сообщения для проверки token
      int tokenSeed = KeySource.value();
      // Key and step come from two separate KeySource.value() reads, so the message depends on
      // what that source returns on each call.
      short tokenKey = (short) (tokenSeed ^ 0xffff99cf);
      short tokenStep = (short) (KeySource.value() ^ 0xffffa786);
      int[] tokenCodes = new int["".length()];
      CharCursor tokenCursor = new CharCursor("");
      int tokenIndex = 0;
      // Each code point is turned into a value by its CharCodec, lowered by (index * step) XOR
      // key, and turned back; with step 3 and key 5, the character at index 2 is lowered by 6 XOR
      // 5 = 3.
      while (tokenCursor.hasNext()) {
         int ch = tokenCursor.next();
         CharCodec codec = CharCodec.of(ch);
         int value = codec.toValue(ch);
         tokenCodes[tokenIndex] = codec.fromValue(value - ((tokenIndex * tokenStep) ^ tokenKey));
         tokenIndex++;
      }
      // Runs after the mask is applied, so the check sees the token the copy will actually hold.
      Objects2.checkMessage(token, new String(tokenCodes, 0, tokenIndex));

      // Same kind of check for items, with the message built by StringTables.decode from two keys
      // derived from KeyProvider.
      short itemsKey = (short) (KeyProvider.value() ^ 0xffffd304);
      int itemsSeed = KeyProvider.value();
      Objects2.checkMessage(items, StringTables.decode("", itemsKey, (short) (itemsSeed ^ 0xffffcaf3)));

      // Расшифровка сообщения для проверки end
      short endOffset = (short) (KeyProvider.value() ^ 0xffffa4b8);
      short endFactor = (short) ~(KeyProvider.value() ^ 0x40b3);
      int[] endCodes = new int["".length()];
      CharCursor endCursor = new CharCursor("");
      int endIndex = 0;
      // Mirrors the token loop, except that the shift is added: with factor 2 and offset 1, the
      // value at index 3 gains 6 XOR 1 = 7.
      while (endCursor.hasNext()) {
         int ch = endCursor.next();
         CharCodec codec = CharCodec.of(ch);
         int value = codec.toValue(ch);
         endCodes[endIndex] = codec.fromValue(value + ((endIndex * endFactor) ^ endOffset));
         endIndex++;
      }
      Objects2.checkMessage(end, new String(endCodes, 0, endIndex));

      // Reached only after all three checks have run.
      return new RequestConfig(origin, token, items, start, end, enabled, verbose);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if ((o instanceof RequestConfig) == false) return false;
      RequestConfig other = (RequestConfig) o;

      // Reference fields go through Objects2.equalsSafe in declaration order, and the two flags
      // are compared directly; the first mismatch returns false.
      AccountRef currentOrigin = other.origin;
      if (Objects2.equalsSafe(this.origin, currentOrigin) == false) {
         return false;
      }

      if (Objects2.equalsSafe(token, other.token) == false) {
         return false;
      }

      if (Objects2.equalsSafe(items, other.items) == false) {
         return false;
      }

      if (Objects2.equalsSafe(start, other.start) == false) {
         return false;
      }

      if (Objects2.equalsSafe(end, other.end) == false) {
         return false;
      }

      if (enabled != other.enabled) return false;
      if (verbose != other.verbose) return false;

      return true;
   }

   @Override
   public final int hashCode() {
      AccountRef currentOrigin = this.origin;
      // Uses a 31-multiplier chain in which a null origin or start adds 0, the step helpers fold
      // in items and end, and each flag adds 1 when true; two instances that differ only in
      // enabled get hashes 31 apart.
      int result = ((currentOrigin != null) ? currentOrigin.hashCode() : 0) * 31;

      result = StringTables.step(items, (result + token.hashCode()) * 31, 31);
      result = result + ((start != null) ? start.hashCode() : 0);
      result = ObjectHashing.step(end, result * 31, 31);
      result = (result + (enabled ? 1 : 0)) * 31;
      result = result + (verbose ? 1 : 0);

      return result;
   }

   @Override
   public final String toString() {
      // Each field is preceded by a label generated from the seed sources' current values; the
      // items and verbose labels come from inline loops instead of helpers.
      StringBuilder sb = new StringBuilder(RandomSource.decode("", (short) ~(SeedSource.value() ^ 0x7561))).append(this.origin);

      sb.append(RandomSource2.decode("", (short) ~(SeedProvider.value() ^ 0x6638))).append(token);

      // Расшифровка подписи поля items
      short itemsKey = (short) ~(SeedSource.value() ^ 0x160a);
      short itemsOffset = (short) ~(SeedSource.value() ^ 0x4936);
      int[] itemsCodes = new int["".length()];
      CharCursor itemsCursor = new CharCursor("");
      int itemsIndex = 0;
      while (itemsCursor.hasNext()) {
         int ch = itemsCursor.next();
         CharCodec codec = CharCodec.of(ch);
         int value = codec.toValue(ch);
         // Adds the index and both keys to each value; with key 1, offset 2 and index 4, the value
         // rises by 7.
         itemsCodes[itemsIndex] = codec.fromValue(itemsKey + itemsIndex + value + itemsOffset);
         itemsIndex++;
      }
      sb.append(new String(itemsCodes, 0, itemsIndex)).append(this.items);

      sb.append(SeedSourceF.decode("", (short) (KeySource.value() ^ 0xffffb964))).append(start);

      sb.append(TextDecoder.decode("", (short) (SeedProvider.value() ^ 0xfffff8fe))).append(end);

      short enabledKey = (short) ~(SaltSource.value() ^ 0x29f);
      sb.append(RandomSource2.decodeWithKeys("", enabledKey, (short) (SaltSource.value() ^ 0xffffc9c9))).append(enabled);

      // Расшифровка подписи поля verbose
      short verboseKey = (short) ~(MaskSource.value() ^ 0x4c3c);
      short verboseOffset = (short) (MaskSource.value() ^ 0xffffe257);
      int[] verboseCodes = new int["".length()];
      CharCursor verboseCursor = new CharCursor("");
      int verboseIndex = 0;
      while (verboseCursor.hasNext()) {
         int ch = verboseCursor.next();
         CharCodec codec = CharCodec.of(ch);
         int value = codec.toValue(ch);
         // Differs from the items loop only in that the offset is subtracted rather than added.
         verboseCodes[verboseIndex] = codec.fromValue(verboseKey + verboseIndex + value - verboseOffset);
         verboseIndex++;
      }
      sb.append(new String(verboseCodes, 0, verboseIndex));

      int firstSeed = SeedSource.value();
      int secondSeed = SeedSource.value();
      // The builder, verbose and a last generated string go to an external helper, and its return
      // value is the result of toString.
      return com.launchdarkly.sdk.android.j_2.o(sb, verbose,
              SignatureUtils.decode("", (short) ~(firstSeed ^ 0x4b7c), (short) ~(secondSeed ^ 0x5882)));
   }

}
