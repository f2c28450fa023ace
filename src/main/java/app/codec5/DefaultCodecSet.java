/*
 * Exposes the same six codec singletons as Decoder fields, so each codec class must implement
 * Decoder for these assignments to compile.
 */
package app.codec5;

import codec2.BooleanCodec;
import codec2.FloatCodec;
import codec2.IntCodec;
import codec2.LongCodec;
import codec2.StringCodec;
import codec2.StringSetCodec;

public final class DefaultCodecSet implements CodecSet {
    public final Decoder decoder1 = LongCodec.INSTANCE;
    public final Decoder decoder2 = IntCodec.INSTANCE;
    public final Decoder decoder3 = FloatCodec.INSTANCE;
    public final Decoder decoder4 = BooleanCodec.INSTANCE;
    public final Decoder decoder5 = StringCodec.INSTANCE;
    public final Decoder decoder6 = StringSetCodec.INSTANCE;
}
