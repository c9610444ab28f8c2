package app.collectors;

import app.checks.Ref;
import app.coroutines.ResumePoint;
import app.results.Done;
import app.share.ShareFilter;
import app.streams.Receiver;

/** Passes a value on only when it differs from the last one passed, which the ref keeps. */
public final class FilteringCollector implements Receiver {
    private final Ref last;
    private final Receiver downstream;
    private final ShareFilter filter;

    public FilteringCollector(Ref last, Receiver downstream, ShareFilter filter) {
        this.last = last;
        this.downstream = downstream;
        this.filter = filter;
    }

    @Override
    public Object emit(Object value, ResumePoint resume) {
        if (last.value != Ref.EMPTY && filter.areEquivalent(last.value, value)) {
            return Done.INSTANCE;
        }
        last.value = value;
        return downstream.emit(value, resume);
    }
}
