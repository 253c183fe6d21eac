/*
 * Hilt wrapper that installs NetworkModule's bindings into SingletonComponent, so they share the
 * application-wide component's lifetime.
 */
package android.component.lode3m.network.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = NetworkModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = NetworkModule.class
)
public final class HiltWrapper_NetworkModule {
}
