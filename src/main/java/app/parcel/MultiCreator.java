/*
 * Decodes Parcel data into one of twenty-nine record types chosen by an integer kind, with one
 * fallback type for every other kind, and allocates typed arrays to match, as Android's
 * Parcelable.Creator contract requires. Kinds 0 through 27 all follow one pattern.
 * Checks.readHeader yields an end position, and a loop reads one int header per field and
 * dispatches on its low 16 bits. Typed Checks readers pull each value, unknown ids go to
 * Checks.skipUnknown, and Checks.finishHeader runs before the result is built. Kind 28 and the
 * fallback read raw values with no header. Nested values are rebuilt by passing other types'
 * CREATOR objects into the Checks readers, and createFromParcel and newArray must stay keyed to
 * the same kind numbers.
 */
package app.parcel;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import app.image.Checks;
import app.item.ImageCard;
import app.item.ItemBundle;
import app.wallet.parcel.AddressParcel;
import app.wallet.parcel.CardParcel;
import app.wallet.parcel.StatusParcel;
import parcel.data.ParcelableCounts;

import com.google.android.gms.tapandpay.firstparty.AccountInfo;
import com.google.android.gms.tapandpay.firstparty.CardInfo;
import com.google.android.gms.tapandpay.firstparty.ContactlessSetupItem;
import com.google.android.gms.tapandpay.firstparty.RetrieveInAppPaymentCredentialResponse;
import com.google.android.gms.tapandpay.firstparty.TokenStatus;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.android.material.datepicker.b_2;
import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.datepicker.p_2;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;

/**
 * Implements the raw, ungenerified Parcelable.Creator, so both methods return Object and every
 * caller must cast. Because kind is final, an instance decodes the same type for its whole life.
 */
