/*
 * Process-wide registry that shares service bindings between clients, one ServiceConnectionRecord
 * per ConnectionKey. bindService creates or reuses a record, registers the caller's callback and
 * binds, reports the live binder, or rebinds. unbindService removes the callback, and when none
 * remain it posts delayed handler message 0 keyed by the ConnectionKey; a later bindService for
 * that key removes it. Both methods hold the connections lock, which the record's connection
 * callbacks also take. Reflected class and method names and error texts are built from encoded
 * character strings at call time.
 */
package app.connect;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.binding.ServiceBinder;
import app.dialog2.MessageHandler;
import app.identity.HandlerCallback;
import app.reflect2.CallMask;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ClassDecoder;
import app.reflect2.KeyMask;
import app.reflect2.MethodDecoder;
import app.reflect2.NameDecoder;
import app.reflect2.NameMask;
import app.reflect2.ShortTable;
import app.reflect2.TextMask;
import app.reflect2.TypeMask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConnectionManager {

    public final Context context;

    /**
     * Binder helper through which every record performs its bind and unbind calls.
     */
    public final ServiceBinder availability;

    /**
     * Maps ConnectionKey to ServiceConnectionRecord. It is also the monitor guarding the records'
     * callbacks, state and binder.
     */
    public final HashMap connections = new HashMap();

    /**
     * Receives message 0, the delayed unbind posted here, and message 1, posted by a record after
     * a successful bind and removed on connect or disconnect.
     */
    public volatile MessageHandler handler;

    /**
     * Delay in milliseconds for message 1, set to 300000 by the constructor.
     */
    public final long retryDelay;

    /**
     * Delay in milliseconds before message 0 is delivered after the last callback leaves, set to
     * 5000 by the constructor.
     */
    public final long unbindDelay;

    /**
     * Fallback executor used when bindService is passed null. It starts null.
     */
    public volatile Executor executor = null;

    public static final Object lock = new Object();

    public static ConnectionManager instance;

    public static HandlerThread handlerThread;

    /**
     * Under lock, the first call reflectively invokes a no-argument method on the given context to
     * get the Context the manager keeps. A second such method supplies the Looper for its handler.
     */
    public static ConnectionManager getInstance(Context context) {
        try {
            synchronized (lock) {
                if (instance == null) {
                    int typeMask = TypeMask.get();
                    // Each key mixes a runtime mask with constants through and/or/not, so its
                    // value depends on what the mask getter returns.
                    short key = (short) ((typeMask | 0xffffc471) & (~typeMask | ~-15247));
                    int typeMask2 = TypeMask.get();
                    short offset = (short) ((typeMask2 | 0xffffd10a) & (~typeMask2 | ~-12022));
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // (key & length) + (key | length) equals key + length. For example, key 5
                        // and position 3 give 1 + 7 = 8, and the decoded character value is then
                        // added.
                        int sum = (key & length) + (key | length) + codec.decode(ch);
                        int carry = offset;
                        // Adds offset without '+': XOR gives the bit sum and AND shifted left the
                        // carries, repeated until no carry is left. For example, 6 and 3 step
                        // through (5,4), then (1,8), then (9,0), giving 9.
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        // length counts the entries written and becomes the String length, so only
                        // decoded positions end up in the name.
                        codes[length] = codec.encode(sum);
                        length++;
                    }
                    Class<?> contextClass = Class.forName(new String(codes, 0, length));
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    int methodMask = KeyMask.get();
                    Method method = contextClass.getMethod(MethodDecoder.decode("",
                            (short) (~-7595 & methodMask | ~methodMask & ~0x1daa)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // The invoked method's own exception is unwrapped so that it, not the
                        // reflection wrapper, reaches the caller.
                        throw e.getCause();
                    }
                    Context appContext = (Context) result;
                    Class<?> ownerClass = Class.forName(ClassDecoder.decode("",
                            (short) (KeyMask.get() ^ 0xffffcf42)));
                    Class[] ownerParameterTypes = new Class[0];
                    Object[] ownerArguments = new Object[0];
                    int callMask = CallMask.get();
                    int callMask2 = CallMask.get();
                    Method looperMethod = ownerClass.getMethod(NameDecoder.decode("", (short) (~-18644 & callMask | ~callMask & ~0x48d3),
                            (short) ((callMask2 | 0xffffec64) & (~callMask2 | ~-5020))), ownerParameterTypes);
                    Object looper;
                    try {
                        looperMethod.setAccessible(true);
                        looper = looperMethod.invoke(context, ownerArguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The instance is built once. Later calls ignore their context argument and
                    // return the stored manager.
                    instance = new ConnectionManager(appContext, (Looper) looper);
                }
            }
            return instance;
        } catch (Throwable thrown) {
            // Any failure, including ClassNotFoundException or NoSuchMethodException from the
            // lookups, reaches the caller unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Reflectively calls one more decoded no-argument method on the context from getInstance and
     * keeps the Context it returns. The handler runs on the given looper and dispatches to a
     * HandlerCallback tied to this manager.
     */
    public ConnectionManager(Context applicationContext, Looper looper) throws Throwable {
        HandlerCallback handlerCallback = new HandlerCallback(this);
        int mask = KeyMask.get();
        short key = (short) (~-7684 & mask | ~mask & ~0x1e03);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // sum starts at key and the carry loop adds key again, so sum is 2·key and shift is
            // 3·key + position. For example, key 4 at position 2 gives shift 14, which is then
            // added to the decoded value.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int shift = sum + key + length;
            codes[length] = codec.encode((shift & value) + (shift | value));
            // (length & 1) + (length | 1) equals length + 1.
            length = (length & 1) + (length | 1);
        }
        Class<?> contextClass = Class.forName(new String(codes, 0, length));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        int methodMask = NameMask.get();
        Method method = contextClass.getMethod(NameDecoder.decode("",
                (short) ((methodMask | 0xffff9ad6) & (~methodMask | ~-25898))), parameterTypes);
        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(applicationContext, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        this.context = (Context) result;
        this.handler = new MessageHandler(looper, handlerCallback);
        this.availability = ServiceBinder.getInstance();
        this.unbindDelay = 5000;
        this.retryDelay = 300000;
    }

    /**
     * Returns the record's bound flag, which is whether its most recent bind call succeeded. For a
     * reused connected record, that flag comes from the original bind.
     */
    public final boolean bindService(ConnectionKey connectionKey, ClientServiceConnection connection, String clientName, Executor executor) {
        int textMask = TextMask.get();
        short key = (short) (~-28788 & textMask | ~textMask & ~0x7073);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            int sum = key;
            // The carry loop adds the position to key, so each decoded value has key + position
            // subtracted. For example, key 10 at position 2 subtracts 12.
            int carry = length;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[length] = codec.encode(value - sum);
            length = (length & 1) + (length | 1);
        }
        String alreadyBoundMessage = new String(codes, 0, length);
        ServiceConnectionRecord serviceConnection;
        synchronized (this.connections) {
            serviceConnection = (ServiceConnectionRecord) this.connections.get(connectionKey);
            // A null executor falls back to the manager's field, which may itself be null.
            if (executor == null) {
                executor = this.executor;
            }
            // For a new key, the callback is registered before the record binds so that
            // onServiceConnected finds it, and the record is then stored under the key.
            if (serviceConnection == null) {
                serviceConnection = new ServiceConnectionRecord(this, connectionKey);
                serviceConnection.callbacks.put(connection, connection);
                serviceConnection.bindService(clientName, executor);
                this.connections.put(connectionKey, serviceConnection);
            } else {
                // For an existing key, any pending delayed message 0 for it is cancelled, so the
                // binding survives a quick re-bind.
                this.handler.removeMessages(0, connectionKey);
                if (!serviceConnection.callbacks.containsKey(connection)) {
                    serviceConnection.callbacks.put(connection, connection);
                    int state = serviceConnection.state;
                    // State 1 (connected) delivers the stored name and binder at once, and state 2
                    // (disconnected) binds again. State 3 (binding) does nothing more, since
                    // onServiceConnected will reach the new callback.
                    if (state != 1) {
                        if (state == 2) {
                            serviceConnection.bindService(clientName, executor);
                        }
                    } else {
                        connection.onServiceConnected(serviceConnection.componentName, serviceConnection.binder);
                    }
                } else {
                    // Registering the same callback twice for one key throws, with the key's text
                    // appended.
                    throw new IllegalStateException(alreadyBoundMessage.concat(connectionKey.toString()));
                }
            }
        }
        return serviceConnection.bound;
    }

    /**
     * The key is rebuilt from name, group and flag, so the lookup only finds a record whose key
     * equals the one used when binding.
     */
    public final void unbindService(String name, String group, ClientServiceConnection connection, boolean flag) {
        ConnectionKey aiwInfo = new ConnectionKey(name, group, flag);
        int callMask = CallMask.get();
        short key = (short) ((callMask | 0xffffd2c7) & (~callMask | ~-11577));
        int callMask2 = CallMask.get();
        short offset = (short) ((callMask2 | 0xffffa3ea) & (~callMask2 | ~-23574));
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            int shift = key + length;
            // The sum is value + key + position − offset, with the and/or pair standing for an
            // addition.
            codes[length] = codec.encode((shift & value) + (shift | value) - offset);
            // The carry loop increments length by one.
            int carry = 1;
            while (carry != 0) {
                int next = length ^ carry;
                carry = (length & carry) << 1;
                length = next;
            }
        }
        String notBoundMessage = new String(codes, 0, length);
        int textMask = TextMask.get();
        short textKey = (short) ((textMask | 0xffffb737) & (~textMask | ~-18633));
        int textMask2 = TextMask.get();
        short step = (short) (~-21463 & textMask2 | ~textMask2 & ~0x53d6);
        int[] codes2 = new int[""
                .length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // The table entry cycles by position modulo table length. sum becomes 2·textKey +
            // position·step and is XORed with the entry. For example, textKey 3, step 2, position
            // 4 and entry 5 give 14 XOR 5 = 11.
            short tableValue = ShortTable.values[length2 % ShortTable.values.length];
            int sum = textKey;
            int carry = textKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int product = length2 * step;
            while (product != 0) {
                int next = sum ^ product;
                product = (sum & product) << 1;
                sum = next;
            }
            int mixed = ~sum & tableValue | ~tableValue & sum;
            codes2[length2] = codec.encode((mixed & value) + (mixed | value));
            length2++;
        }
        String missingMessage = new String(codes2, 0, length2);
        synchronized (this.connections) {
            ServiceConnectionRecord serviceConnection = (ServiceConnectionRecord) this.connections.get(aiwInfo);
            // An unknown key throws IllegalStateException with the key's text appended.
            if (serviceConnection == null) {
                throw new IllegalStateException(missingMessage.concat(aiwInfo.toString()));
            }
            if (serviceConnection.callbacks.containsKey(connection)) {
                serviceConnection.callbacks.remove(connection);
                // When the last callback leaves, the record stays mapped and bound, and message 0
                // is posted 5000 ms later unless bindService for the key cancels it first.
                if (serviceConnection.callbacks.isEmpty()) {
                    Message obj = this.handler.obtainMessage(0, aiwInfo);
                    this.handler.sendMessageDelayed(obj, this.unbindDelay);
                }
            } else {
                // A callback that was never registered for this key throws instead of being
                // ignored.
                throw new IllegalStateException(notBoundMessage.concat(aiwInfo.toString()));
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
