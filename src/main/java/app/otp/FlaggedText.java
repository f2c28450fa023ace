package app.otp;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class FlaggedText extends ConfigValue {
    public final String text;
    public final boolean enabled;

    public FlaggedText(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlaggedText)) {
            return false;
        }
        FlaggedText other = (FlaggedText) obj;
        String otherText = other.text;
        if (!Objects2.equal(this.text, otherText)) {
            return false;
        }
        return this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        int hash = this.text.hashCode() * 31;
        int flag = this.enabled ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        return (hash & flag) + (hash | flag);
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.seed();
        short key = (short) ((seed | 0xffff856e) & (~seed | ~-31378));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.VALUES[index % ShortTable.VALUES.length];
            int offset = (key & key) + (key | key) + index;
            int shift = (mask | offset) & (~mask | ~offset);
            while (code != 0) {
                int sum = shift ^ code;
                code = (shift & code) << 1;
                shift = sum;
            }
            codes[index] = codec.fromCode(shift);
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(this.text);
        short key1 = (short) (SeedSourceD.seed() ^ 0xffffcedf);
        short key2 = (short) (SeedSourceD.seed() ^ 0xffff88bc);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int shifted = (key1 & index1) + (key1 | index1) + codec.toCode(ch);
            codes1[index1] = codec.fromCode((shifted & key2) + (shifted | key2));
            index1++;
        }
        return builder.append(new String(codes1, 0, index1)).append(this.enabled)
                .append(NetProbe.unmask("", (short) (PcgRandom.seed() ^ 0xffffeda8))).toString();
    }
}
