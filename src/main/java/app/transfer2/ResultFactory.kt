package app.transfer2

import app.event.SessionRecordBase

/** Pairs a session record with a numeric value. */
class ResultFactory : (SessionRecordBase, Long) -> Pair<SessionRecordBase, Long> {
    override fun invoke(
        save: SessionRecordBase,
        c4: Long
    ): Pair<SessionRecordBase, Long> {
        return Pair(save, c4)
    }

    companion object {
        @JvmField
        val instance = ResultFactory()
    }
}
