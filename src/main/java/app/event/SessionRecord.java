/*
 * Stores one immutable record of eighteen values and returns them through the base-class
 * accessors, several of which return a field whose name differs from the accessor's. The
 * constructor rejects null for seven string arguments before the superclass constructor runs, then
 * assigns every field unchanged. equals and hashCode both walk all eighteen fields in declaration
 * order, so equal records hash alike. toString appends a label and a value for each field. The
 * labels and the null-check parameter names are built at run time, either by loops that shift each
 * character code by a seed-derived key or by decoder classes given such keys.
 */
package app.event;

import app.account3.ComposeUtils;
import app.checks.Checks;
import app.clause.ComposableFactory;
import app.compose.screens.StringTables;
import app.reflect2.ByteCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.IndexDecoder;
import app.reflect2.KeyBase;
import app.reflect2.KeyMask;
import app.reflect2.KeyOffset;
import app.reflect2.KeyPivot;
import app.reflect2.KeySalt;
import app.reflect2.KeyShift;
import app.reflect2.KeySpin;
import app.reflect2.KeyStep;
import app.reflect2.OffsetDecoder;
import app.reflect2.PairDecoder;
import app.reflect2.PlainDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SingleKeyDecoder;
import app.reflect2.StepDecoder;
import app.reflect2.TableDecoder;
import app.reflect2.TwinKeyDecoder;

/**
 * No field can be reassigned after construction. Because the class is final, no subclass exists,
 * which lets equals rely on instanceof alone.
 */
public final class SessionRecord extends SessionRecordBase {
   /**
    * getUid returns this field. The constructor null-checks it, and hashCode calls its hashCode
    * first.
    */
   public final String key;
   public final String title;
   public final long createdAt;
   public final String path;
   /**
    * The constructor does not null-check this field, but hashCode calls kind.hashCode() directly,
    * so callers must pass a non-null value.
    */
   public final ComposableFactory kind;
   /**
    * getExpiresAt returns this value; no accessor named for size exists here.
    */
   public final long size;
   public final String host;
   public final String region;
   /**
    * getLastUsed returns startTime, getTimeout returns endTime and getMaxAge returns duration;
    * nothing here derives duration from the two times.
    */
   public final long startTime;
   public final long endTime;
   public final long duration;
   public final ComposeUtils primaryRules;
   public final ComposeUtils secondaryRules;
   /**
    * equals compares this field by reference, so two records match only when they hold the
    * identical mode instance.
    */
   public final RecordMode mode;
   /**
    * getRegion returns this tag, while getHost returns the region field and getHostName returns
    * host.
    */
   public final String tag;
   /**
    * getZone returns this field.
    */
   public final String description;
   public final boolean enabled;
   public final boolean active;
   @Override
   public final String getLabel() {
      return this.title;
   }

   /**
    * The primitive startTime is boxed to Long, so this accessor never returns null; the same holds
    * for getTimeout and getMaxAge.
    */
   @Override
   public final Long getLastUsed() {
      return this.startTime;
   }

   @Override
   public final String getHostName() {
      return this.host;
   }

   /**
    * The accessor named for a token returns the path field.
    */
   @Override
   public final String getToken() {
      return this.path;
   }

   @Override
   public final Long getTimeout() {
      return this.endTime;
   }

   @Override
   public final Long getMaxAge() {
      return this.duration;
   }

   /**
    * Returns region rather than host; getHostName above is the one that returns host.
    */
   @Override
   public final String getHost() {
      return this.region;
   }

   @Override
   public final String getUid() {
      return this.key;
   }

   @Override
   public final long getCreatedAt() {
      return this.createdAt;
   }

   @Override
   public final ComposableFactory getKind() {
      return this.kind;
   }

   @Override
   public final boolean isActive() {
      return this.active;
   }

   @Override
   public final RecordMode getMode() {
      return this.mode;
   }

   /**
    * getLeft returns primaryRules and getRight returns secondaryRules.
    */
   @Override
   public final ComposeUtils getLeft() {
      return this.primaryRules;
   }

   /**
    * Returns tag, not the region field.
    */
   @Override
   public final String getRegion() {
      return this.tag;
   }

   @Override
   public final ComposeUtils getRight() {
      return this.secondaryRules;
   }

