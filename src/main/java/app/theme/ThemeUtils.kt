/*
 * Maps theme tokens to Compose colours and background modifiers. The sportsbook getters each read
 * one token path from a ThemeManager, and the game getters take that game's ThemeColor palette and
 * convert one token with the matching package's toColor. Many later members are aliases that
 * delegate to an earlier getter or return the same sbThemes list, so their result follows that
 * getter. The rounded-corner overloads all lead into the Float version, and resolveDpFloat reads
 * LocalDensity, so it works only inside composition. The StringBuilder, Ktor and Composer helpers
 * at the end read no theme data.
 */
package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.component.common.theme.ThemeColor
import com.component.common.theme.toColor
import com.component.common.data.manager.sound.PlayerEffectManager
import com.component.common.utils.FakePlayerEffectManager
import com.component.ldst.theme.ThemeColor as LdstThemeColor
import com.component.ldst.theme.toColor as ldstToColor
import com.component.lodemd5.theme.ThemeColor as Lodemd5ThemeColor
import com.component.lodemd5.theme.toColor as lodemd5ToColor
import com.component.mega655.theme.ThemeColor as Mega655ThemeColor
import com.component.mega655.theme.toColor as mega655ToColor
import com.component.sb.theme.ThemeManager
import com.component.sb.theme.themes as sbThemes

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement


/**
 * The theme's colour getters and the modifiers that paint with them, for the sportsbook's
 * ThemeManager and the games' ThemeColor palettes.
 */
object ThemeUtils {
    /**
     * Reads the text.neutral.disabled token of the given manager, so the colour follows whichever
     * theme that manager holds.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun disabledTextColor(manager: ThemeManager): Color {
        return manager.text.neutral.disabled
    }

    /**
     * bannerGradientColor delegates here, but backgroundSubduedWithDefaults reads the same token
     * directly, so a change to this token path must be made in both places.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun subduedBackgroundColor(manager: ThemeManager): Color {
        return manager.background.neutral.subdued
    }

    /**
     * inputBorderColor delegates here, so input borders use the subdued border token, not the
     * normal one that borderColor returns.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun subduedBorderColor(manager: ThemeManager): Color {
        return manager.border.neutral.subdued
    }

    /**
     * The ThemeColor overload converts the base palette's token with toColor. The ThemeManager
     * overload at the end of the object returns normalTextColor instead.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun neutralNormalTextColor(color: ThemeColor): Color {
        return color.text.neutralNormal.toColor()
    }

    /**
     * Each game package has its own ThemeColor and toColor, imported under aliases. The converter
     * must come from the same package as the palette, because the aliased toColor functions are
     * separate functions.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun neutralC0ColorLdst(color: LdstThemeColor): Color {
        return color.neutral.c0.ldstToColor()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun neutralC0ColorLodemd5(color: Lodemd5ThemeColor): Color {
        return color.neutral.c0.lodemd5ToColor()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun neutralNormalTextColorMega655(color: Mega655ThemeColor): Color {
        return color.text.neutralNormal.mega655ToColor()
    }

    /**
     * errorTextColor delegates here.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun negativeStatusTextColor(manager: ThemeManager): Color {
        return manager.text.status.negative
    }

    /**
     * Binds the local to a new FakePlayerEffectManager for use in a CompositionLocalProvider. Each
     * call creates a new instance.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun provideFakePlayerEffectManager(
        local: ProvidableCompositionLocal<PlayerEffectManager>
    ): ProvidedValue<PlayerEffectManager> {
        return local.provides(FakePlayerEffectManager())
    }

    /**
     * The Int and Dp overloads convert their radius to Float and call this one. For example, Int 8
     * becomes 8f, then 8.dp, giving 8 dp corners.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun backgroundRoundedCorner(radius: Float, modifier: Modifier, color: Color): Modifier {
        return modifier.background(color, RoundedCornerShape(radius.dp))
    }

    fun backgroundRoundedCorner(radius: Int, modifier: Modifier, color: Color): Modifier =
        backgroundRoundedCorner(radius.toFloat(), modifier, color)

    /**
     * Dp.value is the plain dp number, so 4.dp passes 4f and becomes 4.dp again, with no density
     * conversion.
     */
    fun backgroundRoundedCorner(radius: Dp, modifier: Modifier, color: Color): Modifier =
        backgroundRoundedCorner(radius.value, modifier, color)

    /**
     * shape defaults to RectangleShape, so leaving it out paints square corners.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun backgroundSubduedWithDefaults(
        manager: ThemeManager,
        modifier: Modifier,
        shape: Shape = RectangleShape
    ): Modifier {
        return modifier.background(manager.background.neutral.subdued, shape)
    }

    /** The size in pixels of f dp on the current screen. */
    @Composable
    fun resolveDpFloat(f: Float): Float = with(LocalDensity.current) { f.dp.toPx() }

