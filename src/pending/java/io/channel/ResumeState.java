/*
 * Continuation for CollectorAdapter.emit, keeping the resume result, a label, a collector and the
 * adapter between resumptions.
 */
package io.channel;

import app.core.CollectorAdapter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final CollectorAdapter this0;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its other bits, then re-enters emit with a null
        // value and this same object as continuation.
        label |= Integer.MIN_VALUE;
        return this0.emit(null, this);
    }

    public ResumeState(CollectorAdapter buffer, Continuation continuation) {
        super(continuation);
        this0 = buffer;
    }
}
