package com.component.baucua;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.component.baucua";
    public static final String BUILD_TYPE = "release";
    public static final String BC_GAME_WSS_HOST = "wss://game-api.example/ws?tableId=77784&token=";
    public static final String BC_PLAYER_LINK_1 = "https://cdn.example/assets/tl-bc/bd7f93af1bf8373285b1eb706bc881aa37574852.json";
    public static final String BC_PLAYER_LINK_10 = "https://cdn.example/assets/tl-bc/c45183609bb4ee14de60d7d4196f5eb9b5194170.json";
    public static final String BC_PLAYER_LINK_2 = "https://cdn.example/assets/tl-bc/bbfe9fc855014ae6d13d828fbc9273b0ba36e2ae.json";
    public static final String BC_PLAYER_LINK_3 = "https://cdn.example/assets/tl-bc/e80e2c99fe9431bb3dc1022ef86ba5af56c47356.json";
    public static final String BC_PLAYER_LINK_4 = "https://cdn.example/assets/tl-bc/b22735a22b5352a8b2a499481a5e55c6d1278177.json";
    public static final String BC_PLAYER_LINK_5 = "https://cdn.example/assets/tl-bc/6c3d0626fb6211bd57ebd63a92443c3fb5af8098.json";
    public static final String BC_PLAYER_LINK_6 = "https://cdn.example/assets/tl-bc/ac39288adefe39b99d11a8e3869844460a4e247c.json";
    public static final String BC_PLAYER_LINK_7 = "https://cdn.example/assets/tl-bc/fe4b86fb1b400667dc6a6fb7f1323a21185a83b8.json";
    public static final String BC_PLAYER_LINK_8 = "https://cdn.example/assets/tl-bc/5b4e625ec57380a2882f1c8c6b68170a5799c6f2.json";
    public static final String BC_PLAYER_LINK_9 = "https://cdn.example/assets/tl-bc/014bb62de33cb4a071565b220712f1ea1c59861e.json";
}
