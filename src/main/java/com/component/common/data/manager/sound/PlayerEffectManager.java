package com.component.common.data.manager.sound;

import zc.c_2;

/**
 * getEffect and setEffect use a plain float with no completion, unlike SettingManager.setEffect.
 */
public interface PlayerEffectManager {
  float getEffect();

  void setEffect(float effect);

  Object playSoundEffect(SoundResource soundResource, c_2 completion);

  void release();
}
