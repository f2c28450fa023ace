/*
 * Maps each known Level subtype to its UI counterpart, carrying the value across only for
 * ValueLevel; any other Level makes toUi throw y_2(12).
 */
package app.values5

import androidx.fragment.app.y_2
import app.model19.EmptyLevel
import app.model19.FullLevel
import app.model19.Level
import app.model19.PartialLevel
import app.model19.ValueLevel

class ResultMapper : (Level) -> LevelUi {
    override fun invoke(p1: Level) = toUi(p1)

    private fun toUi(s: Level): LevelUi {
        return when (s) {
            is EmptyLevel -> EmptyLevelUi
            is PartialLevel -> PartialLevelUi

            is ValueLevel -> ValueLevelUi(s.value)

            is FullLevel -> FullLevelUi

            else -> throw y_2(12)
        }
    }
}
