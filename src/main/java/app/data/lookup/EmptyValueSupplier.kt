package app.data.lookup

import app.defaults.Defaults

/** Shared empty value supplier. */
internal object EmptyValueSupplier : () -> Any? {
    override fun invoke(): Any? = Defaults.empty
}
