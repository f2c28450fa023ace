/*
 * Builds four ordinal-indexed int tables in one static block, with each written slot i set to i +
 * 1, and publishes three of them to the public fields. Every write sits in its own try, so a
 * NoSuchFieldError raised by reading an enum constant leaves just that slot at 0 while the rest
 * still fill. The fields are set once during class initialisation. Final only fixes the array
 * references, so callers can still overwrite the contents.
 */
package app.order;

import app.auth8.CardDeliveryState;
import app.auth8.CardFormat;
import app.auth8.CardStatus;
import app.auth8.ShipmentEvent;
import app.auth8.ShipmentStatus;

public abstract class StatusSwitchMaps {
    /**
     * Each filled entry is its slot index plus one, so a lookup at index 3 returns 4, and any slot
     * never written reads 0.
     */
    public static final int[] $SwitchMap$app$auth8$CardStatus;
    public static final int[] $SwitchMap$app$auth8$ShipmentStatus;
    public static final int[] $SwitchMap$app$auth8$ShipmentEvent;

    // ordinal tables; the first two are built but never stored
    static {
        // Slots 0 to 10 are written, so CardStatus needs at least 11 constants. A shorter enum
        // raises ArrayIndexOutOfBoundsException, which the NoSuchFieldError catches do not absorb,
        // and class initialisation then fails.
        int[] is = new int[CardStatus.values().length];
        try {
            // Slot 0 reads no enum constant, so this try cannot hit NoSuchFieldError. Later slots
            // read ACTIVATION_REQUESTED first, and if that constant is absent at run time the slot
            // stays 0.
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus cardStatus = CardStatus.ACTIVATION_REQUESTED;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus cardStatus = CardStatus.ACTIVATION_REQUESTED;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus cardStatus = CardStatus.ACTIVATION_REQUESTED;
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus cardStatus = CardStatus.ACTIVATION_REQUESTED;
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus cardStatus = CardStatus.ACTIVATION_REQUESTED;
            is[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus cardStatus = CardStatus.ACTIVATION_REQUESTED;
            is[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus cardStatus = CardStatus.ACTIVATION_REQUESTED;
            is[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus cardStatus = CardStatus.ACTIVATION_REQUESTED;
            is[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus cardStatus = CardStatus.ACTIVATION_REQUESTED;
            is[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            CardStatus cardStatus = CardStatus.ACTIVATION_REQUESTED;
            is[10] = 11;
        } catch (NoSuchFieldError e) {}
        // The CardFormat table writes only slots 0 to 3, so it needs at least 4 constants, and its
        // values run from 1 to 4.
        int[] is1 = new int[CardFormat.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CardFormat cardFormat = CardFormat.DIGITAL;
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CardFormat cardFormat = CardFormat.DIGITAL;
            is1[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CardFormat cardFormat = CardFormat.DIGITAL;
            is1[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The CardDeliveryState table fills 11 slots with values 1 to 11, so slot 5 holds 6.
        int[] is2 = new int[CardDeliveryState.values().length];
        try {
            is2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CardDeliveryState deliveryState = CardDeliveryState.CARD_DELIVERED_INACTIVE;
            is2[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CardDeliveryState deliveryState = CardDeliveryState.CARD_DELIVERED_INACTIVE;
            is2[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CardDeliveryState deliveryState = CardDeliveryState.CARD_DELIVERED_INACTIVE;
            is2[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CardDeliveryState deliveryState = CardDeliveryState.CARD_DELIVERED_INACTIVE;
            is2[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CardDeliveryState deliveryState = CardDeliveryState.CARD_DELIVERED_INACTIVE;
            is2[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CardDeliveryState deliveryState = CardDeliveryState.CARD_DELIVERED_INACTIVE;
            is2[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CardDeliveryState deliveryState = CardDeliveryState.CARD_DELIVERED_INACTIVE;
            is2[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CardDeliveryState deliveryState = CardDeliveryState.CARD_DELIVERED_INACTIVE;
            is2[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            CardDeliveryState deliveryState = CardDeliveryState.CARD_DELIVERED_INACTIVE;
            is2[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            CardDeliveryState deliveryState = CardDeliveryState.CARD_DELIVERED_INACTIVE;
            is2[10] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$auth8$CardStatus = is2;
        // The ShipmentStatus table repeats the i + 1 pattern for slots 0 to 10, reading
        // ADDRESS_UPDATE in each try after the first.
        int[] is3 = new int[ShipmentStatus.values().length];
        try {
            is3[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentStatus shipmentStatus = ShipmentStatus.ADDRESS_UPDATE;
            is3[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentStatus shipmentStatus = ShipmentStatus.ADDRESS_UPDATE;
            is3[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentStatus shipmentStatus = ShipmentStatus.ADDRESS_UPDATE;
            is3[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentStatus shipmentStatus = ShipmentStatus.ADDRESS_UPDATE;
            is3[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentStatus shipmentStatus = ShipmentStatus.ADDRESS_UPDATE;
            is3[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentStatus shipmentStatus = ShipmentStatus.ADDRESS_UPDATE;
            is3[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentStatus shipmentStatus = ShipmentStatus.ADDRESS_UPDATE;
            is3[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentStatus shipmentStatus = ShipmentStatus.ADDRESS_UPDATE;
            is3[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentStatus shipmentStatus = ShipmentStatus.ADDRESS_UPDATE;
            is3[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentStatus shipmentStatus = ShipmentStatus.ADDRESS_UPDATE;
            is3[10] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$auth8$ShipmentStatus = is3;
        // The ShipmentEvent table likewise needs at least 11 constants, and its slot 10 ends up
        // holding 11.
        int[] is4 = new int[ShipmentEvent.values().length];
        try {
            is4[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentEvent shipmentEvent = ShipmentEvent.ADDRESS_UPDATE;
            is4[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentEvent shipmentEvent = ShipmentEvent.ADDRESS_UPDATE;
            is4[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentEvent shipmentEvent = ShipmentEvent.ADDRESS_UPDATE;
            is4[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentEvent shipmentEvent = ShipmentEvent.ADDRESS_UPDATE;
            is4[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentEvent shipmentEvent = ShipmentEvent.ADDRESS_UPDATE;
            is4[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentEvent shipmentEvent = ShipmentEvent.ADDRESS_UPDATE;
            is4[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentEvent shipmentEvent = ShipmentEvent.ADDRESS_UPDATE;
            is4[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentEvent shipmentEvent = ShipmentEvent.ADDRESS_UPDATE;
            is4[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentEvent shipmentEvent = ShipmentEvent.ADDRESS_UPDATE;
            is4[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ShipmentEvent shipmentEvent = ShipmentEvent.ADDRESS_UPDATE;
            is4[10] = 11;
        } catch (NoSuchFieldError e) {}
        // This is the last field assigned. Any exception above other than NoSuchFieldError stops
        // initialisation before this point and leaves the whole class unusable.
        $SwitchMap$app$auth8$ShipmentEvent = is4;
    }
}
