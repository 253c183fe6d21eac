/*
 * Base for SVG objects that carry an optional style spec, null until set.
 */
package svg;

public abstract class StyledNode extends SvgObject
{
    public Spec style = null;
}
