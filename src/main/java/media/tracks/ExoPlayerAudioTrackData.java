/*
 * An immutable audio-track record placed by group and track index, with value-based equals,
 * hashCode and toString.
 */
package media.tracks;

import java.util.List;

import android.component.lode3m.presenter.ui.history.HistoryHelpersKt;
import kotlin.collections.CollectionsKt;

public final class ExoPlayerAudioTrackData 
{
	/**
	 * trackIndex and groupIndex are primitives, unlike the nullable Long bitrate, sampleRate and
	 * channelCount, so they always have a value.
	 */
	public final long trackIndex;
	public final long groupIndex;
	
	public final String label;
	public final String language;
	public final String codec;
	
	public final Long bitrate;
	public final Long sampleRate;
	public final Long channelCount;
	
	public final boolean isSelected;	
	
	@Override
    public final boolean equals(Object o) 
	{
        // Any other type or a null gives false, and identical references give true without
        // building lists.
        if (!(o instanceof ExoPlayerAudioTrackData)) return false;
		
        if (this == o) 
            return true;
        else{            
            return java.util.Objects.equals(this.toList(), ((ExoPlayerAudioTrackData)o).toList()); 
        }
    }
	
	@Override
    public final int hashCode() 
	{
		List list = this.toList();	

		return list.hashCode();
    }	
	
    /**
     * The order is groupIndex, trackIndex, label, language, isSelected, bitrate, sampleRate,
     * channelCount, codec, with the longs boxed. Two tracks that differ only in groupIndex, 0
     * versus 1, are therefore unequal.
     */
    public final List toList() 
	{
		return CollectionsKt.listOf(groupIndex, trackIndex, label, language, isSelected, bitrate, sampleRate, channelCount, codec);
    }	
	
	@Override
    public final String toString() 
	{
        // The text starts with groupIndex, following the list order rather than the field order.
        StringBuilder builder = HistoryHelpersKt.newLongBuilder(groupIndex, "ExoPlayerAudioTrackData(groupIndex=", ", trackIndex=");
		
        builder.append(trackIndex);			
        builder.append(", label=");		
        builder.append(label);
        
        builder.append(", language=");		
        builder.append(language);
        
        builder.append(", isSelected=");		
        builder.append(isSelected);
        
        builder.append(", bitrate=");		
        builder.append(bitrate);
        
        builder.append(", sampleRate=");		
        builder.append(sampleRate);
        
        builder.append(", channelCount=");		
        builder.append(channelCount);
        
        builder.append(", codec=");		
        builder.append(codec);
        
        builder.append(')');
		
        return builder.toString();
    }
	
    /**
     * The parameters take groupIndex first, then trackIndex, which is the reverse of the field
     * declarations, so swapping the two long arguments still compiles.
     */
    public ExoPlayerAudioTrackData(long groupIndex2, long trackIndex2, String label2, String language2, boolean isSelected2, Long bitrate2, Long sampleRate2, Long channelCount2, String codec2) 
	{
		groupIndex = groupIndex2; trackIndex = trackIndex2;				
		label = label2; language = language2;
		isSelected = isSelected2;
		bitrate = bitrate2; sampleRate = sampleRate2; channelCount = channelCount2; codec = codec2;
	}
}
