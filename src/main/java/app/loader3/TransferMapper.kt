/*
 * Runs one of several callbacks that share a ServiceHolder, chosen by variant. Variants 0 and 2,
 * and any variant other than 0 to 3, check the argument's type, tell the loading callback to send
 * a request and return Unit. Variant 1 turns an id into a mapped stream from the transfer source.
 * Variant 3 converts a SessionRecord into one of four record types by its enrollment type,
 * rejecting missing required fields, and wraps the result in WrappedFailure. Failures in variant 3
 * reach the caller as IllegalArgumentException or y_2.
 */
package app.loader3

import androidx.fragment.app.y_2
import app.time2.DateConverter
import app.deps.ServiceHolder
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import decoding.DualKeyDecoder
import app.reflect2.MersenneRandom
import decoding.MixedKeyDecoder
import app.reflect2.PcgRandom
import app.reflect2.RandomSource
import app.reflect2.RandomSource2
import decoding.ShiftDecoder
import decoding.SingleKeyDecoder
import app.data.Article
import app.data.BaseRecord
import domain.Context2
import app.data.EventContext
import app.data.EventPayload
import app.data.Meta
import app.data.Quota
import app.data.ReportRecord
import app.data.SyncRecord
import app.data.Tag
import app.data.WrappedFailure
import app.progress.SessionRecord
import kotlin.jvm.internal.Lambda
import lambdas.IdSelector
import app.session17.RequestRegistrar
import mapping.DefaultRecordMapper
import mapping.TransferDtoMapper
import operators.MapStream

/**
 * Every collaborator comes from deps and is cast to the type it needs where it is used, so a
 * holder with the wrong type there fails with ClassCastException only when that variant runs.
 */
