/*
 * Declares one suspending fetch that takes a url and an operation name and returns the raw
 * ResponseBody.
 */
package app.network

import okhttp3.ResponseBody
import app.annotations.f_2
import app.annotations.i_2
import app.annotations.w_2
import app.annotations.y_2

interface OperationApi {
    @f_2
    @w_2
    suspend fun fetchOperation(
        @y_2 url: String,
        @i_2("OPERATION-NAME") operationName: String
    ): ResponseBody
}
