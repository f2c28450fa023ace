/*
 * Holds an immutable username and password pair that equals compares field by field and hashCode
 * combines. toString renders both values. The label text around them is built at call time by
 * shifting each label character with a key derived from a random seed.
 */
package app.context;

import java.util.Objects;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;

public final class Credential {

    public final String username;

    public final String password;

    public Credential(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Credential)) return false;
        Credential that = (Credential) obj;
        if (!Objects.equals(username, that.username)) return false;
        return Objects.equals(password, that.password);
    }

    @Override
    public int hashCode() {
        int result = username.hashCode();
        result = 31 * result + password.hashCode();
        return result;
    }

    @Override
    public String toString() {
        int seed = RandomSource2.nextInt();
        // The key mixes a random seed with fixed masks and is cut to 16 bits by the short cast.
        // Character i is shifted down by 3*key+i, so with key 2 the first two characters drop by 6
        // and 7.
        short key = (short) (~-19181 & seed | ~seed & ~0x4aec);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            chars[i] = codec.encode(codec.decode(ch) - (key + key + key + i));
            i++;
        }
        StringBuilder builder = new StringBuilder(new String(chars, 0, i)).append(username);
        int seed1 = RandomSource2.nextInt();
        short key1 = (short) ((seed1 | 0xffffcb2c) & (~seed1 | ~-13524));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            chars1[j] = codec.encode(codec.decode(ch) - (j ^ key1));
            j++;
        }
        // b_2.n takes the builder, the password and a final label from NetProbe.decodeText. That
        // label's key comes from the provider seed XORed with a fixed mask.
        return androidx.activity.b_2.n(builder.append(new String(chars1, 0, j)), password,
                NetProbe.decodeText("", (short) (SeedProvider.getSeedInt() ^ 0x472b)));
    }

}
