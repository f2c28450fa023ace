/*
 * Content state pairing a balance header with a list of items. Equality covers both final fields,
 * and hashing and the string form are built from them in the same order.
 */
package app.cards.selection;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;

import java.util.ArrayList;
import java.util.List;

import app.util3.Objects2;

public final class ListState extends ContentState {
    public final BalanceHeader header;
    public final List items;

    /**
     * The LabeledConfig argument goes into a BalanceHeader field, so it must be a BalanceHeader
     * subtype; the ArrayList reference is stored without copying.
     */
    public ListState(LabeledConfig header, ArrayList items) {
        this.header = header;
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListState)) return false;

        ListState listState = (ListState) o;

        if (!Objects2.equal(this.header, listState.header)) return false;

        if (!Objects2.equal(this.items, listState.items)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so a null header or items throws NullPointerException here
        // even though equals compares them through Objects2.equal.
        int result = header.hashCode();
        result = 31 * result + items.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("");
        builder.append(header);
        builder.append("");
        builder.append(items);
        // Header and items are run together with nothing between them, and the text ends in a
        // carriage return.
        builder.append("\r");
        return builder.toString();
    }
}
