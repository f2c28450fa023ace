/*
 * Immutable holder pairing a map with a serializer; the constructor takes a MapSerializer but
 * stores it only as a Converter.
 */
package app.request;

import app.serial.Converter;
import app.serial.MapSerializer;

import java.util.Map;

public final class RequestData {
    public final Map num_keys_tables;
    public final Converter serializer;

    public RequestData(Map numKeysTables, MapSerializer serializer) {
        this.num_keys_tables = numKeysTables;
        this.serializer = serializer;
    }
}
