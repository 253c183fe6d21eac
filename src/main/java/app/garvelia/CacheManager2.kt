package app.garvelia

import com.n.api.network.model.AccountData
import com.n.api.network.model.GarveLiaResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app-wide account cache: the token and agent id the lobby hands over, and the account the
 * sportsbook loaded with them.
 */
interface CacheManager2 {
    val garveLiaState: StateFlow<GarveLiaResponse?>
    val promotionState: MutableStateFlow<AccountData?>
}
