package com.selvenia.base.di

import javax.inject.Scope

/**
 * Marks something that needs to live as long as a repository.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RepositoryScope
