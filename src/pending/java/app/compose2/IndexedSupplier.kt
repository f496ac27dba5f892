/*
 * Builds zero-argument suppliers that return Any?, plus a companion holding fixed instances of
 * them. Nothing runs until invoke is called, so callers can pass these around as deferred values.
 * Some suppliers make a fresh value on each call, such as a random UUID or a new
 * DefaultStateHolder. Others return constant log messages about loading credentials, or return
 * Unit, null, false or a fixed tag string. The remaining ones either pass a composition local's
 * name to reportMissingLocal or throw. The instances share no state.
 */
package app.compose2

import java.util.UUID

import app.defaults.Defaults
import app.viewmodel.actions.DefaultStateHolder

/** Zero-argument suppliers for composition-local defaults and credential log messages. */
internal fun interface IndexedSupplier : Function0<Any?> {
    /**
     * Narrows Function0's invoke to Any?, so an instance fits wherever a () -> Any? is expected,
     * and the fun interface lets each instance below be written as a lambda.
     */
    override operator fun invoke(): Any?

    companion object {
        /** @see java.util.UUID.randomUUID */
        val RANDOM_UUID_SUPPLIER: IndexedSupplier = IndexedSupplier {
            // UUID.randomUUID runs on every invoke, so two calls yield two different random UUIDs
            // rather than one cached value.
            val uuid13: java.util.UUID = UUID.randomUUID()
            uuid13
        }
        // Same body as RANDOM_UUID_SUPPLIER but a separate instance, so the two are not identical
        // by reference.
        val RANDOM_UUID_SUPPLIER_B: IndexedSupplier = IndexedSupplier {
            val uuid15: java.util.UUID = UUID.randomUUID()
            uuid15
        }
        val CONTAINER_CREDENTIALS_SUPPLIER: IndexedSupplier = IndexedSupplier {
            "retrieving container credentials"
        }
        val METADATA_FAILURE_SUPPLIER: IndexedSupplier = IndexedSupplier {
            "failed to obtain credentials from container metadata service"
        }
        // The three EnvKeys members are read and interpolated on each invoke, so the message shows
        // their values at call time.
        val ENV_CREDENTIALS_SUPPLIER: IndexedSupplier = IndexedSupplier {
            "Attempting to load credentials from env vars ${cloud.depthstack.app.net.aws.EnvKeys.ACCESS_KEY_ID}/${cloud.depthstack.app.net.aws.EnvKeys.SECRET_ACCESS_KEY}/${cloud.depthstack.app.net.aws.EnvKeys.SESSION_TOKEN}"
        }
        // Constructs a new DefaultStateHolder per invoke, so callers never receive a shared
        // instance from this supplier.
        val NEW_OBJECT_SUPPLIER: IndexedSupplier = IndexedSupplier { DefaultStateHolder() }
        val IMDS_404_SUPPLIER: IndexedSupplier = IndexedSupplier {
            "Received 404 from IMDS when loading profile information. Hint: This instance may not have an IAM role associated."
        }
        val EXPIRATION_EXTENSION_SUPPLIER: IndexedSupplier = IndexedSupplier {
            "Attempting credential expiration extension due to a credential service availability issue. A refresh of these credentials will be attempted again in 15 minutes."
        }
        val LEGACY_TOKEN_SUPPLIER: IndexedSupplier = IndexedSupplier {
            "Attempting to load token from file using legacy format"
        }
        val TOKEN_REFRESH_SUPPLIER: IndexedSupplier = IndexedSupplier {
            "token refresh failed"
        }
        val ASSUMED_CREDENTIALS_SUPPLIER: IndexedSupplier = IndexedSupplier {
            "retrieving assumed credentials"
        }
        val STS_REFUSED_SUPPLIER: IndexedSupplier = IndexedSupplier {
            "sts refused to grant assumed role credentials"
        }
        val WEB_IDENTITY_SUPPLIER: IndexedSupplier = IndexedSupplier {
            "retrieving assumed credentials via web identity"
        }
        val WEB_IDENTITY_FALLBACK_SUPPLIER: IndexedSupplier = IndexedSupplier {
            "sts refused to grant assumed role credentials from web identity"
        }

        // Returns Unit rather than null, so a caller's null check on the result fails.
        val EMPTY_SUPPLIER: IndexedSupplier = IndexedSupplier { Unit }
        val EMPTY_SUPPLIER_B: IndexedSupplier = IndexedSupplier { Unit }
        val EMPTY_SUPPLIER_C: IndexedSupplier = IndexedSupplier { Unit }
        // The supplier's result is whatever reportMissingLocal returns for the given name.
        val LOCAL_VIEW_CONFIGURATION: IndexedSupplier = IndexedSupplier {
            reportMissingLocal("LocalViewConfiguration")
        }
        val LOCAL_TEXT_TOOLBAR: IndexedSupplier = IndexedSupplier {
            reportMissingLocal("LocalTextToolbar")
        }
        val LOCAL_WINDOW_INFO: IndexedSupplier = IndexedSupplier {
            reportMissingLocal("LocalWindowInfo")
        }
        /** @throws java.lang.IllegalStateException */
        val LIFECYCLE_OWNER_MISSING: IndexedSupplier = IndexedSupplier {
            // error throws IllegalStateException on every invoke, so this supplier never returns
            // normally.
            error("CompositionLocal LocalLifecycleOwner not present")
        }
        // Defaults.DEFAULT_VALUE is read when invoke runs, not when the companion object is
        // initialized.
        val DEFAULT_INSTANCE: IndexedSupplier = IndexedSupplier { Defaults.DEFAULT_VALUE }
        val NULL_SUPPLIER: IndexedSupplier = IndexedSupplier { null }
        val NULL_SUPPLIER_B: IndexedSupplier = IndexedSupplier { null }
        val NULL_SUPPLIER_C: IndexedSupplier = IndexedSupplier { null }
        val LOCAL_URI_HANDLER: IndexedSupplier = IndexedSupplier {
            reportMissingLocal("LocalUriHandler")
        }
        val FALSE_SUPPLIER: IndexedSupplier = IndexedSupplier { false }
        // Returns the same constant string on every call.
        val DEFAULT_TEST_TAG_SUPPLIER: IndexedSupplier = IndexedSupplier { "DEFAULT_TEST_TAG" }
        val FALSE_SUPPLIER_B: IndexedSupplier = IndexedSupplier { false }
    }
}
