/*
 * Installs NetworkModule into the SingletonComponent, so its bindings, such as the Json instance
 * and the home API, are available application-wide.
 */
package com.component.mega645.network.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = NetworkModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
