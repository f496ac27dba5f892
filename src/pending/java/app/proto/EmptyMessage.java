package app.proto;

import com.google.protobuf.a0_2;
import com.google.protobuf.b0_2;
import com.google.protobuf.c0_2;
import com.google.protobuf.d1_2;
import com.google.protobuf.h1_2;

public final class EmptyMessage extends c0_2 {
    private static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile d1_2 PARSER;

    static {
        EmptyMessage emptyMessage = new EmptyMessage();
        DEFAULT_INSTANCE = emptyMessage;
        c0_2.m(EmptyMessage.class, emptyMessage);
    }

    public static EmptyMessage getDefaultInstance() {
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
            return new h1_2(DEFAULT_INSTANCE, "\u0000\u0000", null);
        } else if (ordinal == 3) {
            return new EmptyMessage();
        } else {
            if (ordinal == 4) {
                return new MessageBuilder(17, 0);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            d1_2 parser = PARSER;
            if (parser == null) {
                synchronized (EmptyMessage.class) {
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
     * The protocol's other empty message, which the copy held under the same name in
     * EmptyMessage.2.java: the same members, and its builder is MessageBuilder's kind 1.
     */
    public static final class Second extends c0_2 {
        private static final Second DEFAULT_INSTANCE;
        private static volatile d1_2 PARSER;

        public static Second getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            Second defaultInstance = new Second();
            DEFAULT_INSTANCE = defaultInstance;
            c0_2.m(Second.class, defaultInstance);
        }

        @Override
        public final Object f(b0_2 method) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return new h1_2(DEFAULT_INSTANCE, "\u0000\u0000", null);
                case 3:
                    return new Second();
                case 4:
                    return new MessageBuilder(1, false ? 1 : 0);
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    d1_2 parser = PARSER;
                    if (parser == null) {
                        synchronized (Second.class) {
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
}
