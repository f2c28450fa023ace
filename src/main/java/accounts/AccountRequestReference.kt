package accounts

import app.account3.CardStatusMapper
import app.serial.Converter
import com.selvenia.poc.domain.accounts.data.source.dto.CardAccountDto
import com.selvenia.poc.domain.accounts.data.source.dto.ProfileDto
import java.util.LinkedHashMap
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import app.reflect2.TimedValue

/**
 * Bound reference whose [kind] selects the operation applied to [receiver]:
 * card status resolution, conversion of cached accounts to a map, or
 * profile encoding and decoding.
 */
class AccountRequestReference(@JvmField val kind: Int, private val receiver: Any?) : (Any?) -> Any? {
  fun toMap(value: TimedValue): LinkedHashMap<*, *> = when (kind) {
    1 -> (receiver as Converter).toMap(value)
    else -> (receiver as Converter).toMap(value)
  }

  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> { val dto = p1 as CardAccountDto; (receiver as CardStatusMapper).resolveStatus(dto) }
    1 -> toMap(p1 as TimedValue)
    2 -> { val dto = p1 as ProfileDto; val format = receiver as StringFormat; (format as Json).encodeToString(ProfileDto.serializer(), dto) }
    3 -> { val text = p1 as String; (receiver as Json).decodeFromString(ProfileDto.serializer(), text) }
    else -> toMap(p1 as TimedValue)
  }
}
