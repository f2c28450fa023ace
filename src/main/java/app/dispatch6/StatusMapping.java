/*
 * Holds one map whose type and contents are chosen by the constructor used, with kind recording
 * which. Kinds 5 to 7 are fixed tables translating status constants from one type to the
 * same-named constant of another, and kind 9 holds zeroed counters per discard reason and data
 * category. processChanges treats the map as pointer memory across input events: it reads each
 * pointer's previous memo, builds a LayoutInfo pairing previous and current state, then keeps or
 * drops the memo, so events must arrive in order. getMap wraps the map only for kind 8.
 */
package app.dispatch6;

import accounts.AccountStatus;

import androidx.compose.ui.platform.AndroidComposeView;

import com.selvenia.poc.domain.accounts.data.source.dto.AccountStatusDto;

import data.MapSource;

import history.TransactionState;

import io.sentry.DataCategory;
import io.sentry.clientreport.ClientReportKey;
import io.sentry.clientreport.DiscardReason;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.session9.AccountId;

import app.collections.MapBuilder;

import app.reflect2.ByteStreams;
import app.reflect2.RandomSource;

import app.model33.Category2;

import tuples.ValuePair;

import app.util3.Objects2;

public final class StatusMapping {

    /**
     * Decides how getMap exposes the map: 8 is wrapped, every other value returns the stored map
     * unchanged.
     */
    public final int kind;
    public final Map map;

    public StatusMapping(int capacity) {
        kind = 8;
        // Sizes the map so capacity entries fit under the 0.75 load factor without a rehash: 2
        // gives 3, 12 gives 12 / 0.75 + 1 = 17, and 2^30 or more gives Integer.MAX_VALUE.
        int initialCapacity = capacity < 3 ? capacity + 1 : capacity < 1073741824
                ? (int) (capacity / (float) 0.75 + (float) 1.0)
                : Integer.MAX_VALUE;
        map = new LinkedHashMap(initialCapacity);
    }

    public final Map getMap() {
        switch (this.kind) {
            case 8: {
                Map entries = this.map;
                // Kind 8 never hands out its live map: empty becomes the shared empty map,
                // otherwise a read-only view that still reflects later updates.
                return entries.isEmpty() ? Collections.emptyMap()
                        : Collections.unmodifiableMap(entries);
            }
            default:
                // Any other kind returns the stored map with no extra wrapping.
                return this.map;
        }

    }

    public final TypeInstantiator processChanges(PointerInputEvent event,
            LayoutDensity density) {

        // density is passed to a parameter check before the changes are processed.
        Objects2.checkParameter(density, ByteStreams.decode("",
                (short) (RandomSource.nextInt2() ^ 0xffffd11d),
                (short) (RandomSource.nextInt2() ^ 0xffffb6a1)));
        List pointers = event.changes;
        // Presized to the change count; LinkedHashMap keeps the results in input order.
        LinkedHashMap changes = new LinkedHashMap(pointers.size());
        int size = pointers.size();
        for (int index = 0; index < size; index++) {
            PointerChange it = (PointerChange) pointers.get(index);
            PointerMemo memo = (PointerMemo) map.get(new PointerIdKey(it.id));
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // A pointer with no memo reports its current uptime and position as previous, and
            // previousDown false, so it shows as a fresh press with no movement.
            if (memo == null) {
                previousUptime = it.uptime;
                previousPosition = it.position;
                previousDown = false;
            } else {
                // density must be an AndroidComposeView or this cast throws; the stored screen
                // position goes through its B method before use.
                previousPosition = ((AndroidComposeView) density).B(memo.lastPosition);
                // The memo's pointerId field carries the uptime saved on the previous event.
                previousUptime = memo.pointerId;
                previousDown = memo.pressed;
            }

            long id = it.id;
            changes.put(new PointerIdKey(id), new LayoutInfo(id, it.uptime, it.position, it.down,
                    it.pressure, previousUptime, previousPosition, previousDown, it.type,
                    it.historical, it.scrollDelta));
            // Only pointers that are still down are remembered for the next event.
            boolean down = it.down;
            if (down) {
                // Saves screenPosition, not position, which is why the read above passes the
                // stored value through B.
                map.put(new PointerIdKey(it.id), new PointerMemo(it.uptime, it.screenPosition, down));
            } else {
                // Dropping the memo on release means a later press with the same id is treated as
                // a new pointer.
                map.remove(new PointerIdKey(it.id));
            }
        }

        return new TypeInstantiator(changes, event);
    }

    public StatusMapping(MapSource source) {
        // Kind 2 copies the source entries into a map built by MapBuilder.
        kind = 2;
        map = MapBuilder.toMap(source.entries);
    }

