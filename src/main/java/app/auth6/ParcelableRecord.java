/*
 * Immutable value record of twelve fields that can be sent through an Android Parcel. The
 * constructor passes each reference parameter except count to Objects2.checkParam, each with a
 * message built at runtime, and then stores all twelve values. equals, hashCode and toString walk
 * the fields in declaration order, and writeToParcel writes them in that order too, with enums by
 * name and the nullable count behind a presence marker. Each message and label either comes from a
 * helper decoder given seed-derived keys, or is built inline by running a source string through
 * CharCursor and CharCodec with a key, the character index and sometimes a ShortTable entry.
 */
package app.auth6;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.ledger.CardType;
import app.ledger.MenuItemHolder;

import app.reflect2.ArchiveUtils;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.OffsetDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class ParcelableRecord implements Parcelable {
    /**
     * The Creator that rebuilds instances from a Parcel must read values in the same order and
     * encoding that writeToParcel below uses.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new o_2(9);

    public final String title;
    public final String author;
    public final String link;
    public final long timestamp;
    public final String summary;
    public final long duration;
    /**
     * Written to the parcel by name(), so the reading side has to map that name back to a
     * constant.
     */
    public final CardType kind;
    public final String imageUrl;
    public final String description;
    public final MenuItemHolder status;
    public final boolean flagged;
    /**
     * Count is the only nullable reference field. It is not passed to checkParam, hashCode maps
     * null to 0, and writeToParcel writes only a 0 marker for null.
     */
    public final Integer count;

    public ParcelableRecord(String title, String author, String link, long timestamp, String summary,
                            long duration, CardType kind, String imageUrl, String description,
                            MenuItemHolder status, boolean flagged, Integer count) {
        // Each non-null check gets its message decoded at runtime.
        int titleSeed = SlotStore.getIntHashSeed();
        // Both key arguments are XOR forms, because (s | c) & (~s | ~c) equals s ^ c. Each key is
        // a fresh seed XORed with a fixed constant.
        Objects2.checkParam(title, IntegrityChecker.decodeString("", (short) ((titleSeed | 0xfffffc4d) & (~titleSeed | ~-947)), (short) (SlotStore.getIntHashSeed() ^ 0xffffe76b)));
        int authorSeed = SeedProvider.getSeedInt();
        // The form ~c & s | ~s & c is also s ^ c, and here c is 7351 (0x1cb7), so authorKey is the
        // seed XOR 7351.
        short authorKey = (short) (~7351 & authorSeed | ~authorSeed & 0x1cb7);
        int authorStepSeed = SeedProvider.getSeedInt();
        short authorStep = (short) ((authorStepSeed | 0x2e98) & (~authorStepSeed | ~11928));
        // The buffer is sized to the source length, authorIndex counts the characters produced,
        // and new String below takes exactly that many.
        int[] authorChars = new int["".length()];
        CharCursor authorCursor = new CharCursor("");
        int authorIndex = 0;
        while (authorCursor.hasNext()) {
            int code = authorCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableValue = ShortTable.table[authorIndex % ShortTable.table.length];
            int product = authorIndex * authorStep;
            // Precedence makes this tableValue ^ ((product & key) + (product | key)). Since (a &
            // b) + (a | b) equals a + b, each code point is lowered by tableValue ^ (index * step
            // + key). The table entry cycles with the index modulo the table length.
            authorChars[authorIndex] = codec.transform(measured - (tableValue ^ (product & authorKey) + (product | authorKey)));
            // Bitwise increment of the index.
            int carry = 1;
            // Starting from index 3, the loop gives next 2 and carry 2, then next 0 and carry 4,
            // then next 4 and carry 0, so authorIndex ends at 4.
            while (carry != 0) {
                int next = authorIndex ^ carry;
                carry = (authorIndex & carry) << 1;
                authorIndex = next;
            }
        }
        // The whole message is built before the check, so the decode work runs even when author is
        // non-null.
        Objects2.checkParam(author, new String(authorChars, 0, authorIndex));
        int linkSeed = PcgRandom.getInt();
        int linkSecondSeed = PcgRandom.getInt();
        Objects2.checkParam(link,
                CheckUtils.decodeWithKeys("", (short) ((linkSeed | 0xffffb758) & (~linkSeed | ~-18600)),
                (short) ((linkSecondSeed | 0xffffa0c9) & (~linkSecondSeed | ~-24375))));
        // This message uses a single key, the seed XOR a constant, with no step value.
        short summaryKey = (short) (RandomSource2.nextInt() ^ 0xffffb4e5);
        int[] summaryChars = new int["".length()];
        CharCursor summaryCursor = new CharCursor("");
        int summaryIndex = 0;
        while (summaryCursor.hasNext()) {
            int code = summaryCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // (k & k) + (k | k) is k + k, and the next line adds k again, so tripled is 3 * key.
            // For example, key 2 gives doubled 4 and tripled 6, and index 1 then becomes
            // transform(6 + 1 + measured).
            int doubled = (summaryKey & summaryKey) + (summaryKey | summaryKey);
            int tripled = (doubled & summaryKey) + (doubled | summaryKey);
            summaryChars[summaryIndex] = codec.transform((tripled & summaryIndex) + (tripled | summaryIndex) + measured);
            // The same identity gives (i & 1) + (i | 1) = i + 1. For example, 4 gives 0 + 5 = 5.
            summaryIndex = (summaryIndex & 1) + (summaryIndex | 1);
        }
        Objects2.checkParam(summary, new String(summaryChars, 0, summaryIndex));
        int kindSeed = RandomSource.nextInt2();
        // ~-4081 is 0xff0, so this is (0xff0 & s) | (~s & ~0xff0), which equals s ^ -4081.
        short kindKey = (short) (~-4081 & kindSeed | ~kindSeed & ~0xff0);
        int[] kindChars = new int["".length()];
        CharCursor kindCursor = new CharCursor("");
        int kindIndex = 0;
        while (kindCursor.hasNext()) {
            int code = kindCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableValue = ShortTable.table[kindIndex % ShortTable.table.length];
            int doubled = kindKey + kindKey;
            // Offset is 2 * key + index, and the next line adds tableValue ^ offset to the code
            // point, because (a | b) & (~a | ~b) is a plain XOR.
            int offset = (doubled & kindIndex) + (doubled | kindIndex);
            kindChars[kindIndex] = codec.transform(((tableValue | offset) & (~tableValue | ~offset)) + measured);
            kindIndex++;
        }
        Objects2.checkParam(kind, new String(kindChars, 0, kindIndex));
        int imageUrlSeed = RandomSource2.nextInt();
        int imageUrlSecondSeed = RandomSource2.nextInt();
        Objects2.checkParam(imageUrl,
                ArchiveUtils.decodeString("",
                (short) ((imageUrlSeed | 0xffffe4b4) & (~imageUrlSeed | ~-6988)), (short) (~-5617 & imageUrlSecondSeed | ~imageUrlSecondSeed & ~0x15f0)));
        int descriptionSeed = PcgRandom.getInt();
        short descriptionKey = (short) ((descriptionSeed | 0xfffffb14) & (~descriptionSeed | ~-1260));
        int[] descriptionChars = new int["".length()];
        CharCursor descriptionCursor = new CharCursor("");
        int descriptionIndex = 0;
        while (descriptionCursor.hasNext()) {
            int code = descriptionCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code point is lowered by 2 * key + index. For example, key 10 at index 3
            // subtracts 23.
            descriptionChars[descriptionIndex] = codec.transform(codec.measure(code) - ((descriptionKey & descriptionKey) + (descriptionKey | descriptionKey) + descriptionIndex));
            descriptionIndex++;
        }
        Objects2.checkParam(description, new String(descriptionChars, 0, descriptionIndex));
        int statusSeed = SeedSourceF.getSeed();
        // The field assignments below run only after all eight checkParam calls have returned.
        Objects2.checkParam(status, ProbeUtil.decodeString("", (short) ((statusSeed | 0xffffc9b8) & (~statusSeed | ~-13896))));
        this.title = title;
        this.author = author;
        this.link = link;
        this.timestamp = timestamp;
        this.summary = summary;
        this.duration = duration;
        this.kind = kind;
        this.imageUrl = imageUrl;
        this.description = description;
        this.status = status;
        this.flagged = flagged;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        // The fields are strings, longs, enums, a boolean and an Integer, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParcelableRecord)) {
            return false;
        }
        ParcelableRecord record = (ParcelableRecord) other;
        // Strings and count go through Objects2.areEqual. Primitives and both enums use !=, which
        // for enum constants is an identity check.
        if (!Objects2.areEqual(this.title, record.title) || !Objects2.areEqual(this.author, record.author) || !Objects2.areEqual(this.link, record.link) || this.timestamp != record.timestamp || !Objects2.areEqual(this.summary, record.summary) || this.duration != record.duration || this.kind != record.kind || !Objects2.areEqual(this.imageUrl, record.imageUrl) || !Objects2.areEqual(this.description, record.description) || this.status != record.status || this.flagged != record.flagged || !Objects2.areEqual(this.count, record.count)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Title is dereferenced directly and relies on the constructor check. Each later step
        // passes the running hash and the multiplier 31 to a StringTables helper.
        int titleHash = this.title.hashCode() * 31;
        int authorHash = StringTables.hashMixString(this.author, titleHash, 31);
        int linkHash = StringTables.hashMixString(this.link, authorHash, 31);
        int timestampHash = StringTables.hashMixLong(this.timestamp, linkHash, 31);
        int summaryHash = StringTables.hashMixString(this.summary, timestampHash, 31);
        int durationHash = StringTables.hashMixLong(this.duration, summaryHash, 31);
        // The running hash is added to kind's hash by the bitwise loop below.
        int hashCode = this.kind.hashCode();
        // Bitwise addition of the running hash.
        while (durationHash != 0) {
            // For example, 5 + 3 runs sum 6 carry 2, then sum 4 carry 4, then sum 0 carry 8, then
            // sum 8 carry 0, giving 8. It wraps like +, and the carry moves out of the top bit
            // within 32 rounds, so the loop always ends.
            int sum = hashCode ^ durationHash;
            durationHash = (hashCode & durationHash) << 1;
            hashCode = sum;
        }
        int imageUrlHash = StringTables.hashMixString(this.imageUrl, hashCode * 31, 31);
        int descriptionHash = StringTables.hashMixString(this.description, imageUrlHash, 31);
        // Status and enum hashes are dereferenced directly, like kind above.
        int statusHash = (this.status.hashCode() + descriptionHash) * 31;
        int flaggedValue = this.flagged ? 1 : 0;
        // The conditional yields flaggedValue itself, so true adds 1 and false adds 0.
        int flaggedHash = (statusHash + (flaggedValue != 0 ? 1 : flaggedValue)) * 31;
        Integer count = this.count;
        int countHash;
        // A null count contributes 0, matching the nullable field.
        if (count == null) {
            countHash = 0;
        } else {
            countHash = count.hashCode();
        }
        // (a & b) + (a | b) equals a + b, so the result is flaggedHash + countHash with int
        // wrap-around.
        return (flaggedHash & countHash) + (flaggedHash | countHash);
    }

    @Override
    public final String toString() {
        int prefixSeed;
        // The second seed is read inside the expression and then reused in both halves of its XOR
        // form, so the read has to stay before its uses.
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeWith("",
                (short) (SeedSourceD.getSeed() ^ 0xffffeb7e), (short) (((prefixSeed = SeedSourceD.getSeed()) | 0xfffff0d4) & (~prefixSeed | ~-3884)))).append(this.title);
        int authorLabelSeed = SeedSourceD.getSeed();
        short authorLabelKey = (short) ((authorLabelSeed | 0xfffff06f) & (~authorLabelSeed | ~-3985));
        int authorLabelSecondSeed = SeedSourceD.getSeed();
        short authorLabelShift = (short) ((authorLabelSecondSeed | 0xffffe860) & (~authorLabelSecondSeed | ~-6048));
        int[] authorLabelChars = new int["".length()];
        CharCursor authorLabelCursor = new CharCursor("");
        int authorLabelIndex = 0;
        while (authorLabelCursor.hasNext()) {
            int code = authorLabelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code point becomes key + index + measured - shift.
            authorLabelChars[authorLabelIndex] = codec.transform(authorLabelKey + authorLabelIndex + codec.measure(code) - authorLabelShift);
            authorLabelIndex++;
        }
        StringBuilder withAuthor = builder.append(new String(authorLabelChars, 0, authorLabelIndex)).append(this.author);
        int linkLabelSeed = RandomSource2.nextInt();
        short linkLabelKey = (short) (~-25830 & linkLabelSeed | ~linkLabelSeed & ~0x64e5);
        int linkLabelSecondSeed = RandomSource2.nextInt();
        short linkLabelStep = (short) ((linkLabelSecondSeed | 0xffffd66d) & (~linkLabelSecondSeed | ~-10643));
        int[] linkLabelChars = new int["".length()];
        CharCursor linkLabelCursor = new CharCursor("");
        int linkLabelIndex = 0;
        while (linkLabelCursor.hasNext()) {
            int code = linkLabelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableValue = ShortTable.table[linkLabelIndex % ShortTable.table.length];
            // Offset starts at 2 * key, and the loop adds index * step bitwise. Mixed is then
            // offset XOR the table entry, and (a & b) + (a | b) adds mixed to the code point.
            int offset = linkLabelKey + linkLabelKey;
            int product = linkLabelIndex * linkLabelStep;
            while (product != 0) {
                int sum = offset ^ product;
                product = (offset & product) << 1;
                offset = sum;
            }
            // ~a & b | ~b & a is a ^ b.
            int mixed = ~offset & tableValue | ~tableValue & offset;
            linkLabelChars[linkLabelIndex] = codec.transform((mixed & measured) + (mixed | measured));
            linkLabelIndex++;
        }
        StringBuilder withLink = withAuthor.append(new String(linkLabelChars, 0, linkLabelIndex)).append(this.link);
        int timestampLabelSeed = RandomSource.nextInt2();
        // The timestamp label comes from a single-key decoder, whose key is the seed XORed with a
        // constant in the same form.
        StringBuilder withTimestamp = withLink.append(ShiftDecoder.decode("",
                (short) ((timestampLabelSeed | 0xffffd556) & (~timestampLabelSeed | ~-10922)))).append(this.timestamp);
        int summaryLabelSeed = RandomSource2.nextInt();
        int summaryLabelSecondSeed = RandomSource2.nextInt();
        StringBuilder withSummary = withTimestamp.append(ByteCodec.decodeString("",
                (short) ((summaryLabelSeed | 0xffffccb4) & (~summaryLabelSeed | ~-13132)), (short) (~-28133 & summaryLabelSecondSeed | ~summaryLabelSecondSeed & ~0x6de4))).append(this.summary);
        int durationLabelSeed = RandomSource.nextInt2();
        short durationLabelKey = (short) ((durationLabelSeed | 0xffffba34) & (~durationLabelSeed | ~-17868));
        int[] durationLabelChars = new int["".length()];
        CharCursor durationLabelCursor = new CharCursor("");
        int durationLabelIndex = 0;
        while (durationLabelCursor.hasNext()) {
            int code = durationLabelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // Offset becomes 2k, the first loop adds k for 3k, and the second adds the index. For
            // example, key 4 at index 2 gives offset 14, which is subtracted from the code point.
            int offset = (durationLabelKey & durationLabelKey) + (durationLabelKey | durationLabelKey);
            int addend = durationLabelKey;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            int indexAddend = durationLabelIndex;
            while (indexAddend != 0) {
                int sum = offset ^ indexAddend;
                indexAddend = (offset & indexAddend) << 1;
                offset = sum;
            }
            durationLabelChars[durationLabelIndex] = codec.transform(measured - offset);
            // The index advances by one through the (i & 1) + (i | 1) identity.
            durationLabelIndex = (durationLabelIndex & 1) + (durationLabelIndex | 1);
        }
        StringBuilder withDuration = withSummary.append(new String(durationLabelChars, 0, durationLabelIndex)).append(this.duration);
        int kindLabelSeed = RandomSource2.nextInt();
        short kindLabelKey = (short) (~-26351 & kindLabelSeed | ~kindLabelSeed & ~0x66ee);
        int[] kindLabelChars = new int["".length()];
        CharCursor kindLabelCursor = new CharCursor("");
        int kindLabelIndex = 0;
        while (kindLabelCursor.hasNext()) {
            int code = kindLabelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Each code point is lowered by key ^ index.
            kindLabelChars[kindLabelIndex] = codec.transform(codec.measure(code) - ((kindLabelKey | kindLabelIndex) & (~kindLabelKey | ~kindLabelIndex)));
            int carry = 1;
            while (carry != 0) {
                int next = kindLabelIndex ^ carry;
                carry = (kindLabelIndex & carry) << 1;
                kindLabelIndex = next;
            }
        }
        // The kind label comes first, then the imageUrl and description labels from NetProbe and
        // OffsetDecoder, each keyed by a fresh SeedProvider read XORed with a constant.
        StringBuilder withDescription = withDuration.append(new String(kindLabelChars, 0, kindLabelIndex)).append(this.kind)
                .append(NetProbe.decodeText("", (short) (SeedProvider.getSeedInt() ^ 0x55cd))).append(this.imageUrl)
                .append(OffsetDecoder.decode("", (short) (SeedProvider.getSeedInt() ^ 0x57db))).append(this.description);
        int statusLabelSeed = PcgRandom.getInt();
        StringBuilder withStatus = withDescription.append(MaskDecoder.decode("",
                (short) (~-15145 & statusLabelSeed | ~statusLabelSeed & ~0x3b28))).append(this.status);
        short flaggedLabelKey = (short) (SeedProvider.getSeedInt() ^ 0x1ad7);
        int flaggedLabelSeed = SeedProvider.getSeedInt();
        short flaggedLabelStep = (short) (~7583 & flaggedLabelSeed | ~flaggedLabelSeed & 0x1d9f);
        int[] flaggedLabelChars = new int["".length()];
        CharCursor flaggedLabelCursor = new CharCursor("");
        int flaggedLabelIndex = 0;
        while (flaggedLabelCursor.hasNext()) {
            int code = flaggedLabelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Precedence makes the amount subtracted (index * step) ^ key.
            flaggedLabelChars[flaggedLabelIndex] = codec.transform(codec.measure(code) - (flaggedLabelIndex * flaggedLabelStep ^ flaggedLabelKey));
            int carry = 1;
            while (carry != 0) {
                int next = flaggedLabelIndex ^ carry;
                carry = (flaggedLabelIndex & carry) << 1;
                flaggedLabelIndex = next;
            }
        }
        StringBuilder withFlagged = withStatus.append(new String(flaggedLabelChars, 0, flaggedLabelIndex)).append(this.flagged);
        int countLabelSeed = SeedProvider.getSeedInt();
        short countLabelKey = (short) ((countLabelSeed | 0x1049) & (~countLabelSeed | ~4169));
        int countLabelSecondSeed = SeedProvider.getSeedInt();
        short countLabelStep = (short) (~25536 & countLabelSecondSeed | ~countLabelSecondSeed & 0x63c0);
        int[] countLabelChars = new int["".length()];
        CharCursor countLabelCursor = new CharCursor("");
        int countLabelIndex = 0;
        while (countLabelCursor.hasNext()) {
            int code = countLabelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            short tableValue = ShortTable.table[countLabelIndex % ShortTable.table.length];
            // Offset is index * step plus key, added bitwise, and the code point is lowered by
            // tableValue ^ offset.
            int offset = countLabelIndex * countLabelStep;
            int addend = countLabelKey;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            countLabelChars[countLabelIndex] = codec.transform(measured - (tableValue ^ offset));
            int carry = 1;
            while (carry != 0) {
                int next = countLabelIndex ^ carry;
                carry = (countLabelIndex & carry) << 1;
                countLabelIndex = next;
            }
        }
        // Count is appended as is, so a null count prints as null.
        StringBuilder withCount = withFlagged.append(new String(countLabelChars, 0, countLabelIndex)).append(this.count);
        short suffixKey = (short) (PcgRandom.getInt() ^ 0xffff997d);
        int suffixSeed = PcgRandom.getInt();
        // The closing suffix is decoded with two seed-derived keys, through the same helper as the
        // link message in the constructor.
        return withCount.append(CheckUtils.decodeWithKeys("\r", suffixKey, (short) ((suffixSeed | 0xffffaa0e) & (~suffixSeed | ~-22002)))).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The parcel argument is checked first, and its message is fully built before anything is
        // written.
        short parcelKey = (short) (MersenneRandom.nextInt() ^ 0xffffa7d3);
        int[] parcelChars = new int["".length()];
        CharCursor parcelCursor = new CharCursor("");
        int parcelIndex = 0;
        while (parcelCursor.hasNext()) {
            int code = parcelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            // Offset is 2k, and then k, the index and the code point are each added bitwise, so
            // the output is transform(3 * key + index + measured). The last loop uses measured as
            // its carry and consumes it.
            int offset = parcelKey + parcelKey;
            int addend = parcelKey;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            int indexAddend = parcelIndex;
            while (indexAddend != 0) {
                int sum = offset ^ indexAddend;
                indexAddend = (offset & indexAddend) << 1;
                offset = sum;
            }
            while (measured != 0) {
                int sum = offset ^ measured;
                measured = (offset & measured) << 1;
                offset = sum;
            }
            parcelChars[parcelIndex] = codec.transform(offset);
            parcelIndex = (parcelIndex & 1) + (parcelIndex | 1);
        }
        Objects2.checkParam(parcel, new String(parcelChars, 0, parcelIndex));
        // Fields are written in declaration order, and the reader must take them back in exactly
        // this order and with these types.
        parcel.writeString(this.title);
        parcel.writeString(this.author);
        parcel.writeString(this.link);
        parcel.writeLong(this.timestamp);
        parcel.writeString(this.summary);
        parcel.writeLong(this.duration);
        // Enums travel as their name() strings.
        parcel.writeString(this.kind.name());
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.description);
        parcel.writeString(this.status.name());
        // The boolean is written as the int 1 or 0.
        parcel.writeInt(this.flagged ? 1 : 0);
        Integer num = this.count;
        int value;
        // A null count writes a single 0, and a present count writes 1 and then the value. For
        // example, count 7 writes 1 then 7.
        if (num == null) {
            value = 0;
        } else {
            // Presence marker before the value.
            parcel.writeInt(1);
            // Unboxing is reached only when num is non-null.
            value = num;
        }
        parcel.writeInt(value);
    }
}
