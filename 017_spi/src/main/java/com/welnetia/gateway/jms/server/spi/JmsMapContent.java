package com.welnetia.gateway.jms.server.spi;

import java.util.Iterator;

/*
 * A JMS MapMessage's body is a map of String keys to typed values.
 */
public interface JmsMapContent {

    /**
     * Return an iterator for the map entries containing keys and typed values.
     *
     * @return An iterator for key-value entries in this map content.
     */
    Iterator<JmsMapEntry> getMapEntries();

    /*
     * A single name-value entry of the map content.
     */
    interface JmsMapEntry {

        /**
         * Key of this entry in the map body.
         */
        String getMapName();

        /**
         * Typed value, so callers must check its runtime type before using it.
         */
        Object getMapValue();
    }
}
