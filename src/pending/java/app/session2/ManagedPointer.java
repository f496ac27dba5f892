/*
 * Ties a NativePointer's lifetime to a ResourceHandle holder. The pointer is produced in the
 * constructor and released on close, while getReader is passed to the holder.
 */
package app.session2;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import app.coroutine.frame.CoroutineDispatchers;

import kotlin.coroutines.CoroutineContext;

import io.realm.kotlin.internal.interop.NativePointer;

public final class ManagedPointer implements ResourceHandle {
    public final ResourceHandle holder;
    public final NativePointer pointer;

    @Override
    public void close() {
        // The pointer is released before the holder is closed.
        pointer.release();
        holder.close();
    }

    @Override
    public CoroutineContext getReader() {
        return holder.getReader();
    }

    public ManagedPointer(ResourceHandle dispatcherHolder) {
        Intrinsics.checkParameterNotNull(dispatcherHolder, "dispatcherHolder");
        this.holder = dispatcherHolder;
        PointerInitCoroutine initializer = new PointerInitCoroutine(this, null);
        // Blocks the constructing thread until PointerInitCoroutine finishes on
        // CoroutineDispatchers.DEFAULT, then casts its result to NativePointer.
        this.pointer = (NativePointer) BuildersKt.runBlocking(CoroutineDispatchers.DEFAULT, initializer);
    }
}
