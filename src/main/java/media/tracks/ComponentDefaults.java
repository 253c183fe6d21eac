/*
 * Exposes the shared ClickLambda instance as the constant SHARED.
 */
package media.tracks;

public interface ComponentDefaults 
{	
	ClickLambda SHARED = ClickLambda.INSTANCE;
}
