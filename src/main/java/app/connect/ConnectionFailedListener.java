/*
 * Callback receiving the ConnectionResult that describes a failed connection.
 */
package app.connect;

import app.support.ConnectionResult;

public interface ConnectionFailedListener {

  void onConnectionFailed(ConnectionResult error);

}
