/*
 * Message type for a publish request that carries a channel_ string as field 1 and data_ as l_2 as
 * field 2. newBuilder returns a PublishRequestBuilder obtained through e(), and the static setters
 * write the fields directly. f answers generic requests by the ordinal of its b0_2 argument and
 * creates its parser once.
 */
package app.proto;

import com.google.protobuf.a0_2;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.d1_2;
import com.google.protobuf.h1_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l_2;

public final class PublishRequest extends c0_2 {
    private static final PublishRequest DEFAULT_INSTANCE;
    public static final int CHANNEL_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 2;
    private static volatile d1_2 PARSER;
    private String channel_ = "";
    private l_2 data_ = l_2.b;

    static {
        PublishRequest publishRequest = new PublishRequest();
        DEFAULT_INSTANCE = publishRequest;
        c0_2.m(PublishRequest.class, publishRequest);
    }

    public static PublishRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PublishRequestBuilder newBuilder() {
        // The cast expects e() to return a PublishRequestBuilder, the type f builds for ordinal 4,
        // and anything else throws ClassCastException.
        return (PublishRequestBuilder) DEFAULT_INSTANCE.e();
    }

    @Override // com.google.protobuf.c0_2
    public final Object f(b0_2 method) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            // The names are in field-number order: channel_ is 1 and data_ is 2.
            return new h1_2(DEFAULT_INSTANCE, "", new Object[]{"channel_", "data_"});
        } else if (ordinal == 3) {
            return new PublishRequest();
        } else {
            if (ordinal == 4) {
                return new PublishRequestBuilder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            d1_2 parser = PARSER;
            if (parser == null) {
                synchronized (PublishRequest.class) {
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

    public static void setChannel(PublishRequest publishRequest, String str) {
        // Both getClass calls throw NullPointerException before the write, so neither the request
        // nor the channel can be null.
        publishRequest.getClass();
        str.getClass();
        publishRequest.channel_ = str;
    }

    public static void setData(PublishRequest publishRequest, k_2 data) {
        // Only the request is checked, and data is stored as given. The assignment requires k_2 to
        // be assignable to l_2.
        publishRequest.getClass();
        publishRequest.data_ = data;
    }
}
