/*
 * Flow source whose collect routes the upstream writer flow into a CollectorAdapter. The adapter
 * is built from the downstream collector, charset, typeInfo, sink and the constant 2, so values
 * reach the downstream collector only through it.
 */
package io.channel;

import app.core.CollectorAdapter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.flow.ActionSource;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.types.TypeInfo;

import io.ktor.utils.io.s_2;

import java.nio.charset.Charset;

import kotlin.Unit;

public final class ChannelWriter implements ActionSource {
    public final Charset charset;
    public final Flow writer;
    public final s_2 sink;
    public final TypeInfo typeInfo;

    public ChannelWriter(Flow flow, Charset charset, TypeInfo converter, s_2 sink) {
        this.writer = flow;
        this.charset = charset;
        this.typeInfo = converter;
        this.sink = sink;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CollectorAdapter savingCollector = new CollectorAdapter(flowCollector, charset, typeInfo, sink, 2);
        Object obj = writer.collect(savingCollector, continuation);

        // The suspension marker must be returned unchanged so the caller suspends; any other
        // result means collection finished, and it is reported as Unit.
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        } else {
            return Unit.INSTANCE;
        }
    }
}
