package com.google.firebase.messaging;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.security.Signature;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * Small holder kept under an obfuscated name; many unrelated small classes were folded into it.
 * b is the role and c, d, e, f the values it was built with, in order. As a biometric crypto
 * object it keeps the signature in c, the cipher in d and the mac in e; as the biometric state it
 * keeps k (awaiting a result) and the live values q and r.
 */
public final class y_2 {
    public int b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public boolean k;
    public Object q;
    public Object r;

    public y_2(int kind) {
        this.b = kind;
        if (kind == 7) {
            this.e = new ArrayList();
        }
    }

    public y_2(Signature signature) {
        this.c = signature;
    }

    public y_2(Cipher cipher) {
        this.d = cipher;
    }

    public y_2(Mac mac) {
        this.e = mac;
    }

    public y_2(Object c, Object d, Object e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public y_2(Object c, Object d, Object e, Object f) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** Sets a live value at once on the main thread, else posts it to the main thread. */
    public static void i(Object liveData, Object value) {
        MutableLiveData data = (MutableLiveData) liveData;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
