package com.component.common.ui.setting

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommonSettingBottomSheetViewModelTest {

    @Test
    fun chipSelectionKeepsTheFirstChipAndLocksAtMostFive() {
        val viewModel = CommonSettingBottomSheetViewModel()
        // The initial set: the first five selected and locked.
        val initial = viewModel.state.listChips

        // A locked chip does not change.
        assertEquals(initial, viewModel.updateChipSelection(2))

        viewModel.mutableState.value = viewModel.state.copy(listChips = initial.map { it.copy(isLocked = false) })
        // Selecting a sixth chip leaves only the first chip locked.
        val six = viewModel.updateChipSelection(7)
        assertEquals(6, six.count { it.isSelected })
        assertEquals(listOf(0), six.indices.filter { six[it].isLocked })

        // Deselecting back to five locks the five selected ones again.
        viewModel.mutableState.value = viewModel.state.copy(listChips = six)
        val five = viewModel.updateChipSelection(1)
        assertEquals(listOf(0, 2, 3, 4, 7), five.indices.filter { five[it].isSelected })
        assertEquals(listOf(0, 2, 3, 4, 7), five.indices.filter { five[it].isLocked })
    }
}
