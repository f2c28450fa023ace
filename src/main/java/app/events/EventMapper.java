/*
 * Maps an incoming BaseSpec to an OptionSpec filled from the TaggedEntry given at construction,
 * picking which entry field to use by the option's runtime subtype. A NullOption, Options2,
 * IndexedOption or EmptyOption is replaced by a new OptionSpec; any other subtype is returned as
 * it came in.
 */
package app.events;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;
import app.option.BaseSpec;
import app.option.EmptyOption;
import app.option.IndexedOption;
import app.option.NullOption;
import app.option.OptionSpec;
import app.option.Options2;

public final class EventMapper {
    public final TaggedEntry entry;

    public EventMapper(TaggedEntry entry) {
        // The null check on entry runs before the field is set, so a mapper never holds a null
        // entry; its message text is built at runtime from a seed-derived key.
        Objects2.checkNotNull(entry, CheckUtils.decode("", (short) (RandomSource.nextInt2() ^ -9524)));
        this.entry = entry;
    }

    /**
     * Rejects a null option first. NullOption takes entry.count and sets the third flag true;
     * Options2 and IndexedOption take the first and second halves of entry.label and carry
     * option.secondFlag over; EmptyOption takes entry.owner.value.
     */
    public final BaseSpec map(BaseSpec option) {
        // decode obfuscated text
        short key = (short) (SeedSourceD.seed() ^ -23229);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character code is lowered by its index XORed with the key, so the same source
            // character gives a different result at each position.
            codes[n] = codec.charOf(codec.codeOf(ch) - (n ^ key));
            n++;
        }
        Objects2.checkNotNull(option, new String(codes, 0, n));
        if (option instanceof NullOption) {
            return new OptionSpec(option.first, entry.count, true, false, null, 52);
        } else if (option instanceof Options2) {
            return new OptionSpec(option.first, entry.label.first, false, option.secondFlag, null, 44);
        } else if (option instanceof IndexedOption) {
            return new OptionSpec(option.first, entry.label.second, false, option.secondFlag, null, 44);
        } else if (option instanceof EmptyOption) {
            return new OptionSpec(option.first, entry.owner.value, false, false, null, 60);

        }
        return option;
    }
}
