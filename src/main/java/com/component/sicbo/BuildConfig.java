package com.component.sicbo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.component.sicbo";
  public static final String BUILD_TYPE = "release";
  public static final String SB_GAME_WSS_HOST = "wss://game-api.example/ws?tableId=77783&token=";
  public static final String SB_PLAYER_LINK_1 = "https://cdn.example/assets/tl-sc/2e582d28e2ae736a1e83ccf13518739329ab1fed.json";
  public static final String SB_PLAYER_LINK_10 = "https://cdn.example/assets/tl-sc/56b6454099702af2a600a5bcdae8ba2ff1dd1dcf.json";
  public static final String SB_PLAYER_LINK_2 = "https://cdn.example/assets/tl-sc/c0242c954dfb6b203315b202c08044b784482f2e.json";
  public static final String SB_PLAYER_LINK_3 = "https://cdn.example/assets/tl-sc/b38c9b347aa2f49baab1068d87d589e2ef020b49.json";
  public static final String SB_PLAYER_LINK_4 = "https://cdn.example/assets/tl-sc/e067e00291969edc62b413d65fd547f11d4d8fda.json";
  public static final String SB_PLAYER_LINK_5 = "https://cdn.example/assets/tl-sc/27111411c70c6f2138f7165586b883b7830d33c0.json";
  public static final String SB_PLAYER_LINK_6 = "https://cdn.example/assets/tl-sc/ad9c9d2fef4771b5862a1ffc71924a501fa65991.json";
  public static final String SB_PLAYER_LINK_7 = "https://cdn.example/assets/tl-sc/e8cc3a6673f6204dcad95717b007966df99db13f.json";
  public static final String SB_PLAYER_LINK_8 = "https://cdn.example/assets/tl-sc/b90b6c01c637d098226b5e6b4c9c6f4224e5aa45.json";
  public static final String SB_PLAYER_LINK_9 = "https://cdn.example/assets/tl-sc/a93ee472f7f73cdc5d16f398cfc697efa830883d.json";
}
