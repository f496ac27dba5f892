package app.ui2;

/** The runtime's ComposableLambdaImpl under the name the code gives it here; see {@link p2.o_2}. */
public class ListenerHolder extends p2.o_2 {
    public ListenerHolder(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
