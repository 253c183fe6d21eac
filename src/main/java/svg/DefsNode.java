/*
 * Group node that reports defs as its node name; otherwise it behaves as GroupNode.
 */
package svg;

public final class DefsNode extends GroupNode implements SvgRenderable {

    @Override
    public final String getNodeName() { return "defs"; }
}
