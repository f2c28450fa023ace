/*
 * Holds one track record whose twenty-five public fields are all final and set once by the
 * constructor, with value equality, a field-by-field hash and a labelled text form. The
 * constructor rejects a null id, title, subtitle, imageUrl or linkUrl, building each rejection
 * message first from short keys taken from static generator calls. equals, hashCode and toString
 * all visit the fields in constructor-argument order. toString builds each field's label the same
 * way the constructor builds its messages, then appends the field value.
 */
package app.model8;

import app.clause.ComposableFactory;

import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class TrackInfo extends ComposableFactory
{
	public final String extraThree;
	public final boolean enabled;
	public final String label;
	/**
	 * Boxed flags such as this one may hold null, unlike the primitive enabled, visible and
	 * pinned; a null here adds 0 to the hash.
	 */
	public final Boolean flagB;
	public final String source;
	public final String extraOne;
	public final String tag;
	public final String extraTwo;
	public final TrackKind kind;
	public final String title;
	public final String subtitle;
	public final Boolean flagC;
	public final String id;
	public final boolean visible;
	public final long endTime;
	public final Boolean primaryFlag;
	public final Long rank;
	public final long startTime;
	public final boolean pinned;
	public final String description;
	public final Boolean flagA;
	public final String imageUrl;
	/**
	 * Compared by identity in equals and hashed without a null test.
	 */
	public final ConfirmTransferDataHolder status;
	public final String linkUrl;
	public final TrackLevel level;

    /**
     * Stores every argument unchanged after the five null checks; kind, status and level are
     * accepted as null here, though hashCode calls kind.hashCode() and status.hashCode() directly,
     * so both must be set for the object to be hashable.
     */
    public TrackInfo(final String id, final String title, final String subtitle, final long startTime, final long endTime, final String imageUrl, final String linkUrl, final TrackKind kind, final String label, final String description, final ConfirmTransferDataHolder status, final String tag, final String source, final Boolean primaryFlag, final TrackLevel level, final Boolean flagA, final Boolean flagB, final Boolean flagC, final boolean enabled, final boolean visible, final boolean pinned, final Long rank, final String extraOne, final String extraTwo, final String extraThree) {
      // The message for id comes from a static decode helper given the literal and two keys; each
      // key is a generator value XORed with a constant and cast to short, which keeps only the low
      // 16 bits.
      Objects2.requireNonNull(id, ArchiveUtils.decodeString("", (short)(RandomSource2.nextInt() ^ 0xFFFF841B), (short)(RandomSource2.nextInt() ^ 0xFFFFA1C1)));

      // each null-check message is decoded character by character
      final short titleKey = (short)(RandomSource.nextInt2() ^ 0xFFFFD29A);
      // The buffer has one slot per source character, and titleLength counts the code points
      // actually written, which becomes the count passed to new String.
      final int[] titleChars = new int["".length()];
      final CharCursor titleCursor = new CharCursor("");
      int titleLength = 0;
      while (titleCursor.hasNext()) {
         final int ch = titleCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         // Each character is mapped by its codec to a number, shifted down by twice the key plus
         // its position, then mapped back; with a key of 5, the character at position 3 is shifted
         // by 5 + 5 + 3 = 13.
         titleChars[titleLength] = codec.transform(codec.measure(ch) - (titleKey + titleKey + titleLength));
         titleLength++;
      }
      // new String(int[], offset, count) reads the array as Unicode code points, so only the first
      // titleLength entries form the message; the message is built even when title is non-null.
      Objects2.requireNonNull(title, new String(titleChars, 0, titleLength));

      final short subtitleKey = (short)(RandomSource2.nextInt() ^ 0xFFFFD073);
      final int[] subtitleChars = new int["".length()];
      final CharCursor subtitleCursor = new CharCursor("");
      int subtitleLength = 0;
      while (subtitleCursor.hasNext()) {
         final int ch = subtitleCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         // ShortTable.keys is read cyclically: with a four-entry table, position 5 uses entry 5 %
         // 4 = 1, so texts longer than the table reuse its entries.
         final short tableKey = ShortTable.keys[subtitleLength % ShortTable.keys.length];
         // The shift is the table entry XORed with the key plus position, so unlike the title loop
         // it does not grow steadily with the position.
         subtitleChars[subtitleLength] = codec.transform(codec.measure(ch) - (tableKey ^ (subtitleKey + subtitleLength)));
         subtitleLength++;
      }
      Objects2.requireNonNull(subtitle, new String(subtitleChars, 0, subtitleLength));

      // imageUrl's message uses a two-key helper from another class; only the generator and
      // constants differ from the id check.
      Objects2.requireNonNull(imageUrl, SignatureUtils.decodeKeyed("", (short)(MersenneRandom.nextInt() ^ 0xFFFFBB6A), (short)(MersenneRandom.nextInt() ^ 0xFFFF89E2)));

      final short linkKey = (short)(SeedSourceF.nextValue() ^ 0xFFFFF3E5);
      final short linkOffset = (short)(SeedSourceF.nextValue() ^ 0xFFFF899C);
      final int[] linkChars = new int["".length()];
      final CharCursor linkCursor = new CharCursor("");
      int linkLength = 0;
      while (linkCursor.hasNext()) {
         final int ch = linkCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         // Here the shift is added rather than subtracted: the key plus position, less a separate
         // offset; with key 10, offset 4 and position 2 the code value rises by 8.
         linkChars[linkLength] = codec.transform(linkKey + linkLength + codec.measure(ch) - linkOffset);
         linkLength++;
      }
      Objects2.requireNonNull(linkUrl, new String(linkChars, 0, linkLength));

      // Assignments follow all checks, so a null required argument throws before any field is
      // written.
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.startTime = startTime;
      this.endTime = endTime;
      this.imageUrl = imageUrl;
      this.linkUrl = linkUrl;
      this.kind = kind;
      this.label = label;
      this.description = description;
      this.status = status;
      this.tag = tag;
      this.source = source;
      this.primaryFlag = primaryFlag;
      this.level = level;
      this.flagA = flagA;
      this.flagB = flagB;
      this.flagC = flagC;
      this.enabled = enabled;
      this.visible = visible;
      this.pinned = pinned;
      this.rank = rank;
      this.extraOne = extraOne;
      this.extraTwo = extraTwo;
      this.extraThree = extraThree;
    }

    /**
     * Returns true for the same reference, false for null or any non-TrackInfo since instanceof
     * fails on both, and otherwise compares all twenty-five fields in constructor order, stopping
     * at the first mismatch.
     */
    public final boolean equals(final Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof TrackInfo)) {
         return false;
      } else {
         final TrackInfo trackInfo = (TrackInfo)o;
         // kind, status and level are compared with ==, so they match only as the same instance;
         // the primitives use ==, and every other reference goes through Objects2.isEqual.
         return Objects2.isEqual(this.id, trackInfo.id) && Objects2.isEqual(this.title, trackInfo.title) && Objects2.isEqual(this.subtitle, trackInfo.subtitle) && this.startTime == trackInfo.startTime && this.endTime == trackInfo.endTime && Objects2.isEqual(this.imageUrl, trackInfo.imageUrl) && Objects2.isEqual(this.linkUrl, trackInfo.linkUrl) && this.kind == trackInfo.kind && Objects2.isEqual(this.label, trackInfo.label) && Objects2.isEqual(this.description, trackInfo.description) && this.status == trackInfo.status && Objects2.isEqual(this.tag, trackInfo.tag) && Objects2.isEqual(this.source, trackInfo.source) && Objects2.isEqual(this.primaryFlag, trackInfo.primaryFlag) && this.level == trackInfo.level && Objects2.isEqual(this.flagA, trackInfo.flagA) && Objects2.isEqual(this.flagB, trackInfo.flagB) && Objects2.isEqual(this.flagC, trackInfo.flagC) && this.enabled == trackInfo.enabled && this.visible == trackInfo.visible && this.pinned == trackInfo.pinned && Objects2.isEqual(this.rank, trackInfo.rank) && Objects2.isEqual(this.extraOne, trackInfo.extraOne) && Objects2.isEqual(this.extraTwo, trackInfo.extraTwo) && Objects2.isEqual(this.extraThree, trackInfo.extraThree);
      }
   }

   /**
    * Folds the fields into an int by the multiply-by-31 pattern, in the same order equals checks
    * them; int overflow simply wraps.
    */
   public final int hashCode() {
      // id is dereferenced directly, relying on the constructor's null check.
      int result = this.id.hashCode() * 31;
      // title through linkUrl and the two times are mixed by StringTables helpers that take the
      // field, the running result and the multiplier 31.
      result = StringTables.hashMixString(this.title, result, 31);
      result = StringTables.hashMixString(this.subtitle, result, 31);
      result = StringTables.hashMixLong(this.startTime, result, 31);
      result = StringTables.hashMixLong(this.endTime, result, 31);
      result = StringTables.hashMixString(this.imageUrl, result, 31);
      result = StringTables.hashMixString(this.linkUrl, result, 31);
      // kind, and status in the next statement, are hashed without a null test.
      result = (this.kind.hashCode() + result) * 31;
      // Nullable fields add 0 when null; with a running result of 10 and a null label this step
      // gives (10 + 0) * 31 = 310.
      result = (result + ((this.label == null) ? 0 : this.label.hashCode())) * 31;
      // Two steps are fused here: description is added and multiplied, then status is added and
      // the sum multiplied again.
      result = ((result + ((this.description == null) ? 0 : this.description.hashCode())) * 31 + this.status.hashCode()) * 31;
      result = (result + ((this.tag == null) ? 0 : this.tag.hashCode())) * 31;
      result = (result + ((this.source == null) ? 0 : this.source.hashCode())) * 31;
      result = (result + ((this.primaryFlag == null) ? 0 : this.primaryFlag.hashCode())) * 31;
      result = (result + ((this.level == null) ? 0 : this.level.hashCode())) * 31;
      result = (result + ((this.flagA == null) ? 0 : this.flagA.hashCode())) * 31;
      result = (result + ((this.flagB == null) ? 0 : this.flagB.hashCode())) * 31;
      result = (result + ((this.flagC == null) ? 0 : this.flagC.hashCode())) * 31;
      // Booleans add 1 for true and 0 for false; a running result of 2 with enabled true becomes
      // (2 + 1) * 31 = 93.
      result = (result + (this.enabled ? 1 : 0)) * 31;
      result = (result + (this.visible ? 1 : 0)) * 31;
      result = (result + (this.pinned ? 1 : 0)) * 31;
      result = (result + ((this.rank == null) ? 0 : this.rank.hashCode())) * 31;
      result = (result + ((this.extraOne == null) ? 0 : this.extraOne.hashCode())) * 31;
      result = (result + ((this.extraTwo == null) ? 0 : this.extraTwo.hashCode())) * 31;
      // The last field is added without a further multiplication.
      return result + ((this.extraThree == null) ? 0 : this.extraThree.hashCode());
   }

   /**
    * Builds one string listing every field in constructor order, each preceded by a label text
    * computed just before it; values appended through StringBuilder.append show null as the text
    * null.
    */
   public final String toString() {
      // the field labels are decoded character by character
      final short prefixBase = (short)(SeedSourceD.nextValue() ^ 0xFFFF80D9);
      // Two keys drive the prefix: the base is doubled and the step scales with position.
      final short prefixStep = (short)(SeedSourceD.nextValue() ^ 0xFFFF984B);
      final int[] prefixChars = new int["".length()];
      final CharCursor prefixCursor = new CharCursor("");
      int prefixLength = 0;
      while (prefixCursor.hasNext()) {
         final int ch = prefixCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         final short tableKey = ShortTable.keys[prefixLength % ShortTable.keys.length];
         // Since * binds tighter than +, the value XORed with the table entry is 2*base +
         // position*step; with base 3, step 2 and position 4 that is 6 + 8 = 14.
         prefixChars[prefixLength] = codec.transform((tableKey ^ (prefixBase + prefixBase + prefixLength * prefixStep)) + codec.measure(ch));
         prefixLength++;
      }
      // The builder starts from the prefix and the id, and every later append chains onto this
      // same builder.
      final StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(this.id);
      // Some labels come from static one- or two-key decode helpers instead of an inline loop;
      // either way the label precedes its field value.
      builder.append(AppBootstrap.decodeShiftedString("", (short)(SeedProvider.getSeedInt() ^ 0x271F))).append(this.title);

      final short subtitleKey = (short)(MersenneRandom.nextInt() ^ 0xFFFFDD89);
      final short subtitleOffset = (short)(MersenneRandom.nextInt() ^ 0xFFFFF28A);
      final int[] subtitleChars = new int["".length()];
      final CharCursor subtitleCursor = new CharCursor("");
      int subtitleLength = 0;
      while (subtitleCursor.hasNext()) {
         final int ch = subtitleCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         // Both the key plus position and the offset are subtracted here, while the flagB loop
         // below adds its offset back.
         subtitleChars[subtitleLength] = codec.transform(codec.measure(ch) - (subtitleKey + subtitleLength) - subtitleOffset);
         subtitleLength++;
      }
      builder.append(new String(subtitleChars, 0, subtitleLength)).append(this.subtitle);
      builder.append(CheckUtils.decodeString("", (short)(SlotStore.getIntHashSeed() ^ 0xFFFF849E))).append(this.startTime);

      final short endKey = (short)(SlotStore.getIntHashSeed() ^ 0xFFFFA62E);
      final int[] endChars = new int["".length()];
      final CharCursor endCursor = new CharCursor("");
      int endLength = 0;
      while (endCursor.hasNext()) {
         final int ch = endCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         // The shift is the key XORed with position, so with key 4, position 2 gives 6 and
         // position 4 gives 0.
         endChars[endLength] = codec.transform(codec.measure(ch) - (endKey ^ endLength));
         endLength++;
      }
      builder.append(new String(endChars, 0, endLength)).append(this.endTime);

      final short imageKey = (short)(RandomSource.nextInt2() ^ 0xFFFFBF78);
      final int[] imageChars = new int["".length()];
      final CharCursor imageCursor = new CharCursor("");
      int imageLength = 0;
      while (imageCursor.hasNext()) {
         final int ch = imageCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         // Same shift as the end-time loop, but added to the code value instead of subtracted.
         imageChars[imageLength] = codec.transform((imageKey ^ imageLength) + codec.measure(ch));
         imageLength++;
      }
      builder.append(new String(imageChars, 0, imageLength)).append(this.imageUrl);
      builder.append(ByteStreams.decodeString("", (short)(PcgRandom.getInt() ^ 0xFFFFEA34))).append(this.linkUrl);

      final short kindKey = (short)(RandomSource.nextInt2() ^ 0xFFFFE9F6);
      final int[] kindChars = new int["".length()];
      final CharCursor kindCursor = new CharCursor("");
      int kindLength = 0;
      while (kindCursor.hasNext()) {
         final int ch = kindCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         // Twice the key plus position is added to each character's code value.
         kindChars[kindLength] = codec.transform(kindKey + kindKey + kindLength + codec.measure(ch));
         kindLength++;
      }
      builder.append(new String(kindChars, 0, kindLength)).append(this.kind);

      final short labelKey = (short)(RandomSource.nextInt2() ^ 0xFFFFF3B8);
      final short labelStep = (short)(RandomSource.nextInt2() ^ 0xFFFFF4CD);
      final int[] labelChars = new int["".length()];
      final CharCursor labelCursor = new CharCursor("");
      int labelLength = 0;
      while (labelCursor.hasNext()) {
         final int ch = labelCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         // Operator precedence makes this (position * step) XOR key, subtracted from the code
         // value; at position 0 the shift is just the key.
         labelChars[labelLength] = codec.transform(codec.measure(ch) - (labelLength * labelStep ^ labelKey));
         labelLength++;
      }
      builder.append(new String(labelChars, 0, labelLength)).append(this.label);

      final short descriptionBase = (short)(RandomSource.nextInt2() ^ 0xFFFFA29F);
      final short descriptionStep = (short)(RandomSource.nextInt2() ^ 0xFFFF9742);
      final int[] descriptionChars = new int["".length()];
      final CharCursor descriptionCursor = new CharCursor("");
      int descriptionLength = 0;
      while (descriptionCursor.hasNext()) {
         final int ch = descriptionCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         final short tableKey = ShortTable.keys[descriptionLength % ShortTable.keys.length];
         // Combines the cyclic table entry with base plus position times step, like the prefix
         // loop but subtracted and with the base counted once.
         descriptionChars[descriptionLength] = codec.transform(codec.measure(ch) - (tableKey ^ (descriptionLength * descriptionStep + descriptionBase)));
         descriptionLength++;
      }
      builder.append(new String(descriptionChars, 0, descriptionLength)).append(this.description);
      // status goes through StringBuilder.append(Object), so its own toString decides the text.
      builder.append(CheckUtils.decodeKeyed("", (short)(MersenneRandom.nextInt() ^ 0xFFFFB546), (short)(MersenneRandom.nextInt() ^ 0xFFFFD798))).append(this.status);
      builder.append(FileUtils2.decodeString("", (short)(PcgRandom.getInt() ^ 0xFFFFB74F))).append(this.tag)
            .append(SignatureUtils.decodeString("", (short)(SeedSourceD.nextValue() ^ 0xFFFFF3B8))).append(this.source);
      // Each label's keys are computed just before its text, so moving these blocks changes the
      // order of the generator calls as well as the output.
      builder.append(ArchiveUtils.decodeString("", (short)(SeedSourceF.nextValue() ^ 0xFFFF8CFB), (short)(SeedSourceF.nextValue() ^ 0xFFFFC20E))).append(this.primaryFlag);

      final short levelKey = (short)(MersenneRandom.nextInt() ^ 0xFFFFC77D);
      final int[] levelChars = new int["".length()];
      final CharCursor levelCursor = new CharCursor("");
      int levelLength = 0;
      while (levelCursor.hasNext()) {
         final int ch = levelCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         levelChars[levelLength] = codec.transform(codec.measure(ch) - (levelKey + levelKey + levelLength));
         levelLength++;
      }
      builder.append(new String(levelChars, 0, levelLength)).append(this.level);
      builder.append(ProbeUtil.decodeString("", (short)(RandomSource.nextInt2() ^ 0xFFFF9181))).append(this.flagA);

      final short flagBKey = (short)(SeedSourceF.nextValue() ^ 0xFFFF9D88);
      final short flagBOffset = (short)(SeedSourceF.nextValue() ^ 0xFFFFA99D);
      final int[] flagBChars = new int["".length()];
      final CharCursor flagBCursor = new CharCursor("");
      int flagBLength = 0;
      while (flagBCursor.hasNext()) {
         final int ch = flagBCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         // Subtracts the key plus position and then adds the offset; with key 7 and offset 2,
         // position 1 gives a net shift of -6.
         flagBChars[flagBLength] = codec.transform(codec.measure(ch) - (flagBKey + flagBLength) + flagBOffset);
         flagBLength++;
      }
      builder.append(new String(flagBChars, 0, flagBLength)).append(this.flagB);
      builder.append(ByteOps.decodeChars("", (short)(SlotStore.getIntHashSeed() ^ 0xFFFFD373), (short)(SlotStore.getIntHashSeed() ^ 0xFFFFAE73))).append(this.flagC);
      // Primitive booleans append as true or false; boxed flags append null when unset.
      builder.append(ByteStreams.decodeStringWithKey("", (short)(SeedProvider.getSeedInt() ^ 0x6664), (short)(SeedProvider.getSeedInt() ^ 0x2C2B))).append(this.enabled);

      final short visibleKey = (short)(MersenneRandom.nextInt() ^ 0xFFFFD26D);
      final int[] visibleChars = new int["".length()];
      final CharCursor visibleCursor = new CharCursor("");
      int visibleLength = 0;
      while (visibleCursor.hasNext()) {
         final int ch = visibleCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         // The shift grows by one per position, starting from the key.
         visibleChars[visibleLength] = codec.transform(codec.measure(ch) - (visibleKey + visibleLength));
         visibleLength++;
      }
      builder.append(new String(visibleChars, 0, visibleLength)).append(this.visible);
      builder.append(ByteCodec.decodeString("", (short)(SeedProvider.getSeedInt() ^ 0x1B2A), (short)(SeedProvider.getSeedInt() ^ 0x54F1))).append(this.pinned);

      final short rankKey = (short)(SlotStore.getIntHashSeed() ^ 0xFFFFE574);
      final int[] rankChars = new int["".length()];
      final CharCursor rankCursor = new CharCursor("");
      int rankLength = 0;
      while (rankCursor.hasNext()) {
         final int ch = rankCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         // Three times the key plus position is subtracted; key 2 at position 1 gives a shift of
         // 7.
         rankChars[rankLength] = codec.transform(codec.measure(ch) - (rankKey + rankKey + rankKey + rankLength));
         rankLength++;
      }
      builder.append(new String(rankChars, 0, rankLength)).append(this.rank);

      final short extraOneKey = (short)(PcgRandom.getInt() ^ 0xFFFF8468);
      final int[] extraOneChars = new int["".length()];
      final CharCursor extraOneCursor = new CharCursor("");
      int extraOneLength = 0;
      while (extraOneCursor.hasNext()) {
         final int ch = extraOneCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         // Position XORed with the key, the same shift as the end-time loop.
         extraOneChars[extraOneLength] = codec.transform(codec.measure(ch) - (extraOneLength ^ extraOneKey));
         extraOneLength++;
      }
      builder.append(new String(extraOneChars, 0, extraOneLength)).append(this.extraOne);
      builder.append(NetProbe.decodeText("", (short)(SeedProvider.getSeedInt() ^ 0x1E67))).append(this.extraTwo);

      final short extraThreeKey = (short)(SeedProvider.getSeedInt() ^ 0x7BA4);
      final int[] extraThreeChars = new int["".length()];
      final CharCursor extraThreeCursor = new CharCursor("");
      int extraThreeLength = 0;
      while (extraThreeCursor.hasNext()) {
         final int ch = extraThreeCursor.next();
         final CharCodec codec = CharCodec.of(ch);
         // Key plus position is added, with no second key.
         extraThreeChars[extraThreeLength] = codec.transform(extraThreeKey + extraThreeLength + codec.measure(ch));
         extraThreeLength++;
      }
      // Only the label is appended here; the extraThree value itself is not appended to this
      // builder.
      builder.append(new String(extraThreeChars, 0, extraThreeLength));
      // The builder, the extraThree value and one more decoded text are handed to this call, and
      // its result is the returned string.
      return androidx.activity.b_2.n(builder, this.extraThree, LibraryLocator.decryptString("", (short)(SeedSourceF.nextValue() ^ 0xFFFFE998)));
   }
}
