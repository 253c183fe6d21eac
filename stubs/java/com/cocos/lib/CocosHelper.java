// Stand-in for the Cocos Creator engine's CocosHelper: the engine is not in the tree. It has no game thread, so a task runs at once on the caller's thread.
package com.cocos.lib;

public final class CocosHelper {
    private CocosHelper() {
    }

    public static void runOnGameThread(Runnable runnable) {
        runnable.run();
    }
}
