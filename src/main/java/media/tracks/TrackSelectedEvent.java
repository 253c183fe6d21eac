/*
 * An event carrying the id of the selected track, compared by that id alone.
 */
package media.tracks;

public final class TrackSelectedEvent extends EmptyActionHandler 
{
	public final String selectedTrackId;

	@Override
    public final boolean equals(Object o) 
	{
        if (!(o instanceof TrackSelectedEvent)) 
			return false;
			
        if (this == o) 
			return true;
		else{
			// Comparing one-element lists is the same as Objects.equals on the ids, so two events
			// with null ids are equal.
			return java.util.Objects.equals(kotlin.collections.CollectionsKt.listOf(selectedTrackId), kotlin.collections.CollectionsKt.listOf(((TrackSelectedEvent)o).selectedTrackId));
		}
    }
	
	@Override
    public final int hashCode() 
	{
		// The hash of a one-element list is 31 plus the id's hash, or 31 for a null id.
		return kotlin.collections.CollectionsKt.listOf(selectedTrackId).hashCode();
    }	
	
	@Override
    public final String toString() 
	{
        return androidx.media3.exoplayer.upstream.e.l("AudioTrackChangedEvent(selectedTrackId=",selectedTrackId,")");
    }	
	
	public TrackSelectedEvent(String selectedTrackId2) 
	{
		selectedTrackId = selectedTrackId2;
	}
}
