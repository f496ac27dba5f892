/*
 * Camera command that starts a CameraSetupCoroutine on execute, giving it this instance and the
 * executor. This lets the coroutine reach the session config, model list, mask and cache held
 * here.
 */
package camera.control;

import java.util.LinkedHashMap;
import java.util.List;

import session.Session;

import pipeline.f0_2;

import app.usb.CommandExecutor;

import ne.g_2;

import zr.c_2;

public final class CameraSetup extends CameraCommand {
    public final Session config;

    public final List<String> supportedModels = f0_2.k0(new String[]{
            "ILCE-7SM2",
            "ILCE-7M3",
            "ILCE-7SM3",
            "ILCE-7RM4",
            "ILCE-7M2",
            "ILCE-7RM3",
            "ILCE-7S",
            "ILCE-7C"});
    public final int bitmask = 0xFFFFC001;
    /**
     * A LinkedHashMap keeps its entries in insertion order when iterated.
     */
    public final LinkedHashMap cache = new LinkedHashMap();

    public CameraSetup(Session config) {
        this.config = config;
    }

    @Override
    public final void execute(CommandExecutor executor) {
        g_2.E(executor, "executor");
        // The coroutine gets this command and the executor, with null as its third argument.
        c_2.w(new CameraSetupCoroutine(this, executor, null));
    }
}
