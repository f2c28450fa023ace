package app.ui.modal

/** Holds the shared NoOpLambda instance. */
internal object ModalStateHolder { val state = NoOpLambda }
