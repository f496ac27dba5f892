/*
 * Runs the worker loop for a UsbTransport as a coroutine body. It first closes any read, write and
 * control requests left over, then checks that both endpoints report a positive max packet size.
 * It allocates one little-endian buffer sized to the larger of the two sizes and opens fresh
 * requests. While the scope stays active, it polls the transport's message queue and dispatches
 * Command and CameraCommand messages. When the loop ends, when an Exception is caught, or when
 * another Throwable is rethrown, it closes the three requests again; invoke builds a new instance
 * bound to the scope through create and runs it with Unit.
 */
package app.usb;

import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbRequest;

import app.billing.ErrorLogger;
import app.check.NullChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.state.SuspendState;
import protocol.Command;
import messaging.Message;
import app.result.ResultChecks;
import app.util4.WorkScope;
import app.utils.AppUtils;

import camera.control.CameraCommand;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UsbWorkerLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope given to create; invokeSuspend casts it back to WorkScope to decide whether
     * the loop keeps running.
     */
    public Object L$0;
    /**
     * Transport whose device, requests, buffer, message queue and error logger the loop reads and
     * replaces.
     */
    public final UsbTransport this$0;

    public UsbWorkerLoop(UsbTransport usbTransport, Continuation continuation) {
        super(2, continuation);
        this.this$0 = usbTransport;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance is returned so each invocation carries its own scope in L$0 and this
        // one stays unchanged.
        UsbWorkerLoop usbWorkerLoop = new UsbWorkerLoop(this.this$0, continuation);
        usbWorkerLoop.L$0 = obj;
        return usbWorkerLoop;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to WorkScope, so any other type fails with ClassCastException
        // before USB work starts.
        return ((UsbWorkerLoop) create((WorkScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Message takeLast;
        SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before any transport state is touched.
        ResultChecks.throwOnFailure(obj);
        WorkScope coroutineScope = (WorkScope) this.L$0;
        UsbTransport usbTransport = this.this$0;
        usbTransport.closed = true;
        // Requests from an earlier run are closed first so the newRequest calls below replace
        // closed requests rather than open ones.
        UsbRequest usbRequest = usbTransport.readRequest;
        if (usbRequest != null) {
            usbRequest.close();
        }
        UsbRequest usbRequest2 = usbTransport.writeRequest;
        if (usbRequest2 != null) {
            usbRequest2.close();
        }
        UsbRequest usbRequest3 = usbTransport.controlRequest;
        if (usbRequest3 != null) {
            usbRequest3.close();
        }
        try {
            try {
                UsbEndpoint usbEndpoint = this.this$0.device.inEndpoint;
                NullChecks.checkNotNull(usbEndpoint);
                // A size of zero or less is rejected; the IllegalArgumentException reaches the
                // Exception handler, which logs it and returns Unit.
                if (usbEndpoint.getMaxPacketSize() <= 0) {
                    throw new IllegalArgumentException("maxPacketInSize is invalid".toString());
                }
                UsbEndpoint usbEndpoint2 = this.this$0.device.outEndpoint;
                NullChecks.checkNotNull(usbEndpoint2);
                if (usbEndpoint2.getMaxPacketSize() <= 0) {
                    throw new IllegalArgumentException("maxPacketOutSize is invalid".toString());
                }
                UsbTransport usbTransport2 = this.this$0;
                UsbEndpoint usbEndpoint3 = usbTransport2.device.inEndpoint;
                NullChecks.checkNotNull(usbEndpoint3);
                int maxPacketSize = usbEndpoint3.getMaxPacketSize();
                UsbEndpoint usbEndpoint4 = this.this$0.device.outEndpoint;
                NullChecks.checkNotNull(usbEndpoint4);
                int maxPacketSize2 = usbEndpoint4.getMaxPacketSize();
                // The buffer takes the larger size, e.g. in 64 and out 512 gives 512 bytes, so one
                // buffer fits a packet in either direction.
                ByteBuffer allocate = ByteBuffer.allocate(maxPacketSize >= maxPacketSize2 ? maxPacketSize : maxPacketSize2);
                // Multi-byte get and put calls on this shared buffer read and write little-endian
                // values.
                allocate.order(ByteOrder.LITTLE_ENDIAN);
                usbTransport2.buffer = allocate;
                UsbTransport usbTransport3 = this.this$0;
                usbTransport3.readRequest = usbTransport3.device.newRequest();
                UsbTransport usbTransport4 = this.this$0;
                usbTransport4.writeRequest = usbTransport4.device.newRequest();
                UsbTransport usbTransport5 = this.this$0;
                usbTransport5.controlRequest = usbTransport5.device.newRequest();
                // The scope is tested once cheaply here and again under its monitor before each
                // message is taken.
                while (AppUtils.isScopeActive(coroutineScope)) {
                    // Re-check the scope under its lock before taking the next message
                    synchronized (coroutineScope) {
                        if (!AppUtils.isScopeActive(coroutineScope)) {
                            break;
                        }
                    }
                    // Queue poll does not wait, so on an empty queue it returns null and the loop
                    // goes straight back to the scope check.
                    takeLast = this.this$0.messages.poll();
                    if (takeLast != null) {
                        // A message of any other type is removed from the queue and ignored.
                        if (takeLast instanceof Command) {
                            this.this$0.handleCommand((Command) takeLast);
                        } else if (takeLast instanceof CameraCommand) {
                            ((CameraCommand) takeLast).execute(this.this$0);
                        }
                    }
                }
                // The loop ends once the scope is no longer active; the requests opened above are
                // closed before returning.
                UsbTransport usbTransport6 = this.this$0;
                usbTransport6.closed = false;
                UsbRequest usbRequest4 = usbTransport6.readRequest;
                if (usbRequest4 != null) {
                    usbRequest4.close();
                }
                UsbRequest usbRequest5 = this.this$0.writeRequest;
                if (usbRequest5 != null) {
                    usbRequest5.close();
                }
                UsbRequest usbRequest6 = this.this$0.controlRequest;
                if (usbRequest6 != null) {
                    usbRequest6.close();
                }
                return Unit.INSTANCE;
            } catch (Exception e) {
                // A null exception message is logged as "Unknown error" under the "Worker" tag,
                // and the exception is not propagated.
                ErrorLogger errorLogger = this.this$0.errorLogger;
                String message = e.getMessage();
                errorLogger.logError("Worker", message == null ? "Unknown error" : message, null);
                UsbTransport usbTransport7 = this.this$0;
                usbTransport7.closed = false;
                UsbRequest usbRequest7 = usbTransport7.readRequest;
                if (usbRequest7 != null) {
                    usbRequest7.close();
                }
                UsbRequest usbRequest8 = this.this$0.writeRequest;
                if (usbRequest8 != null) {
                    usbRequest8.close();
                }
                UsbRequest usbRequest9 = this.this$0.controlRequest;
                if (usbRequest9 != null) {
                    usbRequest9.close();
                }
                return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Reached by non-Exception throwables and by anything thrown inside the Exception
            // handler; the requests are closed before it is rethrown.
            UsbTransport usbTransport8 = this.this$0;
            usbTransport8.closed = false;
            UsbRequest usbRequest10 = usbTransport8.readRequest;
            if (usbRequest10 != null) {
                usbRequest10.close();
            }
            UsbRequest usbRequest11 = this.this$0.writeRequest;
            if (usbRequest11 != null) {
                usbRequest11.close();
            }
            UsbRequest usbRequest12 = this.this$0.controlRequest;
            if (usbRequest12 != null) {
                usbRequest12.close();
            }
            throw th;
        }
    }
}
