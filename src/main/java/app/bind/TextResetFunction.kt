package app.bind

object TextResetFunction : (String) -> Unit {

    // Accepts the text and does nothing with it
    override fun invoke(value: String) {
    }
}
