/*
 * AdInfoFetcher binds to a remote service, reads an identifier string and an on/off flag from it,
 * and can report the outcome on a background thread. The static fetchInfo runs the whole sequence:
 * construct, connect, getAdInfo, sendReport, and disconnect in a finally block. The connection
 * state (connected, service, connection) is changed under the instance monitor, while the
 * refresher thread is guarded by the separate lock object. connect must succeed before getAdInfo
 * can read anything; getAdInfo reconnects by itself only while an active refresher exists. Checked
 * exceptions thrown inside the reflective blocks are passed through undeclared by rethrow.
 */
package app.adid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import app.binding.ServiceBinder;
import app.image.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyDecoder;
import app.reflect2.KeySource;
import app.reflect2.MaskDecoder;
import app.reflect2.MaskSource;
import app.reflect2.MixDecoder;
import app.reflect2.MixSource;
import app.reflect2.OffsetDecoder;
import app.reflect2.OffsetSource;
import app.reflect2.PairDecoder;
import app.reflect2.RandomSource2;
import app.reflect2.SaltDecoder;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShiftSource;
import app.reflect2.ShortTable;
import app.reflect2.TableDecoder;
import app.reflect2.XorDecoder;
import app.remote.ParcelCodes;
import app.remote.RemoteService;
import app.remote.RemoteServiceProxy;
import app.remote.RemoteServiceStub;
import app.support.BinderServiceConnection;
import app.support.ErrorCodeException;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Binds to a remote service to read an identifier and a flag, and may report the outcome in the
 * background.
 */
public class AdInfoFetcher {
  /**
   * Set by connect only after a binder has been obtained, and cleared by disconnect. getAdInfo
   * casts it to RemoteServiceProxy to send its two transactions.
   */
  public RemoteService service;

  /**
   * Holds the object returned by a reflective no-argument call on the caller's context, or the
   * caller's context itself when that call returns null. It is used for every bind and unbind.
   */
  public final Context context;

  /**
   * The constructor fixes this at -1, so restartRefresher never creates a thread for instances
   * built by that constructor.
   */
  public final long refreshInterval;
  /**
   * Assigned as soon as bindService reports success, before the binder is awaited. disconnect
   * clears it, but unbinds only when connected is also true.
   */
  public BinderServiceConnection connection;
  /**
   * Becomes true only at the very end of a successful connect. getAdInfo reads it to decide
   * whether it must reconnect first.
   */
  public boolean connected;
  /**
   * The current background thread, if any. It is read and replaced only while holding lock.
   */
  public RefreshThread refresher;
  /**
   * A monitor separate from this, so refresher handling does not depend on the instance monitor
   * that connect and disconnect hold.
   */
  public final Object lock = new Object();

