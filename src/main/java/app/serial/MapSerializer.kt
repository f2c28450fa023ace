/*
 * Converts between string-keyed maps and Kotlin objects by reflection, using each property's
 * ResourceName value as the map key. fromMap fills every primary-constructor parameter from the
 * map, recursing into nested maps and lists and passing enum strings to the factory for decoding.
 * toMap goes the other way: it encodes enums through the factory and recurses into classes that
 * carry TypeHint. fromMap rejects any class without TypeHint.
 */
package app.serial

import app.account4.AccountScreenFactory
import app.annotations2.ResourceName
import app.annotations2.TypeHint
import app.util.CoreUtils
import com.launchdarkly.sdk.android.j_2
import kotlin.reflect.KClass
import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1
import kotlin.reflect.KType
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

class MapSerializer(private val factory: AccountScreenFactory) : Converter {

    // region Supported Types
    companion object {
        /**
         * Membership is tested by KClass equality, so only these exact classes are copied through
         * unchanged.
         */
        private val SUPPORTED_TYPES = arrayOf(
            Int::class, Float::class, Double::class, Long::class, Short::class,
            String::class, Boolean::class, List::class
        )
    }
    // endregion

    // region Deserialization: Map to Object
    fun <T : Any> fromMap(map: Map<String, Any?>, clazz: KClass<T>): T {
        // The annotation is only checked for, not used; a class without TypeHint fails here before
        // any value is read.
        clazz.annotations.find { it is TypeHint } as? TypeHint
            ?: throw IllegalArgumentException("")

        // Each parameter below either gets an entry or causes a throw, so callBy never falls back
        // to default values.
        val args = mutableMapOf<KParameter, Any?>()

        // Map property names to their ResourceName annotations
        val parameterAnnotationMap = clazz.memberProperties.mapNotNull { property ->
            val annotation = property.annotations.find { it is ResourceName } as? ResourceName
            if (annotation != null) {
                Pair(property.name, annotation)
            } else {
                null
            }
        }.toMap()

        // Resolve a value for each primary constructor parameter
        clazz.primaryConstructor?.parameters?.forEach { parameter ->
            val property = parameter
            // Parameters are matched to properties by name; a parameter with no annotated property
            // gets a null key, finds no value, and is then set to null or rejected.
            val resourceName = parameterAnnotationMap[property.name]
            val mapKey = resourceName?.value
            val value = map[mapKey]

            // Example: a missing key for a String? parameter yields null, while a missing key for
            // a String parameter throws in the next branch.
            if (property.type.isMarkedNullable && value == null) {
                args[property] = null // Handle nullable types
            } else {
                val convertedValue = when {
                    value == null -> throw IllegalArgumentException("")
                    // The element class comes from TypeHint on the constructor parameter; without
                    // it, list elements that are maps fail in fromList.
                    property.type.classifier == List::class -> {
                        val list = value as List<*>
                        fromList(
                            list,
                            property.annotations.find { it is TypeHint }?.let {
                                (it as TypeHint).type
                            }
                        )
                    }
                    // Enum values are expected as strings and decoded by the factory.
                    isEnumType(property.type) -> {
                        val classifier = property.type.classifier
                        val enumClass = classifier as KClass<*>
                        fromEnum(value as String, enumClass)
                    }
                    // Recursion uses the parameter's declared class, which must itself carry
                    // TypeHint and a primary constructor.
                    value is Map<*, *> -> {
                        val nestedMap = value as Map<String, Any?>
                        fromMap(nestedMap, property.type.classifier as KClass<Any>)
                    }
                    else -> value
                }
                args[property] = convertedValue
            }
        }

        // With no primary constructor the loop above does nothing and this throws.
        return clazz.primaryConstructor?.callBy(args)
            ?: throw IllegalArgumentException("")
    }

