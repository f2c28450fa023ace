/*
 * Message2 that holds one required string. The constructor first decodes a message with a
 * SeedProvider key, then passes it with text to Objects2.checkNotNull before storing text.
 * toString decodes two pieces: the first from a SlotStore key and multiplier, the second from
 * PcgRandom values plus ShortTable entries. It returns b_2.n of the first piece, the text and the
 * second piece.
 */
package app.data;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class TextMessage extends Message2 {

    public final String text;

    public TextMessage(String text) {
        int seedInt = SeedProvider.getSeedInt();
        short key = (short) (~2887 & seedInt | ~seedInt & 0xb47);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Decode the obfuscated string character by character.
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(code);
            int measure = charCodecForCode.measure(code);
            // offset starts as key + key, and the carry loop adds index, giving 2*key + index.
            // That amount is added to the code point; for example, key 3 at index 2 adds 8.
            int offset = (key & key) + (key | key);
            int carry = index;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            chars[index] = charCodecForCode.transform((offset & measure) + (offset | measure));
            index = (index & 1) + (index | 1);
        }
        // The decoded string is built before the call as checkNotNull's second argument, so
        // decoding runs even when text is not null.
        Objects2.checkNotNull(text, new String(chars, 0, index));
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TextMessage) && Objects2.areEqual(this.text, ((TextMessage) obj).text));
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int intHashSeed = SlotStore.getIntHashSeed();
        short key = (short) (~-20700 & intHashSeed | ~intHashSeed & ~0x50db);
        short multiplier = (short) (SlotStore.getIntHashSeed() ^ 0xffffb52b);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;
        // Decode the obfuscated strings character by character.
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(code);
            int measure = charCodecForCode.measure(code);
            // product grows with position as index times multiplier. The OR-of-ANDNOTs below is
            // key XOR product, which is subtracted from the code point.
            int product = index * multiplier;
            chars[index] = charCodecForCode.transform(measure - (~key & product | ~product & key));
            index++;
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, index));
        String text = this.text;
        int pcgInt = PcgRandom.getInt();
        short key2 = (short) (~-13382 & pcgInt | ~pcgInt & ~0x3445);
        short multiplier2 = (short) (PcgRandom.getInt() ^ 0xffffc1dd);
        int[] chars2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int index2 = 0;
        while (charCursor2.hasNext()) {
            int code2 = charCursor2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(code2);
            // Precedence makes the subtracted amount the table entry XOR (index2 * multiplier2 +
            // key2). The table is cycled by index2 modulo its length.
            chars2[index2] = charCodecForCode2.transform(charCodecForCode2.measure(code2) - (ShortTable.table[index2 % ShortTable.table.length] ^ index2 * multiplier2 + key2));
            index2 = (index2 & 1) + (index2 | 1);
        }
        return androidx.activity.b_2.n(sb, text, new String(chars2, 0, index2));
    }
}
