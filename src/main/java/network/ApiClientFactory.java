package network;

import com.torneto.quickfire.BuildConfig;
import com.torneto.service.api.APIKt;
import io.ktor.client.HttpClient;

/**
 * Provides the API client the repositories are built with: {@code provideKtorAPI} against the
 * build's API base URL. Each call builds a new client.
 */
public final class ApiClientFactory {

    private ApiClientFactory() {
    }

    public static HttpClient createClient() {
        return APIKt.provideKtorAPI(BuildConfig.API_BASE_URL);
    }
}
