/*
 * Maps a ContactLookupRequest to a ScreenState by testing its runtime type against five request
 * types in a fixed order and returning the matching state. Four branches return shared INSTANCE
 * states; only ConnectionRunnable produces a new FailedState, which carries its code.
 */
package app.route2;

import androidx.fragment.app.y_2;

import app.model19.ContactLookupRequest;
import app.model19.ConnectionRunnable;
import app.model19.EmptyRequest;
import app.model19.Level;
import app.model19.NameConstants;
import app.model19.WalletViewModel;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

import app.screen.state.EmptyState;
import app.screen.state.FailedState;
import app.screen.state.IdleState;
import app.screen.state.PendingState;
import app.screen.state.ReadyState;
import app.screen.state.ScreenState;

import app.util3.Objects2;

public final class ActionResolver {

    public static ScreenState resolve(ContactLookupRequest request) {
        // Parameter name decoded in place, character by character
        int seed = MersenneRandom.nextInt();
        short offset = (short) (~-29382 & seed | ~seed & ~0x72c5);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            codes[length] = codec.charOf(code - (offset + length));
            length++;
        }
        // A null request fails this check before any type test runs.
        Objects2.checkNotNull(request, new String(codes, 0, length));
        // The first matching instanceof wins, so a request that is an instance of more than one of
        // these types gets the earlier branch's state.
        if (request instanceof WalletViewModel) {
            return IdleState.INSTANCE;
        }
        if (request instanceof EmptyRequest) {
            return EmptyState.INSTANCE;
        }
        if (request instanceof ConnectionRunnable) {
            return new FailedState(((ConnectionRunnable) request).code);
        }
        if (request instanceof Level) {
            return ReadyState.INSTANCE;
        }
        if (request instanceof NameConstants) {
            return PendingState.INSTANCE;
        }
        // Any other request type ends in y_2 with argument 12 rather than in a default state.
        throw new y_2(12);
    }
}
