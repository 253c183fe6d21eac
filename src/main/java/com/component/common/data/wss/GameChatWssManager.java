package com.component.common.data.wss;

import kotlinx.coroutines.flow.Flow;

import core.api.a.mini.manager.wss.MiniGameWssManager;

public interface GameChatWssManager extends MiniGameWssManager {
    Flow getChat();
    Flow getCountActiveUser();
    Flow getChannelError();
    void sendMessage(String channelId, String message);
    void sendEmoji(String channelId, String emoji);

    /**
     * Static helpers that forward to MiniGameWssManager's defaults, so implementations can reuse
     * the inherited token and URL lookups.
     */
    public static final class DefaultImpls {
        public static String getWssToken(GameChatWssManager gameChatWssManager) {
            return MiniGameWssManager.DefaultImpls.getWssToken(gameChatWssManager);
        }

        public static String getWssUrl(GameChatWssManager gameChatWssManager) {
            return MiniGameWssManager.DefaultImpls.getWssUrl(gameChatWssManager);
        }
    }
}
