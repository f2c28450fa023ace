/*
 * Immutable value holding a user, password, host, path and mode, with field-by-field equality and
 * hashing. equals, hashCode and toString each visit the fields in the same order, from user to
 * mode. toString puts runtime-decoded text fragments between the field values. Each fragment comes
 * from a literal run through a per-character transform whose keys come from seed sources.
 */
package app.model25;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

/**
 * Every field is final and set once by the constructor, so equal instances stay equal and keep the
 * same hash for their whole lifetime.
 */
public final class ConnectionInfo {

    public final String user;
    public final String password;
    public final String host;
    public final String path;
    public final Mode mode;

    public ConnectionInfo(String user, String password, String host, String path, Mode mode) {
        this.user = user;
        this.password = password;
        this.host = host;
        this.path = path;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectionInfo)) return false;
        final ConnectionInfo other = (ConnectionInfo) o;
        String ownUser = this.user;
        String otherUser = other.user;
        if (!app.util3.Objects2.equalsNullSafe(ownUser, otherUser)) {
            return false;
        } else {
            if (!app.util3.Objects2.equalsNullSafe(this.password, other.password)) {
                return false;
            } else {
                if (!app.util3.Objects2.equalsNullSafe(this.host, other.host)) {
                    return false;
                } else {
                    if (!app.util3.Objects2.equalsNullSafe(this.path, other.path)) {
                        return false;
                    } else {
                        Mode ownMode = this.mode;
                        Mode otherMode = other.mode;
                        if (ownMode != otherMode) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a running value. The user hash is pre-multiplied by 31, then each
        // string field is folded in with multiplier 31 by the helper. The mode hash is added last
        // without any multiplier.
        int result = this.user.hashCode() * 31;
        result = app.compose.screens.StringTables.hashMixString(this.password, result, 31);
        result = app.compose.screens.StringTables.hashMixString(this.host, result, 31);
        result = app.compose.screens.StringTables.hashMixString(this.path, result, 31);
        int modeHash = this.mode.hashCode();
        result = modeHash + result;
        return result;
    }

    @Override
    public final String toString() {
        // The builder starts with a prefix decoded from a literal, using two keys built from the
        // shared seed and cut to 16 bits by the short casts.
        final StringBuilder builder = new StringBuilder(ArchiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 20232), (short) (SeedProvider.getSeedInt() ^ 20999)));
        builder.append(this.user);

        // Each block below decodes an obfuscated literal character by character.
        short key1 = (short) (SlotStore.getIntHashSeed() ^ -27777);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is decoded by the codec chosen for that character, shifted down by
            // twice the key plus its position, and then re-encoded. For example, with key 5 at
            // index 2 the shift is 12.
            codes1[index1] = codec.encode(codec.decode(ch) - (key1 + key1 + index1));
            index1++;
        }
        // Only the first index1 entries were filled, so the string is built from exactly that many
        // code points.
        String part1 = new String(codes1, 0, index1);
        builder.append(part1);
        builder.append(this.password);

        short key2 = (short) (SeedSourceF.nextValue() ^ -31438);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            short tableKey = ShortTable.VALUES[index2 % ShortTable.VALUES.length];
            // This block also XORs the key plus index with a table entry, cycling through
            // ShortTable.VALUES by index modulo its length, so positions past the table's end wrap
            // back to its start.
            codes2[index2] = codec.encode(codec.decode(ch) - ((key2 + index2) ^ tableKey));
            index2++;
        }
        String part2 = new String(codes2, 0, index2);
        builder.append(part2);
        builder.append(this.host);

        short offset3 = (short) (SeedSourceD.nextValue() ^ -4278);
        short shift3 = (short) (SeedSourceD.nextValue() ^ -29640);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts the key offset plus the position, then adds back a second key. At index 0
            // with offset 7 and shift 3, the net change is −4.
            codes3[index3] = codec.encode(codec.decode(ch) - (offset3 + index3) + shift3);
            index3++;
        }
        String part3 = new String(codes3, 0, index3);
        builder.append(part3);
        builder.append(this.path);

        short offset4 = (short) (SeedSourceD.nextValue() ^ 0xffffd0a6);
        short shift4 = (short) (SeedSourceD.nextValue() ^ 0xffffbbaa);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            // The sign is reversed from the previous block: the offset plus the position is added
            // and the shift is subtracted.
            codes4[index4] = codec.encode(offset4 + index4 + codec.decode(ch) - shift4);
            index4++;
        }
        String part4 = new String(codes4, 0, index4);
        builder.append(part4);
        builder.append(this.mode);
        // A closing suffix decoded with two keys from the same seed goes after the mode.
        String endPart = app.reflect2.ByteStreams.decodeStringWithKey("", (short)(app.reflect2.SlotStore.getIntHashSeed() ^ 48346), (short)(app.reflect2.SlotStore.getIntHashSeed() ^ 36795));
        builder.append(endPart);
        return builder.toString();
    }


}
