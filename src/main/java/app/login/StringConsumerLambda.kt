package app.login

class StringConsumerLambda : (String) -> Unit {
    // Accepts the value without using it.
    override fun invoke(s: String) {
        return Unit
    }

    companion object {
        val INSTANCE = StringConsumerLambda()
    }
}
