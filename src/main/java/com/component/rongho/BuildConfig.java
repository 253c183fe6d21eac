package com.component.rongho;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.component.rongho";

  public static final String BUILD_TYPE = "release";

  public static final String RH_PLAYER_LINK_1 =
      "https://assets-cdn.example/assets/tl-rh/db4a0d5234a3d1da9eb4916e6f57ff2e2304190d.json";

  public static final String RH_PLAYER_LINK_10 =
      "https://assets-cdn.example/assets/tl-rh/d68234e3ec92789e57507fad5f79b438c565c7df.json";

  public static final String RH_PLAYER_LINK_2 =
      "https://assets-cdn.example/assets/tl-rh/4c9a1294df34dd0fcd78040e16ceef0088e936ab.json";

  public static final String RH_PLAYER_LINK_3 =
      "https://assets-cdn.example/assets/tl-rh/6946a489eb27eb52bad9ba88225a175c51960940.json";

  public static final String RH_PLAYER_LINK_4 =
      "https://assets-cdn.example/assets/tl-rh/33a0295190c94c9245fe469863f52bd4b1f48b2c.json";

  public static final String RH_PLAYER_LINK_5 =
      "https://assets-cdn.example/assets/tl-rh/0e303c336be03a26f52bb82e447b34b6b7d95d3d.json";

  public static final String RH_PLAYER_LINK_6 =
      "https://assets-cdn.example/assets/tl-rh/fb92e8166b5c1d1ef3581bd8b258179c828353bd.json";

  public static final String RH_PLAYER_LINK_7 =
      "https://assets-cdn.example/assets/tl-rh/8ca1a755b17b8a3a9921d2d82e7eaf96e8e5a14e.json";

  public static final String RH_PLAYER_LINK_8 =
      "https://assets-cdn.example/assets/tl-rh/4388209a43479800b7377bc720b9ba368e1939cd.json";

  public static final String RH_PLAYER_LINK_9 =
      "https://assets-cdn.example/assets/tl-rh/998f9e0d8e86f584feff18f982105e4683b94bf7.json";

  public static final String RH_GAME_WSS_HOST =
      "wss://live-api.example/ws?tableId=314&token=";
}
