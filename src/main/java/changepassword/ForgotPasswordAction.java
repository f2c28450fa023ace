package changepassword;

import com.google.android.gms.internal.measurement.k3_2;

public final class ForgotPasswordAction extends k3_2 {
    public static final ForgotPasswordAction INSTANCE = new ForgotPasswordAction();
}
