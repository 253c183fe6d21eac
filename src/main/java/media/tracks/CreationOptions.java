/*
 * An immutable value holding a URI, a format hint, a header map and a user agent, compared by
 * value.
 */
package media.tracks;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class CreationOptions 
{
	public final String uri;
	public final String userAgent;
	public final UrlEffect formatHint;
	/**
	 * The map is stored as given, so later changes to it show up in equals, hashCode and toString.
	 */
	public final Map httpHeaders;	
	
	@Override
    public final boolean equals(Object o) 
	{
        if (!(o instanceof CreationOptions)) return false;
		
        if (this == o) 
            return true;
        else{            
            return java.util.Objects.equals(this.toList(), ((CreationOptions)o).toList()); 
        }
    }
	
	@Override
    public final int hashCode() 
	{
		List list = this.toList();	

		return list.hashCode();
    }	
	
    /**
     * The list order is uri, formatHint, httpHeaders, userAgent. Header maps compare with
     * Map.equals, so two maps with the same entries match even when their classes differ, for
     * example a HashMap and a LinkedHashMap.
     */
    public final List toList() 
	{
        Map m1 = httpHeaders;
        String s = userAgent;
	
        return CollectionsKt.listOf(uri, formatHint, m1, s);
    }	
	
	@Override
    public final String toString() 
	{
        StringBuilder builder = new StringBuilder("CreationOptions(uri=");
		
        builder.append(uri);
        builder.append(", formatHint=");
		
        builder.append(formatHint);
        builder.append(", httpHeaders=");
		
        builder.append(httpHeaders);
        builder.append(", userAgent=");
		
        builder.append(userAgent);
        builder.append(')');
		
        return builder.toString();
    }
		
	public CreationOptions(String uri2, UrlEffect formatHint2, Map map2, String userAgent2) 
	{
		uri = uri2; formatHint = formatHint2; httpHeaders = map2; userAgent = userAgent2;
	}
}
