/*
 * Message type with one string field, channel_, which is field number 1 and starts empty. One
 * default instance is made at class load, passed to c0_2.m with the class, and returned by
 * getDefaultInstance. Everything else goes through f, which picks its result from the ordinal of
 * the b0_2 argument: the byte 1, null, an h1_2 built from the default instance and the field-name
 * list, a new instance, a Builder, the default instance, or a shared parser.
 */
package app.proto;

import com.google.protobuf.a0_2;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.d1_2;
import com.google.protobuf.h1_2;

public final class ChannelMessage extends c0_2 {
    private static final ChannelMessage DEFAULT_INSTANCE;

    public static final int CHANNEL_FIELD_NUMBER = 1;
    private static volatile d1_2 PARSER;
    private String channel_ = "";

    public static ChannelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ChannelMessage defaultInstance = new ChannelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        c0_2.m(ChannelMessage.class, defaultInstance);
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
                        "channel_"
                };
                final String string = "";
                return new h1_2(DEFAULT_INSTANCE, string, objects);
            case 3:
                return new ChannelMessage();
            case 4:
                // The second argument is always 0, since the condition is the constant false.
                return new Builder(14, false ? 1 : 0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                d1_2 parser = PARSER;
                if (parser == null) {
                    // PARSER is volatile and is read again under the class lock, so concurrent
                    // first calls create and publish only one a0_2.
                    synchronized (ChannelMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new a0_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        // Any ordinal outside 0 to 6 ends here.
        throw new UnsupportedOperationException();
    }
}
