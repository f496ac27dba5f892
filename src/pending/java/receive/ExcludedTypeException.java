/*
 * Exception reporting a type excluded from receive. createCopy returns a new instance for the same
 * type, with this one as its cause.
 */
package receive;

import app.reflect.KClassImpl;
import app.util4.CopyableException;
import kotlin.jvm.internal.Intrinsics;
import types.KClassRef;

public final class ExcludedTypeException extends Exception implements CopyableException {
    public final KClassRef type;

    public ExcludedTypeException(KClassRef type) {
        // The message is built before the null check runs, so a null type throws
        // NullPointerException here.
        super("Type " + ((KClassImpl) type).jClass.getName() + " is excluded so couldn't be used in receive");
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    @Override
    public Throwable createCopy() {
        ExcludedTypeException th = new ExcludedTypeException(this.type);
        th.initCause(this);
        return th;
    }
}
