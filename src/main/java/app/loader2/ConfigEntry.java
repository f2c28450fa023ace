/*
 * Holds a module descriptor together with an enabled flag. It rejects a null descriptor at
 * construction and accepts either flag value.
 */
package app.loader2;

import app.metadata.ModuleSource;
import app.util3.Objects2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

public final class ConfigEntry {
    public final ModuleSource descriptor;
    public final boolean enabled;

    public ConfigEntry(ModuleSource descriptor, boolean enabled) {
        // Two seeds are folded with constants into a base and an offset. Each message character's
        // code is shifted by base plus offset plus its position and then mapped back, so both
        // values must exist before the loop.
        int seed = SeedSourceD.nextSeed();
        short base = (short) (~-4551 & seed | ~seed & ~0x11c6);
        int seed1 = SeedSourceD.nextSeed();
        short offset = (short) ((seed1 | 0xffffde9a) & (~seed1 | ~-8550));
        // decode the null-check message
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            codes[i] = codec.fromCode(base + i + code + offset);
            i++;
        }
        // The message is built from the first i codes only. The check runs before either field is
        // assigned, so no instance with a null descriptor is ever constructed.
        Objects2.requireNonNull(descriptor, new String(codes, 0, i));
        this.descriptor = descriptor;
        this.enabled = enabled;
    }
}
