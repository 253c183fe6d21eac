/*
 * Maps an int type code to one measurement flag read through zza, with no other logic of its own.
 * The code is set once at construction, and static constants FLAG_3 through FLAG_29 give one
 * shared instance per code, so callers pick a constant and call zza to get the boxed value.
 */
package app.database2;

import androidx.room.RoomDatabase;

import com.google.android.gms.common.internal.zas;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpl;
import com.google.android.gms.internal.measurement.zzpo;
import com.google.android.gms.internal.measurement.zzpr;
import com.google.android.gms.internal.measurement.zzpu;
import com.google.android.gms.internal.measurement.zzqj;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzqp;
import com.google.android.gms.measurement.internal.n;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzfy;

public final class MeasurementFlagSource implements zas, n {

    /**
     * Final branch selector for zza; codes 3 to 28 have their own cases.
     */
    public final int type;
    public MeasurementFlagSource(int type) {
        this.type = type;
    }

    /**
     * Switches on type and returns the chosen flag as a boxed Object whose runtime type depends on
     * the branch: Boolean for 3, Integer where a cast narrows to int, and whatever the called
     * method returns elsewhere; any code outside 3 to 28, such as 29 or the 0 from the database
     * constructor, takes the default read.
     */
    @Override
    public Object zza() {

        switch (type) {
            case 3:
                // Builds a fresh Boolean instance, so two results are equal only by equals, not by
                // reference.
                boolean enabled = zzpo.zzb();
                return new Boolean(enabled);
            case 4:
                // Each case from here on first reads the static field zzfy.zza, which forces zzfy
                // to be initialized before the flag method is called.
                zzfx flags4 = zzfy.zza;
                return zzqp.zzd();
            case 5:
                zzfx flags5 = zzfy.zza;
                return zzpc.zzl();
            case 6:
                zzfx flags6 = zzfy.zza;
                // Narrowing to int happens before autoboxing, giving an Integer, so values beyond
                // int range change; cases 9, 14, 15, 17, 18, 19 and 23 cast the same way.
                return (int) zzpc.zzak();
            case 7:
                zzfx flags7 = zzfy.zza;
                return zzpc.zzn();
            case 8:
                zzfx flags8 = zzfy.zza;
                return zzpc.zzA();
            case 9:
                zzfx flags9 = zzfy.zza;
                return (int) zzpc.zzK();
            case 10:
                zzfx flags10 = zzfy.zza;
                return zzpc.zzR();
            case 11:
                zzfx flags11 = zzfy.zza;
                return zzpc.zzaf();
            case 12:
                zzfx flags12 = zzfy.zza;
                return zzpc.zzi();
            case 13:
                zzfx flags13 = zzfy.zza;
                return zzpc.zzF();
            case 14:
                zzfx flags14 = zzfy.zza;
                return (int) zzpc.zzas();
            case 15:
                zzfx flags15 = zzfy.zza;
                return (int) zzpc.zzt();
            case 16:
                zzfx flags16 = zzfy.zza;
                return zzqm.zzf();
            case 17:
                zzfx flags17 = zzfy.zza;
                return (int) zzqm.zzd();
            case 18:
                zzfx flags18 = zzfy.zza;
                return (int) zzpc.zzq();
            case 19:
                zzfx flags19 = zzfy.zza;
                return (int) zzpc.zzaj();
            case 20:
                zzfx flags20 = zzfy.zza;
                return zzpc.zzY();
            case 21:
                zzfx flags21 = zzfy.zza;
                return zzpc.zzaw();
            case 22:
                zzfx flags22 = zzfy.zza;
                return zzpc.zzZ();
            case 23:
                zzfx flags23 = zzfy.zza;
                return (int) zzpc.zzv();
            case 24:
                zzfx flags24 = zzfy.zza;
                return zzpu.zzc();
            case 25:
                zzfx flags25 = zzfy.zza;
                return zzqj.zza();
            case 26:
                zzfx flags26 = zzfy.zza;
                return zzpr.zzb();
            case 27:
                zzfx flags27 = zzfy.zza;
                return zzqp.zzg();
            case 28:
                zzfx flags28 = zzfy.zza;
                return zzqp.zzh();
            // Taken by FLAG_29 and by the instance made through the database constructor.
            default:
                zzfx flagsDefault = zzfy.zza;
                return zzpl.zza();
        }
    }

    /**
     * Ignores its database argument and sets type to 0; it builds a GameEntityInsertAdapter over
     * this instance and a ValueTag, both with 2, where MeasurementFlagProvider passes 1.
     */
    public MeasurementFlagSource(RoomDatabase database) {
        this.type = 0;
        new GameEntityInsertAdapter(this, 2);
        new ValueTag(2);
    }

    /**
     * Created during class initialization, one per code from 3 to 29, and shared by every caller.
     */
    public static final MeasurementFlagSource FLAG_3 = new MeasurementFlagSource(3);
    public static final MeasurementFlagSource FLAG_4 = new MeasurementFlagSource(4);
    public static final MeasurementFlagSource FLAG_5 = new MeasurementFlagSource(5);
    public static final MeasurementFlagSource FLAG_6 = new MeasurementFlagSource(6);
    public static final MeasurementFlagSource FLAG_7 = new MeasurementFlagSource(7);
    public static final MeasurementFlagSource FLAG_8 = new MeasurementFlagSource(8);
    public static final MeasurementFlagSource FLAG_9 = new MeasurementFlagSource(9);
    public static final MeasurementFlagSource FLAG_10 = new MeasurementFlagSource(10);
    public static final MeasurementFlagSource FLAG_11 = new MeasurementFlagSource(11);
    public static final MeasurementFlagSource FLAG_12 = new MeasurementFlagSource(12);
    public static final MeasurementFlagSource FLAG_13 = new MeasurementFlagSource(13);
    public static final MeasurementFlagSource FLAG_14 = new MeasurementFlagSource(14);
    public static final MeasurementFlagSource FLAG_15 = new MeasurementFlagSource(15);
    public static final MeasurementFlagSource FLAG_16 = new MeasurementFlagSource(16);
    public static final MeasurementFlagSource FLAG_17 = new MeasurementFlagSource(17);
    public static final MeasurementFlagSource FLAG_18 = new MeasurementFlagSource(18);
    public static final MeasurementFlagSource FLAG_19 = new MeasurementFlagSource(19);
    public static final MeasurementFlagSource FLAG_20 = new MeasurementFlagSource(20);
    public static final MeasurementFlagSource FLAG_21 = new MeasurementFlagSource(21);
    public static final MeasurementFlagSource FLAG_22 = new MeasurementFlagSource(22);
    public static final MeasurementFlagSource FLAG_23 = new MeasurementFlagSource(23);
    public static final MeasurementFlagSource FLAG_24 = new MeasurementFlagSource(24);
    public static final MeasurementFlagSource FLAG_25 = new MeasurementFlagSource(25);
    public static final MeasurementFlagSource FLAG_26 = new MeasurementFlagSource(26);
    public static final MeasurementFlagSource FLAG_27 = new MeasurementFlagSource(27);
    public static final MeasurementFlagSource FLAG_28 = new MeasurementFlagSource(28);
    public static final MeasurementFlagSource FLAG_29 = new MeasurementFlagSource(29);
}
