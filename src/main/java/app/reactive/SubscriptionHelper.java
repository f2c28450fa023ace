/*
 * Shared checks for reactive subscriptions plus a CANCELLED singleton whose cancel and request do
 * nothing. validate and setOnce report problems through CoreUtils.reportException and return false
 * rather than throwing.
 */
package app.reactive;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;

import app.util.CoreUtils;

import errors.SubscriptionStateException;

import app.compose.screens.StringTables;

import reactive.Subscription;

public enum SubscriptionHelper implements Subscription {
    CANCELLED;

    @Override
    public final void cancel() {
    }

    @Override
    public final void request(long n) {
    }

    public static boolean validate(long n) {
        // Only strictly positive demand passes; zero and negative values are reported.
        if (n > 0) {
            return true;
        }
        int hM = SeedSourceF.nextInt();
        short decrypt_short = (short) ((hM | (-25661)) & (~(hM & (-25661))));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // Each character offset is twice decrypt_short plus the position, with the carry loop
            // doing the addition.
            int i2 = decrypt_short + decrypt_short;
            int i3 = i;
            while (i3 != 0) {
                int i4 = i2 ^ i3;
                i3 = (i2 & i3) << 1;
                i2 = i4;
            }
            iArr[i] = forCode.transform(measure - i2);
            i = (i & 1) + (i | 1);
        }
        // The bad value is appended to the message before reporting; for example a request of 0 is
        // reported with 0 at the end.
        CoreUtils.reportException(new IllegalArgumentException(StringTables.appendLong(new String(iArr, 0, i), n)));
        return false;
    }

    /**
     * Validates a replacement without storing it: the caller must assign next itself when this
     * returns true.
     */
    public static boolean setOnce(Subscription current, Subscription next) {
        if (next == null) {
            CoreUtils.reportException(new NullPointerException("next is null"));
            return false;
        } else if (current != null) {
            next.cancel();
            CoreUtils.reportException(new SubscriptionStateException("Subscription already set!"));
            return false;
        } else {
            return true;
        }
    }
}
