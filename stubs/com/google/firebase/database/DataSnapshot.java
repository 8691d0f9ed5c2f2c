// Stand-in for the Realtime Database server (not served here): a node of the tree. getValue fills
// a plain object's fields by name and throws where a value doesn't fit.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                children.add(new DataSnapshot(node.opt(keys.next())));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        // Firebase also converts a plain value such as a string to its own type; this stub throws
        // for anything but an object node.
        if (!(value instanceof JSONObject)) {
            throw new IllegalArgumentException("Can't convert " + value + " to " + valueType.getName());
        }
        JSONObject node = (JSONObject) value;
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Field field : valueType.getDeclaredFields()) {
                Object fieldValue = node.opt(field.getName());
                if (fieldValue == null) {
                    continue;
                }
                // Unlike Firebase's mapper, nothing is converted here, and a primitive field never
                // matches.
                if (!field.getType().isInstance(fieldValue)) {
                    throw new IllegalArgumentException("Can't convert " + fieldValue + " to " + field.getType().getName());
                }
                field.setAccessible(true);
                field.set(object, fieldValue);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
