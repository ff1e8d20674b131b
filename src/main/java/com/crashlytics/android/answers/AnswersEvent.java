/*
 * Base for Answers events. Each instance makes its own validator and attribute holder, so
 * putCustomAttribute runs the null, length and map checks of AnswersAttributes.put before anything
 * is stored.
 */
package com.crashlytics.android.answers;

import java.util.Map;

import io.fabric.sdk.android.Fabric;

public abstract class AnswersEvent {

    final AnswersEventValidator validator;
    final AnswersAttributes customAttributes;

    public AnswersEvent() {
        validator = new AnswersEventValidator(20, 100, Fabric.isDebuggable());
        customAttributes = new AnswersAttributes(validator);
    }

    Map<String, Object> getCustomAttributes() {
        // Hands out the live map itself rather than a copy, so later puts show through.
        return customAttributes.attributes;
    }

    /**
     * Returns this for chaining; CustomEvent narrows the return type to itself.
     */
    public AnswersEvent putCustomAttribute(String key, String value) {
        customAttributes.put(key, value);
        return this;
    }
}
