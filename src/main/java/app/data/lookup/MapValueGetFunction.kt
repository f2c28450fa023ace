package app.data.lookup

/** Shared lookup of a key in [GoogleSignInResultWrapper.values]. */
internal object MapValueGetFunction : (GoogleSignInResultWrapper, ItemClickAction) -> Any? {
    override fun invoke(c: GoogleSignInResultWrapper, k: ItemClickAction): Any? = c.values[k]
}
