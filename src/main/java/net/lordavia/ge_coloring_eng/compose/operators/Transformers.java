/*
 * Turns a stream of materialized notifications into either its values or its errors, so one
 * materialized stream can be split into a value path and an error path.
 */
package net.lordavia.ge_coloring_eng.compose.operators;

import io.reactivex.Notification;
import io.reactivex.ObservableTransformer;

/**
 * Splits a materialized request into its values and its errors.
 */
public final class Transformers {

    private Transformers() {
    }

    public static <T> ObservableTransformer<Notification<T>, T> values() {
        // Completion notifications pass neither filter and are dropped.
        return source -> source.filter(Notification::isOnNext).map(Notification::getValue);
    }

    public static <T> ObservableTransformer<Notification<T>, Throwable> errors() {
        return source -> source.filter(Notification::isOnError).map(Notification::getError);
    }
}
