/*
 * Stores seven string settings as an immutable value with field-by-field equality, a hash built
 * with the multiplier 31, and a labelled text form. Before the constructor stores any field, it
 * passes apiKey, region and locale to Objects2.requireNonNull along with a message built at
 * runtime. toString also builds a label at runtime before each field. Each inline build walks a
 * CharCursor, maps each code through CharCodec, shifts it by an amount that depends on a
 * seed-derived key and the position, and collects the results in an int array that becomes a
 * String. Arithmetic uses bitwise identities: (a & b) + (a | b) is a + b, (a | b) & (~a | ~b) is a
 * ^ b, and a XOR/AND-shift carry loop adds two ints.
 */
package app.model15;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeyPairDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import util.HashUtils;

public final class SecureConfig extends BaseConfig {
   public final String scheme;
   public final String host;
   public final String path;
   public final String apiKey;
   public final String tag;
   public final String region;
   public final String locale;

   public SecureConfig(String scheme, String host, String path, String apiKey, String tag, String region, String locale) {
      super();
      // apiKey, region and locale must not be null; the check messages are decoded at runtime
      int apiKeySeed = SeedSourceF.getSeedInt();
      // (x | c) & (~x | ~c) is x ^ c, and 0xffffa5ab and -23125 are the same int, so the base is
      // the seed XORed with that constant and cut to 16 bits.
      short apiKeyBase = (short) ((apiKeySeed | 0xffffa5ab) & (~apiKeySeed | ~-23125));
      short apiKeyStep = (short) (SeedSourceF.getSeedInt() ^ 0xffff84b8);
      // One slot is reserved per char of the source text; apiKeyLength counts the slots filled and
      // bounds the String handed to requireNonNull.
      int[] apiKeyMessage = new int["".length()];
      CharCursor apiKeyCursor = new CharCursor("");
      int apiKeyLength = 0;
      while (apiKeyCursor.hasNext()) {
         int ch = apiKeyCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // Precedence groups this as (apiKeyLength * apiKeyStep) ^ apiKeyBase, so each position
         // gets its own shift; with position 2, step 3 and base 5 the code is lowered by 6 ^ 5 =
         // 3.
         apiKeyMessage[apiKeyLength] = codec.encode(codec.decode(ch) - (apiKeyLength * apiKeyStep ^ apiKeyBase));
         // Carry loop that adds 1 to apiKeyLength: XOR sums the bits and the shifted AND carries;
         // from 3 it passes through 2 and 0 before ending at 4.
         int carry = 1;
         while (carry != 0) {
            int sum = apiKeyLength ^ carry;
            carry = (apiKeyLength & carry) << 1;
            apiKeyLength = sum;
         }
      }
      Objects2.requireNonNull(apiKey, new String(apiKeyMessage, 0, apiKeyLength));
      int regionSeed = SeedSourceD.getSeedInt();
      short regionBase = (short) ((regionSeed | 0xffff8bbc) & (~regionSeed | ~-29764));
      int regionStepSeed = SeedSourceD.getSeedInt();
      // (c & x) | (~x & ~c) with c = 0x5a2 (that is ~-1443) keeps the bits where x and c agree,
      // which is the complement of x ^ 0x5a2.
      short regionStep = (short) (~-1443 & regionStepSeed | ~regionStepSeed & ~0x5a2);
      int[] regionMessage = new int["".length()];
      CharCursor regionCursor = new CharCursor("");
      int regionLength = 0;
      while (regionCursor.hasNext()) {
         int ch = regionCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.decode(ch);
         // The modulo cycles through ShortTable.keys, so any message length still indexes inside
         // the table.
         short tableKey = ShortTable.keys[regionLength % ShortTable.keys.length];
         int shift = regionLength * regionStep;
         // Adds regionBase to shift with the carry loop, giving shift = regionLength * regionStep
         // + regionBase.
         int carry = regionBase;
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }
         // The masked expression equals shift ^ tableKey, and that amount is subtracted from the
         // decoded code.
         regionMessage[regionLength] = codec.encode(value - (~shift & tableKey | ~tableKey & shift));
         // (n & 1) + (n | 1) is n + 1: for n = 4 it is 0 + 5, and for n = 5 it is 1 + 5.
         regionLength = (regionLength & 1) + (regionLength | 1);
      }
      Objects2.requireNonNull(region, new String(regionMessage, 0, regionLength));
      int localeSeed = SlotStore.getIntHashSeed();
      int localeStepSeed = SlotStore.getIntHashSeed();
      // CheckUtils.decode receives two 16-bit keys, each a SlotStore seed XORed with one constant
      // written once in hex and once in negative decimal.
      Objects2.requireNonNull(locale,
            CheckUtils.decode("", (short) ((localeSeed | 0xffffe495) & (~localeSeed | ~-7019)),
            (short) ((localeStepSeed | 0xffffdd81) & (~localeStepSeed | ~-8831))));
      // Fields are assigned only after the three checks; scheme, host, path and tag get no check
      // and may be null.
      this.scheme = scheme;
      this.host = host;
      this.path = path;
      this.apiKey = apiKey;
      this.tag = tag;
      this.region = region;
      this.locale = locale;
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits. Otherwise the fields are compared with Objects2.equalsSafe in
      // declaration order, and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof SecureConfig)) {
         return false;
      } else {
         SecureConfig config = (SecureConfig)other;
         if (!Objects2.equalsSafe(this.scheme, config.scheme)) {
            return false;
         } else if (!Objects2.equalsSafe(this.host, config.host)) {
            return false;
         } else if (!Objects2.equalsSafe(this.path, config.path)) {
            return false;
         } else if (!Objects2.equalsSafe(this.apiKey, config.apiKey)) {
            return false;
         } else if (!Objects2.equalsSafe(this.tag, config.tag)) {
            return false;
         } else if (!Objects2.equalsSafe(this.region, config.region)) {
            return false;
         } else {
            return Objects2.equalsSafe(this.locale, config.locale);
         }
      }
   }

   @Override
   public int hashCode() {
      // tagHash stays 0 when tag is null, matching how null scheme, host and path contribute 0.
      int tagHash = 0;
      String scheme = this.scheme;
      // Each step of the chain is (running value + field hash) * 31. With scheme null the result
      // starts at 0.
      int result = (scheme == null ? 0 : scheme.hashCode()) * 31;
      String host = this.host;
      int hostHash;
      if (host == null) {
         hostHash = 0;
      } else {
         hostHash = host.hashCode();
      }
      // Carry loop that adds hostHash into result; carries shifted past bit 31 are lost, so
      // overflow wraps as int addition does. With scheme null and host "a", this gives 0 + 97 =
      // 97, and the next step gives 97 * 31 = 3007.
      while (hostHash != 0) {
         int sum = result ^ hostHash;
         hostHash = (result & hostHash) << 1;
         result = sum;
      }
      int shifted = result * 31;
      String path = this.path;
      int pathHash;
      if (path == null) {
         pathHash = 0;
      } else {
         pathHash = path.hashCode();
      }
      // (a & b) + (a | b) equals a + b; continuing the example with path null gives 3007 * 31 =
      // 93217.
      int withPath = ((shifted & pathHash) + (shifted | pathHash)) * 31;
      // apiKey and region are folded in through HashUtils.mixString with the running value and the
      // multiplier 31.
      int withApiKey = HashUtils.mixString(apiKey, withPath, 31);
      String tag = this.tag;
      if (tag != null) {
         tagHash = tag.hashCode();
      }
      int withTag = ((withApiKey & tagHash) + (withApiKey | tagHash)) * 31;
      int withRegion = HashUtils.mixString(region, withTag, 31);
      // locale.hashCode() is called without a null guard, so hashing needs a non-null locale. It
      // is added last, with no further * 31.
      return locale.hashCode() + withRegion;
   }

   @Override
   public String toString() {
      // Labels are built just before their field is appended, so the text runs prefix, scheme,
      // host, path, apiKey, tag, region, the locale label, and then the final call.
      short prefixKey = (short) (SeedSourceD.getSeedInt() ^ 0xffff9727);
      int[] prefixChars = new int["".length()];
      CharCursor prefixCursor = new CharCursor("");
      int prefixLength = 0;
      while (prefixCursor.hasNext()) {
         int ch = prefixCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.decode(ch);
         // This carry loop adds prefixKey to itself, so shift ends as 2 * prefixKey.
         int shift = prefixKey;
         int carry = prefixKey;
         while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
         }
         // total = 3 * prefixKey + position, and the loop below adds the decoded code; key 2 at
         // position 1 with code 10 gives 7 + 10 = 17.
         int total = shift + prefixKey + prefixLength;
         while (value != 0) {
            int sum = total ^ value;
            value = (total & value) << 1;
            total = sum;
         }
         prefixChars[prefixLength] = codec.encode(total);
         prefixLength = (prefixLength & 1) + (prefixLength | 1);
      }
      String prefix = new String(prefixChars, 0, prefixLength);
      StringBuilder builder = new StringBuilder(prefix).append(scheme);
      short hostKey = (short) (MersenneRandom.nextInt() ^ 0xffffdf6b);
      int[] hostLabel = new int["".length()];
      CharCursor hostCursor = new CharCursor("");
      int hostLength = 0;
      while (hostCursor.hasNext()) {
         int ch = hostCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.decode(ch);
         short tableKey = ShortTable.keys[hostLength % ShortTable.keys.length];
         // shift = 2 * hostKey + hostLength, and total is shift ^ tableKey; the carry loop then
         // adds the decoded code.
         int doubled = hostKey + hostKey;
         int shift = (doubled & hostLength) + (doubled | hostLength);
         int total = ~shift & tableKey | ~tableKey & shift;
         while (value != 0) {
            int sum = total ^ value;
            value = (total & value) << 1;
            total = sum;
         }
         hostLabel[hostLength] = codec.encode(total);
         hostLength++;
      }
      StringBuilder withHost = builder.append(new String(hostLabel, 0, hostLength)).append(host);
      int pathSeed = SlotStore.getIntHashSeed();
      // Both path keys are a SlotStore seed XORed with a constant; each output code is pathBase +
      // position + code + pathStep, using the (a & b) + (a | b) sum twice.
      short pathBase = (short) ((pathSeed | 0xffffd59e) & (~pathSeed | ~-10850));
      int pathStepSeed = SlotStore.getIntHashSeed();
      short pathStep = (short) ((pathStepSeed | 0xffff957e) & (~pathStepSeed | ~-27266));
      int[] pathLabel = new int["".length()];
      CharCursor pathCursor = new CharCursor("");
      int pathLength = 0;
      while (pathCursor.hasNext()) {
         int ch = pathCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.decode(ch);
         int shift = (pathBase & pathLength) + (pathBase | pathLength);
         int total = (shift & value) + (shift | value);
         pathLabel[pathLength] = codec.encode((total & pathStep) + (total | pathStep));
         pathLength = (pathLength & 1) + (pathLength | 1);
      }
      StringBuilder withPath = withHost.append(new String(pathLabel, 0, pathLength)).append(this.path);
      // The apiKey label comes whole from StringDecoder.decode with one XOR-derived key, not from
      // an inline loop.
      int apiKeySeed = SeedSourceD.getSeedInt();
      StringBuilder withApiKey = withPath.append(StringDecoder.decode("",
            (short) ((apiKeySeed | 0xffffc729) & (~apiKeySeed | ~-14551)))).append(apiKey);
      int tagSeed = SlotStore.getIntHashSeed();
      short tagKey = (short) (~-20266 & tagSeed | ~tagSeed & ~0x4f29);
      int[] tagLabel = new int["".length()];
      CharCursor tagCursor = new CharCursor("");
      int tagLength = 0;
      while (tagCursor.hasNext()) {
         int ch = tagCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         // Because + binds tighter than ^, this is keys[i] ^ (tagKey + tagLength), which is then
         // subtracted from the decoded code.
         tagLabel[tagLength] = codec.encode(codec.decode(ch) - (ShortTable.keys[tagLength % ShortTable.keys.length] ^ tagKey + tagLength));
         int carry = 1;
         while (carry != 0) {
            int sum = tagLength ^ carry;
            carry = (tagLength & carry) << 1;
            tagLength = sum;
         }
      }
      StringBuilder withTag = withApiKey.append(new String(tagLabel, 0, tagLength)).append(tag);
      // The region label comes from KeyPairDecoder with two keys: the seed XORed with 0xffffa901,
      // and the complement-of-XOR form with 0x2119.
      short regionKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffa901);
      int regionStepSeed = SlotStore.getIntHashSeed();
      StringBuilder withRegion = withTag.append(KeyPairDecoder.decode("", regionKey,
            (short) (~-8474 & regionStepSeed | ~regionStepSeed & ~0x2119))).append(region);
      int localeSeed = PcgRandom.nextInt();
      short localeBase = (short) (~-2577 & localeSeed | ~localeSeed & ~0xa10);
      int localeOffsetSeed = PcgRandom.nextInt();
      short localeOffset = (short) (~-23005 & localeOffsetSeed | ~localeOffsetSeed & ~0x59dc);
      int[] localeLabel = new int["".length()];
      CharCursor localeCursor = new CharCursor("");
      int localeLength = 0;
      while (localeCursor.hasNext()) {
         int ch = localeCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.decode(ch);
         // Each output code is localeBase + position + code - localeOffset; base 4, position 2,
         // code 30 and offset 1 give 35.
         int total = (localeBase & localeLength) + (localeBase | localeLength);
         while (value != 0) {
            int sum = total ^ value;
            value = (total & value) << 1;
            total = sum;
         }
         localeLabel[localeLength] = codec.encode(total - localeOffset);
         localeLength = (localeLength & 1) + (localeLength | 1);
      }
      // Only the locale label is appended here; the locale value itself goes to the final call.
      StringBuilder withLocaleLabel = withRegion.append(new String(localeLabel, 0, localeLength));
      String locale = this.locale;
      int suffixSeed = SlotStore.getIntHashSeed();
      short suffixBase = (short) (~-22005 & suffixSeed | ~suffixSeed & ~0x55f4);
      int suffixStepSeed = SlotStore.getIntHashSeed();
      short suffixStep = (short) (~-727 & suffixStepSeed | ~suffixStepSeed & ~0x2d6);
      int[] suffixChars = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixLength = 0;
      while (suffixCursor.hasNext()) {
         int ch = suffixCursor.next();
         CharCodec codec = CharCodec.forChar(ch);
         int value = codec.decode(ch);
         // Precedence groups this as keys[i] ^ (2 * suffixBase + suffixLength * suffixStep), and
         // the loop adds that to the decoded code.
         int shift = ShortTable.keys[suffixLength % ShortTable.keys.length] ^ suffixBase + suffixBase + suffixLength * suffixStep;
         suffixChars[suffixLength] = codec.encode((shift & value) + (shift | value));
         suffixLength++;
      }
      // The builder, the locale value and the suffix string are passed to b_2.n, and its result is
      // returned.
      return androidx.activity.b_2.n(withLocaleLabel, locale, new String(suffixChars, 0, suffixLength));
   }
}
