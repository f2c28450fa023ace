/*
 * SessionConfig2 is an immutable value holder for five texts, a KeyValue and two fields the
 * constructor fills by itself. The constructor passes firstText through fifthText to
 * Objects2.checkNotNullParameter, each with its own rebuilt message, and does not check keyValue.
 * It then sets fixedText from a keyed SlotStore decode and fixedFlag to true. equals and hashCode
 * include those two derived fields, and toString lists them as well.
 */
package app.state8;

import app.coroutine.Lists;
import app.util3.Objects2;
import app.model15.KeyValue;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;

public final class SessionConfig2 extends Lists {

    public final String firstText;

    public final String secondText;

    public final String thirdText;

    public final String fourthText;

    /**
     * keyValue is the only reference field without a constructor check. hashCode maps null to 0
     * for it.
     */
    public final KeyValue keyValue;

    public final String fifthText;

    /**
     * fixedText and fixedFlag do not come from the caller. They are set inside the constructor.
     */
    public final String fixedText;

    public final boolean fixedFlag;

    public SessionConfig2(String firstText, String secondText, String thirdText, String fourthText, KeyValue keyValue, String fifthText) {

        // The messages for the null checks are decoded from obfuscated literals.
        Objects2.checkNotNullParameter(firstText, ByteStreams.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffff890d)));

        // The key is read from SeedProvider at construction time. Each loop below reads its key
        // when it runs, not once per class.
        short secondKey = (short) (SeedProvider.getSeedInt() ^ 0x389e);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // No salt table is used: the shift at index i is 2 * secondKey + i, added to the code.
            secondCodes[secondIndex] = codec.encode(secondKey + secondKey + secondIndex + code);
            secondIndex++;
        }
        Objects2.checkNotNullParameter(secondText, new String(secondCodes, 0, secondIndex));

        short thirdSalt = (short) (RandomSource2.nextInt() ^ 0xffffe79f);
        short thirdStep = (short) (RandomSource2.nextInt() ^ 0xffffcf83);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The step is multiplied by the index before the XOR with thirdSalt, so index 0 always
            // shifts by thirdSalt alone.
            thirdCodes[thirdIndex] = codec.encode(code - (thirdSalt ^ (thirdIndex * thirdStep)));
            thirdIndex++;
        }
        Objects2.checkNotNullParameter(thirdText, new String(thirdCodes, 0, thirdIndex));

        short fourthBase = (short) (RandomSource.nextInt2() ^ 0xffffa5e1);
        short fourthStep = (short) (RandomSource.nextInt2() ^ 0xffffbb53);
        int[] fourthCodes = new int["".length()];
        CharCursor fourthCursor = new CharCursor("");
        int fourthIndex = 0;
        while (fourthCursor.hasNext()) {
            int ch = fourthCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // ShortTable.table is indexed modulo its length, so long texts reuse salts from the
            // start of the table.
            fourthCodes[fourthIndex] = codec.encode(codec.decode(ch) - (ShortTable.table[fourthIndex % ShortTable.table.length] ^ (fourthIndex * fourthStep + fourthBase)));
            fourthIndex++;
        }
        Objects2.checkNotNullParameter(fourthText, new String(fourthCodes, 0, fourthIndex));

        Objects2.checkNotNullParameter(fifthText, CheckUtils.decodeWithKeys("", (short) (SeedSourceD.getSeed() ^ 0xffffae1f), (short) (SeedSourceD.getSeed() ^ 0xffff8750)));

        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.keyValue = keyValue;
        this.fifthText = fifthText;
        // fixedText is decoded from a key read when the object is built, so it is set per
        // instance.
        this.fixedText = SlotStore.decodeWithContentLength("", (short) (RandomSource.nextInt2() ^ 0xffffaa44));
        // The shown constructor always sets this to true, so hashCode always adds 1 and toString
        // always passes true on.
        this.fixedFlag = true;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) return true;

        if (!(obj instanceof SessionConfig2)) {
            return false;
        }
        SessionConfig2 sessionConfig2 = (SessionConfig2) obj;
        // Comparison follows declared order, including the derived fixedText and fixedFlag, and
        // stops at the first mismatch.
        if (!Objects2.areEqual(this.firstText, sessionConfig2.firstText)) {
            return false;
        }
        if (!Objects2.areEqual(this.secondText, sessionConfig2.secondText)) {
            return false;
        }
        if (!Objects2.areEqual(this.thirdText, sessionConfig2.thirdText)) {
            return false;
        }
        if (!Objects2.areEqual(this.fourthText, sessionConfig2.fourthText)) {
            return false;
        }
        if (!Objects2.areEqual(this.keyValue, sessionConfig2.keyValue)) {
            return false;
        }
        if (!Objects2.areEqual(this.fifthText, sessionConfig2.fifthText)) {
            return false;
        }
        if (!Objects2.areEqual(this.fixedText, sessionConfig2.fixedText)) {
            return false;
        }
        if (this.fixedFlag != sessionConfig2.fixedFlag) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // firstText is dereferenced directly further on, while keyValue, the only field without a
        // constructor check, falls back to 0 when null.
        int hashCode = this.keyValue == null ? 0 : this.keyValue.hashCode();
        int multiplier = 31;
        // The texts are folded from firstText outward with multiplier 31, and the keyValue hash is
        // added before the fifth-level multiply.
        int hashCode2 = StringTables.hashMixString(this.fixedText, StringTables.hashMixString(this.fifthText, (StringTables.hashMixString(this.fourthText, StringTables.hashMixString(this.thirdText, StringTables.hashMixString(this.secondText, this.firstText.hashCode() * multiplier, multiplier), multiplier), multiplier) + hashCode) * multiplier, multiplier), multiplier);
        int carry = this.fixedFlag ? 1 : 0;
        // Adds the flag bit through carry propagation.
        while (carry != 0) {
            int nextCarry = (hashCode2 & carry) << 1;
            hashCode2 ^= carry;
            carry = nextCarry;
        }
        return hashCode2;
    }

    @Override
    public final String toString() {
        // The output begins with a decoded prefix and firstText. Each later label comes before its
        // field, in declared order.
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeString("", (short) (SeedSourceD.getSeed() ^ 0xffffb7c6))).append(this.firstText);

        // The field labels are decoded from obfuscated literals.
        short firstBase = (short) (KeySource.getKey() ^ 0xffffcffc);
        short firstOffset = (short) (KeySource.getKey() ^ 0xfffff8c7);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstIndex = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            firstCodes[firstIndex] = codec.encode(firstBase + firstIndex + code + firstOffset);
            firstIndex++;
        }
        StringBuilder append = sb.append(new String(firstCodes, 0, firstIndex)).append(this.secondText)
                .append(NetProbe.decodeShifted("", (short) (SeedProvider.getSeedInt() ^ 0x73f7))).append(this.thirdText)
                .append(ProbeUtil.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffe58d))).append(this.fourthText);
        // keyValue is appended through StringBuilder.append(Object), which writes "null" for a
        // null reference.
        StringBuilder append2 = append.append(SignatureUtils.decodeWith("", (short) (PcgRandom.getInt() ^ 0xffffa376), (short) (PcgRandom.getInt() ^ 0xffff8f56))).append(this.keyValue);

        short secondBase = (short) (PcgRandom.getInt() ^ 0xffffc420);
        short secondOffset = (short) (PcgRandom.getInt() ^ 0xffffd782);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondIndex = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // Here the offset is subtracted while base, index and code are added, unlike the first
            // label loop, which adds all four.
            secondCodes[secondIndex] = codec.encode(secondBase + secondIndex + code - secondOffset);
            secondIndex++;
        }
        StringBuilder append3 = append2.append(new String(secondCodes, 0, secondIndex)).append(this.fifthText);
        StringBuilder append4 = append3.append(ByteStreams.decodeStringWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffcfd1), (short) (MersenneRandom.nextInt() ^ 0xffff9b96))).append(this.fixedText);

        short thirdKey = (short) (SeedSourceD.getSeed() ^ 0xffff859b);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdIndex = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.of(ch);
            thirdCodes[thirdIndex] = codec.encode(codec.decode(ch) - (thirdKey + thirdIndex));
            thirdIndex++;
        }
        // No field value follows this label. fixedFlag goes to j_2.o below instead.
        StringBuilder append5 = append4.append(new String(thirdCodes, 0, thirdIndex));
        boolean flag = this.fixedFlag;

        short lastBase = (short) (KeySource.getKey() ^ 0xfffffb46);
        short lastOffset = (short) (KeySource.getKey() ^ 0xffff9d4a);
        int[] lastCodes = new int["".length()];
        CharCursor lastCursor = new CharCursor("");
        int lastIndex = 0;
        while (lastCursor.hasNext()) {
            int ch = lastCursor.next();
            CharCodec codec = CharCodec.of(ch);
            lastCodes[lastIndex] = codec.encode(codec.decode(ch) - (lastBase + lastIndex) - lastOffset);
            lastIndex++;
        }
        // The builder, fixedFlag and the final decoded text are passed to j_2.o, and its result is
        // returned.
        return com.launchdarkly.sdk.android.j_2.o(append5, flag, new String(lastCodes, 0, lastIndex));
    }
}
