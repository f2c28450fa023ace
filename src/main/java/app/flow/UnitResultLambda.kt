package app.flow

object UnitResultLambda : () -> Unit {
    override fun invoke() { /* Literally Does Nothing */
    }
}
