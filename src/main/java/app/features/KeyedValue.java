/*
 * Immutable key, value and Attachment triple with field-wise equality, a 31-based hash and a
 * labelled text form. equals compares key and value with Objects2.equalValues and mode by
 * identity. hashCode folds the three fields in the same order. toString interleaves label texts
 * with the three fields and ends with a closing text; the label before mode is built inline.
 */
package app.features;

import app.model.Attachment;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

/**
 * Holds one key-value pair entry.
 */
public final class KeyedValue {
    public final String key;
    public final String value;
    public final Attachment mode;

    /**
     * id is stored as key, and the argument order is key, value, mode.
     */
    public KeyedValue(String id, String value, Attachment mode) {
        this.key = id;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof KeyedValue) == false) {
            return false;
        }
        KeyedValue pair = (KeyedValue) obj;
        if (Objects2.equalValues(this.key, pair.key) == false) {
            return false;
        }
        if (Objects2.equalValues(value, pair.value) == false) {
            return false;
        }
        // mode is compared by identity, so two entries differ whenever their Attachment references
        // differ.
        if (mode != pair.mode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + key.hashCode();
        result = 31 * result + ((value == null) ? 0 : value.hashCode());
        result = 31 * result + ((mode == null) ? 0 : mode.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(CheckUtils.decodeString("", (short) (SeedSourceD.nextValue() ^ -24567))).append(key);
        sb.append(ReflectiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ -14694))).append(value);

        // Decodes the text in front of the mode.
        short shift = (short) (SlotStore.getIntHashSeed() ^ -661);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Position n raises the value by shift XOR n. For example, the second character rises
            // by shift ^ 1.
            codes[count] = codec.fromValue((shift ^ count) + codec.toValue(ch));
            count++;
        }
        sb.append(new String(codes, 0, count)).append(mode);
        // A closing text follows mode, so mode is never the last thing in the result.
        sb.append(ByteStreams.decodeString("", (short) (PcgRandom.getInt() ^ -8504)));
        return sb.toString();
    }
}
