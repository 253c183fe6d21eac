/*
 * Exposes the TrackDefaultsCompanion instance as the constant DEFAULT.
 */
package media.tracks;

public interface TrackDefaults 
{		
	TrackDefaultsCompanion DEFAULT = TrackDefaultsCompanion.INSTANCE;
}
