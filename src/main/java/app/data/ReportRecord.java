/*
 * Holds an immutable report entry of sixteen public final fields and gives it value equality, a
 * field-by-field hash and a labelled text form. The constructor first builds a message string for
 * each of the key, name, source, label and description arguments from a seed-derived 16-bit key.
 * It passes each message with its argument to Objects2.assign, then stores every argument as
 * given. equals, hashCode and toString all walk the fields in declaration order, so a new field
 * must be added to all three. toString calls the seed methods again on every call to rebuild its
 * separator texts.
 */
package app.data;

import java.util.List;

import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.util3.Objects2;

/**
 * Every field is set once in the constructor, so a record cannot change afterwards. The exception
 * is the state inside the items list and the status and mode objects, which the record holds by
 * reference.
 */
public final class ReportRecord extends BaseRecord {
   public final String key;
   public final String name;
   public final long timestamp;
   public final String source;
   public final double score;
   public final long startTime;
   public final long endTime;
   public final String label;
   public final String description;
   public final List items;
   public final boolean enabled;
   /**
    * Boxed so that a record may have no limit. A null limit is compared through Objects2.equal and
    * hashes as 0.
    */
   public final Long limit;
   public final Quota status;
   public final int level;
   public final boolean active;
   /**
    * Compared by reference in equals, so two records match only when they hold the same
    * EventContext instance.
    */
   public final EventContext mode;

