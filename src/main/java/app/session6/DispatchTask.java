/*
 * A Runnable that performs one of three actions chosen by kind, casting payload to the type that
 * case needs, so a payload of the wrong type fails the cast at run time.
 */
package app.session6;

import app.connect.GmsClient;
import app.support.ConnectionResult;

public final class DispatchTask implements Runnable {
   // 0 = fail, 1 = refresh, anything else = signed-out disconnect
   public final int kind;
   public final Object payload;

   public DispatchTask(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object payload = this.payload;
      switch (kind) {
         case 0:
            ((ClientConnectionStub)payload).callbacks.onConnectionFailed(new ConnectionResult(4));
            return;
         case 1:
            ((Item)payload).refresh();
            return;
         default:
            // Logs the client's class name followed by a sign-out notice.
            GmsClient client = ((Context2)payload).holder.gmsClient;
            client.log(client.getClass().getName().concat(" disconnecting because it was signed out."));
            return;
      }
   }
}
