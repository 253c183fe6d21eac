package com.component.common.data.manager.setting;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Setters take a trailing completion and return Object. The URL and link getters return their
 * value directly, without a completion.
 */
public interface SettingManager {
  Object setEffect(float news, Continuation completion);

  /**
   * getCurrentEffect has two forms: one with no arguments that returns an Flow, and one that takes
   * a completion.
   */
  Flow getCurrentEffect();

  Object getCurrentEffect(Continuation completion);

  Object setVoice(float news, Continuation completion);

  /**
   * Voice has only the getter that takes a completion.
   */
  Object getVoice(Continuation completion);

  Object setChatUrl(String newChatUrl, Continuation completion);

  String getChatUrl();

  /**
   * Each code (XD, XDJP, BC, BCR, SB, RH, TXJP) has a URL setter/getter pair here and a
   * config-link pair below.
   */
  Object setXDGameUrl(String newGUrl, Continuation completion);

  String getXDGameUrl();

  Object setXDJPGameUrl(String newGUrl, Continuation completion);

  String getXDJPGameUrl();

  Object setBCGameUrl(String newGUrl, Continuation completion);

  String getBCGameUrl();

  Object setBCRGameUrl(String newGUrl, Continuation completion);

  String getBCRGameUrl();

  Object setSBGameUrl(String newGUrl, Continuation completion);

  String getSBGameUrl();

  Object setRHGameUrl(String newGUrl, Continuation completion);

  String getRHGameUrl();

  Object setTXJPGameUrl(String newGUrl, Continuation completion);

  String getTXJPGameUrl();

  Object setXDConfigLinks(List<String> news, Continuation completion);

  List<String> getXDConfigLinks();

  Object setXDJPConfigLinks(List<String> news, Continuation completion);

  List<String> getXDJPConfigLinks();

  Object setBCConfigLinks(List<String> news, Continuation completion);

  List<String> getBCConfigLinks();

  Object setBCRConfigLinks(List<String> news, Continuation completion);

  List<String> getBCRConfigLinks();

  Object setSBConfigLinks(List<String> news, Continuation completion);

  List<String> getSBConfigLinks();

  Object setRHConfigLinks(List<String> news, Continuation completion);

  List<String> getRHConfigLinks();

  Object setTXJPConfigLinks(List<String> news, Continuation completion);

  List<String> getTXJPConfigLinks();
}
