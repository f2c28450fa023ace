/*
 * A measure policy that measures one child, caps its height at the incoming constraints and places
 * it through a ScreenContentLambda. It carries a ScaleSource, a count, resolved text and a Probe.
 * The placement lambda reaches these values through the policy instance passed to it. Equality,
 * hashing and the text description are all defined over those four values.
 */
package app.flow7;

import checks.Checks;
import app.collections.EventType;
import app.function.Function0;
import geom.PackedSize;
import hash.Hashes;
import app.layout3.Constraints;
import app.layout3.IntrinsicMeasurePolicy;
import app.layout3.MeasureNode;
import app.layout3.MeasureResult;
import app.layout3.MeasureScope;
import session.ResolvedText;
import app.state11.Probe;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.KeySeed;
import strings.MaskSeed;
import strings.OffsetDecoder;
import strings.OffsetSeed;
import strings.PadSeed;
import strings.PairDecoder;
import app.reflect2.ShortTable;
import strings.StringDecoder;

public final class ScaledMeasurePolicy implements IntrinsicMeasurePolicy {
    public final ScaleSource source;
    public final int count;
    public final ResolvedText layout;
    /**
     * Holds the Probe given to the constructor, typed here as a Function0.
     */
    public final Function0 state;

    public ScaledMeasurePolicy(ScaleSource source, int i, ResolvedText resolvedText, Probe probe) {
        this.source = source;
        this.count = i;
        this.layout = resolvedText;
        this.state = probe;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Constraints child, long constraints) {
        // decode the null-check message for scope
        short seed = (short) (KeySeed.seed() ^ 0xffffe269);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            CharCodec codec = CharCodec.forChar(cp);
            short tableKey = ShortTable.keys[length % ShortTable.keys.length];
            // Each code point is lowered by a table key, picked by index modulo the table length
            // and XORed with the seed plus the index.
            chars[length] = codec.fromValue(codec.toValue(cp) - (tableKey ^ (seed + length)));
            length++;
        }
        Checks.checkNotNull(scope, new String(chars, 0, length));
        // The child is measured under constraints that PackedSize.pack derives from the incoming
        // ones; its height is capped on the next step.
        MeasureNode measurable = child.measureNode(PackedSize.pack(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Caps the height at the constraint height: a child 500 tall under a height of 300 yields
        // 300, while a child 200 tall keeps 200.
        int i = Math.min(measurable.height, PackedSize.heightOf(constraints));
        // The layout takes the child's own width and the capped height. The placement lambda
        // receives the scope, this policy, the measured child and that capped height.
        MeasureResult layoutWithContent = scope.layout(measurable.width, i, EventType.DEFAULT, new ScreenContentLambda(scope, this, measurable, i, 1));
        return layoutWithContent;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the type is checked, then source, count,
        // layout and state are compared in that order, stopping at the first mismatch.
        if (this != obj) {
            if (!(obj instanceof ScaledMeasurePolicy)) {
                return false;
            }
            ScaledMeasurePolicy screenScaledMeasurePolicy = (ScaledMeasurePolicy) obj;
            ScaleSource scaleSource = screenScaledMeasurePolicy.source;
            if (Checks.areEqual(this.source, scaleSource)) {
                if (this.count != screenScaledMeasurePolicy.count) {
                    return false;
                }
                if (!Checks.areEqual(this.layout, screenScaledMeasurePolicy.layout)) {return false;}
                if (!Checks.areEqual(this.state, screenScaledMeasurePolicy.state)) {return false;}
            } else { return false; }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // Folds source, count, layout and state together with multiplier 31. Source, layout and
        // state must be non-null, because their hashCode is called directly.
        result = this.source.hashCode() * 31;
        result = Hashes.combine(this.count, result, 31);
        result = (result + this.layout.hashCode()) * 31;
        return result + this.state.hashCode();
    }

    @Override
    public String toString() {
        // decode the leading part of the description
        short offset = (short) (OffsetSeed.seed() ^ 0xffffb97c);
        short shift = (short) (OffsetSeed.seed() ^ 0xffff8ac3);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            CharCodec codec = CharCodec.forChar(cp);
            chars[length] = codec.fromValue(codec.toValue(cp) - (offset + length) + shift);
            length++;
        }
        // Appends source, count, layout and state between decoded separators and closes with ')'.
        return new StringBuilder(new String(chars, 0, length)).append(this.source).append(PairDecoder.decode("", (short) (OffsetSeed.seed() ^ 0xfffffcd9), (short) (OffsetSeed.seed() ^ 0xffffecbe))).append(this.count).append(StringDecoder.decodeWithKeys("", (short) (PadSeed.seed() ^ 0xffffcadf), (short) (PadSeed.seed() ^ 0xfffff10c))).append(this.layout).append(OffsetDecoder.decode("", (short) (MaskSeed.seed() ^ 0xffffb64e))).append(this.state).append(')').toString();
    }
}
