package android.component.lode3m.presenter.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Full-width 60dp spacer.
internal val backgroundRadialBottomViewLambda1: @Composable () -> Unit =
    {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(60.dp),
        )
    }
