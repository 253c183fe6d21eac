/*
 * Shape node for an SVG ellipse, storing its cx, cy, rx and ry lengths.
 */
package svg;

public final class EllipseNode extends ShapeNode {
    public Length cx;
    public Length cy;
    public Length rx;
    public Length ry;

    @Override
    public final String getNodeName() { return "ellipse"; }
}
