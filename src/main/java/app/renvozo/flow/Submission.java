/*
 * Event produced by RatingCollector variant 0, holding the request map for Rated or null for
 * NotRated. Equality and hash depend only on that request, with null treated as an ordinary value.
 */
package app.renvozo.flow;

import annotation.values.AccountRef;
import annotation.values.MapValue;

import app.outline.Builders;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;

public final class Submission extends RateEvent {

    public final AccountRef request;

    public Submission(MapValue request) {
        this.request = request;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Submission))
            return false;
        Submission submission = (Submission) other;
        if (!Objects2.areEqual(this.request, submission.request))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.request;
        // A null request hashes to 0, so two submissions with null requests agree with equals.
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        int seed2;
        // Both keys for the decoded header are seed XOR a constant, written as ~a&b | ~b&a.
        StringBuilder sb2 = new StringBuilder(SignatureUtils.decodeWith("",
                (short) (~-32182 & (seed = SeedSourceD.nextValue()) | ~seed & ~0x7db5),
                (short) (~-13541 & (seed2 = SeedSourceD.nextValue()) | ~seed2 & ~0x34e4)));
        AccountRef accountRef = this.request;
        int seed3 = RandomSource2.nextInt();
        short key = (short) (~-30919 & seed3 | ~seed3 & ~0x78c6);
        int seed4 = RandomSource2.nextInt();
        short key2 = (short) (~-8363 & seed4 | ~seed4 & ~0x20aa);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCode(codePoint);
            // (key&index)+(key|index) is key + index, so each code point becomes transform(key +
            // index + measure - key2). With key 3, index 2, measure 20 and key2 1 this is 24.
            codes[index] = codec.transform((key & index) + (key | index) + codec.measure(codePoint) - key2);
            index++;
        }
        // The header, the request and the decoded tail go to Builders.finish for the returned
        // text.
        return Builders.finish(sb2, accountRef, new String(codes, 0, index));
    }
}
