/*
 * Pairs a card session with an AccountRequestFactory. The mode argument only chooses a branch and
 * is not stored.
 */
package app.mapper;

import app.link.CardSession;
import mapping.AccountRequestFactory;
import sessions.CardSessionImpl;

public final class RequestContext {

    public final CardSession           session;
    public final AccountRequestFactory  request;

    public RequestContext (CardSessionImpl session, AccountRequestFactory  request, int mode) {
        // Both modes assign the same values.
        if (mode != 1) {
            // The early return skips the second pair of assignments. The fields are final, so each
            // may be assigned only once on any path.
            this.session = session;
            this.request = request;
            return;
        }
        this.session = session;
        this.request = request;
    }

}
