package changepassword;

import com.google.android.gms.internal.measurement.k3_2;

public final class SaveAction extends k3_2 {
    public static final SaveAction INSTANCE = new SaveAction();
}
