package app.garvelia

import com.n.api.network.model.AccountData
import com.n.api.network.model.GarveLiaResponse
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The lobby account and game token as the sportsbook's user manager reads them.
 */
interface CacheManager2 {

    val garveLiaState: MutableStateFlow<GarveLiaResponse>

    /**
     * The signed-in account; null until one is known.
     */
    val promotionState: MutableStateFlow<AccountData?>
}
