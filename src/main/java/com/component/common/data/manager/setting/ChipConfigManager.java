package com.component.common.data.manager.setting;

import kotlinx.coroutines.flow.Flow;

import com.component.common.ui.setting.SelectableChip;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Extends SettingManager, so an implementation must also supply every setting accessor besides the
 * chip list.
 */
public interface ChipConfigManager extends SettingManager {
  Flow getListChipConfig();

  Object setListConfigChip(List<SelectableChip> list, Continuation completion);

  Object getListConfigChip(Continuation completion);
}
