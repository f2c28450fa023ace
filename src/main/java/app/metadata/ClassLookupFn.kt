/*
 * Wraps two unrelated one-argument lookups in one function object, picked by kind. With kind 0 the
 * argument is a NameConstants: its class key becomes a ConnectionTask whose container is resolved
 * either from the outer class through the resolver or by package name. Local classes get an
 * exception instead. Any other kind wraps a Binding into a LocalSpec over the resolver's source.
 */
package app.metadata

import app.collections.CollectionHelpers
import app.config2.Binding
import app.connectivity2.ConnectivityStatusProvider
import app.function.Function1
import app.loader2.LocalSpec
import app.lock.KeyRequest
import app.lock.MemoizedLookup
import app.lock.Tagged
import app.reflect2.MessageDecoder
import app.reflect2.SlotStore
import kotlin.jvm.internal.Lambda

class ClassLookupFn(
    @JvmField val resolver: ConnectivityStatusProvider,
    @JvmField val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // Kind 0 handles class names; every other value, not just 1, takes the binding branch.
        when (kind) {
            0 -> {
                val cc = o as NameConstants
                val cls = cc.classKey
                if (!cls.isLocal) {
                    val namespace = cls.outer()
                    val outerRef = cc.counts
                    val targetRef: ClassNames
                    if (namespace != null) {
                        // the outer class drops the first entry of the counts
                        targetRef = resolver.resolve(namespace, CollectionHelpers.drop(outerRef, 1))
                    } else {
                        // A top-level class has no outer class, so its container is looked up by
                        // package name through the resolver's containers.
                        val requestId = resolver.containers as KeyRequest
                        val keyRef = cls.packageName()
                        targetRef = (requestId as MemoizedLookup).invoke(keyRef) as ClassNames
                    }
                    // A relative name whose parent is the root is top-level, so isActive is true
                    // only for nested classes: A gives false, A.B gives true.
                    val tagInfo = cls.relativeName.parent().isRoot()
                    val isActive = !tagInfo
                    val lockRef = resolver.storage as Tagged
                    val classId = cls.shortName()
                    // The first count becomes the payload; an empty counts list yields 0.
                    val payloadRef = CollectionHelpers.firstOrNull(outerRef) as Int?
                    val payloadVal = if (payloadRef != null) payloadRef else 0
                    return ConnectionTask(lockRef, targetRef, classId, isActive, payloadVal)
                }
                // Local classes cannot be addressed through a container, so this branch builds a
                // message and throws rather than returning a task.
                val s1 = (SlotStore.seed() xor 0xffff9423.toInt()).toShort()
                val hM1 = SlotStore.seed()
                val s2 = MessageDecoder.decode("", s1,
                        ((-25134).inv() and hM1 or (hM1.inv() and 0x622d.inv())).toShort())
                val s3 = StringBuilder(s2).append(cls).toString()
                throw UnsupportedOperationException(s3)
            }
            else -> {
                val descCtx = o as Binding
                val sourceRef = resolver.source as PayloadSource
                return LocalSpec(sourceRef, descCtx, 1)
            }
        }
    }
}
