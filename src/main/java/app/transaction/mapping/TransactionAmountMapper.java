/*
 * Chooses how a session's amount decoration is built from the session's kind, always passing the
 * session's expiry value and path to either ModelConverter.buildAmount or
 * ModelConverter.buildPositiveAmount. Only the SECONDARY and TERTIARY kinds look past the kind
 * itself, at the label or at the sign of the expiry value.
 */
package app.transaction.mapping;

import androidx.fragment.app.y_2;

import app.clause.ComposableFactory;
import app.clause.Decor;

import app.event.SessionBase;
import app.event.SessionKind;
import app.event.SessionRecordBase;

import app.feed.ModelConverter;

import app.util3.Objects2;

public final class TransactionAmountMapper {
    public final ModelConverter mapper;

    public TransactionAmountMapper(ModelConverter mapper) {
        this.mapper = mapper;
    }

    /**
     * The label argument is consulted only for SECONDARY sessions. Any kind other than the four
     * compared here throws y_2 with 12 instead of returning a fallback.
     */
    public final Decor toMoney(String label, SessionBase session) {
        ComposableFactory labelFromKey = session.getKind();
        if (Objects2.areEqual(labelFromKey, SessionKind.FALLBACK)) {
            return ModelConverter.buildAmount(session.getExpiresAt(), session.getPath());
        } else if (Objects2.areEqual(labelFromKey, SessionKind.PRIMARY)) {
            return ModelConverter.buildPositiveAmount(session.getExpiresAt(), session.getPath());
        } else if (Objects2.areEqual(labelFromKey, SessionKind.SECONDARY)) {
            // The positive form needs both conditions: the session must be a SessionRecordBase,
            // and its right-hand id must equal label. A plain SessionBase whose label would match
            // still gets buildAmount.
            return session instanceof SessionRecordBase && Objects2.areEqual(label, ((SessionRecordBase) session).getRight().getId()) ? ModelConverter.buildPositiveAmount(session.getExpiresAt(), session.getPath()) : ModelConverter.buildAmount(session.getExpiresAt(), session.getPath());
        } else if (Objects2.areEqual(labelFromKey, SessionKind.TERTIARY)) {
            // For TERTIARY the sign decides: an expiry value of 5 gives the positive form, while 0
            // or -5 give the plain one.
            return session.getExpiresAt() > 0 ? ModelConverter.buildPositiveAmount(session.getExpiresAt(), session.getPath()) : ModelConverter.buildAmount(session.getExpiresAt(), session.getPath());
        } else {
            throw new y_2(12);
        }
    }
}
