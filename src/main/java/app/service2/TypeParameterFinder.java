package app.service2;

import app.metadata.TypeParameterDescriptor;

import app.reflect.JavaTypeParameter;

public interface TypeParameterFinder {

    /**
     * Returns the descriptor for the given type parameter.
     */
    TypeParameterDescriptor resolveTypeParameter(JavaTypeParameter typeParameter);
}
