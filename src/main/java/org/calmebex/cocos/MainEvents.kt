/*
 * Sealed base type for main events, declared with no body or subtypes.
 */
package org.calmebex.cocos

sealed class MainEvents
