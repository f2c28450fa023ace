/*
 * Wraps another AttributeBase and forwards approximates, isEmpty, transformAnnotations, prepare
 * and resolve to it. isEnabled instead reports a flag fixed at construction and does not ask the
 * wrapped object. transformAnnotations and prepare first pass their arguments with derived
 * messages to Objects2.assign, then delegate with the same arguments. resolve passes the wrapped
 * result to f3_2.g0. Both fields are final and set only in the constructor, so a wrapper always
 * keeps the same delegate and flag.
 */
package mitazo;

import com.google.android.gms.internal.measurement.f3_2;

import app.metadata.CardStateHolder;
import app.metadata.TypeParameterDescriptor;

import app.config4.Annotations;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.Config;
import app.reflect2.KeySource;
import app.reflect2.SeedProvider;

import attributes.AttributeBase;
import attributes.AttributeTarget;
import attributes.ClassRef;
import attributes.StatusA;

import app.util3.Objects2;

public final class FlaggedDelegate extends AttributeBase {
    public final AttributeBase delegate;
    /**
     * Returned by isEnabled regardless of what the delegate would report.
     */
    public final boolean enabled;

    public FlaggedDelegate(AttributeBase attributeBase, boolean enabled) {
        this.enabled = enabled;
        this.delegate = attributeBase;
    }

    @Override
    public final boolean approximates() {
        return this.delegate.approximates();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Annotations transformAnnotations(Annotations annotations) {
        // Builds the obfuscated message passed to the argument check.
        int seed = KeySource.nextInt();
        short key = (short) ((seed | 0xffffa66d) & (~seed | ~-22931));
        short offset = (short) (KeySource.nextInt() ^ 0xffffcaa2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // (key & index) + (key | index) is key + index, so character i drops by key + i +
            // offset.
            codes[index] = codec.fromCode(codec.toCode(ch) - ((key & index) + (key | index)) - offset);
            // Adds one to index.
            index = (index & 1) + (index | 1);
        }
        Objects2.assign(annotations, new String(codes, 0, index));
        return this.delegate.transformAnnotations(annotations);
    }

    @Override
    public final StatusA resolve(ClassRef classRef) {
        // A null result from the delegate is returned as null without reading the class metadata.
        StatusA status = this.delegate.resolve(classRef);
        TypeParameterDescriptor descriptor = null;
        StatusA result = null;
        if (status != null) {
            CardStateHolder holder = classRef.getMetadata().getHolder();
            // The metadata holder is passed only when it is a TypeParameterDescriptor; otherwise
            // the null descriptor is passed.
            result = f3_2.g0(status, holder instanceof TypeParameterDescriptor ? (TypeParameterDescriptor) holder : descriptor);
        }
        return result;
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final ClassRef prepare(ClassRef classRef, AttributeTarget attributeTarget) {
        Objects2.assign(classRef, CheckUtils.decode("", (short) (SeedProvider.getSeedInt() ^ 0x1bf)));
        // Builds the obfuscated message passed to the argument check.
        short key = (short) (Config.getValue() ^ 0xffff8e2d);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character code drops by key XOR its position.
            codes[index] = codec.fromCode(codec.toCode(ch) - (key ^ index));
            index++;
        }
        Objects2.assign(attributeTarget, new String(codes, 0, index));
        return this.delegate.prepare(classRef, attributeTarget);
    }
}
