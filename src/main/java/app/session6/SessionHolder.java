/*
 * An immutable bundle of a transport, integer flags and a ConnectionCallback; the constructor
 * takes a BoundTab but stores it as a Tab.
 */
package app.session6;

import connection.ConnectionCallback;

public final class SessionHolder  {

   public final Tab transport;

   public final int flags;

   public final ConnectionCallback callback;

   public SessionHolder(BoundTab transport, int flags, ConnectionCallback callback) {
      this.transport = transport;
      this.flags = flags;
      this.callback = callback;
   }
}
