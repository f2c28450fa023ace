/*
 * Immutable value record for a card that holds twenty-three public final fields, all set once in
 * the constructor. The constructor passes id, title, subtitle and label to
 * Objects2.checkNotNullParameter before it assigns anything. equals and hashCode use every field
 * in declaration order. toString puts a label before each field value. Each label comes from a
 * keyed decode helper or an inline decode loop, and its key is taken from one of several seed
 * sources.
 */
package app.data3;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import codec.KeySource;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class CardStateHolder {
    public final String id;
    public final String title;
    public final String subtitle;
    public final long timestamp;
    public final String description;
    public final String label;
    public final Kind kind;
    public final String summary;
    public final String caption;
    public final String origin;
    public final CardFormat format;
    public final String category;
    /**
     * Boxed Boolean, as are pinned, archived and shared, so null is a third state: hashCode counts
     * it as 0 and toString prints it as null.
     */
    public final Boolean verified;
    public final DomainReason domainReason;
    public final Boolean pinned;
    public final Boolean archived;
    public final Boolean shared;
    /**
     * Primitive, unlike the boxed flags above: hashCode adds 1 for true and 0 for false.
     */
    public final boolean visible;
    public final String comment;
    /**
     * Nullable Long, unlike the primitive timestamp and updatedAt, so it can be absent; null adds
     * 0 to the hash.
     */
    public final Long expiresAt;
    public final long updatedAt;

    /**
     * hashCode calls mode.hashCode() with no null test, the same as for kind and id, so callers
     * must pass a non-null value.
     */
    public final EntryType mode;
    public final String footer;

    /**
     * Only id, title, subtitle and label go through the null checks; the message argument for each
     * check is built by a decode helper from keys read at call time.
     */
    public CardStateHolder(String id, String title, String subtitle, long timestamp, String description, String label, Kind kind, String summary, String caption, String origin, CardFormat format, String category, Boolean verified, DomainReason domainReason, Boolean pinned, Boolean archived, Boolean shared, boolean visible, String comment, Long expiresAt, long updatedAt, EntryType mode, String footer) {
        int seed = SeedSourceF.getSeed();
        // With K = 2807, (~s & ~K) | (s & K) keeps the bits where s and K agree, which is s ^ ~K:
        // for s = 0 it gives -2808, and the short cast keeps that value.
        int idKey = ((seed ^ (-1)) & (-2808)) | (seed & 2807);
        int seed2 = SeedSourceF.getSeed();
        // id is checked first; ByteOps.decodeChars gets the name string and two 16-bit keys, and
        // its result is used only as the message argument.
        Objects2.checkNotNullParameter(id, ByteOps.decodeChars("", (short) idKey, (short) ((seed2 | (-21019)) & ((seed2 ^ (-1)) | 21018))));
        int nextInt = RandomSource2.nextInt();
        // (x | ~K) & (~x | K) also keeps the bits where x and K agree, which again is x ^ ~K; for
        // x = 0 it yields -18775.
        int titleKey = (nextInt | (-18775)) & ((nextInt ^ (-1)) | 18774);
        int nextInt2 = RandomSource2.nextInt();
        Objects2.checkNotNullParameter(title, ByteStreams.decodeStringWithKey("", (short) titleKey, (short) (nextInt2 ^ (-22018))));
        int seed3 = PcgRandom.getInt();
        // subtitle's message uses a single key, so it goes through the one-key AppBootstrap
        // helper.
        Objects2.checkNotNullParameter(subtitle, AppBootstrap.decodeShiftedString("", (short) (((seed3 ^ (-1)) & (-22973)) | (seed3 & 22972))));
        short nextInt3 = (short) (RandomSource.nextInt2() ^ (-4395));
        int nextInt4 = RandomSource.nextInt2();
        Objects2.checkNotNullParameter(label, ByteCodec.decodeString("", nextInt3, (short) (((nextInt4 ^ (-1)) & (-24869)) | (nextInt4 & 24868))));
        // Fields are assigned only after all four checks; the other nineteen parameters, including
        // the boxed Boolean and Long ones, are stored unchecked.
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.description = description;
        this.label = label;
        this.kind = kind;
        this.summary = summary;
        this.caption = caption;
        this.origin = origin;
        this.format = format;
        this.category = category;
        this.verified = verified;
        this.domainReason = domainReason;
        this.pinned = pinned;
        this.archived = archived;
        this.shared = shared;
        this.visible = visible;
        this.comment = comment;
        this.expiresAt = expiresAt;
        this.updatedAt = updatedAt;
        this.mode = mode;
        this.footer = footer;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // An identity match returns at once, without comparing fields.
        if (this == other) {
            return true;
        }
        // Rejects null and every other class; the class is final, so no subclass instance can
        // reach the field comparison.
        if (!(other instanceof CardStateHolder)) {
            return false;
        }
        CardStateHolder cardStateHolder = (CardStateHolder) other;
        // Stops at the first difference, in declaration order. Reference fields go through
        // Objects2.areEqual; primitives and kind, format, domainReason and mode use !=, so those
        // four match only when they are the same instance.
        if (!Objects2.areEqual(this.id, cardStateHolder.id) || !Objects2.areEqual(this.title, cardStateHolder.title) || !Objects2.areEqual(this.subtitle, cardStateHolder.subtitle) || this.timestamp != cardStateHolder.timestamp || !Objects2.areEqual(this.description, cardStateHolder.description) || !Objects2.areEqual(this.label, cardStateHolder.label) || this.kind != cardStateHolder.kind || !Objects2.areEqual(this.summary, cardStateHolder.summary) || !Objects2.areEqual(this.caption, cardStateHolder.caption) || !Objects2.areEqual(this.origin, cardStateHolder.origin) || this.format != cardStateHolder.format || !Objects2.areEqual(this.category, cardStateHolder.category) || !Objects2.areEqual(this.verified, cardStateHolder.verified) || this.domainReason != cardStateHolder.domainReason || !Objects2.areEqual(this.pinned, cardStateHolder.pinned) || !Objects2.areEqual(this.archived, cardStateHolder.archived) || !Objects2.areEqual(this.shared, cardStateHolder.shared) || this.visible != cardStateHolder.visible || !Objects2.areEqual(this.comment, cardStateHolder.comment) || !Objects2.areEqual(this.expiresAt, cardStateHolder.expiresAt) || this.updatedAt != cardStateHolder.updatedAt || this.mode != cardStateHolder.mode || !Objects2.areEqual(this.footer, cardStateHolder.footer)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // id, kind and mode are dereferenced directly; every other reference field adds 0 when
        // null. The running value follows h = (h + fieldHash) * 31, and some of the additions are
        // written in bitwise forms that compute the same sum.
        int result = this.id.hashCode() * 31;
        // title, subtitle, description, label and the two primitive longs go through StringTables
        // helpers, each given the running value and the multiplier 31.
        int titleMixed = StringTables.hashMixString(this.title, result, 31);
        int subtitleMixed = StringTables.hashMixString(this.subtitle, titleMixed, 31);
        int timestampMixed = StringTables.hashMixLong(this.timestamp, subtitleMixed, 31);
        int descriptionMixed = StringTables.hashMixString(this.description, timestampMixed, 31);
        int labelMixed = StringTables.hashMixString(this.label, descriptionMixed, 31);
        int kindHash = this.kind.hashCode();
        // (a & b) + (a | b) equals a + b: for a = 6 and b = 3 it is 2 + 7 = 9. So this is (label
        // total + kind hash) * 31.
        int hash = ((kindHash & labelMixed) + (kindHash | labelMixed)) * 31;
        String summary = this.summary;
        int summaryHash = summary == null ? 0 : summary.hashCode();
        // Carry loops add a field hash into the running total
        while (summaryHash != 0) {
            // XOR gives the sum without carries, and the shifted AND gives the carries. For hash =
            // 5 and summaryHash = 3 the (hash, carry) pairs run (6,2), (4,4), (0,8), (8,0), ending
            // at 8 = 5 + 3; overflow wraps exactly as + does.
            int sum = hash ^ summaryHash;
            summaryHash = (hash & summaryHash) << 1;
            hash = sum;
        }
        String caption = this.caption;
        // The summary sum has not been multiplied yet, so hash * 31 comes first; caption is then
        // added and the result multiplied again.
        int hash2 = (hash * 31 + (caption == null ? 0 : caption.hashCode())) * 31;
        String origin = this.origin;
        int hash3 = (hash2 + (origin == null ? 0 : origin.hashCode())) * 31;
        CardFormat format = this.format;
        int formatHash = format == null ? 0 : format.hashCode();
        // hash3 is already multiplied, so this loop only adds format's hash, or 0 when format is
        // null.
        while (formatHash != 0) {
            int sum = hash3 ^ formatHash;
            formatHash = (hash3 & formatHash) << 1;
            hash3 = sum;
        }
        String category = this.category;
        int hash4 = (hash3 * 31 + (category == null ? 0 : category.hashCode())) * 31;
        Boolean verified = this.verified;
        int verifiedHash = verified == null ? 0 : verified.hashCode();
        while (verifiedHash != 0) {
            int sum = hash4 ^ verifiedHash;
            verifiedHash = (hash4 & verifiedHash) << 1;
            hash4 = sum;
        }
        // Completes the verified step, which the loop above only added.
        int hash5 = hash4 * 31;
        DomainReason domainReason = this.domainReason;
        int domainReasonHash = domainReason == null ? 0 : domainReason.hashCode();
        while (domainReasonHash != 0) {
            int sum = hash5 ^ domainReasonHash;
            domainReasonHash = (hash5 & domainReasonHash) << 1;
            hash5 = sum;
        }
        int hash6 = hash5 * 31;
        Boolean pinned = this.pinned;
        int pinnedHash = pinned == null ? 0 : pinned.hashCode();
        // Same bitwise sum as for kind: the running total plus pinned's hash, then times 31.
        int hash7 = ((hash6 & pinnedHash) + (hash6 | pinnedHash)) * 31;
        Boolean archived = this.archived;
        int hash8 = (hash7 + (archived == null ? 0 : archived.hashCode())) * 31;
        Boolean shared = this.shared;
        int hash9 = (hash8 + (shared == null ? 0 : shared.hashCode())) * 31;
        // visible adds 1 for true and 0 for false.
        int hash10 = (hash9 + (this.visible ? 1 : 0)) * 31;
        String comment = this.comment;
        int hash11 = (hash10 + (comment == null ? 0 : comment.hashCode())) * 31;
        Long expiresAt = this.expiresAt;
        int expiresAtHash = expiresAt == null ? 0 : expiresAt.hashCode();
        while (expiresAtHash != 0) {
            int sum = hash11 ^ expiresAtHash;
            expiresAtHash = (hash11 & expiresAtHash) << 1;
            hash11 = sum;
        }
        // hash11 * 31 completes the expiresAt step before updatedAt is folded in.
        int updatedAtMixed = StringTables.hashMixLong(this.updatedAt, hash11 * 31, 31);
        int modeHash = this.mode.hashCode();
        // This loop leaves modeHash = mode's hash + updatedAtMixed, so mode enters by plain
        // addition.
        while (updatedAtMixed != 0) {
            int sum = modeHash ^ updatedAtMixed;
            updatedAtMixed = (modeHash & updatedAtMixed) << 1;
            modeHash = sum;
        }
        String footer = this.footer;
        // footer is added last, with no multiply after it; null counts as 0.
        return (modeHash * 31) + (footer != null ? footer.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Field labels are decoded at runtime from encoded strings
        int seed;
        // The first label, decoded by CheckUtils with a key from one SlotStore seed (s ^ ~0x6713
        // in bitwise form), comes before id; every later label comes before its field in
        // declaration order.
        StringBuilder builder = new StringBuilder(CheckUtils.decodeString("",
                (short) (~-26388 & (seed = SlotStore.getIntHashSeed()) | ~seed & ~0x6713))).append(this.id);
        int titleSeed = SlotStore.getIntHashSeed();
        // title's label uses one SlotStore key; subtitle's label uses a SeedSourceD seed XORed
        // with a constant.
        builder.append(ReflectiveUtils.decodeString("",
                (short) ((titleSeed | 0xffff8bd7) & (~titleSeed | ~-29737)))).append(this.title)
                .append(NetProbe.decodeText("", (short) (SeedSourceD.getSeed() ^ 0xffffbebb))).append(this.subtitle);
        int timestampSeed = SlotStore.getIntHashSeed();
        builder.append(ByteStreams.decodeString("", (short) (~-9763 & timestampSeed | ~timestampSeed & ~0x2622)))
                .append(this.timestamp);

        int descriptionSeed = SeedSourceD.getSeed();
        short descriptionKey = (short) (~-8867 & descriptionSeed | ~descriptionSeed & ~0x22a2);
        // The array is sized to the encoded length, and new String(codes, 0, index) takes only the
        // entries the loop filled.
        int[] descriptionCodes = new int["".length()];
        CharCursor descriptionCursor = new CharCursor("");
        int descriptionIndex = 0;
        while (descriptionCursor.hasNext()) {
            int code = descriptionCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // Each code point is shifted up by twice the key plus its position: key 10, index 2
            // and measured 100 give 100 + 22 = 122.
            int offset = descriptionKey + descriptionKey + descriptionIndex;
            descriptionCodes[descriptionIndex] = codec.transform((offset & measured) + (offset | measured));
            // (i & 1) + (i | 1) equals i + 1: i = 2 gives 0 + 3 = 3.
            descriptionIndex = (descriptionIndex & 1) + (descriptionIndex | 1);
        }
        builder.append(new String(descriptionCodes, 0, descriptionIndex)).append(this.description);

        int labelSeed = SeedSourceD.getSeed();
        short labelKey = (short) (~-9356 & labelSeed | ~labelSeed & ~0x248b);
        int labelStepSeed = SeedSourceD.getSeed();
        short labelStep = (short) ((labelStepSeed | 0xffffeeee) & (~labelStepSeed | ~-4370));
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
            int code = labelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int scaled = labelIndex * labelStep;
            // ~k & s | ~s & k is k ^ s, so each code point loses key XOR (index * step): with key
            // 5, index 3 and step 2 that is 5 ^ 6 = 3.
            labelCodes[labelIndex] = codec.transform(measured - (~labelKey & scaled | ~scaled & labelKey));
            labelIndex = (labelIndex & 1) + (labelIndex | 1);
        }
        builder.append(new String(labelCodes, 0, labelIndex)).append(this.label);

        int kindSeed = SlotStore.getIntHashSeed();
        short kindKey = (short) (~-20549 & kindSeed | ~kindSeed & ~0x5044);
        short kindStep = (short) (SlotStore.getIntHashSeed() ^ 0xffffe577);
        int[] kindCodes = new int["".length()];
        CharCursor kindCursor = new CharCursor("");
        int kindIndex = 0;
        while (kindCursor.hasNext()) {
            int code = kindCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // By Java precedence, * and + bind tighter than ^, so the subtrahend is table[i mod
            // length] ^ (i * step + key); the table repeats once the index passes its length.
            kindCodes[kindIndex] = codec.transform(codec.measure(code)
                    - (ShortTable.table[kindIndex % ShortTable.table.length] ^ kindIndex * kindStep + kindKey));
            // The carry loop adds 1 to kindIndex, so each code point moves to the next slot.
            int carry = 1;
            while (carry != 0) {
                int sum = kindIndex ^ carry;
                carry = (kindIndex & carry) << 1;
                kindIndex = sum;
            }
        }
        builder.append(new String(kindCodes, 0, kindIndex)).append(this.kind);

        int summarySeed = SeedSourceD.getSeed();
        // summary's label takes two SeedSourceD keys.
        builder.append(CheckUtils.decodeWithKeys("", (short) (~-29594 & summarySeed | ~summarySeed & ~0x7399),
                (short) (SeedSourceD.getSeed() ^ 0xffffe57f))).append(this.summary);

        short captionKey = (short) (RandomSource.nextInt2() ^ 0xffff9ea2);
        int[] captionCodes = new int[""
                .length()];
        CharCursor captionCursor = new CharCursor("");
        int captionIndex = 0;
        while (captionCursor.hasNext()) {
            int code = captionCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Adds three times the key, plus the position, to each code point.
            captionCodes[captionIndex] = codec.transform(captionKey + captionKey + captionKey + captionIndex + codec.measure(code));
            int carry = 1;
            while (carry != 0) {
                int sum = captionIndex ^ carry;
                carry = (captionIndex & carry) << 1;
                captionIndex = sum;
            }
        }
        builder.append(new String(captionCodes, 0, captionIndex)).append(this.caption);

        int originSeed = SeedProvider.getSeedInt();
        builder.append(SignatureUtils.decodeString("",
                (short) (~19806 & originSeed | ~originSeed & 0x4d5e))).append(this.origin);

        short formatKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffafbd);
        int formatSeed = SlotStore.getIntHashSeed();
        short formatOffset = (short) (~-17385 & formatSeed | ~formatSeed & ~0x43e8);
        int[] formatCodes = new int["".length()];
        CharCursor formatCursor = new CharCursor("");
        int formatIndex = 0;
        while (formatCursor.hasNext()) {
            int code = formatCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // shifted is formatKey + formatIndex; the next line adds the measured code, and the
            // carry loop then adds formatOffset. So each entry is key + index + code + offset.
            int shifted = (formatKey & formatIndex) + (formatKey | formatIndex);
            int total = (shifted & measured) + (shifted | measured);
            int carry = formatOffset;
            while (carry != 0) {
                int sum = total ^ carry;
                carry = (total & carry) << 1;
                total = sum;
            }
            formatCodes[formatIndex] = codec.transform(total);
            int step = 1;
            while (step != 0) {
                int sum = formatIndex ^ step;
                step = (formatIndex & step) << 1;
                formatIndex = sum;
            }
        }
        builder.append(new String(formatCodes, 0, formatIndex)).append(this.format);

        int categorySeed = KeySource.nextInt();
        short categoryKey = (short) (~-27792 & categorySeed | ~categorySeed & ~0x6c8f);
        int[] categoryCodes = new int["".length()];
        CharCursor categoryCursor = new CharCursor("");
        int categoryIndex = 0;
        while (categoryCursor.hasNext()) {
            int code = categoryCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code point loses twice the key plus its position.
            categoryCodes[categoryIndex] = codec.transform(codec.measure(code) - (categoryKey + categoryKey + categoryIndex));
            categoryIndex = (categoryIndex & 1) + (categoryIndex | 1);
        }
        builder.append(new String(categoryCodes, 0, categoryIndex)).append(this.category);

        short verifiedKey = (short) (RandomSource2.nextInt() ^ 0xffffd35a);
        int[] verifiedCodes = new int["".length()];
        CharCursor verifiedCursor = new CharCursor("");
        int verifiedIndex = 0;
        while (verifiedCursor.hasNext()) {
            int code = verifiedCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableValue = ShortTable.table[verifiedIndex % ShortTable.table.length];
            int shifted = (verifiedKey & verifiedIndex) + (verifiedKey | verifiedIndex);
            // Subtracts table[i mod length] XOR (key + index), written as (~a & b) | (~b & a).
            verifiedCodes[verifiedIndex] = codec.transform(measured - (~shifted & tableValue | ~tableValue & shifted));
            verifiedIndex++;
        }
        builder.append(new String(verifiedCodes, 0, verifiedIndex)).append(this.verified);

        int domainReasonSeed = RandomSource.nextInt2();
        int domainReasonSeed2 = RandomSource.nextInt2();
        builder.append(SignatureUtils.decodeWith("",
                (short) (~-28782 & domainReasonSeed | ~domainReasonSeed & ~0x706d),
                (short) ((domainReasonSeed2 | 0xffff88fb) & (~domainReasonSeed2 | ~-30469))))
                .append(this.domainReason);

        int pinnedSeed = SeedProvider.getSeedInt();
        short pinnedKey = (short) ((pinnedSeed | 0x4c51) & (~pinnedSeed | ~19537));
        short pinnedOffset = (short) (SeedProvider.getSeedInt() ^ 0x1c0d);
        int[] pinnedCodes = new int["".length()];
        CharCursor pinnedCursor = new CharCursor("");
        int pinnedIndex = 0;
        while (pinnedCursor.hasNext()) {
            int code = pinnedCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int shifted = pinnedKey + pinnedIndex;
            // Each entry is (key + index) + code - offset, so key 4, index 1, code 50 and offset 5
            // give 50.
            pinnedCodes[pinnedIndex] = codec.transform((shifted & measured) + (shifted | measured) - pinnedOffset);
            pinnedIndex++;
        }
        builder.append(new String(pinnedCodes, 0, pinnedIndex)).append(this.pinned);

        int archivedSeed = SlotStore.getIntHashSeed();
        int archivedSeed2 = SlotStore.getIntHashSeed();
        // archived's label takes two SlotStore keys, passed to ByteStreams.decodeStringWithKey.
        builder.append(ByteStreams.decodeStringWithKey("",
                (short) (~-1434 & archivedSeed | ~archivedSeed & ~0x599),
                (short) ((archivedSeed2 | 0xffffd511) & (~archivedSeed2 | ~-10991)))).append(this.archived);

        int sharedSeed = SeedSourceF.getSeed();
        short sharedKey = (short) (~-10150 & sharedSeed | ~sharedSeed & ~0x27a5);
        int[] sharedCodes = new int["".length()];
        CharCursor sharedCursor = new CharCursor("");
        int sharedIndex = 0;
        while (sharedCursor.hasNext()) {
            int code = sharedCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int offset = sharedKey;
            int carry = sharedIndex;
            // The carry loop leaves offset = sharedKey + sharedIndex, which is then subtracted
            // from the code.
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            sharedCodes[sharedIndex] = codec.transform(measured - offset);
            sharedIndex = (sharedIndex & 1) + (sharedIndex | 1);
        }
        builder.append(new String(sharedCodes, 0, sharedIndex)).append(this.shared);

        int visibleSeed = SeedProvider.getSeedInt();
        builder.append(ByteCodec.decodeString("",
                (short) (~30424 & visibleSeed | ~visibleSeed & 0x76d8), (short) (SeedProvider.getSeedInt() ^ 0x6130)))
                .append(this.visible);

        int commentSeed = RandomSource2.nextInt();
        short commentKey = (short) ((commentSeed | 0xfffff0f7) & (~commentSeed | ~-3849));
        int[] commentCodes = new int[""
                .length()];
        CharCursor commentCursor = new CharCursor("");
        int commentIndex = 0;
        while (commentCursor.hasNext()) {
            int code = commentCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // doubled is 2 * key and tripled is 3 * key, so each code point loses 3 * key + index.
            int doubled = (commentKey & commentKey) + (commentKey | commentKey);
            int tripled = (doubled & commentKey) + (doubled | commentKey);
            commentCodes[commentIndex] = codec.transform(measured - ((tripled & commentIndex) + (tripled | commentIndex)));
            int carry = 1;
            while (carry != 0) {
                int sum = commentIndex ^ carry;
                carry = (commentIndex & carry) << 1;
                commentIndex = sum;
            }
        }
        builder.append(new String(commentCodes, 0, commentIndex)).append(this.comment);

        int expiresAtSeed = SlotStore.getIntHashSeed();
        builder.append(ReflectiveUtils.decodeString("",
                (short) ((expiresAtSeed | 0xffff8cff) & (~expiresAtSeed | ~-29441)))).append(this.expiresAt);

        int updatedAtSeed = KeySource.nextInt();
        short updatedAtKey = (short) (~-11910 & updatedAtSeed | ~updatedAtSeed & ~0x2e85);
        int[] updatedAtCodes = new int["".length()];
        CharCursor updatedAtCursor = new CharCursor("");
        int updatedAtIndex = 0;
        while (updatedAtCursor.hasNext()) {
            int code = updatedAtCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // Unlike the other loops, the position is XORed into the key rather than added; the
            // carry loop then adds the code, so key 8 and index 1 give 9 + code.
            int total = updatedAtKey ^ updatedAtIndex;
            while (measured != 0) {
                int sum = total ^ measured;
                measured = (total & measured) << 1;
                total = sum;
            }
            updatedAtCodes[updatedAtIndex] = codec.transform(total);
            updatedAtIndex = (updatedAtIndex & 1) + (updatedAtIndex | 1);
        }
        builder.append(new String(updatedAtCodes, 0, updatedAtIndex)).append(this.updatedAt);

        int modeSeed = SeedSourceD.getSeed();
        builder.append(ByteStreams.decodeString("",
                (short) (~-5717 & modeSeed | ~modeSeed & ~0x1654))).append(this.mode);
        int footerSeed = RandomSource2.nextInt();
        // footer's own label is appended before the footer value.
        builder.append(LibraryLocator.decryptString("",
                (short) (~-5581 & footerSeed | ~footerSeed & ~0x15cc)));
        String footer = this.footer;
        int suffixSeed = PcgRandom.getInt();
        int suffixSeed2 = PcgRandom.getInt();
        // The builder, footer and a closing string decoded with two PcgRandom keys are passed to
        // androidx.activity.b_2.n, and its return value is the result.
        return androidx.activity.b_2.n(builder, footer,
                IntegrityChecker.decodeString("", (short) ((suffixSeed | 0xffffeada) & (~suffixSeed | ~-5414)),
                (short) ((suffixSeed2 | 0xfffffe44) & (~suffixSeed2 | ~-444))));
    }
}
