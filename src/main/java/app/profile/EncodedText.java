/*
 * Stores one String as an immutable text value. Before storing it, the constructor passes the
 * string and a key string from IntegrityChecker.decode to t70.k_2.v0. Equality goes through
 * t70.k_2.m0 on the text, and the hash is the string's own hash. toString builds two segments by
 * per-char keyed arithmetic, one of them mixing in ShortTable entries, and returns what
 * androidx.activity.b_2.n yields for the builder, the text and the second segment.
 */
package app.profile;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class EncodedText extends TextBase {
    public final String text;

    public EncodedText(String str) {
        super();
        
        int seedA = PcgRandom.getInt();
        int seedB = PcgRandom.getInt();
        String key = IntegrityChecker.decode("",
                (short) (~-24755 & seedA | ~seedA & ~0x60b2),
                (short) ((seedB | 0xffffc712) & (~seedB | ~-14574)));
        // This runs before text is assigned, so a throw from t70.k_2.v0 stops construction.
        t70.k_2.v0(str, key);
        
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodedText)) {
            return false;
        }
        return t70.k_2.m0(this.text, ((EncodedText) obj).text);
    }

    @Override
    public final int hashCode() {
        // A null text would throw NullPointerException here.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        int seedA = SeedProvider.getSeedInt();
        short keyA = (short) ((seedA | 0x685e) & (~seedA | ~26718));
        int seedB = SeedProvider.getSeedInt();
        short keyB = (short) ((seedB | 0x6b05) & (~seedB | ~27397));
        
        int[] output = new int["".length()];
        CharCursor cursor = new CharCursor("");
                
        int position = 0;
        
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();

            CharCodec codec = CharCodec.forCode(nextChar);
            int decodedChar = codec.measure(nextChar);

            // position % length wraps the table lookup, so texts longer than ShortTable.table
            // reuse its entries from the start.
            short tableValue = ShortTable.table[position % ShortTable.table.length];
            int calculated = position * keyB;
            int addition = keyA + calculated;
            int xorResult = tableValue ^ addition;

            // The char value drops by table ^ (keyA + position * keyB). With a table entry of 1,
            // keyA = 4, keyB = 2 and position 1, that is 1 ^ 6 = 7.
            int result = decodedChar - xorResult;
            output[position] = codec.transform(result);

            position++;
        }

        String decodedString = new String(output, 0, position);
        StringBuilder builder = new StringBuilder(decodedString);

        // getIntHashSeed is called twice. The first result keys hash by a plain XOR, and the
        // second keys factor through the equivalent mask form.
        short hash = (short) (SlotStore.getIntHashSeed() ^ 0xffffa8d6);
        int seedC = SlotStore.getIntHashSeed();
        short factor = (short) ((seedC | 0xffff96c7) & (~seedC | ~-26937));
        
        int[] output2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
                
        int position2 = 0;
        
        while (cursor2.hasNext()) {
            int nextChar = cursor2.nextChar();

            CharCodec codec = CharCodec.forCode(nextChar);
            int decodedChar = codec.measure(nextChar);

            // * binds tighter than ^, so this is (position2 * factor) ^ hash, and the char value
            // is then added to it.
            int mixed = position2 * factor ^ hash;

            // adds decodedChar to mixed by carry propagation
            while (decodedChar != 0) {
                int temp = mixed ^ decodedChar;
                decodedChar = (mixed & decodedChar) << 1;
                mixed = temp;
            }

            output2[position2] = codec.transform(mixed);

            // position2 += 1 by carry propagation
            int incrementMask = 1;
            while (incrementMask != 0) {
                int temp = position2 ^ incrementMask;
                incrementMask = (position2 & incrementMask) << 1;
                position2 = temp;
            }
        }

        String decodedString2 = new String(output2, 0, position2);
        return androidx.activity.b_2.n(builder, 
                this.text, 
                decodedString2);
    }
}