    /**
     * The element class applies only at this level; inner lists get null, so their maps fail
     * requireNotNull and their strings stay undecoded.
     */
    private fun fromList(list: List<*>, elementClass: KClass<*>?): List<Any?> {
        return list.map {
            val isEnum = elementClass?.isSubclassOf(Enum::class) ?: false
            when {
                isEnum -> {
                    requireNotNull(elementClass) { "" }
                    fromEnum(it as String, elementClass)
                }
                it is Map<*, *> -> {
                    val nestedMap = it as Map<String, Any?>
                    requireNotNull(elementClass) { "" }
                    fromMap(nestedMap, elementClass as KClass<Any>)
                }
                it is List<*> -> fromList(it, null)
                else -> it
            }
        }
    }

    /**
     * Enum decoding lives in the factory, and encodeEnum in toMap is its counterpart.
     */
    private fun fromEnum(value: String, clazz: KClass<*>): Any? {
        return factory.decodeEnum(value, clazz)
    }
    // endregion

    // region Serialization: Object to Map
    fun toMap(obj: Any): LinkedHashMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        val clazz = obj::class as KClass<Any>

        // Null properties are left out of the map, so fromMap later sees missing keys and sets
        // nullable parameters to null.
        clazz.memberProperties.forEach { property ->
            if (property.get(obj) == null) return@forEach

            // Properties without ResourceName are skipped silently; the key itself is read from
            // the direct annotation list below.
            val annotations = CoreUtils.findRepeatableAnnotations(property, ResourceName::class)
            if (annotations.isNotEmpty()) {
                val resourceName = property.annotations.find { it is ResourceName } as? ResourceName
                val key = resourceName?.value
                // If the direct lookup finds no ResourceName, the else branch throws.
                if (key != null) {
                    // Branch order matters: enum is tested before List, List before TypeHint
                    // classes, and those before plain supported types; anything else throws.
                    map[key] = when {
                        isEnumType(property.returnType) -> factory.encodeEnum(property.get(obj)!! as Enum<*>)
                        property.returnType.classifier == List::class -> {
                            (property.get(obj)!! as List<Any>).map { element ->
                                element::class.let { elementClass ->
                                    when {
                                        // List elements are judged by runtime class: enums are
                                        // encoded, TypeHint classes become nested maps, supported
                                        // types are copied, and any other element throws.
                                        elementClass.isSubclassOf(Enum::class) -> factory.encodeEnum(
                                            element as Enum<*>
                                        )
                                        element::class.let {
                                            CoreUtils.findRepeatableAnnotations(
                                                it,
                                                TypeHint::class
                                            )
                                        }.isNotEmpty() -> toMap(element)
                                        elementClass in SUPPORTED_TYPES -> element
                                        else -> throw IllegalArgumentException(
                                            j_2.h(elementClass.simpleName, "")
                                        )
                                    }
                                }
                            }
                        }
                        isHasNested(property) -> {
                            toMap(property.get(obj)!!)
                        }
                        property.returnType.classifier in SUPPORTED_TYPES -> {
                            property.get(obj)!!
                        }
                        else -> throw IllegalArgumentException(
                            j_2.i(
                                "",
                                property.name,
                                ""
                            )
                        )
                    }
                } else {
                    throw IllegalArgumentException("")
                }
            }
        }
        // Keys follow the iteration order of memberProperties because the map is a LinkedHashMap.
        return map
    }

    private fun isEnumType(type: KType): Boolean {
        // Yields false when the classifier is not a class, for example a type parameter.
        return (type.classifier as? KClass<*>)?.let { it.isSubclassOf(Enum::class) } == true
    }

    private fun isHasNested(property: KProperty1<out Any, *>): Boolean {
        // The cast throws when the declared type's classifier is not a class.
        val propertyClass = property.returnType.classifier as KClass<*>
        return CoreUtils.findRepeatableAnnotations(propertyClass, TypeHint::class).isNotEmpty()
    }
    // endregion
}
