/*
 * A result item holding a context header, a title and details. Equality compares all three fields
 * with null-tolerant checks. The hash mixes the title into the context hash and then adds the
 * details hash. toString places four decoded labels between the three fields.
 */
package app.request2;

import app.dispatch3.BalanceHeader;

import app.io2.LabeledConfig;

import app.nav3.NavTitle;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;

import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class ActionResult extends MaturityItem {

    public final BalanceHeader context;
    public final String title;
    public final NavTitle details;

    public ActionResult(LabeledConfig context, String title, NavTitle details) {
        this.context = context;
        this.title = title;
        this.details = details;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionResult)) return false;

        ActionResult otherResult = (ActionResult) other;
        return (Objects2.areEqual(this.context, otherResult.context)) &&
               (Objects2.areEqual(this.title, otherResult.title)) &&
               (Objects2.areEqual(this.details, otherResult.details));
    }

    @Override
    public int hashCode() {
        // StringTables.hashMixString receives the title, the context hash times 31, and 31. The
        // hash of details is added to its result afterwards.
        return StringTables.hashMixString(this.title, this.context.hashCode() * 31, 31) + this.details.hashCode();
    }

    /**
     * The output order is label, context, label, title, label, details, label. Each label uses its
     * own key taken from a fresh random draw.
     */
    public String toString() {
        int seed = RandomSource.nextInt();
        // ~-25048 is 0x61d7, so this expression is the bitwise complement of seed XOR 0x61d7. The
        // shift on the next lines follows the same pattern with 0x65ee.
        short key = (short) (~-25048 & seed | ~seed & ~0x61d7);
        int seed1 = RandomSource.nextInt();
        short shift = (short) (~-26095 & seed1 | ~seed1 & ~0x65ee);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int idx = 0;
        while (cursor.hasNext()) {
            int raw = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            // Each code is key + idx + measured + shift.
            codes[idx] = codec.transform(key + idx + codec.measure(raw) + shift);
            idx++;
        }
        StringBuilder builder = new StringBuilder(new String(codes, 0, idx)).append(this.context);

        short key1 = (short) (RandomSource.nextInt() ^ 0xffffc8bd);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int idx1 = 0;
        while (cursor1.hasNext()) {
            int raw = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            // Here the per-position amount 2*key1 + idx1 is subtracted from the measured value
            // instead of added.
            codes1[idx1] = codec.transform(codec.measure(raw) - (key1 + key1 + idx1));
            idx1++;
        }
        StringBuilder builder1 = builder.append(new String(codes1, 0, idx1)).append(this.title)
                .append(ProbeUtil.decode("", (short) (SeedProvider.getSeedInt() ^ 0x149c)))
                .append(this.details);

        short key2 = (short) (PcgRandom.nextInt() ^ 0xffff9947);
        int seed2 = PcgRandom.nextInt();
        short shift2 = (short) (~-30953 & seed2 | ~seed2 & ~0x78e8);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int idx2 = 0;
        while (cursor2.hasNext()) {
            int raw = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(raw);
            // Each code is measured - (key2 + idx2) + shift2, so the position is subtracted while
            // the shift is added.
            codes2[idx2] = codec.transform(codec.measure(raw) - (key2 + idx2) + shift2);
            idx2++;
        }
        return builder1.append(new String(codes2, 0, idx2)).toString();
    }
}
