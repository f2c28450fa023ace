/*
 * Packs several unrelated single-argument callbacks into one class and picks the behaviour by
 * caseId: placing children, nested-scroll dispatch, recording reads of derived state, pruning
 * stale observations of a recompose scope, searching focus ancestors, and adding lazy-list items.
 * subject, target and offset carry that case's inputs, and their types change with caseId. The
 * three constructors differ only in parameter order, except that the Placeable one fixes caseId to
 * 5. invoke hands cases 0 and 5 to placeContent and cases 6 and up to addListItems, and each of
 * these branches on caseId again. A caseId paired with the wrong field types fails with a
 * ClassCastException at the first cast.
 */
package app.ui4

import app.autopay.IndexedListInvoker
import app.listing.ItemContentTypes
import app.route.ScheduledPaymentItemContent
import app.privacy.PrivacyUiState
import app.privacy.ResultMapper
import app.profile7.PreferencesContentType
import app.profile7.PreferencesListItemComposable
import app.profile7.ScreenState
import app.session12.EntryGroup
import app.session12.SearchResult
import collection.IdentityArrayIntMap
import app.res.IdentityArrayMap
import collection.MutableVector
import com.selvenia.feature.profile.ui.screens.preferences.PreferencesSettingsViewModel
import com.selvenia.feature.profile.ui.screens.privacyandlegal.PrivacyAndLegalViewModel
import focus.FocusTargetNode
import app.function.Function2
import geometry.Offset
import gestures.ScrollScope
import gestures.ScrollingLogic
import kotlin.jvm.internal.Lambda
import layout.Placeable
import layout.PlacementScope
import lazy.LazyListIntervalContent
import lazy.LazyListScope
import modifier.ModifierNode
import nestedscroll.NestedScrollDispatcher
import node.DelegatingNode
import node.NodeUtils
import runtime.CompositionImpl
import runtime.ControlledComposition
import runtime.DerivedSnapshotState
import runtime.RecomposeScopeImpl
import runtime.SnapshotLevels
import runtime.State
import snapshots.StateObject
import util.EnumOrdinals

