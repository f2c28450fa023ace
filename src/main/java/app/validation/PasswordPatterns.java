/*
 * Holds the three patterns PasswordValidationTask tests passwords against: special symbol, digit
 * and letter. Each is a SettleAction built once, when the class initializes, from a decoded
 * string.
 */
package app.validation;

import app.reflect2.AppBootstrap;
import app.reflect2.DualKeyString;
import app.reflect2.KeyedString;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.text3.SettleAction;

public final class PasswordPatterns implements PasswordRules {
    /**
     * Field initializers and static blocks run in textual order, so symbolPattern is set before
     * the block below assigns digitPattern and letterPattern.
     */
    public static final SettleAction symbolPattern =
            new SettleAction(KeyedString.decode("", (short) (SeedProvider.getSeedInt() ^ 0x1bff)));

    public static final SettleAction digitPattern;

    public static final SettleAction letterPattern;

    static {
        int rv;
        int q1v;
        // Two keys, each from its own RandomSource.nextInt2() call, feed the two-key decoder.
        digitPattern = new SettleAction(DualKeyString.decode("",
                (short) (~-11377 & (rv = RandomSource.nextInt2()) | ~rv & ~0x2c70),
                (short) (((q1v = RandomSource.nextInt2()) | 0xffffaa5b) & (~q1v | ~-21925))));

        int qq;
        int iqv;
        letterPattern = new SettleAction(AppBootstrap.decodeStringTable("",
                (short) (~-17202 & (qq = SeedSourceF.nextValue()) | ~qq & ~0x4331),
                (short) (((iqv = SeedSourceF.nextValue()) | 0xfffff760) & (~iqv | ~-2208))));
    }
}
