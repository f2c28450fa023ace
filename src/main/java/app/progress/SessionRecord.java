/*
 * Holds one immutable record of 22 fields, built either by a serializer that passes a bitmask of
 * the fields it read, or directly by callers through the public constructor. equals and hashCode
 * both walk every field in declaration order. toString prints each field after a label whose text
 * is produced at runtime, by small character-transform loops or by helper calls. The
 * childSerializers array lines up with the fields by position and fills only the kind and status
 * slots, using the serializers exposed through RecordKind and RecordStatus.
 */
package app.progress;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import com.launchdarkly.sdk.android.j_2;
import app.compose.screens.StringTables;

/**
 * Every field is final and is assigned exactly once by whichever constructor runs; no method
 * changes state after that.
 */
public final class SessionRecord {
    /**
     * Single shared companion, created when the class is initialised.
     */
    public static final SessionRecordCompanion Companion = new SessionRecordCompanion();
    // Per-field serializers; only the enum-typed fields need their own.
    public static final id0.b_2[] childSerializers = {null, null, null, null, null, null, null, null, null, null,
            RecordKind.Companion.serializer(), null, null, null, null, null, null, null, null, null,
            RecordStatus.Companion.serializer(), null};
    /**
     * Must be non-null, because hashCode calls userKey.hashCode() with no null check.
     */
    public final String userKey;
    public final String userName;
    public final long createdAt;
    public final long updatedAt;
    public final String environment;
    public final double samplingRate;
    public final double weight;
    public final long startTime;
    public final long endTime;
    public final long expiresAt;
    /**
     * Must be non-null for hashCode, which calls kind.hashCode() directly; equals compares it with
     * ==.
     */
    public final RecordKind kind;
    public final String category;
    public final String title;
    public final String note;
    public final boolean enabled;
    /**
     * score, flagged and active are boxed so they may be null; hashCode counts a null as 0 and
     * toString appends it as the text null.
     */
    public final Double score;
    public final Boolean flagged;
    public final Boolean active;
    public final String owner;
    public final SavingsPromotionDetailsDto details;
    /**
     * Must be non-null, because hashCode calls status.hashCode() directly.
     */
    public final RecordStatus status;
    /**
     * Nullable; hashCode adds 0 for it and adds it last, with no further multiply.
     */
    public final Progress meta;

    /**
     * i carries one presence bit per field, bit 0 for userKey up to bit 21 for meta, and 4194303
     * is 2 to the 22nd minus 1, the mask with all 22 bits set.
     */
    public SessionRecord(int i, String str, String str2, long j, long j2, String str3, double d, double d2, long j3, long j4, long j5, RecordKind recordKind, String str4, String str5, String str6, boolean z, Double d3, Boolean bool, Boolean bool2, String str7, SavingsPromotionDetailsDto savingsPromotionDetailsDto, RecordStatus recordStatus, Progress progress) {
        // Deserialization path: all 22 fields must have been read.
        if (4194303 != (i & 4194303)) {
            ld0.p_2.f(i, 4194303, SavingsAccountDtoSerializer.descriptor);
            // Reached only if the call above returns; throw null raises a NullPointerException, so
            // the constructor never completes.
            throw null;
        }
        // Values are stored as given; the mask check above only proves that each field was present
        // in the input.
        this.userKey = str;
        this.userName = str2;
        this.createdAt = j;
        this.updatedAt = j2;
        this.environment = str3;
        this.samplingRate = d;
        this.weight = d2;
        this.startTime = j3;
        this.endTime = j4;
        this.expiresAt = j5;
        this.kind = recordKind;
        this.category = str4;
        this.title = str5;
        this.note = str6;
        this.enabled = z;
        this.score = d3;
        this.flagged = bool;
        this.active = bool2;
        this.owner = str7;
        this.details = savingsPromotionDetailsDto;
        this.status = recordStatus;
        this.meta = progress;
    }

