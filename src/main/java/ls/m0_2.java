package ls;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Machine-named view of {@link Dispatchers}. */
public final class m0_2 {
    /** {@link Dispatchers#getIO()}. */
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private m0_2() {
    }
}
