/*
 * Subclassing TypeToken captures the generic type List<? extends String> for Gson.
 */
package obderel;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> 
{
	public StringListTypeToken() 
	{
	}	 
}
