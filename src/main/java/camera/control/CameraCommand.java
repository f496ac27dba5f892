/*
 * Base camera message that carries a callbacks client and lets each subclass run itself through
 * execute.
 */
package camera.control;

import messaging.Message;

import app.camera2.CameraWorkerCallbacks;

import app.usb.CommandExecutor;

public abstract class CameraCommand implements Message {

    public CameraWorkerCallbacks client;

    public abstract void execute(CommandExecutor executor);
}
