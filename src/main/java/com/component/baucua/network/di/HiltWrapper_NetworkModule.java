/*
 * Wraps NetworkModule in a Hilt-installed Dagger module, so its bindings join the singleton
 * component with NetworkModule recorded as the origin.
 */
package com.component.baucua.network.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = NetworkModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
