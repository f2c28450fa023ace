/*
 * Holds one immutable feed attribute made of key, value and label texts plus an AttributeType. The
 * constructor checks the three texts with Objects2.checkNotNull before storing anything, and names
 * each one with a string built at runtime from a seed. equals and hashCode cover all four fields.
 * toString joins each field after a label that is built at call time, in declaration order.
 */
package app.feed;

import app.attribute.AttributeType;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class FeedAttribute {
    public final String key;
    public final String value;
    public final String label;
    /**
     * Unlike the three texts, the type is stored without a null check.
     */
    public final AttributeType type;

    public FeedAttribute(String keyText, String valueText, String labelText, AttributeType attributeType) {
        super();
        // decode the parameter name used in the null check
        short keyNameKey = (short) (SeedSourceF.getSeed() ^ -32581);
        // There is one output slot per source character, and keyNameLength counts the filled slots
        // so that only those become the name.
        int[] keyName = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int keyNameLength = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            // Each character is shifted down by the key XOR its index; with a key of 6, positions
            // 0, 1 and 2 subtract 6, 7 and 4.
            keyName[keyNameLength] = cipher.transform(cipher.measure(code) - (keyNameKey ^ keyNameLength));
            keyNameLength++;
        }
        Objects2.checkNotNull(keyText, new String(keyName, 0, keyNameLength));
        // Each later check reads its own seed, so the three names use independent keys.
        int valueSeed = MersenneRandom.nextInt();
        Objects2.checkNotNull(valueText, NetProbe.decodeText("", (short) (valueSeed ^ -8413)));
        int labelSeed = SeedSourceF.getSeed();
        Objects2.checkNotNull(labelText, ByteStreams.decodeString("", (short) (labelSeed ^ -9623)));
        // Fields are assigned only after all three checks have run.
        this.key = keyText;
        this.value = valueText;
        this.label = labelText;
        this.type = attributeType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof FeedAttribute)) return false;
        FeedAttribute attribute = (FeedAttribute)object;
        if (!Objects2.areEqual(this.key, attribute.key)) return false;
        if (!Objects2.areEqual(this.value, attribute.value)) return false;
        if (!Objects2.areEqual(this.label, attribute.label)) return false;
        // The type is compared by reference rather than through equals.
        return this.type == attribute.type;
    }

    @Override
    public final int hashCode() {
        // Starts from the key's hash times 31, then folds in value, label and type with the same
        // multiplier.
        int n = this.key.hashCode() * 31;
        n = StringTables.hashString(this.value, n, 31);
        n = StringTables.hashString(this.label, n, 31);
        return this.type.hashCode() + n;
    }

    @Override
    public final String toString() {
        short prefixKey = (short) (MersenneRandom.nextInt() ^ -20464);
        int[] dest = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int prefixLength = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec cipher = CharCodec.forCode(code);
            int offset = cipher.measure(code);
            // Adds twice the key plus the index; with a key of 5, position 0 gains 10 and position
            // 1 gains 11.
            dest[prefixLength] = cipher.transform(prefixKey + prefixKey + prefixLength + offset);
            prefixLength++;
        }
        StringBuilder result = new StringBuilder(new String(dest, 0, prefixLength)).append(this.key);
        short valueBase = (short) (SeedProvider.getSeedInt() ^ 19653);
        short valueStep = (short) (SeedProvider.getSeedInt() ^ 6293);
        int[] dest2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int valueLength = 0;
        while (charCursor2.hasNext()) {
            int code = charCursor2.nextChar();
            CharCodec cipher2 = CharCodec.forCode(code);
            int offset2 = cipher2.measure(code);
            // Subtracts the index times the step, XOR the base; with step 3 and base 1, positions
            // 0, 1 and 2 subtract 1, 2 and 7.
            dest2[valueLength] = cipher2.transform(offset2 - ((valueLength * valueStep) ^ valueBase));
            valueLength++;
        }
        result.append(new String(dest2, 0, valueLength)).append(this.value);
        int labelSeed = RandomSource2.nextInt();
        int labelSeed2 = RandomSource2.nextInt();
        // This label and the two after it are built by helper decoders, each given keys from fresh
        // seeds.
        result.append(AppBootstrap.decodePair("", (short) (labelSeed ^ -14876), (short) (labelSeed2 ^ -16919))).append(this.label);
        int typeSeed = RandomSource2.nextInt();
        result.append(CheckUtils.decodeWithKeys("", (short) (typeSeed ^ -1125), (short) (RandomSource2.nextInt() ^ -393))).append(this.type);
        int suffixSeed = SeedSourceD.getSeed();
        // The trailing text closes the string after the type.
        return result.append(FileUtils2.decodeString("", (short) (suffixSeed ^ -983))).toString();
    }

}
