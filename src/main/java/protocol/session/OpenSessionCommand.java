package protocol.session;

import java.nio.ByteBuffer;

import app.billing.ErrorLogger;
import app.util.AppUtils;
import session.Session;
import protocol.Command;

public final class OpenSessionCommand extends Command {
    public OpenSessionCommand(Session session) {
        super(session);
    }

    @Override
    public final void handleResponse(ByteBuffer responseBuffer) {
        // Only 8193 counts as success; 8194 and any other code take the same error-logging path.
        if (code == 8194) {
            ((ErrorLogger) session.errorLogger).logError("OpenSessionCommand", "response code its not OK", null);
            new Throwable("response code its not OK");
        }
        else if (code == 8193) {
            AppUtils.logDebug((ErrorLogger) session.errorLogger, "OpenSessionCommand", "response code its OK");
        }
        else {
            ((ErrorLogger) session.errorLogger).logError("OpenSessionCommand", "response code its not OK", null);
            new Throwable("response code its not OK");
        }
    }

    @Override
    public final void send(ByteBuffer sendBuffer) {
        // Every open-session request goes out with request id 1 and type 4098.
        int requestId = 1;
        try {
            writeRequest(sendBuffer, (short) 4098, requestId);
        } catch (Throwable throwable) {}
    }
}
