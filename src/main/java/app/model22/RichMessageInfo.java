/*
 * Immutable value holding two nullable Integers, six nullable Strings, an EntryValue and a
 * CardStatusInfo. Equality compares the numbers and texts by value but the two model fields by
 * reference. The hash folds all ten fields in declaration order with multiplier 31, treating null
 * as 0. The text form interleaves each field with separators produced either by helper calls or by
 * inline character loops with seed-derived keys.
 */
package app.model22;

import app.model27.CardStatusInfo;
import app.model27.EntryValue;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class RichMessageInfo {

    public final Integer firstNumber;

    public final Integer secondNumber;

    public final String firstText;

    public final String secondText;

    public final EntryValue entryValue;

    public final CardStatusInfo cardStatus;

    public final String thirdText;

    public final String fourthText;

    public final String fifthText;

    public final String sixthText;

    public RichMessageInfo(Integer num, Integer num2, String str, String str2, EntryValue entryValue, CardStatusInfo cardStatusInfo, String str3, String str4, String str5, String str6) {
        this.firstNumber = num;
        this.secondNumber = num2;
        this.firstText = str;
        this.secondText = str2;
        this.entryValue = entryValue;
        this.cardStatus = cardStatusInfo;
        this.thirdText = str3;
        this.fourthText = str4;
        this.fifthText = str5;
        this.sixthText = str6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RichMessageInfo)) {
            return false;
        }
        RichMessageInfo richMessageInfo = (RichMessageInfo) obj;
        // entryValue and cardStatus are compared with !=, so two distinct instances of those types
        // make the objects unequal even if they would be equal by equals.
        if (!Objects2.areEqual(this.firstNumber, richMessageInfo.firstNumber) || !Objects2.areEqual(this.secondNumber, richMessageInfo.secondNumber) || !Objects2.areEqual(this.firstText, richMessageInfo.firstText) || !Objects2.areEqual(this.secondText, richMessageInfo.secondText) || this.entryValue != richMessageInfo.entryValue || this.cardStatus != richMessageInfo.cardStatus || !Objects2.areEqual(this.thirdText, richMessageInfo.thirdText) || !Objects2.areEqual(this.fourthText, richMessageInfo.fourthText) || !Objects2.areEqual(this.fifthText, richMessageInfo.fifthText) || !Objects2.areEqual(this.sixthText, richMessageInfo.sixthText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The bitwise sums and carry loops below are all plain addition, so the result is the
        // usual polynomial h = h * 31 + fieldHash over the ten fields, wrapping on overflow. For
        // example, if firstNumber is 1 and all other fields are null, the result is 31^9.
        int result = 0;
        Integer num = this.firstNumber;
        int hash1 = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.secondNumber;
        int hash2 = (hash1 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.firstText;
        int hash3 = str == null ? 0 : str.hashCode();
        // (a & b) + (a | b) equals a + b. For example, 6 and 3 give 2 + 7 = 9.
        int hash4 = ((hash2 & hash3) + (hash2 | hash3)) * 31;
        String str2 = this.secondText;
        int hash5 = str2 == null ? 0 : str2.hashCode();
        int hash6 = ((hash4 & hash5) + (hash4 | hash5)) * 31;
        EntryValue entryValue = this.entryValue;
        int hash7 = entryValue == null ? 0 : entryValue.hashCode();
        // Adds hash7 into hash6 bit by bit. The loop ends when no carry remains.
        while (hash7 != 0) {
            int sum = hash6 ^ hash7;
            hash7 = (hash6 & hash7) << 1;
            hash6 = sum;
        }
        int hash8 = hash6 * 31;
        CardStatusInfo cardStatusInfo = this.cardStatus;
        int hash9 = cardStatusInfo == null ? 0 : cardStatusInfo.hashCode();
        int hash10 = ((hash8 & hash9) + (hash8 | hash9)) * 31;
        String str3 = this.thirdText;
        int hash11 = (hash10 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.fourthText;
        int hash12 = str4 == null ? 0 : str4.hashCode();
        while (hash12 != 0) {
            int sum = hash11 ^ hash12;
            hash12 = (hash11 & hash12) << 1;
            hash11 = sum;
        }
        int hash13 = hash11 * 31;
        String str5 = this.fifthText;
        int hash14 = str5 == null ? 0 : str5.hashCode();
        while (hash14 != 0) {
            int sum = hash13 ^ hash14;
            hash14 = (hash13 & hash14) << 1;
            hash13 = sum;
        }
        int hash15 = hash13 * 31;
        String str6 = this.sixthText;
        if (str6 != null) {
            result = str6.hashCode();
        }
        // Adds the sixthText hash, which is 0 when it is null, as the last term without a final
        // multiply.
        return (hash15 & result) + (hash15 | result);
    }

    @Override
    public final String toString() {
        // Fields are appended in declaration order: firstNumber, secondNumber, firstText,
        // secondText, entryValue, cardStatus, thirdText, fourthText, fifthText, sixthText. Each is
        // preceded by a separator piece.
        int seed;
        StringBuilder builder = new StringBuilder(NetProbe.decodeText("",
                (short) (((seed = SeedProvider.getSeedInt()) | 0x6069) & (~seed | ~24681)))).append(this.firstNumber);
        int seed1 = MersenneRandom.nextInt();
        StringBuilder builder1 = builder.append(ByteStreams.decodeString("", (short) (~-6016 & seed1 | ~seed1 & ~0x177f)))
                .append(this.secondNumber);
        int seed2 = SlotStore.getIntHashSeed();
        StringBuilder builder2 = builder1.append(LibraryLocator.decryptString("",
                (short) (~-25677 & seed2 | ~seed2 & ~0x644c))).append(this.firstText);
        int seed3 = SeedSourceD.seed();
        short key = (short) ((seed3 | 0xffff9f02) & (~seed3 | ~-24830));
        int seed4 = SeedSourceD.seed();
        short step = (short) (~-10922 & seed4 | ~seed4 & ~0x2aa9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toValue(ch);
            int offset = index * step;
            // (offset | key) & (~offset | ~key) is offset XOR key. For example, offset 6 and key 3
            // give 7 & ~2 = 5, which is subtracted from the character value.
            codes[index] = codec.fromValue(code - ((offset | key) & (~offset | ~key)));
            index = (index & 1) + (index | 1);
        }
        StringBuilder builder3 = builder2.append(new String(codes, 0, index)).append(this.secondText);
        int seed5 = SeedProvider.getSeedInt();
        int seed6 = SeedProvider.getSeedInt();
        StringBuilder builder4 = builder3.append(AppBootstrap.decodeStringTable("",
                (short) ((seed5 | 0x71a7) & (~seed5 | ~29095)), (short) (~17382 & seed6 | ~seed6 & 0x43e6))).append(this.entryValue)
                .append(CheckUtils.decodeWithKeys("", (short) (SeedProvider.getSeedInt() ^ 0x9e9), (short) (SeedProvider.getSeedInt() ^ 0x5278))).append(this.cardStatus);
        short key1 = (short) (SeedSourceD.seed() ^ 0xffffa9e9);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toValue(ch);
            int doubled = key1;
            int carry = key1;
            while (carry != 0) {
                int partial = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = partial;
            }
            int offset = (doubled & key1) + (doubled | key1) + index1;
            codes1[index1] = codec.fromValue((offset & code) + (offset | code));
            int increment = 1;
            // Increments index1 by one using the carry loop.
            while (increment != 0) {
                int partial = index1 ^ increment;
                increment = (index1 & increment) << 1;
                index1 = partial;
            }
        }
        StringBuilder builder5 = builder4.append(new String(codes1, 0, index1)).append(this.thirdText);
        int seed7 = SeedProvider.getSeedInt();
        StringBuilder builder6 = builder5.append(SignatureUtils.decodeString("",
                (short) ((seed7 | 0xa9b) & (~seed7 | ~2715)))).append(this.fourthText);
        short key2 = (short) (SeedSourceF.seed() ^ 0xffffaf1c);
        int seed8 = SeedSourceF.seed();
        short key3 = (short) ((seed8 | 0xffff8e61) & (~seed8 | ~-29087));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toValue(ch);
            // Each character becomes code + key2 + index2 + key3, where the last term is added by
            // the carry loop.
            int offset = key2 + index2;
            int sum = (offset & code) + (offset | code);
            int carry = key3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes2[index2] = codec.fromValue(sum);
            index2++;
        }
        StringBuilder builder7 = builder6.append(new String(codes2, 0, index2)).append(this.fifthText);
        int seed9 = SeedSourceF.seed();
        short key4 = (short) (~-9329 & seed9 | ~seed9 & ~0x2470);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Subtracts 2 * key4 + index3 from each character value.
            codes3[index3] = codec.fromValue(codec.toValue(ch) - (key4 + key4 + index3));
            index3 = (index3 & 1) + (index3 | 1);
        }
        StringBuilder builder8 = builder7.append(new String(codes3, 0, index3));
        String last = this.sixthText;
        int seed10 = MersenneRandom.nextInt();
        // The builder, sixthText and a final helper-produced piece go to one helper call, whose
        // result is returned.
        return androidx.activity.b_2.n(builder8, last, ProbeUtil.decodeString("", (short) (~-29651 & seed10 | ~seed10 & ~0x73d2)));
    }
}
