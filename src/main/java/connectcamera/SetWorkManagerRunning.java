/*
 * Action value carrying one flag for whether work is running, as sent by ServiceStatusCollector.
 */
package connectcamera;

public final class SetWorkManagerRunning implements ConnectCameraAction {
    public final boolean isRunning;

    public SetWorkManagerRunning(boolean isRunning) {
        this.isRunning = isRunning;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetWorkManagerRunning)) {
            return false;
        }
        SetWorkManagerRunning setWorkManagerRunning = (SetWorkManagerRunning) obj;

        return this.isRunning == setWorkManagerRunning.isRunning;
    }

    @Override
    public int hashCode() {
        boolean z = this.isRunning;
        // Hashes true to 1 and false to 0, so equal flags always give equal hashes.
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "SetWorkManagerRunning(isRunning=" + this.isRunning + ")";
    }
}
