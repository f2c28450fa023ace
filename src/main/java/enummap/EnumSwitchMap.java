/*
 * Builds a table from enum ordinal to the 1-based case number used by switch statements. The table
 * is filled once, when the class loads.
 */
package enummap;

import app.state.StageKind;
import app.state.StepKind;

public abstract class EnumSwitchMap {
   public static final int[] SWITCH_MAP;

   // Maps enum ordinals to the case numbers used by switch statements.
   static {
      int[] stepMap = new int[StepKind.values().length];
      stepMap[0] = 1;
      stepMap[1] = 2;
      stepMap[2] = 3;
      stepMap[3] = 4;
      stepMap[4] = 5;
      stepMap[5] = 6;
      stepMap[6] = 7;
      int[] stageMap = new int[StageKind.values().length];
      stageMap[0] = 1;
      stageMap[1] = 2;
      stageMap[2] = 3;
      stageMap[3] = 4;
      // SWITCH_MAP is indexed by StageKind ordinal: ordinal 0 gives case 1 and ordinal 3 gives
      // case 4. Any later ordinal stays 0.
      SWITCH_MAP = stageMap;
   }
}
