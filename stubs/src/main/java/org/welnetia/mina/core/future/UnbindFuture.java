/*
 * Stand-in for the missing gateway host's MINA extension: the future of an unbind.
 */
package org.welnetia.mina.core.future;

import org.apache.mina.core.future.IoFuture;

public interface UnbindFuture extends IoFuture {

    boolean isUnbound();

    void setUnbound();
}
