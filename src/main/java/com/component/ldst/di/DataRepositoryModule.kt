/*
 * A Hilt module that binds the game and home repository interfaces to their implementations in the
 * singleton component. Both implementations are built from the same AuthDiskSource and
 * LDSTHomeApi.
 */
package com.component.ldst.di

import auth.AuthDiskSource
import com.component.ldst.data.repository.LDSTGameRepository
import com.component.ldst.data.repository.LDSTGameRepositoryImpl
import com.component.ldst.data.repository.LDSTHomeRepository
import com.component.ldst.data.repository.LDSTHomeRepositoryImpl
import com.component.ldst.network.ktor.home.LDSTHomeApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataRepositoryModule {

    @Provides
    @Singleton
    fun provideLDSTGameRepository(
        authDiskSource: AuthDiskSource,
        lDSTHomeApi: LDSTHomeApi,
    ): LDSTGameRepository {
        return LDSTGameRepositoryImpl(
            authDiskSource,
            lDSTHomeApi,
        )
    }

    /**
     * This gives a separate singleton from the game repository, even though both receive the same
     * two dependencies.
     */
    @Provides
    @Singleton
    fun provideLDSTHomeRepository(
        authDiskSource: AuthDiskSource,
        lDSTHomeApi: LDSTHomeApi,
    ): LDSTHomeRepository {
        return LDSTHomeRepositoryImpl(
            authDiskSource,
            lDSTHomeApi,
        )
    }
}
