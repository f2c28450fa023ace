/*
 * Value object that pairs a list with three optional text specs, which the constructor takes from
 * sections unless a flag bit clears them. equals, hashCode and toString all cover the list and the
 * three specs. Two null specs count as equal, and a null spec hashes as 0. toString puts a label,
 * decoded at call time, before each field.
 */
package app.accountclosure;

import java.util.List;

import app.clause.Section;

import app.clause.TextSpecBase;

import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

public final class ThemeConfig {
    public final List items;
    public final TextSpecBase header;
    public final TextSpecBase footer;
    public final TextSpecBase placeholder;

    // bits 2, 4 and 8 of the mask leave the matching section unset
    public ThemeConfig(List list, Section section, Section section2, Section section3, int i) {
        // For example, i = 6 sets bits 2 and 4, so header and footer stay null and only
        // placeholder takes section3. Bit 1 has no effect here.
        section = (i & 2) != 0 ? null : section;
        section2 = (i & 4) != 0 ? null : section2;
        section3 = (i & 8) != 0 ? null : section3;
        this.items = list;
        this.header = section;
        this.footer = section2;
        this.placeholder = section3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeConfig)) {
            return false;
        }
        ThemeConfig disabled = (ThemeConfig) obj;
        if (!Objects2.equal(this.items, disabled.items)) {
            return false;
        }
        if (!Objects2.equal(this.header, disabled.header)) {
            return false;
        }
        if (!Objects2.equal(this.footer, disabled.footer)) {
            return false;
        }
        return Objects2.equal(this.placeholder, disabled.placeholder);
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // The result is ((items*31 + header)*31 + footer)*31 + placeholder, with each null spec
        // counted as 0. The first addition uses the xor-and-carry loop and the rest use plain +.
        // For example, an items hash of 2, a header hash of 3 and null footer and placeholder give
        // 65, 2015 and then 62465.
        int code = this.items.hashCode() * 31;
        TextSpecBase section = this.header;
        int code2 = section == null ? 0 : section.hashCode();
        // addition through xor and carry
        while (code2 != 0) {
            int code3 = code ^ code2;
            code2 = (code & code2) << 1;
            code = code3;
        }
        int code4 = code * 31;
        TextSpecBase section2 = this.footer;
        int code5 = code4 + (section2 == null ? 0 : section2.hashCode());
        TextSpecBase section3 = this.placeholder;
        if (section3 != null) {
            i = section3.hashCode();
        }
        return (code5 * 31) + i;
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // Each label before a field is produced by a separate decoding helper from a literal and
        // short keys drawn from a different seed source. The items list is appended using its own
        // toString.
        StringBuilder builder = new StringBuilder(ByteCodec.decodeString("",
                (short) (~-21520 & (seed = MersenneRandom.nextInt()) | ~seed & ~0x540f),
                (short) (~-1545 & (seed1 = MersenneRandom.nextInt()) | ~seed1 & ~0x608))).append(this.items);
        int seed2 = SeedProvider.getSeedInt();
        builder.append(CheckUtils.decodeString("", (short) ((seed2 | 0x22f) & (~seed2 | ~559)))).append(this.header);
        int seed3 = RandomSource.nextInt2();
        builder.append(ReflectiveUtils.decodeWithSource2("",
                (short) ((seed3 | 0xffff86fc) & (~seed3 | ~-30980)))).append(this.footer);
        int seed4 = SeedSourceD.getValue();
        return builder.append(NetProbe.decodeText("", (short) (~-32052 & seed4 | ~seed4 & ~0x7d33))).append(this.placeholder)
                .append(ByteStreams.decodeString("", (short) (SeedSourceD.getValue() ^ 0xffffc65f))).toString();
    }
}
