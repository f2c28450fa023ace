/*
 * Lock-based implementation of the field-swap helpers for AbstractFuture. The compare-and-set
 * methods T, U and V each synchronize on the future, test one field by reference, replace it only
 * when it matches, and report whether they did. Z0 and a1 set Waiter links with plain writes. The
 * reflection lookups B0, p0 and r0 always throw UnsupportedOperationException, and L0 returns
 * false for every class.
 */
package reflect.support;

import com.google.android.gms.internal.measurement.f3_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;

import app.future.AbstractFuture;
import app.future.Listener;
import app.future.Waiter;

public final class ReflectionAccessor extends f3_2 {
    @Override
    public final String[] B0(Class cls) {
        int i = PcgRandom.getInt();
        short s = (short) (~-10292 & i | ~i & ~0x2833);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // Each character's code is shifted by s XOR its position. The index then advances by
            // one through (n&1)+(n|1).
            iArr[i2] = forCode.transform(forCode.measure(nextChar) - (s ^ i2));
            i2 = (i2 & 1) + (i2 | 1);
        }
        throw new UnsupportedOperationException(new String(iArr, 0, i2));
    }

    @Override
    public final boolean L0(Class cls) {
        return false;
    }

    @Override
    public final boolean T(AbstractFuture abstractFuture, Listener expected) {
        // The listener list is replaced by the shared TOMBSTONE only while it is still the
        // expected object, compared by reference.
        Listener tombstone = Listener.TOMBSTONE;
        // Locking on the future itself makes T, U and V exclusive with one another for the same
        // future, so no other check-and-write can run between a check and its write.
        synchronized (abstractFuture) {
            if (abstractFuture.listeners != expected) {
                return false;
            }
            abstractFuture.listeners = tombstone;
            return true;
        }
    }

    @Override
    public final boolean U(AbstractFuture abstractFuture, Object obj, Object obj2) {
        synchronized (abstractFuture) {
            // != compares references, so a value that is equal but a distinct object does not
            // count as a match.
            if (abstractFuture.value != obj) {
                return false;
            }
            abstractFuture.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean V(AbstractFuture abstractFuture, Waiter waiter, Waiter waiter2) {
        synchronized (abstractFuture) {
            if (abstractFuture.waiters != waiter) {
                return false;
            }
            abstractFuture.waiters = waiter2;
            return true;
        }
    }

    @Override
    public final void Z0(Waiter waiter, Waiter waiter2) {
        // Unlike the compare-and-set methods, these two setters take no lock.
        waiter.next = waiter2;
    }

    @Override
    public final void a1(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final Method p0(Class cls, Field field) {
        int i = RandomSource2.nextInt();
        short s = (short) (~-14260 & i | ~i & ~0x37b3);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i2 = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i3 = s ^ i2;
            // This loop adds measure to i3 using XOR for the sum and a shifted AND for the carry.
            // For example, i3 = 6 and measure = 3 pass through 5/4 and 1/8 and end at 9.
            while (true) {
                if (measure == 0) {
                    break;
                }
                int i4 = i3 ^ measure;
                measure = (i3 & measure) << 1;
                i3 = i4;
            }
            iArr[i2] = forCode.transform((int) i3);
            i2++;
        }
        throw new UnsupportedOperationException(new String(iArr, 0, i2));
    }

    @Override
    public final Constructor r0(Class cls) {
        // Constructor lookup is unsupported as well, and the message comes from
        // ByteStreams.decodeString.
        throw new UnsupportedOperationException(ByteStreams.decodeString("", (short) (SeedSourceD.current() ^ 57380)));
    }
}
