package app.events6

/** Holds the shared ScreenContentLambda instance. */
internal object ScreenStateHolder { val state = ScreenContentLambda }