class SwitchLambda : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Cases 0 to 8 have their own branches; any other value, including negative ones, ends in the
     * SearchResult branch of addListItems.
     */
    val caseId: Int
    /**
     * Holds the ScrollingLogic in case 1, the DerivedSnapshotState being computed in case 2, the
     * RecomposeScopeImpl in case 3, the focus node to skip in case 4 and the right-aligned
     * Placeable in case 5.
     */
    val subject: Any?
    val offset: Int
    /**
     * Holds the ScrollScope in case 1, the depth map in case 2, the tracked-instance map in case
     * 3, the flag holder in case 4 and the Placeable placed at the origin in case 5.
     */
    val target: Any?

    constructor(first: Placeable, second: Placeable, totalWidth: Int) : super(1) {
        // With caseId 5, placeContent puts first at x 0 and right-aligns second against
        // totalWidth.
        this.caseId = 5
        this.target = first
        this.subject = second
        this.offset = totalWidth
    }

    constructor(subject: Any?, target: Any?, offset: Int, caseId: Int) : super(1) {
        this.caseId = caseId
        this.subject = subject
        this.target = target
        this.offset = offset
    }

    constructor(subject: Any?, offset: Int, target: Any?, caseId: Int) : super(1) {
        this.caseId = caseId
        this.subject = subject
        this.offset = offset
        this.target = target
    }

    /**
     * Returns an Offset for case 1 and a Boolean for case 4; every other case returns Unit.
     */
    override fun invoke(o: Any?): Any? {
        // Only case 4 reads or changes this value.
        var result = true
        when (this.caseId) {
            0 -> {
                placeContent(o as PlacementScope)
                return Unit
            }
            1 -> {
                // available is the packed delta offered for scrolling, and this.offset is passed
                // to both parent callbacks.
                val available = (o as Offset).packedValue
                val logic = this.subject as ScrollingLogic
                val innerCoordinator = logic.nestedScrollDispatcher.value as NestedScrollDispatcher
                val nodeIn = innerCoordinator.parentConnection()

                // The parent connection consumes first; with no parent, nothing is pre-consumed.
                val lookaheadSize = if (nodeIn != null) nodeIn.onPreScroll(this.offset, available) else Offset.Zero
                val diff = Offset.minus(available, lookaheadSize)

                val scrollScope = this.target as ScrollScope
                val isLookahead = logic.reverseDirection
                // With reverseDirection the delta is negated before scrolling and the consumed
                // amount is negated back, so consumed stays in the caller's direction: diff (0,10)
                // scrolls by the converted (0,-10), and a result of (0,-10) becomes (0,10).
                var consumed = logic.toOffset(scrollScope.scrollBy(logic.toFloat(if (isLookahead) Offset.times(-1.0f, diff) else diff)))
                if (isLookahead) {
                    consumed = Offset.times(-1.0f, consumed)
                }
                // Whatever this node could not use is offered to the parent in the post-scroll
                // pass.
                val remainder = Offset.minus(diff, consumed)

                val innerNode = innerCoordinator.parentConnection()
                val innerSize = if (innerNode != null) innerNode.onPostScroll(consumed, remainder, this.offset) else Offset.Zero

                // Sums pre, own and post consumption: with available (0,30), a parent pre-consume
                // of (0,5), an own consume of (0,20) and a post-consume of (0,5), the result is
                // (0,30).
                return Offset(Offset.plus(Offset.plus(lookaheadSize, consumed), innerSize))
            }
            2 -> {
                // Reading the state that is being calculated would create a cycle, so it fails at
                // once.
                if (o === this.subject as DerivedSnapshotState) {
                    throw IllegalStateException("A derived state calculation cannot read itself")
                }
                if (o is StateObject) {
                    // The !! throws if no depth has been set for the current thread.
                    val dependency = SnapshotLevels.derivedStateDepth.get()!! as Number
                    val depth = dependency.toInt()
                    val thisCache = this.target as IdentityArrayMap
                    // Stores depth minus offset for each state object and keeps the smallest value
                    // seen: with offset 2, a read at depth 3 stores 1, and a later read at depth 5
                    // gives 3 but the stored 1 is kept.
                    val count = thisCache.get(o) as Int?
                    thisCache.set(o, minOf(depth - this.offset, count ?: Integer.MAX_VALUE))
                }
                return Unit
            }
            3 -> {
                val composition = o as ControlledComposition
                val scope = this.subject as RecomposeScopeImpl
                // Pruning runs only while the scope still has the captured token and the same
                // tracked map; otherwise the callback does nothing.
                if (scope.currentToken == this.offset) {
                    val instances = this.target as IdentityArrayIntMap
                    if (instances == scope.trackedInstances) {
                        // Other ControlledComposition types are left untouched.
                        if (composition !is CompositionImpl) {
                            return Unit
                        }
                        val keys = instances.keys
                        val tokens = instances.values
                        val size = instances.size
                        var index = 0
                        var destinationIndex = 0
                        // Compacts the map in place: entries whose token equals offset are kept
                        // and shifted down, and all others are unregistered.
                        while (index < size) {
                            val instance = keys[index] as Any
                            val token = tokens[index]
                            val removed = token != this.offset
                            if (removed) {
                                composition.observations.remove(instance, scope)
                                val derived = instance as? DerivedSnapshotState
                                if (derived != null) {
                                    // A derived state leaves derivedStates only when no remaining
                                    // observation refers to it.
                                    if (!composition.observations.contains(derived)) {
                                        composition.derivedStates.removeScope(derived)
                                    }
                                    val group = scope.trackedDependencies
                                    if (group != null) {
                                        val found = group.find(derived)
                                        if (found >= 0) {
                                            val values = group.values as Array<Any?>
                                            val oldSize = group.size
                                            val groupKeys = group.keys as Array<Any?>
                                            // Shift the entries after the removed one down by one
                                            groupKeys.copyInto(groupKeys, found, found + 1, oldSize)
                                            values.copyInto(values, found, found + 1, oldSize)
                                            val newSize = oldSize - 1
                                            // Clears the vacated last slot: with size 3 and found
                                            // 0, entries 1 and 2 move to slots 0 and 1, slot 2 is
                                            // nulled and size becomes 2.
                                            groupKeys[newSize] = null
                                            values[newSize] = null
                                            group.size = newSize
                                        }
                                        if (group.size == 0) {
                                            // An empty dependency group is replaced by null rather
                                            // than kept.
                                            scope.trackedDependencies = null
                                        }
                                    }
                                }
                            }
                            if (!removed) {
                                // Copying is needed only after an earlier removal has opened a
                                // gap.
                                if (destinationIndex != index) {
                                    keys[destinationIndex] = instance
                                    tokens[destinationIndex] = token
                                }
                                destinationIndex++
                            }
                            index = index + 1
                        }
                        var i = destinationIndex
                        // Keys past the new size are cleared; token values there are left as they
                        // are.
                        while (i < size) {
                            keys[i] = null
                            i = i + 1
                        }
                        // With tokens [7,3,7] and offset 7, keys 0 and 2 are kept in slots 0 and
                        // 1, and size becomes 2.
                        instances.size = destinationIndex
                        if (destinationIndex == 0) {
                            // A scope with nothing left tracked drops its map.
                            scope.trackedInstances = null
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val destination = o as FocusTargetNode
                // The subject itself is skipped with a false result.
                if (destination == this.subject as FocusTargetNode) {
                    return false
                }
                val node = destination.node
                // The search needs an attached node and throws otherwise.
                if (!node.isAttached) {
                    throw IllegalStateException("visitAncestors called on an unattached node")
                }
                // The search starts at the parent of destination's own modifier node; later rounds
                // restart current at x.tail of each next layoutNode until layoutNode is null.
                var current = node.parent
                var layoutNode = NodeUtils.requireLayoutNode(destination)
                var found: ModifierNode? = null
                // Walk up the ancestors looking for the nearest focus target
                search@ while (true) {
                    if (layoutNode == null) {
                        found = null
                        break
                    }
                    // A layout node whose aggregate kind set lacks the 0x400 bit is skipped
                    // without scanning its chain.
                    if ((layoutNode.x.head.aggregateChildKindSet and 0x400) != 0) {
                        while (current != null) {
                            if ((current.kindSet and 0x400) != 0) {
                                found = current
                                var stack: MutableVector? = null
                                // Descends through delegates: a single matching delegate is
                                // followed directly, several are pushed onto a stack, and a
                                // candidate that is not a FocusTargetNode is replaced by the next
                                // one from NodeUtils.popFrom.
                                while (found != null) {
                                    if (found is FocusTargetNode) {
                                        break@search
                                    }
                                    if ((found.kindSet and 0x400) != 0 && found is DelegatingNode) {
                                        var child: ModifierNode? = found.delegate
                                        var count = 0
                                        while (child != null) {
                                            if ((child.kindSet and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    found = child
                                                } else {
                                                    if (stack == null) {
                                                        // The stack is created only on the second match,
                                                        // with room for 16 nodes.
                                                        val nodes = arrayOfNulls<ModifierNode>(16)
                                                        stack = MutableVector()
                                                        stack.content = nodes
                                                        stack.size = 0
                                                    }
                                                    if (found != null) {
                                                        // The first match is pushed too, so neither
                                                        // candidate is lost.
                                                        stack.add(found)
                                                        found = null
                                                    }
                                                    stack.add(child)
                                                }
                                            }
                                            child = child.child
                                        }
                                        // With exactly one match the new found is examined without
                                        // popping.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    found = NodeUtils.popFrom(stack)
                                }
                            }
                            current = current.parent
                        }
                    }
                    layoutNode = layoutNode.t()
                    current = layoutNode?.x?.tail
                }
                // Reaching the end of the layout nodes without a FocusTargetNode is an error.
                if (found == null) {
                    throw IllegalStateException("Focus search landed at the root.")
                }
                // Branches on the ordinal of the value computed from destination and offset:
                // ordinal 0 takes the result from A(destination), 1 and 3 set b on target to true
                // and keep true, 2 keeps true, and any other ordinal throws.
                when (EnumOrdinals.ordinalOf(androidx.compose.ui.focus.a_2.z(destination, this.offset))) {
                    0 -> result = androidx.compose.ui.focus.a_2.A(destination)
                    1 -> (this.target as kotlin.jvm.internal.t_2).b = true
                    2 -> {
                    }
                    3 -> (this.target as kotlin.jvm.internal.t_2).b = true
                    else -> throw androidx.fragment.app.y_2(12)
                }
                return result
            }
            5 -> {
                // Same call as case 0, but placeContent takes its two-placeable branch.
                placeContent(o as PlacementScope)
                return Unit
            }
            6 -> {
                // Cases 6, 7, 8 and all others reach the same call, and addListItems branches on
                // caseId again.
                this.addListItems(o as LazyListScope)
                return Unit
            }
            7 -> {
                this.addListItems(o as LazyListScope)
                return Unit
            }
            8 -> {
                this.addListItems(o as LazyListScope)
                return Unit
            }
            else -> {
                this.addListItems(o as LazyListScope)
                return Unit
            }
        }
    }

    /**
     * Adds one item per list element, together with a provider built from a content-type constant
     * and the same list, and a content lambda that receives the list, the target and offset.
     */
    fun addListItems(w: LazyListScope) {
        when (caseId) {
            8 -> {
                val entries = (subject as EntryGroup).entries
                val title = target as Function1<*, *>
                val keyBlock = ItemContentTypes.ENTRY

                val size = entries.size
                // The trailing number differs in every branch and is passed unchanged to
                // IndexedListInvoker.
                val keyProvider = IndexedListInvoker(keyBlock, entries, 20)

                val content = kotlin.jvm.internal.i_2.n(true, -632812321, PreferencesListItemComposable(entries, title, offset, 2))

                (w as LazyListIntervalContent).items(size, null, keyProvider, content)
            }
            6 -> {
                val state = subject as State
                // state.value is read once per call, so the item count and the list handed to the
                // content come from the same value.
                val screenState = state.value as ScreenState
                val items = screenState.items
                val title = target as PreferencesSettingsViewModel
                val keyBlock = PreferencesContentType.ITEM

                val size = items.size
                val keyProvider = IndexedListInvoker(keyBlock, items, 9)

                // Only the last argument separates this branch from the other two
                // PreferencesListItemComposable branches.
                val content = kotlin.jvm.internal.i_2.n(true, -632812321, PreferencesListItemComposable(items, title, offset, 0))

                (w as LazyListIntervalContent).items(size, null, keyProvider, content)
            }
            7 -> {
                val state = subject as State
                val uiState = state.value as PrivacyUiState
                val items = uiState.items
                val title = target as PrivacyAndLegalViewModel
                val keyBlock = ResultMapper.SECOND

                val size = items.size
                val keyProvider = IndexedListInvoker(keyBlock, items, 10)

                val content = kotlin.jvm.internal.i_2.n(true, -632812321, PreferencesListItemComposable(items, title, offset, 1))

                (w as LazyListIntervalContent).items(size, null, keyProvider, content)
            }
            else -> {
                val searchResult = subject as SearchResult
                val items = searchResult.items
                val title = target as Function2
                // offset is passed on as the index, together with the SearchResult itself.
                val index = offset
                val keyBlock = ItemContentTypes.RESULT

                val size = items.size
                val keyProvider = IndexedListInvoker(keyBlock, items, 21)

                val content = kotlin.jvm.internal.i_2.n(true, -632812321, ScheduledPaymentItemContent(items, title, searchResult, index, 2))

                (w as LazyListIntervalContent).items(size, null, keyProvider, content)
            }
        }
    }

    /**
     * Case 0 places one scrolled child; every other caseId places target at the origin and subject
     * right-aligned.
     */
    fun placeContent(scope: PlacementScope) {
        when (caseId) {
            0 -> {
                val scrollNode = subject as ScrollLayoutNode
                // offset is the upper bound of the scroll: with offset 100, a stored value of 130
                // becomes 100.
                val scroll = scrollNode.state.valueState.intValue().coerceIn(0, offset)
                // Gives 0 minus the scroll normally, and scroll minus offset when reversed: with
                // scroll 30 and offset 100 the results are -30 and -70.
                val absScroll = if (scrollNode.reverseScrolling) scroll - offset else -scroll
                val isVertical = scrollNode.isVertical
                val xOffset = if (isVertical) 0 else absScroll
                val yOffset = if (isVertical) absScroll else 0
                // Only the axis given by isVertical gets the shift; the other coordinate stays 0.
                PlacementScope.placeRelative(scope, target as Placeable, xOffset, yOffset)
            }
            else -> {
                var placeable: Placeable = target as Placeable
                PlacementScope.place(scope, placeable, 0, 0)

                placeable = subject as Placeable
                // Aligns the right edge with offset: with offset 200 and width 50, x is 150.
                PlacementScope.place(scope, placeable, offset - placeable.width, 0)
            }
        }
    }
}
