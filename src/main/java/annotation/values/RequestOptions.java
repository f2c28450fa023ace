/*
 * Immutable value type pairing an endpoint string with an options map and a cache flag, with
 * equals, hashCode and toString all built from those three fields. The main constructor checks
 * endpoint and options with Objects2.checkNotNull, using messages it assembles at runtime, and
 * assigns the fields only after both checks. The second constructor reads a bit mask, swaps in
 * defaults for the masked arguments and then delegates to the main constructor. hashCode calls
 * endpoint.hashCode() and options.hashCode() directly, so it depends on those checks having run.
 */
package annotation.values;

import app.collections.EventType;

import java.util.Map;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.AppHooks;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

public final class RequestOptions extends AccountRef {
    public final String endpoint;
    public final Map options;
    public final boolean cacheEnabled;
    public RequestOptions(String endpoint, Map options, boolean cacheEnabled) {
        super();
        // decodes the message used by the null check of the endpoint
        short seed = (short) (RandomSource.getSeedValue() ^ 0xffffd7dc);
        short step = (short) (RandomSource.getSeedValue() ^ 0xffffec2b);
        // Each input char yields exactly one output char, so an array the size of the source is
        // enough; endpointLength then marks how much of it is used.
        int[] endpointChars = new int["".length()];
        CharCursor endpointCursor = new CharCursor("");
        int endpointLength = 0;
        while (endpointCursor.hasNext()) {
            int ch = endpointCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            short key = ShortTable.VALUES[endpointLength % ShortTable.VALUES.length];
            // Output char i is the codec encoding of ((2*seed + i*step) XOR key) plus the decoded
            // input value, where key cycles through ShortTable.VALUES by i modulo the table
            // length.
            endpointChars[endpointLength] = codec.encode(((seed + seed + endpointLength * step) ^ key) + value);
            endpointLength++;
        }
        Objects2.checkNotNull(endpoint, new String(endpointChars, 0, endpointLength));
        // decodes the message used by the null check of the options
        short optionsSeed = (short) (PcgRandom.getSeedValue() ^ 0xffffbc7c);
        int[] optionsChars = new int["".length()];
        CharCursor optionsCursor = new CharCursor("");
        int optionsLength = 0;
        while (optionsCursor.hasNext()) {
            int ch = optionsCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // This variant uses no table key; it subtracts optionsSeed plus the index from each
            // decoded char.
            optionsChars[optionsLength] = codec.encode(codec.decode(ch) - (optionsSeed + optionsLength));
            optionsLength++;
        }
        Objects2.checkNotNull(options, new String(optionsChars, 0, optionsLength));
        this.endpoint = endpoint;
        this.cacheEnabled = cacheEnabled;
        this.options = options;
    }
    public RequestOptions(String endpoint, boolean cacheEnabled, Map options, int defaults) {
        // Bit 4 of defaults replaces options with EventType.EMPTY_MAP and bit 2 forces
        // cacheEnabled to false; for example, 6 applies both, and 4 keeps the caller's
        // cacheEnabled.
        this(endpoint, (defaults & 4) != 0 ? EventType.EMPTY_MAP : options, (defaults & 2) != 0 ? false : cacheEnabled);
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestOptions)) {
            return false;
        }
        RequestOptions that = (RequestOptions) o;
        if (!Objects2.equal(this.endpoint, that.endpoint))
            return false;
        if (this.cacheEnabled != that.cacheEnabled)
            return false;
        if (!Objects2.equal(this.options, that.options))
            return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // The result is (endpointHash*31 + flag)*31 + optionsHash, with flag 1 for true and 0 for
        // false (m2|m2 is 0 there); endpoint hash 2, true and options hash 5 give 63*31+5 = 1958.
        int m1 = this.endpoint.hashCode();
        m1 = m1 * 31;
        int m2 = this.cacheEnabled ? 1 : 0;
        int combo = m1 + (m2 != 0 ? 1 : (m2 | m2));
        combo = combo * 31;
        return this.options.hashCode() + combo;
    }
    @Override
    public final String toString() {
        // Label segments are decoded at runtime, each with its own seed source XORed with a
        // constant, and placed between the three field values.
        return new StringBuilder(ByteCodec.decode("", (short) (SeedSourceD.getSeedValue() ^ 0xfffff7dc), (short) (SeedSourceD.getSeedValue() ^ 0xffffe030))).append(this.endpoint)
                .append(CheckUtils.decode("", (short) (RandomSource.getSeedValue() ^ 0xffffa16a))).append(this.cacheEnabled)
                .append(ReflectiveUtils.decode("", (short) (SeedSourceD.getSeedValue() ^ 0xffff9175))).append(this.options)
                .append(AppHooks.decodeText("", (short) (SeedProvider.getSeedValue() ^ 0x48a0))).toString();
    }
}
