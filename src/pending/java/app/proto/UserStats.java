/*
 * Message type with two int fields, numClients_ (number 1) and numUsers_ (number 2), both starting
 * at 0. Its single default instance is made at class load, registered through c0_2.m together with
 * the class, and returned by getDefaultInstance. f switches on the ordinal of its b0_2 argument.
 * It returns the byte 1, null, an h1_2 listing both field names in order, a new instance, a
 * Builder, the default instance, or a lazily built parser, and it throws for any other ordinal.
 */
package app.proto;

import com.google.protobuf.a0_2;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.d1_2;
import com.google.protobuf.h1_2;

public final class UserStats extends c0_2 {
    private static final UserStats DEFAULT_INSTANCE;
    public static final int NUM_CLIENTS_FIELD_NUMBER = 1;
    public static final int NUM_USERS_FIELD_NUMBER = 2;
    private static volatile d1_2 PARSER;
    private int numClients_;
    private int numUsers_;

    public static UserStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        UserStats defaultInstance = new UserStats();
        DEFAULT_INSTANCE = defaultInstance;
        c0_2.m(UserStats.class, defaultInstance);
    }

    @Override
    public final Object f(b0_2 method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "numClients_",
                        "numUsers_"
                };
                final String string = "";
                return new h1_2(DEFAULT_INSTANCE, string, objects);
            case 3:
                return new UserStats();
            case 4:
                // Both Builder arguments are constants; the second is 0 because the condition is
                // false.
                return new Builder(15, false ? 1 : 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                d1_2 parser = PARSER;
                if (parser == null) {
                    // This is double-checked locking on the volatile PARSER: the second read under
                    // the lock stops two threads from each storing their own a0_2.
                    synchronized (UserStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }
}
