package com.selvenia.base.di

import javax.inject.Scope

/**
 * Marks something that needs to live as long as the app.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainScope
