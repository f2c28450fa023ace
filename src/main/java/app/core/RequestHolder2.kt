/*
 * Wraps an ApiRequest so that equality and hash code both delegate to the wrapped request and stay
 * consistent.
 */
package app.core

class RequestHolder2(private val request: ApiRequest) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestHolder2) return false

    if (request != other.request) return false

    return true
  }

  override fun hashCode(): Int {
    return request.hashCode()
  }

  override fun toString(): String {
    return "" + request + ")"
  }

}
