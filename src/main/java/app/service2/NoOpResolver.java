/*
 * Resolves every reference to no type parameter. After passing the reference to `Objects2.assign`,
 * `resolve` returns null.
 */
package app.service2;

import app.metadata.TypeParameterDescriptor;
import app.reflect.Reference;
import app.reflect2.ShiftDecoder;
import app.reflect2.SlotStore;
import app.util3.Objects2;

/**
 * `INSTANCE` and `DEFAULT` are two separate objects, so identity comparisons between them are
 * false.
 */
public final class NoOpResolver implements Resolver, TypeParameterFinder {
    public static final NoOpResolver INSTANCE;
    public static final NoOpResolver DEFAULT;

    static {
        INSTANCE = new NoOpResolver();
        DEFAULT = new NoOpResolver();
    }

    @Override
    public TypeParameterDescriptor resolve(Reference reference) {
        int seed = SlotStore.getIntHashSeed();
        Objects2.assign(reference,
                ShiftDecoder.decode("",
                (short) (~-18274 & seed | ~seed & ~0x4761)));
        return null;
    }
}
