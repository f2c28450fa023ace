/*
 * Base subtype that wraps a possibly null StateViewModel and defines equality, hashing and text
 * from it. equals delegates to Objects2.areEqual on the model. hashCode uses the model's key
 * field, or 0 when there is no model. toString places the model between two decoded fragments.
 */
package app.billing.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.task.StateViewModel;
import app.util3.Objects2;

public final class WrappedSource extends Base {
    /**
     * May be null; hashCode and toString both handle that case.
     */
    public final StateViewModel model;

    public WrappedSource(StateViewModel jazzV1TripleTrackingPipelineFactory) {
        this.model = jazzV1TripleTrackingPipelineFactory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrappedSource)) {
            return false;
        }
        WrappedSource otherSource = (WrappedSource) other;
        if (!Objects2.areEqual(this.model, otherSource.model)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        StateViewModel jazzV1TripleTrackingPipelineFactory = this.model;
        if (jazzV1TripleTrackingPipelineFactory == null) {
            return 0;
        }
        // Hashing uses the key rather than the whole model, so models that compare equal must also
        // have keys with equal hashes.
        return jazzV1TripleTrackingPipelineFactory.key.hashCode();
    }

    @Override
    public final String toString() {
        int keySeed = RandomSource2.nextHashSeed();
        // Keeps a 1 wherever the seed and the constant share a bit value, which is the complement
        // of their XOR.
        short key = (short) (~-14718 & keySeed | ~keySeed & ~0x397d);
        int factorSeed = RandomSource2.nextHashSeed();
        short factor = (short) (~-27308 & factorSeed | ~factorSeed & ~0x6aab);
        int[] charArr = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextPos = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextPos);
            // Precedence makes this the table entry XOR (i*factor + key); for example, factor 2
            // and key 1 at i = 3 give the entry XOR 7.
            charArr[i] = codec.encode(codec.decode(nextPos) - (ShortTable.VALUES[i % ShortTable.VALUES.length] ^ i * factor + key));
            // Equals i + 1.
            i = (i & 1) + (i | 1);
        }
        String prefix = new String(charArr, 0, i);
        // StringBuilder.append(Object) writes "null" when there is no model.
        StringBuilder sb = new StringBuilder(prefix).append(this.model);
        int suffixSeed = SeedProvider.nextHashSeed();
        // s3 is the seed XOR the constant.
        short s3 = (short) ((suffixSeed | 0x472a) & (~suffixSeed | ~18218));
        short s = (short) (SeedProvider.nextHashSeed() ^ 0x14de);
        int[] charArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int nextPos2 = cursor2.nextChar();
            CharCodec codec2 = CharCodec.forCode(nextPos2);
            int plain2 = codec2.decode(nextPos2);
            int scaled = i2 * s;
            // This is s3 XOR scaled, the starting value that the decoded character is added to;
            // for example, s 2 and s3 1 at i2 = 3 give 6 XOR 1 = 7.
            int sum = ~s3 & scaled | ~scaled & s3;
            // carry-propagating addition of the decoded value
            while (plain2 != 0) {
                int partial = sum ^ plain2;
                plain2 = (sum & plain2) << 1;
                sum = partial;
            }
            charArr2[i2] = codec2.encode(sum);
            i2++;
        }
        return sb.append(new String(charArr2, 0, i2)).toString();
    }
}
