/*
 * Installs NetworkModule into Hilt's SingletonComponent by including it from this empty module,
 * putting its bindings in the application-wide graph.
 */
package com.component.ldst.network.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        NetworkModule.class
    }
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
