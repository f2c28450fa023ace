/*
 * Word is a BaseModel that holds one string value. The constructor passes that value to
 * Objects2.checkNotNull with a message from ProbeUtil keyed from SeedSourceF. equals and hashCode
 * depend only on the value. toString takes a prefix from SignatureUtils and a closing piece from
 * ByteOps, each decoded with two keys, and joins them with the value through b_2.n.
 */
package app.model3;

import androidx.activity.b_2;
import app.reflect2.ByteOps;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class Word extends BaseModel {
    public final String value;

    public Word(final String value) {
        super();
        // The message is decoded before the check on every construction, not only when value is
        // missing.
        Objects2.checkNotNull(value, ProbeUtil.decodeString(""
                , (short) (SeedSourceF.getInt() ^ -7967)));
        this.value = value;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Word)) {
            return false;
        }
        final Word other = (Word) o;
        if (!Objects2.equal(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the string's own hash, so two Words with equal text share a hash.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(SignatureUtils.decodeWith(""
                , (short) (RandomSource2.nextInt() ^ -23704)
                , (short) (RandomSource2.nextInt() ^ -18064)));
        // The closing piece uses two MersenneRandom-derived keys, and the result is whatever b_2.n
        // returns.
        return b_2.n(sb, this.value, ByteOps.decodeChars(""
                , (short) (MersenneRandom.nextInt() ^ -31678)
                , (short) (MersenneRandom.nextInt() ^ -27072)));
    }
}
