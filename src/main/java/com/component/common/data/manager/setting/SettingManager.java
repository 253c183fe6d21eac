package com.component.common.data.manager.setting;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import zc.c_2;

/**
 * Setters take a trailing completion and return Object. The URL and link getters return their
 * value directly, without a completion.
 */
public interface SettingManager {
  Object setEffect(float news, c_2 completion);

  /**
   * getCurrentEffect has two forms: one with no arguments that returns an Flow, and one that takes
   * a completion.
   */
  Flow getCurrentEffect();

  Object getCurrentEffect(c_2 completion);

  Object setVoice(float news, c_2 completion);

  /**
   * Voice has only the getter that takes a completion.
   */
  Object getVoice(c_2 completion);

  Object setChatUrl(String newChatUrl, c_2 completion);

  String getChatUrl();

  /**
   * Each code (XD, XDJP, BC, BCR, SB, RH, TXJP) has a URL setter/getter pair here and a
   * config-link pair below.
   */
  Object setXDGameUrl(String newGUrl, c_2 completion);

  String getXDGameUrl();

  Object setXDJPGameUrl(String newGUrl, c_2 completion);

  String getXDJPGameUrl();

  Object setBCGameUrl(String newGUrl, c_2 completion);

  String getBCGameUrl();

  Object setBCRGameUrl(String newGUrl, c_2 completion);

  String getBCRGameUrl();

  Object setSBGameUrl(String newGUrl, c_2 completion);

  String getSBGameUrl();

  Object setRHGameUrl(String newGUrl, c_2 completion);

  String getRHGameUrl();

  Object setTXJPGameUrl(String newGUrl, c_2 completion);

  String getTXJPGameUrl();

  Object setXDConfigLinks(List<String> news, c_2 completion);

  List<String> getXDConfigLinks();

  Object setXDJPConfigLinks(List<String> news, c_2 completion);

  List<String> getXDJPConfigLinks();

  Object setBCConfigLinks(List<String> news, c_2 completion);

  List<String> getBCConfigLinks();

  Object setBCRConfigLinks(List<String> news, c_2 completion);

  List<String> getBCRConfigLinks();

  Object setSBConfigLinks(List<String> news, c_2 completion);

  List<String> getSBConfigLinks();

  Object setRHConfigLinks(List<String> news, c_2 completion);

  List<String> getRHConfigLinks();

  Object setTXJPConfigLinks(List<String> news, c_2 completion);

  List<String> getTXJPConfigLinks();
}
