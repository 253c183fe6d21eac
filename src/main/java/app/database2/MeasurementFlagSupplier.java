/*
 * Serves a boxed measurement flag value from zza, picked by an int code set at construction;
 * nothing else in the class reads the code. Static constants FLAG_3 through FLAG_29 hold one
 * shared instance per code, and the constructor taking a RoomDatabase builds an instance with code
 * 0 that always reaches the default read.
 */
package app.database2;

import androidx.room.RoomDatabase;

import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpi;
import com.google.android.gms.internal.measurement.zzqa;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzqp;
import com.google.android.gms.internal.measurement.zzqy;
import com.google.android.gms.internal.measurement.zzrb;
import com.google.android.gms.internal.measurement.zzrq;
import com.google.android.gms.measurement.internal.n;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzfy;

/**
 * Supplies the measurement flag value selected by its type.
 */
public final class MeasurementFlagSupplier implements n {

    /**
     * Never reassigned after construction, so a given instance always returns the same flag read
     * from zza.
     */
    public final int type;
    public MeasurementFlagSupplier(int type) {
        this.type = type;
    }

    /**
     * Codes 3 to 28 each select one flag method; the returned Object is a Boolean for 3 and 4, an
     * Integer where a cast narrows a number to int, and otherwise the called method's own result
     * type, so callers must know which code they used before casting.
     */
    @Override
    public Object zza() {

        switch(type) {

            // Unlike the later cases, 3 and 4 call their flag methods without first reading
            // zzfy.zza, and wrap the result in a new Boolean that must be compared with equals.
            case 3:
                boolean enabled = zzpi.zza();
                return new Boolean(enabled);
            case 4:
                boolean enabled2 = zzqa.zza();
                return new Boolean(enabled2);
            case 5:
                // From here on each case reads zzfy.zza first, which initializes zzfy, if needed,
                // before the flag method runs.
                zzfx flags5 = zzfy.zza;
                return zzqy.zza();
            case 6:
                zzfx flags6 = zzfy.zza;
                // The cast narrows the result to int before boxing; cases 7, 10, 18, 20, 23 and 25
                // narrow the same way, so values beyond int range change.
                return (int) zzpc.zzal();
            case 7:
                zzfx flags7 = zzfy.zza;
                return (int) zzpc.zzr();
            case 8:
                zzfx flags8 = zzfy.zza;
                return zzpc.zzN();
            case 9:
                zzfx flags9 = zzfy.zza;
                return zzpc.zzJ();
            case 10:
                zzfx flags10 = zzfy.zza;
                return (int) zzpc.zzO();
            case 11:
                zzfx flags11 = zzfy.zza;
                return zzpc.zzI();
            case 12:
                zzfx flags12 = zzfy.zza;
                return zzpc.zzah();
            case 13:
                zzfx flags13 = zzfy.zza;
                return zzpc.zzy();
            case 14:
                zzfx flags14 = zzfy.zza;
                return zzpc.zzh();
            case 15:
                zzfx flags15 = zzfy.zza;
                return zzpc.zzm();
            case 16:
                zzfx flags16 = zzfy.zza;
                return zzpc.zzH();
            case 17:
                zzfx flags17 = zzfy.zza;
                return zzqm.zze();
            case 18:
                zzfx flags18 = zzfy.zza;
                return (int) zzpc.zzs();
            case 19:
                zzfx flags19 = zzfy.zza;
                return zzpc.zzad();
            case 20:
                zzfx flags20 = zzfy.zza;
                return (int) zzpc.zzp();
            case 21:
                zzfx flags21 = zzfy.zza;
                return zzpc.zzj();
            case 22:
                zzfx flags22 = zzfy.zza;
                return zzpc.zzab();
            case 23:
                zzfx flags23 = zzfy.zza;
                return (int) zzpc.zzX();
            case 24:
                zzfx flags24 = zzfy.zza;
                return zzpc.zzC();
            case 25:
                zzfx flags25 = zzfy.zza;
                return (int) zzpc.zzai();
            case 26:
                zzfx flags26 = zzfy.zza;
                return zzrq.zza();
            case 27:
                zzfx flags27 = zzfy.zza;
                return zzrb.zzb();
            case 28:
                zzfx flags28 = zzfy.zza;
                return zzqp.zzb();
            // Handles FLAG_29, the code 0 from the database constructor and any other unmatched
            // code.
            default:
                zzfx flagsDefault = zzfy.zza;
                return zzqp.zzf();
        }
    }

    /**
     * The database argument is not read; type becomes 0, and the constructor builds a
     * GameEntityInsertAdapter over this instance and a ValueTag, each with 0, keeping neither.
     */
    public MeasurementFlagSupplier(RoomDatabase database) {
        this.type = 0;
        new GameEntityInsertAdapter(this, 0);
        new ValueTag(0);
    }

    /**
     * Built once when the class initializes; FLAG_29 has no case of its own and returns the
     * default read.
     */
    public static final MeasurementFlagSupplier FLAG_3 = new MeasurementFlagSupplier(3);
    public static final MeasurementFlagSupplier FLAG_4 = new MeasurementFlagSupplier(4);
    public static final MeasurementFlagSupplier FLAG_5 = new MeasurementFlagSupplier(5);
    public static final MeasurementFlagSupplier FLAG_6 = new MeasurementFlagSupplier(6);
    public static final MeasurementFlagSupplier FLAG_7 = new MeasurementFlagSupplier(7);
    public static final MeasurementFlagSupplier FLAG_8 = new MeasurementFlagSupplier(8);
    public static final MeasurementFlagSupplier FLAG_9 = new MeasurementFlagSupplier(9);
    public static final MeasurementFlagSupplier FLAG_10 = new MeasurementFlagSupplier(10);
    public static final MeasurementFlagSupplier FLAG_11 = new MeasurementFlagSupplier(11);
    public static final MeasurementFlagSupplier FLAG_12 = new MeasurementFlagSupplier(12);
    public static final MeasurementFlagSupplier FLAG_13 = new MeasurementFlagSupplier(13);
    public static final MeasurementFlagSupplier FLAG_14 = new MeasurementFlagSupplier(14);
    public static final MeasurementFlagSupplier FLAG_15 = new MeasurementFlagSupplier(15);
    public static final MeasurementFlagSupplier FLAG_16 = new MeasurementFlagSupplier(16);
    public static final MeasurementFlagSupplier FLAG_17 = new MeasurementFlagSupplier(17);
    public static final MeasurementFlagSupplier FLAG_18 = new MeasurementFlagSupplier(18);
    public static final MeasurementFlagSupplier FLAG_19 = new MeasurementFlagSupplier(19);
    public static final MeasurementFlagSupplier FLAG_20 = new MeasurementFlagSupplier(20);
    public static final MeasurementFlagSupplier FLAG_21 = new MeasurementFlagSupplier(21);
    public static final MeasurementFlagSupplier FLAG_22 = new MeasurementFlagSupplier(22);
    public static final MeasurementFlagSupplier FLAG_23 = new MeasurementFlagSupplier(23);
    public static final MeasurementFlagSupplier FLAG_24 = new MeasurementFlagSupplier(24);
    public static final MeasurementFlagSupplier FLAG_25 = new MeasurementFlagSupplier(25);
    public static final MeasurementFlagSupplier FLAG_26 = new MeasurementFlagSupplier(26);
    public static final MeasurementFlagSupplier FLAG_27 = new MeasurementFlagSupplier(27);
    public static final MeasurementFlagSupplier FLAG_28 = new MeasurementFlagSupplier(28);
    public static final MeasurementFlagSupplier FLAG_29 = new MeasurementFlagSupplier(29);
}
