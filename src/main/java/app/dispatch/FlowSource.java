package app.dispatch;

import app.streams.ValueStream;

/** The flow that a filtering collectFlow reads from. */
public interface FlowSource extends ValueStream {
}
