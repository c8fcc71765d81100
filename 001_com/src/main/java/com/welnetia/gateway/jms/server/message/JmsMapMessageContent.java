/*
 * Declares map content as an ordered list of named, typed entries. Entries are added either as raw
 * name, type and value buffers or as a Java name and value.
 */
package com.welnetia.gateway.jms.server.message;

import com.welnetia.gateway.jms.server.spi.JmsMapContent;

import java.nio.ByteBuffer;
import java.util.List;

public interface JmsMapMessageContent extends JmsMapContent {

    List<Entry> getEntries();

    void addEntry(ByteBuffer name, JmsDataType<?> type, ByteBuffer value);

    void addEntry(String name, Object value);

    // inner interfaces

    public interface Entry extends JmsMapEntry {
        ByteBuffer getName();
        JmsDataType<?> getType();
        ByteBuffer getValue();
    }}
