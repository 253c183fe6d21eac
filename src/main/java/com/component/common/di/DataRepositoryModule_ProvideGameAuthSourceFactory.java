/*
 * Factory that supplies LivestreamGameAuthSource objects by delegating to
 * DataRepositoryModule.INSTANCE; one shared factory is kept in InstanceHolder.
 */
package com.component.common.di;

import com.component.common.data.wss.LivestreamGameAuthSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoryModule_ProvideGameAuthSourceFactory implements Factory<LivestreamGameAuthSource> {
    public static DataRepositoryModule_ProvideGameAuthSourceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Throws if the module method returns null, so callers never receive a null source.
     */
    public static LivestreamGameAuthSource provideGameAuthSource() {
        return Preconditions.checkNotNullFromProvides(DataRepositoryModule.INSTANCE.provideGameAuthSource());
    }

    /**
     * Builds a new object on every call and keeps no cached instance of its own.
     */
    @Override
    public LivestreamGameAuthSource get() {
        return provideGameAuthSource();
    }

    /**
     * The holder class creates INSTANCE when it is first loaded, so create() always returns the
     * same factory.
     */
    public static final class InstanceHolder {
        static final DataRepositoryModule_ProvideGameAuthSourceFactory INSTANCE = new DataRepositoryModule_ProvideGameAuthSourceFactory();

        private InstanceHolder() {
        }
    }
}
