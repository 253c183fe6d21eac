// Stand-in for the Cocos2d-x engine's renderer: the engine is not in the tree, and the stand-in draws nothing.
package org.cocos2dx.lib;

import android.os.Bundle;

public class Cocos2dxRenderer {

    /**
     * Called by the merged task in com/google/firebase/messaging/n.kt; the stand-in has nothing to
     * render.
     */
    public static void a(Cocos2dxRenderer renderer, Bundle bundle) {
    }
}
