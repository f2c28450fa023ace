package app.data.lookup

/** Shared lookup of a key in [GoogleSignInResultWrapper.map]. */
internal object MapGetFunction : (GoogleSignInResultWrapper, ItemClickAction) -> Any? {
    override fun invoke(c: GoogleSignInResultWrapper, k: ItemClickAction): Any? = c.map[k]
}
