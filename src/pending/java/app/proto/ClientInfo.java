/*
 * Message type for a client record with four fields: the strings user_ and client_, and connInfo_
 * and chanInfo_ held as l_2, numbered 1 to 4 by the constants. Loading the class creates one
 * shared default instance and hands it to c0_2.m. Getters return the stored fields, and generic
 * requests go through f, which answers by the ordinal of its b0_2 argument.
 */
package app.proto;

import com.google.protobuf.a0_2;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.d1_2;
import com.google.protobuf.h1_2;
import com.google.protobuf.l_2;

public final class ClientInfo extends c0_2 {
    private static final ClientInfo DEFAULT_INSTANCE;
    public static final int CHAN_INFO_FIELD_NUMBER = 4;
    public static final int CLIENT_FIELD_NUMBER = 2;
    public static final int CONN_INFO_FIELD_NUMBER = 3;
    /**
     * Created the first time f is called with ordinal 6, then reused. Because it is volatile,
     * readers outside the lock see the stored object.
     */
    private static volatile d1_2 PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    private l_2 chanInfo_ = l_2.b;
    private String client_ = "";
    private l_2 connInfo_ = l_2.b;
    private String user_ = "";

    static {
        ClientInfo clientInfo = new ClientInfo();
        DEFAULT_INSTANCE = clientInfo;
        c0_2.m(ClientInfo.class, clientInfo);
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance, and Publication.getInfo returns it when no
     * info is set.
     */
    public static ClientInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final l_2 getChanInfo() {
        return this.chanInfo_;
    }

    public final String getClient() {
        return this.client_;
    }

    public final l_2 getConnInfo() {
        return this.connInfo_;
    }

    public final String getUser() {
        return this.user_;
    }

    @Override // com.google.protobuf.c0_2
    public final Object f(b0_2 method) {
        // Ordinal 3 gives a fresh instance, 5 the shared default and 6 the cached parser, and any
        // ordinal above 6 throws UnsupportedOperationException.
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            // The names run in field-number order, from user_ for 1 to chanInfo_ for 4.
            return new h1_2(DEFAULT_INSTANCE, "", new Object[]{"user_", "client_", "connInfo_", "chanInfo_"});
        } else if (ordinal == 3) {
            return new ClientInfo();
        } else {
            if (ordinal == 4) {
                return new MessageBuilder(0, 0);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            d1_2 parser = PARSER;
            if (parser == null) {
                synchronized (ClientInfo.class) {
                    // Reading it again under the lock means two threads that both pass the first
                    // check store only one a0_2.
                    parser = PARSER;
                    if (parser == null) {
                        parser = new a0_2();
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
