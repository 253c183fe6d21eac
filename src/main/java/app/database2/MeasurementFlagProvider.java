/*
 * Turns an int type code into one of several behaviours: zza reads a measurement flag chosen by
 * the code, then turns a finished Boolean task into null or an ApiException, and build supplies a
 * LoaderAdapter for InputStream loading. The code is set once in the constructor, and static
 * constants FLAG_3 through FLAG_29 give one shared instance per code. Only zza reads the code, so
 * build and then behave the same for every instance.
 */
package app.database2;

import androidx.room.RoomDatabase;

import app.loader.ModelRegistry;
import app.loader.LoaderAdapter;
import app.loader.StreamSource;
import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpf;
import com.google.android.gms.internal.measurement.zzpi;
import com.google.android.gms.internal.measurement.zzpl;
import com.google.android.gms.internal.measurement.zzpu;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzqp;
import com.google.android.gms.internal.measurement.zzrh;
import com.google.android.gms.measurement.internal.n;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.InputStream;

public final class MeasurementFlagProvider implements Continuation, ModelLoaderFactory, n
{

    /**
     * Selects the branch in zza; it is final, so each shared constant keeps its code for its whole
     * lifetime.
     */
    public final int type;
    public MeasurementFlagProvider(int type) {
        this.type = type;
    }

    /**
     * Ignores type: it asks the registry for the loader from StreamSource to InputStream and wraps
     * it in a LoaderAdapter with the constant argument 1, so each call builds a new adapter.
     */
    @Override
    public ModelLoader build(ModelRegistry registry) {
        return new LoaderAdapter(registry.build(StreamSource.class, InputStream.class), 1);
    }

    /**
     * Task.getResult throws if the task failed, so the check is reached only on success, and a
     * null result would fail on unboxing with a NullPointerException; a true result yields null,
     * while false throws ApiException carrying status code 13 and the message shown.
     */
    @Override
    public Object then(Task task) throws ApiException
    {
        if(((Boolean) task.getResult()).booleanValue())
            return null;
        else
            throw new ApiException(new Status(13, "listener already unregistered"));
    }

    /**
     * Maps type to a flag read: codes 3 to 28 each have their own case, and every other value,
     * including 29 and the 0 set by the database constructor, falls to the default read; results
     * come back as boxed Objects, so callers must cast to the type that branch produces.
     */
    @Override
    public Object zza() {

        switch (type) {
            // Creates a new Boolean rather than using Boolean.valueOf, so the result must be
            // compared with equals, not with ==.
            case 3:
                boolean enabled = zzpi.zzb();
                return new Boolean(enabled);
            case 4:
                // Reading the static field zzfy.zza triggers initialization of zzfy, if not
                // already done, before the flag method runs; the same read comes first in every
                // case from here on.
                zzfx flags4 = zzfy.zza;
                return zzpc.zzb();
            case 5:
                zzfx flags5 = zzfy.zza;
                return zzpc.zze();
            case 6:
                zzfx flags6 = zzfy.zza;
                // The cast narrows the numeric result to int before boxing it as an Integer, so a
                // value outside int range does not come back unchanged; cases 15, 18, 22, 23, 24
                // and 26 narrow the same way.
                return (int) zzpc.zzao();
            case 7:
                zzfx flags7 = zzfy.zza;
                return zzpc.zzau();
            case 8:
                zzfx flags8 = zzfy.zza;
                return zzpc.zzT();
            case 9:
                zzfx flags9 = zzfy.zza;
                return zzpc.zzL();
            case 10:
                zzfx flags10 = zzfy.zza;
                return zzpc.zzS();
            case 11:
                zzfx flags11 = zzfy.zza;
                return zzpc.zzf();
            case 12:
                zzfx flags12 = zzfy.zza;
                return zzpc.zzE();
            case 13:
                zzfx flags13 = zzfy.zza;
                return zzpc.zzV();
            case 14:
                zzfx flags14 = zzfy.zza;
                return zzpc.zzat();
            case 15:
                zzfx flags15 = zzfy.zza;
                return (int) zzpc.zzo();
            case 16:
                zzfx flags16 = zzfy.zza;
                return zzqm.zza();
            case 17:
                zzfx flags17 = zzfy.zza;
                return zzqm.zzb();
            case 18:
                zzfx flags18 = zzfy.zza;
                return (int) zzpc.zzu();
            case 19:
                zzfx flags19 = zzfy.zza;
                return zzpc.zzae();
            case 20:
                zzfx flags20 = zzfy.zza;
                return zzpc.zzac();
            case 21:
                zzfx flags21 = zzfy.zza;
                return zzpc.zzD();
            case 22:
                zzfx flags22 = zzfy.zza;
                return (int) zzpc.zzar();
            case 23:
                zzfx flags23 = zzfy.zza;
                return (int) zzpc.zzw();
            case 24:
                zzfx flags24 = zzfy.zza;
                return (int) zzpc.zzB();
            case 25:
                zzfx flags25 = zzfy.zza;
                return zzpu.zzd();
            case 26:
                zzfx flags26 = zzfy.zza;
                return (int) zzpf.zza();
            case 27:
                zzfx flags27 = zzfy.zza;
                return zzrh.zza();
            case 28:
                zzfx flags28 = zzfy.zza;
                return zzqp.zzi();
            // Reached by FLAG_29, by instances from the database constructor and by any code
            // outside 3 to 28.
            default:
                zzfx flagsDefault = zzfy.zza;
                return zzpl.zzb();
        }
    }

