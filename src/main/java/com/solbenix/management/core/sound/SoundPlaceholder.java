/*
 * Empty abstract class with no members, so it serves only as a base type.
 */
package com.solbenix.management.core.sound;

public abstract class SoundPlaceholder {
}
