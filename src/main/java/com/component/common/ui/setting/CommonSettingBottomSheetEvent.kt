/*
 * Serves as the event type parameter for the settings view model's base class.
 */
package com.component.common.ui.setting

sealed class CommonSettingBottomSheetEvent
