/*
 * Continuation for AppUtils.decode, holding an s_2 source, a TypeInfo, the resume result and a
 * label.
 */
package io.channel;

import app.util3.AppUtils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.types.TypeInfo;

import io.ktor.utils.io.s_2;

public final class WriteState extends ContinuationImpl {
    public s_2 source;
    public TypeInfo action;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Sets the sign bit of label, then re-enters decode with all four value arguments null and
        // this object.
        return AppUtils.decode(null, null, null, null, this);
    }

    protected WriteState() {
        super(null);
    }
}
