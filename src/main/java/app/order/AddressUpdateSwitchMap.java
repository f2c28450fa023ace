/*
 * Builds a table sized to the number of ShipmentStatus constants in which slot 4 holds 1, slot 9
 * holds 2 and every other slot stays 0.
 */
package app.order;

import app.auth8.ShipmentStatus;

public abstract class AddressUpdateSwitchMap {
    public static final int[] $SwitchMap$app$auth8$ShipmentStatus;

    static {
        int[] is = new int[ShipmentStatus.values().length];
        try {
            ShipmentStatus shipmentStatus = ShipmentStatus.ADDRESS_UPDATE;
            is[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentStatus shipmentStatus = ShipmentStatus.ADDRESS_UPDATE;
            is[9] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$auth8$ShipmentStatus = is;
    }
}
