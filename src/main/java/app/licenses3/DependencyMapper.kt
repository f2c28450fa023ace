/*
 * Maps a list of DependencyDto into an ItemList of Dependency models, acting as a one-argument
 * function whose input is cast to List<DependencyDto>. The path of each dependency supplies its
 * Endpoint coordinates. Each license becomes a Link when it has file content, and otherwise a Tag
 * built from its URL.
 */
package app.licenses3

import app.auth.FeatureUseCase
import app.model.Dependency
import vm.Endpoint
import vm.ItemList
import vm.Labeled
import vm.Link
import vm.Tag
import codec.MaskCipher
import codec.MaskSeed
import com.selvenia.domain.licenses.data.source.DependencyDto
import kotlin.jvm.internal.Lambda

class DependencyMapper(@JvmField val useCase: FeatureUseCase) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = run {
        val responses = p1 as List<DependencyDto>
        responses.map { dep ->
            val path = dep.path
            Dependency(
                name = dep.name,
                description = dep.description,
                coordinates = Endpoint(
                    group = path.group,
                    artifact = path.name,
                    version = path.version,
                ),
                licensesLinks = dep.licenses.map {
                    val fileContent = it.fileContent
                    // Inline file content wins: a license with both content and a URL becomes a
                    // Link and its URL is ignored, and a null fileName is replaced by a fallback.
                    val license: Labeled = if (!fileContent.isNullOrEmpty()) {
                        Link(it.name, it.fileName ?: "", fileContent)
                    } else {
                        val url = it.url
                        if (url.isNullOrEmpty()) {
                            // A license with neither content nor URL aborts the whole mapping, so
                            // no partial list is returned; the exception message ends with that
                            // license.
                            throw IllegalArgumentException(
                                MaskCipher.decode("", (MaskSeed.seed() xor 0xffff9d81.toInt()).toShort()) + it
                            )
                        }
                        Tag(it.name, url)
                    }
                    license
                }
            )
        }.run {
            ItemList(this)
        }
    }

}
