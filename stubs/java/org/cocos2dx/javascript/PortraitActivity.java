// Stand-in for the portrait game activity of a Cocos2d-x game: the game and its engine are not in the tree.
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PortraitActivity extends Cocos2dxActivity {
}
