/*
 * Maps a Throwable to a tag chosen by the kind fixed at construction. Kind 1 gives
 * NullTag.instance and every other kind gives NoneTag.instance. Each call first casts the argument
 * to Throwable and requires it to be non-null, then ignores it.
 */
package app.crypto4;

import app.mapping.Mapper;

import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;

import app.util3.Codec.Objects2;

import model.tag.NoneTag;
import model.tag.NullTag;

public final class ThrowableMapper implements Mapper {
    public final int kind;

    public ThrowableMapper(int i) {
        this.kind = i;
    }

    @Override // app.mapping.Mapper
    public final Object apply(Object obj) {
        int i = this.kind;
        NoneTag noneTag = NoneTag.instance;
        int int1 = PcgRandom.getInt();
        // The message for the null checks is decoded again on each call from a fresh PcgRandom
        // value.
        String decodeString = ReflectiveUtils.decodeString("", (short) ((int1 | 0xffffe453) & (~int1 | ~-7085)));
        switch (i) {
            case 0:
                Objects2.checkNotNull((Throwable) obj, decodeString);
                return noneTag;
            case 1:
                Objects2.checkNotNull((Throwable) obj, decodeString);
                return NullTag.instance;
            default:
                Objects2.checkNotNull((Throwable) obj, decodeString);
                return noneTag;
        }
    }
}
