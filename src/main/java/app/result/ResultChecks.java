package app.result;

/** {@code ResultKt.throwOnFailure} for the Java steps: rethrows the failure a resumed frame carries. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
