/*
 * Qualifier for the slice ordinal, kept at runtime so reflection can read it.
 */
package com.selvenia.feature.pfm.monthlysnapshot

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MonthlySnapshotSliceOrdinal
