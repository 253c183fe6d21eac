/*
 * Empty final class with no members, holding no state or behavior.
 */
package com.solbenix.management.core.game.chat.ui;

public final class ChatUiPlaceholder {
}
