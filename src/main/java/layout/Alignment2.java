/*
 * Nine anchor positions given as x and y offsets of -1, 0 or 1. Going by the names, x grows to the
 * right and y grows downward, so TOP_LEFT is (-1, -1).
 */
package layout;

public enum Alignment2 {
  TOP_LEFT(-1f, -1f),
  TOP_CENTER(0f, -1f),
  TOP_RIGHT(1f, -1f),

  CENTER_LEFT(-1f, 0f),
  CENTER(0f, 0f),
  CENTER_RIGHT(1f, 0f),

  BOTTOM_LEFT(-1f, 1f),
  BOTTOM_CENTER(0f, 1f),
  BOTTOM_RIGHT(1f, 1f);

  public final float xOffset;
  public final float yOffset;

  Alignment2(float xOffset, float yOffset) {
    this.xOffset = xOffset;
    this.yOffset = yOffset;
  }
}
