// Stand-in for a realtime database snapshot: child(key) is the child node, getValue() the node's value.
package database;

import org.json.JSONObject;

public final class DataSnapshot {
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String key) {
        // Slashes in the key are not walked here, unlike a Firebase child path.
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    public Object getValue() {
        return value;
    }
}
