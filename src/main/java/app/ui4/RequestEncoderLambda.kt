/*
 * Runs one of many single-argument bodies picked by caseId, each working with the constructor's
 * name. invoke casts its argument to the type that branch expects, so an argument of the wrong
 * type fails the cast. Ids 0–10 and 12–16 go to encodeRequest with a MessageWriter, while 22–26
 * and every unlisted id go to encodeMessage with a MessageBuilder. The remaining ids compare, pair
 * or look up name directly. caseId is a val, so one instance always runs the same branch.
 */
package app.ui4

import app.core4.ItemSpec
import app.format3.Track
import app.labels2.LabelTable
import app.labels2.MessageSender
import app.labels2.MessageWriter
import app.loader.InvalidArgumentException
import app.misc.Sentinel
import app.model46.ItemHolder3
import app.reflect4.FieldValues
import app.reflect4.MessageBuilder
import app.subscribe.ErrorSubscriber
import app.subscribe.Subscribers
import kotlin.jvm.internal.Lambda

// caseId selects which of the bundled single-argument bodies runs
class RequestEncoderLambda(
    val name: String?,
    val caseId: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reached from invoke for ids 22–26 and, through invoke's else, for 27, 28 and any other
     * unlisted id. Ids outside 22–28 end in the two-value remove at the bottom. Every put and
     * remove here passes FieldValues.EMPTY_VALUE.
     */
    fun encodeMessage(builder: MessageBuilder) {
        val caseId = caseId
        when (caseId) {
            22 -> builder.put(name, FieldValues.EMPTY_VALUE, FieldValues.EMPTY_VALUE)
            23 -> builder.put(name, FieldValues.EMPTY_VALUE)
            24 -> {
                builder.put(name, FieldValues.EMPTY_VALUE)
                builder.put(name, FieldValues.EMPTY_VALUE)
            }
            25 -> {
                builder.put(name, FieldValues.EMPTY_VALUE)
                builder.remove(name, FieldValues.EMPTY_VALUE)
            }
            // The three locals hold the same value, and the calls run as put, put, then remove.
            26 -> {
                val a = FieldValues.EMPTY_VALUE
                val b = FieldValues.EMPTY_VALUE
                val c = FieldValues.EMPTY_VALUE
                builder.put(name, c)
                builder.put(name, b)
                builder.remove(name, a)
            }
            27 -> builder.remove(name, FieldValues.EMPTY_VALUE)
            28 -> {
                builder.put(name, FieldValues.EMPTY_VALUE, FieldValues.EMPTY_VALUE)
                // Case 28 is the only one that follows its put with a mark of Sentinel.DEFAULT.
                builder.mark(Sentinel.DEFAULT)
            }
            else -> builder.remove(name, FieldValues.EMPTY_VALUE, FieldValues.EMPTY_VALUE)
        }
    }

    /**
     * invoke sends only ids 0–10 and 12–16 here, so 16 is the only id that reaches the else
     * branch.
     */
    fun encodeRequest(writer: MessageWriter) {
        // The empty-string fallback means cases 14 and 15 never pass null. Every other branch
        // passes name unchanged, and only 12 and 13 check it for null first.
        val target = name ?: ""
        val caseId = caseId
        when (caseId) {
            0, 7 -> {
                MessageSender.sendListing(writer, name)
                MessageSender.sendIndex(writer, 5)
            }
            1, 10 -> MessageSender.sendListing(writer, name)
            2, 5 -> {
                MessageSender.sendEmpty(writer)
                MessageSender.sendListing(writer, name)
            }
            // Cases 3, 8 and 9 write through a LabelTable label, using a handler taken from
            // MessageSender.handlers at a fixed index.
            3, 8 -> LabelTable.labelD.write(writer, MessageSender.handlers[2], name)
            4, 6 -> {
                val spec = ItemSpec(name)
                MessageSender.sendItems(writer, spec)
                MessageSender.sendIndex(writer, 0)
            }
            9 -> LabelTable.labelT.write(writer, MessageSender.handlers[11], name)
            12 -> {
                MessageSender.sendIndex(writer, 0)
                // With a null name, case 12 sends only the index.
                if (name != null) {
                    MessageSender.sendListing(writer, name)
                }
            }
            13 -> {
                if (name != null) {
                    MessageSender.sendStatus(writer, name)
                }
            }
            14 -> MessageSender.sendListing(writer, target)
            15 -> {
                MessageSender.sendIndex(writer, 0)
                MessageSender.sendListing(writer, target)
            }
            else -> {
                MessageSender.sendIndex(writer, 0)
                MessageSender.sendListing(writer, name)
            }
        }
    }

    /**
     * The encode branches return Unit, so Unit is the result for those ids.
     */
    override fun invoke(p1: Any?): Any = when (caseId) {
        20 -> {
            val transactions = p1 as List<Track?>
            // first throws NoSuchElementException when no track's title equals name. The !! throws
            // on any null element that comes before a match.
            requireNotNull(transactions.first { it!!.title == name }) {
                "The requested txn is not among the retrieved remote scheduled txns"
            }
        }
        // Returns true only when the String argument equals name. A null argument fails the cast
        // instead of returning false.
        11 -> {
            (p1 as String) == this.name
        }
        21 -> {
            // true yields Subscribers.NOOP, and false yields an ErrorSubscriber whose
            // InvalidArgumentException quotes name.
            if (p1 as Boolean) {
                Subscribers.NOOP
            } else {
                ErrorSubscriber(
                    InvalidArgumentException(
                        "Unable to remove hardware backed key with alias \"" + this.name + "\""
                    )
                )
            }
        }
        22 -> {
            this.encodeMessage(p1 as MessageBuilder)
        }
        23 -> {
            this.encodeMessage(p1 as MessageBuilder)
        }
        24 -> {
            this.encodeMessage(p1 as MessageBuilder)
        }
        25 -> {
            this.encodeMessage(p1 as MessageBuilder)
        }
        26 -> {
            this.encodeMessage(p1 as MessageBuilder)
        }
        // Cases 17 and 18 build the same pair, with name first and the argument second.
        17 -> {
            Pair(this.name, p1 as String)
        }
        18 -> {
            Pair(this.name, p1 as String)
        }
        // A null at any step of the results chain gives an empty list. find then returns null and
        // the throw runs, just as when no item's key equals name.
        19 -> {
            (p1 as ItemHolder3).results?.holder?.items?.let { ca0.u_2.g1(it) }.orEmpty()
                .find { it.key == this.name }
                ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
        0 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        1 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        2 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        3 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        4 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        5 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        6 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        7 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        8 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        9 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        10 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        12 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        13 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        14 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        15 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        16 -> {
            this.encodeRequest(p1 as MessageWriter)
        }
        else -> {
            this.encodeMessage(p1 as MessageBuilder)
        }
    }
}
