/*
 * Applies the transform to every emitted value before forwarding it downstream, and returns
 * whatever the downstream receiver returns.
 */
package app.collectors;

import app.coroutines.ResumePoint;
import app.streams.Receiver;
import app.transforms.Transform;

/** Passes each value on through the transform. */
public final class MappingCollector implements Receiver {
    private final Receiver downstream;
    private final Transform transform;
    public final int kind;

    public MappingCollector(Receiver downstream, Transform transform, int kind) {
        this.downstream = downstream;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, ResumePoint resume) {
        // Nothing is filtered here, so a null or repeated value is still transformed and
        // forwarded.
        return downstream.emit(transform.apply(value), resume);
    }
}
