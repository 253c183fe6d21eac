/*
 * Tests the setting and chip managers against a DataStore cleared before each test. Values are
 * written through one manager and read back through a new one over the same store, which shows
 * they were stored and not only held in memory. The tests cover the two volumes, per-game socket
 * URLs and config links, and chip selection with its locking rule.
 */
package com.component.common.data.manager.setting

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.component.common.data.manager.datastore.DataStoreManagerImpl
import com.component.common.ui.setting.ChipType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var dataStore: DataStoreManagerImpl

    @Before
    fun clearStore() = runBlocking {
        dataStore = DataStoreManagerImpl(ApplicationProvider.getApplicationContext<Context>())
        dataStore.clearAll()
    }

    @Test
    fun voiceAndEffectVolumesDefaultToHalfAndAreKeptApart() = runBlocking {
        val settings = SettingManagerImpl(dataStore)
        // With nothing stored, both volumes read 0.5.
        assertEquals(0.5f, settings.getVoice())
        assertEquals(0.5f, settings.getCurrentEffect())

        settings.setVoice(0.2f)
        settings.setEffect(0.9f)

        val reopened = SettingManagerImpl(dataStore)
        assertEquals(0.2f, reopened.getVoice())
        assertEquals(0.9f, reopened.getCurrentEffect())
        // The currentEffect flow gives the same stored value as the getter.
        assertEquals(0.9f, reopened.currentEffect.first())
    }

    @Test
    fun eachGameKeepsItsOwnSocketUrlAndConfigLinks() = runBlocking {
        val settings = SettingManagerImpl(dataStore)
        settings.setBCRGameUrl("wss://bcr.test/ws?token=")
        settings.setSBGameUrl("wss://sb.test/ws?token=")
        // A null URL leaves the earlier one in place, since the getter below still returns it.
        settings.setSBGameUrl(null)
        settings.setRHConfigLinks(listOf("https://cdn.test/rh-1.json", "https://cdn.test/rh-2.json"))

        assertEquals("wss://bcr.test/ws?token=", settings.getBCRGameUrl())
        assertEquals("wss://sb.test/ws?token=", settings.getSBGameUrl())
        assertEquals(listOf("https://cdn.test/rh-1.json", "https://cdn.test/rh-2.json"), settings.getRHConfigLinks())
        // Links never set for a game read back as an empty list.
        assertEquals(emptyList<String>(), settings.getBCConfigLinks())
    }

    @Test
    fun chipSetStartsWithTheFirstFiveAndKeepsTheSelectedChips() = runBlocking {
        val chips = ChipConfigManagerImpl(dataStore)
        val initial = chips.getListConfigChip()
        // By default, Chip10 comes first in the list and exactly these five chips are selected.
        assertEquals(ChipType.Chip10, initial.first().chipType)
        assertEquals(
            listOf(ChipType.Chip10, ChipType.Chip50, ChipType.Chip100, ChipType.Chip500, ChipType.Chip1000),
            initial.filter { it.isSelected }.map { it.chipType },
        )

        val chosen = setOf(ChipType.Chip10, ChipType.Chip1000, ChipType.Chip5000, ChipType.Chip20000, ChipType.Chip50000)
        // Only the selection changes here; every other field of each chip is copied from the
        // defaults.
        chips.setListConfigChip(initial.map { it.copy(isSelected = it.chipType in chosen) })

        // Read back from storage: the five chosen chips are selected, and with exactly five they are all locked.
        val stored = ChipConfigManagerImpl(dataStore).getListConfigChip()
        assertEquals(chosen, stored.filter { it.isSelected }.map { it.chipType }.toSet())
        assertEquals(chosen, stored.filter { it.isLocked }.map { it.chipType }.toSet())

        // With fewer than five chosen, only the first chip stays locked, and it is always selected.
        chips.setListConfigChip(initial.map { it.copy(isSelected = it.chipType == ChipType.Chip5000) })
        val few = ChipConfigManagerImpl(dataStore).getListConfigChip()
        // Only Chip5000 was chosen, yet Chip10 comes back selected as well.
        assertEquals(setOf(ChipType.Chip10, ChipType.Chip5000), few.filter { it.isSelected }.map { it.chipType }.toSet())
        assertEquals(listOf(ChipType.Chip10), few.filter { it.isLocked }.map { it.chipType })
    }
}
