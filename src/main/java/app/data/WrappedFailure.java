/*
 * Failure wrapping a Tab, with equality and hash taken from that tab. toString decodes a prefix
 * keyed from SeedProvider, appends the tab's string form, and appends a suffix keyed from
 * SeedSourceF. Both pieces are decoded by mapping code points through CharCodec.
 */
package app.data;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class WrappedFailure extends Failure {

    public final Tab tab;

    public WrappedFailure(Tab tab) {
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof WrappedFailure) && Objects2.areEqual(this.tab, ((WrappedFailure) obj).tab));
    }

    @Override
    public final int hashCode() {
        // Calls tab.hashCode() directly, so a null tab throws NullPointerException.
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        short seedInt = (short) (SeedProvider.getSeedInt() ^ 0x67cf);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Decode the obfuscated strings character by character.
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(code);
            // The OR-of-ANDNOTs is index XOR seedInt, which is added to each code point.
            chars[index] = charCodecForCode.transform((~index & seedInt | ~seedInt & index) + charCodecForCode.measure(code));
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, index)).append(this.tab);
        int seed = SeedSourceF.getSeed();
        // (K & s) | (~s & ~K) is the complement of seed XOR K, truncated to a short.
        short key = (short) (~-10583 & seed | ~seed & ~0x2956);
        int[] chars2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int index2 = 0;
        while (charCursor2.hasNext()) {
            int code2 = charCursor2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(code2);
            int measure2 = charCodecForCode2.measure(code2);
            // sum starts as key + index2, and the carry loop adds measure2, so each char becomes
            // code + key + index2. For example, key 10 at index 2 with code 65 gives 77.
            int sum = (key & index2) + (key | index2);
            while (measure2 != 0) {
                int next = sum ^ measure2;
                measure2 = (sum & measure2) << 1;
                sum = next;
            }
            chars2[index2] = charCodecForCode2.transform(sum);
            index2++;
        }
        return sb.append(new String(chars2, 0, index2)).toString();
    }
}
