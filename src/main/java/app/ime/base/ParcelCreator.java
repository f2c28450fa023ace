/*
 * One Parcelable.Creator serves many parcelable classes, chosen by the int type fixed at
 * construction. createFromParcel and newArray switch on the same type, so a creator both reads
 * objects of a class and allocates arrays of that same class. Type 0 yields IntentHolder, types 1
 * to 28 each map to their own class, and any other value falls to the default, ConfigParcel. Many
 * branches read length-delimited records through Checks: a header gives the end position, each
 * field carries an id in its low 16 bits, unknown ids are skipped, and the read must stop at that
 * end. The other branches read fixed sequences of primitives or pass the parcel to the target
 * class's own parcel constructor.
 */
package app.ime.base;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.w0_2;
import androidx.fragment.app.b_2;
import androidx.fragment.app.c_2;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.v0_2;
import androidx.fragment.app.z0_2;
import androidx.recyclerview.widget.q2_2;
import androidx.recyclerview.widget.r2_2;
import androidx.recyclerview.widget.t0_2;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import app.connect.AccountParcel;
import app.connect.ConfigParcel;
import app.connect.ConnectionParams;
import app.connect.ResolveAccountResponse;
import app.connect.ScopesParcel;
import app.support.ConnectionResult;
import app.util3.Objects2;
import app.image.Checks;
import identity.IntentParcel;
import identity.BinderParcel;
import navigation.SavedState;
import model.NamedStringMap;
import number.IntParcel;
import view.SavedIntState;
import widget.ParcelState;
import state.FloatStateParcel;
import state.IntStateParcel;
import state.LongStateParcel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ParcelCreator
implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both createFromParcel and newArray, which keeps the
     * read type and the array type matched.
     */
    public final int type;

    @Override
    public final Object createFromParcel(Parcel in) {
        // These locals are shared by several branches, but each call runs exactly one branch, so
        // no value carries over from one class to another. flag is never reassigned and stays
        // true.
        int type = this.type;
        long longField = 0L;
        ArrayList<ConnectionParams> list = null;
        Account account = null;
        Intent intent = null;
        String text = null;
        boolean flag = true;
        int intField = 0;
        // The type given at construction picks the class that is read.
        switch (type) {
            // Handles every type not listed, so 29 or -1 reads a ConfigParcel.
            default: {
                // readHeader returns the absolute position where this record ends. The field loop
                // stops there, and ensureAtEnd checks it afterwards.
                int end = Checks.readHeader(in);
                int field4 = 0;
                boolean field3 = false;
                boolean field2 = false;
                int field5 = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // The low 16 bits hold the field id. The whole header goes to Checks, which
                    // takes the field's size from it.
                    switch (header & 0xFFFF) {
                        default: {
                            // Ids this branch does not know are skipped by size, so a record with
                            // extra fields still parses.
                            Checks.skipField(in, header);
                            break;
                        }
                        case 5: {
                            field5 = Checks.readInt(in, header);
                            break;
                        }
                        case 4: {
                            field4 = Checks.readInt(in, header);
                            break;
                        }
                        case 3: {
                            field3 = Checks.readBoolean(in, header);
                            break;
                        }
                        case 2: {
                            field2 = Checks.readBoolean(in, header);
                            break;
                        }
                        case 1: {
                            intField = Checks.readInt(in, header);
                        }
                    }
                }
                // Checks that reading stopped exactly at the recorded end, after every field has
                // been read or skipped.
                Checks.ensureAtEnd(in, end);
                // Field ids are not in constructor order: id 3 is passed last. Fields missing from
                // the parcel keep their defaults of 0 and false.
                return new ConfigParcel(intField, field2, field4, field5, field3);
            }
            case 28: {
                int end = Checks.readHeader(in);
                int field1 = 0;
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                boolean field5 = false;
                boolean field4 = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (header & 0xFFFF) {
                        default: {
                            Checks.skipField(in, header);
                            break;
                        }
                        case 5: {
                            field5 = Checks.readBoolean(in, header);
                            break;
                        }
                        case 4: {
                            field4 = Checks.readBoolean(in, header);
                            break;
                        }
                        case 3: {
                            // The nested ConnectionResult is built by its own CREATOR from the
                            // bytes of this field.
                            connectionResult = (ConnectionResult)Checks.readParcelable(in, header, ConnectionResult.CREATOR);
                            break;
                        }
                        case 2: {
                            binder = Checks.readBinder(in, header);
                            break;
                        }
                        case 1: {
                            field1 = Checks.readInt(in, header);
                        }
                    }
                }
                Checks.ensureAtEnd(in, end);
                // Ids 4 and 5 are passed in id order here, unlike the default branch.
                return new ResolveAccountResponse(field1, binder, connectionResult, field4, field5);
            }
            case 27: {
                int end = Checks.readHeader(in);
                GoogleSignInAccount googleSignInAccount = null;
                int field3 = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (header & 0xFFFF) {
                        default: {
                            Checks.skipField(in, header);
                            break;
                        }
                        case 4: {
                            googleSignInAccount = (GoogleSignInAccount)Checks.readParcelable(in, header, GoogleSignInAccount.CREATOR);
                            break;
                        }
                        case 3: {
                            field3 = Checks.readInt(in, header);
                            break;
                        }
                        case 2: {
                            account = (Account)Checks.readParcelable(in, header, Account.CREATOR);
                            break;
                        }
                        case 1: {
                            intField = Checks.readInt(in, header);
                        }
                    }
                }
                Checks.ensureAtEnd(in, end);
                return new AccountParcel(intField, account, field3, googleSignInAccount);
            }
            case 26: {
                int end = Checks.readHeader(in);
                long field5 = 0L;
                int field2 = 0;
                int field3 = 0;
                int field8 = 0;
                String field7 = null;
                // Field 9 defaults to -1 rather than 0 when the parcel does not carry it.
                int field9 = -1;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (header & 0xFFFF) {
                        default: {
                            Checks.skipField(in, header);
                            break;
                        }
                        case 9: {
                            field9 = Checks.readInt(in, header);
                            break;
                        }
                        case 8: {
                            field8 = Checks.readInt(in, header);
                            break;
                        }
                        case 7: {
                            field7 = Checks.readString(in, header);
                            break;
                        }
                        case 6: {
                            text = Checks.readString(in, header);
                            break;
                        }
                        case 5: {
                            field5 = Checks.readLong(in, header);
                            break;
                        }
                        case 4: {
                            longField = Checks.readLong(in, header);
                            break;
                        }
                        case 3: {
                            field3 = Checks.readInt(in, header);
                            break;
                        }
                        case 2: {
                            field2 = Checks.readInt(in, header);
                            break;
                        }
                        case 1: {
                            intField = Checks.readInt(in, header);
                        }
                    }
                }
                Checks.ensureAtEnd(in, end);
                // The nine ids map to the constructor arguments in id order. Fields 4 and 5 are
                // both longs.
                return new ConnectionParams(intField, field2, field3, longField, field5, text, field7, field8, field9);
            }
            case 25: {
                int end = Checks.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (header & 0xFFFF) {
                        default: {
                            Checks.skipField(in, header);
                            break;
                        }
                        case 2: {
                            // Field 2 is a typed list whose elements are built by
                            // ConnectionParams.CREATOR.
                            list = Checks.readTypedList(in, header, ConnectionParams.CREATOR);
                            break;
                        }
                        case 1: {
                            intField = Checks.readInt(in, header);
                        }
                    }
                }
                Checks.ensureAtEnd(in, end);
                return new ScopesParcel(intField, list);
            }
            case 24: {
                int end = Checks.readHeader(in);
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                String field2 = null;
                int field1 = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (header & 0xFFFF) {
                        default: {
                            Checks.skipField(in, header);
                            break;
                        }
                        // Id 1000, not id 1, becomes the first Status constructor argument. Id 1
                        // becomes the second.
                        case 1000: {
                            intField = Checks.readInt(in, header);
                            break;
                        }
                        case 4: {
                            connectionResult = (ConnectionResult)Checks.readParcelable(in, header, ConnectionResult.CREATOR);
                            break;
                        }
                        case 3: {
                            pendingIntent = (PendingIntent)Checks.readParcelable(in, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 2: {
                            field2 = Checks.readString(in, header);
                            break;
                        }
                        case 1: {
                            field1 = Checks.readInt(in, header);
                        }
                    }
                }
                Checks.ensureAtEnd(in, end);
                return new Status(intField, field1, field2, pendingIntent, connectionResult);
            }
            case 23: {
                int end = Checks.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (header & 0xFFFF) {
                        default: {
                            Checks.skipField(in, header);
                            break;
                        }
                        case 2: {
                            text = Checks.readString(in, header);
                            break;
                        }
                        case 1: {
                            intField = Checks.readInt(in, header);
                        }
                    }
                }
                Checks.ensureAtEnd(in, end);
                return new Scope(intField, text);
            }
            case 22: {
                // This branch has no header or field loop. The parcel holds a single strong binder
                // read directly.
                return new BinderParcel(in.readStrongBinder());
            }
            case 21: {
                int end = Checks.readHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (header & 0xFFFF) {
                        default: {
                            Checks.skipField(in, header);
                            break;
                        }
                        case 1: {
                            // Only id 1 is kept. If it appears twice, the later Intent replaces
                            // the earlier one.
                            intent = (Intent)Checks.readParcelable(in, header, Intent.CREATOR);
                        }
                    }
                }
                Checks.ensureAtEnd(in, end);
                return new IntentParcel(intent);
            }
            case 20: {
                int end = Checks.readHeader(in);
                String field5 = null;
                String field3 = null;
                String field9 = null;
                Uri uri = null;
                String field4 = null;
                String field11 = null;
                ArrayList<Scope> scopes = null;
                String field7 = null;
                String field12 = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch (header & 0xFFFF) {
                        default: {
                            Checks.skipField(in, header);
                            break;
                        }
                        case 12: {
                            field12 = Checks.readString(in, header);
                            break;
                        }
                        case 11: {
                            field11 = Checks.readString(in, header);
                            break;
                        }
                        case 10: {
                            scopes = Checks.readTypedList(in, header, Scope.CREATOR);
                            break;
                        }
                        case 9: {
                            field9 = Checks.readString(in, header);
                            break;
                        }
                        case 8: {
                            longField = Checks.readLong(in, header);
                            break;
                        }
                        case 7: {
                            field7 = Checks.readString(in, header);
                            break;
                        }
                        case 6: {
                            uri = (Uri)Checks.readParcelable(in, header, Uri.CREATOR);
                            break;
                        }
                        case 5: {
                            field5 = Checks.readString(in, header);
                            break;
                        }
                        case 4: {
                            field4 = Checks.readString(in, header);
                            break;
                        }
                        case 3: {
                            field3 = Checks.readString(in, header);
                            break;
                        }
                        case 2: {
                            text = Checks.readString(in, header);
                            break;
                        }
                        case 1: {
                            intField = Checks.readInt(in, header);
                        }
                    }
                }
                Checks.ensureAtEnd(in, end);
                // Twelve arguments in id order. Field 8, a long, reuses longField, and field 2
                // reuses text.
                return new GoogleSignInAccount(intField, text, field3, field4, field5, uri, field7, longField, field9, scopes, field11, field12);
            }
            case 19: {
                // The layout is a name, a count, then that many key and value string pairs.
                String name = in.readString();
                int size = in.readInt();
                // A negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException. LinkedHashMap keeps the keys in the order they were
                // read.
                LinkedHashMap<String, String> map = new LinkedHashMap<String, String>(size);
                int index = 0;
                while (index != size) {
                    String key = in.readString();
                    String value = in.readString();
                    // A repeated key replaces the earlier value, so the map can hold fewer entries
                    // than the count says.
                    map.put(key, value);
                    ++index;
                }
                return new NamedStringMap(name, map);
            }
            case 18: {
                return new ParcelImpl(in);
            }
            case 17: {
                return new ParcelState(in);
            }
            case 16: {
                // Fields are read in a fixed order that must match the writer: two ints, then a
                // counted int array, a second counted array, three int-encoded booleans and a
                // list.
                r2_2 state = new r2_2();
                state.b = in.readInt();
                state.c = in.readInt();
                intField = in.readInt();
                state.d = intField;
                // An array is allocated and filled only for a positive count. A count of 0 or less
                // leaves the array field unassigned and reads no elements.
                if (intField > 0) {
                    int[] values = new int[intField];
                    state.e = values;
                    in.readIntArray(values);
                }
                intField = in.readInt();
                state.f = intField;
                if (intField > 0) {
                    int[] values = new int[intField];
                    state.g = values;
                    in.readIntArray(values);
                }
                state.i = in.readInt() == 1;
                state.j = in.readInt() == 1;
                // Because flag is true, this equals in.readInt() == 1, the same test used for i
                // and j.
                state.k = in.readInt() != 1 ? false : flag;
                // List elements are resolved with the class loader of q2_2.
                state.h = in.readArrayList(q2_2.class.getClassLoader());
                return state;
            }
            case 15: {
                q2_2 state = new q2_2();
                state.b = in.readInt();
                state.c = in.readInt();
                state.e = in.readInt() == 1;
                intField = in.readInt();
                // Same rule as the type 16 branch: the int array is read only when its count is
                // positive.
                if (intField > 0) {
                    int[] values = new int[intField];
                    state.d = values;
                    in.readIntArray(values);
                }
                return state;
            }
            case 14: {
                t0_2 state = new t0_2();
                state.b = in.readInt();
                state.c = in.readInt();
                // Also equivalent to in.readInt() == 1, since flag is true.
                state.d = in.readInt() == 1 ? flag : false;
                return state;
            }
            case 13: {
                // After the null check, SavedState reads its own fields from the parcel.
                Objects2.checkParameterNotNull(in, "inParcel");
                return new SavedState(in);
            }
            case 12: {
                return new z0_2(in);
            }
            case 11: {
                // f, g and h are given starting values, then every field is overwritten by the
                // reads below. The read order has to match the writer exactly.
                v0_2 managerState = new v0_2();
                managerState.f = null;
                managerState.g = new ArrayList<>();
                managerState.h = new ArrayList<>();
                managerState.b = in.createStringArrayList();
                managerState.c = in.createStringArrayList();
                managerState.d = in.createTypedArray(b_2.CREATOR);
                managerState.e = in.readInt();
                managerState.f = in.readString();
                managerState.g = in.createStringArrayList();
                managerState.h = in.createTypedArrayList(c_2.CREATOR);
                managerState.i = in.createTypedArrayList(q0_2.CREATOR);
                return managerState;
            }
            case 10: {
                q0_2 fragmentInfo = new q0_2();
                fragmentInfo.b = in.readString();
                fragmentInfo.c = in.readInt();
                return fragmentInfo;
            }
            case 9: {
                return new c_2(in);
            }
            case 8: {
                return new b_2(in);
            }
            case 7: {
                // The constructor consumes its share of the parcel first, so the trailing int is
                // read only afterwards.
                SavedIntState savedIntState = new SavedIntState(in);
                savedIntState.value = in.readInt();
                return savedIntState;
            }
            case 6: {
                // Types 6 down to 3 each hold a single primitive, read after a null check of the
                // parcel.
                Objects2.checkParameterNotNull(in, "parcel");
                long value = in.readLong();
                return new LongStateParcel(value);
            }
            case 5: {
                Objects2.checkParameterNotNull(in, "parcel");
                int value = in.readInt();
                return new IntStateParcel(value);
            }
            case 4: {
                Objects2.checkParameterNotNull(in, "parcel");
                float value = in.readFloat();
                return new FloatStateParcel(value);
            }
            case 3: {
                Objects2.checkParameterNotNull(in, "parcel");
                int value = in.readInt();
                return new IntParcel(value);
            }
            case 2: {
                w0_2 state = new w0_2(in);
                // The constructor reads first, then one trailing byte, where any nonzero value
                // means true.
                state.b = in.readByte() != 0;
                return state;
            }
            case 1: {
                Objects2.checkParameterNotNull(in, "inParcel");
                // The sender is read with IntentSender's class loader and passed through
                // Objects2.checkNotNull before the cast. The Intent read next is not checked and
                // may be null.
                Parcelable parcelable = in.readParcelable(IntentSender.class.getClassLoader());
                Objects2.checkNotNull(parcelable);
                IntentSender intentSender = (IntentSender)parcelable;
                intent = (Intent)in.readParcelable(Intent.class.getClassLoader());
                // Two ints follow the Intent and are passed to IntentRequest in the order they
                // were read.
                int firstValue = in.readInt();
                int secondValue = in.readInt();
                return new IntentRequest(intentSender, intent, firstValue, secondValue);
            }
            // Type 0 has no body here, so control leaves the switch and reaches the IntentHolder
            // read below.
            case 0: 
        }
        // The read order, int, presence marker, then Intent, matches IntentHolder.writeToParcel. A
        // marker of 0 leaves the intent null.
        Objects2.checkParameterNotNull(in, "parcel");
        int value = in.readInt();
        int hasIntent = in.readInt();
        Intent resultIntent = hasIntent != 0 ? Intent.CREATOR.createFromParcel(in) : null;
        return new IntentHolder(resultIntent, value);
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same type mapping as createFromParcel, so each type yields an array of the
        // class it reads.
        switch (this.type) {
            default: {
                return new ConfigParcel[size];
            }
            case 28: {
                return new ResolveAccountResponse[size];
            }
            case 27: {
                return new AccountParcel[size];
            }
            case 26: {
                return new ConnectionParams[size];
            }
            case 25: {
                return new ScopesParcel[size];
            }
            case 24: {
                return new Status[size];
            }
            case 23: {
                return new Scope[size];
            }
            case 22: {
                return new BinderParcel[size];
            }
            case 21: {
                return new IntentParcel[size];
            }
            case 20: {
                return new GoogleSignInAccount[size];
            }
            case 19: {
                return new NamedStringMap[size];
            }
            case 18: {
                return new ParcelImpl[size];
            }
            case 17: {
                return new ParcelState[size];
            }
            case 16: {
                return new r2_2[size];
            }
            case 15: {
                return new q2_2[size];
            }
            case 14: {
                return new t0_2[size];
            }
            case 13: {
                return new SavedState[size];
            }
            case 12: {
                return new z0_2[size];
            }
            case 11: {
                return new v0_2[size];
            }
            case 10: {
                return new q0_2[size];
            }
            case 9: {
                return new c_2[size];
            }
            case 8: {
                return new b_2[size];
            }
            case 7: {
                return new SavedIntState[size];
            }
            case 6: {
                return new LongStateParcel[size];
            }
            case 5: {
                return new IntStateParcel[size];
            }
            case 4: {
                return new FloatStateParcel[size];
            }
            case 3: {
                return new IntParcel[size];
            }
            case 2: {
                return new w0_2[size];
            }
            case 1: {
                return new IntentRequest[size];
            }
            case 0: 
        }
        // Reached only for type 0, which falls out of the switch just as it does in
        // createFromParcel.
        return new IntentHolder[size];
    }

    /**
     * The type is not range-checked. Any value outside 0 to 28 uses the default ConfigParcel
     * branch in both methods.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }
}
