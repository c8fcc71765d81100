/*
 * Holds an ordered list of typed message properties, each stored as a name, a data type and a raw
 * value buffer. Properties are added either with an explicit type or from a plain object, whose
 * type and bytes come from JmsDataType. equals ignores order by sorting copies by name. clone
 * rebuilds the list with new buffers over the same backing arrays.
 */
package com.welnetia.gateway.jms.server.message;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.welnetia.gateway.util.Utils;

public class JmsPropertiesContent {
    public static class Property {
        private ByteBuffer name;
        private JmsDataType<?> type;
        private ByteBuffer value;

        Property(ByteBuffer name, JmsDataType<?> type, ByteBuffer value) {
            // Name and type are required; the value may be null.
            if (name == null) throw new NullPointerException("Null property name");
            if (type == null) throw new NullPointerException("Null property type");
            this.name = name;
            this.type = type;
            this.value = value;
        }

        public ByteBuffer getName() {
            return name;
        }

        public JmsDataType<?> getType() {
            return type;
        }

        public ByteBuffer getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.format("{\"%s\", %s, \"%s\"}", Utils.asString(name), type, Utils.asString(value));
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }

            if (!(getClass().equals(obj.getClass()))) {
                return false;
            }

            Property that = (Property) obj;
            return Utils.sameOrEquals(this.name, that.name)
                && Utils.sameOrEquals(this.type, that.type)
                && Utils.sameOrEquals(this.value, that.value);
        }
    }


    /**
     * Duplicate names are allowed and insertion order is kept; nothing here looks up a property by
     * name.
     */
    private List<Property> properties = new ArrayList<Property>();


    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(getClass().equals(obj.getClass()))) {
            return false;
        }

        JmsPropertiesContent that = (JmsPropertiesContent) obj;
        // A size mismatch returns early, before any sorting work.
        if (this.getProperties().size() != that.getProperties().size()) {
            return false;
        }

        // Sorting copies by name makes order irrelevant, so [b, a] equals [a, b]. Arrays.sort on
        // objects is stable, so when names repeat, the relative order of those entries still
        // matters.
        Property[] thisProperties = properties.toArray(new Property[0]);
        Arrays.sort(thisProperties, propertyComparator);

        Property[] thatProperties = that.properties.toArray(new Property[0]);
        Arrays.sort(thatProperties, propertyComparator);

        return Arrays.equals(thisProperties, thatProperties);
    }

    public List<Property> getProperties() {
        return properties;
    }

    public void addProperty(ByteBuffer name, JmsDataType<?> type, ByteBuffer value) {
        // Checked here so that callers get IllegalArgumentException rather than the
        // NullPointerException thrown by the Property constructor.
        if ((name == null) || (type == null)) {
            throw new IllegalArgumentException("Invalid Property: Must have both name and type");
        }

        properties.add(new Property(name, type, value));
    }

    public void addProperty(String name, Object value) {
        if (name == null) {
            throw new IllegalArgumentException("Invalid Property: Must have a name");
        }

        // JmsDataType picks the type from the runtime value, and the type converts the value to
        // bytes. A null byte result is stored as a null value.
        JmsDataType<?> type = JmsDataType.getType(value);
        byte[] rawValue = type.asBytesObject(value);
        addProperty(Utils.asByteBuffer(name), type, rawValue == null ? null : ByteBuffer.wrap(rawValue));
    }

    @Override
    public String toString() {
        if (properties.isEmpty()) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder();
        for (Property property : properties) {
            // Each property string is longer than one character, so after the first entry the
            // builder's length exceeds 1 and a separator is added before each later entry.
            if (sb.length() > 1) {
                sb.append(", ");
            }

            sb.append(property.toString());
        }
        return "{" + sb.toString() + "}";
    }

    @Override
    public JmsPropertiesContent clone() {
        JmsPropertiesContent clonedPropsContent = new JmsPropertiesContent();

        for (Property property : getProperties()) {
            ByteBuffer propName = property.getName();
            JmsDataType<?> propType = property.getType();
            ByteBuffer propValue = property.getValue();

            // wrap(array()) shares the backing array and does not copy bytes. The new buffer spans
            // the whole array from position 0, whatever the original's position and limit were.
            // array() requires a heap buffer with an accessible array.
            ByteBuffer clonedPropName = ByteBuffer.wrap(propName.array());
            ByteBuffer clonedPropValue = null;
            if (propValue != null) {
                clonedPropValue = ByteBuffer.wrap(propValue.array());
            }

            clonedPropsContent.addProperty(clonedPropName, propType, clonedPropValue);
        }

        return clonedPropsContent;
    }


    /**
     * Orders properties by their decoded name strings using String.compareTo. Names are never null
     * because the Property constructor rejects null.
     */
    static final Comparator<Property> propertyComparator = new Comparator<Property>() {
        @Override
        public int compare(Property o1, Property o2) {
            String n1 = Utils.asString(o1.getName());
            String n2 = Utils.asString(o2.getName());
            return n1.compareTo(n2);
        }
    };
}
