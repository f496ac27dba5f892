package app.printer;

/**
 * The value CentrifugeManager keeps as its DEFAULT_OPTIONS: two numbers, both 0 there. Nothing
 * reads them.
 */
public final class CentrifugeOptions {
    public final int first;
    public final int second;

    public CentrifugeOptions(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
