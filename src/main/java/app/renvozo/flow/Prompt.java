/*
 * Immutable value of an optional account payload, a required source header and an optional label.
 * copy rebuilds a Prompt with selected fields taken from an existing one. Equality, hashing and
 * toString all cover the three fields in the same order.
 */
package app.renvozo.flow;

import annotation.values.AccountRef;

import app.dispatch3.BalanceHeader;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Prompt {

    /**
     * DEFAULT has no payload or label; its source comes from com.launchdarkly.sdk.m_2.a().
     */
    public static final Prompt DEFAULT = new Prompt(null, com.launchdarkly.sdk.m_2.a(), null);
    public final BalanceHeader source;
    public final String label;
    public final AccountRef payload;

    public Prompt(AccountRef payload, BalanceHeader source, String label) {
        this.payload = payload;
        this.source = source;
        this.label = label;
    }

    public static Prompt copy(Prompt prompt, AccountRef orderHistoryTile, BalanceHeader balanceFooterTile,
            String tbText, int i) {
        // Each set bit of i keeps the matching field of prompt instead of the passed argument: 1
        // for payload, 2 for source, 4 for label. With i = 5, payload and label come from prompt
        // and the source is the given balanceFooterTile.
        if ((i & 1) != 0) {
            orderHistoryTile = prompt.payload;
        }
        if ((i & 2) != 0) {
            balanceFooterTile = prompt.source;
        }
        if ((i & 4) != 0) {
            tbText = prompt.label;
        }
        // getClass() throws NullPointerException when prompt is null, before any other work.
        prompt.getClass();
        int seed = RandomSource2.nextInt();
        int seed2 = RandomSource2.nextInt();
        String decoded_0 = SignatureUtils.decodeWith("",
                (short) (~-28301 & seed | ~seed & ~0x6e8c),
                (short) ((seed2 | 0xffff8b2d) & (~seed2 | ~-29907)));
        // The source must end up non-null whichever way it was chosen; otherwise checkNotNull
        // fails with the decoded message.
        Objects2.checkNotNull(balanceFooterTile, decoded_0);
        return new Prompt(orderHistoryTile, balanceFooterTile, tbText);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Prompt)) {
            return false;
        }
        Prompt prompt = (Prompt) other;
        if (!Objects2.areEqual(this.payload, prompt.payload)) {
            return false;
        }
        if (!Objects2.areEqual(this.source, prompt.source)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, prompt.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.payload;
        // Nulls count as 0, and the carry loop adds the source hash to payloadHash × 31 without +.
        // The result is (payloadHash·31 + sourceHash)·31 + labelHash, so hashes 0, 2 and 3 give
        // 65. Source is dereferenced, so it must be non-null.
        int hashCode = ((accountRef == null ? 0 : accountRef.hashCode()) * 31);
        int i = this.source.hashCode();
        while (hashCode != 0) {
            int xiOR = i ^ hashCode;
            hashCode = (i & hashCode) << 1;
            i = xiOR;
        }
        int i2 = i * 31;
        String str = this.label;
        return i2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffca1f);
        int seed = MersenneRandom.nextInt();
        short key2 = (short) ((seed | 0xffffeb4f) & (~seed | ~-5297));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            int measure = codec.measure(codePoint);
            // sum starts at key + index and the carry loop adds measure, so each code point
            // becomes transform(measure + key + index - key2).
            int sum = key + index;
            while (measure != 0) {
                int next = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = next;
            }
            codes[index] = codec.transform(sum - key2);
            // (index&1)+(index|1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        // The text runs: first segment, payload, decoded separator, source, second segment, label,
        // last segment.
        StringBuilder stringBuilder = new StringBuilder(prefix).append(this.payload);
        int seed2 = RandomSource.nextInt2();
        int seed3 = RandomSource.nextInt2();
        StringBuilder withSource = stringBuilder.append(ByteStreams.decodeStringWithKey("",
                (short) ((seed2 | 0xffffe583) & (~seed2 | ~-6781)), (short) (~-26561 & seed3 | ~seed3 & ~0x67c0)))
                .append(this.source);
        short key3 = (short) (MersenneRandom.nextInt() ^ 0xffffca04);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            // In the second segment each code point becomes transform(measure - (key3 + index1));
            // the carry loop then adds 1 to index1.
            codes1[index1] = codec.transform(codec.measure(codePoint) - (key3 + index1));
            int carry = 1;
            while (carry != 0) {
                int next = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = next;
            }
        }
        StringBuilder withSeparator = withSource.append(new String(codes1, 0, index1));
        String str = this.label;
        short key4 = (short) (SlotStore.getIntHashSeed() ^ 0xffffda80);
        int seed4 = SlotStore.getIntHashSeed();
        short key5 = (short) (~-25737 & seed4 | ~seed4 & ~0x6488);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            // The last segment subtracts key4 + index2 and then key5 from each measure.
            codes2[index2] = codec.transform(codec.measure(codePoint) - ((key4 & index2) + (key4 | index2)) - key5);
            index2 = (index2 & 1) + (index2 | 1);
        }
        return androidx.activity.b_2.n(withSeparator, str, new String(codes2, 0, index2));
    }
}
