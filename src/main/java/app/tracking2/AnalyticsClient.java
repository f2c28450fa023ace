/*
 * Holds a shared TimeZone and five collaborators used for date handling, account screens and
 * category logging. The static initializer resolves the zone once from a decoded id, checks it
 * against null and then publishes it. Each instance takes four collaborators from its constructor
 * and fixes its Producer to a shared locale provider instance.
 */
package app.tracking2;

import java.util.TimeZone;

import app.account4.AccountScreenFactory;
import app.cards4.CardUtils;
import app.datetime2.DateFormatter;
import app.datetime2.DateParsing;
import app.function.Producer;
import app.locale5.DefaultLocaleProvider;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import merchant.category.CategoryConfig;
import merchant.category.CategoryLogger;

public final class AnalyticsClient implements ClockSource {
    public static final TimeZone zone;
    /**
     * Receives the DateFormatter passed in, held through its DateParsing type.
     */
    public final DateParsing session;
    public final Producer scheduler;
    public final AccountScreenFactory store;
    /**
     * logger and config are two separate CardUtils arguments, and the same object may be passed
     * for both.
     */
    public final CategoryLogger logger;
    public final CategoryConfig config;

    static {
        // both the zone id and the check message are decoded from obfuscated strings
        int zoneSeed = RandomSource.seed();
        // TimeZone.getTimeZone returns GMT for an id it does not recognise instead of returning
        // null.
        TimeZone timeZone = TimeZone.getTimeZone(AppBootstrap.decode("",
                (short) ((zoneSeed | 0xffffe711) & (~zoneSeed | ~-6383)), (short) (RandomSource.seed() ^ 0xffffc830)));
        int keySeed = SlotStore.seed();
        short key = (short) ((keySeed | 0xffffcc77) & (~keySeed | ~-13193));
        int stepSeed = SlotStore.seed();
        short step = (short) (~-29187 & stepSeed | ~stepSeed & ~0x7202);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = length * step;
            // mixed is key XOR (i * step), and it is added to the code of character i.
            int mixed = ~key & offset | ~offset & key;
            codes[length] = codec.fromCode((mixed & code) + (mixed | code));
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // The null check runs before zone is assigned, so zone is never set from an unchecked
        // value.
        Objects2.checkValueNotNull(timeZone, new String(codes, 0, length));
        zone = timeZone;
    }

    public AnalyticsClient(DateFormatter dateFormatter, AccountScreenFactory accountScreenFactory,
            CardUtils loggerCardUtils, CardUtils configCardUtils) {
        // The scheduler is always the shared DefaultLocaleProvider instance, not a constructor
        // argument.
        DefaultLocaleProvider provider = DefaultLocaleProvider.INSTANCE;
        this.session = dateFormatter;
        this.scheduler = provider;
        this.store = accountScreenFactory;
        this.logger = loggerCardUtils;
        this.config = configCardUtils;
    }
}
