package app.printer;

import com.torneto.service.centrifuge.PrinterClient;

import kotlin.jvm.internal.Intrinsics;

/*
    Provides the shared PrinterClient instance, creating it on first use
    while holding this provider's lock.
 */

public final class PrinterClientProvider {

    public final PrinterClient getClient() {

        // The check and creation happen under one lock, so callers sharing this provider get a
        // single client.
        synchronized (this) {
            if (PrinterClient.instance == null) {
                PrinterClient.instance = new PrinterClient(com.torneto.quickfire.BuildConfig.CENTRIFUGO_URL);
            }

            PrinterClient client = PrinterClient.instance;
            // Cannot fail here, because the branch above has just filled the instance.
            Intrinsics.checkNotNull(client);
            return client;
        }

    }
}
