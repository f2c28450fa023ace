/*
 * Holds one immutable session record of fifteen public final fields and gives it value semantics.
 * The constructor first passes the five String arguments to Objects2.checkNotNull, building each
 * check's message from an encoded string with a seed-derived key, and only then assigns every
 * field. equals compares all fifteen fields in declaration order, hashCode folds the same fields
 * into a chain multiplied by 31, and toString writes a decoded caption before each field value.
 * All three read only the stored fields, so a field that is added or removed has to be handled in
 * each of them.
 */
package app.config5;

import app.core2.Descriptor;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharShifter;
import app.reflect2.CheckUtils;
import app.reflect2.KeyedText;
import app.reflect2.NetProbe;
import app.reflect2.PairCipher;
import app.reflect2.SeedCounter;
import app.reflect2.SeedMixer;
import app.reflect2.SeedProvider;
import app.reflect2.SeedRegistry;
import app.reflect2.SeedSource;
import app.reflect2.SeedStore;
import app.reflect2.SeedTable;
import app.reflect2.SeedVault;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.StringMixer;
import app.reflect2.TextCipher;
import app.reflect2.TextMask;
import app.util3.Objects2;

import java.util.ArrayList;
import java.util.List;

import app.compose.screens.StringTables;

/**
 * Extends Descriptor and overrides getLabel to return the label field; because every field is
 * final, none changes after the constructor runs.
 */
public final class SessionInfo extends Descriptor {
   public final String userName;
   public final String deviceName;
   public final long startTime;
   public final String label;
   public final double score;
   public final long expiresAt;
   public final long createdAt;
   public final String region;
   public final String locale;
   public final boolean active;
   /**
    * Declared as a raw List, though the constructor only accepts an ArrayList; equals compares it
    * through Objects2.areEqual and hashCode passes it to StringTables.hashMixList.
    */
   public final List tags;
   /**
    * Boxed Long that may hold null: equals compares it through Objects2.areEqual, and hashCode
    * counts null as 0.
    */
   public final Long retryCount;
   /**
    * Not among the constructor's checked arguments, yet hashCode calls status.hashCode() directly,
    * so a null status makes hashCode throw a NullPointerException.
    */
   public final CardSession status;
   public final int priority;
   public final boolean enabled;

