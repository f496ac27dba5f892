/*
 * Holds two auth-scheme settings, both fixed when the constructor runs: a map from operation name
 * to scheme list, and a default scheme list.
 */
package auth.config;

import app.util2.b_2;

import kotlin.Pair;

import java.util.List;
import java.util.Map;

import app.entries.g_2;

import session.c_2;

import pipeline.f0_2;

public final class AuthSchemeConfig {
    /**
     * Raw map with one entry, keyed by an operation name string.
     */
    public final Map authSchemesByOperation;
    public final List defaultAuthSchemes;

    public AuthSchemeConfig() {
        List list = f0_2.j0(c_2.a("smithy.api#noAuth", g_2.a));
        // Only AssumeRoleWithWebIdentity has its own entry here, mapped to the smithy.api#noAuth
        // list.
        authSchemesByOperation = sc.a.D0(new Pair("AssumeRoleWithWebIdentity", list));
        // The default list comes from one call with constant arguments and does not depend on the
        // map above.
        defaultAuthSchemes = f0_2.j0(b_2.F(false, null, null, null, 31));
    }
}
