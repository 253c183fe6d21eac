package app.garvelia

import app.prefs.EncryptedPreferencesStorage
import app.auth.AuthRepository
import app.auth.AuthRepositoryImpl
import app.prefs.SettingRepositoryImpl
import settings.SettingRepository
import com.n.api.network.model.AccountData
import com.n.api.network.model.GarveLiaResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * storage must be an AuthRepositoryImpl whose diskSource is an EncryptedPreferencesStorage, or the
 * garveLiaState initializer throws.
 */
class GarveLiaStore(
    settingRepository: SettingRepository,
    authRepository: AuthRepository
) : CacheManager2 {

    val storage: AuthRepository = authRepository
    /**
     * This scope has no SupervisorJob, so a failure in the launched collector cancels the whole
     * scope.
     */
    val scope = CoroutineScope(Dispatchers.Default)
    /**
     * True while the lobby session is ready; each true fetches the game token anew.
     */
    val tokenState = MutableStateFlow<Boolean?>(null)

    init {
        MutableStateFlow<Any?>(null)
        ArrayList<Any>()
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // Properties and init blocks run in declaration order, so this launch happens before
        // promotionState and garveLiaState are assigned. The coroutine runs on Dispatchers.Default
        // while construction continues.
        scope.launch(Dispatchers.Default) {
            SaveGarveLiaJob(this@GarveLiaStore, 0).run()
        }
    }

    override val promotionState = MutableStateFlow<AccountData?>(null)

    init {
        // State holders that are created here but not kept.
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        ArrayList<Any>()
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow(false)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow(emptyList<Any>())
    }

    /**
     * The state is seeded from the encrypted disk store, so a restart starts from the last token
     * SaveGarveLiaJob saved.
     */
    override val garveLiaState = MutableStateFlow(GarveLiaResponse(
        ((storage as AuthRepositoryImpl).diskSource as EncryptedPreferencesStorage).getEncryptedString("solbeNixSecureStorage:app_tp_token") ?: "",
        (((storage as AuthRepositoryImpl).diskSource as EncryptedPreferencesStorage).getEncryptedString("solbeNixSecureStorage:app_tp_token") ?: "").substringBefore("-").takeIf { it.isNotEmpty() } ?: ""
    ))

    init {
        MutableStateFlow((settingRepository as SettingRepositoryImpl).preferences.getStringSet("bwPreferencesStorage:seenPromotionIds"))
    }
}
