/*
 * Hilt module that gives the app-wide singleton component two SharedPreferences, told apart by the
 * EncryptedPreferences and UnencryptedPreferences qualifiers. One is an encrypted file and the
 * other a plain private file, and both are named after the package.
 */
package core.api.a.mini.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import core.api.a.mini.data.EncryptedPreferences
import core.api.a.mini.data.UnencryptedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PreferenceModule {

    /**
     * "<package>_encrypted_preferences"; a file that can't be opened is deleted and created anew.
     */
    @Provides
    @Singleton
    @EncryptedPreferences
    fun provideEncryptedSharedPreferences(application: Application): SharedPreferences {
        val prefsName = "${application.packageName}_encrypted_preferences"
        return try {
            createEncryptedSharedPreferences(prefsName, application)
        } catch (e: Exception) {
            e.printStackTrace()
            // Deleting the file drops every value stored in it, so that data must be written
            // again. If the second attempt fails, it is not caught and the exception reaches the
            // caller.
            application.deleteSharedPreferences(prefsName)
            createEncryptedSharedPreferences(prefsName, application)
        }
    }

    @Provides
    @Singleton
    @UnencryptedPreferences
    fun provideUnencryptedSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("${application.packageName}_preferences", Context.MODE_PRIVATE)

    /**
     * Names are encrypted with AES256-SIV, so one name always maps to the same stored key, and
     * values with AES256-GCM. The master key is created in the Android Keystore on first use.
     */
    private fun createEncryptedSharedPreferences(prefsName: String, application: Application): SharedPreferences =
        EncryptedSharedPreferences.create(
            prefsName,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            application.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
}
