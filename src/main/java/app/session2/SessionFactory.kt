package app.session2

// Creates a new Label without an initial value
object SessionFactory : () -> Label {
    override fun invoke(): Label {
        return Label(null)
    }
}
