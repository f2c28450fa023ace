package app.mapping11;

import app.collections.MapBuilder;

import app.model28.AccountState;

import app.model30.ClosureState;

import app.pairs.Pair2;

import java.util.Map;

/**
 * Maps account states to their closure state mirror enums.
 */
public final class StatusMappings implements ConnectionMetadata {

    /** AccountState → ClosureState — 1:1 name mirror. */
    public static final Map<AccountState, ClosureState> statusMap = MapBuilder.mapOf(
            new Pair2(AccountState.ACTIVE,            ClosureState.ACTIVE),
            new Pair2(AccountState.CLOSED,            ClosureState.CLOSED),
            new Pair2(AccountState.CLOSING,           ClosureState.CLOSING),
            new Pair2(AccountState.DELETED,           ClosureState.DELETED),
            new Pair2(AccountState.DORMANT,           ClosureState.DORMANT),
            new Pair2(AccountState.DRAFT,             ClosureState.DRAFT),
            new Pair2(AccountState.ESCHEAT,           ClosureState.ESCHEAT),
            new Pair2(AccountState.FAILED_VALIDATION, ClosureState.FAILED_VALIDATION),
            new Pair2(AccountState.INACTIVE,          ClosureState.INACTIVE),
            new Pair2(AccountState.IN_PROGRESS,       ClosureState.IN_PROGRESS),
            new Pair2(AccountState.LOCKED,            ClosureState.LOCKED),
            new Pair2(AccountState.NOT_REGISTERED,    ClosureState.NOT_REGISTERED),
            new Pair2(AccountState.OPEN,              ClosureState.OPEN),
            new Pair2(AccountState.PENDING_CLOSURE,   ClosureState.PENDING_CLOSURE),
            new Pair2(AccountState.REGISTERED,        ClosureState.REGISTERED),
            new Pair2(AccountState.RESTRICTED,        ClosureState.RESTRICTED),
            new Pair2(AccountState.SUSPENDED,         ClosureState.SUSPENDED)
    );
}
