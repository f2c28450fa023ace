/*
 * An immutable bundle of eight settings with field-by-field equality, hashing and a string form,
 * plus a static copy that takes each field either from an existing Config or from a supplied
 * argument, chosen by a bit mask. The mask bits follow the constructor's parameter order, so
 * adding or reordering a field means changing the constructor, copy, equals and hashCode together.
 */
package app.dispatch3;

import annotation.values.AccountRef;
import app.clause.Anchor2;
import app.model14.ItemList;
import app.model14.ItemListImpl;
import app.model14.TaggedSource;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class Config
{
    /**
     * Must be non-null, because hashCode calls context.hashCode() directly, unlike user, network
     * and device, which are null-checked.
     */
    public final BalanceHeader                          context;

    public final AccountRef                       user;
    public final ItemList                       network;
    public final TaggedSource                           device;
    /**
     * Must also be non-null, since hashCode calls storage.hashCode() without a null check.
     */
    public final modes.Mode                           storage;
    public final Anchor2                         store;
    public final boolean                        offline;
    public final boolean                        debug;

    public Config(
        BalanceHeader context,
        AccountRef user, ItemList network, TaggedSource device,
        modes.Mode storage, Anchor2 store,
        boolean offline, boolean debug
    ) {
        super();
        this.context     = context;

        this.user = user;
        this.network = network;
        this.device = device;
        this.storage = storage;
        this.store = store;
        this.offline = offline;
        this.debug = debug;
    }

    /** Copies {@code original}; every field whose bit is set in {@code mask} keeps the original's value. */
    public final static Config copy(Config original,
                                    BalanceHeader context,
                                    AccountRef user,
                                    ItemList network,
                                    TaggedSource device,
                                    modes.Mode storage,
                                    Anchor2 store,
                                    boolean offline, boolean debug,
                                    int mask) {
        // Bit 0 selects context, bit 1 user, and so on up to bit 7 for debug; for example, mask
        // 0b101 keeps the original's context and network and takes the other six from the
        // arguments, mask 0 uses only the arguments, and 0xFF reproduces every field of the
        // original.
        return
            new Config
                (
                    0 != (mask&1) ? original.context: context,
                    0 != (mask&0b10) ? original.user: user,
                    0 != (mask&0b100) ? original.network: network,
                    0 != (mask&0b1000) ? original.device: device,
                    0 != (mask&0b10000) ? original.storage: storage,
                    0 != (mask&0b100000) ? original.store: store,
                    0 != (mask&0b1000000) ? original.offline: offline,
                    0 != (mask&0b10000000) ? original.debug: debug
                );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this==obj) return true;
        if (!(obj instanceof Config)) return false;
        final Config other = (Config)obj;
        {
            // References are compared with Objects2.equal in constructor order, returning false at
            // the first mismatch, and the two flags are checked last.
            Object first$user = context, second$user = other.context;
            if (!Objects2.equal(first$user, second$user)) return false;

            Object first$network = this.user, second$network = other.user;
            if (!Objects2.equal(first$network, second$network)) return false;

            Object first$network2 = this.network, second$network2 = other.network;
            if (!Objects2.equal(first$network2, second$network2)) return false;

            Object first$device = this.device, second$device = other.device;
            if (!Objects2.equal(first$device, second$device)) return false;

            Object first$storage = this.storage, second$storage = other.storage;
            if (!Objects2.equal(first$storage, second$storage)) return false;

            Object first$store = this.store, second$store = other.store;
            if (!Objects2.equal(first$store, second$store)) return false;

            return this.offline   == other.offline &&
                this.debug == other.debug
                ;
        }
    }

    @Override
    public final int hashCode() {
        final int PRIME = 31;
        int result = context.hashCode();
        result = result * PRIME + (user ==null? 0: user.hashCode());
        // A non-null network must be an ItemListImpl or the cast throws; its items list, not the
        // ItemList itself, is what gets hashed.
        result = result * PRIME + (network ==null? 0: ((ItemListImpl) network).items.hashCode());
        result = result * PRIME + (device ==null? 0: device.hashCode());
        result = result * PRIME + storage.hashCode();
        result = StringTables.hashMixHashable(store, result * PRIME, PRIME);
        // offline is added before the next multiply, so it contributes 31 to the final hash while
        // debug contributes 1.
        result = result + (this.offline ? 1 : 0);
        result = result * PRIME + (this.debug ? 1 : 0);
        return result;
    }

    public final String toString() {
        // Fields are concatenated with no separator, so adjacent values run together in the
        // output.
        return ""+context+user+network+device+storage+store+offline+debug+"";
    }
}
