/*
 * Wraps one EventLauncher in a public final field, passing it to Objects2.requireNonNull with a
 * message built at run time from a SeedSourceD draw before storing it.
 */
package app.session17;

import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.sync.EventLauncher;
import app.util3.Objects2;

public final class ConnectionHolder{

    public final EventLauncher connection;

    public ConnectionHolder(EventLauncher connection){

        int seed=SeedSourceD.nextSeed();
        Objects2.requireNonNull(connection,SignatureUtils.decodeString("",(short)(~-11224 & seed | ~seed & ~0x2bd7)));
        this.connection=connection;
    }
}
