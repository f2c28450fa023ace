/*
 * Converts a throwable and its chain of causes into serializable models, each holding the message,
 * a class name, an optional module string and a wrapped stack trace. The companion's
 * extractExceptionQueue walks the cause chain and calls the constructor once per throwable. The
 * constructor sets all four fields, which are read-only afterwards, and equals, hashCode and
 * toString work only from them.
 */
package com.pelleza.core.crashreporting.internal.implementation.models

import java.io.Serializable
import java.util.HashSet
import java.util.LinkedList
import java.util.Queue

import zs.FuB
import zs.PUv
import zs.RmB
import zs.ShB
import zs.ULB
import zs.WJm
import zs.bND
import zs.clM
import zs.lUv
import zs.oj
import zs.pDM
import zs.wJm
import zs.wKM
import zs.yJm

/**
 * Exception model object for marshaling.
 */
internal class ExceptionModel : Serializable {
    companion object {
        @JvmField
        val DEFAULT_PACKAGE_NAME: String = run {
            // Computed once, when the companion is initialized. Each loop pass reads one code
            // point, transforms it using twice the seed plus its position, and stores the result,
            // so the string is exactly as long as the number of passes.
            val seed = (pDM.UB() xor 0x109f).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = ULB("")
            var length = 0
            while (reader.wsV()) {
                val codePoint = reader.psV()
                val decoder = wKM.uB(codePoint)
                codePoints[length] = decoder.TrG(decoder.YrG(codePoint) + seed + seed + length)
                length++
            }
            String(codePoints, 0, length)
        }

        /**
         * Extracts a queue of exception models from a throwable and its chain of causes.
         */
        fun extractExceptionQueue(throwable: Throwable?): Queue<ExceptionModel> {
            // The LinkedList is returned as a Queue whose head is the model of the outermost
            // throwable passed in.
            val exceptions = LinkedList<ExceptionModel>()
            val circularityDetector = HashSet<Throwable>()

            var ex: Throwable? = throwable

            // Throwable does not override equals, so the set tracks identity; add returns false on
            // a revisit and ends the loop. For example, A caused by B caused by A yields [A, B]. A
            // null argument yields an empty queue.
            while (ex != null && circularityDetector.add(ex)) {
                exceptions.add(ExceptionModel(ex))

                ex = ex.cause
            }

            return exceptions
        }
    }

    /**
     * Message of the throwable, or null when it has none.
     */
    @JvmField
    val value: String?
    @JvmField
    val type: String
    /**
     * Null when the class has no canonical name, as with anonymous or local classes.
     */
    @JvmField
    val module: String?
    @JvmField
    val stacktrace: StackTraceInterface

    constructor(throwable: Throwable) {
        // getPackage can return null, and then the class name is kept unchanged as the type.
        val getPackage: java.lang.Package? = throwable.javaClass.getPackage()
        var className: String = throwable.javaClass.name

        value = throwable.message

        if (getPackage != null) {
            val seed = (ShB.UB() xor 0xffffbb62.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = ULB("")
            var length = 0
            while (reader.wsV()) {
                val codePoint = reader.psV()
                val decoder = wKM.uB(codePoint)
                codePoints[length] = decoder.TrG(decoder.YrG(codePoint) - (seed + seed + seed + length))
                length++
            }
            // strip the package prefix from the class name
            className = PUv.Yl(className, getPackage.name + String(codePoints, 0, length), "", false, 4, null)
        }

        type = className
        module = throwable.javaClass.canonicalName?.let { lUv.Hn(it, "" + throwable.javaClass.simpleName) }

        // A NullPointerException from reading the trace or from bND.pVB is caught, so the model
        // always gets some stack trace.
        val stackTrace = try {
            val trace = throwable.stackTrace
            bND.pVB(trace)
            trace
        } catch (e: NullPointerException) {
            // fall back to the stack trace of the caught exception
            e.stackTrace
        }
        // StackTraceElement here is resolved by the Companion reference, so it is not
        // java.lang.StackTraceElement.
        stacktrace = StackTraceInterface(StackTraceElement.Companion.fromStackTraceElements(stackTrace))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so an instance of a subclass is never equal to this one.
        if (other == null || ExceptionModel::class.java != other.javaClass) return false

        val that = other as ExceptionModel

        if (type != that.type) return false
        // Null-safe comparisons: two null messages count as equal, but null and non-null do not.
        if (if (value != null) value != that.value else that.value != null) return false
        if (if (module != null) module != that.module else that.module != null) return false
        return stacktrace == that.stacktrace
    }

    override fun hashCode(): Int {
        // The stack trace is left out of the hash. This stays consistent with equals, because
        // equal models always share value, type and module. For example, a null value with type
        // "X" hashes to "X".hashCode().
        var result = value?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        result = 31 * result + (module?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(WJm.uB("", (clM.UB() xor 0xffffd2aa.toInt()).toShort())).append(value)
        // The separator is computed once and appended after the value, the type and the module.
        val separator = yJm.UB("", (oj.UB() xor 0x5196).toShort())
        builder.append(separator)

        val typeSeed = (clM.UB() xor 0xffffa769.toInt()).toShort().toInt()
        val typeLabel = IntArray("".length)
        val typeReader = ULB("")
        var typeLength = 0
        while (typeReader.wsV()) {
            val codePoint = typeReader.psV()
            val decoder = wKM.uB(codePoint)
            typeLabel[typeLength] = decoder.TrG(decoder.YrG(codePoint) + typeSeed + typeSeed + typeSeed + typeLength)
            typeLength++
        }
        builder.append(String(typeLabel, 0, typeLength)).append(type).append(separator)
            .append(wJm.XB("", (FuB.UB() xor 0xffffd268.toInt()).toShort(),
                (FuB.UB() xor 0xffff8b6a.toInt()).toShort())).append(module).append(separator)

        val stacktraceSeed = (FuB.UB() xor 0xffff910b.toInt()).toShort().toInt()
        val stacktraceStep = (FuB.UB() xor 0xffffe87f.toInt()).toShort().toInt()
        val stacktraceLabel = IntArray("".length)
        val stacktraceReader = ULB("")
        var stacktraceLength = 0
        while (stacktraceReader.wsV()) {
            val codePoint = stacktraceReader.psV()
            val decoder = wKM.uB(codePoint)
            // The mask combines each position with the step by multiplication and then XORs the
            // seed, so every position gets a different offset.
            val mask = (stacktraceLength * stacktraceStep) xor stacktraceSeed
            stacktraceLabel[stacktraceLength] = decoder.TrG(mask + decoder.YrG(codePoint))
            stacktraceLength++
        }
        builder.append(String(stacktraceLabel, 0, stacktraceLength)).append(stacktrace)

        val suffixSeed = (RmB.UB() xor 0xffff9c55.toInt()).toShort().toInt()
        val suffixOffset = (RmB.UB() xor 0xffffc046.toInt()).toShort().toInt()
        val suffix = IntArray("".length)
        val suffixReader = ULB("")
        var suffixLength = 0
        while (suffixReader.wsV()) {
            val codePoint = suffixReader.psV()
            val decoder = wKM.uB(codePoint)
            suffix[suffixLength] = decoder.TrG(suffixSeed + suffixLength + decoder.YrG(codePoint) + suffixOffset)
            suffixLength++
        }
        // The suffix closes the text that the builder opened with the value label.
        return builder.append(String(suffix, 0, suffixLength)).toString()
    }
}
