/*
 * Abstract database type joining BaseDatabase with DatabaseContract, plus an empty companion.
 */
package com.selvenia.android.internal.database

import common.BaseDatabase
import common.DatabaseContract

abstract class InternalDatabase : BaseDatabase(), DatabaseContract {

  companion object
}
