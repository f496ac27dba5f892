/*
 * Message type for one server push: a channel_ string plus nine event fields, pub_, join_, leave_
 * and the others, numbered 4 to 12. Each event getter returns that type's default instance when
 * its field is null, so readers pair getX with hasX to tell an absent event from a default one. f
 * answers generic requests by the ordinal of its b0_2 argument and creates the parser once, when
 * first needed.
 */
package app.proto;

import com.google.protobuf.a0_2;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.d1_2;
import com.google.protobuf.h1_2;

public final class PushMessage extends c0_2 {
    private static final PushMessage DEFAULT_INSTANCE;
    public static final int CHANNEL_FIELD_NUMBER = 2;
    public static final int CONNECT_FIELD_NUMBER = 10;
    public static final int DISCONNECT_FIELD_NUMBER = 11;
    public static final int JOIN_FIELD_NUMBER = 5;
    public static final int LEAVE_FIELD_NUMBER = 6;
    public static final int MESSAGE_FIELD_NUMBER = 8;
    private static volatile d1_2 PARSER = null;
    public static final int PUB_FIELD_NUMBER = 4;
    public static final int REFRESH_FIELD_NUMBER = 12;
    public static final int SUBSCRIBE_FIELD_NUMBER = 9;
    public static final int UNSUBSCRIBE_FIELD_NUMBER = 7;
    /**
     * getChannel returns this field directly, unlike the event fields, which go through a null
     * fallback.
     */
    private String channel_ = "";
    /**
     * Event fields stay null until set, and null counts as absent for both hasX and getX.
     */
    private ConnectReply connect_;
    private DisconnectEvent disconnect_;
    private JoinEvent join_;
    private LeaveEvent leave_;
    private MessageEvent message_;
    private Publication pub_;
    private RefreshEvent refresh_;
    private SubscribeEvent subscribe_;
    private UnsubscribeEvent unsubscribe_;

    static {
        PushMessage pushMessage = new PushMessage();
        DEFAULT_INSTANCE = pushMessage;
        c0_2.m(PushMessage.class, pushMessage);
    }

    public static PushMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PushMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final LeaveEvent getLeave() {
        // Example: for a push that holds only pub_, hasLeave is false and this returns
        // LeaveEvent.defaultInstance() rather than null.
        LeaveEvent leaveEvent = this.leave_;
        if (leaveEvent == null) {
            return LeaveEvent.defaultInstance();
        }
        return leaveEvent;
    }

    public final Publication getPub() {
        Publication publication = this.pub_;
        if (publication == null) {
            return Publication.defaultInstance();
        }
        return publication;
    }

    public final boolean hasLeave() {
        // True whenever leave_ holds an object, so a leave set to LeaveEvent's default instance
        // still counts as present.
        if (this.leave_ != null) {
            return true;
        }
        return false;
    }

    public final boolean hasPub() {
        if (this.pub_ != null) {
            return true;
        }
        return false;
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
            // The names follow field numbers 2 and 4 to 12 in order, with channel_ first and
            // refresh_ last.
            return new h1_2(DEFAULT_INSTANCE, "", new Object[]{"channel_", "pub_", "join_", "leave_", "unsubscribe_", "message_", "subscribe_", "connect_", "disconnect_", "refresh_"});
        } else if (ordinal == 3) {
            return new PushMessage();
        } else {
            if (ordinal == 4) {
                // Gets a MessageBuilder with first argument 18, where ClientInfo passes 0 and
                // Publication passes 16 to the same class.
                return new MessageBuilder(18, 0);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            // Ordinals 0 to 5 return before this point, so only 6 reaches the parser code and any
            // higher ordinal throws.
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            d1_2 parser = PARSER;
            // Reading it again under the class lock means racing callers all get the same a0_2.
            if (parser == null) {
                synchronized (PushMessage.class) {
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

    public final String getChannel() {
        return this.channel_;
    }

    public final DisconnectEvent getDisconnect() {
        // The same null fallback as getLeave, here to DisconnectEvent's default instance.
        DisconnectEvent disconnectEvent = this.disconnect_;
        if (disconnectEvent == null) {
            return DisconnectEvent.defaultInstance();
        }
        return disconnectEvent;
    }

    public final JoinEvent getJoin() {
        JoinEvent joinEvent = this.join_;
        if (joinEvent == null) {
            return JoinEvent.defaultInstance();
        }
        return joinEvent;
    }

    public final MessageEvent getMessage() {
        MessageEvent messageEvent = this.message_;
        if (messageEvent == null) {
            return MessageEvent.defaultInstance();
        }
        return messageEvent;
    }

    public final SubscribeEvent getSubscribe() {
        SubscribeEvent subscribeEvent = this.subscribe_;
        if (subscribeEvent == null) {
            return SubscribeEvent.defaultInstance();
        }
        return subscribeEvent;
    }

    public final UnsubscribeEvent getUnsubscribe() {
        // An absent unsubscribe_ yields UnsubscribeEvent's default, never null.
        UnsubscribeEvent unsubscribeEvent = this.unsubscribe_;
        if (unsubscribeEvent == null) {
            return UnsubscribeEvent.defaultInstance();
        }
        return unsubscribeEvent;
    }

    public final boolean hasDisconnect() {
        // hasDisconnect and the other hasX methods test only for null, never for default contents.
        if (this.disconnect_ != null) {
            return true;
        }
        return false;
    }

    public final boolean hasJoin() {
        if (this.join_ != null) {
            return true;
        }
        return false;
    }

    public final boolean hasMessage() {
        if (this.message_ != null) {
            return true;
        }
        return false;
    }

    public final boolean hasSubscribe() {
        if (this.subscribe_ != null) {
            return true;
        }
        return false;
    }

    public final boolean hasUnsubscribe() {
        if (this.unsubscribe_ != null) {
            return true;
        }
        return false;
    }
}
