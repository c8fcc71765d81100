/*
 * Supplies the ConnectionProcessor that ClientHandler binds to each new session, using one of two
 * strategies. LazyInitialization makes one processor per calling thread on first use and records
 * it against a weak reference to that thread. It disposes processors whose threads have since been
 * collected, and its nextProcessor restarts the processor with the session's IO thread and
 * executor on every call. EagerInitialization builds a fixed number of processors in start, each
 * pinned to a thread of its own scheduler, and hands them out in turn, ignoring the arguments to
 * nextProcessor.
 */
package com.welnetia.gateway.jms.server.service.handler;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import org.welnetia.gateway.util.scheduler.SchedulerProvider;
import org.welnetia.mina.netty.util.threadlocal.VicariousThreadLocal;

public abstract class ConnectionProcessorPool {

    protected final ConnectionProcessorFactory processorFactory;

    protected ConnectionProcessorPool(ConnectionProcessorFactory processorFactory) {
        this.processorFactory = processorFactory;
    }

    public abstract void start();

    public abstract void dispose();

    public abstract ConnectionProcessor nextProcessor(Thread ioThread, Executor ioExecutor);

    public static final class LazyInitialization extends ConnectionProcessorPool {

        /**
         * initialValue runs once per thread, on that thread's first get. References to collected
         * threads are enqueued and only drained here, so stale processors are disposed when some
         * other thread first asks for a processor.
         */
        private final ThreadLocal<ConnectionProcessor> processorRef = new VicariousThreadLocal<ConnectionProcessor>() {
            @Override
            protected ConnectionProcessor initialValue() {
                ConnectionProcessor processor = processorFactory.createProcessor();
                // The fields used here are declared below; this works because initialValue only
                // runs on a later get, after all field initializers have run.
                processorsByThread.put(new WeakReference<>(Thread.currentThread(), referenceQueue), processor);
                WeakReference<Thread> weakRef;
                while ((weakRef = (WeakReference<Thread>) referenceQueue.poll()) != null) {
                    // WeakReference keeps identity equality, so the dequeued reference object is
                    // itself the key that matches its map entry.
                    ConnectionProcessor oldProcessor = processorsByThread.remove(weakRef);
                    oldProcessor.dispose();
                }
                return processor;
            }
        };

        private final ReferenceQueue<Thread> referenceQueue = new ReferenceQueue<Thread>();
        private final ConcurrentMap<WeakReference<Thread>, ConnectionProcessor> processorsByThread = new ConcurrentHashMap<>();

        public LazyInitialization(ConnectionProcessorFactory processorFactory) {
            super(processorFactory);
        }

        @Override
        public void start() {
        }

        @Override
        public void dispose() {
            // Disposes every recorded processor and empties the map.
            Iterator<Map.Entry<WeakReference<Thread>, ConnectionProcessor>> iterator = processorsByThread.entrySet()
                    .iterator();
            while (iterator.hasNext()) {
                Map.Entry<WeakReference<Thread>, ConnectionProcessor> entry = iterator.next();
                ConnectionProcessor processor = entry.getValue();
                processor.dispose();
                iterator.remove();
            }
        }

        @Override
        public ConnectionProcessor nextProcessor(Thread ioThread, Executor ioExecutor) {
            ConnectionProcessor processor = processorRef.get();
            // start is called on every call, with each new session's IO thread and executor, not
            // only when the processor is first created.
            processor.start(ioThread, ioExecutor);
            return processor;
        }

        /**
         * Returns the live map, not a copy.
         */
        ConcurrentMap<WeakReference<Thread>, ConnectionProcessor> processorsByThread() {
            return processorsByThread;
        }

    }

    public static final class EagerInitialization extends ConnectionProcessorPool {

        private final int processorCount;
        private final List<ConnectionProcessor> processors;

        private final SchedulerProvider schedulerProvider;

        /**
         * Index of the next processor to hand out, kept within 0 to processorCount - 1.
         */
        private volatile int processorCursor;

        public EagerInitialization(AligningConnectionProcessorFactory processorFactory, int processorCount,
                                   SchedulerProvider schedulerProvider) {
            super(processorFactory);
            this.processorCount = processorCount;
            this.processors = new CopyOnWriteArrayList<ConnectionProcessor>();
            this.schedulerProvider = schedulerProvider;
        }

        @Override
        public void start() {
            for (int i = 0; i < processorCount; i++) {
                final AligningConnectionProcessor processor = (AligningConnectionProcessor) processorFactory.createProcessor();
                processors.add(processor);

                // One scheduler per processor, named by its index.
                final Executor executor = this.schedulerProvider.getScheduler("EagerCP_" + i, true);
                FutureTask<Thread> getIoThreadTask = new FutureTask<>(new Callable<Thread>() {
                    @Override
                    public Thread call() throws Exception {
                        return Thread.currentThread();
                    }
                });
                // Runs a probe task on the scheduler and blocks until it completes; the thread
                // that ran it becomes this processor's IO thread.
                executor.execute(getIoThreadTask);
                Thread ioThread;
                try {
                    ioThread = getIoThreadTask.get();
                } catch (InterruptedException e) {
                    // Interruption or failure of the probe aborts start; processors already added
                    // stay in the list.
                    throw new RuntimeException("Unable to get IO thread", e);
                } catch (ExecutionException e) {
                    throw new RuntimeException("Unable to get IO thread", e);
                }

                // Runs a command inline when already on the IO thread, otherwise hands it to the
                // scheduler, so work started on that thread is not queued behind itself.
                final Executor ioExecutor = new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        if (Thread.currentThread() == ioThread) {
                            command.run();
                        } else {
                            executor.execute(command);
                        }
                    }
                };
                processor.start(ioThread, ioExecutor);
            }
        }

        @Override
        public void dispose() {
            for (ConnectionProcessor processor : processors) {
                processor.dispose();
            }
        }

        @Override
        public ConnectionProcessor nextProcessor(Thread ioThread, Executor ioExecutor) {
            // The given thread and executor are ignored; the session gets the processor's own.
            // Called before start, the list is empty and get throws IndexOutOfBoundsException.
            ConnectionProcessor processor = processors.get(processorCursor);
            // With processorCount 3 the cursor goes 0, 1, 2, 0, so sessions are spread across the
            // processors in turn.
            processorCursor = (processorCursor + 1) % processorCount;
            return processor;
        }

    }

}
