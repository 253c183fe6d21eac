/*
 * Adapts a zzfb object to the zzlk interface by pure forwarding: each interface method calls one
 * delegate method with the same arguments in the same order and returns its result unchanged, and
 * the adapter keeps no state of its own. The delegate's method names differ from the interface's,
 * so the pairing written in each body is the only mapping between them, and changing one body's
 * target silently rewires that call.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementListenerAdapter implements zzlk 
{
	/**
	 * The single forwarding target, fixed at construction; nothing checks it for null, so a null
	 * delegate throws NullPointerException on the first forwarded call.
	 */
	public final zzfb delegate;

    public MeasurementListenerAdapter(zzfb delegate2) 
	{
        delegate = delegate2;
    }

	@Override
    public final String zzh() 
	{
        return delegate.zzA();
    }

	@Override
    public final String zzi() 
	{
        return delegate.zzB();
    }

	@Override
    public final String zzj() 
	{
        return delegate.zzy();
    }

	@Override
    public final String zzk() 
	{
        return delegate.zzx();
    }

	@Override
    public final long zzl() 
	{
        return delegate.zzz();
    }

	/**
	 * Returns whatever list the delegate produces for the two strings, with no copying or
	 * filtering here.
	 */
	@Override
    public final List zzq(final String appId, final String origin) 
	{
        return delegate.zzn(appId, origin);
    }

	@Override
    public final Map zzd(final String appId, final String origin, final boolean conditionalUserProperties) 
	{
        return delegate.zzC(appId, origin, conditionalUserProperties);
    }

	@Override
    public final int zzr(final String origin) 
	{
        return delegate.zzF(origin);
    }

	@Override
    public final void zza(final String appId, final String origin, final Bundle conditionalUserProperties) 
	{
        delegate.zzi(appId, origin, conditionalUserProperties);
    }

	/**
	 * All four values go to zzj by position, in the order they were received.
	 */
	@Override
    public final void zzb(final String appId, final String conditionalUserProperties, final Bundle origin, final long result) 
	{
        delegate.zzj(appId, conditionalUserProperties, origin, result);
    }

	@Override
    public final void zzp(final String value, final String appId, final Bundle str) 
	{
        delegate.zzm(value, appId, str);
    }

	@Override
    public final void zzm(final String conditionalUserProperties) 
	{
        delegate.zzu(conditionalUserProperties);
    }

	@Override
    public final void zzo(final Bundle conditionalUserProperties) 
	{
        delegate.zzl(conditionalUserProperties);
    }

	@Override
    public final void zzn(final String result) 
	{
        delegate.zzv(result);
    }

	@Override
    public final void zze(final zzjp interceptor) 
	{
        delegate.zzd(interceptor);
    }

	@Override
    public final void zzg(final zzjq listener) 
	{
        delegate.zzg(listener);
    }

	@Override
    public final void zzf(final zzjq listener) 
	{
        delegate.zzf(listener);
    }

	/**
	 * The int is passed through and the delegate's Object result is returned as is.
	 */
	@Override
    public final Object zzx(final int conditionalUserProperties) 
	{
        return delegate.zzJ(conditionalUserProperties);
    }
}
