// Stand-in for the web view plugin's full-screen chrome client (the plugin's code is not in the tree).
package lc;

import android.webkit.WebChromeClient;

public class FullscreenChromeClient extends WebChromeClient {
    public final Object owner;
    public final int mode;

    public FullscreenChromeClient(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }
}
