/*
 * Supplies a flow holding one request context derived from the savings account repository. getFlow
 * asks the repository for its accounts action and turns it into a RequestContext through
 * SettleActionAdapter. It null-checks that context with a message rebuilt from a seeded key, then
 * wraps it with AppUtils.flowOf.
 */
package app.flow3;

import accounts.AccountRepository;
import app.flow16.SavingsAccountRepository;

import actions.SettleAction;
import actions.SettleActionAdapter;

import decoding.BitMixer;
import decoding.CodePointCursor;
import app.reflect2.MersenneRandom;

import app.ui.util.AppUtils;

import kotlinx.coroutines.flow.c_2;

import requests.RequestContext;

import sources.FlowSource;

import app.util3.Objects2;

public final class SessionFlowSource implements FlowSource {
    public final AccountRepository source;

    public SessionFlowSource(SavingsAccountRepository sessionRepository) {
        this.source = sessionRepository;
    }

    @Override
    public final c_2 getFlow() {
        // The cast holds because the only constructor takes a SavingsAccountRepository.
        SettleAction action = ((SavingsAccountRepository) source).observeAccounts();
        RequestContext context = new SettleActionAdapter(action).toRequestContext();
        // decodes the message for the null check
        int seed = MersenneRandom.seed();
        short key = (short) (~-14029 & seed | ~seed & ~0x36cc);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            BitMixer mixer = BitMixer.forCodePoint(codePoint);
            int offset = mixer.decode(codePoint);
            // (key & key) + (key | key) is key + key, so each code point drops by 2 * key + index;
            // key 3 at index 1 removes 7.
            int doubled = (key & key) + (key | key);
            codes[length] = mixer.encode(offset - ((doubled & length) + (doubled | length)));
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        Objects2.checkNotNullValue(context, new String(codes, 0, length));
        return AppUtils.flowOf(context);
    }

}
