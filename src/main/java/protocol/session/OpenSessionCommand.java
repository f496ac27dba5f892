/*
 * Opens a session: send writes request 4098 with request id 1 into the given buffer, and
 * handleResponse checks the inherited response code, logging success at debug level or logging an
 * error and throwing IllegalStateException.
 */
package protocol.session;

import java.nio.ByteBuffer;

import app.util.AppUtils;
import session.Session;
import protocol.Command;

public final class OpenSessionCommand extends Command {
    public OpenSessionCommand(Session session) {
        super(session);
    }

    @Override
    public final void handleResponse(ByteBuffer responseBuffer) {
        // 8193 and 8222 (a session the camera still has open) count as success; 8194 and any
        // other code are logged and thrown.
        if (code == 8194) {
            session.errorLogger.logError("OpenSessionCommand", "response code its not OK", null);
            throw new IllegalStateException("response code its not OK");
        }
        else if (code == 8193 || code == 8222) {
            AppUtils.logDebug(session.errorLogger, "OpenSessionCommand", "response code its OK");
        }
        else {
            session.errorLogger.logError("OpenSessionCommand", "response code its not OK", null);
            throw new IllegalStateException("response code its not OK");
        }
    }

    @Override
    public final void send(ByteBuffer sendBuffer) {
        // Fixed at 1, so every call sends the same request id.
        int requestId = 1;
        try {
            writeRequest(sendBuffer, (short) 4098, requestId);
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }
}
