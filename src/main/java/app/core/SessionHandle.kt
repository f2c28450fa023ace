/*
 * Wraps a SessionRecord, rejecting it at construction if isSealed() returns true, and delegates
 * equality and hashing to that record.
 */
package app.core

class SessionHandle(val session: SessionRecord) {

    init {
        if (session.isSealed()) {
            throw IllegalArgumentException("")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SessionHandle) return false
        // Handles are equal exactly when their records are equal, matching hashCode below.
        return session == other.session
    }

    override fun hashCode(): Int {
        return session.hashCode()
    }

    override fun toString(): String {
        return ("" + session + ')')
    }
}