   public ReportRecord(String key, String name, long timestamp, String source, double score, long startTime, long endTime, String label, String description, List items, boolean enabled, Long limit, Quota status, int level, boolean active, EventContext mode) {
      // The null-check messages are decoded at runtime.
      int keySeed = SeedSourceF.getSeed();
      // Narrows a bitwise mix of the seed and a fixed constant to 16 bits. keyStep on the next
      // line scales the per-character offset by position.
      short keyBase = (short) (~-27255 & keySeed | ~keySeed & ~0x6a76);
      short keyStep = (short) (SeedSourceF.getSeed() ^ 0xffffbcbe);
      // Sizes the output buffer to the source text length, one int code per character read by the
      // cursor.
      int[] keyCodes = new int["".length()];
      CharCursor keyCursor = new CharCursor("");
      int keyLength = 0;
      while (keyCursor.hasNext()) {
         int ch = keyCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         // The offset for this position is the index times keyStep, XORed with keyBase, so each
         // position is shifted by a different amount.
         int sum = keyLength * keyStep ^ keyBase;
         // Adds measured to sum without the + operator. XOR gives the bits without carry and the
         // shifted AND gives the carry, and this repeats until no carry remains. For sum 5 and
         // measured 3 the sum/carry pairs go 6/2, 4/4, 0/8, 8/0, ending at 8.
         while (measured != 0) {
            int partial = sum ^ measured;
            measured = (sum & measured) << 1;
            sum = partial;
         }
         keyCodes[keyLength] = codec.transform(sum);
         // (n & 1) + (n | 1) equals n + 1, so this advances the index by one; for n = 4 it gives 0
         // + 5 = 5.
         keyLength = (keyLength & 1) + (keyLength | 1);
      }
      // Only the first keyLength codes of the buffer form the message string.
      Objects2.assign(key, new String(keyCodes, 0, keyLength));
      int nameSeed = SeedProvider.getSeedInt();
      // The name, source and label messages come from helper decoders that take similar seed
      // mixes, instead of from an inline loop.
      Objects2.assign(name, FileUtils2.decodeString("", (short) ((nameSeed | 0x3417) & (~nameSeed | ~13335))));
      int sourceSeed = SlotStore.getIntHashSeed();
      Objects2.assign(source, SignatureUtils.decodeString("", (short) (~-16145 & sourceSeed | ~sourceSeed & ~0x3f10)));
      int labelSeed = SeedSourceF.getSeed();
      int labelSeed2 = SeedSourceF.getSeed();
      Objects2.assign(label,
            ArchiveUtils.decodeString("", (short) (~-8693 & labelSeed | ~labelSeed & ~0x21f4),
            (short) (~-28046 & labelSeed2 | ~labelSeed2 & ~0x6d8d)));
      int descriptionSeed = MersenneRandom.nextInt();
      // (s | c) & (~s | ~c) is s XOR c, so the key is the seed XORed with a constant and cut to 16
      // bits.
      short descriptionKey = (short) ((descriptionSeed | 0xffffe5d4) & (~descriptionSeed | ~-6700));
      int[] descriptionCodes = new int["".length()];
      CharCursor descriptionCursor = new CharCursor("");
      int descriptionLength = 0;
      while (descriptionCursor.hasNext()) {
         int ch = descriptionCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         // (k & k) + (k | k) is k + k, so the offset starts at twice the key, and the carry loop
         // then adds the index. With key 7 at index 2 the offset is 16.
         int offset = (descriptionKey & descriptionKey) + (descriptionKey | descriptionKey);
         int carry = descriptionLength;
         while (carry != 0) {
            int partial = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = partial;
         }
         // The offset is subtracted here, whereas the key loop adds it.
         descriptionCodes[descriptionLength] = codec.transform(measured - offset);
         descriptionLength++;
      }
      Objects2.assign(description, new String(descriptionCodes, 0, descriptionLength));
      // The fields are stored only after all five message steps. items, status and mode keep the
      // caller's references.
      this.key = key;
      this.name = name;
      this.timestamp = timestamp;
      this.source = source;
      this.score = score;
      this.startTime = startTime;
      this.endTime = endTime;
      this.label = label;
      this.description = description;
      this.items = items;
      this.enabled = enabled;
      this.limit = limit;
      this.status = status;
      this.level = level;
      this.active = active;
      this.mode = mode;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // instanceof rejects null and every other type. Because the class is final, no subclass can
      // make equality one-sided.
      if (!(o instanceof ReportRecord)) {
         return false;
      }
      ReportRecord other = (ReportRecord) o;
      String otherKey = other.key;
      // Reference fields are compared through Objects2.equal and primitives with != or ==.
      if (!Objects2.equal(this.key, otherKey)) {
         return false;
      }
      if (!Objects2.equal(this.name, other.name)) {
         return false;
      }
      if (this.timestamp != other.timestamp) {
         return false;
      }
      if (!Objects2.equal(this.source, other.source)) {
         return false;
      }
      // Unlike ==, Double.compare treats two NaN scores as equal and 0.0 and -0.0 as different, as
      // Double.equals does.
      if (Double.compare(this.score, other.score) != 0) {
         return false;
      }
      if (this.startTime != other.startTime) {
         return false;
      }
      if (this.endTime != other.endTime) {
         return false;
      }
      if (!Objects2.equal(this.label, other.label)) {
         return false;
      }
      if (!Objects2.equal(this.description, other.description)) {
         return false;
      }
      if (!Objects2.equal(this.items, other.items)) {
         return false;
      }
      if (this.enabled != other.enabled) {
         return false;
      }
      if (!Objects2.equal(this.limit, other.limit)) {
         return false;
      }
      if (!Objects2.equal(this.status, other.status)) {
         return false;
      }
      if (this.level != other.level) {
         return false;
      }
      if (this.active != other.active) {
         return false;
      }
      // mode is matched by identity, not by equals.
      return this.mode == other.mode;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31. key, status and mode are
      // dereferenced directly, so a record with any of them null throws NullPointerException here.
      int keyHash = this.key.hashCode() * 31;
      int nameHash = StringTables.hashMixString(this.name, keyHash, 31);
      int timestampHash = StringTables.hashMixLong(this.timestamp, nameHash, 31);
      int sourceHash = StringTables.hashMixString(this.source, timestampHash, 31);
      // The score is folded in by a helper from another package that takes the same running-hash
      // and 31 arguments.
      int scoreHash = com.launchdarkly.sdk.android.j_2.e(this.score, sourceHash, 31);
      int startHash = StringTables.hashMixLong(this.startTime, scoreHash, 31);
      int endHash = StringTables.hashMixLong(this.endTime, startHash, 31);
      int labelHash = StringTables.hashMixString(this.label, endHash, 31);
      int descriptionHash = StringTables.hashMixString(this.description, labelHash, 31);
      int itemsHash = StringTables.hashMixList(this.items, descriptionHash, 31);
      int activeBit = 1;
      int enabledBit = this.enabled ? 1 : 0;
      if (enabledBit != 0) {
         enabledBit = 1;
      }
      // (h & b) + (h | b) is h + b, so this adds 1 for an enabled record or 0 otherwise, then
      // scales by 31.
      int result = ((itemsHash & enabledBit) + (itemsHash | enabledBit)) * 31;
      Long limit = this.limit;
      int limitHash;
      // A null limit contributes 0, which fits equals, where two null limits compare equal.
      if (limit == null) {
         limitHash = 0;
      } else {
         limitHash = limit.hashCode();
      }
      // The carry loop adds limitHash to result and stops when the carry reaches zero.
      while (limitHash != 0) {
         int partial = result ^ limitHash;
         limitHash = (result & limitHash) << 1;
         result = partial;
      }
      int scaled = result * 31;
      int statusHash = this.status.hashCode();
      // Adds the scaled running hash to the status hash by the same carry method.
      while (scaled != 0) {
         int partial = statusHash ^ scaled;
         scaled = (statusHash & scaled) << 1;
         statusHash = partial;
      }
      int levelHash = StringTables.hashMixInt(this.level, statusHash * 31, 31);
      int activeFlag = this.active ? 1 : 0;
      // activeBit stays 1 for an active record and becomes 0 otherwise. The loop below then adds
      // it to levelHash.
      if (activeFlag == 0) {
         activeBit = activeFlag;
      }
      while (activeBit != 0) {
         int partial = levelHash ^ activeBit;
         activeBit = (levelHash & activeBit) << 1;
         levelHash = partial;
      }
      int beforeMode = levelHash * 31;
      int modeHash = this.mode.hashCode();
      // The last step adds mode's hash to the running hash times 31 through the (a & b) + (a | b)
      // = a + b identity.
      return (modeHash & beforeMode) + (modeHash | beforeMode);
   }