   @Override
   public final String getZone() {
      return this.description;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Returns size, even though the name suggests a time.
    */
   @Override
   public final long getExpiresAt() {
      return this.size;
   }

   /**
    * Takes the eighteen values in field order. Kind, the two rule objects and mode receive no null
    * check here.
    */
   public SessionRecord(String key, String title, long createdAt, String path, ComposableFactory kind, long size, String host, String region, long startTime, long endTime, long duration, ComposeUtils primaryRules, ComposeUtils secondaryRules, RecordMode mode, String tag, String description, boolean enabled, boolean active) {
      // Null checks on the non-null parameters; the parameter names are decoded at run time.
      int keySeed = KeyBase.seed();
      // (~a & s) | (~s & a) is s XOR a, and 583 is 0x247, so this is keySeed XOR 0x247, truncated
      // to 16 bits by the short cast.
      short keyShift = (short) (~583 & keySeed | ~keySeed & 0x247);
      // The array is sized to the source length because each source character yields exactly one
      // code, so keyLength never exceeds it.
      int[] keyCodes = new int["".length()];
      CharCursor keyCursor = new CharCursor("");
      int keyLength = 0;
      while (keyCursor.hasNext()) {
         int code = keyCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         // Subtracts twice the shift plus the position, so the key differs at each character. For
         // example, with keyShift 3 at index 2, code 100 becomes 100 - (3 + 3 + 2) = 92.
         keyCodes[keyLength] = codec.fromCode(codec.takeCode(code) - (keyShift + keyShift + keyLength));
         keyLength++;
      }
      // Only the first keyLength codes form the name that is passed with key to the null check.
      Checks.checkNotNullParameter(key, new String(keyCodes, 0, keyLength));
      // For title, OffsetDecoder does the same work with one key, the KeySpin seed XORed with a
      // constant.
      Checks.checkNotNullParameter(title, OffsetDecoder.decode("", (short) (KeySpin.seed() ^ 0xffff8c54)));

      int pathSeed = KeyOffset.seed();
      // -29981 is the same constant as 0xffff8ae3, so (s | m) & (~s | ~m) reduces to pathSeed XOR
      // that constant.
      short pathShift = (short) ((pathSeed | 0xffff8ae3) & (~pathSeed | ~-29981));
      int pathStepSeed = KeyOffset.seed();
      // ~-28737 is 0x7040, so this is the complement of s XOR 0x7040, which equals s XOR ~0x7040.
      short pathStep = (short) (~-28737 & pathStepSeed | ~pathStepSeed & ~0x7040);
      int[] pathCodes = new int["".length()];
      CharCursor pathCursor = new CharCursor("");
      int pathLength = 0;
      while (pathCursor.hasNext()) {
         int code = pathCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         // Subtracts shift plus position and then adds the step. For example, shift 10, step 4,
         // index 1 and code 90 give 90 - 11 + 4 = 83.
         pathCodes[pathLength] = codec.fromCode(codec.takeCode(code) - (pathShift + pathLength) + pathStep);
         pathLength++;
      }
      Checks.checkNotNullParameter(path, new String(pathCodes, 0, pathLength));

      int hostSeed = KeyShift.seed();
      // Both host keys reduce to a seed XORed with a constant, because each constant and its
      // negative form match as in the path key.
      short hostShift = (short) ((hostSeed | 0xffffd11b) & (~hostSeed | ~-12005));
      int hostStepSeed = KeyShift.seed();
      short hostStep = (short) ((hostStepSeed | 0xffffc93c) & (~hostStepSeed | ~-14020));
      int[] hostCodes = new int["".length()];
      CharCursor hostCursor = new CharCursor("");
      int hostLength = 0;
      while (hostCursor.hasNext()) {
         int code = hostCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         int value = codec.takeCode(code);
         // Adds shift and position and subtracts the step, the opposite signs from the path loop.
         hostCodes[hostLength] = codec.fromCode(hostShift + hostLength + value - hostStep);
         hostLength++;
      }
      Checks.checkNotNullParameter(host, new String(hostCodes, 0, hostLength));

      int regionSeed = KeyBase.seed();
      // 16048 is 0x3eb0 and 21807 is 0x552f, so both region keys are seed XOR constant.
      short regionShift = (short) ((regionSeed | 0x3eb0) & (~regionSeed | ~16048));
      int regionStepSeed = KeyBase.seed();
      short regionStep = (short) ((regionStepSeed | 0x552f) & (~regionStepSeed | ~21807));
      int[] regionCodes = new int["".length()];
      CharCursor regionCursor = new CharCursor("");
      int regionLength = 0;
      while (regionCursor.hasNext()) {
         int code = regionCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         int value = codec.takeCode(code);
         // The % wraps the table index, so positions past the table's end reuse its first entries;
         // with four entries, position 5 reads entry 1.
         short tableValue = ShortTable.VALUES[regionLength % ShortTable.VALUES.length];
         // The mix grows by regionStep at each position and is XORed with the table entry before
         // it is added. For example, shift 2, step 3, index 1 and entry 6 give mix 7, and 7 ^ 6 =
         // 1 is added to the code.
         int mix = regionShift + regionShift + regionLength * regionStep;
         regionCodes[regionLength] = codec.fromCode((mix ^ tableValue) + value);
         regionLength++;
      }
      Checks.checkNotNullParameter(region, new String(regionCodes, 0, regionLength));

      short tagShift = (short) (KeyMask.seed() ^ 0xffff9655);
      int[] tagCodes = new int["".length()];
      CharCursor tagCursor = new CharCursor("");
      int tagLength = 0;
      while (tagCursor.hasNext()) {
         int code = tagCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         int value = codec.takeCode(code);
         // Subtracts shift plus position from each code.
         tagCodes[tagLength] = codec.fromCode(value - (tagShift + tagLength));
         tagLength++;
      }
      Checks.checkNotNullParameter(tag, new String(tagCodes, 0, tagLength));
      // For description, PairDecoder takes two keys, both derived from KeyShift seeds.
      Checks.checkNotNullParameter(description, PairDecoder.decode("", (short) (KeyShift.seed() ^ 0xffffadd6), (short) (KeyShift.seed() ^ 0xffffcf39)));

      // The superclass constructor runs only after every null check has passed, so a rejected
      // argument stops construction first.
      super();

      // Values are stored exactly as given, with no range checks; times, size and duration may be
      // any long, including negatives.
      this.key = key;
      this.title = title;
      this.createdAt = createdAt;
      this.path = path;
      this.kind = kind;
      this.size = size;
      this.host = host;
      this.region = region;
      this.startTime = startTime;
      this.endTime = endTime;
      this.duration = duration;
      this.primaryRules = primaryRules;
      this.secondaryRules = secondaryRules;
      this.mode = mode;
      this.tag = tag;
      this.description = description;
      this.enabled = enabled;
      this.active = active;
   }

   /**
    * Builds label-value pairs in field order. Each value goes through the StringBuilder append
    * overload for its type, so a long prints as digits, a boolean as true or false, and a null
    * object as "null".
    */
   @Override
   public final String toString() {
      // Field labels are decoded at run time.
      int keySeed = KeySalt.seed();
      // 6174 negated is 0xffffe7e2, so this key is keySalt XOR that constant.
      short keyShift = (short) ((keySeed | 0xffffe7e2) & (~keySeed | ~-6174));
      int[] keyCodes = new int["".length()];
      CharCursor keyCursor = new CharCursor("");
      int keyLength = 0;
      while (keyCursor.hasNext()) {
         int code = keyCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         int value = codec.takeCode(code);
         // Subtracts three copies of the shift plus the position. For example, shift 2, index 4
         // and code 50 give 50 - 10 = 40.
         keyCodes[keyLength] = codec.fromCode(value - (keyShift + keyShift + keyShift + keyLength));
         keyLength++;
      }
      // The key label starts the builder, so the key value is the first value in the output.
      StringBuilder builder = new StringBuilder(new String(keyCodes, 0, keyLength)).append(this.key);

      short titleShift = (short) (KeyBase.seed() ^ 0x74c0);
      int[] titleCodes = new int["".length()];
      CharCursor titleCursor = new CharCursor("");
      int titleLength = 0;
      while (titleCursor.hasNext()) {
         int code = titleCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         // Subtracts shift XOR position rather than their sum; with shift 6 at index 3, 6 ^ 3 = 5
         // is taken off.
         titleCodes[titleLength] = codec.fromCode(codec.takeCode(code) - (titleShift ^ titleLength));
         titleLength++;
      }
      builder.append(new String(titleCodes, 0, titleLength)).append(this.title);

      int createdAtSeed = KeyMask.seed();
      // ~-18181 is 0x4704, so the key is the complement of createdAtSeed XOR 0x4704.
      short createdAtShift = (short) (~-18181 & createdAtSeed | ~createdAtSeed & ~0x4704);
      int[] createdAtCodes = new int["".length()];
      CharCursor createdAtCursor = new CharCursor("");
      int createdAtLength = 0;
      while (createdAtCursor.hasNext()) {
         int code = createdAtCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         int value = codec.takeCode(code);
         // Adds shift XOR position to each code.
         createdAtCodes[createdAtLength] = codec.fromCode((createdAtShift ^ createdAtLength) + value);
         createdAtLength++;
      }
      builder.append(new String(createdAtCodes, 0, createdAtLength)).append(this.createdAt);

      int pathSeed = KeyStep.seed();
      short pathShift = (short) ((pathSeed | 0xffffd7ac) & (~pathSeed | ~-10324));
      int[] pathCodes = new int["".length()];
      CharCursor pathCursor = new CharCursor("");
      int pathLength = 0;
      while (pathCursor.hasNext()) {
         int code = pathCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         int value = codec.takeCode(code);
         // Adds shift plus position to each code.
         pathCodes[pathLength] = codec.fromCode(pathShift + pathLength + value);
         pathLength++;
      }
      builder.append(new String(pathCodes, 0, pathLength)).append(this.path);

      int kindSeed = KeySalt.seed();
      short kindShift = (short) ((kindSeed | 0xffffb934) & (~kindSeed | ~-18124));
      int[] kindCodes = new int["".length()];
      CharCursor kindCursor = new CharCursor("");
      int kindLength = 0;
      while (kindCursor.hasNext()) {
         int code = kindCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         int value = codec.takeCode(code);
         // Adds twice the shift plus the position.
         kindCodes[kindLength] = codec.fromCode(kindShift + kindShift + kindLength + value);
         kindLength++;
      }
      builder.append(new String(kindCodes, 0, kindLength)).append(this.kind);

      // DualKeyDecoder builds the size label from two KeyStep-derived keys.
      short sizeShift = (short) (KeyStep.seed() ^ 0xffffefef);
      int sizeSeed = KeyStep.seed();
      builder.append(DualKeyDecoder.decode("", sizeShift, (short) (~-15176 & sizeSeed | ~sizeSeed & ~0x3b47)))
            .append(this.size);

      int hostSeed = KeyPivot.seed();
      int hostStepSeed = KeyPivot.seed();
      // TwinKeyDecoder builds the host label from two KeyPivot-derived keys.
      builder.append(TwinKeyDecoder.decode("", (short) (~-13199 & hostSeed | ~hostSeed & ~0x338e),
            (short) (~-15751 & hostStepSeed | ~hostStepSeed & ~0x3d86))).append(this.host);

      int regionSeed = KeySalt.seed();
      // One chain appends region, startTime and endTime, each after a label from its own decoder,
      // so field order is kept.
      builder.append(StepDecoder.decode("", (short) (~-8141 & regionSeed | ~regionSeed & ~0x1fcc),
            (short) (KeySalt.seed() ^ 0xffff905a))).append(this.region)
            .append(SingleKeyDecoder.decode("", (short) (KeyPivot.seed() ^ 0xffffe2e3))).append(this.startTime)
            .append(IndexDecoder.decode("", (short) (KeyPivot.seed() ^ 0xffffba9e))).append(this.endTime);

      int durationSeed = KeySpin.seed();
      int durationStepSeed = KeySpin.seed();
      // Duration and primaryRules follow in the same way, using TableDecoder and PlainDecoder for
      // their labels.
      builder.append(TableDecoder.decode("", (short) (~-265 & durationSeed | ~durationSeed & ~0x108),
            (short) (~-20040 & durationStepSeed | ~durationStepSeed & ~0x4e47))).append(this.duration)
            .append(PlainDecoder.decode("", (short) (KeyStep.seed() ^ 0xffff9382))).append(this.primaryRules);

      short secondaryShift = (short) (KeyShift.seed() ^ 0xffff9395);
      int[] secondaryCodes = new int["".length()];
      CharCursor secondaryCursor = new CharCursor("");
      int secondaryLength = 0;
      while (secondaryCursor.hasNext()) {
         int code = secondaryCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         int value = codec.takeCode(code);
         short tableValue = ShortTable.VALUES[secondaryLength % ShortTable.VALUES.length];
         int mix = secondaryShift + secondaryLength;
         // Subtracts (shift + position) XOR table entry, whereas the constructor's region loop
         // adds its table-mixed value.
         secondaryCodes[secondaryLength] = codec.fromCode(value - (mix ^ tableValue));
         secondaryLength++;
      }
      builder.append(new String(secondaryCodes, 0, secondaryLength)).append(this.secondaryRules);

      int modeSeed = KeySpin.seed();
      short modeShift = (short) (~-29931 & modeSeed | ~modeSeed & ~0x74ea);
      int modeStepSeed = KeySpin.seed();
      // -11153 is 0xffffd46f, so the step is modeStepSeed XOR that constant; the shift is a
      // complement XOR as in the createdAt key.
      short modeStep = (short) ((modeStepSeed | 0xffffd46f) & (~modeStepSeed | ~-11153));
      int[] modeCodes = new int["".length()];
      CharCursor modeCursor = new CharCursor("");
      int modeLength = 0;
      while (modeCursor.hasNext()) {
         int code = modeCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         int value = codec.takeCode(code);
         // Subtracts shift plus position and adds the step, the same pattern as the path name.
         modeCodes[modeLength] = codec.fromCode(value - (modeShift + modeLength) + modeStep);
         modeLength++;
      }
      builder.append(new String(modeCodes, 0, modeLength)).append(this.mode);

      int tagSeed = KeySpin.seed();
      short tagShift = (short) (~-21030 & tagSeed | ~tagSeed & ~0x5225);
      int tagStepSeed = KeySpin.seed();
      short tagStep = (short) (~-8268 & tagStepSeed | ~tagStepSeed & ~0x204b);
      int[] tagCodes = new int["".length()];
      CharCursor tagCursor = new CharCursor("");
      int tagLength = 0;
      while (tagCursor.hasNext()) {
         int code = tagCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         int value = codec.takeCode(code);
         // Adds shift and position and subtracts the step.
         tagCodes[tagLength] = codec.fromCode(tagShift + tagLength + value - tagStep);
         tagLength++;
      }
      builder.append(new String(tagCodes, 0, tagLength)).append(this.tag);

      int descriptionSeed = KeyStep.seed();
      short descriptionShift = (short) (~-614 & descriptionSeed | ~descriptionSeed & ~0x265);
      int descriptionStepSeed = KeyStep.seed();
      short descriptionStep = (short) ((descriptionStepSeed | 0xffffb63e) & (~descriptionStepSeed | ~-18882));
      int[] descriptionCodes = new int["".length()];
      CharCursor descriptionCursor = new CharCursor("");
      int descriptionLength = 0;
      while (descriptionCursor.hasNext()) {
         int code = descriptionCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         int value = codec.takeCode(code);
         short tableValue = ShortTable.VALUES[descriptionLength % ShortTable.VALUES.length];
         // Same table mix as the constructor's region loop: twice the shift plus position times
         // step, XORed with the wrapped table entry, then added.
         int mix = descriptionShift + descriptionShift + descriptionLength * descriptionStep;
         descriptionCodes[descriptionLength] = codec.fromCode((tableValue ^ mix) + value);
         descriptionLength++;
      }
      builder.append(new String(descriptionCodes, 0, descriptionLength)).append(this.description);

      short enabledShift = (short) (KeySalt.seed() ^ 0xfffffdad);
      int[] enabledCodes = new int["".length()];
      CharCursor enabledCursor = new CharCursor("");
      int enabledLength = 0;
      while (enabledCursor.hasNext()) {
         int code = enabledCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         // Subtracts shift plus position.
         enabledCodes[enabledLength] = codec.fromCode(codec.takeCode(code) - (enabledShift + enabledLength));
         enabledLength++;
      }
      builder.append(new String(enabledCodes, 0, enabledLength)).append(this.enabled);

      short activeShift = (short) (KeyOffset.seed() ^ 0xffffd21d);
      int activeSeed = KeyOffset.seed();
      // Appends the label for active; the active value itself is not appended here.
      builder.append(PairDecoder.decode("", activeShift, (short) ((activeSeed | 0xffffe21a) & (~activeSeed | ~-7654))));

      // The active value goes to the final call together with the builder and the suffix text.
      boolean active = this.active;
      short suffixShift = (short) (KeyStep.seed() ^ 0xffffb69a);
      int[] suffixCodes = new int["".length()];
      CharCursor suffixCursor = new CharCursor("");
      int suffixLength = 0;
      while (suffixCursor.hasNext()) {
         int code = suffixCursor.nextChar();
         ByteCodec codec = ByteCodec.of(code);
         int value = codec.takeCode(code);
         // Subtracts three copies of the shift plus the position.
         suffixCodes[suffixLength] = codec.fromCode(value - (suffixShift + suffixShift + suffixShift + suffixLength));
         suffixLength++;
      }
      // This call receives the builder, the active flag and the suffix text, and its result is the
      // string toString returns.
      return com.launchdarkly.sdk.android.j_2.o(builder, active, new String(suffixCodes, 0, suffixLength));
   }

   /**
    * Checks identity first and then type; instanceof also makes null unequal. It then compares all
    * eighteen fields in declaration order and returns false at the first difference. Strings and
    * rule objects go through Checks.areEqual, primitives through != or ==, and mode by reference.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionRecord)) {
         return false;
      } else {
         SessionRecord record = (SessionRecord)other;
         if (!Checks.areEqual(this.key, record.key)) {
            return false;
         } else if (!Checks.areEqual(this.title, record.title)) {
            return false;
         } else if (this.createdAt != record.createdAt) {
            return false;
         } else if (!Checks.areEqual(this.path, record.path)) {
            return false;
         } else if (!Checks.areEqual(this.kind, record.kind)) {
            return false;
         } else if (this.size != record.size) {
            return false;
         } else if (!Checks.areEqual(this.host, record.host)) {
            return false;
         } else if (!Checks.areEqual(this.region, record.region)) {
            return false;
         } else if (this.startTime != record.startTime) {
            return false;
         } else if (this.endTime != record.endTime) {
            return false;
         } else if (this.duration != record.duration) {
            return false;
         } else if (!Checks.areEqual(this.primaryRules, record.primaryRules)) {
            return false;
         } else if (!Checks.areEqual(this.secondaryRules, record.secondaryRules)) {
            return false;
         } else if (this.mode != record.mode) {
            return false;
         } else if (!Checks.areEqual(this.tag, record.tag)) {
            return false;
         } else if (!Checks.areEqual(this.description, record.description)) {
            return false;
         } else if (this.enabled != record.enabled) {
            return false;
         } else {
            return this.active == record.active;
         }
      }
   }

   /**
    * Folds every field, in the same order equals compares them, into one int with multiplier 31,
    * so records that equals accepts hash alike. Overflow wraps, as Java int arithmetic does.
    */
   @Override
   public final int hashCode() {
      // Calling key.hashCode() directly relies on the constructor's null check on key.
      int result = this.key.hashCode() * 31;
      result = StringTables.mixString(this.title, result, 31);
      result = StringTables.mixLong(this.createdAt, result, 31);
      result = StringTables.mixString(this.path, result, 31);
      // kind's hash is added to the running result and multiplied by 31 inline, before mixLong
      // folds in size.
      result = StringTables.mixLong(this.size, (this.kind.hashCode() + result) * 31, 31);
      result = StringTables.mixString(this.host, result, 31);
      result = StringTables.mixString(this.region, result, 31);
      result = StringTables.mixLong(this.startTime, result, 31);
      result = StringTables.mixLong(this.endTime, result, 31);
      result = StringTables.mixLong(this.duration, result, 31);
      // The rule objects are folded inline as ((result + primary hash) * 31 + secondary hash) *
      // 31; both must be non-null.
      result = (this.secondaryRules.hashCode() + (this.primaryRules.hashCode() + result) * 31) * 31;
      result = StringTables.mixString(this.tag, (this.mode.hashCode() + result) * 31, 31);
      result = StringTables.mixString(this.description, result, 31);
      // Booleans count as 1 or 0. For example, with result 2 and both flags true: (2 + 1) * 31 + 1
      // = 94.
      result = (result + (this.enabled ? 1 : 0)) * 31;
      return result + (this.active ? 1 : 0);
   }
}
