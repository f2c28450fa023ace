/*
 * Packs a family of one-argument actions into one function class, where the integer id fixed at
 * construction picks the branch of invoke that runs on each call. The companion holds shared
 * instances for the named ids. Ids 4 and 5 change an EditState in place by collapsing its
 * selection to a text boundary. Ids 6 to 11 compute a SelectionRange through computeSelectionRange
 * without changing state, id 2 fills a one-second keyframe spec, and id 12 builds a ScrollState
 * from a saved list. Every other id only casts its argument and returns Unit.
 */
package app.flow7

import app.session4.SelectionRange
import app.session4.TextStyle
import app.dispatch4.EditState
import app.dispatch4.EditStateHelper
import app.layout3.DrawScope
import app.state11.KeyframeSpec
import app.core3.Bounds
import app.flow17.Orientation

/**
 * The id is read on every call, so an instance always runs the same branch; ids with no case of
 * their own, such as 13 for defaultAction, fall to the final TextStyle branch.
 */
class ActionLambda2(
    @JvmField val actionId: Int
) : (Any?) -> Any? {

    companion object {
        @JvmField val copySelection = ActionLambda2(0)
        @JvmField val cutSelection = ActionLambda2(1)
        @JvmField val pulseAnimation = ActionLambda2(2)
        @JvmField val moveCursorWordBack = ActionLambda2(4)
        @JvmField val moveCursorWordForward = ActionLambda2(5)
        @JvmField val findPrevWordRange = ActionLambda2(6)
        @JvmField val findNextWordRange = ActionLambda2(7)
        @JvmField val findPrevLineRange = ActionLambda2(8)
        @JvmField val findNextLineRange = ActionLambda2(9)
        @JvmField val findLineStartRange = ActionLambda2(10)
        @JvmField val findLineEndRange = ActionLambda2(11)
        @JvmField val parseOrientationSpec = ActionLambda2(12)
        @JvmField val defaultAction = ActionLambda2(13)
    }

    /**
     * Each branch casts p1 to the type it needs and throws ClassCastException on any other type.
     * Branches that change state return Unit; ids 6 to 11 return a SelectionRange or null, and id
     * 12 returns a new ScrollState.
     */
    override fun invoke(p1: Any?): Any? {
        return when (actionId) {
            0 -> {
                // Only the cast happens here; the DrawScope is not used and Unit is returned.
                val e = p1 as DrawScope
                Unit
            }
            1 -> {
                val e = p1 as DrawScope
                Unit
            }
            2 -> {
                // Blinking keyframes: visible for the first half of each second
                val e = p1 as KeyframeSpec
                e.durationMillis = 1000
                e.keyframe(0, 1f)
                // Equal values at 0 and 499, and at 500 and 999, hold each level flat, so the
                // change from 1 to 0 happens within the single millisecond between 499 and 500.
                e.keyframe(499, 1f)
                e.keyframe(500, 0f)
                e.keyframe(999, 0f)
                Unit
            }
            3 -> {
                val d = p1 as TextStyle
                Unit
            }
            4 -> {
                // For id 4 the first inner branch runs: a backward selection collapses to the next
                // boundary, and any other selection to the previous one. Nothing moves when the
                // text is empty or the lookup returns -1.
                val e = p1 as EditState
                when (actionId) {
                    4 -> {
                        val buffer: EditStateHelper = e.buffer
                        // The buffer's cachedValue is set to null before every boundary lookup on
                        // each path below.
                        buffer.cachedValue = null
                        if (e.text.value.isNotEmpty()) {
                            if (e.isBackward()) {
                                buffer.cachedValue = null
                                if (e.text.value.isNotEmpty()) {
                                    // Masking with 4294967295L keeps the low 32 bits of the packed
                                    // selection, so for (3 shl 32) or 7 the search starts from
                                    // offset 7.
                                    val offset = Bounds.findNextBoundary((e.selection and 4294967295L).toInt(), e.text.value)
                                    if (offset != -1) {
                                        // Start and end get the same offset, so any selection
                                        // becomes a collapsed caret.
                                        e.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                buffer.cachedValue = null
                                if (e.text.value.isNotEmpty()) {
                                    val offset = Bounds.findPrevBoundary((e.selection and 4294967295L).toInt(), e.text.value)
                                    if (offset != -1) {
                                        e.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        val buffer: EditStateHelper = e.buffer
                        buffer.cachedValue = null
                        if (e.text.value.isNotEmpty()) {
                            if (e.isBackward()) {
                                buffer.cachedValue = null
                                if (e.text.value.isNotEmpty()) {
                                    val offset = Bounds.findPrevBoundary((e.selection and 4294967295L).toInt(), e.text.value)
                                    if (offset != -1) {
                                        e.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                buffer.cachedValue = null
                                if (e.text.value.isNotEmpty()) {
                                    val offset = Bounds.findNextBoundary((e.selection and 4294967295L).toInt(), e.text.value)
                                    if (offset != -1) {
                                        e.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }
            5 -> {
                // For id 5 only the inner else branch runs, the mirror of id 4: a backward
                // selection collapses to the previous boundary, and any other selection to the
                // next. Empty text or a -1 result leaves the selection unchanged.
                val e = p1 as EditState
                when (actionId) {
                    4 -> {
                        val buffer: EditStateHelper = e.buffer
                        buffer.cachedValue = null
                        if (e.text.value.isNotEmpty()) {
                            if (e.isBackward()) {
                                buffer.cachedValue = null
                                if (e.text.value.isNotEmpty()) {
                                    val offset = Bounds.findNextBoundary((e.selection and 4294967295L).toInt(), e.text.value)
                                    if (offset != -1) {
                                        e.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                buffer.cachedValue = null
                                if (e.text.value.isNotEmpty()) {
                                    val offset = Bounds.findPrevBoundary((e.selection and 4294967295L).toInt(), e.text.value)
                                    if (offset != -1) {
                                        e.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        val buffer: EditStateHelper = e.buffer
                        buffer.cachedValue = null
                        if (e.text.value.isNotEmpty()) {
                            if (e.isBackward()) {
                                buffer.cachedValue = null
                                if (e.text.value.isNotEmpty()) {
                                    val offset = Bounds.findPrevBoundary((e.selection and 4294967295L).toInt(), e.text.value)
                                    if (offset != -1) {
                                        e.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                buffer.cachedValue = null
                                if (e.text.value.isNotEmpty()) {
                                    val offset = Bounds.findNextBoundary((e.selection and 4294967295L).toInt(), e.text.value)
                                    if (offset != -1) {
                                        e.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                }
                Unit
            }
            // Ids 6 to 11 share computeSelectionRange, which reads the state without changing it.
            6 -> computeSelectionRange(p1 as EditState)
            7 -> computeSelectionRange(p1 as EditState)
            8 -> computeSelectionRange(p1 as EditState)
            9 -> computeSelectionRange(p1 as EditState)
            10 -> computeSelectionRange(p1 as EditState)
            11 -> computeSelectionRange(p1 as EditState)
            12 -> {
                // Restores a saved [orientation flag, offset] pair
                val e = p1 as List<*>
                // Index 1 holds the orientation flag and index 0 the offset, so [120f, true]
                // becomes a vertical ScrollState at 120f. A shorter list or other element types
                // throw.
                val orientation = if (e[1] as Boolean) {
                    Orientation.Vertical
                } else {
                    Orientation.Horizontal
                }
                ScrollState(orientation, e[0] as Float)
            }
            else -> {
                val d = p1 as TextStyle
                Unit
            }
        }
    }

    /**
     * Measures from the caret, which is the low 32 bits of selection, to a target offset and wraps
     * that distance in a SelectionRange. Ids 6, 8 and 10 put the distance first with 0 second; the
     * others put 0 first and the distance second. A null target, or -1 for id 7, yields null.
     */
    fun computeSelectionRange(state: EditState): SelectionRange? {
        return when (actionId) {
            6 -> {
                val endExclusive = (state.selection and 4294967295L).toInt()
                val offset = Bounds.findNextBoundary(endExclusive, state.text.value)
                // Example: caret 10 and boundary 6 give SelectionRange(4, 0).
                val length = endExclusive - offset
                SelectionRange(length, 0)
            }
            7 -> {
                val currentText = state.text.value
                val selectionRange = (state.selection and 4294967295L).toInt()
                val boundary = Bounds.findPrevBoundary(selectionRange, currentText)
                if (boundary == -1) {
                    null
                } else {
                    val startInclusive = (state.selection and 4294967295L).toInt()
                    // Example: caret 4 and boundary 9 give SelectionRange(0, 5).
                    val offset = boundary - startInclusive
                    SelectionRange(0, offset)
                }
            }
            8 -> {
                val selectionStart = state.prevLineOffset()
                if (selectionStart == null) {
                    null
                } else {
                    val target = selectionStart.toInt()
                    val endInclusive = (state.selection and 4294967295L).toInt()
                    // Example: caret 30 and a previous line offset of 12 give SelectionRange(18,
                    // 0).
                    SelectionRange(endInclusive - target, 0)
                }
            }
            9 -> {
                val selectionEnd = state.nextLineOffset()
                if (selectionEnd == null) {
                    null
                } else {
                    val target = selectionEnd.toInt()
                    val current = (state.selection and 4294967295L).toInt()
                    // Example: caret 12 and a next line offset of 30 give SelectionRange(0, 18).
                    SelectionRange(0, target - current)
                }
            }
            10 -> {
                val wordStart = state.prevWordOffset()
                if (wordStart == null) {
                    null
                } else {
                    val target = wordStart.toInt()
                    val current = (state.selection and 4294967295L).toInt()
                    SelectionRange(current - target, 0)
                }
            }
            else -> {
                // Id 11 and any id outside 6 to 10 land here and use the next word offset.
                val wordEnd = state.nextWordOffset()
                if (wordEnd == null) {
                    null
                } else {
                    val target = wordEnd.toInt()
                    val current = (state.selection and 4294967295L).toInt()
                    SelectionRange(0, target - current)
                }
            }
        }
    }
}