    /**
     * LocalDensity.current is read, so this must run during composition. For example, at density
     * 2.0 the Int 3 becomes 3f and then 6f px.
     */
    @Composable
    fun resolveDpFloat(i: Int): Float = resolveDpFloat(i.toFloat())

    /**
     * Wraps the prepared builder in an HttpStatement for the given client and suspends until
     * execute returns the response.
     */
    @Suppress("NOTHING_TO_INLINE")
    suspend fun executeHttpStatement(
        client: HttpClient,
        builder: HttpRequestBuilder
    ): HttpResponse {
        return HttpStatement(builder, client).execute()
    }

    /**
     * Appends in argument order and returns the builder's full text, including anything it already
     * held. The builder keeps the appended text.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun appendFourStrings(builder: StringBuilder, s: String, s1: String, s2: String, s3: String): String {
        builder.append(s)
        builder.append(s1)
        builder.append(s2)
        builder.append(s3)
        return builder.toString()
    }

    /**
     * The int is not appended in parameter order: it goes between s2 and s3. For example, (5, "a",
     * "b", "c", "d") gives "abc5d".
     */
    @Suppress("NOTHING_TO_INLINE")
    fun newStringBuilderWithInt(i: Int, s: String, s1: String, s2: String, s3: String): StringBuilder {
        return StringBuilder(s).append(s1).append(s2).append(i).append(s3)
    }

    /**
     * Appends in parameter order, so ("x", 1, "y", 2, "z") gives "x1y2z".
     */
    @Suppress("NOTHING_TO_INLINE")
    fun newMixedStringBuilder(s: String, i: Int, s1: String, i1: Int, s2: String): StringBuilder {
        return StringBuilder(s).append(i).append(s1).append(i1).append(s2)
    }

    /**
     * Every theme the sportsbook draws in, for the previews that show a component once per theme.
     */
    fun getThemesIterator(): Iterator<ThemeManager> = sbThemes.iterator()

    fun newFloatPair(f: Float, f1: Float): Pair<Float, Float> = Pair(f, f1)

    /**
     * The Boolean is appended as "true" or "false", so (true, "=", 3, ";") appends "true=3;".
     * Nothing is returned; the caller reads the builder.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun appendBoolAndInt(builder: StringBuilder, z: Boolean, s: String, i: Int, s1: String) {
        builder.append(z).append(s).append(i).append(s1)
    }

    @Suppress("NOTHING_TO_INLINE")
    fun appendBoolPair(builder: StringBuilder, z: Boolean, s: String, z1: Boolean, s1: String) {
        builder.append(z).append(s).append(z1).append(s1)
    }

    /**
     * The node closes before the replace group that encloses it. The result tells the caller
     * whether composition tracing is active.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun endNodeAndCheckTrace(composer: Composer): Boolean {
        composer.endNode()
        composer.endReplaceGroup()
        return isTraceInProgress()
    }

    /**
     * The base palette's neutral.c0, the counterpart of the Ldst and Lodemd5 versions above.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun neutralC0ColorDefault(color: ThemeColor): Color {
        return color.neutral.c0.toColor()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun textNeutralNormalColorLdst(color: LdstThemeColor): Color {
        return color.text.neutralNormal.ldstToColor()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun textNeutralNormalColorLodemd5(color: Lodemd5ThemeColor): Color {
        return color.text.neutralNormal.lodemd5ToColor()
    }

    /**
     * Reads text.primaryNormal, unlike neutralNormalTextColorMega655, which reads
     * text.neutralNormal.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun textPrimaryNormalColorMega655(color: Mega655ThemeColor): Color {
        return color.text.primaryNormal.mega655ToColor()
    }

    @Suppress("NOTHING_TO_INLINE")
    fun positiveStatusTextColor(manager: ThemeManager): Color {
        return manager.text.status.positive
    }

    /**
     * Paints the same token that normalBackgroundColor and background return.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun backgroundNormalWithDefaults(
        manager: ThemeManager,
        modifier: Modifier,
        shape: Shape = RectangleShape
    ): Modifier {
        return modifier.background(manager.background.neutral.normal, shape)
    }

    /**
     * primaryTextColor, textPrimary and the ThemeManager overload of neutralNormalTextColor all
     * delegate here. They therefore return the neutral text token; highlightTextColor is the one
     * that reads the primary token.
     */
    @Suppress("NOTHING_TO_INLINE")
    fun normalTextColor(manager: ThemeManager): Color {
        return manager.text.neutral.normal
    }

    @Suppress("NOTHING_TO_INLINE")
    fun normalIconColor(manager: ThemeManager): Color {
        return manager.icon.neutral.normal
    }

    /**
     * textSecondary delegates here.
     */
    fun subduedTextColor(manager: ThemeManager): Color = manager.text.neutral.subdued

    fun mutedTextColor(manager: ThemeManager): Color = manager.text.neutral.muted

