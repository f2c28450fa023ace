/*
 * Creates a SurfaceColor covering a rectangle from the origin to the given packed size, wrapped in
 * WrappedKey. Direction and density are checked for null in turn and do not reach the result, so
 * only the size shapes it. toString builds its label from two separate seeds.
 */
package app.codec4;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.geometry.PackedOffset;
import geom.packed.DensityScope;
import geom.packed.Direction;
import app.reflect.type.Artwork;
import app.util3.Objects2;

public final class ShaderBrushFactory implements Level {
    @Override
    public final SurfaceColor createShader(long size, Direction direction, DensityScope density) {
        int seed = RandomSource.nextInt();
        Objects2.checkNotNull(direction, LibraryLocator.decode("", (short) ((seed | 0xfffffe86) & (~seed | ~-378))));
        // Decode the message for the null check.
        int keySeed = SeedSourceF.nextInt();
        short key = (short) ((keySeed | 0xffffe764) & (~keySeed | ~-6300));
        short step = (short) (SeedSourceF.nextInt() ^ 0xffffc8cc);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // offset is index * step, and ~key & offset | ~offset & key is key XOR offset, which
            // is subtracted from each character value.
            int offset = index * step;
            codes[index] = codec.transform(value - (~key & offset | ~offset & key));
            index++;
        }
        Objects2.checkNotNull(density, new String(codes, 0, index));
        // The size alone sets the rectangle, whose corner is PackedOffset.ZERO.
        return new WrappedKey(Artwork.rectOf(PackedOffset.ZERO, size));
    }

    @Override
    public final String toString() {
        int seed = RandomSource.nextInt();
        int seed2 = RandomSource.nextInt();
        return AppBootstrap.decodePair("", (short) ((seed | 0xffff9ea3) & (~seed | ~-24925)),
                (short) (~-12001 & seed2 | ~seed2 & ~0x2ee0));
    }
}
