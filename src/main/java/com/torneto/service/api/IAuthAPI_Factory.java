/*
 * Builds IAuthAPI objects. get reads the value held by the provider given at construction, casts
 * it to a Ktor HttpClient, and returns a new IAuthAPI on every call.
 */
package com.torneto.service.api;

import hp.a;

import io.ktor.client.HttpClient;

public final class IAuthAPI_Factory implements a {
    private final a clientProvider;

    public IAuthAPI_Factory(a provider) {
        this.clientProvider = provider;
    }

    public static IAuthAPI_Factory create(a provider) {
        return new IAuthAPI_Factory(provider);
    }

    public static IAuthAPI newInstance(HttpClient httpClient) {
        return new IAuthAPI(httpClient);
    }

    @Override // hp.a
    public IAuthAPI get() {
        return newInstance((HttpClient) this.clientProvider.get());
    }
}
