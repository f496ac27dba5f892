/*
 * Four shared action constants. ServiceActionHandler tells them apart by equality without
 * overriding equals, so freshly made instances would match none of its branches.
 */
package app.viewmodel.coroutines;

public final class ServiceAction implements ServiceActionType {
    public static final ServiceAction CameraInstruction = new ServiceAction();
    public static final ServiceAction NavigateBack = new ServiceAction();
    public static final ServiceAction StartWorker = new ServiceAction();
    public static final ServiceAction StopWorker = new ServiceAction();
}