   @Override
   public final String toString() {
      // The field separators are decoded at runtime.
      int prefixSeed;
      // Starts with a decoded prefix and then the key. Every later step appends a decoded
      // separator and then one field, in declaration order.
      StringBuilder builder = new StringBuilder(ProbeUtil.decodeString("",
            (short) (~-17557 & (prefixSeed = RandomSource.nextInt2()) | ~prefixSeed & ~0x4494))).append(this.key);

      short nameBase = (short) (SeedProvider.getSeedInt() ^ 0x40d9);
      int nameSeed = SeedProvider.getSeedInt();
      short nameKey = (short) (~13503 & nameSeed | ~nameSeed & 0x34bf);
      int[] nameCodes = new int["".length()];
      CharCursor nameCursor = new CharCursor("");
      int nameLength = 0;
      while (nameCursor.hasNext()) {
         int ch = nameCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Subtracts base plus index from the code, and the carry loop below then adds nameKey.
         int measured = codec.measure(ch) - ((nameBase & nameLength) + (nameBase | nameLength));
         int carry = nameKey;
         while (carry != 0) {
            int partial = measured ^ carry;
            carry = (measured & carry) << 1;
            measured = partial;
         }
         nameCodes[nameLength] = codec.transform(measured);
         int increment = 1;
         // This carry loop increments nameLength by one.
         while (increment != 0) {
            int partial = nameLength ^ increment;
            increment = (nameLength & increment) << 1;
            nameLength = partial;
         }
      }
      StringBuilder withName = builder.append(new String(nameCodes, 0, nameLength)).append(this.name);

      int timestampSeed = PcgRandom.getInt();
      short timestampBase = (short) ((timestampSeed | 0xffffa96f) & (~timestampSeed | ~-22161));
      int timestampSeed2 = PcgRandom.getInt();
      short timestampKey = (short) ((timestampSeed2 | 0xffff8baa) & (~timestampSeed2 | ~-29782));
      int[] timestampCodes = new int["".length()];
      CharCursor timestampCursor = new CharCursor("");
      int timestampLength = 0;
      while (timestampCursor.hasNext()) {
         int ch = timestampCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         int offset = (timestampBase & timestampLength) + (timestampBase | timestampLength);
         // Adds base plus index to the measured code and subtracts timestampKey.
         timestampCodes[timestampLength] = codec.transform((offset & measured) + (offset | measured) - timestampKey);
         int increment = 1;
         while (increment != 0) {
            int partial = timestampLength ^ increment;
            increment = (timestampLength & increment) << 1;
            timestampLength = partial;
         }
      }
      StringBuilder withTimestamp = withName.append(new String(timestampCodes, 0, timestampLength)).append(this.timestamp);

      int sourceSeed = SlotStore.getIntHashSeed();
      short sourceBase = (short) ((sourceSeed | 0xffffb6a4) & (~sourceSeed | ~-18780));
      short sourceStep = (short) (SlotStore.getIntHashSeed() ^ 0xffff9f6d);
      int[] sourceCodes = new int["".length()];
      CharCursor sourceCursor = new CharCursor("");
      int sourceLength = 0;
      while (sourceCursor.hasNext()) {
         int ch = sourceCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         // The table is indexed modulo its length, so positions past its end reuse entries from
         // the start.
         short mask = ShortTable.table[sourceLength % ShortTable.table.length];
         int offset = sourceBase;
         int carry = sourceBase;
         // Doubles sourceBase by adding it to itself.
         while (carry != 0) {
            int partial = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = partial;
         }
         int stepCarry = sourceLength * sourceStep;
         // Adds index times sourceStep to the doubled base.
         while (stepCarry != 0) {
            int partial = offset ^ stepCarry;
            stepCarry = (offset & stepCarry) << 1;
            offset = partial;
         }
         // XORs the table entry with the offset. The next loop adds the measured code to the
         // result.
         int mixed = (mask | offset) & (~mask | ~offset);
         while (measured != 0) {
            int partial = mixed ^ measured;
            measured = (mixed & measured) << 1;
            mixed = partial;
         }
         sourceCodes[sourceLength] = codec.transform(mixed);
         int increment = 1;
         while (increment != 0) {
            int partial = sourceLength ^ increment;
            increment = (sourceLength & increment) << 1;
            sourceLength = partial;
         }
      }
      StringBuilder withSource = withTimestamp.append(new String(sourceCodes, 0, sourceLength)).append(this.source);

      int scoreSeed = SeedSourceD.nextSeed();
      StringBuilder withScore = withSource.append(AppBootstrap.decodeShiftedString("",
            (short) ((scoreSeed | 0xffffce8c) & (~scoreSeed | ~-12660)))).append(this.score);

      int startSeed = SeedSourceD.nextSeed();
      StringBuilder withStart = withScore.append(ByteCodec.decodeString("",
            (short) ((startSeed | 0xffffbc7b) & (~startSeed | ~-17285)), (short) (SeedSourceD.nextSeed() ^ 0xffffe846))).append(this.startTime);

      int endSeed = PcgRandom.getInt();
      short endKey = (short) ((endSeed | 0xffffaa62) & (~endSeed | ~-21918));
      int[] endCodes = new int["".length()];
      CharCursor endCursor = new CharCursor("");
      int endLength = 0;
      while (endCursor.hasNext()) {
         int ch = endCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         // doubled is 2·key and tripled is 3·key, and each position subtracts 3·key plus the
         // index. With key 2 at index 1 that is 7.
         int doubled = (endKey & endKey) + (endKey | endKey);
         int tripled = (doubled & endKey) + (doubled | endKey);
         endCodes[endLength] = codec.transform(measured - ((tripled & endLength) + (tripled | endLength)));
         endLength++;
      }
      StringBuilder withEnd = withStart.append(new String(endCodes, 0, endLength)).append(this.endTime);

      int labelSeed = MersenneRandom.nextInt();
      short labelKey = (short) ((labelSeed | 0xffffb1af) & (~labelSeed | ~-20049));
      int[] labelCodes = new int["".length()];
      CharCursor labelCursor = new CharCursor("");
      int labelLength = 0;
      while (labelCursor.hasNext()) {
         int ch = labelCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         // Subtracts the index XOR labelKey from each code.
         labelCodes[labelLength] = codec.transform(codec.measure(ch) - (~labelLength & labelKey | ~labelKey & labelLength));
         labelLength = (labelLength & 1) + (labelLength | 1);
      }
      StringBuilder withLabel = withEnd.append(new String(labelCodes, 0, labelLength)).append(this.label);

      int descriptionSeed = RandomSource2.nextInt();
      StringBuilder withDescription = withLabel.append(NetProbe.decodeText("",
            (short) (~-29944 & descriptionSeed | ~descriptionSeed & ~0x74f7))).append(this.description);

      int itemsSeed = SeedProvider.getSeedInt();
      short itemsKey = (short) ((itemsSeed | 0x7e73) & (~itemsSeed | ~32371));
      int[] itemsCodes = new int["".length()];
      CharCursor itemsCursor = new CharCursor("");
      int itemsLength = 0;
      while (itemsCursor.hasNext()) {
         int ch = itemsCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         // Adds the key plus the index to each code.
         int offset = (itemsKey & itemsLength) + (itemsKey | itemsLength);
         itemsCodes[itemsLength] = codec.transform((offset & measured) + (offset | measured));
         itemsLength = (itemsLength & 1) + (itemsLength | 1);
      }
      StringBuilder withItems = withDescription.append(new String(itemsCodes, 0, itemsLength)).append(this.items);

      int enabledSeed = PcgRandom.getInt();
      StringBuilder withEnabled = withItems.append(LibraryLocator.decryptString("",
            (short) ((enabledSeed | 0xffff97cd) & (~enabledSeed | ~-26675)))).append(this.enabled);

      // The enabled, limit and status separators come from helper decoders that take one or two
      // 16-bit keys.
      short limitBase = (short) (SeedSourceF.getSeed() ^ 0xffffe8c1);
      int limitSeed = SeedSourceF.getSeed();
      StringBuilder withLimit = withEnabled.append(IntegrityChecker.decodeString("", limitBase,
            (short) ((limitSeed | 0xffffd553) & (~limitSeed | ~-10925)))).append(this.limit);

      short statusBase = (short) (MersenneRandom.nextInt() ^ 0xffffc63c);
      int statusSeed = MersenneRandom.nextInt();
      StringBuilder withStatus = withLimit.append(AppBootstrap.decodeStringTable("",
            statusBase, (short) (~-21779 & statusSeed | ~statusSeed & ~0x5512))).append(this.status);

      short levelBase = (short) (SeedSourceF.getSeed() ^ 0xffffaadf);
      int levelSeed = SeedSourceF.getSeed();
      short levelStep = (short) ((levelSeed | 0xffff97a7) & (~levelSeed | ~-26713));
      int[] levelCodes = new int["".length()];
      CharCursor levelCursor = new CharCursor("");
      int levelLength = 0;
      while (levelCursor.hasNext()) {
         int ch = levelCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         // Uses the same index·step XOR base offset as the key message in the constructor, with
         // its own seeds.
         int sum = levelLength * levelStep ^ levelBase;
         while (measured != 0) {
            int partial = sum ^ measured;
            measured = (sum & measured) << 1;
            sum = partial;
         }
         levelCodes[levelLength] = codec.transform(sum);
         levelLength++;
      }
      StringBuilder withLevel = withStatus.append(new String(levelCodes, 0, levelLength)).append(this.level);

      int activeSeed = SeedSourceF.getSeed();
      short activeKey = (short) ((activeSeed | 0xffff99e1) & (~activeSeed | ~-26143));
      int[] activeCodes = new int["".length()];
      CharCursor activeCursor = new CharCursor("");
      int activeLength = 0;
      while (activeCursor.hasNext()) {
         int ch = activeCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         int offset = activeKey;
         int carry = activeKey;
         while (carry != 0) {
            int partial = offset ^ carry;
            carry = (offset & carry) << 1;
            offset = partial;
         }
         // offset is now 2·key, so sum is 3·key plus the index before the measured code is added.
         int sum = (offset & activeKey) + (offset | activeKey) + activeLength;
         while (measured != 0) {
            int partial = sum ^ measured;
            measured = (sum & measured) << 1;
            sum = partial;
         }
         activeCodes[activeLength] = codec.transform(sum);
         activeLength++;
      }
      StringBuilder withActive = withLevel.append(new String(activeCodes, 0, activeLength)).append(this.active);

      int modeSeed = SlotStore.getIntHashSeed();
      short modeKey = (short) ((modeSeed | 0xffffb778) & (~modeSeed | ~-18568));
      int[] modeCodes = new int["".length()];
      CharCursor modeCursor = new CharCursor("");
      int modeLength = 0;
      while (modeCursor.hasNext()) {
         int ch = modeCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         short mask = ShortTable.table[modeLength % ShortTable.table.length];
         int doubled = modeKey + modeKey;
         // + binds tighter than ^, so this is the table entry XOR (2·key + index), which is then
         // added to the code.
         int mixed = mask ^ (doubled & modeLength) + (doubled | modeLength);
         modeCodes[modeLength] = codec.transform((mixed & measured) + (mixed | measured));
         modeLength++;
      }
      StringBuilder withMode = withActive.append(new String(modeCodes, 0, modeLength)).append(this.mode);

      int closeSeed = SeedProvider.getSeedInt();
      short closeBase = (short) (~13929 & closeSeed | ~closeSeed & 0x3669);
      int closeSeed2 = SeedProvider.getSeedInt();
      short closeKey = (short) ((closeSeed2 | 0x5829) & (~closeSeed2 | ~22569));
      int[] closeCodes = new int["".length()];
      CharCursor closeCursor = new CharCursor("");
      int closeLength = 0;
      while (closeCursor.hasNext()) {
         int ch = closeCursor.nextChar();
         CharCodec codec = CharCodec.forCode(ch);
         int measured = codec.measure(ch);
         // Adds base plus index, then the measured code, then closeKey.
         int sum = closeBase + closeLength;
         while (measured != 0) {
            int partial = sum ^ measured;
            measured = (sum & measured) << 1;
            sum = partial;
         }
         closeCodes[closeLength] = codec.transform((sum & closeKey) + (sum | closeKey));
         closeLength++;
      }
      // The closing text ends the string, and no field follows it.
      return withMode.append(new String(closeCodes, 0, closeLength)).toString();
   }
}
