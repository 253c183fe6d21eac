/*
 * Base for SVG nodes that hold children and carry conditional attributes: required features,
 * required formats, system languages and a language string. All four start null until their
 * setters run. Required extensions are not stored, because the setter discards its argument and
 * the getter returns null.
 */
package svg;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SvgContainer extends StyledNode implements ChildContainer, SvgConditional {
    /**
     * getChildren returns this list itself, so changes made through it show up in the container.
     */
    public List children = new ArrayList();

    public HashSet  requiredFeatures = null;
    public String   language = null;
    public HashSet  requiredFormats = null;
    public HashSet  systemLanguages = null;

    @Override
    public final Set getRequiredExtensions()
    {
        return null;
    }

    @Override
    public final void setRequiredFeatures(HashSet requiredFeatures)
    {
        this.requiredFeatures = requiredFeatures;
    }

    @Override
    public final Set getRequiredFeatures()
    {
        return requiredFeatures;
    }

    @Override
    public final void setRequiredExtensions(HashSet extensions)
    {
    }

    @Override
    public final void setLanguage(String language)
    {
        this.language = language;
    }

    @Override
    public final String getLanguage()
    {
        return language;
    }

    @Override
    public final void setRequiredFormats(HashSet formats)
    {
        this.requiredFormats = formats;
    }

    @Override
    public final Set getRequiredFormatsSet()
    {
        return requiredFormats;
    }

    @Override
    public final void setSystemLanguages(HashSet languages)
    {
        this.systemLanguages = languages;
    }

    @Override
    public final Set getSystemLanguagesSet()
    {
        return systemLanguages;
    }

    @Override
    public final List getChildren()
    {
        return children;
    }

    /**
     * Appends with no type or duplicate check. The method is not final, so a subclass can override
     * it to reject children with SvgParseException.
     */
    @Override
    public void addChild(SvgNode elem) throws SvgParseException
    {
        children.add(elem);
    }
}