    /**
     * Takes the same 22 values in field order as the serializer constructor, but with no presence
     * mask.
     */
    public SessionRecord(String str, String str2, long j, long j2, String str3, double d, double d2, long j3, long j4, long j5, RecordKind recordKind, String str4, String str5, String str6, boolean z, Double d3, Boolean bool, Boolean bool2, String str7, SavingsPromotionDetailsDto savingsPromotionDetailsDto, RecordStatus recordStatus, Progress progress) {
        // Key for the loop below: the seed value XORed with a constant, then cut to 16 bits by the
        // short cast.
        short s = (short) (SeedProvider.getSeedInt() ^ 24802);
        // Sized to the input length, with one slot filled per cursor step, so i ends as the count
        // written and new String(iArr, 0, i) reads only the filled slots.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Each character is shifted by s XOR its position, so the shift varies along the text:
            // at position 0 it is s itself, and at position 1 it is s with its low bit flipped.
            iArr[i] = forCode.transform(forCode.measure(nextChar) + (s ^ i));
            i++;
        }
        // Runs before any field is assigned, so if this call throws, the record is never created.
        t70.k_2.v0(recordKind, new String(iArr, 0, i));
        this.userKey = str;
        this.userName = str2;
        this.createdAt = j;
        this.updatedAt = j2;
        this.environment = str3;
        this.samplingRate = d;
        this.weight = d2;
        this.startTime = j3;
        this.endTime = j4;
        this.expiresAt = j5;
        this.kind = recordKind;
        this.category = str4;
        this.title = str5;
        this.note = str6;
        this.enabled = z;
        this.score = d3;
        this.flagged = bool;
        this.active = bool2;
        this.owner = str7;
        this.details = savingsPromotionDetailsDto;
        this.status = recordStatus;
        this.meta = progress;
    }

    /**
     * Records are equal only when all 22 fields match; the checks short-circuit in declaration
     * order, so the first differing field ends the comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without any field comparison.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof SessionRecord)) {
            return false;
        }
        SessionRecord sessionRecord = (SessionRecord) obj;
        // longs and the boolean use ==, and doubles use Double.compare, so NaN equals NaN while
        // 0.0 and -0.0 differ. kind and status use ==, and every other reference field goes
        // through the same two-argument helper.
        return t70.k_2.m0(this.userKey, sessionRecord.userKey) && t70.k_2.m0(this.userName, sessionRecord.userName) && this.createdAt == sessionRecord.createdAt && this.updatedAt == sessionRecord.updatedAt && t70.k_2.m0(this.environment, sessionRecord.environment) && Double.compare(this.samplingRate, sessionRecord.samplingRate) == 0 && Double.compare(this.weight, sessionRecord.weight) == 0 && this.startTime == sessionRecord.startTime && this.endTime == sessionRecord.endTime && this.expiresAt == sessionRecord.expiresAt && this.kind == sessionRecord.kind && t70.k_2.m0(this.category, sessionRecord.category) && t70.k_2.m0(this.title, sessionRecord.title) && t70.k_2.m0(this.note, sessionRecord.note) && this.enabled == sessionRecord.enabled && t70.k_2.m0(this.score, sessionRecord.score) && t70.k_2.m0(this.flagged, sessionRecord.flagged) && t70.k_2.m0(this.active, sessionRecord.active) && t70.k_2.m0(this.owner, sessionRecord.owner) && t70.k_2.m0(this.details, sessionRecord.details) && this.status == sessionRecord.status && t70.k_2.m0(this.meta, sessionRecord.meta);
    }

    /**
     * Folds every field into one int in the order equals checks them, by multiply-by-31 chaining;
     * int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        // Nested helper calls fold userKey through expiresAt, innermost first: userKey's hash
        // times 31 seeds the chain, and each call takes the running value and 31. The two doubles
        // are passed to a different helper.
        int m = StringTables.hashMixLong(this.expiresAt, StringTables.hashMixLong(this.endTime, StringTables.hashMixLong(this.startTime, j_2.e(this.weight, j_2.e(this.samplingRate, StringTables.hashMixString(this.environment, StringTables.hashMixLong(this.updatedAt, StringTables.hashMixLong(this.createdAt, StringTables.hashMixString(this.userName, this.userKey.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
        // Used as meta's contribution when meta is null.
        int i = 0;
        // kind's hash is added to the running value before the multiply by 31, then category and
        // title are folded in the same way.
        int hashMixString = StringTables.hashMixString(this.title, StringTables.hashMixString(this.category, (this.kind.hashCode() + m) * 31, 31), 31);
        String str = this.note;
        int hashCode = str == null ? 0 : str.hashCode();
        // Adds note's hash without the + operator: XOR gives the sum without carries, and AND
        // shifted left gives the carries, repeated until no carry is left. For 5 + 3 the steps are
        // 6 with carry 2, 4 with carry 4, 0 with carry 8, then 8 with carry 0, giving 8. Carries
        // pushed past bit 31 are lost, so it wraps like int addition and ends within 32 rounds.
        while (hashCode != 0) {
            int i3 = hashMixString ^ hashCode;
            hashCode = (hashMixString & hashCode) << 1;
            hashMixString = i3;
        }
        // enabled contributes 1 or 0, not the 1231 or 1237 that Boolean.hashCode gives flagged and
        // active.
        int i4 = this.enabled ? 1 : 0;
        int i5 = ((hashMixString * 31) + i4) * 31;
        Double d = this.score;
        int hashCode2 = d == null ? 0 : d.hashCode();
        // (a & b) + (a | b) equals a + b, so this adds score's hash; for a = 6 and b = 3 it is 2 +
        // 7 = 9.
        int i7 = ((i5 & hashCode2) + (i5 | hashCode2)) * 31;
        Boolean bool = this.flagged;
        // flagged adds Boolean.hashCode, which is 1231 for true and 1237 for false, or 0 when
        // flagged is null.
        int i8 = (i7 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.active;
        int hashCode3 = bool2 == null ? 0 : bool2.hashCode();
        // This loop and the ones for owner and details each add one field's hash, by the carry
        // method traced for note.
        while (hashCode3 != 0) {
            int i9 = i8 ^ hashCode3;
            hashCode3 = (i8 & hashCode3) << 1;
            i8 = i9;
        }
        int i10 = i8 * 31;
        String str2 = this.owner;
        int hashCode4 = str2 == null ? 0 : str2.hashCode();
        while (hashCode4 != 0) {
            int i11 = i10 ^ hashCode4;
            hashCode4 = (i10 & hashCode4) << 1;
            i10 = i11;
        }
        int i12 = i10 * 31;
        SavingsPromotionDetailsDto savingsPromotionDetailsDto = this.details;
        int hashCode5 = savingsPromotionDetailsDto == null ? 0 : savingsPromotionDetailsDto.hashCode();
        while (hashCode5 != 0) {
            int i13 = i12 ^ hashCode5;
            hashCode5 = (i12 & hashCode5) << 1;
            i12 = i13;
        }
        int i14 = i12 * 31;
        // status must be non-null here.
        int hashCode6 = this.status.hashCode();
        // This loop adds the running value into status's hash rather than the other way round;
        // addition commutes, so the sum is the same.
        while (i14 != 0) {
            int i15 = hashCode6 ^ i14;
            i14 = (hashCode6 & i14) << 1;
            hashCode6 = i15;
        }
        Progress progress = this.meta;
        // meta is added last, with no trailing multiply by 31.
        return (hashCode6 * 31) + (progress != null ? progress.hashCode() : i);
    }

    // Field labels are decoded at runtime.
    @Override
    public final String toString() {
        // Output is a prefix, then each field in declaration order after its own label, then a
        // closing suffix. StringBuilder.append writes null fields as the text null.
        StringBuilder append = new StringBuilder(ByteStreams.decodeString("", (short) (RandomSource.nextInt2() ^ (-1732)))).append(this.userKey);
        // Each label's keys are fetched just before that label is built, so the seed sources are
        // called in field order, once or twice per label.
        StringBuilder append2 = append.append(LibraryLocator.decryptString("", (short) (SlotStore.getIntHashSeed() ^ (-152)))).append(this.userName);
        // Two keys for this label: each character is shifted down by (position times the second
        // key) XOR the first key.
        short nextInt2 = (short) (RandomSource.nextInt2() ^ (-31438));
        short nextInt22 = (short) (RandomSource.nextInt2() ^ (-28682));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            iArr[i] = forCode.transform(forCode.measure(nextChar) - ((i * nextInt22) ^ nextInt2));
            i++;
        }
        StringBuilder append3 = append2.append(new String(iArr, 0, i)).append(this.createdAt);
        short intHashSeed = (short) (SlotStore.getIntHashSeed() ^ (-874));
        short intHashSeed2 = (short) (SlotStore.getIntHashSeed() ^ (-25920));
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int measure = forCode2.measure(nextChar2);
            // The table is read at position modulo its length, so longer labels reuse it
            // cyclically; with a table of length 4, position 5 reads entry 1.
            short[] sArr = ShortTable.table;
            iArr2[i2] = forCode2.transform(measure - (sArr[i2 % sArr.length] ^ ((i2 * intHashSeed2) + intHashSeed)));
            i2++;
        }
        StringBuilder append4 = append3.append(new String(iArr2, 0, i2)).append(this.updatedAt);
        // Some labels come from helper calls that take one or two 16-bit keys instead of an inline
        // loop.
        StringBuilder append5 = append4.append(CheckUtils.decodeWithKeys("", (short) (SeedProvider.getSeedInt() ^ 11972), (short) (SeedProvider.getSeedInt() ^ 10323))).append(this.environment);
        StringBuilder append6 = append5.append(TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ (-22364)))).append(this.samplingRate);
        short seedSourceF = (short) (SeedSourceF.nextSeed() ^ (-2179));
        int[] iArr3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i3 = 0;
        while (charCursor3.hasNext()) {
            int nextChar3 = charCursor3.nextChar();
            CharCodec forCode3 = CharCodec.forCode(nextChar3);
            int measure2 = forCode3.measure(nextChar3);
            short[] sArr2 = ShortTable.table;
            // seedSourceF + seedSourceF is evaluated as int, so doubling the short key cannot
            // overflow before the XOR.
            iArr3[i3] = forCode3.transform((sArr2[i3 % sArr2.length] ^ ((seedSourceF + seedSourceF) + i3)) + measure2);
            i3++;
        }
        StringBuilder append7 = append6.append(new String(iArr3, 0, i3)).append(this.weight);
        short seedInt = (short) (SeedProvider.getSeedInt() ^ 8650);
        short seedInt2 = (short) (SeedProvider.getSeedInt() ^ 29501);
        int[] iArr4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int i4 = 0;
        while (charCursor4.hasNext()) {
            int nextChar4 = charCursor4.nextChar();
            CharCodec forCode4 = CharCodec.forCode(nextChar4);
            int measure3 = forCode4.measure(nextChar4);
            // The shift grows by one per position on top of both keys; with key sum k, position 0
            // moves by k and position 3 by k + 3.
            iArr4[i4] = forCode4.transform(((seedInt + i4) + measure3) + seedInt2);
            i4++;
        }
        // startTime and endTime go in one chain, with a helper-produced label between them.
        StringBuilder append8 = append7.append(new String(iArr4, 0, i4)).append(this.startTime).append(NetProbe.decodeShifted("", (short) (SeedSourceD.nextSeed() ^ (-15111)))).append(this.endTime);
        short nextInt23 = (short) (RandomSource.nextInt2() ^ (-28596));
        int[] iArr5 = new int["".length()];
        CharCursor charCursor5 = new CharCursor("");
        int i5 = 0;
        while (charCursor5.hasNext()) {
            int nextChar5 = charCursor5.nextChar();
            CharCodec forCode5 = CharCodec.forCode(nextChar5);
            int measure4 = forCode5.measure(nextChar5);
            short[] sArr3 = ShortTable.table;
            iArr5[i5] = forCode5.transform(measure4 - (sArr3[i5 % sArr3.length] ^ (nextInt23 + i5)));
            i5++;
        }
        StringBuilder append9 = append8.append(new String(iArr5, 0, i5)).append(this.expiresAt);
        short intHashSeed3 = (short) (SlotStore.getIntHashSeed() ^ (-27661));
        short intHashSeed4 = (short) (SlotStore.getIntHashSeed() ^ (-8448));
        int[] iArr6 = new int["".length()];
        CharCursor charCursor6 = new CharCursor("");
        int i6 = 0;
        while (charCursor6.hasNext()) {
            int nextChar6 = charCursor6.nextChar();
            CharCodec forCode6 = CharCodec.forCode(nextChar6);
            // The net shift is intHashSeed4 - intHashSeed3 - position, so it falls by one per
            // character.
            iArr6[i6] = forCode6.transform((forCode6.measure(nextChar6) - (intHashSeed3 + i6)) + intHashSeed4);
            i6++;
        }
        StringBuilder append10 = append9.append(new String(iArr6, 0, i6)).append(this.kind);
        short seedSourceD = (short) (SeedSourceD.nextSeed() ^ (-9164));
        short seedSourceD2 = (short) (SeedSourceD.nextSeed() ^ (-25719));
        int[] iArr7 = new int["".length()];
        CharCursor charCursor7 = new CharCursor("");
        int i7 = 0;
        while (charCursor7.hasNext()) {
            int nextChar7 = charCursor7.nextChar();
            CharCodec forCode7 = CharCodec.forCode(nextChar7);
            int measure5 = forCode7.measure(nextChar7);
            // The net shift is seedSourceD - seedSourceD2 + position.
            iArr7[i7] = forCode7.transform(((seedSourceD + i7) + measure5) - seedSourceD2);
            i7++;
        }
        StringBuilder append11 = append10.append(new String(iArr7, 0, i7)).append(this.category).append(ByteStreams.decodeStringWithKey("", (short) (MersenneRandom.nextInt() ^ (-18775)), (short) (MersenneRandom.nextInt() ^ (-14134)))).append(this.title);
        short intHashSeed5 = (short) (SlotStore.getIntHashSeed() ^ (-6992));
        int[] iArr8 = new int["".length()];
        CharCursor charCursor8 = new CharCursor("");
        int i8 = 0;
        while (charCursor8.hasNext()) {
            int nextChar8 = charCursor8.nextChar();
            CharCodec forCode8 = CharCodec.forCode(nextChar8);
            iArr8[i8] = forCode8.transform(forCode8.measure(nextChar8) - (intHashSeed5 + i8));
            i8++;
        }
        StringBuilder append12 = append11.append(new String(iArr8, 0, i8)).append(this.note);
        short intHashSeed6 = (short) (SlotStore.getIntHashSeed() ^ (-22166));
        short intHashSeed7 = (short) (SlotStore.getIntHashSeed() ^ (-17905));
        int[] iArr9 = new int["".length()];
        CharCursor charCursor9 = new CharCursor("");
        int i9 = 0;
        while (charCursor9.hasNext()) {
            int nextChar9 = charCursor9.nextChar();
            CharCodec forCode9 = CharCodec.forCode(nextChar9);
            int measure6 = forCode9.measure(nextChar9);
            iArr9[i9] = forCode9.transform((measure6 - (intHashSeed6 + i9)) - intHashSeed7);
            i9++;
        }
        StringBuilder append13 = append12.append(new String(iArr9, 0, i9)).append(this.enabled);
        short nextInt = (short) (RandomSource2.nextInt() ^ (-18902));
        int[] iArr10 = new int["".length()];
        CharCursor charCursor10 = new CharCursor("");
        int i10 = 0;
        while (charCursor10.hasNext()) {
            int nextChar10 = charCursor10.nextChar();
            CharCodec forCode10 = CharCodec.forCode(nextChar10);
            int measure7 = forCode10.measure(nextChar10);
            // nextInt is tripled in int arithmetic before the position is added, and the total is
            // subtracted.
            iArr10[i10] = forCode10.transform(measure7 - ((nextInt + nextInt + nextInt) + i10));
            i10++;
        }
        StringBuilder append14 = append13.append(new String(iArr10, 0, i10)).append(this.score);
        short seedInt3 = (short) (SeedProvider.getSeedInt() ^ 16528);
        int[] iArr11 = new int["".length()];
        CharCursor charCursor11 = new CharCursor("");
        int i11 = 0;
        while (charCursor11.hasNext()) {
            int nextChar11 = charCursor11.nextChar();
            CharCodec forCode11 = CharCodec.forCode(nextChar11);
            // XOR with the position changes only the key's low bits; position 0 uses the key
            // unchanged.
            iArr11[i11] = forCode11.transform(forCode11.measure(nextChar11) - (seedInt3 ^ i11));
            i11++;
        }
        StringBuilder append15 = append14.append(new String(iArr11, 0, i11)).append(this.flagged);
        short seedSourceD3 = (short) (SeedSourceD.nextSeed() ^ (-29483));
        int[] iArr12 = new int["".length()];
        CharCursor charCursor12 = new CharCursor("");
        int i12 = 0;
        while (charCursor12.hasNext()) {
            int nextChar12 = charCursor12.nextChar();
            CharCodec forCode12 = CharCodec.forCode(nextChar12);
            int measure8 = forCode12.measure(nextChar12);
            iArr12[i12] = forCode12.transform((seedSourceD3 ^ i12) + measure8);
            i12++;
        }
        StringBuilder append16 = append15.append(new String(iArr12, 0, i12)).append(this.active).append(ByteStreams.decodeString("", (short) (PcgRandom.nextInt() ^ (-28351)))).append(this.owner);
        short seedInt4 = (short) (SeedProvider.getSeedInt() ^ 21596);
        int[] iArr13 = new int["".length()];
        CharCursor charCursor13 = new CharCursor("");
        int i13 = 0;
        while (charCursor13.hasNext()) {
            int nextChar13 = charCursor13.nextChar();
            CharCodec forCode13 = CharCodec.forCode(nextChar13);
            int measure9 = forCode13.measure(nextChar13);
            // Twice the key plus the position is added to each character, with the doubling done
            // in int.
            iArr13[i13] = forCode13.transform(((seedInt4 + seedInt4) + i13) + measure9);
            i13++;
        }
        StringBuilder append17 = append16.append(new String(iArr13, 0, i13)).append(this.details);
        short nextInt3 = (short) (MersenneRandom.nextInt() ^ (-25316));
        short nextInt4 = (short) (MersenneRandom.nextInt() ^ (-30746));
        int[] iArr14 = new int["".length()];
        CharCursor charCursor14 = new CharCursor("");
        int i14 = 0;
        while (charCursor14.hasNext()) {
            int nextChar14 = charCursor14.nextChar();
            CharCodec forCode14 = CharCodec.forCode(nextChar14);
            int measure10 = forCode14.measure(nextChar14);
            // Same (position times key) XOR key form as the label before createdAt, with keys
            // taken from MersenneRandom.
            iArr14[i14] = forCode14.transform(measure10 - ((i14 * nextInt4) ^ nextInt3));
            i14++;
        }
        // status and then meta each follow their labels, and the helper results are appended
        // straight into the chain.
        StringBuilder append18 = append17.append(new String(iArr14, 0, i14)).append(this.status).append(AppBootstrap.decodeStringTable("", (short) (SeedSourceF.nextSeed() ^ (-5610)), (short) (SeedSourceF.nextSeed() ^ (-23920)))).append(this.meta);
        // The closing suffix is appended before the builder is turned into the result.
        return append18.append(CheckUtils.decodeWithKeys("", (short) (SeedProvider.getSeedInt() ^ 19741), (short) (SeedProvider.getSeedInt() ^ 15291))).toString();
    }
}
