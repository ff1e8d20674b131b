package com.crashlytics.android.answers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

class AnswersAttributes {

    final Map<String, Object> attributes = new ConcurrentHashMap<>();
    final AnswersEventValidator validator;

    public AnswersAttributes(AnswersEventValidator validator) {
        this.validator = validator;
    }

    /**
     * The pair is stored only when neither null check returns true. Both strings then go through
     * limitStringLength, and putAttribute checks the key again.
     */
    void put(String key, String value) {
        if (!validator.isNull(key, "key")) {
            if (!validator.isNull(value, "value")) {
                String checkedKey = validator.limitStringLength(key);
                String checkedValue = validator.limitStringLength(value);

                putAttribute(checkedKey, checkedValue);
            }
        }
    }

    void putAttribute(String key, Object value) {
        if (!validator.isFullMap(attributes, key)) {
            attributes.put(key, value);
        }
    }

    @Override
    public String toString() {
        return new JSONObject(this.attributes).toString();
    }
}
