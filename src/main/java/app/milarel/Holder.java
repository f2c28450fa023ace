/*
 * Holds one date formatter, supplied as a LocalizedDateFormatter, and implements
 * ConnectionMetadata, AutopayListener, ManageGate, InternalGate and Labeled without declaring
 * methods here.
 */
package app.milarel;

import app.account5.Labeled;
import app.format2.DateFormatter;
import app.format2.LocalizedDateFormatter;
import app.autopay3.AutopayListener;
import app.autopay.manage.ManageGate;
import app.autopay.internal.InternalGate;

public final class Holder implements ConnectionMetadata, AutopayListener, ManageGate, InternalGate, Labeled {
    public final DateFormatter cache;

    public Holder(final LocalizedDateFormatter cache) {
        this.cache = cache;
    }
}
