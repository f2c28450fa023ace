package galritia

/** Callback that does nothing. */
val EmptyUnitLambda: () -> Unit = {}
