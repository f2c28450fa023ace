/*
 * Acts either on an argument builder or on a flag map, depending on an integer kind. invoke casts
 * its untyped target to the type that kind expects and then dispatches. Kinds 26 and 28 put an
 * enabled boolean flag into a mutable map. Every other kind configures a CategoryUtils argument as
 * a string, as nullable, or as both. The companion exposes one shared instance for each kind from
 * 0 to 29.
 */
package app.payments3

import app.codec.SeedSource
import app.codec.StringCipher
import app.navigation.ArgumentTypes
import app.account4.CategoryUtils
import app.payloads.BooleanPayload
import kotlin.jvm.internal.Lambda

class FeatureFlagBuilder(
    @JvmField val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    // Declares a string argument; some kinds only or also mark it nullable.
    fun configureArgument(builder: CategoryUtils) {
        val stringType = ArgumentTypes.STRING
        // Kinds 13 and 25 set both the string type and nullability. Kinds 14 and 15 set only
        // nullability and do not touch the type. Every other kind sets only the string type.
        when (kind) {
            13, 25 -> {
                builder.setType(stringType)
                builder.argument.nullable = true
            }
            14, 15 -> builder.argument.nullable = true
            else -> builder.setType(stringType)
        }
    }

    fun putEnabledFlag(flags: MutableMap<Any?, Any?>) {
        // The key is built at call time, and each call invokes SeedSource.next() once. An entry
        // already stored under the same key is overwritten with the true payload.
        val key = StringCipher.decode("", (SeedSource.next() xor 0xffffd867.toInt()).toShort())
        flags[key] = BooleanPayload(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?) {
        // The target must match the kind. A CategoryUtils passed to kind 26 or 28, or a map passed
        // to any other kind, fails the cast with ClassCastException.
        when (kind) {
            26, 28 -> putEnabledFlag(target as MutableMap<Any?, Any?>)
            else -> configureArgument(target as CategoryUtils)
        }
    }

    companion object {
        @JvmField val STRING_ARGUMENT_0 = FeatureFlagBuilder(0)
        @JvmField val STRING_ARGUMENT_1 = FeatureFlagBuilder(1)
        @JvmField val STRING_ARGUMENT_2 = FeatureFlagBuilder(2)
        @JvmField val STRING_ARGUMENT_3 = FeatureFlagBuilder(3)
        @JvmField val STRING_ARGUMENT_4 = FeatureFlagBuilder(4)
        @JvmField val STRING_ARGUMENT_5 = FeatureFlagBuilder(5)
        @JvmField val STRING_ARGUMENT_6 = FeatureFlagBuilder(6)
        @JvmField val STRING_ARGUMENT_7 = FeatureFlagBuilder(7)
        @JvmField val STRING_ARGUMENT_8 = FeatureFlagBuilder(8)
        @JvmField val STRING_ARGUMENT_9 = FeatureFlagBuilder(9)
        @JvmField val STRING_ARGUMENT_10 = FeatureFlagBuilder(10)
        @JvmField val STRING_ARGUMENT_11 = FeatureFlagBuilder(11)
        @JvmField val STRING_ARGUMENT_12 = FeatureFlagBuilder(12)
        @JvmField val NULLABLE_STRING_ARGUMENT_13 = FeatureFlagBuilder(13)
        @JvmField val NULLABLE_ARGUMENT_14 = FeatureFlagBuilder(14)
        @JvmField val NULLABLE_ARGUMENT_15 = FeatureFlagBuilder(15)
        @JvmField val STRING_ARGUMENT_16 = FeatureFlagBuilder(16)
        @JvmField val STRING_ARGUMENT_17 = FeatureFlagBuilder(17)
        @JvmField val STRING_ARGUMENT_18 = FeatureFlagBuilder(18)
        @JvmField val STRING_ARGUMENT_19 = FeatureFlagBuilder(19)
        @JvmField val STRING_ARGUMENT_20 = FeatureFlagBuilder(20)
        @JvmField val STRING_ARGUMENT_21 = FeatureFlagBuilder(21)
        @JvmField val STRING_ARGUMENT_22 = FeatureFlagBuilder(22)
        @JvmField val STRING_ARGUMENT_23 = FeatureFlagBuilder(23)
        @JvmField val STRING_ARGUMENT_24 = FeatureFlagBuilder(24)
        @JvmField val NULLABLE_STRING_ARGUMENT_25 = FeatureFlagBuilder(25)
        @JvmField val ENABLED_FLAG_26 = FeatureFlagBuilder(26)
        @JvmField val STRING_ARGUMENT_27 = FeatureFlagBuilder(27)
        @JvmField val ENABLED_FLAG_28 = FeatureFlagBuilder(28)
        @JvmField val STRING_ARGUMENT_29 = FeatureFlagBuilder(29)
    }
}
