package androidx.work.impl;

import androidx.work.Logger;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A {@link Runnable} that waits for the given future, then starts the worker of a
 * {@link WorkerWrapper} and forwards its result to {@code resultFuture}.
 */
public final class StartWorkRunnable implements Runnable {

    public final WorkerWrapper workerWrapper;
    public final ListenableFuture future;
    public final SettableFuture resultFuture;

    public StartWorkRunnable(WorkerWrapper workerWrapper, ListenableFuture future,
                             SettableFuture resultFuture) {
        this.workerWrapper = workerWrapper;
        this.future = future;
        this.resultFuture = resultFuture;
    }

    @Override
    public void run() {
        // Any failure, whether from the preceding future, an interruption, or startWork() itself,
        // is forwarded to resultFuture, so the worker is never started after a failed dependency.
        try {
            // Wait for the preceding future to complete.
            future.get();
            Logger.get()
                    .debug(WorkerWrapper.TAG,
                            String.format("Starting work for %s",
                                    workerWrapper.mWorkSpec.workerClassName));

            // Stored on the wrapper before chaining, so the wrapper can reach the worker's own
            // future.
            workerWrapper.mInnerFuture = workerWrapper.mWorker.startWork();
            resultFuture.setFuture(workerWrapper.mInnerFuture);
        } catch (Throwable e) {
            // Throwable rather than Exception, so Errors also complete resultFuture and are not
            // lost.
            resultFuture.setException(e);
        }
    }
}
