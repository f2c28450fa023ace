/*
 * Zero-argument function object returning VoidResult.INSTANCE; it behaves the same as
 * EmptyUnitSupplier.
 */
package app.noop

import base.VoidResult

import codec3.Fn0

import kotlin.jvm.internal.Lambda

object NoopUnitSupplier : Lambda<Any?>(0), Fn0<Any?> {
    override fun invoke(): Any? = VoidResult.INSTANCE
}