    /**
     * Does not read the database argument; it sets type to 0, which sends zza to the default case,
     * and constructs a GameEntityInsertAdapter over this instance and a ValueTag, both with 1,
     * keeping neither.
     */
    public MeasurementFlagProvider(RoomDatabase database) {
        this.type = 0;
        new GameEntityInsertAdapter(this, 1);
        new ValueTag(1);
    }

    /**
     * One shared instance per code from 3 to 29; FLAG_29 reaches the default branch of zza because
     * no case matches 29.
     */
    public static final MeasurementFlagProvider FLAG_3 = new MeasurementFlagProvider(3);
    public static final MeasurementFlagProvider FLAG_4 = new MeasurementFlagProvider(4);
    public static final MeasurementFlagProvider FLAG_5 = new MeasurementFlagProvider(5);
    public static final MeasurementFlagProvider FLAG_6 = new MeasurementFlagProvider(6);
    public static final MeasurementFlagProvider FLAG_7 = new MeasurementFlagProvider(7);
    public static final MeasurementFlagProvider FLAG_8 = new MeasurementFlagProvider(8);
    public static final MeasurementFlagProvider FLAG_9 = new MeasurementFlagProvider(9);
    public static final MeasurementFlagProvider FLAG_10 = new MeasurementFlagProvider(10);
    public static final MeasurementFlagProvider FLAG_11 = new MeasurementFlagProvider(11);
    public static final MeasurementFlagProvider FLAG_12 = new MeasurementFlagProvider(12);
    public static final MeasurementFlagProvider FLAG_13 = new MeasurementFlagProvider(13);
    public static final MeasurementFlagProvider FLAG_14 = new MeasurementFlagProvider(14);
    public static final MeasurementFlagProvider FLAG_15 = new MeasurementFlagProvider(15);
    public static final MeasurementFlagProvider FLAG_16 = new MeasurementFlagProvider(16);
    public static final MeasurementFlagProvider FLAG_17 = new MeasurementFlagProvider(17);
    public static final MeasurementFlagProvider FLAG_18 = new MeasurementFlagProvider(18);
    public static final MeasurementFlagProvider FLAG_19 = new MeasurementFlagProvider(19);
    public static final MeasurementFlagProvider FLAG_20 = new MeasurementFlagProvider(20);
    public static final MeasurementFlagProvider FLAG_21 = new MeasurementFlagProvider(21);
    public static final MeasurementFlagProvider FLAG_22 = new MeasurementFlagProvider(22);
    public static final MeasurementFlagProvider FLAG_23 = new MeasurementFlagProvider(23);
    public static final MeasurementFlagProvider FLAG_24 = new MeasurementFlagProvider(24);
    public static final MeasurementFlagProvider FLAG_25 = new MeasurementFlagProvider(25);
    public static final MeasurementFlagProvider FLAG_26 = new MeasurementFlagProvider(26);
    public static final MeasurementFlagProvider FLAG_27 = new MeasurementFlagProvider(27);
    public static final MeasurementFlagProvider FLAG_28 = new MeasurementFlagProvider(28);
    public static final MeasurementFlagProvider FLAG_29 = new MeasurementFlagProvider(29);
}
