/*
 * Builds an IMediaAPI each time get runs. It takes the value from the provider passed at
 * construction, casts it to HttpClient, and passes it to the IMediaAPI constructor.
 */
package com.torneto.service.api;

import hp.a;

import io.ktor.client.HttpClient;

public final class IMediaAPI_Factory implements a {
    private final a clientProvider;

    public IMediaAPI_Factory(a provider) {
        this.clientProvider = provider;
    }

    public static IMediaAPI_Factory create(a provider) {
        return new IMediaAPI_Factory(provider);
    }

    public static IMediaAPI newInstance(HttpClient httpClient) {
        return new IMediaAPI(httpClient);
    }

    @Override // hp.a
    public IMediaAPI get() {
        return newInstance((HttpClient) this.clientProvider.get());
    }
}
