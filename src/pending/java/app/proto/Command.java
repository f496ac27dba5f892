/*
 * Message type for one outgoing command: an integer id_ plus twelve request fields, connect_
 * through subRefresh_, numbered 4 to 15 by the constants. The static setters write fields
 * directly, and CommandBuilder.setId goes through setId on the builder's message. f answers
 * generic requests by the ordinal of its b0_2 argument, and the parser is created once, when first
 * needed.
 */
package app.proto;

import com.google.protobuf.a0_2;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.d1_2;
import com.google.protobuf.h1_2;

public final class Command extends c0_2 {
    private static final Command DEFAULT_INSTANCE;
    public static final int CONNECT_FIELD_NUMBER = 4;
    public static final int HISTORY_FIELD_NUMBER = 10;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile d1_2 PARSER = null;
    public static final int PING_FIELD_NUMBER = 11;
    public static final int PRESENCE_FIELD_NUMBER = 8;
    public static final int PRESENCE_STATS_FIELD_NUMBER = 9;
    public static final int PUBLISH_FIELD_NUMBER = 7;
    public static final int REFRESH_FIELD_NUMBER = 14;
    public static final int RPC_FIELD_NUMBER = 13;
    public static final int SEND_FIELD_NUMBER = 12;
    public static final int SUBSCRIBE_FIELD_NUMBER = 5;
    public static final int SUB_REFRESH_FIELD_NUMBER = 15;
    public static final int UNSUBSCRIBE_FIELD_NUMBER = 6;
    private ConnectRequest connect_;
    private Modifier2 history_;
    private int id_;
    private PingRequest ping_;
    private PresenceRequest presence_;
    private ChannelMessage presenceStats_;
    private PublishRequest publish_;
    private RefreshRequest refresh_;
    private RpcRequest rpc_;
    private SettingsViewModel2 send_;
    private SubRefreshRequest subRefresh_;
    private BrandingHolder subscribe_;
    private UnsubscribeRequest unsubscribe_;

    static {
        Command command = new Command();
        DEFAULT_INSTANCE = command;
        c0_2.m(Command.class, command);
    }

    public static Command getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
            // After the leading entry the names follow field numbers 4 to 15, with connect_ first
            // and subRefresh_ last.
            return new h1_2(DEFAULT_INSTANCE, "", new Object[]{"", "connect_", "subscribe_", "unsubscribe_", "publish_", "presence_", "presenceStats_", "history_", "ping_", "send_", "rpc_", "refresh_", "subRefresh_"});
        } else if (ordinal == 3) {
            return new Command();
        } else {
            if (ordinal == 4) {
                // Unlike ClientInfo, Command has its own builder type, and the cast in newBuilder
                // depends on it.
                return new CommandBuilder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            // Double-checked: the unlocked read skips the lock once PARSER is set, and the locked
            // reread keeps a second a0_2 from replacing the first.
            d1_2 parser = PARSER;
            if (parser == null) {
                synchronized (Command.class) {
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

    /**
     * No explicit check here, but the field access throws NullPointerException for a null command.
     */
    public static void setId(Command command, int i) {
        command.id_ = i;
    }

    public static void setConnect(Command command, ConnectRequest connectRequest) {
        // getClass on a null command throws NullPointerException before any write. The request
        // itself is not checked, so a null is stored as given.
        command.getClass();
        command.connect_ = connectRequest;
    }

    public static void setSubscribe(Command command, BrandingHolder brandingHolder) {
        command.getClass();
        command.subscribe_ = brandingHolder;
    }

    public static void setUnsubscribe(Command command, UnsubscribeRequest unsubscribeRequest) {
        command.getClass();
        command.unsubscribe_ = unsubscribeRequest;
    }

    public static void setPublish(Command command, PublishRequest publishRequest) {
        command.getClass();
        command.publish_ = publishRequest;
    }

    public static void setRpc(Command command, RpcRequest rpcRequest) {
        command.getClass();
        command.rpc_ = rpcRequest;
    }

    public static CommandBuilder newBuilder() {
        // The cast expects e() to return a CommandBuilder, and any other type throws
        // ClassCastException.
        return (CommandBuilder) DEFAULT_INSTANCE.e();
    }

    /**
     * Returns 0 until an id is set, because id_ starts at the int default.
     */
    public final int getId() {
        return this.id_;
    }
}
