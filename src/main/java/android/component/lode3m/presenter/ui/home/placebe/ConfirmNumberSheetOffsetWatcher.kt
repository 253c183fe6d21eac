package android.component.lode3m.presenter.ui.home.placebe

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.Job

@OptIn(ExperimentalMaterial3Api::class)
class ConfirmNumberSheetOffsetWatcher(
    private val sheetState: SheetState,
    private val isShowError: MutableState<Boolean>,
    private val toastJob: MutableState<Job?>
) {
    // Any movement of the sheet dismisses a visible error toast.
    suspend fun watch() {
        // snapshotFlow emits the starting offset too, so an error already showing when watching
        // starts is cleared at once.
        snapshotFlow { getSheetOffset(sheetState) }
            .collect { offset ->
                val state = isShowError
                if (state.value) {
                    val job = toastJob
                    job.value?.cancel(null)
                    state.value = false
                }
            }
    }

    private companion object {
        /**
         * requireOffset throws until the sheet has an offset; until then this gives null.
         */
        fun getSheetOffset(state: SheetState): Float? = runCatching { state.requireOffset() }.getOrNull()
    }
}
