/*
 * An immutable value describing one audio track, with equality, hash and text all derived from its
 * fields.
 */
package media.tracks;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AudioTrackMessage 
{
	public final String label;
	public final String language;
	public final String trackId;	
	public final String codec;
	public final Long bitrate;
	public final Long sampleRate;
	public final Long channelCount;
	public final boolean selected;
	
	@Override
    public final boolean equals(Object o) 
	{
        // A null or another type gives false before the identity check. Otherwise two messages are
        // equal exactly when their field lists are equal, so a null bitrate equals only a null
        // bitrate.
        if (!(o instanceof AudioTrackMessage)) return false;
		
        if (this == o) 
            return true;
        else{            
            return java.util.Objects.equals(this.toList(), ((AudioTrackMessage)o).toList()); 
        }
    }
	
	@Override
    public final int hashCode() 
	{
		List list = this.toList();	

		return list.hashCode();
    }	
	
    /**
     * The field order is fixed as trackId, label, language, selected, bitrate, sampleRate,
     * channelCount, codec, with selected boxed. Both equals and hashCode depend on this order, so
     * reordering it can change hashes.
     */
    public final List toList() 
	{
        Boolean b = selected;
	
        return CollectionsKt.listOf(trackId, label, language, b, bitrate, sampleRate, channelCount, codec);
    }	
	
	@Override
    public final String toString() 
	{
        StringBuilder builder = androidx.media3.exoplayer.upstream.e.v("AudioTrackMessage(id=", trackId, ", label=", label,
                ", language=");
		
        builder.append(language);
        builder.append(", isSelected=");
		
        builder.append(selected);
        builder.append(", bitrate=");
		
        builder.append(bitrate).append(", sampleRate=").append(sampleRate).append(", channelCount=");
		
        builder.append(channelCount); builder.append(", codec=");
		
        builder.append(codec);        
		
        builder.append(')');
		
        return builder.toString();
    }
	
    public AudioTrackMessage(String trackId2, String label2, String language2, boolean selected2, Long bitrate2, Long sampleRate2, Long channelCount2, String codec2) 
	{
		trackId = trackId2; label = label2; language = language2; 
		selected = selected2; bitrate = bitrate2; sampleRate = sampleRate2;
		channelCount = channelCount2; codec = codec2;
	}
}
