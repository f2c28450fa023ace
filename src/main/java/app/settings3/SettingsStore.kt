/*
 * Holds editor and rendering options as properties backed by Cell delegates, each given its
 * default and this store, so every read and write goes through that delegate's getValue and
 * setValue. The RenderingOptions overrides each read or write one property, so one call can change
 * what another reports: freeze sets fullScreen, which isLocked then returns.
 */
package app.settings3

/** Mutable options; every delegate is owned by this store. */
class SettingsStore : RenderingOptions {

    var dirty: Boolean = false

    /**
     * Typed as Renderer rather than inferred from the default, so setRenderer can store any
     * renderer.
     */
    var rootSource: Renderer by Cell(FqNameRenderer, this)
        override fun setRenderer(renderer: Renderer) { rootSource = renderer }
    override fun freeze(): Unit = run { fullScreen = true }
    override fun unfreeze(): Unit = run { showDiff = true }
    var showHidden by Cell(true, this)
    var wrapLines by Cell(true, this)
    /**
     * Typed as Set<String> so setExcludedTypes can store any set, not only the type of
     * DefaultIgnoredTypes.DEFAULT.
     */
    var excludedTypes: Set<String> by Cell(DefaultIgnoredTypes.DEFAULT, this)
        override fun setExcludedTypes(set: Set<String>) { excludedTypes = set }
    var verbose by Cell(false, this)
        override fun enable(): Unit = run { verbose = true }
    var compact by Cell(false, this)
        /**
         * disable writes showHidden while enable writes verbose, so calling one does not reverse
         * the other.
         */
        override fun disable(): Unit = run { showHidden = false }
    var fullScreen by Cell(false, this)
    var confirmExit by Cell(false, this)
    var showToolbar by Cell(false, this)
    var syncScroll by Cell(true, this)
    var lineNumbers by Cell(false, this)
    var spellCheck by Cell(false, this)
    var trimSpaces by Cell(false, this)
    var showStatusBar by Cell(true, this)
    var highlightSyntax by Cell(true, this)
    var recentFirst by Cell(false, this)
    var readOnly by Cell(false, this)
        override fun isEnabled(): Boolean = spellCheck
        override fun isLocked(): Boolean = fullScreen
            /**
             * Changes lineEnding from its LF default to CRLF.
             */
            override fun lock(): Unit = run { lineEnding = LineEnding.CRLF }
    var followLinks by Cell(false, this)
    var hideGutter by Cell(false, this)
    var strictMode by Cell(false, this)
    var smoothScroll by Cell(false, this)
        override fun reset(): Unit = run { smoothScroll = true }
    var invertColors by Cell(false, this)
    var theme by Cell(LabelMapper, this)
    var fontStyle by Cell(TextSourceMapper, this)
    var softWrap by Cell(true, this)
    var renderMode by Cell(RenderMode.RENDER_OPEN, this)
        /**
         * clear sets notifyOnDone to true, and flush further down sets invertColors to true.
         */
        override fun clear(): Unit = run { notifyOnDone = true }
    var encoding by Cell(DefaultOptions, this)
    var lineEnding: LineEnding by Cell(LineEnding.LF, this)
        override fun flush(): Unit = run { invertColors = true }
    var memberFilter by Cell(MemberFilter.ALL, this)
            override fun setContext(filter: MemberFilter): Unit = run { memberFilter = filter }
    var notifyOnDone by Cell(false, this)
    var showDiff by Cell(false, this)
    var logLevel by Cell(OutputMode.DEBUG, this)
    var debugMode by Cell(false, this)
    var ignoreCase by Cell(false, this)
    var locale by Cell(app.collections.EmptyStringSet, this)
    var pathFilters: Set<String> by Cell(Keywords.KEYWORDS, this)
    /**
     * Declared Any? because a Cell built from null with no expected type would infer Nothing? and
     * accept only null.
     */
    var lastFolder: Any? by Cell(null, this)
    var sortOrder by Cell(SortOrder.DEFAULT, this)
    var indentGuides by Cell(false, this)
    var allowRemote by Cell(true, this)
    var tabsEnabled by Cell(true, this)
    var mirrorMode by Cell(false, this)
    var promptSave by Cell(true, this)
    var dimBackground by Cell(true, this)
    var useProxy by Cell(false, this)
    var showWhitespace by Cell(false, this)
    var checkUpdates by Cell(true, this)

    fun currentPathFilters(): Set<String> = pathFilters

    /**
     * Accepts only a LinkedHashSet, which iterates in insertion order, while currentPathFilters
     * returns whatever set is stored, starting from Keywords.KEYWORDS.
     */
    fun replacePathFilters(set: LinkedHashSet<String>) { pathFilters = set }
}
