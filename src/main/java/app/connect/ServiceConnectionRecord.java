/*
 * Tracks one shared binding for a ConnectionKey and forwards connect and disconnect events to
 * every registered callback. state moves from 2 (idle) to 3 (binding) to 1 (connected), and
 * returns to 2 on disconnect, binding death or a failed bind. The connection callbacks lock the
 * manager's connections map, which the manager also holds when it calls bindService, so the
 * callbacks map and the binder fields change under one monitor.
 */
package app.connect;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionRecord implements ServiceConnection {

    public final ConnectionManager manager;

    public final ConnectionKey key;

    public final HashMap callbacks;

    public int state;

    public boolean bound;

    public ComponentName componentName;

    public IBinder binder;

    public ServiceConnectionRecord(ConnectionManager manager, ConnectionKey key) {
        this.manager = manager;
        this.key = key;
        this.callbacks = new HashMap();
        // A new record starts idle. The manager binds it right after creating it.
        this.state = 2;
    }

    public final void bindService(String clientName, Executor executor) {
        // Set before the bind so that a second client arriving meanwhile only registers its
        // callback and waits.
        this.state = 3;
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        // On API 31 and later, unsafe intent launches are permitted for the duration of the bind.
        // The finally block restores the saved policy even if bind throws.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(policy).permitUnsafeIntentLaunch().build());
        }
        try {
            ConnectionManager connectionManager = this.manager;
            // The result is kept in bound, which ConnectionManager.bindService returns to its
            // caller.
            this.bound = connectionManager.availability.bind(connectionManager.context, clientName, this.key.toIntent(connectionManager.context), this, 4225, executor);
            if (this.bound) {
                // On success, message 1 keyed by this ConnectionKey is posted after retryDelay
                // (300000 ms). onServiceConnected and onServiceDisconnected remove it.
                Message obj = this.manager.handler.obtainMessage(1, this.key);
                this.manager.handler.sendMessageDelayed(obj, this.manager.retryDelay);
                return;
            }
            // On failure the record goes back to idle and still calls unbind. An
            // IllegalArgumentException from that call is ignored.
            this.state = 2;
            try {
                ConnectionManager connectionManager2 = this.manager;
                connectionManager2.availability.unbind(connectionManager2.context, this);
            } catch (IllegalArgumentException unused) {
            }
        } finally {
            StrictMode.setVmPolicy(policy);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (this.manager.connections) {
            // The pending message 1 is cancelled first, then the binder and name are stored so a
            // later bindService can hand them to new callbacks.
            this.manager.handler.removeMessages(1, this.key);
            this.binder = service;
            this.componentName = name;
            for (ServiceConnection onServiceConnected : (Collection<ServiceConnection>) this.callbacks.values()) {
                onServiceConnected.onServiceConnected(name, service);
            }
            // The state becomes connected only after every callback has been told.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (this.manager.connections) {
            this.manager.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = name;
            for (ServiceConnection onServiceDisconnected : (Collection<ServiceConnection>) this.callbacks.values()) {
                onServiceDisconnected.onServiceDisconnected(name);
            }
            // Back to idle, so the next bindService on the manager for this key binds again.
            this.state = 2;
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // A dead binding is treated as a disconnect: the binder is cleared, the callbacks are told
        // and the state returns to idle.
        onServiceDisconnected(name);
    }
}