  public AdInfoFetcher(Context context) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
    try {
      Checks.checkNotNull(context);
      int seed = SeedProvider.getSeedInt();
      // The class name comes from ShiftDecoder, keyed by the seed XOR a constant and truncated to
      // a short.
      Class<?> contextClass = Class.forName(ShiftDecoder.decode("", (short) (seed ^ 0x630e)));
      Class[] types = new Class[0];
      Object[] args = new Object[0];
      // The XOR result is truncated to 16 bits, so only the low half of the random value matters.
      short key = (short) (RandomSource2.nextInt() ^ 0xffffb116);
      // decode the name of the method to look up
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CharCodec codec = CharCodec.forCode(ch);
        int code = codec.measure(ch);
        short mask = ShortTable.table[i % ShortTable.table.length];
        // Each position's offset is twice the key plus the index, so consecutive characters shift
        // differently. For example, key 3 at i=1 gives offset 7; with a table mask of 5, 5^7=2 is
        // added to the measured code.
        int offset = key + key + i;
        chars[i] = codec.transform((mask ^ offset) + code);
        i++;
      }
      // The int values are read as code points, and only the first i of them are used as the
      // method name. The method takes no parameters, matching the empty types array.
      Method method = contextClass.getMethod(new String(chars, 0, i), types);
      Object result;
      try {
        method.setAccessible(true);
        result = method.invoke(context, args);
      } catch (InvocationTargetException e) {
        // The cause is thrown in place of the reflection wrapper, so callers see the invoked
        // method's own exception.
        throw e.getCause();
      }
      Context resolved = (Context) result;
      this.context = resolved != null ? resolved : context;
      this.connected = false;
      this.refreshInterval = -1L;
    } catch (Throwable undeclared) {
      // Any throwable, checked or not, leaves the constructor unchanged through rethrow.
      throw rethrow(undeclared);
    }
  }

  public static Payload fetchInfo(Context context) throws ErrorCodeException, IOException, ClassNotFoundException,
          IllegalAccessException, NoSuchMethodException {
    // Each call uses a fresh instance, so no binding is shared between calls.
    AdInfoFetcher adInfoFetcher = new AdInfoFetcher(context);
    Payload info;
    try {
      // The timer starts before connect, so the reported time covers both binding and reading.
      long start = SystemClock.elapsedRealtime();
      adInfoFetcher.connect();
      info = adInfoFetcher.getAdInfo();
      AdInfoFetcher.sendReport(info, SystemClock.elapsedRealtime() - start, null);
    } catch (Throwable error) {
      // The failure report carries -1 as the elapsed time together with the throwable, and the
      // same throwable is then thrown again to the caller.
      AdInfoFetcher.sendReport(null, -1L, error);
      throw error;
    } finally {
      // Runs on success and on failure alike, so the binding is released even when getAdInfo
      // throws.
      adInfoFetcher.disconnect();
    }
    return info;
  }

  /**
   * Builds a map of string fields from decoded keys and values, and hands it to a new
   * ReportThread. info and error may each be null; the fields added depend on which ones are
   * present.
   */
  public static void sendReport(Payload info, long elapsedMillis, Throwable error) {
    double chance = Math.random();
    // reports only when the random value is exactly zero
    if (chance > 0) {
      return;
    }
    HashMap<String, String> fields = new HashMap<String, String>();
    String firstKey = PairDecoder.decode("", (short) (MixSource.next() ^ 0xfffff8f3),
            (short) (MixSource.next() ^ 0xffff9da6));
    String stateValue = SaltDecoder.decode("", (short) (ShiftSource.next() ^ 0xffffd754));
    // stateValue serves as the value of this first entry and as the default for the state entry
    // below.
    fields.put(firstKey, stateValue);

    if (info != null) {
      // When the flag is false, the default state value is replaced by one decoded from a
      // one-character source.
      if (!info.enabled) {
        short key = (short) (KeySource.next() ^ 0xffffe157);
        int[] chars = new int["\r".length()];
        CharCursor cursor = new CharCursor("\r");
        int i = 0;
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(ch);
          int code = codec.measure(ch);
          short mask = ShortTable.table[i % ShortTable.table.length];
          int offset = key + i;
          chars[i] = codec.transform(code - (offset ^ mask));
          i++;
        }
        stateValue = new String(chars, 0, i);
      }
      String stateKey = MixDecoder.decodePair("", (short) (SaltSource.next() ^ 0xffffa778),
              (short) (SaltSource.next() ^ -16581));
      // The state entry exists only when info is non-null.
      fields.put(stateKey, stateValue);
      String id = info.id;
      if (id != null) {
        // Only the identifier's length is stored, never the identifier itself. For example, an id
        // of 36 characters stores "36".
        String length = Integer.toString(id.length());
        short first = (short) (MixSource.next() ^ 0xffffc1f3);
        short second = (short) (MixSource.next() ^ 0xffffaa3f);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CharCodec codec = CharCodec.forCode(ch);
          chars[i] = codec.transform(first + i + codec.measure(ch) - second);
          i++;
        }
        fields.put(new String(chars, 0, i), length);
      }
    }

    if (error != null) {
      // Only the exception's class name is recorded, not its message.
      String errorName = error.getClass().getName();
      short first = (short) (ShiftSource.next() ^ 0xffffa910);
      short second = (short) (ShiftSource.next() ^ 0xffffcee5);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CharCodec codec = CharCodec.forCode(ch);
        int code = codec.measure(ch);
        short mask = ShortTable.table[i % ShortTable.table.length];
        int offset = first + first + i * second;
        chars[i] = codec.transform((offset ^ mask) + code);
        i++;
      }
      fields.put(new String(chars, 0, i), errorName);
    }
    // This key/value pair is added on every reporting call, whatever info and error are.
    short keyShift = (short) (MaskSource.next() ^ 0xffffa801);
    int[] keyChars = new int["".length()];
    CharCursor keyCursor = new CharCursor("");
    int i = 0;
    while (keyCursor.hasNext()) {
      int ch = keyCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      keyChars[i] = codec.transform(codec.measure(ch) - (keyShift + i));
      i++;
    }
    String sourceKey = new String(keyChars, 0, i);
    short valueShift = (short) (KeySource.next() ^ 0xffffeb5b);
    short valueOffset = (short) (KeySource.next() ^ 0xffff9986);
    int[] valueChars = new int["".length()];
    CharCursor valueCursor = new CharCursor("");
    int j = 0;
    while (valueCursor.hasNext()) {
      int ch = valueCursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      valueChars[j] = codec.transform(codec.measure(ch) - (valueShift + j) - valueOffset);
      j++;
    }
    fields.put(sourceKey, new String(valueChars, 0, j));
    // elapsedMillis is stored as text, so a failed fetch shows "-1".
    fields.put(OffsetDecoder.decode("", (short) (KeySource.next() ^ 0xffff9274)), Long.toString(elapsedMillis));
    // The map is handed to a new thread, so the caller does not wait for delivery.
    new ReportThread(fields).start();
  }

  /** Disconnects the service previously created with {@link #connect()}. */
  public final void disconnect() {
    // The caller check runs before the monitor is taken.
    Checks.checkCaller("");
    synchronized (this) {
      // Does nothing when connect never stored a connection, so repeated calls are harmless.
      if (context != null && connection != null) {
        try {
          if (connected) {
            ServiceBinder.getInstance().unbindService(context, connection);
          }
        } catch (Throwable error) {
          // Unbinding errors are logged and swallowed, so the fields below are still cleared.
          Log.i("", "", error);
        }
        connected = false;
        service = null;
        connection = null;
      }
    }
  }

  /** Binds to the remote service and keeps its interface for later calls. */
  public final void connect() throws ErrorCodeException, IOException, ClassNotFoundException, IllegalAccessException,
          NoSuchMethodException {
    try {
      short key = (short) (SeedProvider.getSeedInt() ^ 0x6a96);
      int[] chars = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int i = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CharCodec codec = CharCodec.forCode(ch);
        chars[i] = codec.transform(codec.measure(ch) - (key ^ i));
        i++;
      }
      // The caller check runs with a string decoded from the seed-keyed loop, before any state
      // changes.
      Checks.checkCaller(new String(chars, 0, i));
      synchronized (this) {
        if (connected) {
          // An existing binding is released first, so a second connect replaces it rather than
          // leaking it.
          disconnect();
        }
        Context contextV = this.context;
        try {
          short classKey = (short) (KeySource.next() ^ -4485);
          int[] classChars = new int["".length()];
          CharCursor classCursor = new CharCursor("");
          int c = 0;
          while (classCursor.hasNext()) {
            int ch = classCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int offset = classKey ^ c;
            classChars[c] = codec.transform(offset + code);
            c++;
          }
          Class<?> contextClass = Class.forName(new String(classChars, 0, c));
          Class[] types = new Class[0];
          Object[] args = new Object[0];
          // A no-argument getter is looked up on the decoded class and invoked on the context; its
          // result is cast to PackageManager.
          Method getter = contextClass.getMethod(TableDecoder.decode("", (short) (KeySource.next() ^ 0xffffc015)),
                  types);
          Object result;
          try {
            getter.setAccessible(true);
            result = getter.invoke(contextV, args);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          PackageManager pm = (PackageManager) result;
          String packageName = XorDecoder.decode("", (short) (OffsetSource.next() ^ 0xffff9f52));
          short managerKey = (short) (KeySource.next() ^ 0xffffb335);
          short managerStep = (short) (KeySource.next() ^ -8595);
          int[] managerChars = new int["".length()];
          CharCursor managerCursor = new CharCursor("");
          int m = 0;
          while (managerCursor.hasNext()) {
            int ch = managerCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int step = m * managerStep;
            managerChars[m] = codec.transform(code - (managerKey ^ step));
            m++;
          }
          Class<?> managerClass = Class.forName(new String(managerChars, 0, m));
          Class[] lookupTypes = new Class[2];
          lookupTypes[0] = Class.forName(KeyDecoder.decodePair("", (short) (RandomSource2.nextInt() ^ 0xffffc3ab),
                  (short) (RandomSource2.nextInt() ^ -2473)));
          lookupTypes[1] = int.class;
          // The lookup is called with the decoded package name and 0 as its int argument, matching
          // the two types set just above.
          Object[] lookupArgs = {packageName, 0};
          short lookupKey = (short) (SaltSource.next() ^ 0xffffbbe2);
          short lookupStep = (short) (SaltSource.next() ^ 0xfffff135);
          int[] lookupChars = new int["".length()];
          CharCursor lookupCursor = new CharCursor("");
          int n = 0;
          while (lookupCursor.hasNext()) {
            int ch = lookupCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int step = n * lookupStep;
            lookupChars[n] = codec.transform((step ^ lookupKey) + code);
            n++;
          }
          Method lookup = managerClass.getMethod(new String(lookupChars, 0, n), lookupTypes);
          // throws NameNotFoundException when the package is not installed
          try {
            lookup.setAccessible(true);
            lookup.invoke(pm, lookupArgs);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
        } catch (PackageManager.NameNotFoundException error) {
          // A missing package is reported as error code 9 rather than as an IOException.
          throw new ErrorCodeException(9);
        }
        // Only statuses 0 and 2 let binding continue; any other value ends connect with an
        // IOException whose text comes from the loop below.
        int status = com.google.android.gms.common.a_2.b.b(12451000, contextV);
        if (status != 0 && status != 2) {
          short statusKey = (short) (MaskSource.next() ^ -6976);
          int[] statusChars = new int["".length()];
          CharCursor statusCursor = new CharCursor("");
          int s = 0;
          while (statusCursor.hasNext()) {
            int ch = statusCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            statusChars[s] = codec.transform(statusKey + statusKey + statusKey + s + code);
            s++;
          }
          throw new IOException(new String(statusChars, 0, s));
        }
        BinderServiceConnection conn = new BinderServiceConnection();
        String action = MixDecoder.decode("", (short) (RandomSource2.nextInt() ^ 0xffffb20d));
        // The intent carries a decoded action and, below, a decoded package. Together they
        // restrict which service can answer the bind.
        Intent intent = new Intent(action);
        short packageKey = (short) (RandomSource2.nextInt() ^ -28025);
        short packageOffset = (short) (RandomSource2.nextInt() ^ 0xfffffd53);
        int[] packageChars = new int["".length()];
        CharCursor packageCursor = new CharCursor("");
        int p = 0;
        while (packageCursor.hasNext()) {
          int ch = packageCursor.nextChar();
          CharCodec codec = CharCodec.forCode(ch);
          int code = codec.measure(ch);
          packageChars[p] = codec.transform(packageKey + p + code + packageOffset);
          p++;
        }
        intent.setPackage(new String(packageChars, 0, p));
        boolean bound;
        try {
          // Flag 1 is Context.BIND_AUTO_CREATE. Any throwable from binding is wrapped in an
          // IOException.
          bound = ServiceBinder.getInstance().bindService(contextV, intent, conn, 1);
        } catch (Throwable throwable) {
          throw new IOException(throwable);
        }
        // When bindService returns false, nothing is stored and connect throws.
        if (!bound) {
          short bindKey = (short) (MixSource.next() ^ -21770);
          short bindOffset = (short) (MixSource.next() ^ 0xffffb913);
          int[] bindChars = new int["".length()];
          CharCursor bindCursor = new CharCursor("");
          int b = 0;
          while (bindCursor.hasNext()) {
            int ch = bindCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            bindChars[b] = codec.transform(codec.measure(ch) - (bindKey + b) + bindOffset);
            b++;
          }
          throw new IOException(new String(bindChars, 0, b));
        }
        connection = conn;
        RemoteService boundService;
        try {
          // Blocks until the connection delivers a binder. An interruption is mapped to its own
          // IOException message below.
          IBinder binder = conn.awaitBinder(TimeUnit.MILLISECONDS);
          int stubCode = RemoteServiceStub.code;
          IInterface local = binder.queryLocalInterface(
                  SaltDecoder.decode("", (short) (MixSource.next() ^ 0xfffffec1)));
          // A local RemoteService object is used directly; otherwise the binder is wrapped in a
          // RemoteServiceProxy.
          boundService = local instanceof RemoteService ? (RemoteService) local : new RemoteServiceProxy(binder);
        } catch (InterruptedException error) {
          short waitKey = (short) (MaskSource.next() ^ -31265);
          int[] waitChars = new int["".length()];
          CharCursor waitCursor = new CharCursor("");
          int w = 0;
          while (waitCursor.hasNext()) {
            int ch = waitCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            short mask = ShortTable.table[w % ShortTable.table.length];
            int offset = waitKey + w;
            waitChars[w] = codec.transform(code - (offset ^ mask));
            w++;
          }
          throw new IOException(new String(waitChars, 0, w));
        } catch (Throwable throwable) {
          throw new IOException(throwable);
        }
        // These two fields are set only after every earlier step has succeeded.
        this.service = boundService;
        this.connected = true;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Reads the identifier and the flag from the bound service. {@link #connect()} must be called
   * before this method is called.
   */
  public final Payload getAdInfo() throws IOException {
    short key = (short) (RandomSource2.nextInt() ^ 0xffffef11);
    short offset = (short) (RandomSource2.nextInt() ^ 0xfffffa84);
    int[] chars = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int i = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CharCodec codec = CharCodec.forCode(ch);
      chars[i] = codec.transform(key + i + codec.measure(ch) - offset);
      i++;
    }
    // The caller check runs before any connection state is examined.
    Checks.checkCaller(new String(chars, 0, i));
    Payload result;
    synchronized (this) {
      // A disconnected instance may reconnect only while a refresher thread exists and is active;
      // otherwise the method fails at once.
      if (!connected) {
        synchronized (lock) {
          RefreshThread refresherV = this.refresher;
          if (refresherV == null || !refresherV.active) {
            short stateKey = (short) (MaskSource.next() ^ -5976);
            short stateOffset = (short) (MaskSource.next() ^ -25105);
            int[] stateChars = new int["".length()];
            CharCursor stateCursor = new CharCursor("");
            int s = 0;
            while (stateCursor.hasNext()) {
              int ch = stateCursor.nextChar();
              CharCodec codec = CharCodec.forCode(ch);
              stateChars[s] = codec.transform(codec.measure(ch) - (stateKey + s) - stateOffset);
              s++;
            }
            throw new IOException(new String(stateChars, 0, s));
          }
        }
        try {
          // Any exception from connect is wrapped with a decoded message, and the original is kept
          // as the cause.
          connect();
        } catch (Exception error) {
          String message = KeyDecoder.decode("", (short) (KeySource.next() ^ 0xfffffd30));
          throw new IOException(message, error);
        }
        // Checked again because connect can return without setting connected only if an unchecked
        // path skipped it.
        if (!connected) {
          String message = TableDecoder.decodePair("", (short) (RandomSource2.nextInt() ^ 0xffffdc68),
                  (short) (RandomSource2.nextInt() ^ 0xffffb91c));
          throw new IOException(message);
        }
      }
      Checks.checkNotNull(connection);
      Checks.checkNotNull(service);
      try {
        // The first transaction writes only an interface token, uses code 1, and reads a string
        // reply as the identifier.
        RemoteServiceProxy proxy = (RemoteServiceProxy) service;
        Parcel idRequest = Parcel.obtain();
        idRequest.writeInterfaceToken(OffsetDecoder.decode("", (short) (MixSource.next() ^ 0xffff92a3)));
        Parcel idReply = proxy.transact(idRequest, 1);
        String id = idReply.readString();
        idReply.recycle();
        RemoteServiceProxy flagProxy = (RemoteServiceProxy) service;
        Parcel flagRequest = Parcel.obtain();
        flagRequest.writeInterfaceToken(MaskDecoder.decode("", (short) (KeySource.next() ^ -1193)));
        int parcelCode = ParcelCodes.code;
        // The second transaction writes the token and the int 1, uses code 2, and reads an int;
        // any nonzero value means true.
        flagRequest.writeInt(1);
        Parcel flagReply = flagProxy.transact(flagRequest, 2);
        boolean enabled = flagReply.readInt() != 0;
        flagReply.recycle();
        result = new Payload(id, enabled);
      } catch (RemoteException throwable) {
        short firstKey = (short) (MaskSource.next() ^ -27550);
        int[] firstChars = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int f = 0;
        while (firstCursor.hasNext()) {
          int ch = firstCursor.nextChar();
          CharCodec codec = CharCodec.forCode(ch);
          firstChars[f] = codec.transform((firstKey ^ f) + codec.measure(ch));
          f++;
        }
        new String(firstChars, 0, f);
        short secondKey = (short) (RandomSource2.nextInt() ^ 0xffffbb34);
        int[] secondChars = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int s = 0;
        while (secondCursor.hasNext()) {
          int ch = secondCursor.nextChar();
          CharCodec codec = CharCodec.forCode(ch);
          int code = codec.measure(ch);
          int shift = secondKey + s;
          secondChars[s] = codec.transform(shift + code);
          s++;
        }
        new String(secondChars, 0, s);
        String message = XorDecoder.decode("", (short) (SaltSource.next() ^ -15173));
        throw new IOException(message);
      }
    }
    // The refresher is restarted only after a successful read, outside the instance monitor but
    // inside lock.
    restartRefresher();
    return result;
  }

  /** Stops the current refresh thread, if any, and creates a new one when an interval is set. */
  public final void restartRefresher() {
    synchronized (lock) {
      RefreshThread refresherV = refresher;
      if (refresherV != null) {
        // Counting down the latch signals the old thread to finish, and join then waits for it to
        // exit.
        refresherV.latch.countDown();
        try {
          this.refresher.join();
        } catch (InterruptedException ignored) {
        }
      }
      long interval = this.refreshInterval;
      // A new thread is created only for a positive interval, so with -1 the field keeps the old,
      // stopped thread.
      if (interval > 0L) {
        this.refresher = new RefreshThread(this, interval);
      }
    }
  }

  @Override
  public final void finalize() throws Throwable {
    // Releases any binding still held when the instance is garbage-collected.
    disconnect();
    super.finalize();
  }

  // Throws any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generic type erasure turns the cast into a no-op, so the original throwable propagates
    // as-is. The RuntimeException return type lets callers write throw rethrow(...) to satisfy
    // flow analysis.
    throw (T) thrown;
  }
}
