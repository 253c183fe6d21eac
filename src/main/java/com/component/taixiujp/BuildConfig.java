package com.component.taixiujp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.component.taixiujp";
  public static final String BUILD_TYPE = "release";
  public static final String TXJP_GAME_WSS_HOST = "wss://sicbo-api.example/ws?tableId=77782&token=";
  public static final String TXJP_LAYER_LINK_2 = "https://assets-cdn.example/assets/tl-txj/9b4b9cca9fe5f220f6d290730ebbc1a35f38e0dc.json";
  public static final String TXJP_PLAYER_LINK_1 = "https://assets-cdn.example/assets/tl-txj/0c8629d4995c33cedd1cd79fab008274c7b7518e.json";
  public static final String TXJP_PLAYER_LINK_10 = "https://assets-cdn.example/assets/tl-txj/8beb9602c9ae38174336efb0a5170231d1d9d9d4.json";
  public static final String TXJP_PLAYER_LINK_3 = "https://assets-cdn.example/assets/tl-txj/2a74055e030dc701f0ea17a1c49e98b356e3e336.json";
  public static final String TXJP_PLAYER_LINK_4 = "https://assets-cdn.example/assets/tl-txj/3879acff2513dc0671b77e07754469ea2247e7cf.json";
  public static final String TXJP_PLAYER_LINK_5 = "https://assets-cdn.example/assets/tl-txj/06c006d7364522c526f0078ed14af28bfed14b9f.json";
  public static final String TXJP_PLAYER_LINK_6 = "https://assets-cdn.example/assets/tl-txj/e08af2a26949de247f2b493412eaa6f23ff14f91.json";
  public static final String TXJP_PLAYER_LINK_7 = "https://assets-cdn.example/assets/tl-txj/d4e77ea93f17de9b25aeaef6bb307f608aff49e4.json";
  public static final String TXJP_PLAYER_LINK_8 = "https://assets-cdn.example/assets/tl-txj/eaa658433e581a788e1ac768d6df0b3ea773cf07.json";
  public static final String TXJP_PLAYER_LINK_9 = "https://assets-cdn.example/assets/tl-txj/35678a4ae3a5938e19eca922f4cbb954684d249e.json";
}
