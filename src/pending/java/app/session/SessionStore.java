/*
 * A session subclass that gets the WorkRuntime for a context when constructed and shares one empty
 * byte array.
 */
package app.session;

import android.content.Context;

import runtime.WorkRuntime;

public final class SessionStore extends SessionBase {

    public static final byte[] EMPTY_BYTES = new byte[0];

    public final WorkRuntime store;

    public SessionStore(Context context) {
        store = WorkRuntime.getInstance(context);
    }
}
