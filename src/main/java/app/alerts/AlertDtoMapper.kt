/*
 * Turns a list of alert DTOs into Session objects, one per DTO in input order, wrapping each
 * metadata account id in a Token.
 */
package app.alerts

import app.function.Function1
import app.session16.Session
import app.session16.Token
import com.selvenia.domain.jazz.data.alerts.dto.CommunicationsAlertDto
import kotlin.jvm.internal.h_2

class AlertDtoMapper(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : h_2(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A non-list argument throws ClassCastException here; an empty list maps to an empty
        // result.
        val dtos = p1 as List<CommunicationsAlertDto>
        val mapped = dtos.map { dto ->
            Session(
                alertId = dto.getAlertId(),
                alertType = dto.getAlertType(),
                productFamily = dto.getProductFamily(),
                token = Token(dto.getMetaData().getAccountId())
            )
        }
        return mapped
    }
}
