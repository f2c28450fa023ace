/*
 * A Header that holds a single name string. The constructor checks the name against null before
 * storing it, and equality and hash depend only on that name, so two instances with equal names
 * act as one map key.
 */
package app.mapping2;

import app.header.Header;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

public final class TypeName extends Header {
    public final String name;

    public TypeName(String str) {
        int seed = RandomSource2.nextInt();
        Objects2.checkNotNull(
                str,
                AppBootstrap.decodeShiftedString("", (short) ((seed | 0xfffff00d) & (~seed | ~-4083)))
        );
        this.name = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeName)) {
            return false;
        }
        return Objects2.equalsValue(this.name, ((TypeName) obj).name);
    }

    @Override
    public int hashCode() {
        // Reuses the String hash of the name, which keeps it consistent with equals comparing
        // names.
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        // The opening piece takes two 16-bit keys, each mixed from its own RandomSource.nextInt2
        // seed. The name and a closing piece follow it.
        int seed = RandomSource.nextInt2();
        short key = (short) ((seed | 0xffffaf3e) & (~seed | ~-20674));
        int seed1 = RandomSource.nextInt2();
        StringBuilder append = new StringBuilder(
                ByteCodec.decodeString("", key, (short) (~-29273 & seed1 | ~seed1 & ~0x7258))
        );
        String name = this.name;
        int seed2 = PcgRandom.getInt();
        return androidx.activity.b_2.n(
                append,
                name,
                CheckUtils.decodeString("", (short) ((seed2 | 0xffffcbb3) & (~seed2 | ~-13389))));
    }
}
