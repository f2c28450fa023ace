/*
 * Maps a Throwable to a fixed singleton after passing the error and a message to k_2.v0. Kind 0
 * yields EmptyDetail.INSTANCE, and any other kind yields NoValue.INSTANCE.
 */
package app.loader3;

import app.data.EmptyDetail;
import app.data.NoValue;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.time2.ConverterHolder;

import app.util3.k_2;

public final class ThrowableMapper implements h90.f_2 {
   public final int kind;
   public final ConverterHolder handler;

   public ThrowableMapper(ConverterHolder handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

    @Override
    public final Object apply(Object t) {
        int kind = this.kind;
        String errorMessage = ReflectiveUtils.decodeString("", (short) (RandomSource2.nextSeed() ^ 0xffffcb12));
        switch(kind) {
            case 0:
                {
                    // An argument that is not a Throwable fails this cast with ClassCastException
                    // before k_2.v0 is reached. The returned value never depends on the error
                    // itself.
                    Throwable error = (Throwable) t;
                    k_2.v0(error, errorMessage);
                    return EmptyDetail.INSTANCE;
                }
            default:
                {
                    Throwable error = (Throwable) t;
                    k_2.v0(error, errorMessage);
                    return NoValue.INSTANCE;
                }
        }
    }
}
