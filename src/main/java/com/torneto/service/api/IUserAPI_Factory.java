/*
 * Builds IUserAPI instances. get obtains a value from the stored clientProvider, casts it to a
 * Ktor HttpClient, and returns a fresh IUserAPI each time it is called.
 */
package com.torneto.service.api;

import hp.a;

import io.ktor.client.HttpClient;

public final class IUserAPI_Factory implements a {
    private final a clientProvider;

    public IUserAPI_Factory(a provider) {
        this.clientProvider = provider;
    }

    public static IUserAPI_Factory create(a provider) {
        return new IUserAPI_Factory(provider);
    }

    public static IUserAPI newInstance(HttpClient httpClient) {
        return new IUserAPI(httpClient);
    }

    @Override // hp.a
    public IUserAPI get() {
        return newInstance((HttpClient) this.clientProvider.get());
    }
}
