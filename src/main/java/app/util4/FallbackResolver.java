/*
 * Resolves a status for a subject, and only WrappedSubject instances get one. A subject of any
 * other type yields null. A flagged status is replaced by a new RefStatus that keeps the same ref
 * with Mode.FIXED. An unflagged status is returned unchanged.
 */
package app.util4;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ShortTable;

import attributes.ClassRef;
import attributes.Mode;
import attributes.RefStatus;
import attributes.StatusA;
import attributes.StatusResolver;
import attributes.Subject;

import mitazo.WrappedSubject;

import app.util3.Objects2;

public final class FallbackResolver extends StatusResolver {
    @Override
    public final StatusA resolve(Subject subject) {
        // Decodes the parameter name for the null check.
        int seed = MersenneRandom.nextInt();
        short key = (short) (~-13966 & seed | ~seed & ~0x368d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(next);
            int value = codec.processChar(next);
            short tableValue = ShortTable.VALUES[index % ShortTable.VALUES.length];
            // The shift for character i is the table entry XOR (key + i), subtracted from the
            // value.
            codes[index] = codec.transform(value - (tableValue ^ (key + index)));
            index++;
        }
        // A null subject fails here, before any type check.
        Objects2.checkNotNullParameter(subject, new String(codes, 0, index));
        WrappedSubject wrapped = subject instanceof WrappedSubject ? (WrappedSubject) subject : null;
        if (wrapped == null) return null;
        // For example, a flagged status with ref R comes back as RefStatus(R, Mode.FIXED). The
        // wrapped status itself is not returned on this path.
        if (wrapped.getStatus().isFlagged()) {
            Mode mode = Mode.FIXED;
            ClassRef ref = wrapped.getStatus().getRef();
            return new RefStatus(ref, mode);
        }
        return wrapped.getStatus();
    }
}
