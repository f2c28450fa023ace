package com.selvenia.services.analytics.plan.mobiledev;

import zs.DJm;
import zs.FuB;
import zs.KF;
import zs.RmB;
import zs.ShB;
import zs.ULB;
import zs.WJm;
import zs.YrV;
import zs.bn;
import zs.clM;
import zs.eJm;
import zs.oj;
import zs.pDM;
import zs.rJm;
import zs.wJm;
import zs.wKM;
import zs.wLV;
import zs.yJm;
import zs.yL;
import zs.zrV;

public class TypewriterAnalytics {
    public zrV analytics;

    public void tapCardCreateAcctAdd(TapCardCreateAcctAdd payload, YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (yL.UB() ^ 0xffffdd9a);
        short step = (short) (yL.UB() ^ 0xffff87ef);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG(mapper.YrG(codePoint) - (key + i) + step);
            i++;
        }
        analytics.EGp(new String(codes, 0, i), properties, options);
    }

    public void tapCardCreateAmountSelection(TapCardCreateAmountSelection payload) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext();
        analytics.EGp(wJm.fB("", (short) (bn.UB() ^ 0xffffc81f),
                (short) (bn.UB() ^ 0xffffc3cd)), properties, options);
    }

    public void tapCardCreateAmountSelection(TapCardCreateAmountSelection payload,
                                             YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        analytics.EGp(wJm.IB("", (short) (bn.UB() ^ 0xffffa375),
                (short) (bn.UB() ^ 0xffffbfab)), properties, options);
    }

    public void tapCardCreateConfirmContinue(TapCardCreateConfirmContinue payload) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext();
        analytics.EGp(DJm.iB("", (short) (FuB.UB() ^ 0xffffc929)), properties, options);
    }

    public void tapCardCreateConfirmContinue(TapCardCreateConfirmContinue payload,
                                             YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (oj.UB() ^ 0x2437);
        short step = (short) (oj.UB() ^ 0x5441);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            int value = mapper.YrG(codePoint);
            short[] table = KF.UB;
            short tableKey = table[i % table.length];
            int doubled = (key & key) + (key | key);
            int scaled = i * step;
            int sum = tableKey ^ (doubled & scaled) + (doubled | scaled);
            // adds value to sum by carry propagation
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[i] = mapper.TrG(sum);
            i++;
        }
        analytics.EGp(new String(codes, 0, i), properties, options);
    }

    public void tapCardCreatePmt(TapCardCreatePmt payload) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (pDM.UB() ^ 0x1d4a);
        short step = (short) (pDM.UB() ^ 0x5fe7);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG(mapper.YrG(codePoint) - ((key & i) + (key | i)) - step);
            // increments i by carry propagation
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        analytics.EGp(new String(codes, 0, i), properties, options);
    }

    public void tapCardCreatePmt(TapCardCreatePmt payload, YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (bn.UB() ^ 0xffffbcbc);
        short step = (short) (bn.UB() ^ 0xffff9bb1);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG(mapper.YrG(codePoint) - (i * step ^ key));
            i++;
        }
        analytics.EGp(new String(codes, 0, i), properties, options);
    }

    public void tapCardCreatePmtConfirm(TapCardCreatePmtConfirm payload) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (yL.UB() ^ 0xffffa8c8);
        short step = (short) (yL.UB() ^ 0xffffc4fb);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            int value = mapper.YrG(codePoint);
            short[] table = KF.UB;
            short tableKey = table[i % table.length];
            int sum = i * step;
            int carry = key;
            // adds key to sum by carry propagation
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[i] = mapper.TrG(value - (tableKey ^ sum));
            i++;
        }
        analytics.EGp(new String(codes, 0, i), properties, options);
    }

    public void tapCardCreatePmtConfirm(TapCardCreatePmtConfirm payload, YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        analytics.EGp(eJm.ZB("", (short) (bn.UB() ^ 0xffffa5ad),
                (short) (bn.UB() ^ 0xffffe35d)), properties, options);
    }

    public void tapCdProductList(TapCdProductList payload) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext();
        analytics.EGp(yJm.xB("", (short) (clM.UB() ^ 0xffffe191)), properties, options);
    }

    public void tapCdProductList(TapCdProductList payload, YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        analytics.EGp(yJm.FB("", (short) (pDM.UB() ^ 0x2df1)), properties, options);
    }

    public void tapChangePasswordSubmit(TapChangePasswordSubmit payload) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext();
        analytics.EGp(DJm.yB("",
                (short) (FuB.UB() ^ 0xffffdedc)), properties, options);
    }

    public void tapChangePasswordSubmit(TapChangePasswordSubmit payload,
                                        YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        analytics.EGp(DJm.JB("", (short) (pDM.UB() ^ 0x7738)), properties, options);
    }

    public void tapCkgCActCarouselContinue(TapCkgCActCarouselContinue payload) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext();
        analytics.EGp(rJm.EB("",
                (short) (pDM.UB() ^ 0x3e6d)), properties, options);
    }

    public void tapCkgCActCarouselContinue(TapCkgCActCarouselContinue payload, YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (pDM.UB() ^ 0x5f06);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG((key ^ i) + mapper.YrG(codePoint));
            i++;
        }
        analytics.EGp(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCActCarouselDismiss(TapCkgCActCarouselDismiss payload) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext();
        analytics.EGp(WJm.uB("", (short) (FuB.UB() ^ 0xffffc83a)), properties, options);
    }

    public void tapCkgCActCarouselDismiss(TapCkgCActCarouselDismiss payload, YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        analytics.EGp(yJm.UB("",
                (short) (oj.UB() ^ 0x42c2)), properties, options);
    }

    public void tapCkgCActSuccessDone(TapCkgCActSuccessDone payload) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (RmB.UB() ^ 0xfffff1b9);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            int value = mapper.YrG(codePoint);
            int sum = (key & key) + (key | key);
            int carry = key;
            // adds key to sum by carry propagation
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + i;
            codes[i] = mapper.TrG((shifted & value) + (shifted | value));
            // increments i by carry propagation
            int increment = 1;
            while (increment != 0) {
                int next = i ^ increment;
                increment = (i & increment) << 1;
                i = next;
            }
        }
        analytics.EGp(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCActSuccessDone(TapCkgCActSuccessDone payload, YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (yL.UB() ^ 0xffffb25d);
        short step = (short) (yL.UB() ^ 0xffff9091);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG(mapper.YrG(codePoint) - (key + i) + step);
            // increments i by carry propagation
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        analytics.EGp(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCCtrlDismiss(TapCkgCCtrlDismiss payload) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (FuB.UB() ^ 0xffffdd71);
        short step = (short) (FuB.UB() ^ 0xffff9ebf);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG((i * step ^ key) + mapper.YrG(codePoint));
            i++;
        }
        analytics.EGp(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCCtrlDismiss(TapCkgCCtrlDismiss payload, YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        analytics.EGp(wJm.IB("", (short) (ShB.UB() ^ 0xfffff0eb), (short) (ShB.UB() ^ 0xffffc0c3)),
                properties, options);
    }

    public void tapCkgCCtrlLockPhyCard(TapCkgCCtrlLockPhyCard payload) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext();
        analytics.EGp(DJm.iB("", (short) (pDM.UB() ^ 0x5ea2)), properties,
                options);
    }

    public void tapCkgCCtrlLockPhyCard(TapCkgCCtrlLockPhyCard payload, YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        analytics.EGp(eJm.eB("",
                (short) (RmB.UB() ^ 0xffff981a), (short) (RmB.UB() ^ 0xffffc94f)), properties, options);
    }

    public void tapCkgCCtrlLockPhyInfo(TapCkgCCtrlLockPhyInfo payload) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (RmB.UB() ^ 0xffffb71a);
        short step = (short) (RmB.UB() ^ 0xffffe799);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG(mapper.YrG(codePoint) - ((key & i) + (key | i)) - step);
            i++;
        }
        analytics.EGp(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCCtrlLockPhyInfo(TapCkgCCtrlLockPhyInfo payload, YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (clM.UB() ^ 0xffff9224);
        short step = (short) (clM.UB() ^ 0xffff84a5);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            codes[i] = mapper.TrG(mapper.YrG(codePoint) - (i * step ^ key));
            // increments i by carry propagation
            int carry = 1;
            while (carry != 0) {
                int partial = i ^ carry;
                carry = (i & carry) << 1;
                i = partial;
            }
        }
        analytics.EGp(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCCtrlLockPhyInfoDismiss(TapCkgCCtrlLockPhyInfoDismiss payload) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext();
        analytics.EGp(WJm.QB("",
                (short) (FuB.UB() ^ 0xffff82f6), (short) (FuB.UB() ^ 0xffffaba0)), properties, options);
    }

    public void tapCkgCCtrlLockPhyInfoDismiss(TapCkgCCtrlLockPhyInfoDismiss payload,
                                              YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        analytics.EGp(eJm.ZB("", (short) (FuB.UB() ^ 0xffffbf02),
                (short) (FuB.UB() ^ 0xffffb117)), properties, options);
    }

    public void tapCkgCCtrlResetNum(TapCkgCCtrlResetNum payload) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext();
        // decode the event name
        short key = (short) (bn.UB() ^ 0xffffccd9);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            int value = mapper.YrG(codePoint);
            short[] table = KF.UB;
            codes[i] = mapper.TrG(value - (table[i % table.length] ^ key + i));
            i = (i & 1) + (i | 1);
        }
        analytics.EGp(new String(codes, 0, i), properties, options);
    }

    public void tapCkgCCtrlResetNum(TapCkgCCtrlResetNum payload, YrV context) {
        zrV analytics = this.analytics;
        wLV properties = payload.toProperties();
        YrV options = TypewriterUtils.addTypewriterContext(context);
        // decode the event name
        short key = (short) (bn.UB() ^ 0xffffa229);
        int[] codes = new int["".length()];
        ULB reader = new ULB("");
        int i = 0;
        while (reader.wsV()) {
            int codePoint = reader.psV();
            wKM mapper = wKM.uB(codePoint);
            int value = mapper.YrG(codePoint);
            int sum = key + key;
            int carry = i;
            // adds i, then value, to sum by carry propagation
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[i] = mapper.TrG(sum);
            i = (i & 1) + (i | 1);
        }
        analytics.EGp(new String(codes, 0, i), properties, options);
    }
}
