/*
 * Bridges Android service-binding callbacks to a GmsClient. Each callback updates the client's
 * broker reference under serviceLock and then posts a message to the client's handler, so the
 * follow-up work runs on that handler's thread. A null binder is reported as a failure: message 5
 * with pendingRetry set when the client was in state 3, otherwise message 4.
 */
package app.connect;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;

public final class ClientServiceConnection implements ServiceConnection {
  public final GmsClient client;
  public final int serviceId;

  public ClientServiceConnection(GmsClient client, int serviceId) {
    this.client = client;
    this.serviceId = serviceId;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binderService) {
    // With a null binder no broker is stored. Only the state is read, under stateLock, before the
    // failure message is sent.
    if (binderService == null) {
      GmsClient connection = this.client;
      int prevState;

      synchronized (connection.stateLock) {
        prevState = connection.state;
      }

      int whatNum;
      if (prevState == 3) {
        connection.pendingRetry = true;
        whatNum = 5;
      } else {
        whatNum = 4;
      }

      Handler handler = connection.handler;
      // arg1 carries the current failed-attempt count and arg2 the code 16.
      Message message = handler.obtainMessage(whatNum, connection.failedAttempts.get(), 16);
      handler.sendMessage(message);
      return;
      
    }

    GmsClient connection;
    synchronized (this.client.serviceLock) {
      connection = this.client;
      // Uses the local broker object directly when the binder returns one of that type, and
      // otherwise wraps the remote binder in a new GmsServiceBroker.
      IInterface localService = binderService.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
      connection.service = localService != null && localService instanceof GmsServiceBroker
          ? (GmsServiceBroker) localService
          : new GmsServiceBroker(binderService);
    }

    connection.getClass();
    ConnectionRunnable task = new ConnectionRunnable(connection, 0);
    Handler handler = connection.handler;
    Message message = handler.obtainMessage(7, serviceId, -1, task);
    handler.sendMessage(message);

  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    GmsClient connection;
    synchronized (this.client.serviceLock) {
      connection = this.client;
      connection.service = null;
    }

    Handler handler = connection.handler;
    // The broker is cleared first, so message 6 reaches the handler with no service set.
    Message message = handler.obtainMessage(6, serviceId, 1);
    handler.sendMessage(message);
  }
}
