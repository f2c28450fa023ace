package com.evdedex.infra.log

import java.util.LinkedList

/**
 * Keeps the last maxSize log lines; the oldest line goes when a new one comes in over the limit.
 */
class LoggingQueue(private val maxSize: Int) {

    private val lines = LinkedList<LogLine>()

    @Synchronized
    fun add(line: LogLine) {
        lines.add(line)
        while (lines.size > maxSize) {
            lines.removeFirst()
        }
    }

    @Synchronized
    fun clear() {
        lines.clear()
    }

    /** The lines whose level is at or above the given level (ERROR highest, VERBOSE lowest). */
    @Synchronized
    fun getLogSnapshot(level: LogLevel): List<LogLine> = lines.filter { it.level <= level }

    fun getLogSnapshotStrings(level: LogLevel): List<String> = getLogSnapshot(level).map { it.toString() }

    fun getLogSnapshotStringBlock(level: LogLevel): String = getLogSnapshotStrings(level).joinToString("\n")
}