    /**
     * Reads the faded token, one step apart from the muted token that mutedTextColor reads.
     */
    fun placeholderTextColor(manager: ThemeManager): Color = manager.text.neutral.faded

    /** Text in the theme's primary colour: a selected or highlighted label. */
    fun highlightTextColor(manager: ThemeManager): Color = manager.text.primary.normal

    /** Text on a badge, drawn over the badge's own colour. */
    fun badgeTextColor(manager: ThemeManager): Color = manager.text.neutralInvert.normal

    /** A ticket that ends level, neither won nor lost. */
    fun drawStatusTextColor(manager: ThemeManager): Color = manager.text.status.warning

    fun disabledIconColor(manager: ThemeManager): Color = manager.icon.neutral.disabled

    /** An icon in the theme's primary colour: selected, active or marked as a favourite. */
    fun selectedIconColor(manager: ThemeManager): Color = manager.icon.primary.normal

    /**
     * The normal border token. Input borders use the subdued one through inputBorderColor.
     */
    fun borderColor(manager: ThemeManager): Color = manager.border.neutral.normal

    fun normalBackgroundColor(manager: ThemeManager): Color = manager.background.neutral.normal

    fun highlightBackgroundColor(manager: ThemeManager): Color = manager.background.primary.normal

    /**
     * Reads from the manager's fixed group rather than from a neutral or primary group.
     */
    fun iconBackgroundColor(manager: ThemeManager): Color = manager.fixed.bgIcon

    /**
     * Paints the same fixed.bgHeader token that headerBackgroundColor returns.
     */
    fun headerBackground(
        manager: ThemeManager,
        modifier: Modifier,
        shape: Shape = RectangleShape
    ): Modifier = modifier.background(manager.fixed.bgHeader, shape)

    /**
     * Aliases of the getters above. Each returns the same colour as the getter it calls.
     */
    fun primaryTextColor(manager: ThemeManager): Color = normalTextColor(manager)

    fun textPrimary(manager: ThemeManager): Color = normalTextColor(manager)

    fun textSecondary(manager: ThemeManager): Color = subduedTextColor(manager)

    fun errorTextColor(manager: ThemeManager): Color = negativeStatusTextColor(manager)

    fun inputBorderColor(manager: ThemeManager): Color = subduedBorderColor(manager)

    fun background(manager: ThemeManager): Color = normalBackgroundColor(manager)

    /** The far end of the error banner's gradient, which fades into the subdued background. */
    fun bannerGradientColor(manager: ThemeManager): Color = subduedBackgroundColor(manager)

    /**
     * Only Dp and Int overloads exist here. A Float radius goes straight to
     * backgroundRoundedCorner.
     */
    fun roundedBackground(radius: Dp, modifier: Modifier, color: Color): Modifier =
        backgroundRoundedCorner(radius, modifier, color)

    fun roundedBackground(radius: Int, modifier: Modifier, color: Color): Modifier =
        backgroundRoundedCorner(radius, modifier, color)

    /**
     * Passes the shape on unchanged, with the same RectangleShape default.
     */
    fun backgroundSubdued(manager: ThemeManager, modifier: Modifier, shape: Shape = RectangleShape): Modifier =
        backgroundSubduedWithDefaults(manager, modifier, shape)

    /**
     * themes, themesIterator, iterator and previewManagers all return the same sbThemes list.
     */
    val themes: List<ThemeManager> get() = sbThemes

    /**
     * Without the rename, this property's JVM getter would be getThemesIterator(), which clashes
     * with the function of that name that takes no arguments.
     */
    @get:JvmName("themesIteratorList")
    val themesIterator: List<ThemeManager> get() = sbThemes

    /**
     * Creates a new iterator on each call, so each caller walks the list from the start.
     */
    fun themesIterator(): Iterator<ThemeManager> = sbThemes.iterator()

    val iterator: List<ThemeManager> get() = sbThemes

    val previewManagers: List<ThemeManager> get() = sbThemes

    /**
     * These delegate to the Ldst getters above.
     */
    fun getNeutralC0ColorLdst(color: LdstThemeColor): Color = neutralC0ColorLdst(color)

    fun getTextNeutralNormalColorLdst(color: LdstThemeColor): Color = textNeutralNormalColorLdst(color)

    fun headerBackgroundColor(manager: ThemeManager): Color = manager.fixed.bgHeader

    /** A badge's fill, in the negative status background. */
    fun badgeColor(manager: ThemeManager): Color = manager.background.status.negative.normal

    /**
     * Pairs with drawStatusTextColor: both read the warning status tokens.
     */
    fun drawStatusBackgroundColor(manager: ThemeManager): Color = manager.background.status.warning.normal

    /**
     * Overload of the ThemeColor version above. It returns normalTextColor.
     */
    fun neutralNormalTextColor(manager: ThemeManager): Color = normalTextColor(manager)
}
