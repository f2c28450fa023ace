/*
 * Reads a JSON crash payload and a check value from the worker's input data, then uploads the
 * payload as a background task. The job is rejected with an IllegalArgumentException when the
 * payload parses to null or the check value differs from a decoded expected string. The crash
 * store, report storage and preferences are opened when the worker is built, and each createWork
 * call bundles them into one UploadComponents object. That object feeds the upload source, the
 * result mapping and the error handler.
 */
package com.pelleza.core.crashreporting.internal

import android.content.Context
import android.content.SharedPreferences
import com.pelleza.internal.CrashReportPayload
import com.pelleza.internal.CrashReportStore
import com.pelleza.internal.CrashStore
import com.pelleza.internal.CrashUploadRequest
import com.pelleza.internal.PayloadType
import com.pelleza.internal.ReportSender
import com.pelleza.internal.ReportingConfig
import com.pelleza.internal.ResultMapper
import com.pelleza.internal.SerializationPolicy
import com.pelleza.internal.UploadComponents
import com.pelleza.internal.UploadErrorHandler
import com.pelleza.internal.UploadResultLogger
import com.pelleza.internal.UploadSource
import shaded.BackgroundSchedulers
import shaded.CodePointCodec
import shaded.CodePointIterator
import shaded.ErrorTextDecoder
import shaded.FieldKeys
import shaded.MessageDecoder
import shaded.MessageKeys
import shaded.ReactiveWorker
import shaded.ResultSchedulers
import shaded.Task
import shaded.TaskSource
import shaded.TextKeys
import shaded.TypeKeys
import shaded.WorkOutcome
import shaded.WorkerParams

/**
 * Worker that uploads crash reports.
 */
class CrashUploadWorker(
    @JvmField val context: Context,
    workerParams: WorkerParams
) : ReactiveWorker(context, workerParams) {

    @JvmField
    val crashStore: CrashStore = CrashStore.getInstance(context)

    @JvmField
    val storage: CrashReportStore = CrashReportStore.getInstance(context, false)

    /**
     * Opened once per worker instance, under a file name decoded at construction, with mode 0
     * (private).
     */
    @JvmField
    val preferences: SharedPreferences = run {
        // Decodes the preferences file name.
        val key = (FieldKeys.seed() xor 0xffffa32e.toInt()).toShort().toInt()
        // Each code point is decoded, shifted down by key plus its position, and re-encoded.
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            codes[index] = codec.encode(codec.decode(codePoint) - (key + index))
            // Works out to index + 1, because (a and b) + (a or b) equals a + b. For example,
            // index 2 gives 0 + 3 = 3.
            index = (index and 1) + (index or 1)
        }
        // Only the first index codes form the name, so unfilled slots are never read.
        context.getSharedPreferences(String(codes, 0, index), 0)
    }

    override fun createWork(): TaskSource<WorkOutcome> {
        // A new ReportSender is made on every call, while the three stores are shared fields.
        val components = UploadComponents(
            crashStore,
            preferences,
            ReportSender(storage, context)
        )
        val data = inputData
        val type = PayloadType().type
        val gson = components.gson

        // Decodes the input data key of the payload.
        val jsonFirstKey = (FieldKeys.seed() xor 0xffff8dab.toInt()).toShort().toInt()
        val jsonSecondKey = (FieldKeys.seed() xor 0xffff9fd2.toInt()).toShort().toInt()
        val jsonCodes = IntArray("".length)
        val jsonIterator = CodePointIterator("")
        var jsonIndex = 0
        while (jsonIterator.hasNext()) {
            val codePoint = jsonIterator.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val code = codec.decode(codePoint)
            val mask = jsonIndex * jsonSecondKey xor jsonFirstKey
            // The sum equals mask + code. With mask 5 and code 3 it gives 1 + 7 = 8. Here mask is
            // (jsonIndex * jsonSecondKey) xor jsonFirstKey, because multiplication binds tighter
            // than the infix xor.
            jsonCodes[jsonIndex] = codec.encode((mask and code) + (mask or code))
            jsonIndex++
        }
        // A null parse result stops the job before any check or upload.
        val payload = gson.fromJson(data.getString(String(jsonCodes, 0, jsonIndex)), CrashReportPayload::class.java)
            ?: throw IllegalArgumentException(
                MessageDecoder.decode(
                    "",
                    (MessageKeys.seed() xor 0xffffa8ee.toInt()).toShort(),
                    (MessageKeys.seed() xor 0xffff802e.toInt()).toShort()
                )
            )

        val sender = components.reportSender

        // Decodes the input data key of the checked value.
        val valueFirstKey = (TextKeys.seed() xor 0x2ad4).toShort().toInt()
        val valueSecondKey = (TextKeys.seed() xor 0x2aa5).toShort().toInt()
        val valueCodes = IntArray("".length)
        val valueIterator = CodePointIterator("")
        var valueIndex = 0
        while (valueIterator.hasNext()) {
            val codePoint = valueIterator.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            val shifted = valueFirstKey + valueIndex + codec.decode(codePoint)
            // This adds valueSecondKey to shifted, by the same and/or sum identity.
            valueCodes[valueIndex] = codec.encode((shifted and valueSecondKey) + (shifted or valueSecondKey))
            valueIndex++
        }
        val inputValue = data.getString(String(valueCodes, 0, valueIndex))

        // Decodes the only accepted value.
        val expectedKey = (TypeKeys.seed() xor 0xffffd10b.toInt()).toShort().toInt()
        val expectedCodes = IntArray("".length)
        val expectedIterator = CodePointIterator("")
        var expectedIndex = 0
        while (expectedIterator.hasNext()) {
            val codePoint = expectedIterator.next()
            val codec = CodePointCodec.forCodePoint(codePoint)
            // The shift for each position is key xor position, not key plus position.
            expectedCodes[expectedIndex] = codec.encode(codec.decode(codePoint) - (expectedKey xor expectedIndex))
            expectedIndex++
        }
        // A missing input value is null and never equals the decoded String, so it also throws.
        // The message ends with the rejected value.
        if (inputValue != String(expectedCodes, 0, expectedIndex)) {
            throw IllegalArgumentException(
                ErrorTextDecoder.decode(
                    "",
                    (TypeKeys.seed() xor 0xfffff3b6.toInt()).toShort(),
                    (TypeKeys.seed() xor 0xffffa7f9.toInt()).toShort()
                ) + inputValue
            )
        }

        // The request takes its context and storage from the sender, so both come from the same
        // worker fields.
        val request = CrashUploadRequest(sender.context, sender.storage, ReportingConfig.CRASH_UPLOAD)
        request.data = payload
        request.serializationPolicy = SerializationPolicy

        // The upload is deferred until subscription and runs on the IO scheduler. Failures pass to
        // UploadErrorHandler, and errors that still come out are logged. Results are delivered on
        // ResultSchedulers.
        return Task
            .defer(UploadSource(components, type, request))
            .map(ResultMapper(request))
            .subscribeOn(BackgroundSchedulers.io())
            .onErrorResumeNext(UploadErrorHandler(components))
            .doOnError(UploadResultLogger)
            .observeOn(ResultSchedulers.get())
    }
}
