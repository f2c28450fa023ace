/*
 * Turns a list of accounts into display rows for a transfer picker, and turns a time value into a
 * balance lookup. The static block builds TIME_ZONE from character codes produced when the class
 * loads. DEFAULT_CURRENCY formats every balance amount. buildAccountItems is static and keeps no
 * state. loadBalance passes a shifted time to balanceConverter, which the constructor sets.
 */
package app.transfer;

import androidx.fragment.app.y_2;

import app.clause.Section;
import app.core2.Descriptor;
import app.coroutine.Lists;
import app.key.PendingRequest;
import app.lambdas.ValueConverter;
import app.message.IndexedEntry;
import app.message.PairEntry;
import app.session12.ActivityDelegate;
import app.session12.KeyValueRef;
import app.session12.StringTriple;
import app.session12.TimedTriple;
import app.text.TextFactory;
import app.text3.CollectionHelper;
import app.timing.SpanUnit;
import app.timing.TimeSpans;
import app.ui.geometry.IntTriple;
import app.util3.Objects2;
import keys.AmountCurrency;

import com.selvenia.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import app.reflect2.Qh;
import app.reflect2.YM;
import app.reflect2.kC;
import app.reflect2.uy_2;

import app.function.k_2;

public final class AccountListMapper implements TransferDataSource {

    public final k_2 balanceConverter;
    public final k_2 accountConverter;

    public static final TimeZone TIME_ZONE;
    public static final AmountCurrency DEFAULT_CURRENCY;

    static {
        // Decodes the obfuscated string at runtime.
        short seed = (short) (uy_2.hM() ^ 0xffffc966);
        int mask = uy_2.hM();
        short step = (short) ((mask | 0xffffe9ba) & (~mask | ~-5702));
        // One slot for each character of the source text, which the cursor walks in order.
        int[] codes = new int["".length()];
        kC cursor = new kC("");
        int index = 0;
        while (cursor.xC()) {
            int charCode = cursor.KC();
            Qh codec = Qh.hM(charCode);
            int value = codec.Ih(charCode);
            short key = YM.hM[index % YM.hM.length];
            // (seed & seed) + (seed | seed) equals 2 * seed. The loop below then adds index * step
            // to it, using XOR for the sum and a shifted AND for the carry, and stops when no
            // carry remains.
            int shift = (seed & seed) + (seed | seed);
            int carry = index * step;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // This expression equals key XOR shift. The argument to xh below equals mixed + value,
            // because (a & b) + (a | b) == a + b.
            int mixed = (key | shift) & (~key | ~shift);
            codes[index] = codec.xh((mixed & value) + (mixed | value));
            // Adds one to index with the same carry loop, so index ends as the count of codes
            // written and sets the length of the String below.
            int increment = 1;
            while (increment != 0) {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        TIME_ZONE = TimeZone.getTimeZone(new String(codes, 0, index));
        DEFAULT_CURRENCY = AmountCurrency.DEFAULT_CURRENCY;
    }

    public AccountListMapper() {

        ValueConverter balanceConverter = ValueConverter.ONE;
        ValueConverter accountConverter = ValueConverter.TWO;

        this.balanceConverter = balanceConverter;
        this.accountConverter = accountConverter;
    }

    /**
     * Builds one KeyValueRef per account, pairing the account with a PendingRequest row that has
     * an icon, a title from name and lastFour, and, for TimedTriple accounts, an available-balance
     * line formatted from stamp. When source is a StringTriple, the input is first narrowed to
     * TimedTriple entries, so StringTriple rows appear only for other sources. An account of any
     * other ActivityDelegate type throws y_2(12).
     */
    public static ArrayList buildAccountItems(List list, ActivityDelegate source) {
        // A bank account source can only transfer to savings accounts.
        if (source instanceof StringTriple) {
            Iterable accounts = list;
            // Rebinding list to a new ArrayList leaves the caller's list unchanged.
            list = new ArrayList();
            for (Object obj : accounts) {
                if (obj instanceof TimedTriple) {
                    list.add(obj);
                }
            }
        }
        Iterable items = list;
        List arrayList = new ArrayList(CollectionHelper.capacityOf(items, 10));
        for (ActivityDelegate account : (Iterable<ActivityDelegate>) items) {
            Descriptor icon;
            if (account instanceof StringTriple) {
                icon = new IndexedEntry(R.drawable.bank, null, null, 6);
            } else if (account instanceof TimedTriple) {
                icon = new PairEntry(null, 6);
            } else {
                throw new y_2(12);
            }
            Section title = new Section(R.string.savings_account_name_last_four, null, Lists.listOf(new String[]{account.name(), account.lastFour()}), true, 2);
            Section balance;
            if (account instanceof StringTriple) {
                // StringTriple rows get no balance line.
                balance = null;
            } else if (account instanceof TimedTriple) {
                balance = TextFactory.sectionOf(R.string.make_transfer_available_balance, null, Lists.listOf(TextFactory.formatAmount(((TimedTriple) account).stamp, DEFAULT_CURRENCY, null)), false, 10);
            } else {
                throw new y_2(12);
            }
            arrayList.add(new KeyValueRef(account, new PendingRequest(icon, title, balance, TextFactory.textOf("", null, false, 3), null, null, 48)));
        }
        return (ArrayList) arrayList;
    }

    /**
     * Converts time to a BASE_UNIT span, adds one STEP_UNIT, converts the result back to a Long
     * and passes it to balanceConverter. The result is cast to IntTriple, so a converter that
     * returns another type throws ClassCastException.
     */
    public final IntTriple loadBalance(long time) {
        int ignored = TimeSpans.DEFAULT_VALUE;
        Long value = TimeSpans.toLong(TimeSpans.plus(Objects2.longToSpan(time, SpanUnit.BASE_UNIT), Objects2.intToSpan(1, SpanUnit.STEP_UNIT)));
        return (IntTriple) this.balanceConverter.invoke(value);
    }
}
