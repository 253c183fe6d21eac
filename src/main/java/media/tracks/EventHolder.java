/*
 * Holds a single PlayerEvent in a final field, set once at construction.
 */
package media.tracks;

import events.PlayerEvent;

public final class EventHolder 
{
	public final PlayerEvent event;
	
	public EventHolder(PlayerEvent event2) 
	{
		event = event2;
	}
}
