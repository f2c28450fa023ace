/*
 * Ranks SessionInfo objects by the position of their kind in a fixed ShipmentStatus order, from
 * ISSUED at 0 to DELIVERED at 8, through one shared stateless instance.
 */
package app.order;

import app.tuples.Pair2;

import app.collections.MapBuilder;
import app.auth8.SessionInfo;
import app.auth8.ShipmentStatus;

import java.util.Comparator;
import java.util.Map;

// orders sessions by how far their shipment has progressed; unknown or null sorts first
public final class StatusComparator implements Comparator {
    public static final StatusComparator INSTANCE = new StatusComparator();
    public static final Map priorities = MapBuilder.fromPairs(new Pair2[]{new Pair2(ShipmentStatus.ISSUED, 0), new Pair2(ShipmentStatus.ORDERED, 1), new Pair2(ShipmentStatus.ADDRESS_UPDATE, 2), new Pair2(ShipmentStatus.FAILED, 3), new Pair2(ShipmentStatus.SHIPPED, 4), new Pair2(ShipmentStatus.OUT_FOR_DELIVERY, 5), new Pair2(ShipmentStatus.SHIPMENT_ERROR, 6), new Pair2(ShipmentStatus.EXPECTED_DELIVERY, 7), new Pair2(ShipmentStatus.DELIVERED, 8)});

    @Override // java.util.Comparator
    public final int compare(Object sessionInfo, Object sessionInfo2) {
        SessionInfo first = (SessionInfo) sessionInfo;
        SessionInfo second = (SessionInfo) sessionInfo2;
        Map priorities2 = priorities;
        // A null session looks up a null key. A missing or unmapped kind gives -1, below ISSUED.
        Integer value = (Integer) priorities2.get(first != null ? first.kind : null);
        int intValue = value != null ? value.intValue() : -1;
        Integer value2 = (Integer) priorities2.get(second != null ? second.kind : null);
        int intValue2 = value2 != null ? value2.intValue() : -1;
        // Only -1, 0 or 1 is returned: ORDERED (1) against SHIPPED (4) gives -1, and two unmapped
        // kinds compare equal.
        if (intValue < intValue2) {
            return -1;
        }
        return intValue == intValue2 ? 0 : 1;
    }
}