    public StatusMapping(Map source) {
        // Kind 3 keeps the caller's map itself, so the caller's later changes show through.
        kind = 3;
        map = source;
    }

    public StatusMapping(int kind, int flags) {
        this.kind = kind;
        // Each case assigns map once and returns; kinds with no case, including 2, 3 and 8, fall
        // to the default empty LinkedHashMap.
        switch (this.kind) {
            case 1:
                this.map = new HashMap();
                return;
            case 4:
                this.map = new HashMap();
                return;
            case 5:
                // Maps each Category2 constant to the TransactionState constant of the same name;
                // five pairs.
                this.map = MapBuilder.ofPairs(new ValuePair[]{new ValuePair(Category2.PENDING, TransactionState.PENDING),
                        new ValuePair(Category2.POSTED, TransactionState.POSTED), new ValuePair(Category2.SCHEDULED,
                                TransactionState.SCHEDULED),
                        new ValuePair(Category2.COMPLETE, TransactionState.COMPLETE), new ValuePair(Category2.DECLINED,
                                TransactionState.DECLINED)});
                return;
            case 6:
                // Maps each AccountId constant to the Category2 constant of the same name; five
                // pairs.
                this.map = MapBuilder.ofPairs(new ValuePair[]{new ValuePair(AccountId.PENDING, Category2.PENDING),
                        new ValuePair(AccountId.POSTED, Category2.POSTED), new ValuePair(AccountId.SCHEDULED,
                                Category2.SCHEDULED),
                        new ValuePair(AccountId.COMPLETE, Category2.COMPLETE),
                        new ValuePair(AccountId.DECLINED, Category2.DECLINED)});
                return;
            case 7:
                // Maps each AccountStatusDto constant to the AccountStatus constant of the same
                // name; seventeen pairs.
                this.map = MapBuilder.ofPairs(new ValuePair[]{new ValuePair(AccountStatusDto.ACTIVE, AccountStatus.ACTIVE),
                        new ValuePair(AccountStatusDto.CLOSED, AccountStatus.CLOSED),
                        new ValuePair(AccountStatusDto.CLOSING, AccountStatus.CLOSING),
                        new ValuePair(AccountStatusDto.DELETED, AccountStatus.DELETED),
                        new ValuePair(AccountStatusDto.DORMANT, AccountStatus.DORMANT),
                        new ValuePair(AccountStatusDto.DRAFT, AccountStatus.DRAFT), new ValuePair(AccountStatusDto.ESCHEAT, AccountStatus.ESCHEAT),
                        new ValuePair(AccountStatusDto.FAILED_VALIDATION, AccountStatus.FAILED_VALIDATION),
                        new ValuePair(AccountStatusDto.INACTIVE, AccountStatus.INACTIVE), new ValuePair(AccountStatusDto.IN_PROGRESS, AccountStatus.IN_PROGRESS),
                        new ValuePair(AccountStatusDto.LOCKED, AccountStatus.LOCKED), new ValuePair(AccountStatusDto.NOT_REGISTERED, AccountStatus.NOT_REGISTERED),
                        new ValuePair(AccountStatusDto.OPEN, AccountStatus.OPEN), new ValuePair(AccountStatusDto.PENDING_CLOSURE, AccountStatus.PENDING_CLOSURE),
                        new ValuePair(AccountStatusDto.REGISTERED, AccountStatus.REGISTERED), new ValuePair(AccountStatusDto.RESTRICTED, AccountStatus.RESTRICTED),
                        new ValuePair(AccountStatusDto.SUSPENDED, AccountStatus.SUSPENDED)});
                return;
            case 9:
                // One zeroed counter per discard reason and data category.
                ConcurrentHashMap counts = new ConcurrentHashMap();
                for (DiscardReason reason : DiscardReason.values()) {
                    for (DataCategory category : DataCategory.values()) {
                        counts.put(new ClientReportKey(reason.getReason(), category.getCategory()),
                                new AtomicLong(0));
                    }
                }

                // The read-only wrapper fixes the key set while each AtomicLong can still be
                // updated concurrently.
                this.map = Collections.unmodifiableMap((Map) counts);
                return;
            case 10:
                this.map = new LinkedHashMap();
                return;
            case 11:
                // Starts with an initial capacity of 16 and allows concurrent access.
                this.map = new ConcurrentHashMap(16);
                return;
            default:
                // Unlisted kinds get an empty LinkedHashMap, which keeps insertion order.
                this.map = new LinkedHashMap();
                return;
        }
    }
}
