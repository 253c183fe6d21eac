/*
 * Contract for nodes that expose their children and accept new child nodes.
 */
package svg;

import java.util.List;

public interface ChildContainer {
    List     getChildren();
    void    addChild(SvgNode elem) throws SvgParseException;
}
