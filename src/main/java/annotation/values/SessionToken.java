/*
 * Immutable value type carrying a required user name, an optional password and port, and a realm
 * that this constructor always leaves null. The constructor applies a bit mask to clear the
 * optional arguments, checks only the user name with Objects2.checkNotNull, and then assigns the
 * fields. equals compares all four fields through Objects2.equal, and hashCode mirrors it,
 * treating each nullable field as 0. toString decodes its labels at runtime and hands the builder,
 * the realm and a decoded suffix to b_2.n to get the final text.
 */
package annotation.values;

import app.util3.Objects2;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.AppHooks;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import androidx.activity.b_2;

public final class SessionToken extends AccountRef {
    public final String userName;
    public final String password;
    public final Integer port;
    public final String realm;
    public SessionToken(String script, String color, Integer limit, int colonPattern) {
        super();
        // Bit 2 of colonPattern sets the password (color) to null and bit 4 sets the port (limit)
        // to null; both can apply at once, for example with 6.
        if ((colonPattern & 2) != 0) {
            color = null;
        }
        if ((colonPattern & 4) != 0) {
            limit = null;
        }
        // decodes the message used by the null check
        short seed = (short) (SeedSourceF.getSeedValue() ^ 0xffffb240);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            short key = ShortTable.VALUES[length % ShortTable.VALUES.length];
            // Output char i is encoded from ((2*seed + i) XOR key) plus the decoded value, with
            // key taken cyclically from ShortTable.VALUES.
            chars[length] = codec.encode(((seed + seed + length) ^ key) + value);
            length++;
        }
        // Only script is checked, so password and port may be null, either from the caller or from
        // the mask.
        Objects2.checkNotNull(script, new String(chars, 0, length));
        this.userName = script;
        this.password = color;
        this.port = limit;
        // realm is never set from an argument, so every instance made here has a null realm.
        this.realm = null;
    }
    @Override
    public final boolean equals(Object script) {
        if (this == script) {
            return true;
        }
        if (!(script instanceof SessionToken)) {
            return false;
        }
        SessionToken session = (SessionToken) script;
        if (!Objects2.equal(this.userName, session.userName))
            return false;
        if (!Objects2.equal(this.password, session.password))
            return false;
        if (!Objects2.equal(this.port, session.port))
            return false;
        if (!Objects2.equal(this.realm, session.realm))
            return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // userName.hashCode() is called without a null guard, which depends on the constructor
        // check; the other three fields contribute 0 when null.
        int first = this.userName.hashCode();
        first = first * 31;
        int second = this.password == null ? 0 : this.password.hashCode();
        // (a&b)+(a|b) always equals a+b, so this is the plain first+second; for example 62 and 3
        // give 2+63 = 65.
        int combo = (first & second) + (first | second);
        combo = combo * 31;
        second = this.port == null ? 0 : this.port.hashCode();
        combo = combo + second;
        combo = combo * 31;
        second = this.realm == null ? 0 : this.realm.hashCode();
        combo = combo + second;
        return combo;
    }
    @Override
    public final String toString() {
        short prefixSeed = (short) (SeedProvider.getSeedValue() ^ 0x3145);
        short prefixShift = (short) (SeedProvider.getSeedValue() ^ 0x3c48);
        int[] prefixChars = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each prefix char adds prefixSeed, its index and prefixShift to the decoded value.
            prefixChars[prefixLength] = codec.encode(prefixSeed + prefixLength + codec.decode(ch) + prefixShift);
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(this.userName);
        builder.append(AppHooks.decodeString("", (short) (SlotStore.getSeedValue() ^ 0xffff91f6))).append(this.password);

        short portSeed = (short) ~(MersenneRandom.getSeedValue() ^ 0x54cd);
        int[] portChars = new int["".length()];
        CharCursor portCursor = new CharCursor("");
        int portLength = 0;
        while (portCursor.hasNext()) {
            int ch = portCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            short key = ShortTable.VALUES[portLength % ShortTable.VALUES.length];
            // The port label subtracts (key XOR (portSeed + i)) from each decoded char, with key
            // cycling through ShortTable.VALUES.
            portChars[portLength] = codec.encode(value - (key ^ (portSeed + portLength)));
            portLength++;
        }
        builder.append(new String(portChars, 0, portLength)).append(this.port);

        short realmSeed = (short) (SeedSourceD.getSeedValue() ^ 0xffff84ef);
        short realmShift = (short) (SeedSourceD.getSeedValue() ^ 0xfffff6ac);
        int[] realmChars = new int["".length()];
        CharCursor realmCursor = new CharCursor("");
        int realmLength = 0;
        while (realmCursor.hasNext()) {
            int ch = realmCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The realm label adds realmShift and subtracts realmSeed plus the index, and nothing
            // is appended after it before the final call.
            realmChars[realmLength] = codec.encode(codec.decode(ch) - (realmSeed + realmLength) + realmShift);
            realmLength++;
        }
        builder.append(new String(realmChars, 0, realmLength));

        String realm = this.realm;
        short suffixSeed = (short) ~(RandomSource.getSeedValue() ^ 0x28ff);
        short suffixShift = (short) (RandomSource.getSeedValue() ^ 0xffffce5d);
        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            suffixChars[suffixLength] = codec.encode(suffixSeed + suffixLength + codec.decode(ch) - suffixShift);
            suffixLength++;
        }
        // The accumulated builder, the realm field and the decoded suffix all go to b_2.n, and its
        // result is the string returned.
        return b_2.n(builder, realm, new String(suffixChars, 0, suffixLength));
    }
}
