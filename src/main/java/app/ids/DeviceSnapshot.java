/*
 * Groups nine component records, appInfo through extras, into one immutable snapshot. equals,
 * hashCode and toString all walk the components in constructor order and delegate to each
 * component's own equals, hashCode and toString. As a result, any difference inside a nested
 * record changes the snapshot's equality and text. toString alternates labels, built by inline
 * per-character loops or by static decode helpers in other classes, with each component's text.
 */
package app.ids;

import app.reflect2.CheckUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

/**
 * Every field is a final reference, so the components cannot be swapped after construction;
 * whether their contents can change depends on each component's own class.
 */
public final class DeviceSnapshot {
    public final LongTuple appInfo;
    public final CounterSet counters;
    public final LongPair extras;
    public final Sextuple deviceInfo;
    public final SixLongs userInfo;
    public final Octuple networkInfo;
    public final TenLongs sessionInfo;
    public final LongSextet osInfo;
    public final LongTuple6 sdkInfo;

    /**
     * Parameter order differs from field declaration order, and equals, hashCode and toString
     * follow this parameter order. Nothing checks for null, and hashCode dereferences every field,
     * so a null component makes hashCode throw NullPointerException.
     */
    public DeviceSnapshot(LongTuple appInfo, Sextuple deviceInfo, Octuple networkInfo, LongSextet osInfo, LongTuple6 sdkInfo, SixLongs userInfo, TenLongs sessionInfo, CounterSet counters, LongPair extras) {
        this.appInfo = appInfo;
        this.deviceInfo = deviceInfo;
        this.networkInfo = networkInfo;
        this.osInfo = osInfo;
        this.sdkInfo = sdkInfo;
        this.userInfo = userInfo;
        this.sessionInfo = sessionInfo;
        this.counters = counters;
        this.extras = extras;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSnapshot)) {
            return false;
        }
        DeviceSnapshot deviceSnapshot = (DeviceSnapshot) other;
        // Components are compared with Objects2.equalValues in constructor order, stopping at the
        // first mismatch; counters is a CounterSet, whose equals compares its six longs.
        if (!Objects2.equalValues(this.appInfo, deviceSnapshot.appInfo)) {
            return false;
        }
        if (!Objects2.equalValues(this.deviceInfo, deviceSnapshot.deviceInfo)) {
            return false;
        }
        if (!Objects2.equalValues(this.networkInfo, deviceSnapshot.networkInfo)) {
            return false;
        }
        if (!Objects2.equalValues(this.osInfo, deviceSnapshot.osInfo)) {
            return false;
        }
        if (!Objects2.equalValues(this.sdkInfo, deviceSnapshot.sdkInfo)) {
            return false;
        }
        if (!Objects2.equalValues(this.userInfo, deviceSnapshot.userInfo)) {
            return false;
        }
        if (!Objects2.equalValues(this.sessionInfo, deviceSnapshot.sessionInfo)) {
            return false;
        }
        if (!Objects2.equalValues(this.counters, deviceSnapshot.counters)) {
            return false;
        }
        if (!Objects2.equalValues(this.extras, deviceSnapshot.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Horner-style fold with multiplier 31 over the nine component hashes in constructor
        // order, with int overflow wrapping. If every component hashes to 1, the accumulator runs
        // 1, 32, 993 and so on. Calling hashCode directly on each field throws
        // NullPointerException for any null component.
        return (((((((((((((((this.appInfo.hashCode() * 31) + this.deviceInfo.hashCode()) * 31) + this.networkInfo.hashCode()) * 31) + this.osInfo.hashCode()) * 31) + this.sdkInfo.hashCode()) * 31) + this.userInfo.hashCode()) * 31) + this.sessionInfo.hashCode()) * 31) + this.counters.hashCode()) * 31) + this.extras.hashCode();
    }

    @Override
    public final String toString() {
        // The labels between the values are decoded at runtime from encoded literals.
        int nextValue = SeedSourceF.nextValue();
        // key and offset each take the value from their own SeedSourceF.nextValue() call. key is
        // ~(value ^ 0x44cb), because (~A & v | ~v & ~B) with ~A equal to B reduces to the
        // complement of v XOR B.
        short key = (short) (~-17612 & nextValue | ~nextValue & ~0x44cb);
        short offset = (short) (SeedSourceF.nextValue() ^ (-6493));
        int length = "".length();
        int[] iArr = new int[length];
        CharCursor charIterator = new CharCursor("");
        int i2 = 0;
        while (charIterator.hasNext()) {
            int next = charIterator.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            // Both key plus the position and offset are subtracted from the measured value; the
            // position term makes the shift differ for every character.
            iArr[i2] = charCodecForCode.transform((charCodecForCode.measure(next) - (key + i2)) - offset);
            i2++;
        }
        // The first label starts the builder, and appInfo is appended through its toString.
        StringBuilder sb = new StringBuilder(new String(iArr, 0, i2)).append(this.appInfo);
        int intHashSeed = SlotStore.getIntHashSeed();
        // The labels before deviceInfo, networkInfo and osInfo come from static decode helpers in
        // CheckUtils, ReflectiveUtils and NetProbe. Each helper is given a literal and a 16-bit
        // key built from a fresh seed value.
        StringBuilder sbAppend = sb.append(CheckUtils.decodeString("", (short) (intHashSeed ^ (-23667)))).append(this.deviceInfo);
        int nextInt = MersenneRandom.nextInt();
        StringBuilder sbAppend2 = sbAppend.append(ReflectiveUtils.decodeString("", (short) (nextInt ^ (-14026)))).append(this.networkInfo);
        int i3 = PcgRandom.getInt();
        StringBuilder sbAppend3 = sbAppend2.append(NetProbe.decodeText("", (short) ((i3 | 0xffffa11f) & (~i3 | ~-24289)))).append(this.osInfo);
        int nextInt2 = MersenneRandom.nextInt();
        short key2 = (short) ((nextInt2 | 0xffffbe2c) & (~nextInt2 | ~-16852));
        int length2 = "".length();
        int[] iArr2 = new int[length2];
        CharCursor charIterator2 = new CharCursor("");
        int i4 = 0;
        while (charIterator2.hasNext()) {
            int next2 = charIterator2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(next2);
            iArr2[i4] = charCodecForCode2.transform(charCodecForCode2.measure(next2) + (key2 + i4));
            i4++;
        }
        StringBuilder sbAppend4 = sbAppend3.append(new String(iArr2, 0, i4)).append(this.sdkInfo);
        int nextInt3 = RandomSource.nextInt2();
        // LibraryLocator.decryptString supplies the label before userInfo; its key works out to
        // ~(seed ^ 0x38f2) by the same reduction used above.
        StringBuilder sbAppend5 = sbAppend4.append(LibraryLocator.decryptString("", (short) (~-14579 & nextInt3 | ~nextInt3 & ~0x38f2))).append(this.userInfo);
        short key4 = (short) (RandomSource.nextInt2() ^ (-19968));
        int nextInt5 = RandomSource.nextInt2();
        short step4 = (short) (~-8415 & nextInt5 | ~nextInt5 & ~0x20de);
        int length3 = "".length();
        int[] iArr3 = new int[length3];
        CharCursor charIterator3 = new CharCursor("");
        int i5 = 0;
        while (charIterator3.hasNext()) {
            int next3 = charIterator3.nextChar();
            CharCodec charCodecForCode3 = CharCodec.forCode(next3);
            // The shift here is (i5 * step4) XOR key4, so it does not grow evenly: at position 0
            // it is key4 itself, and at position 1 it is step4 XOR key4.
            iArr3[i5] = charCodecForCode3.transform(charCodecForCode3.measure(next3) - ((i5 * step4) ^ key4));
            i5++;
        }
        StringBuilder sbAppend6 = sbAppend5.append(new String(iArr3, 0, i5)).append(this.sessionInfo);
        int nextValue3 = SeedSourceD.nextValue();
        short key6 = (short) ((nextValue3 | 0xffffedf8) & (~nextValue3 | ~-4616));
        short step6 = (short) (SeedSourceD.nextValue() ^ (-28827));
        int length4 = "".length();
        int[] iArr4 = new int[length4];
        CharCursor charIterator4 = new CharCursor("");
        int i7 = 0;
        while (charIterator4.hasNext()) {
            int next4 = charIterator4.nextChar();
            CharCodec charCodecForCode4 = CharCodec.forCode(next4);
            // Combines the wrapping ShortTable entry with a shift that grows by step6 per
            // position; the modulo keeps the index inside the table for any literal length.
            iArr4[i7] = charCodecForCode4.transform(charCodecForCode4.measure(next4) - (ShortTable.values[i7 % ShortTable.values.length] ^ (i7 * step6 + key6)));
            i7++;
        }
        // counters is appended through CounterSet.toString, so that class's own labelled
        // six-counter text is nested inside this one.
        StringBuilder sbAppend7 = sbAppend6.append(new String(iArr4, 0, i7)).append(this.counters);
        short key7 = (short) (RandomSource.nextInt2() ^ (-31961));
        int nextInt7 = RandomSource.nextInt2();
        short step7 = (short) (~-10312 & nextInt7 | ~nextInt7 & ~0x2847);
        int length5 = "".length();
        int[] iArr5 = new int[length5];
        CharCursor charIterator5 = new CharCursor("");
        int i8 = 0;
        while (charIterator5.hasNext()) {
            int next5 = charIterator5.nextChar();
            CharCodec charCodecForCode5 = CharCodec.forCode(next5);
            iArr5[i8] = charCodecForCode5.transform(((i8 * step7) ^ key7) + charCodecForCode5.measure(next5));
            i8++;
        }
        StringBuilder sbAppend8 = sbAppend7.append(new String(iArr5, 0, i8)).append(this.extras);
        int nextInt8 = MersenneRandom.nextInt();
        short key8 = (short) ((nextInt8 | 0xffffd453) & (~nextInt8 | ~-11181));
        int length6 = "".length();
        int[] iArr6 = new int[length6];
        CharCursor charIterator6 = new CharCursor("");
        int i9 = 0;
        while (charIterator6.hasNext()) {
            int next6 = charIterator6.nextChar();
            CharCodec charCodecForCode6 = CharCodec.forCode(next6);
            int measured = charCodecForCode6.measure(next6);
            // key8 is added three times plus the position, so the shift starts at three times key8
            // and rises by one per character. The sum stays an int when passed to transform.
            iArr6[i9] = charCodecForCode6.transform(key8 + key8 + key8 + i9 + measured);
            i9++;
        }
        // The closing label follows extras, and the whole builder becomes the result.
        return sbAppend8.append(new String(iArr6, 0, i9)).toString();
    }
}
