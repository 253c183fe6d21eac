/*
 * Checks that a game is denied through its provider even when denyGames is empty.
 */
package com.n.api.network.model.game

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LobbyGameDataTest {
    @Test
    fun aDeniedProviderIsDeniedWithNoDeniedGames() {
        val game = LobbyGameData(partnerGameId = "mn_1009", partnerId = "prov-a", partner = "Prov A")
        // "PROV-A" denies partnerId "prov-a", so the provider match ignores case. It can only be
        // partnerId, since partner "Prov A" differs by more than case.
        assertTrue(game.checkIsDenyGame(DenyGameData(denyGames = emptyList(), denyProvider = listOf("PROV-A"))))
        assertFalse(game.checkIsDenyGame(DenyGameData(denyGames = emptyList(), denyProvider = listOf("prov-b"))))
    }
}
