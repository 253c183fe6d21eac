package featureflags;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder 
{	
	/**
	 * Returns the same shared INSTANCE on every call; no serializer is created per holder.
	 */
	public final KSerializer serializer() 
	{
		return FeatureFlagsConfigurationSerializer.INSTANCE;
	}
	
	public SerializerHolder() 
	{
	}
}
