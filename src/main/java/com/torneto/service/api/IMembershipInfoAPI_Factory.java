/*
 * Creates IMembershipInfoAPI objects. get pulls a value from the stored clientProvider, casts it
 * to a Ktor HttpClient, and returns a newly constructed IMembershipInfoAPI; callers holding an
 * HttpClient can use newInstance directly.
 */
package com.torneto.service.api;

import hp.a;

import io.ktor.client.HttpClient;

public final class IMembershipInfoAPI_Factory implements a {
    private final a clientProvider;

    public IMembershipInfoAPI_Factory(a provider) {
        this.clientProvider = provider;
    }

    public static IMembershipInfoAPI_Factory create(a provider) {
        return new IMembershipInfoAPI_Factory(provider);
    }

    public static IMembershipInfoAPI newInstance(HttpClient httpClient) {
        return new IMembershipInfoAPI(httpClient);
    }

    @Override // hp.a
    public IMembershipInfoAPI get() {
        return newInstance((HttpClient) this.clientProvider.get());
    }
}
