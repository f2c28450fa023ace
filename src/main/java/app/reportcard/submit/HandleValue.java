/*
 * Wraps a CardIssueType that the constructor requires to be non-null, using a message built by a
 * keyed character transform. equals compares the handle by reference, not with equals. toString
 * places the handle between two strings from SignatureUtils and ArchiveUtils decoders.
 */
package app.reportcard.submit;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.tags.CardIssueType;
import app.ui.util.AppUtils;
import app.util3.Objects2;

public final class HandleValue extends AppUtils {
    public final CardIssueType handle;

    public HandleValue(CardIssueType handle) {
        // Decode the message used for the null check
        short key = (short) (SlotStore.getIntHashSeed() ^ -9786);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.encode(key + key + key + length + codec.decode(codePoint));
            length++;
        }
        Objects2.requireNonNull(handle, new String(codes, 0, length));
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HandleValue)) return false;
        HandleValue other = (HandleValue) obj;
        // Identity comparison: two handles that are equal but distinct objects make the values
        // unequal.
        if (this.handle != other.handle) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Never null here, because the constructor rejects a null handle.
        return this.handle.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeWithSeed("", (short) (SeedSourceF.nextValue() ^ 0xffffd635)));
        builder.append(handle);
        builder.append(ArchiveUtils.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff9a23), (short) (MersenneRandom.nextInt() ^ -11839)));
        return builder.toString();
    }
}
