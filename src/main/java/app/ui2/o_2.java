package app.ui2;

/** The runtime's ComposableLambdaImpl under the name the code gives it here; see {@link p2.o_2}. */
public class o_2 extends p2.o_2 {
    public o_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
