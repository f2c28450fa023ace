/*
 * Checks a new password, its confirmation and the previous password and returns a
 * PasswordValidationResult. call first checks context and the three strings with
 * Objects2.checkNotNull, each with a message decoded or built just before it. Then it computes six
 * flags from password length, the three PasswordPatterns and two equality tests. The raw Callable
 * returns Object, so callers must cast to PasswordValidationResult.
 */
package app.validation;

import app.messaging2.MessageHistoryLoader;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyString;
import app.reflect2.KeyedString;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import java.util.concurrent.Callable;

public final class PasswordValidationTask implements Callable {
    /**
     * Only null-checked in call; no other part of the check uses it.
     */
    public final MessageHistoryLoader context;

    public final String previousPassword;

    public final String password;

    public final String confirmation;

    /**
     * Parameters come in order password, confirmation, previous, unlike the field declarations.
     */
    public PasswordValidationTask(MessageHistoryLoader context, String password,
                                  String confirmation, String previousPassword) {
        this.context = context;
        this.password = password;
        this.confirmation = confirmation;
        this.previousPassword = previousPassword;
    }

    @Override
    public final Object call() {
        int w1 = SeedSourceD.getValue();
        String finalString = KeyedString.decode("", (short) (~-5976 & w1 | ~w1 & ~0x1757));
        MessageHistoryLoader context = this.context;
        Objects2.checkNotNull(context, finalString);

        short r2 = (short) (SeedProvider.getSeedInt() ^ 0x7765);
        int v1 = SeedProvider.getSeedInt();
        String s1 = DualKeyString.decode("", r2, (short) ((v1 | 0x41e4) & (~v1 | ~16868)));
        String password = this.password;
        Objects2.checkNotNull(password, s1);

        short s17 = (short) (SeedSourceD.getValue() ^ 0xffff9484);
        int seed = SeedSourceD.getValue();
        String s4 = AppBootstrap.decodeStringTable("", s17, (short) (~-30363 & seed | ~seed & ~0x769a));
        String confirmation = this.confirmation;
        Objects2.checkNotNull(confirmation, s4);

        short x2 = (short) (SlotStore.getIntHashSeed() ^ 0xfffffdd1);
        short p1 = (short) (SlotStore.getIntHashSeed() ^ 0xfffffb5d);

        int[] bb2 = new int["".length()];
        CharCursor longcursor2 = new CharCursor("");
        int basecursor2 = 0;

        while (longcursor2.hasNext()) {
            int n = longcursor2.nextChar();
            CharCodec codec = CharCodec.forCode(n);
            int convert2 = codec.measure(n);
            int multiplyPart = basecursor2 * p1;
            // Code is (x2 XOR position * p1) + measure; ~a & b | ~b & a is a ^ b.
            bb2[basecursor2] = codec.transform((~x2 & multiplyPart | ~multiplyPart & x2) + convert2);

            int nextPower = 1;
            while (nextPower != 0) {
                int nextXor = basecursor2 ^ nextPower;
                nextPower = (basecursor2 & nextPower) << 1;
                basecursor2 = nextXor;
            }
        }

        String s10 = new String(bb2, 0, basecursor2);
        String previousPassword = this.previousPassword;
        Objects2.checkNotNull(previousPassword, s10);

        // The password must already be non-null here because length() is called on it directly.
        boolean lengthValid = password.length() >= 8;
        boolean hasDigit = PasswordPatterns.digitPattern.hasMatch(password);
        boolean hasLetter = PasswordPatterns.letterPattern.hasMatch(password);
        boolean hasSpecialSymbol = PasswordPatterns.symbolPattern.hasMatch(password);
        boolean matchesPassword = Objects2.areEqual(password, confirmation);
        // The expression below reduces to !sameAsOld: its first clause is always true and its
        // second is just !sameAsOld.
        boolean sameAsOld = Objects2.areEqual(previousPassword, password);
        // true when the new password differs from the previous one
        boolean differsFromOld = (sameAsOld || 1 != 0) && (!sameAsOld || 1 == 0);

        // Arguments match the constructor order, not the field declaration order.
        return new PasswordValidationResult(lengthValid, hasDigit, hasLetter, hasSpecialSymbol, matchesPassword,
                differsFromOld);
    }
}
