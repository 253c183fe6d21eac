/*
 * Renders a labelled single-line text input whose border, background and text colours follow its
 * focus and enabled state, all taken from the current colour manager. A remembered focus flag is
 * written by the field's focus callback and then read when the border colour is picked, so a focus
 * change recolours the border on the next composition. The caller owns the text: the field shows
 * the value passed in and hands each edit to onValueChange. Password mode masks the text,
 * replacing any custom transformation, and adds an icon.
 */
@file:JvmName("InputTextKt")

package com.component.sb.presenter.ui.common

import textfield.normalTextField
import android.component.lode3m.presenter.ui.history.withBorder
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.component.sb.local.LocalColorsManager
import com.component.sb.presenter.components.cardmatch.ComposeNodeHelper
import com.component.sb.theme.AppTypography
import app.image.ui.ImageLoader
import app.ui.common.DSRequiredLabel
import app.theme.ThemeUtils

/**
 * The title and required flag only feed the label. The placeholder always uses the disabled text
 * colour, and options is passed to the field unchanged.
 */
@Composable
fun InputText(
    modifier: Modifier = Modifier,
    title: String,
    required: Boolean = false,
    enabled: Boolean = true,
    isPassword: Boolean = false,
    isVerified: Boolean = false,
    value: String,
    onValueChange: (String) -> Unit,
    placeHolder: String,
    transformation: VisualTransformation = VisualTransformation.None,
    options: KeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
    ),
) {
    // Every colour below comes from this manager, so supplying a different manager through the
    // composition local recolours the whole input.
    val colorManager = LocalColorsManager.current
    // remember keeps the flag across recompositions. It starts false, so the border is subdued
    // until the field first reports focus.
    var focus by remember { mutableStateOf(false) }
    // Label and field stack left-aligned with 4dp between them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The label keeps the normal text colour even when the field is disabled.
        DSRequiredLabel(
            title,
            style = AppTypography.bodyMediumRegular().copy(color = ThemeUtils.normalTextColor(colorManager)),
            required = required
        )
        // The background is subdued when enabled and otherwise comes from ComposeNodeHelper. The
        // border is primary while focused and subdued when not.
        normalTextField(
            value = value,
            modifier = ThemeUtils.backgroundRoundedCorner(
                radius = 4.dp,
                modifier = withBorder(
                    radius = 4.dp,
                    modifier = Modifier.padding(top = 4.dp),
                    width = 1.dp,
                    color = if (focus) colorManager.border.primary.normal
                    else ThemeUtils.subduedBorderColor(colorManager)
                ),
                color = if (enabled) ThemeUtils.subduedBackgroundColor(colorManager) else ComposeNodeHelper.defaultBackgroundColor(
                    colorManager
                )
            )
                .onFocusChanged { focus = it.isFocused }
                .padding(horizontal = 16.dp),
            placeHolderTextStyle = AppTypography.bodyMediumRegular()
                .copy(color = ThemeUtils.disabledTextColor(colorManager)),
            baseTextStyle = AppTypography.bodyMediumRegular().copy(
                color = if (enabled) ThemeUtils.normalTextColor(colorManager) else ThemeUtils.disabledTextColor(
                    colorManager
                )
            ),
            cursorColor = ThemeUtils.normalTextColor(colorManager),
            onValueChange = onValueChange,
            placeHolder = placeHolder,
            actionClick = remember { {} },
            suffixContent = {
                if (isVerified) {
                    // The 12dp check icon, tinted with the positive status colour, appears only
                    // when isVerified is true. It comes before the password icon when both are
                    // set.
                    ImageLoader(
                        modifier = Modifier.width(12.dp),
                        assetUri = "common/ic_check.svg",
                        contentScale = ContentScale.FillBounds,
                        tintColor = colorManager.icon.status.positive
                    )
                }
                if (isPassword) {
                    // The 24dp hide-password icon is tinted with the disabled neutral colour.
                    ImageLoader(
                        modifier = Modifier.width(24.dp),
                        assetUri = "authenticate/ic_hide_password.svg",
                        contentScale = ContentScale.FillBounds,
                        tintColor = colorManager.icon.neutral.disabled
                    )
                }
            },
            visualTransformation = if (isPassword) {
                // When isPassword is true, masking takes precedence over the caller's
                // transformation.
                PasswordVisualTransformation()
            } else {
                // Non-password fields get the caller's transformation, which defaults to none.
                transformation
            },
            keyboardOptions = options,
            borderColor = colorManager.border.neutral.normal
        )
    }
}
