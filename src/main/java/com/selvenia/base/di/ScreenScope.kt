/*
 * Scope annotation, kept at runtime, under which bindings reuse one instance within ScreenScope.
 */
package com.selvenia.base.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenScope
