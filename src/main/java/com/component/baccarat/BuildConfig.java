package com.component.baccarat;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.component.baccarat";

  public static final String BUILD_TYPE = "release";

  public static final String BCR_PLAYER_LINK_1 = "https://cdn.example/assets/tl-bcr/fc510ea78e3719a7f2f288c1a812ccbb351d1423.json";

  public static final String BCR_PLAYER_LINK_10 = "https://cdn.example/assets/tl-bcr/c2608b3c9b8739e340aef132f31ad39bfe8e08d9.json";

  public static final String BCR_PLAYER_LINK_2 = "https://cdn.example/assets/tl-bcr/7c41c99cb688a27558c16311a0f788ae1eeedd9d.json";

  public static final String BCR_PLAYER_LINK_3 = "https://cdn.example/assets/tl-bcr/d590f5e12ea49115821210fe82d63739d5ac56c5.json";

  public static final String BCR_PLAYER_LINK_4 = "https://cdn.example/assets/tl-bcr/4c89b96bc6a4aa19cc920a9686628428909ddcab.json";

  public static final String BCR_PLAYER_LINK_5 = "https://cdn.example/assets/tl-bcr/87f125b0e1f33814c08b68d5b242eb4ae6e02a2e.json";

  public static final String BCR_PLAYER_LINK_6 = "https://cdn.example/assets/tl-bcr/4ee90fa369e44bd572e515895408e400e2ac79fb.json";

  public static final String BCR_PLAYER_LINK_7 = "https://cdn.example/assets/tl-bcr/2db431e49c0a3d53a463ee44531cb6080894260d.json";

  public static final String BCR_PLAYER_LINK_8 = "https://cdn.example/assets/tl-bcr/1958e6cba6ababf510de318e0cd744c1c8801aef.json";

  public static final String BCR_PLAYER_LINK_9 = "https://cdn.example/assets/tl-bcr/a2f2a4202edf4b9c0b0ba9356eef339ca2a4a03f.json";

  public static final String BCR_GAME_WSS_HOST = "wss://game-api.example/ws?tableId=77778&token=";
}
