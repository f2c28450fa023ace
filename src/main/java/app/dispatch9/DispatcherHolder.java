/*
 * Holds the shared Dispatcher instance and the volatile listener array that Dispatcher's broadcast
 * loops read, starting as an empty array.
 */
package app.dispatch9;

import java.util.ArrayList;

public abstract class DispatcherHolder {
   public static final Dispatcher instance = new Dispatcher();
   public static volatile Dispatcher[] listeners;

   static {
      new ArrayList();
      listeners = new Dispatcher[0];
   }
}
