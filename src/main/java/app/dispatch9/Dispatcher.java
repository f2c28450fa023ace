/*
 * Fans a varargs call out over the listener array held in DispatcherHolder through four entry
 * points that differ only in how the null-check message is produced. Each first rejects a null
 * argument array. It then reads the volatile listeners array once for its loop, and for each
 * listener passes a fresh copy of the arguments back into the same method. The array starts empty,
 * so the loops visit nothing until another array is stored there.
 */
package app.dispatch9;

import java.util.Arrays;

import app.reflect2.ByteStreams;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

public final class Dispatcher {
   /**
    * Per-thread slot owned by each instance; none of the static methods here read or write it.
    */
   public final ThreadLocal localValue = new ThreadLocal();

   public static void broadcast(Object... args) {
      int seed = RandomSource.nextInt2();
      // The message text is built before the check runs, so it is computed even when args is
      // non-null.
      Objects2.checkNotNull(args, NetProbe.decodeText("", (short)(seed ^ -28694)));

      for (Dispatcher listener : DispatcherHolder.listeners) {
         // throws if the listener is null
         listener.getClass();
         // Each listener gets its own copy, so a change one call makes to the array cannot reach
         // the next listener's call.
         Object[] copy = Arrays.copyOf(args, args.length);
         broadcast(copy);
      }
   }

   public static void broadcastEach(Object... args) {
      int seed = RandomSource.nextInt2();
      int seed2 = RandomSource.nextInt2();
      Objects2.checkNotNull(args, IntegrityChecker.decodeString("", (short)(seed ^ -4110), (short)(seed2 ^ -20375)));

      for (Dispatcher listener : DispatcherHolder.listeners) {
         // throws if the listener is null
         listener.getClass();
         Object[] copy = Arrays.copyOf(args, args.length);
         broadcastEach(copy);
      }
   }

   public static void broadcastOnce(Object... args) {
      int seed = RandomSource2.nextInt();
      Objects2.checkNotNull(args, LibraryLocator.decryptString("", (short)(seed ^ -31808)));

      for (Dispatcher listener : DispatcherHolder.listeners) {
         // throws if the listener is null
         listener.getClass();
         Object[] copy = Arrays.copyOf(args, args.length);
         broadcastOnce(copy);
      }
   }

   public static void broadcastSafe(Object... args) {
      int seed = MersenneRandom.nextInt();
      Objects2.checkNotNull(args, ByteStreams.decodeString("", (short)(seed ^ -7230)));

      for (Dispatcher listener : DispatcherHolder.listeners) {
         // throws if the listener is null
         listener.getClass();
         Object[] copy = Arrays.copyOf(args, args.length);
         broadcastSafe(copy);
      }
   }
}
