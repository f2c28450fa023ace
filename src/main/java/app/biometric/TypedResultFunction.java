/*
 * Adapts a mapper into an h90.f_2 function whose result type depends on kind. apply passes its
 * input to the mapper and casts the result to the type chosen for that kind. Before dispatching,
 * apply rebuilds a name string from a per-call random key and, in every branch, hands it together
 * with the mapper to t70.k_2.v0. One class thus serves many call sites, told apart only by the
 * kind fixed at construction.
 */
package app.biometric;

import app.login.AppComponents;
import app.login.BaseValue;
import app.login.ErrorState;
import app.login.FlagValue;
import app.login.IdKeyFlag;
import app.login.LabelValue;
import app.login.NullMarker;
import app.login.ValueHolder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;

public final class TypedResultFunction implements h90.f_2 {
    /**
     * Values 0 to 28 select a specific cast. Any other value, negative ones included, reaches
     * default and casts to FlagValue.
     */
    public final int kind;
    /**
     * Each call of apply invokes the mapper once, after the t70.k_2.v0 call.
     */
    public final oa0.k_2 mapper;

    public TypedResultFunction(int kind, oa0.k_2 mapper) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object o) {
        int kind = this.kind;
        oa0.k_2 mapper = this.mapper;
        // Decodes the parameter name passed to the null check below.
        int seed = RandomSource.nextInt2();
        // 0xffffc7c9 and -14391 are the same int, so this is seed XOR that constant, cut to a
        // short. The key therefore changes with each RandomSource value.
        short key = (short) ((seed | 0xffffc7c9) & (~seed | ~-14391));
        int seed1 = RandomSource.nextInt2();
        // ~-10634 equals 0x2989, and the expression keeps the bits where seed1 and 0x2989 agree,
        // which is the complement of their XOR.
        short step = (short) (~-10634 & seed1 | ~seed1 & ~0x2989);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            int value = codec.decode(ch);
            int offset = index * step;
            // mask is key XOR offset, so the key used at each position shifts by index times step.
            int mask = ~key & offset | ~offset & key;
            // (a & b) + (a | b) equals a + b, so each code is the decoded value plus mask. For
            // mask 5 and value 7: (5 & 7) + (5 | 7) = 5 + 7 = 12.
            codes[index] = codec.encode((mask & value) + (mask | value));
            // The same identity makes this index + 1. For index 2: (2 & 1) + (2 | 1) = 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // index ends equal to the number of characters read, so the String takes exactly the
        // filled codes.
        String parameterName = new String(codes, 0, index);
        // The marker reads only make sure LabelValue is initialized.
        switch (kind) {
            case 0:
                t70.k_2.v0(mapper, parameterName);
                // Each cast checks the mapper's result at run time, so a mapper that returns
                // another type for its kind throws ClassCastException here. A null result passes
                // every cast and is returned as null.
                return (BiometricEvent) mapper.invoke(o);
            // Kinds that share a result type, such as 1 and 2 with e90.m_2, differ only in whether
            // LabelValue.MARKER is read first.
            case 1:
                t70.k_2.v0(mapper, parameterName);
                return (e90.m_2) mapper.invoke(o);
            case 2:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (e90.m_2) mapper.invoke(o);
                }
            case 3:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (FlagValue) mapper.invoke(o);
                }
            case 4:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (AppComponents) mapper.invoke(o);
                }
            case 5:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (e90.y_2) mapper.invoke(o);
                }
            case 6:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (AppComponents) mapper.invoke(o);
                }
            case 7:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (ErrorState) mapper.invoke(o);
                }
            case 8:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (FlagValue) mapper.invoke(o);
                }
            case 9:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (FlagValue) mapper.invoke(o);
                }
            case 10:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (e90.h_2) mapper.invoke(o);
                }
            case 11:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (e90.h_2) mapper.invoke(o);
                }
            case 12:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (e90.m_2) mapper.invoke(o);
                }
            case 13:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (IdKeyFlag) mapper.invoke(o);
                }
            case 14:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (e90.m_2) mapper.invoke(o);
                }
            case 15:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (e90.y_2) mapper.invoke(o);
                }
            case 16:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (e90.m_2) mapper.invoke(o);
                }
            case 17:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (ErrorState) mapper.invoke(o);
                }
            case 18:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (FlagValue) mapper.invoke(o);
                }
            case 19:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (e90.h_2) mapper.invoke(o);
                }
            case 20:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (FlagValue) mapper.invoke(o);
                }
            case 21:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (FlagValue) mapper.invoke(o);
                }
            case 22:
                {
                    int marker = LabelValue.MARKER;
                    t70.k_2.v0(mapper, parameterName);
                    return (e90.m_2) mapper.invoke(o);
                }
            // Kinds 0, 1, 23 to 28 and default skip the LabelValue.MARKER read that kinds 2 to 22
            // perform.
            case 23:
                t70.k_2.v0(mapper, parameterName);
                return (NullMarker) mapper.invoke(o);
            case 24:
                t70.k_2.v0(mapper, parameterName);
                return (e90.y_2) mapper.invoke(o);
            case 25:
                t70.k_2.v0(mapper, parameterName);
                return (ValueHolder) mapper.invoke(o);
            case 26:
                t70.k_2.v0(mapper, parameterName);
                return (BaseValue) mapper.invoke(o);
            case 27:
                t70.k_2.v0(mapper, parameterName);
                // Kind 27 is the only branch that returns a boxed Boolean rather than an app type.
                return (Boolean) mapper.invoke(o);
            case 28:
                t70.k_2.v0(mapper, parameterName);
                return (e90.m_2) mapper.invoke(o);
            // default repeats the FlagValue cast used by kinds 3, 8, 9, 18, 20 and 21, but without
            // the marker read.
            default:
                t70.k_2.v0(mapper, parameterName);
                return (FlagValue) mapper.invoke(o);
        }
    }
}
