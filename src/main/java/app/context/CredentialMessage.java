/*
 * Wraps one Credential as a Message2 subtype, and equality and hashing defer entirely to that
 * credential. toString places the credential's own text between two labels. One label comes from
 * ExpectedLength.decodeString and the other is built character by character from a seed-derived
 * key.
 */
package app.context;

import java.util.Objects;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ExpectedLength;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;

public final class CredentialMessage extends Message2 {

    public final Credential credential;

    public CredentialMessage(Credential credential) {
        this.credential = credential;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CredentialMessage)) return false;
        CredentialMessage that = (CredentialMessage) obj;
        return Objects.equals(credential, that.credential);
    }

    @Override
    public int hashCode() {
        return credential.hashCode();
    }

    @Override
    public String toString() {
        int seed = MersenneRandom.nextInt();
        StringBuilder builder = new StringBuilder(ExpectedLength.decodeString("",
                (short) (~-16446 & seed | ~seed & ~0x403d))).append(credential);
        // In this loop characters are shifted up rather than down. Position i gains 2*key+i, so
        // with key 5 the character at i=2 gains 12.
        short key = (short) (SeedSourceD.nextInt() ^ 0xffffbb54);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            chars[i] = codec.encode(key + key + i + codec.decode(ch));
            i++;
        }
        return builder.append(new String(chars, 0, i)).toString();
    }

}
