/*
 * Stand-in for the missing gateway host's MINA extension: an unbind future, done when setUnbound is called.
 */
package org.welnetia.mina.core.future;

import org.apache.mina.core.future.DefaultIoFuture;

public class DefaultUnbindFuture extends DefaultIoFuture implements UnbindFuture {

    public DefaultUnbindFuture() {
        super(null);
    }

    public static UnbindFuture succeededFuture() {
        DefaultUnbindFuture future = new DefaultUnbindFuture();
        future.setUnbound();
        return future;
    }

    @Override
    public boolean isUnbound() {
        return isDone() && getValue() == Boolean.TRUE;
    }

    @Override
    public void setUnbound() {
        setValue(Boolean.TRUE);
    }
}
