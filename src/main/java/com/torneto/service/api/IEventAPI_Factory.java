/*
 * Produces an IEventAPI per get call. The value from clientProvider is cast to HttpClient and
 * passed to the IEventAPI constructor; create only wraps a provider and builds nothing yet.
 */
package com.torneto.service.api;

import hp.a;

import io.ktor.client.HttpClient;

public final class IEventAPI_Factory implements a {
    private final a clientProvider;

    public IEventAPI_Factory(a provider) {
        this.clientProvider = provider;
    }

    public static IEventAPI_Factory create(a provider) {
        return new IEventAPI_Factory(provider);
    }

    public static IEventAPI newInstance(HttpClient httpClient) {
        return new IEventAPI(httpClient);
    }

    @Override // hp.a
    public IEventAPI get() {
        return newInstance((HttpClient) this.clientProvider.get());
    }
}
