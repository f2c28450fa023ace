/*
 * Binder endpoint that receives a connection outcome from the remote broker and forwards it to a
 * GmsClient's handler. Codes 1 and 3 read a status number, a binder and extras, then post message
 * 1 with serviceId and a ConnectionTask, and then drop the client reference. Code 3 also stores
 * the ResolveResult on the client and, for ServiceClient instances, may replace the shared
 * ConfigStore settings. Code 2 only consumes its arguments. Handled codes write a no-exception
 * reply, and any other code returns false.
 */
package app.connect;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;

import app.binder.BinderStub;
import app.binder.ParcelUtils;
import app.image.Checks;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;

import tapandpay.callback.ServiceClient;

public final class ConnectionStub extends BinderStub {
  /**
   * Set to null once code 1 or 3 has posted its task, so the stub stops referencing the client.
   */
  public GmsClient client;
  public final int serviceId;

  public ConnectionStub(GmsClient client, int serviceId) {
    super("", 0);
    this.client = client;
    this.serviceId = serviceId;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply) {
    switch (code) {

      case 1:
        {
          int whatNum = data.readInt();
          IBinder binder = data.readStrongBinder();
          Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
          // Fields are read in the order the sender wrote them: an int, a strong binder, then a
          // Bundle.
          ParcelUtils.enforceNoData(data);
          GmsClient connection = client;
          int seed = RandomSource2.nextInt();
          Checks.check(connection, CheckUtils.decodeString("", (short) ((seed | 0xffffc5c7) & (~seed | ~-14905))));
          GmsClient connection2 = client;
          connection2.getClass();
          // The task bundles the client, status number, binder and extras. It is posted as the
          // object of message 1 rather than run here, so it executes on the handler's thread.
          ConnectionTask callback = new ConnectionTask(connection2, whatNum, binder, extras);

          Handler handler = connection2.handler;
          Message message = handler.obtainMessage(1, serviceId, -1, callback);
          handler.sendMessage(message);
          client = null;
          reply.writeNoException();
          return true;
          
        }

      case 2:
        {
          // The int and Bundle are read only to consume the parcel. Nothing is forwarded, and the
          // client reference is kept.
          data.readInt();
          Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
          ParcelUtils.enforceNoData(data);
          new Exception();
          int seed = RandomSource.nextInt2();
          AppBootstrap.decodeShiftedString("", (short) ((seed | 0xffff9dba) & (~seed | ~-25158)));
          int keySeed = PcgRandom.getInt();
          short key = (short) ((keySeed | 0xffff8544) & (~keySeed | ~-31420));
          int saltSeed = PcgRandom.getInt();
          short salt = (short) (~-3561 & saltSeed | ~saltSeed & ~0xde8);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int value = codec.measure(c);
            int sum = key;
            int carry = index;
            // The XOR-and-carry loop computes key + index. For key 3 and index 2: 3^2 gives 1 with
            // carry 4, then 1^4 gives 5 with carry 0, so the sum is 5.
            while (carry != 0) {
              int partial = sum ^ carry;
              carry = (sum & carry) << 1;
              sum = partial;
            }
            codes[index] = codec.transform(value - sum - salt);
            // (index & 1) + (index | 1) equals index + 1. For 4 it gives 0 + 5 = 5, and for 5 it
            // gives 1 + 5 = 6.
            index = (index & 1) + (index | 1);
          }
          new String(codes, 0, index);
          reply.writeNoException();
          return true;
          
        }

      case 3:
        {
          int whatNum = data.readInt();
          IBinder binder = data.readStrongBinder();
          ResolveResult result = (ResolveResult) ParcelUtils.readParcelable(data, ResolveResult.CREATOR);
          ParcelUtils.enforceNoData(data);
          GmsClient connection = client;
          int keySeed = RandomSource.nextInt2();
          short key = (short) ((keySeed | 0xfffffbb2) & (~keySeed | ~-1102));
          int saltSeed = RandomSource.nextInt2();
          short salt = (short) ((saltSeed | 0xffffd25d) & (~saltSeed | ~-11683));
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            codes[index] = codec.transform(key + index + codec.measure(c) - salt);
            int carry = 1;
            // Adds 1 to index with the same carry loop. For 3 the steps are 2 with carry 2, then 0
            // with carry 4, then 4.
            while (carry != 0) {
              int partial = index ^ carry;
              carry = (index & carry) << 1;
              index = partial;
            }
          }
          Checks.check(connection, new String(codes, 0, index));
          Checks.checkNotNull(result);
          // The result is stored on the client before the task is posted.
          connection.resolveResult = result;
          if (connection instanceof ServiceClient) {
            ConnectionMetadata metadata = result.metadata;
            ConfigStore holder = ConfigStore.getInstance();
            // Missing metadata or a missing config yields null, which selects the default settings
            // below.
            ConfigParcel snapshot = metadata == null ? null : metadata.config;
            // Locking on the ConfigStore instance serializes settings updates from concurrent
            // connections.
            synchronized (holder) {
              if (snapshot == null) {
                snapshot = ConfigStore.DEFAULT_SETTINGS;
                holder.settings = snapshot;
              } else {
                ConfigParcel current = holder.settings;

                // A snapshot replaces the stored settings only if none are stored or its version
                // is strictly higher. With stored version 3, an incoming 3 keeps the stored
                // settings, while an incoming 4 replaces them.
                if (current == null || current.version < snapshot.version) {
                  holder.settings = snapshot;
                }
              }
            }
          }
          
          // The extras forwarded here come from the resolve result, not from the parcel itself.
          Bundle extras = result.bundle;
          GmsClient connection2 = client;
          int firstSeed = SeedSourceF.getSeed();
          int secondSeed = SeedSourceF.getSeed();
          Checks.check(connection2, ByteStreams.decodeStringWithKey("", (short) ((firstSeed | 0xffffe905) & (~firstSeed | ~-5883)), (short) (~-5767 & secondSeed | ~secondSeed & ~0x1686)));
          GmsClient connection3 = client;
          connection3.getClass();
          ConnectionTask callback = new ConnectionTask(connection3, whatNum, binder, extras);

          Handler handler = connection3.handler;
          Message message = handler.obtainMessage(1, serviceId, -1, callback);
          handler.sendMessage(message);
          
          this.client = null;
          reply.writeNoException();
          return true;
          
        }
    }
    
    // Unhandled codes return false without writing to the reply.
    return false;
  }
}
