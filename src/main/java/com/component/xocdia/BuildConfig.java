package com.component.xocdia;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.component.xocdia";

  public static final String BUILD_TYPE = "release";

  public static final String XD_PLAYER_LINK_1 = "https://cdn.example/assets/tl-xd/bce0e0a93f5b8d001cb8b8c9098e869bd7403214.json";

  public static final String XD_PLAYER_LINK_10 = "https://cdn.example/assets/tl-xd/5eb0ed5029a41ed58ed9282195ba9371818fa0d5.json";

  public static final String XD_PLAYER_LINK_2 = "https://cdn.example/assets/tl-xd/3f41891f77085d3fccc7042276453348ecd896fe.json";

  public static final String XD_PLAYER_LINK_3 = "https://cdn.example/assets/tl-xd/af77f8515d82e9f3dd1b15cbee787fdd9ad066e3.json";

  public static final String XD_PLAYER_LINK_4 = "https://cdn.example/assets/tl-xd/beee2f84cddb3eb4253a89252b4de988ad22d55c.json";

  public static final String XD_PLAYER_LINK_5 = "https://cdn.example/assets/tl-xd/d3f80904884b9d8a418728688f083b8b34e2dcaf.json";

  public static final String XD_PLAYER_LINK_6 = "https://cdn.example/assets/tl-xd/1cb9bff9121d7d19dc72fb19005d5a360aba97e1.json";

  public static final String XD_PLAYER_LINK_7 = "https://cdn.example/assets/tl-xd/4363c64de427b552c00815f15750f86e420dd13b.json";

  public static final String XD_PLAYER_LINK_8 = "https://cdn.example/assets/tl-xd/2103869e62cd91fdb317ad938a413667e320189d.json";

  public static final String XD_PLAYER_LINK_9 = "https://cdn.example/assets/tl-xd/d91577ea4080f0a7488837a85ec417ad1d412e7d.json";

  public static final String XD_GAME_WSS_HOST = "wss://game-api.example/ws?tableId=77786&token=";
}