   public SessionInfo(String userName, String deviceName, long startTime, String label, double score, long expiresAt,
         long createdAt, String region, String locale, boolean active, ArrayList tags, Long retryCount,
         CardSession status, int priority, boolean enabled) {
      super();
      // Each check message is decoded at run time from an encoded string.
      int seed = SeedProvider.current();
      // Since ~-18535 equals 18534, which is 0x4866, the expression (0x4866 & seed) | (~seed &
      // ~0x4866) is the bitwise complement of seed ^ 0x4866. For seed 0, for example, the key is
      // (short) ~0x4866. The same pattern with other constants recurs below.
      short key = (short) (~-18535 & seed | ~seed & ~0x4866);
      // The array is sized to the encoded text's length because each loop pass writes exactly one
      // code and advances index once.
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // The mask cycles through ShortTable.table by taking index modulo its length, so text
         // longer than the table reuses masks from the start.
         short mask = ShortTable.table[index % ShortTable.table.length];
         // The value subtracted from each measured character is the mask XORed with key + index,
         // so the same character decodes differently at each position.
         codes[index] = codec.transform(value - (mask ^ (key + index)));
         index++;
      }
      // Only the first index slots are filled, so the String takes that count rather than the
      // array length.
      Objects2.checkNotNull(userName, new String(codes, 0, index));
      // Each SeedRegistry.current() call is made separately, one for each key passed to
      // TextCipher.decode.
      Objects2.checkNotNull(deviceName, TextCipher.decode("", (short) (SeedRegistry.current() ^ 0xffff91de),
            (short) (SeedRegistry.current() ^ 0xffffe240)));
      int seed1 = SeedRegistry.current();
      int seed2 = SeedRegistry.current();
      // With ~-2840 = 2839 = 0xb17 and ~-17801 = 0x4588, both keys are the bitwise complement of
      // the seed XORed with that constant.
      Objects2.checkNotNull(label, SlotStore.decodeStringTable("", (short) (~-2840 & seed1 | ~seed1 & ~0xb17),
            (short) (~-17801 & seed2 | ~seed2 & ~0x4588)));
      short regionKey = (short) (SeedRegistry.current() ^ 0xffff8dc7);
      int seed3 = SeedRegistry.current();
      // As with the key at the top of the constructor, ~-22548 = 22547 = 0x5813, so the step is
      // the complement of seed3 ^ 0x5813.
      short regionStep = (short) (~-22548 & seed3 | ~seed3 & ~0x5813);
      int[] regionCodes = new int["".length()];
      CharCursor regionCursor = new CharCursor("");
      int regionIndex = 0;
      while (regionCursor.hasNext()) {
         int code = regionCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         short mask = ShortTable.table[regionIndex % ShortTable.table.length];
         // The shift grows linearly with position: at regionIndex 2 it is 2*regionKey +
         // 2*regionStep. It is XORed with the table mask and then added to the measured value.
         int shift = regionKey + regionKey + regionIndex * regionStep;
         regionCodes[regionIndex] = codec.transform((mask ^ shift) + value);
         regionIndex++;
      }
      Objects2.checkNotNull(region, new String(regionCodes, 0, regionIndex));
      short localeKey = (short) (SeedProvider.current() ^ 0xfffff77d);
      int[] localeCodes = new int["".length()];
      CharCursor localeCursor = new CharCursor("");
      int localeIndex = 0;
      while (localeCursor.hasNext()) {
         int code = localeCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // The locale loop uses no table mask; it subtracts only localeKey + localeIndex from each
         // measured character.
         localeCodes[localeIndex] = codec.transform(value - (localeKey + localeIndex));
         localeIndex++;
      }
      Objects2.checkNotNull(locale, new String(localeCodes, 0, localeIndex));
      // Fields are assigned only after all five checks have run. tags is stored as the same
      // reference the caller passed, so equals and hashCode read its contents as they are at call
      // time.
      this.userName = userName;
      this.deviceName = deviceName;
      this.startTime = startTime;
      this.label = label;
      this.score = score;
      this.expiresAt = expiresAt;
      this.createdAt = createdAt;
      this.region = region;
      this.locale = locale;
      this.active = active;
      this.tags = tags;
      this.retryCount = retryCount;
      this.status = status;
      this.priority = priority;
      this.enabled = enabled;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SessionInfo)) {
         return false;
      }
      SessionInfo that = (SessionInfo) other;
      if (!Objects2.areEqual(this.userName, that.userName)) {
         return false;
      }
      if (!Objects2.areEqual(this.deviceName, that.deviceName)) {
         return false;
      }
      if (this.startTime != that.startTime) {
         return false;
      }
      if (!Objects2.areEqual(this.label, that.label)) {
         return false;
      }
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
      // equals consistent with a hash built from the double's bits.
      if (Double.compare(this.score, that.score) != 0) {
         return false;
      }
      if (this.expiresAt != that.expiresAt) {
         return false;
      }
      if (this.createdAt != that.createdAt) {
         return false;
      }
      if (!Objects2.areEqual(this.region, that.region)) {
         return false;
      }
      if (!Objects2.areEqual(this.locale, that.locale)) {
         return false;
      }
      if (this.active != that.active) {
         return false;
      }
      if (!Objects2.areEqual(this.tags, that.tags)) {
         return false;
      }
      if (!Objects2.areEqual(this.retryCount, that.retryCount)) {
         return false;
      }
      // status is compared by reference with !=, not through equals.
      if (this.status != that.status) {
         return false;
      }
      if (this.priority != that.priority) {
         return false;
      }
      return this.enabled == that.enabled;
   }

   @Override
   public final int hashCode() {
      // Seeds the chain with userName.hashCode() times 31; userName is dereferenced directly, so
      // it must be non-null here.
      int var1 = this.userName.hashCode() * 31;
      int var3 = StringTables.hashMixString(this.deviceName, var1, 31);
      var1 = StringTables.hashMixLong(this.startTime, var3, 31);
      var3 = StringTables.hashMixString(this.label, var1, 31);
      var1 = com.launchdarkly.sdk.android.j_2.e(this.score, var3, 31);
      var3 = StringTables.hashMixLong(this.expiresAt, var1, 31);
      var1 = StringTables.hashMixLong(this.createdAt, var3, 31);
      var3 = StringTables.hashMixString(this.region, var1, 31);
      var1 = StringTables.hashMixString(this.locale, var3, 31);
      // The boolean adds 1 or 0 to the running value before it is multiplied by 31 and passed on
      // with tags.
      int activeHash = this.active ? 1 : 0;
      var3 = StringTables.hashMixList(this.tags, (var1 + activeHash) * 31, 31);
      Long var6 = this.retryCount;
      int var7;
      // A null retryCount adds 0, matching the null-tolerant comparison in equals.
      if (var6 == null) {
         var7 = 0;
      } else {
         var7 = var6.hashCode();
      }

      var1 = (var3 + var7) * 31;
      // status.hashCode() is added directly after the multiplication, and priority is mixed after
      // one more factor of 31.
      var1 = this.status.hashCode() + var1;
      var3 = StringTables.hashMixInt(this.priority, var1 * 31, 31);
      int enabledHash = this.enabled ? 1 : 0;
      return var3 + enabledHash;
   }

   @Override
   public final String toString() {
      // Field labels are decoded at run time from encoded strings.
      int seed1 = SeedCounter.current();
      int seed2 = SeedCounter.current();
      // Both decoder keys have the complement-of-XOR form: ~-2355 = 0x932 and ~-30398 = 0x76bd.
      StringBuilder builder = new StringBuilder(ByteCodec.decodeString("",
            (short) (~-2355 & seed1 | ~seed1 & ~0x932), (short) (~-30398 & seed2 | ~seed2 & ~0x76bd)))
            .append(this.userName);
      int seed3 = SeedProvider.current();
      // Because 0xffffe4f6 is ~6921 and ~-6922 is 6921, (seed3 | ~6921) & (~seed3 | 6921) again
      // gives the complement of seed3 ^ 6921.
      builder.append(CheckUtils.decodeString("", (short) ((seed3 | 0xffffe4f6) & (~seed3 | ~-6922))))
            .append(this.deviceName);
      int seed4 = SeedTable.current();
      builder.append(CharShifter.decode("", (short) (~-32395 & seed4 | ~seed4 & ~0x7e8a)))
            .append(this.startTime).append(NetProbe.decodeKeyed("", (short) (SeedMixer.current() ^ 0xffffc1ef)))
            .append(this.label).append(KeyedText.decode("", (short) (SeedCounter.current() ^ 0xffffd647)))
            .append(this.score).append(TextMask.decode("", (short) (SeedMixer.current() ^ 0xffff80b9)))
            .append(this.expiresAt);
      short createdKey = (short) (SeedStore.current() ^ 0x3425);
      int seed5 = SeedStore.current();
      // Here the pattern is a plain XOR: 0x5416 is 21526, so ~21526 & seed5 | ~seed5 & 21526
      // equals seed5 ^ 0x5416.
      builder.append(PairCipher.decode("", createdKey, (short) (~21526 & seed5 | ~seed5 & 0x5416)))
            .append(this.createdAt);
      int seed6 = SeedVault.current();
      builder.append(StringMixer.decode("", (short) ((seed6 | 0xffff9b28) & (~seed6 | ~-25816)),
            (short) (SeedVault.current() ^ 0xffff933b))).append(this.region);

      int seed7 = SeedStore.current();
      // 0x3e4d is 15949, so localeKey is seed7 ^ 0x3e4d. On the next line, 0x7d26 is 32038, so
      // localeStep is seed8 ^ 0x7d26.
      short localeKey = (short) (~15949 & seed7 | ~seed7 & 0x3e4d);
      int seed8 = SeedStore.current();
      short localeStep = (short) ((seed8 | 0x7d26) & (~seed8 | ~32038));
      int[] localeCodes = new int["".length()];
      CharCursor localeCursor = new CharCursor("");
      int localeIndex = 0;
      while (localeCursor.hasNext()) {
         int code = localeCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // Each character adds (index * step) XOR key to its measured value; at index 0 that is
         // just localeKey.
         localeCodes[localeIndex] = codec.transform(((localeIndex * localeStep) ^ localeKey) + value);
         localeIndex++;
      }
      builder.append(new String(localeCodes, 0, localeIndex)).append(this.locale);

      int seed9 = SeedRegistry.current();
      short activeKey = (short) ((seed9 | 0xffff92d1) & (~seed9 | ~-27951));
      int[] activeCodes = new int["".length()];
      CharCursor activeCursor = new CharCursor("");
      int activeIndex = 0;
      while (activeCursor.hasNext()) {
         int code = activeCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // The key is added three times, plus the position, so only the index term changes from
         // one character to the next.
         activeCodes[activeIndex] = codec.transform(activeKey + activeKey + activeKey + activeIndex + value);
         activeIndex++;
      }
      builder.append(new String(activeCodes, 0, activeIndex)).append(this.active);

      int seed10 = SeedVault.current();
      short tagsKey = (short) ((seed10 | 0xffffcee9) & (~seed10 | ~-12567));
      int[] tagsCodes = new int["".length()];
      CharCursor tagsCursor = new CharCursor("");
      int tagsIndex = 0;
      while (tagsCursor.hasNext()) {
         int code = tagsCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         short mask = ShortTable.table[tagsIndex % ShortTable.table.length];
         // The shift is twice tagsKey plus the position, XORed with the cycling table mask and
         // then added to the measured value.
         int shift = tagsKey + tagsKey + tagsIndex;
         tagsCodes[tagsIndex] = codec.transform((mask ^ shift) + value);
         tagsIndex++;
      }
      builder.append(new String(tagsCodes, 0, tagsIndex)).append(this.tags);

      short retryKey = (short) (SeedProvider.current() ^ 0xffffd4d1);
      int seed11 = SeedProvider.current();
      short retryOffset = (short) (~-31129 & seed11 | ~seed11 & ~0x7998);
      int[] retryCodes = new int["".length()];
      CharCursor retryCursor = new CharCursor("");
      int retryIndex = 0;
      while (retryCursor.hasNext()) {
         int code = retryCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // retryKey, the position and retryOffset are all added to the measured value; no table
         // mask is used.
         retryCodes[retryIndex] = codec.transform(retryKey + retryIndex + value + retryOffset);
         retryIndex++;
      }
      builder.append(new String(retryCodes, 0, retryIndex)).append(this.retryCount);

      int seed12 = SeedSource.current();
      builder.append(NetProbe.decodeText("", (short) (~-9253 & seed12 | ~seed12 & ~0x2424))).append(this.status);

      short priorityKey = (short) (SeedSource.current() ^ 0xffff97df);
      int[] priorityCodes = new int["".length()];
      CharCursor priorityCursor = new CharCursor("");
      int priorityIndex = 0;
      while (priorityCursor.hasNext()) {
         int code = priorityCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         short mask = ShortTable.table[priorityIndex % ShortTable.table.length];
         // Subtracts (priorityKey + index) XOR mask, the same form as the first constructor loop,
         // using SeedSource for the key.
         priorityCodes[priorityIndex] = codec.transform(value - ((priorityKey + priorityIndex) ^ mask));
         priorityIndex++;
      }
      builder.append(new String(priorityCodes, 0, priorityIndex)).append(this.priority);

      int seed13 = SeedProvider.current();
      short enabledKey = (short) (~-5833 & seed13 | ~seed13 & ~0x16c8);
      int seed14 = SeedProvider.current();
      short enabledOffset = (short) ((seed14 | 0xffff9198) & (~seed14 | ~-28264));
      int[] enabledCodes = new int["".length()];
      CharCursor enabledCursor = new CharCursor("");
      int enabledIndex = 0;
      while (enabledCursor.hasNext()) {
         int code = enabledCursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         // Each character subtracts enabledKey + index and then adds enabledOffset.
         enabledCodes[enabledIndex] = codec.transform(codec.measure(code) - (enabledKey + enabledIndex) + enabledOffset);
         enabledIndex++;
      }
      builder.append(new String(enabledCodes, 0, enabledIndex));

      boolean enabled = this.enabled;
      int seed15 = SeedSource.current();
      // The builder, the enabled flag and one last decoded string are handed to j_2.o, and
      // whatever it returns is the result of toString.
      return com.launchdarkly.sdk.android.j_2.o(builder, enabled,
            SlotStore.decodeStringTable("", (short) ((seed15 | 0xffffa7dd) & (~seed15 | ~-22563)),
                  (short) (SeedSource.current() ^ 0xffffa6a2)));
   }
}