class TransferMapper(
    val deps: ServiceHolder,
    val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // The cast checks the type only: anything other than an EventContext throws
                // ClassCastException before any request is sent.
                p1 as EventContext
                (deps.loadingCallback as RequestRegistrar).sendRequest()
                return Unit
            }

            1 -> {
                val id = p1 as String
                val stream = (deps.transferSource as ServiceHolder).load()
                // The id is captured in the selector, which FunctionAdapter wraps so that
                // MapStream can apply it to the stream that transferSource loads.
                val selector = IdSelector(id, 18)
                val adapter = FunctionAdapter(1, selector)
                return MapStream(stream, adapter, 1)
            }

            2 -> {
                // This path does the same as variant 0, but it expects a Throwable, so it can act
                // as the error path of the same load.
                p1 as Throwable
                (deps.loadingCallback as RequestRegistrar).sendRequest()
                return Unit
            }

            3 -> {
                val dto = p1 as SessionRecord
                val mapper = deps.dtoMapper as TransferDtoMapper
                // Ordinal 0 builds an Article. Ordinals 1, 2 and 3 build SyncRecord, ReportRecord
                // and EventPayload, and any other ordinal throws y_2(12) from the innermost check.
                val ordinal = dto.enrollmentType.ordinal
                val recordMapper = mapper.recordMapper
                val record: BaseRecord
                if (ordinal != 0) {
                    // Both prefixes are built before the ordinal is checked further, so they are
                    // computed even for ordinal 3, which does not use them, and before y_2 is
                    // thrown for an ordinal that is out of range.
                    val firstPrefix = SingleKeyDecoder.decode(
                        "",
                        (RandomSource2.value() xor 0xffffb3eb.toInt()).toShort()
                    )
                    // decodes the second obfuscated message prefix
                    val prefixSeed = RandomSource.value()
                    val prefixKey =
                        (((-10595).inv() and prefixSeed) or (prefixSeed.inv() and 0x2962.inv())).toShort()
                    val prefixCodes = IntArray("".length)
                    val prefixCursor = CharCursor("")
                    var prefixLength = 0
                    while (prefixCursor.hasNext()) {
                        val code = prefixCursor.next()
                        val codec = CharCodec.of(code)
                        prefixCodes[prefixLength] = codec.fromCode(
                            ((prefixLength.inv() and prefixKey.toInt()) or (prefixKey.toInt().inv() and prefixLength)) +
                                codec.toCode(code)
                        )
                        prefixLength++
                    }
                    val secondPrefix = String(prefixCodes, 0, prefixLength)

                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw y_2(12)
                            }
                            val defaultMapper = recordMapper as DefaultRecordMapper
                            // The date is parsed only when present, so a missing nextDate reaches
                            // the record as null and does not cause a failure.
                            val nextDate = dto.nextDate?.let { defaultMapper.parseTimestamp(it) }
                            val enabled = dto.enabled
                            // In this branch enabled is checked before occurrences, so a DTO that
                            // lacks both reports the enabled message.
                            if (enabled == null) {
                                val firstKey = (MersenneRandom.value() xor 0xffffce6c.toInt()).toShort()
                                val seed = MersenneRandom.value()
                                val message = DualKeyDecoder.decode(
                                    "",
                                    firstKey,
                                    (((-26362).inv() and seed) or (seed.inv() and 0x66f9.inv())).toShort()
                                ).toString()
                                throw IllegalArgumentException(message)
                            }
                            val occurrences = dto.occurrences?.toInt()
                            if (occurrences == null) {
                                val seed = RandomSource2.value()
                                val message = ShiftDecoder.decode(
                                    "",
                                    (((-11597).inv() and seed) or (seed.inv() and 0x2d4c.inv())).toShort()
                                ).toString()
                                throw IllegalArgumentException(message)
                            }
                            // The schedule is converted only after both required fields have
                            // passed their checks, which is the reverse of the order used for
                            // ordinals 1 and 2.
                            val schedule = DateConverter.toSchedule(dto.schedule)
                            val quotaDto = dto.quota
                            val quota = if (quotaDto != null) {
                                Quota(quotaDto.limit, quotaDto.flexible)
                            } else {
                                null
                            }
                            // A quota is built only when dto.quota exists, and a null quota throws
                            // here, so EventPayload always receives a non-null Quota.
                            if (quota == null) {
                                // decodes the obfuscated message for a missing quota
                                val quotaKey = (PcgRandom.value() xor 0xffffeb74.toInt()).toShort()
                                val quotaCodes = IntArray("".length)
                                val quotaCursor = CharCursor("")
                                var quotaLength = 0
                                while (quotaCursor.hasNext()) {
                                    val code = quotaCursor.next()
                                    val codec = CharCodec.of(code)
                                    val value = codec.toCode(code)
                                    // Because (k and i) + (k or i) equals k + i, the shift is the
                                    // key plus the index, and the next line adds it to the code in
                                    // the same way; for example, key 3 at index 2 gives (2) + (3)
                                    // = 5.
                                    val shift = (quotaKey.toInt() and quotaLength) + (quotaKey.toInt() or quotaLength)
                                    quotaCodes[quotaLength] = codec.fromCode((shift and value) + (shift or value))
                                    quotaLength++
                                }
                                throw IllegalArgumentException(String(quotaCodes, 0, quotaLength))
                            }
                            // TRANSFER is added only when transferable is exactly true; both null
                            // and false give an empty list.
                            val capabilities =
                                if (dto.transferable == true) listOf(Context2.TRANSFER) else emptyList()
                            record = EventPayload(
                                dto.id, dto.name, dto.createdAt, dto.currency, dto.amount,
                                dto.startDate, dto.endDate, dto.accountId, dto.note,
                                capabilities,
                                dto.active,
                                nextDate,
                                quota,
                                occurrences,
                                enabled,
                                schedule,
                            )
                        } else {
                            val defaultMapper = recordMapper as DefaultRecordMapper
                            // Unlike ordinal 3, this branch converts the schedule before it checks
                            // for nulls, so a failure in the conversion comes before any
                            // missing-field error.
                            val schedule = DateConverter.toSchedule(dto.schedule)
                            val nextDate = dto.nextDate?.let { defaultMapper.parseTimestamp(it) }
                            val occurrences = dto.occurrences
                                ?: throw IllegalArgumentException(firstPrefix + dto)
                            val count = occurrences.toInt()
                            val enabled = dto.enabled
                                ?: throw IllegalArgumentException(secondPrefix + dto)
                            val capabilities =
                                if (dto.transferable == true) listOf(Context2.TRANSFER) else emptyList()
                            // ReportRecord takes the same fields, in the same order, as the
                            // SyncRecord built for ordinal 1, and only the type differs.
                            record = ReportRecord(
                                dto.id, dto.name, dto.createdAt, dto.currency, dto.amount,
                                dto.startDate, dto.endDate, dto.accountId, dto.note,
                                capabilities,
                                dto.active,
                                nextDate,
                                schedule,
                                count,
                                enabled,
                            )
                        }
                    } else {
                        val defaultMapper = recordMapper as DefaultRecordMapper
                        val schedule = DateConverter.toSchedule(dto.schedule)
                        val nextDate = dto.nextDate?.let { defaultMapper.parseTimestamp(it) }
                        val occurrences = dto.occurrences
                            ?: throw IllegalArgumentException(firstPrefix + dto)
                        val count = occurrences.toInt()
                        val enabled = dto.enabled
                            ?: throw IllegalArgumentException(secondPrefix + dto)
                        val capabilities =
                            if (dto.transferable == true) listOf(Context2.TRANSFER) else emptyList()
                        record = SyncRecord(
                            dto.id, dto.name, dto.createdAt, dto.currency, dto.amount,
                            dto.startDate, dto.endDate, dto.accountId, dto.note,
                            capabilities,
                            dto.active,
                            nextDate,
                            schedule,
                            count,
                            enabled,
                        )
                    }
                } else {
                    // A null promotionDtos or a null enrollmentDetails gives an empty tag list.
                    // The comparison string is rebuilt for each detail, which draws two
                    // MersenneRandom values every time.
                    val tags = dto.promotionDtos?.enrollmentDetails?.map { detail ->
                        val seed = MersenneRandom.value()
                        val referralType = MixedKeyDecoder.decode(
                            "",
                            (((-26437).inv() and seed) or (seed.inv() and 0x6744.inv())).toShort(),
                            (MersenneRandom.value() xor 0xffffd603.toInt()).toShort()
                        )
                        // Only an exact string match marks a tag as REFERRAL, and every other
                        // promotionType, including null, becomes OTHERS.
                        val meta = if (detail.promotionType == referralType) Meta.REFERRAL else Meta.OTHERS
                        Tag(detail.enrollmentId, detail.promotionCode, meta)
                    } ?: emptyList()
                    record = Article(
                        dto.amount, dto.targetAmount, dto.createdAt, dto.startDate, dto.endDate,
                        dto.updatedAt, dto.id, dto.name, dto.currency, dto.accountId, dto.note,
                        listOf(Context2.TRANSFER),
                        tags,
                        dto.active,
                    )
                }
                // Every branch that returns wraps its record in WrappedFailure, and validation
                // errors are thrown instead of being wrapped.
                return WrappedFailure(record)
            }

            else -> {
                // This path matches variant 2 and is taken for every variant number not handled
                // above.
                p1 as Throwable
                (deps.loadingCallback as RequestRegistrar).sendRequest()
                return Unit
            }
        }
    }
}
