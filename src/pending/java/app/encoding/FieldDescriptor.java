/*
 * Names one encoded field and attaches a map of properties to it; two descriptors are equal when
 * both the name and the map are equal.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

import app.shared.LazyHolder;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String str, Map map) {
        this.name = str;
        this.properties = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        String str = fieldDescriptor.name;
        String str2 = this.name;
        if (str2.equals(str)) {
            if (this.properties.equals(fieldDescriptor.properties)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // For the name "a" with no properties, the hash is 97 * 31 + 0 = 3007.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldDescriptor{name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Only the property values are printed, not their keys.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns a LazyHolder created from the name and the constant 24.
     */
    public static LazyHolder builder(String str) {
        return new LazyHolder(str, 24);
    }

    /**
     * Builds a descriptor whose property map is the empty map from Collections.
     */
    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }
}
