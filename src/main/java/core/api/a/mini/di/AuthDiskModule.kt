/*
 * Supplies the app-wide auth disk source through Hilt, combining an encrypted and a plain
 * SharedPreferences instance into one AuthGameGameDiskSourceImpl.
 */
package core.api.a.mini.di

import android.content.SharedPreferences
import core.api.a.mini.data.AuthGameDiskSource
import core.api.a.mini.data.AuthGameGameDiskSourceImpl
import core.api.a.mini.data.EncryptedPreferences
import core.api.a.mini.data.UnencryptedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AuthDiskModule {

    /**
     * Singleton scope means every consumer shares one disk source, so all reads and writes go
     * through the same two preference instances.
     */
    @Provides
    @Singleton
    fun provideAuthDiskSource(
        @EncryptedPreferences encryptedSharedPreferences:  SharedPreferences,
        @UnencryptedPreferences sharedPreferences: SharedPreferences
    ): AuthGameDiskSource
    {
        return AuthGameGameDiskSourceImpl(encryptedSharedPreferences, sharedPreferences)
    }


}
