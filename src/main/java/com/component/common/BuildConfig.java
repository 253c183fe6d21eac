package com.component.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.component.common";
  public static final String BUILD_TYPE = "release";
  public static final String CHAT_WSS_HOST = "wss://chat.example/chatapp/websocket/chatroom?access_token=";
}
