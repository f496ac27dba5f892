/*
 * Message type for one publication: data_ as l_2, an optional ClientInfo in info_, a long offset_
 * and tags_, numbered 4 to 7. Its default instance is registered when the class loads. getInfo
 * puts ClientInfo's default in place of an absent info_, and f answers generic requests by the
 * ordinal of its b0_2 argument.
 */
package app.proto;

import com.google.protobuf.a0_2;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.d1_2;
import com.google.protobuf.h1_2;
import com.google.protobuf.l_2;
import com.google.protobuf.t0_2;

import java.util.Collections;

public final class Publication extends c0_2 {
    private static final Publication DEFAULT_INSTANCE;
    public static final int DATA_FIELD_NUMBER = 4;
    public static final int INFO_FIELD_NUMBER = 5;
    public static final int OFFSET_FIELD_NUMBER = 6;
    private static volatile d1_2 PARSER = null;
    public static final int TAGS_FIELD_NUMBER = 7;
    private l_2 data_ = l_2.b;
    private ClientInfo info_;
    /**
     * Starts at 0, so getOffset returns 0 when no offset has been set.
     */
    private long offset_;
    private t0_2 tags_ = t0_2.b;

    static {
        Publication publication = new Publication();
        DEFAULT_INSTANCE = publication;
        c0_2.m(Publication.class, publication);
    }

    public static Publication getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Publication defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final l_2 getData() {
        return this.data_;
    }

    public final ClientInfo getInfo() {
        // Never returns null: an unset info_ yields the shared ClientInfo default, so callers get
        // a usable object either way.
        ClientInfo clientInfo = this.info_;
        if (clientInfo == null) {
            return ClientInfo.defaultInstance();
        }
        return clientInfo;
    }

    public final long getOffset() {
        return this.offset_;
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
            // The names follow field numbers 4 to 7, with ProtoDescriptors.descriptor placed right
            // after tags_.
            return new h1_2(DEFAULT_INSTANCE, "", new Object[]{"data_", "info_", "offset_", "tags_", ProtoDescriptors.descriptor});
        } else if (ordinal == 3) {
            return new Publication();
        } else {
            if (ordinal == 4) {
                // Shares MessageBuilder with ClientInfo and PushMessage, which pass first
                // arguments of 0 and 18 where this passes 16.
                return new MessageBuilder(16, 0);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            // Built once, when first needed, under the class lock and then cached in the volatile
            // PARSER.
            d1_2 parser = PARSER;
            if (parser == null) {
                synchronized (Publication.class) {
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

    public final void makeTagsImmutable() {
        Collections.unmodifiableMap(this.tags_);
    }
}
