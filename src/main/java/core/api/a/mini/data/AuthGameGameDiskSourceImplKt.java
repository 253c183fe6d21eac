/*
 * Holds one package-private preference key string, visible only inside this package.
 */
package core.api.a.mini.data;

public final class AuthGameGameDiskSourceImplKt {

    static final String APP_TP_TOKEN = "mini_game:app_tp_token";
}
