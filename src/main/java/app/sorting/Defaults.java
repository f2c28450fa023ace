/*
 * Holds one shared GmsClient, created once when the class is initialized.
 */
package app.sorting;

import app.clients.GmsClient;

public abstract class Defaults {

    public static final GmsClient defaultCodec;
    static {
        defaultCodec = new GmsClient();
    }
}
