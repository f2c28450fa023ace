/*
 * Holds a ConnectionHolder in a public final field while presenting itself as an
 * app.contracts.Payload.
 */
package app.session17;

import app.contracts.Payload;

public final class SessionWrapper implements Payload{

    public final ConnectionHolder source;

    public SessionWrapper(ConnectionHolder source){

        this.source=source;
    }
}
