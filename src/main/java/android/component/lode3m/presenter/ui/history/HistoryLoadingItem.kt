/*
 * Shows the shared LoadingView as one row of a lazy list.
 */
package android.component.lode3m.presenter.ui.history

import android.component.lode3m.presenter.ui.common.LoadingView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.HistoryLoadingItem() {
    LoadingView()
}
