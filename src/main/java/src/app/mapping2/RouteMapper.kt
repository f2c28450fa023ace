/*
 * Maps a Record to a list Item. The Level record becomes Empty. A PlacedRecord becomes a RouteItem
 * that keeps its id and carries its start, middle and end keys, each passed through
 * SourceMapper.map. The constructor only forwards reference metadata to FunctionReferenceImpl.
 */
package app.mapping2

import androidx.fragment.app.y_2
import app.archive.Level
import app.archive.PlacedRecord
import app.model3.Record
import app.mapping11.SourceMapper
import kotlin.jvm.internal.FunctionReferenceImpl

class RouteMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Record) -> Item {
    override fun invoke(record: Record): Item {
        val item: Item
        if (record == Level) {
            item = Empty
        } else {
            // Any other record type throws, so callers must pass Level or a PlacedRecord.
            if (record !is PlacedRecord) {
                throw y_2(12)
            }
            val first = FirstPart(SourceMapper.map(record.start.key))
            val slot = record.middle
            val middleMapped = SourceMapper.map(slot.key)
            val descriptor = slot.descriptor
            // PartDetail is built only when the middle slot has a descriptor; otherwise MiddlePart
            // receives null.
            val detail = if (descriptor != null) {
                PartDetail(descriptor.name, descriptor.index, descriptor.text)
            } else {
                null
            }
            val middle = MiddlePart(middleMapped, detail)
            val last = LastPart(SourceMapper.map(record.end.key))
            item = RouteItem(record.id, first, middle, last)
        }
        return item
    }
}
