/*
 * Guards one load-and-store cycle with a one-permit semaphore so that only one caller at a time
 * holds the cached object. A caller first calls tryGet, which takes the permit without waiting and
 * loads the value. It later calls release, which stores the possibly changed value and frees the
 * permit; subclasses supply load and store. When the permit is already taken, tryGet returns null
 * and release refuses to store, and each case logs a message. lockAndUnlock lets other code wait
 * until any current holder has released.
 */
package app.core

import com.braze.support.BrazeLogger.Priority
import com.braze.support.BrazeLogger.brazelog
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Semaphore
import reflect.BiasSource
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import reflect.KeySource
import reflect.MixSource
import reflect.OffsetSource
import reflect.SaltSource
import reflect.Unmasker
import reflect.Unpacker
import reflect.Unwrapper

abstract class AbstractLockedCache<T> {
    /**
     * A single permit is taken by a successful tryGet and returned only by release, so between
     * those two calls every other tryGet gets null.
     */
    private val mutex: Semaphore = Semaphore(1)

    val isAvailable: Boolean get() = mutex.availablePermits == 0

    abstract fun load(): T

    abstract fun store(outboundObject: T?, isSuccessful: Boolean)

    /**
     * Never blocks, because tryAcquire fails at once when another caller holds the permit. After a
     * successful acquire the permit stays held even if load returns null, so the caller must call
     * release afterwards or every later tryGet keeps returning null.
     */
    @Synchronized
    fun tryGet(): T? {
        var objectCopy: T?
        if (mutex.tryAcquire()) {
            brazelog {
                // Builds the log text inside the lambda by shifting each character code through
                // CharCodec by salt, its index and step, then appends this cache instance.
                val salt = (BiasSource.get() xor 0x50).toShort()
                val step = (BiasSource.get() xor 0x1eb1).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.of(code)
                    codes[index] = codec.write(salt + index + codec.read(code) + step)
                    index++
                }
                String(codes, 0, index) + this@AbstractLockedCache
            }
            // Runs only while this caller holds the permit, so load never overlaps another
            // caller's load or store.
            objectCopy = load()
        } else {
            objectCopy = null
            brazelog { LockedAccessLogMessage() }
        }
        return objectCopy
    }

    /**
     * Stores only when the permit is currently taken. Otherwise it logs a warning and returns
     * false without calling store. store runs before mutex.release, so no other tryGet can load
     * until the new value has been written.
     */
    @Synchronized
    fun release(outboundObject: T?, isSuccessful: Boolean): Boolean {
        val didRelease: Boolean
        if (mutex.availablePermits != 0) {
            didRelease = false
            brazelog(Priority.W, null, LockedWriteLogMessage(outboundObject, isSuccessful))
        } else {
            didRelease = true
            this.store(outboundObject, isSuccessful)
            brazelog(Priority.V) {
                val salt = (KeySource.get() xor -10668).toShort()
                val step = (KeySource.get() xor -18018).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.of(code)
                    // Each character code is offset by salt xor (index times step).
                    codes[index] = codec.write((salt.toInt() xor index * step) + codec.read(code))
                    index++
                }
                String(codes, 0, index) + this@AbstractLockedCache
            }
            mutex.release()
        }

        return didRelease
    }

    fun lockAndUnlock() {
        runBlocking {
            mutex.acquire()
            mutex.release()
        }
    }

    /**
     * This message is logged when tryGet finds the permit taken, and it is decoded from two values
     * read from KeySource.
     */
    object LockedAccessLogMessage : () -> String {
        override fun invoke(): String {
            val first = (KeySource.get() xor -2746).toShort()
            val second = (KeySource.get() xor -724).toShort()
            return Unmasker.decode("", first, second)
        }
    }

    /**
     * Builds the warning for a rejected release. The parts are a decoded prefix, the object, a
     * decoded middle, the success flag and a decoded suffix, in that order.
     */
    class LockedWriteLogMessage(private val outboundObject: Any?, private val isSuccessful: Boolean) : () -> String {
        override fun invoke(): String {
            val builder = StringBuilder(Unwrapper.decode("", (SaltSource.get() xor 0xfffffc2a.toInt()).toShort())).append(outboundObject)
            val salt = (MixSource.get() xor -6199).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // Each character code is lowered by salt xor index.
                codes[index] = codec.write(codec.read(code) - (salt.toInt() xor index))
                index++
            }
            val withMiddle = builder.append(String(codes, 0, index))
            val suffix = Unpacker.decode("", (OffsetSource.get() xor -20275).toShort())
            return withMiddle.append(isSuccessful).append(suffix).toString()
        }
    }
}
