/*
 * Holds a final name, value and secure flag, and gives them field-by-field equality, a combined
 * hash and a text form. The constructor checks name and then value with Objects2.checkNotNull,
 * passing each check a message built at run time. toString joins run-time decoded labels with the
 * three fields. Each inline loop takes a 16-bit key from a seed or random source XORed with a
 * constant, then shifts every character code by an amount made from that key and the character's
 * position.
 */
package app.model33;

import app.util3.Objects2;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.TableDecoder;

import app.compose.screens.StringTables;

public final class Credential {
    public final String name;
    public final String value;
    public final boolean secure;

    public Credential(String name, String value, boolean secure) {
        // The name is checked first, so a null name fails before the value is looked at; its
        // message comes from TableDecoder with two keys, both derived from SeedSourceD.
        Objects2.checkNotNull(name, TableDecoder.decodeStringTable("",
                (short) ~(SeedSourceD.getSeed() ^ 0x625),
                (short) (SeedSourceD.getSeed() ^ 0xffffe48c)));
        // The cast to short keeps only the low 16 bits, so key and step lie in -32768..32767; ~
        // flips every bit before the cast.
        short valueKey = (short) ~(MersenneRandom.nextInt() ^ 0x47d0);
        short valueStep = (short) (MersenneRandom.nextInt() ^ 0xffffad7c);
        // The array is sized to the source length because each source character yields exactly one
        // output code; valueLength counts the codes written so far.
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The shift is (index * step) XOR key; for example, step 3 and key 5 at index 2 give 6
            // XOR 5 = 3, which is added to the character's code before charOf maps it back.
            valueCodes[valueLength] = codec.charOf(((valueLength * valueStep) ^ valueKey) + codec.codeOf(ch));
            valueLength++;
        }
        // This message is built whether or not value is null, and the check runs only after the
        // name check has passed.
        Objects2.checkNotNull(value, new String(valueCodes, 0, valueLength));
        this.name = name;
        this.value = value;
        this.secure = secure;
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (!(otherObj instanceof Credential)) {
            return false;
        }

        Credential other = (Credential) otherObj;
        if (!Objects2.areEqual(name, other.name)) {
            return false;
        }
        if (!Objects2.areEqual(value, other.value)) {
            return false;
        }
        if (secure != other.secure) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash times 31 is the starting value that hashMixString combines with value;
        // the same three fields as equals are used, so equal credentials hash alike.
        int result = StringTables.hashMixString(value, 31 * name.hashCode(), 31);
        // A secure credential hashes exactly 1 higher than an otherwise identical insecure one.
        return result + (secure ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Each field label is decoded character by character with its own key.
        short nameKey = (short) (RandomSource2.nextInt() ^ 0xffffaab9);
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The key is added three times, plus the index: key 4 at index 1 shifts the code up by
            // 13.
            nameCodes[nameLength] = codec.charOf(nameKey + nameKey + nameKey + nameLength + codec.codeOf(ch));
            nameLength++;
        }
        StringBuilder builder = new StringBuilder(new String(nameCodes, 0, nameLength)).append(name);
        // The label decoded by SignatureUtils sits between name and value.
        builder.append(SignatureUtils.decodeString("", (short) ~(SlotStore.getIntHashSeed() ^ 0x135f))).append(value);

        short secureKey = (short) (RandomSource.nextInt2() ^ 0xffffe45a);
        short secureOffset = (short) (RandomSource.nextInt2() ^ 0xffff9c5e);
        int[] secureCodes = new int["".length()];
        CharCursor secureCursor = new CharCursor("");
        int secureLength = 0;
        while (secureCursor.hasNext()) {
            int ch = secureCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Key and offset are both added: key 2 and offset 10 at index 3 shift the code up by
            // 15.
            secureCodes[secureLength] = codec.charOf(secureKey + secureLength + codec.codeOf(ch) + secureOffset);
            secureLength++;
        }
        builder.append(new String(secureCodes, 0, secureLength));

        short closeKey = (short) (PcgRandom.getInt() ^ 0xffffea76);
        int[] closeCodes = new int["".length()];
        CharCursor closeCursor = new CharCursor("");
        int closeLength = 0;
        while (closeCursor.hasNext()) {
            int ch = closeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // This loop subtracts instead: key 5 at index 1 lowers the code by 11.
            closeCodes[closeLength] = codec.charOf(codec.codeOf(ch) - (closeKey + closeKey + closeLength));
            closeLength++;
        }
        // The builder, the secure flag and the last decoded text go to j_2.o together, and its
        // result is returned unchanged.
        return com.launchdarkly.sdk.android.j_2.o(builder, secure, new String(closeCodes, 0, closeLength));
    }
}
