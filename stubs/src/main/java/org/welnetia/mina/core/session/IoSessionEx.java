/*
 * Stand-in for the missing gateway host's MINA extension: a session that knows the I/O thread and executor
 * its events run on, the buffer allocator for its writes, and the authenticated subject of its connection.
 * The host's sessions (accepted and connected sockets, in-VM sessions) implement it.
 */
package org.welnetia.mina.core.session;

import java.util.concurrent.Executor;

import javax.security.auth.Subject;

import org.apache.mina.core.session.IoSession;
import org.welnetia.mina.core.buffer.IoBufferAllocatorEx;

public interface IoSessionEx extends IoSession {

    /** Runs each task at once on the calling thread; a session with it is not tied to one thread. */
    Executor IMMEDIATE_EXECUTOR = Runnable::run;

    /** The thread and executor of a session that is moving between I/O threads (not tied to one). */
    Thread NO_THREAD = null;
    Executor NO_EXECUTOR = IMMEDIATE_EXECUTOR;

    /** The thread that runs this session's events. */
    Thread getIoThread();

    /** Runs a task on the session's I/O thread (at once when already on it). */
    Executor getIoExecutor();

    /** Ties the session's events to another I/O thread and its executor. */
    void setIoAlignment(Thread ioThread, Executor ioExecutor);

    /** True when the session's events all run on its I/O thread. */
    boolean isIoAligned();

    IoBufferAllocatorEx<?> getBufferAllocator();

    Subject getSubject();

    void addSubjectChangeListener(SubjectChangeListener listener);

}
