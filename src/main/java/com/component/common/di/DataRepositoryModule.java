/*
 * Hilt module installed in the singleton component that binds LivestreamGameAuthSource to a new
 * LivestreamGameAuthSourceImpl.
 */
package com.component.common.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.component.common.data.wss.LivestreamGameAuthSource;
import com.component.common.data.wss.LivestreamGameAuthSourceImpl;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(parameters = 1)
public final class DataRepositoryModule {
    public static final int $stable = 0;
    // Shared instance through which the factory class calls provideGameAuthSource; the private
    // constructor stops other code creating more.
    public static final DataRepositoryModule INSTANCE = new DataRepositoryModule();

    private DataRepositoryModule() {
    }

    // Singleton scope means the component calls this once and reuses the result for every
    // LivestreamGameAuthSource it injects.
    @Provides
    @Singleton
    public final LivestreamGameAuthSource provideGameAuthSource() {
        return new LivestreamGameAuthSourceImpl();
    }
}
