/*
 * Passes a media source, resource mapper and image key, read from three shared Ref holders when
 * invoke runs, to controller.fetch along with the session, value and listener fixed at
 * construction, so callers must fill those refs first.
 */
package app.chain

import app.image.LoadListener
import app.image.ResourceMapper
import app.media.MediaSource
import app.session.ImageKey
import app.session.Session
import app.compose.util.b0_2
import kotlin.jvm.internal.Ref

class StepAction(
    private val controller: ImageLoader,
    private val firstRef: Ref.ObjectRef<Any?>,
    private val secondRef: Ref.ObjectRef<Any?>,
    private val session: Session,
    private val value: Any?,
    private val thirdRef: Ref.ObjectRef<Any?>,
    private val options: LoadListener,
) {
    suspend fun invoke(coroutineScope: b0_2): Any? {
        // Each cast throws if its ref is null or holds another type.
        val source = firstRef.element as MediaSource
        val mapper = secondRef.element as ResourceMapper
        val key = thirdRef.element as ImageKey
        val result = controller.fetch(source, mapper, session, value, key, options)
        return result
    }
}
