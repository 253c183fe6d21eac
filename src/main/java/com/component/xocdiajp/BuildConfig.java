package com.component.xocdiajp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.component.xocdiajp";
  public static final String BUILD_TYPE = "release";
  public static final String XD_JP_GAME_WSS_HOST = "wss://xocdia-api.game-server.example/ws?tableId=77785&token=";
  public static final String XD_JP_PLAYER_LINK_1 = "https://cdn.game-assets.example/assets/tl-xdj/515f2fede2daa79b7f28e2eb7b40430e88826b0e.json";
  public static final String XD_JP_PLAYER_LINK_10 = "https://cdn.game-assets.example/assets/tl-xdj/7ec7eabc0f855c7af5f56cb18aae0fe7ef395c24.json";
  public static final String XD_JP_PLAYER_LINK_2 = "https://cdn.game-assets.example/assets/tl-xdj/ad6992fd747c949c68b28ddf210e0d08e0750477.json";
  public static final String XD_JP_PLAYER_LINK_3 = "https://cdn.game-assets.example/assets/tl-xdj/53a04a6d935afa12372cebd2006ee15deec5e600.json";
  public static final String XD_JP_PLAYER_LINK_4 = "https://cdn.game-assets.example/assets/tl-xdj/856fe0c7c1caf5b169045867390618e47a89c831.json";
  public static final String XD_JP_PLAYER_LINK_5 = "https://cdn.game-assets.example/assets/tl-xdj/1633ee8856a7be154a839e4f3268ec58fbcb8052.json";
  public static final String XD_JP_PLAYER_LINK_6 = "https://cdn.game-assets.example/assets/tl-xdj/b20cc36bc939e712573aadb0713b16e635d30f2b.json";
  public static final String XD_JP_PLAYER_LINK_7 = "https://cdn.game-assets.example/assets/tl-xdj/41ce9062922b20fa2ce49bb96c2697ff5ef5f593.json";
  public static final String XD_JP_PLAYER_LINK_8 = "https://cdn.game-assets.example/assets/tl-xdj/c7859ce4a4013e4cfae41010b915c4114f180118.json";
  public static final String XD_JP_PLAYER_LINK_9 = "https://cdn.game-assets.example/assets/tl-xdj/88dd259b8a239f91fdaf7bd6edf542164815476c.json";
}
