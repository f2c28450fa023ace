/*
 * Builds the OTP screen state from the current input and a paste-permission flag. buildState
 * requires a non-null input. Only when canPasteOtp is true does it compare the input with two
 * strings it assembles at runtime. On a match, the form part is defaultState, a caption resource
 * paired with an icon entry; otherwise the form part is null. The labeled config always carries an
 * empty text, the default subtitle, and the inverse of canPasteOtp.
 */
package app.accessibility;

import com.selvenia.android.R;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class OtpStateFactory implements app.accessibility.StateFactory {
    
    /**
     * Creates a new TokenPair on each call, pairing the login OTP caption resource with an
     * IndexedEntry icon.
     */
    public static app.accessibility.TokenPair defaultState() {
        app.message.IndexedEntry icon = new app.message.IndexedEntry(2131231029, null, null, 6);
        app.clause.Section caption = app.text.TextFactory.fromResource(R.string.login_otp_default_sent_caption, null, null, false, 14);
        return new app.accessibility.TokenPair(caption, icon);
    }
    
    public final app.accessibility.ScreenState buildState(java.lang.String input, boolean canPasteOtp) {
        int seed = SeedSourceF.seed();
        short key = (short) (~-25259 & seed | ~seed & ~0x62aa);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The character code is shifted by key XOR index.
            codes[index] = codec.charOf(((key | index) & (~key | ~index)) + codec.codeOf(ch));
            index++;
        }
        // This throws if input is null, using the assembled text as the message. It runs before
        // either comparison.
        Objects2.checkNotNull(input, new String(codes, 0, index));
        app.accessibility.TokenPair form;
        if (canPasteOtp) {
            short matchKey = (short) (SeedSourceD.seed() ^ 0xffffd7ab);
            int[] matchCodes = new int["".length()];
            CharCursor matchCursor = new CharCursor("");
            int matchIndex = 0;
            while (matchCursor.hasNext()) {
                int ch = matchCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The expression equals matchKey + matchIndex, because (a & b) + (a | b) is a + b.
                // The carry loop then increments matchIndex by one.
                matchCodes[matchIndex] = codec.charOf((matchKey & matchIndex) + (matchKey | matchIndex) + codec.codeOf(ch));
                int carry = 1;
                while (carry != 0) {
                    int sum = matchIndex ^ carry;
                    carry = (matchIndex & carry) << 1;
                    matchIndex = sum;
                }
            }
            if (Objects2.areEqual(input, new String(matchCodes, 0, matchIndex))) {
                form = defaultState();
            } else {
                // canPasteOtp is already true in this branch, so the result depends only on the
                // second string comparison.
                form = canPasteOtp && Objects2.areEqual(input, LibraryLocator.decode("", (short) (RandomSource.seed() ^ 0xffffec32))) ? defaultState() : null;
            }
        } else {
            // canPasteOtp is false here, so the condition short-circuits and form is always null.
            form = canPasteOtp && Objects2.areEqual(input, LibraryLocator.decode("", (short) (RandomSource.seed() ^ 0xffffec32))) ? defaultState() : null;
        }
        app.clause.TextSpec text = app.text.TextFactory.fromString("", null, false, 3);
        app.io2.SubtitleLabel subtitle = app.io2.SubtitleLabel.DEFAULT;
        // The third argument is the negation of canPasteOtp, so it is true exactly when pasting is
        // not allowed.
        app.io2.LabeledConfig config = new app.io2.LabeledConfig(text, subtitle, !canPasteOtp);
        return new app.accessibility.ScreenState(form, config);
    }
}
