package app.session2;

import app.util4.CoroutineContext;

public interface ResourceHandle {
    void close();

    CoroutineContext getReader();
}
