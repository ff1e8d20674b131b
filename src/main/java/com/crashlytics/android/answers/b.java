package com.crashlytics.android.answers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

class b {

    final Map<String, Object> b = new ConcurrentHashMap<>();
    final d a;

    public b(d validator) {
        this.a = validator;
    }

    /**
     * The pair is stored only when neither check on a returns true. Both strings then go through
     * a.a(String), and the Object overload checks the key again.
     */
    void a(String key, String value) {
        if (!a.a(key, "key")) {
            if (!a.a(value, "value")) {
                String checkedKey = a.a(key);
                String checkedValue = a.a(value);

                a(checkedKey, (Object) checkedValue);
            }
        }
    }

    void a(String key, Object value) {
        if (!a.a(b, key)) {
            b.put(key, value);
        }
    }

    @Override
    public String toString() {
        return new JSONObject(this.b).toString();
    }
}
