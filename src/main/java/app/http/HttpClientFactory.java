package app.http;

import io.ktor.client.HttpClient;
import network.ApiClientFactory;

/**
 * The same API client provider as {@link ApiClientFactory}, under the name the view-model
 * provider uses.
 */
public final class HttpClientFactory {

    private HttpClientFactory() {
    }

    public static HttpClient create() {
        return ApiClientFactory.createClient();
    }
}
