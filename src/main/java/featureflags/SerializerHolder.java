package featureflags;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder 
{	
	/**
	 * Returns the serializer the plugin generates for FeatureFlagsConfiguration, shared by every call.
	 */
	public final KSerializer serializer() 
	{
		return FeatureFlagsConfiguration.Companion.serializer();
	}
	
	public SerializerHolder() 
	{
	}
}
