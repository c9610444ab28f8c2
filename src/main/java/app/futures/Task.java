package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/** Work that starts when called and answers its future. */
public interface Task {
    ListenableFuture call() throws ExecutionException;
}
