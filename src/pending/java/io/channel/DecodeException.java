/*
 * Exception with a message and a v_2 detail, both passed to CameraException; a null message throws
 * once super has run.
 */
package io.channel;

import kotlin.jvm.internal.Intrinsics;

import app.errors.CameraException;

import com.google.gson.v_2;

public final class DecodeException extends CameraException {
    public DecodeException(String s, v_2 detail) {
        super(s, detail);
        Intrinsics.checkParameterNotNull(s, "message");

    }
}
