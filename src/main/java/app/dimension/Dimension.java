package app.dimension;

/**
 * One side of an image size: a pixel count (PixelDimension) or no set value (UndefinedDimension).
 */
public abstract class Dimension {
}
