package com.component.common.data.manager.sound;

import kotlin.coroutines.Continuation;

/**
 * getEffect and setEffect use a plain float with no completion, unlike SettingManager.setEffect.
 */
public interface PlayerEffectManager {
  float getEffect();

  void setEffect(float effect);

  Object playSoundEffect(SoundResource soundResource, Continuation completion);

  void release();
}
