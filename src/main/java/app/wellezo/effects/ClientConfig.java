/*
 * Immutable value holding a balance header, an optional string value, an optional account
 * reference and an optional tag, with value equality over all four fields. DEFAULT is built once
 * at class load from a labeled config, with the other three fields null. copy$default does partial
 * copying: each mask bit takes the existing field instead of the argument. The header is then
 * checked before the new instance is created. toString joins computed labels with each field in
 * declaration order.
 */
package app.wellezo.effects;

import codec.BitMixer;
import codec.CodePointCursor;
import codec.KeyCodec;
import codec.MaskSource;
import codec.OffsetSource;
import codec.SeedSource;
import codec.ShiftSource;
import app.reflect2.ShortTable;
import codec.TextCodec;
import codec.TokenCodec;
import codec.WordCodec;

import app.io2.LabeledConfig;

import app.dispatch3.BalanceHeader;

import app.util3.Objects2;

import annotation.values.AccountRef;

public final class ClientConfig {
    public static final ClientConfig DEFAULT;
    public final BalanceHeader header;
    public final String value;
    public final AccountRef account;
    public final String tag;

    static {
        // DEFAULT depends on this call at class initialization. An exception here surfaces as
        // ExceptionInInitializerError, and the class cannot be used afterward.
        LabeledConfig labeledConfig = com.launchdarkly.sdk.m_2.a();
        DEFAULT = new ClientConfig(labeledConfig, null, null, null);
    }

    public ClientConfig(BalanceHeader balanceHeader, String str, AccountRef accountRef, String str2) {
        this.header = balanceHeader;
        this.value = str;
        this.account = accountRef;
        this.tag = str2;
    }

    /**
     * In mask i, bit 1 keeps the header, 2 the value, 4 the account and 8 the tag from
     * clientConfig; cleared bits use the arguments. Example: i=10 (2|8) takes value and tag from
     * the existing instance, and header and account from the arguments.
     */
    public static ClientConfig copy$default(ClientConfig clientConfig, BalanceHeader balanceHeader, String str, AccountRef accountRef, String str2, int i) {
        BalanceHeader balanceHeader2 = balanceHeader;
        String str3 = str;
        AccountRef accountRef2 = accountRef;
        String str4 = str2;
        // (-1) - ((-1 - i) | (-1 - 1)) is ~(~i | ~1), which equals i & 1. It tests bit 0, just as
        // the plain i & 2 check below tests bit 1.
        if (((-1) - (((-1) - i) | ((-1) - 1))) != 0) {
            balanceHeader2 = clientConfig.header;
        }
        if ((i & 2) != 0) {
            str3 = clientConfig.value;
        }
        // Same form with 4, so this is i & 4.
        if (((-1) - (((-1) - i) | ((-1) - 4))) != 0) {
            accountRef2 = clientConfig.account;
        }
        if ((i & 8) != 0) {
            str4 = clientConfig.tag;
        }
        int seed = ShiftSource.get();
        // The seed is XORed with -5136 through the OR/AND identity and truncated to short.
        short s = (short) ((seed | 0xffffebf0) & (~seed | ~-5136));
        int[] iArr = new int["".length()];
        CodePointCursor codePointCursor = new CodePointCursor("");
        int i2 = 0;
        while (codePointCursor.hasNext()) {
            int nextChar = codePointCursor.nextChar();
            BitMixer forCode = BitMixer.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            short key = ShortTable.KEYS[i2 % ShortTable.KEYS.length];
            // (s & s) + (s | s) is 2*s, so shift equals 2s + i2.
            int shift = (s & s) + (s | s) + i2;
            int mixed = (key | shift) & (~key | ~shift);
            // (mixed & measure) + (mixed | measure) is mixed + measure. The carry loop below adds
            // 1 to i2.
            iArr[i2] = forCode.transform((mixed & measure) + (mixed | measure));
            int carry = 1;
            while (carry != 0) {
                int sum = i2 ^ carry;
                carry = (i2 & carry) << 1;
                i2 = sum;
            }
        }
        // The header goes to checkNotNullParameter before construction, with the computed string
        // as its label. The other three fields may be null.
        Objects2.checkNotNullParameter(balanceHeader2, new String(iArr, 0, i2));
        return new ClientConfig(balanceHeader2, str3, accountRef2, str4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientConfig)) {
            return false;
        }
        ClientConfig clientConfig = (ClientConfig) obj;
        if (!Objects2.areEqual(this.header, clientConfig.header)) {
            return false;
        }
        if (!Objects2.areEqual(this.value, clientConfig.value)) {
            return false;
        }
        if (!Objects2.areEqual(this.account, clientConfig.account)) {
            return false;
        }
        return Objects2.areEqual(this.tag, clientConfig.tag);
    }

    @Override
    public final int hashCode() {
        // header.hashCode is called without a null guard, while the other fields hash to 0 when
        // null. Fields are accumulated with multiplier 31 in declaration order, matching the four
        // fields compared in equals.
        int hashCode = this.header.hashCode();
        int i = hashCode * 31;
        String str = this.value;
        int i2 = 0;
        int hashCode2 = (i + (str == null ? 0 : str.hashCode())) * 31;
        AccountRef accountRef = this.account;
        int hashCode3 = (hashCode2 + (accountRef == null ? 0 : accountRef.hashCode())) * 31;
        String str2 = this.tag;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode3 + i2;
    }

    @Override
    public final String toString() {
        // Two shorts come from OffsetSource seeds XORed with constants. The carry loop adds the
        // index to s for each character.
        int seed = OffsetSource.get();
        short s = (short) ((seed | 0xffffba2b) & (~seed | ~-17877));
        int seed2 = OffsetSource.get();
        short s1 = (short) ((seed2 | 0xfffffff8) & (~seed2 | ~-8));
        int[] iArr = new int["".length()];
        CodePointCursor codePointCursor = new CodePointCursor("");
        int i = 0;
        while (codePointCursor.hasNext()) {
            int nextChar = codePointCursor.nextChar();
            BitMixer forCode = BitMixer.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int shift = s;
            int carry = i;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (shift & measure) + (shift | measure) equals shift + measure, so each code point
            // becomes transform(s + i + measure + s1).
            iArr[i] = forCode.transform((shift & measure) + (shift | measure) + s1);
            i++;
        }
        String str = new String(iArr, 0, i);
        // Header, value, account and tag are appended in that order, each preceded by a label
        // computed from a seed. The tag and the final label go to b_2.n together with the builder.
        StringBuilder sb = new StringBuilder(str).append(this.header)
                .append(TextCodec.unmask("", (short) (SeedSource.get() ^ 0x1f45))).append(this.value);
        int seed3 = MaskSource.get();
        StringBuilder sb2 = sb.append(WordCodec.decode("",
                (short) (~-17184 & seed3 | ~seed3 & ~0x431f))).append(this.account);
        int seed4 = MaskSource.get();
        StringBuilder sb3 = sb2.append(KeyCodec.decodePair("",
                (short) ((seed4 | 0xffffa7dd) & (~seed4 | ~-22563)), (short) (MaskSource.get() ^ 0xfffffea3)));
        String str2 = this.tag;
        int seed5 = ShiftSource.get();
        int seed6 = ShiftSource.get();
        return androidx.activity.b_2.n(sb3, str2,
                TokenCodec.decodePair("", (short) ((seed5 | 0xffffd045) & (~seed5 | ~-12219)), (short) (~-28704 & seed6 | ~seed6 & ~0x701f)));
    }
}
