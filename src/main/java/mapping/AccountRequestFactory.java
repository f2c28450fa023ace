/*
 * Turns an account request into a Lists value chosen by its concrete type, and carries the account
 * id over unchanged.
 */
package mapping;

import androidx.fragment.app.y_2;

import app.coroutine.Lists;
import app.model25.AccountHandle;
import app.model25.AccountRef;
import my.Caption;
import my.Label;
import app.ui.screens.AccountScreensKt;

public final class AccountRequestFactory {
    public static Lists toAccountRequest(AccountScreensKt req) {
        if (req instanceof AccountRef) {
            return new Label(req.getAccountId());
        }
        // Any type other than AccountRef or AccountHandle is rejected with y_2.
        if (!(req instanceof AccountHandle)) {
            throw new y_2(12);
        }
        return new Caption(req.getAccountId());
    }
}
