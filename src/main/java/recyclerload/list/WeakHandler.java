/*
 * Posts delayed Runnables through an Android Handler without the queued message keeping the
 * Runnable or this object strongly reachable. Each postDelayed wraps the Runnable in a TaskNode
 * linked after head; the node holds the Runnable strongly, while the queue holds only a
 * WeakRunnable that reaches Runnable and node through weak references. While this WeakHandler is
 * reachable, the chain from head keeps pending Runnables alive; once it is gone, so is the chain,
 * and a due task finds nothing to run. A task unlinks its node before running. All link changes go
 * through the single lock shared by head and every node.
 */
package recyclerload.list;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Weak Handler implementation
 */
public class WeakHandler {

    /**
     * 处理消息的Handler
     */
    private final CallbackHandler handler = new CallbackHandler(this);

    private final Handler.Callback callback = null;

    /**
     * Must be declared before head: field initializers run in textual order, and head's
     * initializer reads lock, which would still be null if it came later.
     */
    private Lock lock = new ReentrantLock();

    /**
     * 头
     */
    @VisibleForTesting
    final TaskNode head = new TaskNode(lock, null);

    /**
     * This is what actually sits in the Handler's queue; holding only weak references, it keeps
     * neither the Runnable nor its node alive.
     */
    private static final class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        WeakRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // Both referents go into locals first, so the Runnable stays strongly held while the
            // node is unlinked below.
            Runnable r = runnableRef.get();
            TaskNode h = nodeRef.get();
            // Unlinks before running, so the node leaves the chain even if r throws.
            if (h != null) {
                h.remove();
            }
            // A null here means the Runnable was collected along with the chain, and the task then
            // does nothing.
            if (r != null) {
                r.run();
            }
        }
    }

    /**
     * Links a new node directly after head, so the newest task sits first, and returns its
     * WeakRunnable for posting; a null Runnable throws NullPointerException before any node is
     * linked.
     */
    private WeakRunnable wrap(@NonNull Runnable r) {
        if (r == null) {
            throw new NullPointerException("Runnable can't be null");
        }

        TaskNode node = new TaskNode(lock, r);
        head.insertAfter(node);
        return node.task;
    }

    private static final class TaskNode {

        @NonNull
        final WeakRunnable task;

        /**
         * Strong reference to the runnable, kept while this node is linked from head.
         */
        @Nullable
        final Runnable runnable;

        /**
         * 上一个
         */
        @Nullable
        TaskNode prev;  // guarded by lock.
        /**
         * 下一个
         */
        @Nullable
        TaskNode next;  // guarded by lock.

        /**
         * 锁
         */
        @NonNull
        Lock lock;

        /**
         * <p>Constructor for TaskNode.</p>
         *
         * @param lock a {@link java.util.concurrent.locks.Lock} object.
         */
        public TaskNode(@NonNull Lock lock, @NonNull Runnable r) {
            // task is built after runnable is set; its weak reference to this node is what lets
            // run() unlink the node.
            this.lock = lock;
            this.runnable = r;
            task = new WeakRunnable(new WeakReference<>(r), new WeakReference<>(this));
        }

        /**
         * <p>unlink.</p>
         *
         * @return 该节点的任务
         */
        public WeakRunnable remove() {
            // Splices the node out by joining its neighbours, then clears its own links; a second
            // call finds both links null and changes nothing.
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                //切断 即可
                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return task;
        }

        /**
         * <p>insertAfter.</p>
         *
         * @param candidate a {@link WeakHandler.TaskNode} object.
         */
        public void insertAfter(@NonNull TaskNode candidate) {
            // Constant-time splice: candidate.next must take the old successor before this.next is
            // overwritten, since next names that successor only until then.
            lock.lock();
            try {
                if (this.next != null) {
                    next.prev = candidate;
                }
                candidate.next = next;
                this.next = candidate;
                candidate.prev = this;
            } finally {
                lock.unlock();
            }
        }
    }

    /**
     * 包装回掉,相关Runnable
     *
     * @param r a {@link Runnable} object.
     * @return a boolean.
     */
    public final boolean postDelayed(Runnable r, long delayMillis) {
        // The queue holds the wrapper, not r; the result is the Handler's own, false when the
        // message could not be queued.
        return handler.postDelayed(wrap(r), delayMillis);
    }


    /**
     * 分发消息
     *
     * @param msg a {@link android.os.Message} object.
     */
    public void dispatchMessage(Message msg) {

    }

    /**
     * Static Handler implementation with weak reference to parent
     */
    private static class CallbackHandler extends Handler {
        /**
         * Weak so that a message still queued does not keep the WeakHandler alive; being static,
         * the class also holds no implicit outer reference.
         */
        private final WeakReference<WeakHandler> hostRef;

        /**
         * The implicit Handler() super call binds to the calling thread's Looper and throws if
         * that thread has none, so a WeakHandler must be created on a Looper thread, and posted
         * tasks run there.
         */
        CallbackHandler(WeakHandler host) {
            hostRef = new WeakReference<>(host);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Messages that arrive after the host has been collected are dropped.
            WeakHandler host = hostRef.get();
            if (host != null) {
                if (host.callback != null) {
                    host.callback.handleMessage(msg);
                } else {
                    host.dispatchMessage(msg);
                }
            }
        }
    }
}
