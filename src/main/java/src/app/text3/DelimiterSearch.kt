/*
 * Finds the next delimiter in a character sequence from a start index and returns a pair of its
 * position and the delimiter's length, or null when none is found. The constructor fixes case
 * sensitivity, a mode and the delimiters. In mode 0 the delimiters must be a CharArray; any other
 * mode reaching search expects a List of String. invoke unpacks the sequence and start index and
 * calls search for modes 0 and 1, while other modes add a context element to a coroutine context
 * instead.
 */
package app.text3

import app.collections.CollectionHelpers
import app.coroutines.ContextElement
import app.coroutines.CoroutineContext
import app.ranges.Progression
import app.ranges.StepRange
import kotlin.jvm.internal.Lambda

class DelimiterSearch(
    private val ignoreCase: Boolean,
    private val mode: Int,
    private val delimiters: Any?
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * For example, delimiters [",", ";"], sequence "a,b;c" and start 0 give Pair(1, 1).
     */
    fun search(startIndex: Int, sequence: CharSequence): Pair<Int, Int>? {
        var index = startIndex
        var result: Pair<Int, Int>? = null
        val source = delimiters
        when (mode) {
            0 -> {
                val chars = source as CharArray
                // Each delimiter is a single char, so a hit always has length 1.
                val position = StringUtils2.indexOfAny(startIndex, sequence, ignoreCase, chars)
                if (position >= 0) {
                    result = Pair(position, 1)
                }
            }

            else -> {
                val delimiterList = source as List<*>
                val ignore = ignoreCase
                var found: Pair<Int, String>? = null
                // A case-sensitive search for one delimiter uses a direct indexOf instead of
                // scanning index by index.
                if (!ignore && delimiterList.size == 1) {
                    val delimiter = CollectionHelpers.single(delimiterList) as String
                    val position = StringUtils2.indexOf(sequence, delimiter, startIndex, false, 4)
                    if (position >= 0) {
                        found = Pair(position, delimiter)
                    }
                } else {
                    // A negative start is clamped to 0 for the scan, but the fast path above gets
                    // startIndex unchanged.
                    index = if (startIndex < 0) 0 else index
                    val range: Progression = StepRange(index, sequence.length, 1)
                    val step = range.step
                    val last = range.last
                    if (sequence is String) {
                        // An empty range skips the loop, so found stays null.
                        if (step > 0 && index <= last || step < 0 && last <= index) {
                            while (true) {
                                var candidate: String? = null
                                // Delimiters are tried in list order and the first match wins, so
                                // with ["a", "ab"] at "abc" the length is 1, not 2.
                                for (element in delimiterList) {
                                    val delimiter = element as String
                                    if (StringUtils2.stringRegionMatches(0, index, delimiter.length, delimiter, sequence, ignore)) {
                                        candidate = delimiter
                                        break
                                    }
                                }
                                if (candidate != null) {
                                    found = Pair(index, candidate)
                                    break
                                }
                                // The scan stops after the range's last index; an empty delimiter
                                // list never matches and yields null.
                                if (index == last) {
                                    break
                                }
                                index += step
                            }
                        }
                    } else if (step > 0 && index <= last || step < 0 && last <= index) {
                        // This is the same scan as the String branch but uses the CharSequence
                        // region check.
                        while (true) {
                            var candidate: String? = null
                            for (element in delimiterList) {
                                val delimiter = element as String
                                if (StringUtils2.sequenceRegionMatches(delimiter, 0, sequence, index, delimiter.length, ignore)) {
                                    candidate = delimiter
                                    break
                                }
                            }
                            if (candidate != null) {
                                found = Pair(index, candidate)
                                break
                            }
                            if (index == last) {
                                break
                            }
                            index += step
                        }
                    }
                }

                if (found != null) {
                    result = Pair(found.first, found.second.length)
                }
            }
        }

        return result
    }

    // mode 0 searches char delimiters, mode 1 string delimiters, any other mode joins two contexts
    override fun invoke(first: Any?, second: Any?): Any? {
        // Modes 0 and 1 share one path because search itself picks char or string handling by
        // mode; the second argument must be a Number.
        return when (mode) {
            0 -> {
                val sequence = first as CharSequence
                search((second as Number).toInt(), sequence)
            }

            1 -> {
                val sequence = first as CharSequence
                search((second as Number).toInt(), sequence)
            }

            else -> (first as CoroutineContext).plus(second as ContextElement)
        }
    }
}
