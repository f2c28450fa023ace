/*
 * Implements AccountsContract by keeping a tile mapper and a two-argument config function given at
 * construction. A shared ListPredicates instance sits in a static field. No behaviour of its own
 * is shown here.
 */
package app.workflow;

import account.tile.AccountTileMapper;
import account.tile.AccountTileMapperImpl;

import app.accounts4.AccountsContract;
import app.function.Function2;
import app.mappers.TileConfigFunction;

public final class Coordinator implements AccountsContract {

    public static final ListPredicates helper = new ListPredicates();

    public final AccountTileMapper service;
    public final Function2 config;

    public Coordinator(final AccountTileMapperImpl service, final TileConfigFunction config) {
        this.service = service;
        this.config = config;
    }
}
