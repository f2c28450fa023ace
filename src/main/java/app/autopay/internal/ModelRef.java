/*
 * ModelRef is a Ref that wraps a Subscription target, and its equality and hash depend on that
 * target alone. toString decodes an opening and a closing text piece with keys taken from
 * AppBootstrap seeds. It then passes the builder, the target and the closing piece to an external
 * call and returns that call's result.
 */
package app.autopay.internal;

import app.flow25.Subscription;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;

import app.util3.Objects2;

public final class ModelRef extends Ref {

    public final Subscription target;

    public ModelRef(Subscription target) {
        // The target is stored without a null check.
        this.target = target;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ModelRef)) return false;
        ModelRef other = (ModelRef) object;
        return Objects2.equal(target, other.target);
    }

    @Override
    public int hashCode() {
        int result = target.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // decode the opening text piece
        int seed1 = AppBootstrap.getSeed();
        short shift = (short) (~-11552 & seed1 | ~seed1 & ~0x2d1f);
        int[] content = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int char0 = reader1.nextChar();
            CharCodec codec1 = CharCodec.forCode(char0);
            // Each code is the measured character plus the key and its position.
            content[index1] = codec1.transform(shift + index1 + codec1.measure(char0));
            index1++;
        }
        StringBuilder builder = new StringBuilder(new String(content, 0, index1));
        Subscription target = this.target;

        // decode the closing text piece
        int seed2 = AppBootstrap.getSeed();
        short shift2 = (short) ((seed2 | 0xffff9fc7) & (~seed2 | ~-24633));
        int[] content2 = new int["".length()];
        CharCursor reader2 = new CharCursor("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int char0 = reader2.nextChar();
            CharCodec codec2 = CharCodec.forCode(char0);
            int measured = codec2.measure(char0);
            // key adds shift2 to itself and then adds the position, so only the position term
            // changes from one character to the next.
            int key = shift2 + shift2 + index2;
            content2[index2] = codec2.transform(key + measured);
            index2++;
        }
        // The builder holding the opening piece, the target and the decoded closing piece are
        // passed together to the external call, and its result is returned.
        return com.launchdarkly.sdk.android.j_2.n(builder, target, new String(content2, 0, index2));
    }
}
