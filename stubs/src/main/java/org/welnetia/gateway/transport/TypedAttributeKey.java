/*
 * Stand-in for the missing gateway host: a session attribute key that carries its value type, named after
 * its owner class and a name.
 */
package org.welnetia.gateway.transport;

import org.apache.mina.core.session.IoSession;

public final class TypedAttributeKey<T> {

    private final String name;

    public TypedAttributeKey(Class<?> owner, String name) {
        this.name = owner.getName() + "." + name;
    }

    @SuppressWarnings("unchecked")
    public T get(IoSession session) {
        return (T) session.getAttribute(this);
    }

    @SuppressWarnings("unchecked")
    public T get(IoSession session, T defaultValue) {
        return (T) session.getAttribute(this, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public T set(IoSession session, T value) {
        return (T) session.setAttribute(this, value);
    }

    @SuppressWarnings("unchecked")
    public T setIfAbsent(IoSession session, T value) {
        return (T) session.setAttributeIfAbsent(this, value);
    }

    @SuppressWarnings("unchecked")
    public T remove(IoSession session) {
        return (T) session.removeAttribute(this);
    }

    @Override
    public String toString() {
        return name;
    }
}