public final class MultiCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int kind;

    /**
     * Accepts any int without checking it. A kind outside 0 to 28, including a negative one,
     * reaches the default branch of both switches and so reads and allocates d_2.
     */
    public MultiCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Each branch stands alone. Adding a type means adding a branch here and an array branch
        // with the same number in newArray.
        switch (kind) {
            case 0: {
                // readHeader returns the absolute data position where this object's fields stop.
                // The loop compares the current position against that value rather than counting
                // fields, so the field count never needs to be known.
                int end = Checks.readHeader(in);
                int sub = 0;
                int add = 0;
                // The loop ends only because every reader, skipUnknown included, moves the data
                // position forward past the field it handled.
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the field id,
                    // while the whole int is handed on to the reader. For example, a header of
                    // 0x00040002 selects field 2.
                    switch ((char) cont) {
                        case 1:
                            // Field 1 is stored in add, which becomes the first constructor
                            // argument; field 2 becomes the second. The names add and sub have no
                            // effect on the data.
                            add = Checks.readInt(in, cont);
                            break;
                        case 2:
                            sub = Checks.readInt(in, cont);
                            break;
                        default:
                            // Ids this branch does not list go to skipUnknown instead of ending
                            // the loop, so a parcel carrying extra fields still reaches the
                            // constructor.
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                // Called with the same end value once the loop has stopped, and always before the
                // result object is created.
                Checks.finishHeader(in, end);
                // A header with no fields at all yields IntPair(0, 0).
                return new IntPair(add, sub);
            }
            case 1: {
                // EmptyHolder takes no values, but the header is still read here.
                int end = Checks.readHeader(in);
                // Every field is skipped rather than ignored. Returning without reading would
                // leave the position at the start of this object, and the next read from the
                // parcel would begin there.
                while (in.dataPosition() < end) {
                    Checks.skipUnknown(in, in.readInt());
                }
                Checks.finishHeader(in, end);
                return new EmptyHolder();
            }
            case 2: {
                int end = Checks.readHeader(in);
                String trace = null;
                byte[] data = null;
                int code = 0;
                int event = 0;
                String detail = null;
                String msg = null;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        // Field ids start at 2 here, so a field with id 1 is skipped. The
                        // constructor receives the six values in field-id order, 2 through 7.
                        case 2:
                            trace = Checks.readString(in, cont);
                            break;
                        case 3:
                            data = Checks.readByteArray(in, cont);
                            break;
                        case 4:
                            code = Checks.readInt(in, cont);
                            break;
                        case 5:
                            event = Checks.readInt(in, cont);
                            break;
                        case 6:
                            detail = Checks.readString(in, cont);
                            break;
                        case 7:
                            msg = Checks.readString(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // Any field that is absent reaches the constructor as null for the strings and
                // byte array, or as 0 for the two ints.
                return new RetrieveInAppPaymentCredentialResponse(
                    trace, data, code, event, detail, msg);
            }
            case 3: {
                int end = Checks.readHeader(in);
                long ts = 0;
                BigDecimal price = null;
                String currency = null;
                long val = 0;
                int cnt = 0;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            ts = Checks.readLong(in, cont);
                            break;
                        case 2:
                            // Field 2 carries a BigDecimal written inline. readSize gives the byte
                            // length of the field body, and pos2 marks where that body begins. The
                            // body holds the unscaled value as a byte array, followed by the scale
                            // as an int.
                            int size2 = Checks.readSize(in, cont);
                            int pos2 = in.dataPosition();
                            // A length of zero stands for a null price; nothing further is read
                            // for this field.
                            if (size2 != 0) {
                                byte[] bytes = in.createByteArray();
                                int scale = in.readInt();
                                // Jumping to pos2 + size2 puts the position at the field's end no
                                // matter how much the two reads consumed, so any bytes left inside
                                // the field are passed over.
                                in.setDataPosition(pos2 + size2);
                                // BigInteger reads the bytes as big-endian two's complement. For
                                // example, bytes 0x04 0xD2 give 1234, and with a scale of 2 the
                                // price is 12.34.
                                price = new BigDecimal(new BigInteger(bytes), scale);
                            } else {
                                price = null;
                            }
                            break;
                        case 3:
                            currency = Checks.readString(in, cont);
                            break;
                        case 4:
                            val = Checks.readLong(in, cont);
                            break;
                        case 5:
                            cnt = Checks.readInt(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // The constructor takes the values in field-id order 1 to 5: two longs, the price,
                // the currency string, another long, then the int.
                return new PriceValue(ts, price, currency, val, cnt);
            }
            case 4: {
                int end = Checks.readHeader(in);
                String ic = null;
                String icVer = null;
                int estatus = 0;
                TokenStatus tokenStatus = null;
                String appName = null;
                Uri image = null;
                byte[] payload = null;
                IntPair[] hdr = null;
                int seq = 0;
                boolean latest = false;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            ic = Checks.readString(in, cont);
                            break;
                        case 2:
                            icVer = Checks.readString(in, cont);
                            break;
                        case 3:
                            estatus = Checks.readInt(in, cont);
                            break;
                        case 4:
                            // The nested TokenStatus is decoded by TokenStatus.CREATOR, so its own
                            // header and fields are consumed within this single field.
                            tokenStatus = (TokenStatus) Checks.readParcelable(
                                in, cont, TokenStatus.CREATOR);
                            break;
                        case 5:
                            appName = Checks.readString(in, cont);
                            break;
                        case 6:
                            // The Uri is rebuilt by the platform's Uri.CREATOR.
                            image = (Uri) Checks.readParcelable(in, cont, Uri.CREATOR);
                            break;
                        case 7:
                            payload = Checks.readByteArray(in, cont);
                            break;
                        case 8:
                            // readArray gets IntPair.CREATOR to rebuild each element. The cast
                            // works only if the returned array's runtime element type is IntPair,
                            // which depends on that creator's newArray.
                            hdr = (IntPair[]) Checks.readArray(in, cont, IntPair.CREATOR);
                            break;
                        case 9:
                            seq = Checks.readInt(in, cont);
                            break;
                        case 10:
                            latest = Checks.readBoolean(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // The constructor receives all ten values in field-id order, 1 through 10. Absent
                // fields reach it as null, 0 or false.
                return new TokenRecord(
                    ic, icVer, estatus, tokenStatus, appName, image, payload, hdr, seq, latest);
            }
            case 5: {
                int end = Checks.readHeader(in);
                String name = null;
                int issuerId = 0;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        // Only fields 2 and 3 are known; any other id, 1 included, is skipped.
                        case 2:
                            name = Checks.readString(in, cont);
                            break;
                        case 3:
                            issuerId = Checks.readInt(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                return new TokenLabel(name, issuerId);
            }
            case 6: {
                int end = Checks.readHeader(in);
                boolean enabled = false;
                TokenLabel label = null;
                int state = 0;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 2:
                            // A nested TokenLabel, consumed within this field by
                            // TokenLabel.CREATOR. It stays null when field 2 is absent.
                            label = (TokenLabel) Checks.readParcelable(in, cont, TokenLabel.CREATOR);
                            break;
                        case 3:
                            state = Checks.readInt(in, cont);
                            break;
                        case 4:
                            enabled = Checks.readBoolean(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // Unlike most kinds, the result is created with the no-argument constructor and
                // its fields are set directly. Field 2 goes to b, field 3 to c and field 4 to d,
                // and the local defaults override anything the constructor set.
                TokenStatus res = new TokenStatus();
                res.b = label;
                res.c = state;
                res.d = enabled;
                return res;
            }
            case 7: {
                int end = Checks.readHeader(in);
                // The locals are declared in a different order from their field ids. The
                // constructor call below follows field ids 2, 3, 4 and 5.
                int alt = 0;
                int next = 0;
                int prev = 0;
                int head = 0;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 2:
                            head = Checks.readInt(in, cont);
                            break;
                        case 3:
                            alt = Checks.readInt(in, cont);
                            break;
                        case 4:
                            next = Checks.readInt(in, cont);
                            break;
                        case 5:
                            prev = Checks.readInt(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // Constructor order is head from field 2, alt from 3, next from 4 and prev from 5.
                // Keep that mapping when changing either the switch or the call.
                return new QuadInt(head, alt, next, prev);
            }
            case 8: {
                int end = Checks.readHeader(in);
                String token = null;
                byte[] raw = null;
                int ver = 0;
                TokenStatus tokenStatus = null;
                String issuer = null;
                QuadInt tx = null;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            token = Checks.readString(in, cont);
                            break;
                        case 2:
                            raw = Checks.readByteArray(in, cont);
                            break;
                        case 3:
                            ver = Checks.readInt(in, cont);
                            break;
                        case 4:
                            tokenStatus = (TokenStatus) Checks.readParcelable(
                                in, cont, TokenStatus.CREATOR);
                            break;
                        case 5:
                            issuer = Checks.readString(in, cont);
                            break;
                        case 6:
                            // The sixth field is a nested QuadInt read through QuadInt.CREATOR; tx
                            // stays null when the field is absent.
                            tx = (QuadInt) Checks.readParcelable(in, cont, QuadInt.CREATOR);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // The constructor takes the six values in field-id order, 1 to 6.
                return new PayloadRecord(
                    token, raw, ver, tokenStatus, issuer, tx);
            }
            case 9: {
                // The widest layout here. It knows 37 field ids between 2 and 40, and ids 1, 14
                // and 19 are not listed, so they are skipped.
                int end = Checks.readHeader(in);
                // Each local is named after the field id that fills it, so the assignment block
                // below can be checked against the switch one line at a time.
                long longValue33 = 0;
                long longValue31 = 0;
                long longValue30 = 0;
                ProvisionInfo provisionInfo = null;
                int intValue10 = 0;
                int intValue6 = 0;
                int intValue11 = 0;
                String text13 = null;
                QuadInt quad = null;
                byte[] bytes3 = null;
                String text2 = null;
                String text4 = null;
                String text5 = null;
                TokenStatus tokenStatus = null;
                String text8 = null;
                Uri image = null;
                PlanInfo planInfo = null;
                CardExtra cardExtra = null;
                byte[] bytes17 = null;
                String text16 = null;
                String text24 = null;
                IntPair[] pairs = null;
                ArrayList records = null;
                String text34 = null;
                String text35 = null;
                ValueQuad valueQuad = null;
                String text39 = null;
                int intValue18 = 0;
                int intValue20 = 0;
                int intValue21 = 0;
                boolean flag26 = false;
                boolean flag28 = false;
                boolean flag29 = false;
                boolean flag32 = false;
                int intValue37 = 0;
                boolean flag38 = false;
                int intValue40 = 0;
                // Nested objects in this layout (TokenStatus, Uri, ProvisionInfo, QuadInt,
                // CardExtra, PlanInfo and ValueQuad) are each consumed by their own CREATOR inside
                // their field.
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 2:
                            text2 = Checks.readString(in, cont);
                            break;
                        case 3:
                            bytes3 = Checks.readByteArray(in, cont);
                            break;
                        case 4:
                            text4 = Checks.readString(in, cont);
                            break;
                        case 5:
                            text5 = Checks.readString(in, cont);
                            break;
                        case 6:
                            intValue6 = Checks.readInt(in, cont);
                            break;
                        case 7:
                            tokenStatus = (TokenStatus) Checks.readParcelable(
                                in, cont, TokenStatus.CREATOR);
                            break;
                        case 8:
                            text8 = Checks.readString(in, cont);
                            break;
                        case 9:
                            image = (Uri) Checks.readParcelable(in, cont, Uri.CREATOR);
                            break;
                        case 10:
                            intValue10 = Checks.readInt(in, cont);
                            break;
                        case 11:
                            intValue11 = Checks.readInt(in, cont);
                            break;
                        case 12:
                            provisionInfo = (ProvisionInfo) Checks.readParcelable(
                                in, cont, ProvisionInfo.CREATOR);
                            break;
                        case 13:
                            text13 = Checks.readString(in, cont);
                            break;
                        case 15:
                            quad = (QuadInt) Checks.readParcelable(in, cont, QuadInt.CREATOR);
                            break;
                        case 16:
                            text16 = Checks.readString(in, cont);
                            break;
                        case 17:
                            bytes17 = Checks.readByteArray(in, cont);
                            break;
                        case 18:
                            intValue18 = Checks.readInt(in, cont);
                            break;
                        case 20:
                            intValue20 = Checks.readInt(in, cont);
                            break;
                        case 21:
                            intValue21 = Checks.readInt(in, cont);
                            break;
                        case 22:
                            cardExtra = (CardExtra) Checks.readParcelable(in, cont, CardExtra.CREATOR);
                            break;
                        case 23:
                            planInfo = (PlanInfo) Checks.readParcelable(in, cont, PlanInfo.CREATOR);
                            break;
                        case 24:
                            text24 = Checks.readString(in, cont);
                            break;
                        case 25:
                            // Same pattern as the other array fields: IntPair.CREATOR builds each
                            // element, and the cast depends on its newArray element type.
                            pairs = (IntPair[]) Checks.readArray(in, cont, IntPair.CREATOR);
                            break;
                        case 26:
                            flag26 = Checks.readBoolean(in, cont);
                            break;
                        case 27:
                            // readTypedList returns an untyped ArrayList whose elements are built
                            // by PayloadRecord.CREATOR. It is stored in the result as a raw list.
                            records = Checks.readTypedList(in, cont, PayloadRecord.CREATOR);
                            break;
                        case 28:
                            flag28 = Checks.readBoolean(in, cont);
                            break;
                        case 29:
                            flag29 = Checks.readBoolean(in, cont);
                            break;
                        case 30:
                            longValue30 = Checks.readLong(in, cont);
                            break;
                        case 31:
                            longValue31 = Checks.readLong(in, cont);
                            break;
                        case 32:
                            flag32 = Checks.readBoolean(in, cont);
                            break;
                        case 33:
                            longValue33 = Checks.readLong(in, cont);
                            break;
                        case 34:
                            text34 = Checks.readString(in, cont);
                            break;
                        case 35:
                            text35 = Checks.readString(in, cont);
                            break;
                        case 36:
                            valueQuad = (ValueQuad) Checks.readParcelable(in, cont, ValueQuad.CREATOR);
                            break;
                        case 37:
                            intValue37 = Checks.readInt(in, cont);
                            break;
                        case 38:
                            flag38 = Checks.readBoolean(in, cont);
                            break;
                        case 39:
                            text39 = Checks.readString(in, cont);
                            break;
                        case 40:
                            intValue40 = Checks.readInt(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // CardInfo is filled by direct assignment, with members b through L receiving the
                // values in ascending field-id order. A field missing from the parcel gives its
                // member null, 0 or false from the local's start value, which overrides anything
                // the constructor set.
                CardInfo res = new CardInfo();
                res.b = text2;
                res.c = bytes3;
                res.d = text4;
                res.e = text5;
                res.f = intValue6;
                res.g = tokenStatus;
                res.h = text8;
                res.i = image;
                res.j = intValue10;
                res.k = intValue11;
                res.l = provisionInfo;
                res.m = text13;
                res.n = quad;
                res.o = text16;
                res.p = bytes17;
                res.q = intValue18;
                res.r = intValue20;
                res.s = intValue21;
                res.t = cardExtra;
                res.u = planInfo;
                res.v = text24;
                res.w = pairs;
                res.x = flag26;
                res.y = records;
                res.z = flag28;
                res.A = flag29;
                res.B = longValue30;
                res.C = longValue31;
                res.D = flag32;
                res.E = longValue33;
                res.F = text34;
                res.G = text35;
                res.H = valueQuad;
                res.I = intValue37;
                res.J = flag38;
                res.K = text39;
                res.L = intValue40;
                return res;
            }
            case 10: {
                int end = Checks.readHeader(in);
                String code = null;
                String title = null;
                String type = null;
                String desc = null;
                long price = 0;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            // Field 1 is a long that becomes the last constructor argument, while
                            // string fields 2 to 5 come first. Reordering here changes which value
                            // lands in which slot.
                            price = Checks.readLong(in, cont);
                            break;
                        case 2:
                            code = Checks.readString(in, cont);
                            break;
                        case 3:
                            title = Checks.readString(in, cont);
                            break;
                        case 4:
                            type = Checks.readString(in, cont);
                            break;
                        case 5:
                            desc = Checks.readString(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                return new ValueQuad(code, title, type, desc, price);
            }
            case 11: {
                int end = Checks.readHeader(in);
                boolean flag = false;
                boolean flag2 = false;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            // Field 1 is read into flag2 and stored in first, and field 2 is read
                            // into flag and stored in second. The crossed local names do not swap
                            // anything.
                            flag2 = Checks.readBoolean(in, cont);
                            break;
                        case 2:
                            flag = Checks.readBoolean(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                FlagPair p = new FlagPair();
                p.first = flag2;
                p.second = flag;
                return p;
            }
            case 12: {
                int end = Checks.readHeader(in);
                int status = 0;
                int issuerTokenId = 0;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            issuerTokenId = Checks.readInt(in, cont);
                            break;
                        case 2:
                            status = Checks.readInt(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // Built with the no-argument constructor, then field 1 is assigned to b and field
                // 2 to c.
                ContactlessSetupItem item = new ContactlessSetupItem();
                item.b = issuerTokenId;
                item.c = status;
                return item;
            }
            case 13: {
                int end = Checks.readHeader(in);
                AccountInfo info = null;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 2:
                            // Only field 2 is known. If it is absent, the holder wraps null.
                            info = (AccountInfo) Checks.readParcelable(in, cont, AccountInfo.CREATOR);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                return new AccountHolder(info);
            }
            case 14: {
                int end = Checks.readHeader(in);
                CardInfo[] cards = null;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 2:
                            // Each element is rebuilt by CardInfo.CREATOR. The cast needs that
                            // creator's newArray to return CardInfo[].
                            cards = (CardInfo[]) Checks.readArray(in, cont, CardInfo.CREATOR);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                return new CardList(cards);
            }
            case 15: {
                int end = Checks.readHeader(in);
                TokenRecord[] tokens = null;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            // The tokens array comes from field 1, not field 2 as in the
                            // neighbouring list kinds, and KeyList wraps null when the field is
                            // missing.
                            tokens = (TokenRecord[]) Checks.readArray(in, cont, TokenRecord.CREATOR);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                return new KeyList(tokens);
            }
            case 16: {
                int end = Checks.readHeader(in);
                CardInfo[] cards = null;
                AccountInfo account = null;
                String firstText = null;
                String secondText = null;
                SparseArray<String> labels = null;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 2:
                            cards = (CardInfo[]) Checks.readArray(in, cont, CardInfo.CREATOR);
                            break;
                        case 3:
                            account = (AccountInfo) Checks.readParcelable(in, cont, AccountInfo.CREATOR);
                            break;
                        case 4:
                            firstText = Checks.readString(in, cont);
                            break;
                        case 5:
                            secondText = Checks.readString(in, cont);
                            break;
                        case 6:
                            // Field 6 is a SparseArray written inline: a byte length, then an
                            // entry count, then pairs of an int key and a string.
                            int size = Checks.readSize(in, cont);
                            int pos = in.dataPosition();
                            // A zero length means null, not an empty array. A nonzero length with
                            // a count of 0 gives an empty, non-null array.
                            if (size == 0) {
                                labels = null;
                            } else {
                                SparseArray<String> array = new SparseArray<>();
                                int n = in.readInt();
                                for (int i = 0; i < n; i++) {
                                    int key = in.readInt();
                                    String value = in.readString();
                                    // append is optimised for keys in ascending order and falls
                                    // back to an ordinary put otherwise. Out-of-order keys still
                                    // end up sorted, and a repeated key keeps the later string.
                                    array.append(key, value);
                                }
                                labels = array;
                                // Resetting to pos + size leaves the position at the field's end
                                // no matter how much the loop read, just as the BigDecimal field
                                // in kind 3 does.
                                in.setDataPosition(pos + size);
                            }
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // The constructor takes the five values in field-id order 2 to 6.
                return new CardBundle(cards, account, firstText, secondText, labels);
            }
            case 17: {
                int end = Checks.readHeader(in);
                int[] nums = null;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            // Field 1 holds an int array. nums stays null if the field is absent,
                            // and the holder wraps whatever is read.
                            nums = Checks.readIntArray(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                return new IntArrayHolder(nums);
            }
            case 18: {
                int end = Checks.readHeader(in);
                ContactlessSetupItem[] data = null;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            // Each element is rebuilt by ContactlessSetupItem.CREATOR. The cast
                            // depends on that creator's newArray element type.
                            data = (ContactlessSetupItem[]) Checks.readArray(
                                in, cont, ContactlessSetupItem.CREATOR);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                return new ResponseV(data);
            }
            case 19: {
                int end = Checks.readHeader(in);
                boolean active = false;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            active = Checks.readBoolean(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // Built with the no-argument constructor, then field 1 is assigned to active; it
                // stays false when absent.
                FlagHolder h = new FlagHolder();
                h.active = active;
                return h;
            }
            case 20: {
                int end = Checks.readHeader(in);
                int count = 0;
                long total = 0;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            // Field 1 is an int and field 2 a long. They are passed to the
                            // constructor in that order.
                            count = Checks.readInt(in, cont);
                            break;
                        case 2:
                            total = Checks.readLong(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                return new LongHolder(count, total);
            }
            case 21: {
                int end = Checks.readHeader(in);
                ImageCard[] inner = null;
                int extra = 0;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            // Field 1 is an array whose elements are rebuilt by ImageCard.CREATOR,
                            // and field 2 is a plain int. Both are assigned directly onto a new
                            // ItemBundle.
                            inner = (ImageCard[]) Checks.readArray(in, cont, ImageCard.CREATOR);
                            break;
                        case 2:
                            extra = Checks.readInt(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                ItemBundle b = new ItemBundle();
                b.cards = inner;
                b.extra = extra;
                return b;
            }
            case 22: {
                int end = Checks.readHeader(in);
                Bitmap thumb = null;
                String subtitle = null;
                String title = null;
                String urlText = null;
                Bitmap small = null;
                PendingIntent action = null;
                String id = null;
                int weight = 0;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            // Field 1 is the int weight and field 2 the id string. Bitmaps and the
                            // PendingIntent come from the platform CREATORs, each consumed inside
                            // its own field.
                            weight = Checks.readInt(in, cont);
                            break;
                        case 2:
                            id = Checks.readString(in, cont);
                            break;
                        case 3:
                            thumb = (Bitmap) Checks.readParcelable(in, cont, Bitmap.CREATOR);
                            break;
                        case 4:
                            subtitle = Checks.readString(in, cont);
                            break;
                        case 5:
                            title = Checks.readString(in, cont);
                            break;
                        case 6:
                            small = (Bitmap) Checks.readParcelable(in, cont, Bitmap.CREATOR);
                            break;
                        case 7:
                            action = (PendingIntent) Checks.readParcelable(in, cont, PendingIntent.CREATOR);
                            break;
                        case 8:
                            // Field 8 fills urlText, even though urlText is assigned after title
                            // below; the order of assignment has no effect.
                            urlText = Checks.readString(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // ImageCard is created empty and all eight members are set directly, so absent
                // fields leave nulls and a zero weight.
                ImageCard ic = new ImageCard();
                ic.weight = weight;
                ic.id = id;
                ic.thumb = thumb;
                ic.subtitle = subtitle;
                ic.title = title;
                ic.urlText = urlText;
                ic.small = small;
                ic.action = action;
                return ic;
            }
            case 23: {
                int end = Checks.readHeader(in);
                int prefixLen = 0;
                int city = 0;
                byte[] payload = null;
                String primaryText = null;
                String secondaryText = null;
                UserAddress address = null;
                boolean flag = false;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 2:
                            prefixLen = Checks.readInt(in, cont);
                            break;
                        case 3:
                            city = Checks.readInt(in, cont);
                            break;
                        case 4:
                            payload = Checks.readByteArray(in, cont);
                            break;
                        case 5:
                            primaryText = Checks.readString(in, cont);
                            break;
                        case 6:
                            secondaryText = Checks.readString(in, cont);
                            break;
                        case 7:
                            // Field 7 nests a UserAddress read by UserAddress.CREATOR; UserAddress
                            // is also the type that kind 26 constructs.
                            address = (UserAddress) Checks.readParcelable(in, cont, UserAddress.CREATOR);
                            break;
                        case 8:
                            flag = Checks.readBoolean(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // The constructor takes the seven values in field-id order 2 to 8, and field 1 is
                // skipped.
                return new AddressParcel(prefixLen, city, payload, primaryText, secondaryText, address, flag);
            }
            case 24: {
                int end = Checks.readHeader(in);
                String number = null;
                String phone = null;
                String expiry = null;
                String security = null;
                int status = 0;
                int bits = 0;
                int expiryYear = 0;
                boolean primary = false;
                String scheme = null;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            number = Checks.readString(in, cont);
                            break;
                        case 2:
                            phone = Checks.readString(in, cont);
                            break;
                        case 3:
                            expiry = Checks.readString(in, cont);
                            break;
                        case 4:
                            security = Checks.readString(in, cont);
                            break;
                        case 5:
                            status = Checks.readInt(in, cont);
                            break;
                        case 6:
                            bits = Checks.readInt(in, cont);
                            break;
                        case 7:
                            expiryYear = Checks.readInt(in, cont);
                            break;
                        case 8:
                            primary = Checks.readBoolean(in, cont);
                            break;
                        case 9:
                            scheme = Checks.readString(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // The constructor takes the nine values in field-id order 1 to 9: four strings,
                // three ints, a boolean, then a string.
                return new CardParcel(
                    number, phone, expiry, security, status, bits, expiryYear, primary, scheme);
            }
            case 25: {
                int end = Checks.readHeader(in);
                boolean flag = false;
                String msg = null;
                int code = 0;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 2:
                            msg = Checks.readString(in, cont);
                            break;
                        case 3:
                            code = Checks.readInt(in, cont);
                            break;
                        case 4:
                            flag = Checks.readBoolean(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // Built empty, then field 2 is assigned to message, field 3 to code and field 4 to
                // flag.
                StatusParcel p = new StatusParcel();
                p.message = msg;
                p.code = code;
                p.flag = flag;
                return p;
            }
            case 26: {
                int end = Checks.readHeader(in);
                String source = null;
                String scheme = null;
                String bic = null;
                String line1 = null;
                String line2 = null;
                String type = null;
                String iban = null;
                String key = null;
                String branch = null;
                String city = null;
                String ssn = null;
                String parcelId = null;
                boolean flag = false;
                String tag = null;
                String country = null;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 2:
                            source = Checks.readString(in, cont);
                            break;
                        case 3:
                            scheme = Checks.readString(in, cont);
                            break;
                        case 4:
                            bic = Checks.readString(in, cont);
                            break;
                        case 5:
                            line1 = Checks.readString(in, cont);
                            break;
                        case 6:
                            line2 = Checks.readString(in, cont);
                            break;
                        case 7:
                            type = Checks.readString(in, cont);
                            break;
                        case 8:
                            iban = Checks.readString(in, cont);
                            break;
                        case 9:
                            key = Checks.readString(in, cont);
                            break;
                        case 10:
                            branch = Checks.readString(in, cont);
                            break;
                        case 11:
                            city = Checks.readString(in, cont);
                            break;
                        case 12:
                            ssn = Checks.readString(in, cont);
                            break;
                        case 13:
                            parcelId = Checks.readString(in, cont);
                            break;
                        case 14:
                            flag = Checks.readBoolean(in, cont);
                            break;
                        case 15:
                            tag = Checks.readString(in, cont);
                            break;
                        case 16:
                            country = Checks.readString(in, cont);
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // The constructor receives the fifteen values in field-id order 2 to 16. The
                // boolean from field 14 sits between the strings from fields 13 and 15, so an
                // argument added or removed here shifts every later slot.
                return new UserAddress(
                    source, scheme, bic, line1, line2, type, iban, key,
                    branch, city, ssn, parcelId, flag, tag, country);
            }
            case 27: {
                int end = Checks.readHeader(in);
                int off = 0;
                int len = 0;
                String[] items = null;
                int total = 0;
                while (in.dataPosition() < end) {
                    int cont = in.readInt();
                    switch ((char) cont) {
                        case 1:
                            total = Checks.readInt(in, cont);
                            break;
                        case 2:
                            off = Checks.readInt(in, cont);
                            break;
                        case 3:
                            len = Checks.readInt(in, cont);
                            break;
                        case 5:
                            // Field 5 is a string array written inline, with the same
                            // length-then-reset pattern as the SparseArray field in kind 16. Field
                            // 4 is not listed, so it is skipped.
                            int size = Checks.readSize(in, cont);
                            int pos = in.dataPosition();
                            // A zero length gives null rather than an empty array.
                            if (size == 0) {
                                items = null;
                            } else {
                                items = in.createStringArray();
                                // Moving to pos + size jumps past whatever createStringArray left
                                // unread within the field.
                                in.setDataPosition(pos + size);
                            }
                            break;
                        default:
                            Checks.skipUnknown(in, cont);
                            break;
                    }
                }
                Checks.finishHeader(in, end);
                // Created empty, then field 1 is assigned to total, 2 to offset, 3 to length and 5
                // to items.
                ParcelableCounts pc = new ParcelableCounts();
                pc.total = total;
                pc.offset = off;
                pc.length = len;
                pc.items = items;
                return pc;
            }
            case 28: {
                // This kind has no field header. Four parcelables are read one after another with
                // Parcel.readParcelable, each using its type's class loader to find the creator,
                // so the writer must emit them in exactly this order.
                p_2 first = (p_2) in.readParcelable(p_2.class.getClassLoader());
                p_2 second = (p_2) in.readParcelable(p_2.class.getClassLoader());
                p_2 third = (p_2) in.readParcelable(p_2.class.getClassLoader());
                b_2 validator = (b_2) in.readParcelable(b_2.class.getClassLoader());
                // The third value read is passed last, and the fourth is passed third.
                return new c_2(first, second, validator, third);
            }
            default:
                // Any other kind reads a single long, eight bytes, and wraps it.
                return new d_2(in.readLong());
        }
    }

    @Override
    public final Object[] newArray(int n) {
        switch (kind) {
            case 0:
                return new IntPair[n];
            case 1:
                return new EmptyHolder[n];
            case 2:
                return new RetrieveInAppPaymentCredentialResponse[n];
            case 3:
                return new PriceValue[n];
            case 4:
                return new TokenRecord[n];
            case 5:
                return new TokenLabel[n];
            case 6:
                return new TokenStatus[n];
            case 7:
                return new QuadInt[n];
            case 8:
                return new PayloadRecord[n];
            case 9:
                return new CardInfo[n];
            case 10:
                return new ValueQuad[n];
            case 11:
                return new FlagPair[n];
            case 12:
                return new ContactlessSetupItem[n];
            case 13:
                return new AccountHolder[n];
            case 14:
                return new CardList[n];
            case 15:
                return new KeyList[n];
            case 16:
                return new CardBundle[n];
            case 17:
                return new IntArrayHolder[n];
            case 18:
                return new ResponseV[n];
            case 19:
                return new FlagHolder[n];
            case 20:
                return new LongHolder[n];
            case 21:
                return new ItemBundle[n];
            case 22:
                return new ImageCard[n];
            case 23:
                return new AddressParcel[n];
            case 24:
                return new CardParcel[n];
            case 25:
                return new StatusParcel[n];
            case 26:
                return new UserAddress[n];
            case 27:
                return new ParcelableCounts[n];
            case 28:
                return new c_2[n];
            // Kinds outside 0 to 28 get d_2 arrays, matching the default branch of
            // createFromParcel.
            default:
                return new d_2[n];
        }
    }
}
