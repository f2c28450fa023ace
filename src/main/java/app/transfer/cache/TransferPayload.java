/*
 * Holds a map of values together with its serializer as settings; TransferTask hands it to
 * CacheWriter(0, ...).
 */
package app.transfer.cache;

import app.serial.Converter;
import app.serial.MapSerializer;

import java.util.Map;

public final class TransferPayload {
    public final Map values;
    public final Converter settings;

    public TransferPayload(Map values, MapSerializer settings) {
        this.values = values;
        this.settings = settings;
    }
}
