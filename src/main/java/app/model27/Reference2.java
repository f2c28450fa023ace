/*
 * Describes a reference by a kind, a path and an action, with mode and scope fixed to
 * ReferenceMode.DEFAULT and FrameKind.DEFAULT. equals and hashCode cover all five fields. toString
 * prints kind, path, source, mode and scope in that order with decoded labels between them.
 */
package app.model27;

import app.account5.FormatHelper;
import app.api.ExplicitPolicy;
import app.compose.screens.StringTables;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Reference2 {
    public final FrameKind scope;
    public final String kind;
    public final String path;
    public final ReferenceMode mode;
    public final com.launchdarkly.sdk.android.o0_2 source;

    public Reference2(String kind, String path, ExplicitPolicy action) {
        // mode and scope come from constants rather than arguments, so instances made here share
        // them and differ only in kind, path and source.
        ReferenceMode referenceMode = ReferenceMode.DEFAULT;
        FrameKind frameKind = FrameKind.DEFAULT;
        this.kind = kind;
        this.path = path;
        this.source = action;
        this.mode = referenceMode;
        this.scope = frameKind;
    }

    public final boolean equals(Object obj) {
        boolean result;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reference2)) {
            return false;
        }
        Reference2 other = (Reference2) obj;
        // kind, path and source go through Objects2.equal, while mode and scope are compared by
        // reference with ==, matching the shared constants the constructor assigns.
        if (Objects2.equal(this.kind, other.kind) && Objects2.equal(this.path, other.path) && Objects2.equal(this.source, other.source) && this.mode == other.mode && this.scope == other.scope) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        // The hash starts from kind's hash times 31, mixes in path through
        // StringTables.hashMixString and then source through FormatHelper.combine. It adds mode's
        // hash, multiplies by 31 and adds scope's hash. With inner result R, mode hash m and scope
        // hash s, the value is (R + m) * 31 + s.
        return ((FormatHelper.combine(this.source, StringTables.hashMixString(this.path, this.kind.hashCode() * 31, 31), 31) + this.mode.hashCode()) * 31) + this.scope.hashCode();
    }

    public final String toString() {
        // Field labels are decoded at runtime.
        int seed = MersenneRandom.nextInt();
        // The opening label subtracts twice the key plus the position, so index 0 loses key + key
        // and index 1 loses one more.
        short key = (short) (~-14884 & seed | ~seed & ~0x3a23);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCodecId(codePoint);
            chars[length] = codec.encode(codec.decode(codePoint) - (key + key + length));
            length++;
        }
        StringBuilder sb = new StringBuilder(new String(chars, 0, length));
        sb.append(this.kind);
        int seed1 = RandomSource.nextInt2();
        sb.append(ProbeUtil.decodeString("", (short) ((seed1 | 0xffffdf7d) & (~seed1 | ~-8323))));
        sb.append(this.path);
        int seed2 = SeedSourceF.getSeedValue();
        // Decoders that take two keys read their seed source twice in a row, one read per key.
        int seed3 = SeedSourceF.getSeedValue();
        sb.append(SignatureUtils.decodeWith("", (short) (~-2797 & seed2 | ~seed2 & ~0xaec),
                (short) (~-11738 & seed3 | ~seed3 & ~0x2dd9)));
        sb.append(this.source);
        int seed4 = SlotStore.getIntHashSeed();
        int seed5 = SlotStore.getIntHashSeed();
        sb.append(ByteOps.decodeChars("", (short) ((seed4 | 0xffff925e) & (~seed4 | ~-28066)),
                (short) (~-5059 & seed5 | ~seed5 & ~0x13c2)));
        sb.append(this.mode);
        int seed6 = SlotStore.getIntHashSeed();
        int seed7 = SlotStore.getIntHashSeed();
        sb.append(ByteStreams.decodeStringWithKey("", (short) (~-30531 & seed6 | ~seed6 & ~0x7742),
                (short) ((seed7 | 0xffffd58a) & (~seed7 | ~-10870))));
        sb.append(this.scope);
        int seed8 = PcgRandom.getInt();
        // The closing label follows scope, so the output ends with a label rather than a field.
        sb.append(AppBootstrap.decodeShiftedString("", (short) ((seed8 | 0xffff8528) & (~seed8 | ~-31448))));
        return sb.toString();
    }
}
