package com.selvenia.base.di

import javax.inject.Scope

/**
 * Marks something that needs to live as long as the activity to which it is scoped.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
