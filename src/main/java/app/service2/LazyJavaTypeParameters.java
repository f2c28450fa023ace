/*
 * Gives each type parameter of an owner its position, and resolves type parameters to descriptors
 * through a function created by the holder's dispatcher. The constructor null-checks every
 * reference argument and the owner's type parameter list, records their iteration order in
 * indices, and only then builds resolver from a LambdaDispatcher with tag 11 that is bound to this
 * instance. resolveTypeParameter asks resolver first and falls back to holder.secondary when it
 * returns null.
 */
package app.service2;

import app.metadata.BuiltIns;
import app.metadata.TypeParameterDescriptor;

import java.util.LinkedHashMap;

import app.reflect.JavaTypeParameter;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

import app.envelope.JavaTypeParameterDescriptor;

import app.lock.SettleAction;
import app.lock.Item;
import app.lock.Tagged;

import app.descriptor.TypeParameterOwner;

import app.deps.ServiceHolder;

import app.codec8.LambdaDispatcher;

import app.util3.Objects2;

/**
 * Resolves the type parameters of an owner, falling back to the holder's secondary finder.
 */
public final class LazyJavaTypeParameters implements TypeParameterFinder {

    public final ServiceHolder holder;

    public final BuiltIns builtIns;

    public final int offset;

    /**
     * Index of each type parameter of the owner, in declaration order.
     */
    public final LinkedHashMap indices;

    /**
     * Function from a type parameter to its descriptor.
     */
    public final SettleAction resolver;

    public LazyJavaTypeParameters(ServiceHolder holder, BuiltIns builtIns, TypeParameterOwner owner, int offset) {
        int seed = RandomSource2.seed();
        short s = (short) (~-14592 & seed | ~seed & ~0x38ff);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(i1);
            int i2 = codec.measure(i1);
            short s1 = ShortTable.table[i % ShortTable.table.length];
            // (s & s) + (s | s) is 2 * s, and i4 is 2 * s + i; the table entry is XOR'd with i4,
            // and the loop below adds the measured value.
            int i3 = (s & s) + (s | s);
            int i4 = (i3 & i) + (i3 | i);
            int i5 = (s1 | i4) & (~s1 | ~i4);
            // Carry loop that adds the measured value i2 into i5.
            while (i2 != 0) {
                int i6 = i5 ^ i2;
                i2 = (i5 & i2) << 1;
                i5 = i6;
            }
            codes[i] = codec.transform(i5);
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNull(holder, new String(codes, 0, i));

        int seed1 = SeedSourceF.seed();
        short s1 = (short) (~-9204 & seed1 | ~seed1 & ~0x23f3);
        int i1 = 0;
        int seed2 = SeedSourceF.seed();
        short s2 = (short) ((seed2 | 0xffffe393) & (~seed2 | ~-7277));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        while (cursor1.hasNext()) {
            int i2 = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(i2);
            // Each code is s1 + s2 + the position + the measured value.
            codes1[i1] = codec.transform(s1 + i1 + codec.measure(i2) + s2);
            i1++;
        }
        Objects2.checkNotNull(builtIns, new String(codes1, 0, i1));

        int i2 = 0;
        short s3 = (short) (RandomSource.nextInt2() ^ 0xffffc32e);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        while (cursor2.hasNext()) {
            int i3 = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(i3);
            int i4 = codec.measure(i3);
            // i5 is 2 * s3, and (i5 & i2) + (i5 | i2) is 2 * s3 + i2, which is subtracted from the
            // measured value.
            int i5 = s3 + s3;
            codes2[i2] = codec.transform(i4 - ((i5 & i2) + (i5 | i2)));
            int i6 = 1;
            while (i6 != 0) {
                int i7 = i2 ^ i6;
                i6 = (i2 & i6) << 1;
                i2 = i7;
            }
        }
        Objects2.checkNotNull(owner, new String(codes2, 0, i2));

        this.holder = holder;
        this.builtIns = builtIns;
        this.offset = offset;

        // The owner's type parameters must be non-null; they are iterated once to assign the
        // indices.
        Iterable typeParameters = owner.getTypeParameters();
        int seed3 = SlotStore.getIntHashSeed();
        short s4 = (short) (~-29801 & seed3 | ~seed3 & ~0x7468);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int i4 = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(i4);
            int i5 = codec.measure(i4);
            short s5 = ShortTable.table[i3 % ShortTable.table.length];
            int i6 = (s4 & i3) + (s4 | i3);
            // (~i6 & s5 | ~s5 & i6) is i6 XOR s5, where i6 = s4 + i3.
            codes3[i3] = codec.transform(i5 - (~i6 & s5 | ~s5 & i6));
            i3 = (i3 & 1) + (i3 | 1);
        }
        Objects2.checkNotNull(typeParameters, new String(codes3, 0, i3));
        LinkedHashMap map = new LinkedHashMap();
        int i4 = 0;
        // Indices start at 0 and rise by one per element in iteration order, so T, U, V give T=0,
        // U=1, V=2; a repeated element keeps its first position in the LinkedHashMap but takes the
        // later index.
        for (Object o : typeParameters) {
            map.put(o, i4);
            // (i4 & 1) + (1 | i4) equals i4 + 1.
            i4 = (i4 & 1) + (1 | i4);
        }
        indices = map;
        Tagged dispatcher = this.holder.getDispatcher();
        LambdaDispatcher factory = new LambdaDispatcher(11, this);
        // Created after every other field is assigned, so the factory, which receives this
        // instance, sees holder, builtIns, offset and indices already set.
        resolver = ((Item) dispatcher).createFunction(factory);
    }

    /**
     * Returns the descriptor for the given type parameter, or asks the secondary finder when none is resolved.
     */
    @Override
    public final TypeParameterDescriptor resolveTypeParameter(JavaTypeParameter typeParameter) {
        int seed = PcgRandom.getInt();
        int seed1 = PcgRandom.getInt();
        Objects2.checkNotNull(typeParameter,
                SignatureUtils.decodeWith("", (short) ((seed | 0xffff92ff) & (~seed | ~-27905)),
                (short) (~-2482 & seed1 | ~seed1 & ~0x9b1)));
        // The resolver's result is cast to JavaTypeParameterDescriptor, so a non-null result of
        // any other type throws ClassCastException.
        TypeParameterDescriptor descriptor = (JavaTypeParameterDescriptor) resolver.invoke(typeParameter);
        // A null result defers to holder.secondary, which must implement TypeParameterFinder or
        // the cast fails.
        return descriptor == null ? ((TypeParameterFinder) holder.secondary).resolveTypeParameter(typeParameter) : descriptor;
    }
}
