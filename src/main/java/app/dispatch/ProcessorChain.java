package app.dispatch;

import app.processing.Processor;

/** The audio processors that a sink runs, in order. */
public final class ProcessorChain {
    public final Processor[] processors;

    public ProcessorChain(Processor[] processors) {
        this.processors = processors;
    }
}
