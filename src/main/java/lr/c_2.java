package lr;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * Machine-named holder into which R8 merged static fields, among them the
 * {@link SharingStarted} strategies passed to stateIn.
 */
public final class c_2 {
    /** {@link SharingStarted.Companion#getEagerly()}. */
    public static final SharingStarted x0 = SharingStarted.Companion.getEagerly();
    /** {@link SharingStarted.Companion#getLazily()}. */
    public static final SharingStarted y0 = SharingStarted.Companion.getLazily();

    private c_2() {
    }
}
