// Stand-in for a realtime database snapshot: a(key) is the child node, b() the node's value.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class lz0 {
    private final Object value;

    public lz0(Object value) {
        this.value = value;
    }

    public lz0 a(String key) {
        return new lz0(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    public Object b() {
        return value;
    }
}
