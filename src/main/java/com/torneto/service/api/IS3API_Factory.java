/*
 * Produces IS3API instances. get casts the clientProvider's value to a Ktor HttpClient and
 * constructs a new IS3API from it on every call, so nothing is shared between results.
 */
package com.torneto.service.api;

import hp.a;

import io.ktor.client.HttpClient;

public final class IS3API_Factory implements a {
    private final a clientProvider;

    public IS3API_Factory(a provider) {
        this.clientProvider = provider;
    }

    public static IS3API_Factory create(a provider) {
        return new IS3API_Factory(provider);
    }

    public static IS3API newInstance(HttpClient httpClient) {
        return new IS3API(httpClient);
    }

    @Override // hp.a
    public IS3API get() {
        return newInstance((HttpClient) this.clientProvider.get());
    }
}
