package com.crashlytics.android.answers;

import java.util.Map;

import io.fabric.sdk.android.Fabric;

public abstract class c {

    final d a;
    final b b;

    public c() {
        a = new d(20, 100, Fabric.i());
        b = new b(a);
    }

    Map<String, Object> a() {
        return b.b;
    }

    /**
     * Returns this for chaining; callers cast the result back to their subclass, as BaseActivity
     * does with CustomEvent.
     */
    public c a(String key, String value) {
        b.a(key, value);
        return this;
    }
}
