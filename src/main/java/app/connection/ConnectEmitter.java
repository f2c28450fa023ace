/*
 * Links ConnectionUseCase to its reactive callers in two ways. b reads the stored device value,
 * fetches a referral for it, pushes the referral into the push-token store's subject and signals
 * the emitter. run publishes a status chosen by mode into that same store. b holds the use case's
 * monitor for its whole body and turns every throwable into an error signal instead of letting it
 * escape. ConnectionUseCase builds instances with mode 1 in connect and mode 0 in
 * requestConnectionId.
 */
package app.connection;

import app.auth.TokenRenewer;
import app.auth3.NoneStatus;
import app.auth3.PendingStatus;
import app.auth3.TextPayload;
import app.auth3.UnknownStatus;
import app.cache.EventEmitter;
import app.di.AppComponent;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import com.google.android.gms.internal.measurement.f3_2;
import java.util.Optional;
import modes2.Dispatcher;
import modes2.ModeBeta;
import state.MutableState;

public final class ConnectEmitter implements e90.d_2, h90.a_2 {
    /**
     * Chooses the branch in run. Modes 1 and 2 also route ModeBeta and call clearAll on the
     * presenter; any other value only publishes PendingStatus.
     */
    public final int mode;
    public final ConnectionUseCase owner;

    public ConnectEmitter(ConnectionUseCase owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void b(m90.d_2 emitter) {
        ConnectionUseCase useCase = this.owner;
        int seed = RandomSource2.nextInt();
        t70.k_2.v0(useCase, FileUtils2.decodeString("", (short) ((seed | 0xffff9277) & (~seed | ~-28041))));
        // Locking on the use case serializes concurrent b calls on the same instance. The read of
        // the device value, the referral call and the subject push of one call therefore never
        // interleave with another call's.
        synchronized (useCase) {
            Object result;
            try {
                // Any throwable from here to the end of the try is caught and becomes the error
                // sent to the emitter. This includes a failed cast of store to AppComponent or of
                // the value to String.
                Object value = ((MutableState) ((AppComponent) useCase.store).deviceStore.get()).getValue();
                // A missing device value counts as a failure. The exception thrown below is caught
                // by the catch and reaches the emitter through emitter.c.
                if (value == null) {
                    short key = (short) (SeedProvider.getSeedInt() ^ 0x3a0c);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // decodes the error message
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int measured = codec.measure(code);
                        short tableValue = ShortTable.table[index % ShortTable.table.length];
                        int sum = key;
                        int carry = key;
                        // Adds key to itself with XOR and shifted carries, so sum ends as twice
                        // key. For key 3: first sum 0 with carry 6, then sum 6 with carry 0,
                        // giving 6.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Equals sum + index, because the AND and OR parts together add up both
                        // operands. For sum 6 and index 1 this gives 0 + 7 = 7.
                        int offset = (sum & index) + (sum | index);
                        int mixed = ~offset & tableValue | ~tableValue & offset;
                        // Adds measured into the XOR of the table entry and offset, using the same
                        // carry loop.
                        while (measured != 0) {
                            int partial = mixed ^ measured;
                            measured = (mixed & measured) << 1;
                            mixed = partial;
                        }
                        codePoints[index] = codec.transform(mixed);
                        // Increments index by one, so index 2 gives 0 + 3 = 3. The final index is
                        // the count of code points passed to the String below.
                        index = (index & 1) + (index | 1);
                    }
                    String message = new String(codePoints, 0, index);
                    throw new IllegalArgumentException(message.toString());
                }
                String deviceValue = (String) value;
                String referral = ((TokenRenewer) useCase.api).doReferral(deviceValue);
                EventEmitter pushTokenStore = ((AppComponent) useCase.store).getPushTokenStore();
                TextPayload payload = new TextPayload(referral);
                // Observers of this subject receive the referral wrapped as a present Optional.
                // One such observer is the stream from ConnectionUseCase.observeReferral.
                pushTokenStore.subject.c(Optional.of(payload));
                // The emitter is signalled through b only while a() returns false. The same guard
                // protects the error path below.
                if (!emitter.a()) {
                    emitter.b();
                }
                result = ba0.u_2.a;
            } catch (Throwable throwable) {
                result = f3_2.h0(throwable);
            }
            // On success result holds ba0.u_2.a; on failure it holds f3_2.h0's value. Only a
            // non-null Throwable from ba0.j_2.a is forwarded.
            Throwable error = ba0.j_2.a(result);
            if (error != null && !emitter.a()) {
                emitter.c(error);
            }
        }
    }

    @Override
    public final void run() {
        ModeBeta modeBeta = ModeBeta.INSTANCE;
        int selector = this.mode;
        ConnectionUseCase useCase = this.owner;
        // One name is built before the switch and shared by all three branches.
        String name = ArchiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x7e23), (short) (SeedProvider.getSeedInt() ^ 0x7b76));
        switch (selector) {
            // The Dispatcher cast always holds, because the only ConnectionUseCase constructor
            // assigns events from a Dispatcher. Mode 1 then clears the presenter and publishes
            // NoneStatus.
            case 1:
                t70.k_2.v0(useCase, name);
                ((Dispatcher) useCase.events).route(modeBeta);
                useCase.presenter.clearAll();
                ((AppComponent) useCase.store).getPushTokenStore().emit(NoneStatus.INSTANCE);
                return;
            // Mode 2 runs the same steps as mode 1 but publishes UnknownStatus.
            case 2:
                t70.k_2.v0(useCase, name);
                ((Dispatcher) useCase.events).route(modeBeta);
                useCase.presenter.clearAll();
                ((AppComponent) useCase.store).getPushTokenStore().emit(UnknownStatus.INSTANCE);
                return;
            // Mode 0, as used by requestConnectionId, and every other value skip routing and
            // clearing and only publish PendingStatus.
            default:
                t70.k_2.v0(useCase, name);
                ((AppComponent) useCase.store).getPushTokenStore().emit(PendingStatus.INSTANCE);
                return;
        }
    }
}
