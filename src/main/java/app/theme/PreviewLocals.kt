package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.utils.FakePlayerEffectManager

// ThemeUtils.provideFakePlayerEffectManager in the forms some previews use.

fun ProvidableCompositionLocal<PlayerEffectManager>.provideFakePlayerEffectManager(): ProvidedValue<PlayerEffectManager> =
    ThemeUtils.provideFakePlayerEffectManager(this)

/** A new FakePlayerEffectManager for a preview to provide. */
fun provideFakePlayerEffectManager(): FakePlayerEffectManager = FakePlayerEffectManager()
