/*
 * Predicate that is true only when a resolved type's classifier is a TypeParameter whose
 * containing declaration is a DeclaredClassifier; a null classifier gives false.
 */
package app.flow19

import classifiers.DeclaredClassifier

import declarations.TypeParameter

import codec3.Fn1

import kotlin.jvm.internal.Lambda

import types.ResolvedType

object ContainerIsGlobalPredicate : Lambda<Boolean>(1), Fn1<ResolvedType, Boolean> {
    override fun invoke(n: ResolvedType): Boolean {
        val classifier = n.getTypeConstructor().getClassifier()
        return classifier != null && classifier is TypeParameter && classifier.getContainingDeclaration() is DeclaredClassifier
    }
}
