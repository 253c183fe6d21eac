/*
 * Names two ways to scale content, FIT and FILL; the enum holds no data.
 */
package layout;

public enum ScaleMode {
  FIT, FILL
}
