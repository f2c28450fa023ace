/*
 * Groups six shared codec singletons under the Encoder interface as public final fields, so
 * callers pick an encoder by field instead of naming a codec class.
 */
package app.codec5;

import codec2.BooleanCodec;
import codec2.FloatCodec;
import codec2.IntCodec;
import codec2.LongCodec;
import codec2.StringCodec;
import codec2.StringSetCodec;

public final class AlternateCodecSet implements CodecSetVariant {
    public final Encoder encoder1 = LongCodec.INSTANCE;
    public final Encoder encoder2 = IntCodec.INSTANCE;
    public final Encoder encoder3 = FloatCodec.INSTANCE;
    public final Encoder encoder4 = BooleanCodec.INSTANCE;
    public final Encoder encoder5 = StringCodec.INSTANCE;
    public final Encoder encoder6 = StringSetCodec.INSTANCE;
}
