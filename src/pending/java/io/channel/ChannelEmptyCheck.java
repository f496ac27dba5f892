/*
 * Two-argument suspend lambda over an s_2 channel. Each invoke builds a fresh copy through create,
 * stores the first argument in that copy's value, and runs it with Unit. The copy reports true at
 * once when value is non-null. Otherwise it returns whatever r() gives on the channel viewed as
 * p_2.
 */
package io.channel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.util2.ComposeHelpersKt;

import io.ktor.utils.io.p_2;
import io.ktor.utils.io.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelEmptyCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final s_2 channel;
    public Object value;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ChannelEmptyCheck create = (ChannelEmptyCheck) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;

        return create.invokeSuspend(unit);
    }

    public ChannelEmptyCheck(s_2 channel, Continuation continuation) {
        super(2, continuation);
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object item, Continuation completion) {
        var create = new ChannelEmptyCheck(channel, completion);
        create.value = item;

        return create;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // The resume value goes to throwIfFailure before value is read.
        ComposeHelpersKt.throwIfFailure(obj);
        if (value != null) {
            return true;
        }

        return ((p_2) channel).r();
    }
}
