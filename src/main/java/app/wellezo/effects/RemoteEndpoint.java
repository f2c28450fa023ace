/*
 * Funding result holding a balance header, a string value and a tag set at construction from a
 * computed string. Equality compares all three fields, and the hash folds header, value and tag
 * with multiplier 31. toString joins computed labels with header, value and tag. Each label is
 * built character by character with its own seed source and arithmetic.
 */
package app.wellezo.effects;

import codec.BitMixer;
import codec.CodePointCursor;
import codec.KeySource;
import codec.MaskSource;
import codec.OffsetSource;
import codec.SaltSource;
import codec.ShiftSource;
import codec.StringCodec;
import codec.TextCodec;

import app.io2.LabeledConfig;

import app.dispatch3.BalanceHeader;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class RemoteEndpoint extends FundingResult {
    public final BalanceHeader header;
    public final String value;
    public final String tag;

    public RemoteEndpoint(LabeledConfig labeledConfig, String str) {
        // A LabeledConfig fills the BalanceHeader field. The tag is computed here rather than
        // passed in, so callers control only header and value.
        this.header = labeledConfig;
        this.value = str;
        this.tag = StringCodec.decode("", (short) (KeySource.get() ^ 0xffff8c53));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteEndpoint)) {
            return false;
        }
        RemoteEndpoint remoteEndpoint = (RemoteEndpoint) obj;
        if (!Objects2.areEqual(this.header, remoteEndpoint.header)) {
            return false;
        }
        if (!Objects2.areEqual(this.value, remoteEndpoint.value)) {
            return false;
        }
        return Objects2.areEqual(this.tag, remoteEndpoint.tag);
    }

    @Override
    public final int hashCode() {
        // header.hashCode is called without a null guard. hashMixString folds the value into the
        // running hash with multiplier 31.
        int i = this.header.hashCode() * 31;
        int mixed = StringTables.hashMixString(this.value, i, 31);
        int hashCode = this.tag.hashCode();
        // (a & b) + (a | b) equals a + b, so the result is the tag hash plus the mixed value. The
        // tag is used directly, with no null check.
        return (hashCode & mixed) + (hashCode | mixed);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(TextCodec.decode("", (short) (SaltSource.get() ^ 0xffffe358))).append(this.header);
        short s = (short) (MaskSource.get() ^ 0xffff9a01);
        int[] iArr = new int["".length()];
        CodePointCursor codePointCursor = new CodePointCursor("");
        int i = 0;
        while (codePointCursor.hasNext()) {
            int nextChar = codePointCursor.nextChar();
            BitMixer forCode = BitMixer.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // shift is s + i by the AND/OR identity, so transform receives measure + s + i. The
            // carry loop then increments i by one.
            int shift = (s & i) + (s | i);
            iArr[i] = forCode.transform((shift & measure) + (shift | measure));
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        StringBuilder sb2 = sb.append(new String(iArr, 0, i)).append(this.value);
        short s1 = (short) (ShiftSource.get() ^ 0xffff85ac);
        int[] iArr2 = new int["".length()];
        CodePointCursor codePointCursor2 = new CodePointCursor("");
        int i2 = 0;
        while (codePointCursor2.hasNext()) {
            int nextChar2 = codePointCursor2.nextChar();
            BitMixer forCode2 = BitMixer.forCode(nextChar2);
            int measure2 = forCode2.measure(nextChar2);
            // Each code point gets 2*s1 + i2 + measure2: doubled plus the index first, then the
            // carry loop adds measure2 bit by bit. Example: s1=1, i2=0, measure2=5 gives sum 2;
            // then 2^5=7 with carry (2&5)<<1=0, so 7.
            int doubled = s1 + s1;
            int sum = (doubled & i2) + (doubled | i2);
            while (measure2 != 0) {
                int next = sum ^ measure2;
                measure2 = (sum & measure2) << 1;
                sum = next;
            }
            iArr2[i2] = forCode2.transform(sum);
            i2 = (i2 & 1) + (i2 | 1);
        }
        StringBuilder sb3 = sb2.append(new String(iArr2, 0, i2));
        String str = this.tag;
        int seed = OffsetSource.get();
        // (~C & seed) | (~seed & ~C) with ~C equal to 0x759a is seed XOR -30107, truncated to
        // short.
        short s2 = (short) (~-30107 & seed | ~seed & ~0x759a);
        int seed2 = OffsetSource.get();
        short s3 = (short) ((seed2 | 0xffffb9aa) & (~seed2 | ~-18006));
        int[] iArr3 = new int["".length()];
        CodePointCursor codePointCursor3 = new CodePointCursor("");
        int i3 = 0;
        while (codePointCursor3.hasNext()) {
            int nextChar3 = codePointCursor3.nextChar();
            BitMixer forCode3 = BitMixer.forCode(nextChar3);
            int measure3 = forCode3.measure(nextChar3);
            int product = i3 * s3;
            // Each code point is measure minus (i3*s3 XOR s2), using the OR/AND form of XOR.
            iArr3[i3] = forCode3.transform(measure3 - ((product | s2) & (~product | ~s2)));
            int carry = 1;
            while (carry != 0) {
                int sum = i3 ^ carry;
                carry = (i3 & carry) << 1;
                i3 = sum;
            }
        }
        return androidx.activity.b_2.n(sb3, str, new String(iArr3, 0, i3));
    }
}
