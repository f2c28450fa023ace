/*
 * An immutable status event made of a title, a CardState level, a detail string and an enabled
 * flag. The constructor null-checks only the message. equals compares all four fields. hashCode
 * folds title, level, detail and enabled in that order with multiplier 31. toString alternates
 * built label segments with field values and finishes through j_2.o with the enabled flag.
 */
package app.tags;

import app.reflect2.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySeed;
import app.reflect2.LabelDecoder;
import app.reflect2.MixedDecoder;
import app.reflect2.NameDecoder;
import app.reflect2.OffsetSeed;
import app.reflect2.StepSeed;
import app.reflect2.SymbolDecoder;
import app.reflect2.TokenDecoder;
import checks.Checks;
import app.compose.screens.StringTables;

public final class LabeledRecord extends CardStatusEvent {
    public final CardState level;
    public final boolean enabled;
    public final String detail;
    public final String title;

    /**
     * Arguments are stored out of order: msg becomes title and channel becomes detail; only msg is
     * null-checked.
     */
    public LabeledRecord(CardState lvl, String msg, String channel, boolean enabled) {
        int offsetSeed = OffsetSeed.get();
        Checks.checkParameterNotNull(msg, NameDecoder.decode("", (short) (~-16055 & offsetSeed | ~offsetSeed & ~0x3eb6),
                (short) (OffsetSeed.get() ^ 0xffffce4f)));
        this.title = msg;
        this.level = lvl;
        this.detail = channel;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabeledRecord)) {
            return false;
        }
        LabeledRecord severity = (LabeledRecord) other;
        if (!Checks.areEqual(this.title, severity.title)) {
            return false;
        }
        // The level is compared by reference identity, not with equals.
        if (this.level != severity.level) {
            return false;
        }
        if (!Checks.areEqual(this.detail, severity.detail)) {
            return false;
        }
        return this.enabled == severity.enabled;
    }

    @Override
    public final int hashCode() {
        // Step one of the hash: the title hash times 31, combined with the level hash on the next
        // lines.
        int level31 = this.title.hashCode() * 31;
        int levelHash = this.level.hashCode();
        // (levelHash & level31) + (levelHash | level31) equals levelHash + level31; that sum times
        // 31 is passed with detail to hashMixString.
        int result = StringTables.hashMixString(this.detail, ((levelHash & level31) + (levelHash | level31)) * 31, 31);
        int flag = this.enabled ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        // The carry loop adds flag to result, so an enabled record hashes exactly one higher; for
        // example, 500 becomes 501.
        while (flag != 0) {
            int sum = result ^ flag;
            flag = (result & flag) << 1;
            result = sum;
        }
        return result;
    }

    @Override
    public final String toString() {
        int keySeed;
        int keySeed2;
        // Each seed is XORed with a constant and narrowed to a short key for LabelDecoder; the
        // title follows the decoded label.
        StringBuilder severity = new StringBuilder(LabelDecoder.decodeKeyed("",
                (short) (((keySeed = KeySeed.get()) | 0xffff9537) & (~keySeed | ~-27337)),
                (short) (((keySeed2 = KeySeed.get()) | 0xffffa11a) & (~keySeed2 | ~-24294)))).append(this.title);
        int stepSeed = StepSeed.get();
        StringBuilder withLevel = severity.append(SymbolDecoder.decode("",
                (short) ((stepSeed | 0xffffbee1) & (~stepSeed | ~-16671)))).append(this.level);
        int firstStepSeed = StepSeed.get();
        int secondStepSeed = StepSeed.get();
        StringBuilder withDetail = withLevel.append(TokenDecoder.decode("",
                (short) ((firstStepSeed | 0xffffa311) & (~firstStepSeed | ~-23791)),
                (short) ((secondStepSeed | 0xffffcb91) & (~secondStepSeed | ~-13423))))
                .append(this.detail);
        int baseSeed = BaseSeed.get();
        StringBuilder withEnabledLabel = withDetail.append(MixedDecoder.decode("",
                (short) (~-7290 & baseSeed | ~baseSeed & ~0x1c79)));
        boolean enabled = this.enabled;
        int suffixSeed = BaseSeed.get();
        // With 0x337 equal to ~-824, this expression is the complement of suffixSeed XOR 0x337,
        // narrowed to a short.
        short key = (short) (~-824 & suffixSeed | ~suffixSeed & ~0x337);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // (key | index) & (~key | ~index) is key XOR index, subtracted from each decoded code
            // point.
            codes[index] = codec.encode(codec.decode(codePoint) - ((key | index) & (~key | ~index)));
            index++;
        }
        return com.launchdarkly.sdk.android.j_2.o(withEnabledLabel, enabled, new String(codes, 0, index));
    }
}
