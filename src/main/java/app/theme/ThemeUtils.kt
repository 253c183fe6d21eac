package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.bumptech.glide.e
import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.utils.FakePlayerEffectManager
import com.component.ldst.theme.ThemeColor as LdstThemeColor
import com.component.ldst.theme.toColor as ldstToColor
import com.component.lodemd5.theme.ThemeColor as Lodemd5ThemeColor
import com.component.lodemd5.theme.toColor as lodemd5ToColor
import com.component.mega655.theme.ThemeColor as Mega655ThemeColor
import com.component.mega655.theme.toColor as mega655ToColor
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement

import model.ColorStop

/**
 * Every colour getter returns the raw bits of a Compose Color (a ULong) as a Long. The conversion
 * only reinterprets the bits, so a value above Long.MAX_VALUE comes out negative, and toULong()
 * gives back the same colour.
 */
object ThemeUtils {
    @Suppress("NOTHING_TO_INLINE")
    fun disabledTextColor(manager: ThemeManager): Long {
        return manager.text.neutral.disabled.value.toLong()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun subduedBackgroundColor(manager: ThemeManager): Long {
        return manager.background.neutral.subdued.value.toLong()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun subduedBorderColor(manager: ThemeManager): Long {
        return manager.border.neutral.subdued.value.toLong()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun neutralNormalTextColor(color: ThemeColor): Long {
        return color.text.neutralNormal.toColor().value.toLong()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun neutralC0ColorLdst(color: LdstThemeColor): Long {
        return color.neutral.c0.ldstToColor().value.toLong()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun neutralC0ColorLodemd5(color: Lodemd5ThemeColor): Long {
        return color.neutral.c0.lodemd5ToColor().value.toLong()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun neutralNormalTextColorMega655(color: Mega655ThemeColor): Long {
        return color.text.neutralNormal.mega655ToColor().value.toLong()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun negativeStatusTextColor(manager: ThemeManager): Long {
        return manager.text.status.negative.value.toLong()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun provideFakePlayerEffectManager(
        local: ProvidableCompositionLocal<FakePlayerEffectManager>
    ): ProvidedValue<FakePlayerEffectManager> {
        // Each call builds a new FakePlayerEffectManager, so every composition that provides it
        // gets its own instance.
        return local.provides(FakePlayerEffectManager())
    }

    // l is the raw value of a Color.
    @Suppress("NOTHING_TO_INLINE")
    fun backgroundRoundedCorner(f: Float, modifier: Modifier, l: Long): Modifier {
        // toULong() undoes the toLong() of the colour getters bit for bit, so a negative l is
        // still a valid colour.
        return modifier.background(Color(l.toULong()), RoundedCornerShape(f.dp))
    }

    @Suppress("NOTHING_TO_INLINE")
    fun backgroundSubduedWithDefaults(
        manager: ThemeManager,
        modifier: Modifier,
        shape: Shape = RectangleShape
    ): Modifier {
        return modifier.background(manager.background.neutral.subdued, shape)
    }

    @Suppress("NOTHING_TO_INLINE")
    fun resolveDpFloat(f: Float, composer: Composer, i: Int): Float? {
        // The composer and i are passed through unchanged to e.z.
        return e.z(f.dp, composer, i)
    }

    @Suppress("NOTHING_TO_INLINE")
    suspend fun executeHttpStatement(
        client: HttpClient,
        builder: HttpRequestBuilder
    ): HttpResponse {
        return HttpStatement(builder, client).execute()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun appendFourStrings(builder: StringBuilder, s: String, s1: String, s2: String, s3: String): String {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        return builder.toString()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun newStringBuilderWithInt(i: Int, s: String, s1: String, s2: String, s3: String): StringBuilder {
        return StringBuilder(s).append(s1).append(s2).append(i).append(s3)
    }

    @Suppress("NOTHING_TO_INLINE")
    fun newMixedStringBuilder(s: String, i: Int, s1: String, i1: Int, s2: String): StringBuilder {
        // Order is s, i, s1, i1, s2; ("x", 1, "-", 2, "!") gives "x1-2!".
        return StringBuilder(s).append(i).append(s1).append(i1).append(s2)
    }

    /**
     * Opens a replace group that newFloatPair or endNodeAndCheckTrace must close on the same
     * composer. Without that pairing the composer's group stack is left unbalanced.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun getThemesIterator(composer: Composer, i: Int): Iterator<*> {
        composer.startReplaceGroup(i)
        return themes.iterator()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun newFloatPair(f: Float?, f1: Float?, composer: Composer): ColorStop {
        val pair = ColorStop(f, f1)
        composer.endReplaceGroup()
        return pair
    }

    @Suppress("NOTHING_TO_INLINE")
    fun appendBoolAndInt(builder: StringBuilder, z: Boolean, s: String, i: Int, s1: String) {
        builder.append(z).append(s).append(i).append(s1)
    }

    @Suppress("NOTHING_TO_INLINE")
    fun appendBoolPair(builder: StringBuilder, z: Boolean, s: String, z1: Boolean, s1: String) {
        builder.append(z).append(s).append(z1).append(s1)
    }

    @Suppress("NOTHING_TO_INLINE")
    fun endNodeAndCheckTrace(composer: Composer): Boolean {
        composer.endNode()
        composer.endReplaceGroup()
        return isTraceInProgress()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun neutralC0ColorDefault(color: ThemeColor): Long {
        return color.neutral.c0.toColor().value.toLong()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun textNeutralNormalColorLdst(color: LdstThemeColor): Long {
        return color.text.neutralNormal.ldstToColor().value.toLong()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun textNeutralNormalColorLodemd5(color: Lodemd5ThemeColor): Long {
        return color.text.neutralNormal.lodemd5ToColor().value.toLong()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun textPrimaryNormalColorMega655(color: Mega655ThemeColor): Long {
        return color.text.primaryNormal.mega655ToColor().value.toLong()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun positiveStatusTextColor(manager: ThemeManager): Long {
        return manager.text.status.positive.value.toLong()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun backgroundNormalWithDefaults(
        manager: ThemeManager,
        modifier: Modifier,
        shape: Shape = RectangleShape
    ): Modifier {
        return modifier.background(manager.background.neutral.normal, shape)
    }

    @Suppress("NOTHING_TO_INLINE")
    fun normalTextColor(manager: ThemeManager): Long {
        return manager.text.neutral.normal.value.toLong()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun normalIconColor(manager: ThemeManager): Long {
        return manager.icon.neutral.normal.value.toLong()
    }
}
