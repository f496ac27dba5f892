package app.ui2;

/** The runtime's ComposableLambdaKt under the name R8 gave it here; see {@link p2.p_2}. */
public final class p_2 {
    private p_2() {
    }

    /** ComposableLambdaKt's private lambda key; read only so that the class is initialised first. */
    public static final Object a = p2.p_2.a;
}
