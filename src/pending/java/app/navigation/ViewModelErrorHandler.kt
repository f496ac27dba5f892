/*
 * Runs one of several suspend callbacks, chosen by an integer case id, against a target object
 * captured at construction. Ids 0 to 7 read the two arguments as a flow collector and an optional
 * throwable, and send the failure to a per-view-model handler that updates state, sends UI events
 * or logs. Any other id reads them as an HTTP request pipeline context and subject, then merges
 * request defaults, applies a subject filter or logs the request. The captured target must be the
 * type that its id casts it to, or the cast throws.
 */
package app.navigation

import android.util.Log
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.login.LoginViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel
import com.torneto.quickfire.ui.screen.register.SignupViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel
import eventinfo.BasicInfoUiEvent
import eventinfo.ShowError as BrandingShowError
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.LOGGER
import io.ktor.client.plugins.logging.DisableLogging
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.appendAll
import io.ktor.util.pipeline.PipelineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import login.ShowError as LoginShowError
import app.settings.SettingsEvent
import settings.ShowError as SettingsShowError
import app.signup.ShowErrorEvent
import app.subscription2.MembershipError
import app.subscription2.ProfileError
import util.LogUtils

class ViewModelErrorHandler(
    private val capturedTarget: Any,
    private val caseId: Int
) : suspend (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?) {
        when (caseId) {
            // Every id outside 0 to 7 goes to the pipeline path, where any id other than 8 or 9
            // ends up in the logging branch.
            0, 1, 2, 3, 4, 5, 6, 7 -> createFailureHandler(first as FlowCollector<*>, second as Throwable?)
            else -> runWithRequestDefaults(first as PipelineContext<Any, HttpRequestBuilder>, second)
        }
    }

    /**
     * The collector is never read; only the cause matters. Ids 2 and 4 accept a null cause and
     * treat it as normal completion, while the other view-model ids assert it is non-null.
     */
    suspend fun createFailureHandler(collector: FlowCollector<*>, cause: Throwable?) {
        when (caseId) {
            0 -> handleMainError(capturedTarget as MainViewModel, cause!!)
            1 -> handleLoginError(capturedTarget as LoginViewModel, cause!!)
            2 -> handleBasicInfoError(capturedTarget as BasicInformationViewModel, cause)
            3 -> handleSessionSettingsError(capturedTarget as SessionSettingsViewModel, cause!!)
            4 -> handleChangePasswordError(capturedTarget as ChangePasswordViewModel, cause)
            5 -> handleSignupError(capturedTarget as SignupViewModel, cause!!)
            6 -> handleChecklistError(capturedTarget as ChecklistViewModel, cause!!)
            else -> {
                // Id 7 captures a String instead of a view model and passes it to the logging
                // helper together with the cause.
                LogUtils.logPrefixedError(
                    "Error fetching event settings for eventId: ",
                    capturedTarget as String,
                    "liveEventSettings",
                    cause,
                )
            }
        }
    }

    private fun handleMainError(model: MainViewModel, error: Throwable) {
        // Replaces the whole UI state with a profile error built from the exception message.
        model.uiState.update { error.message?.let { ProfileError(it) }!! }
    }

    private fun handleLoginError(model: LoginViewModel, error: Throwable) {
        // A missing message becomes an empty string for the UI event, while both log calls receive
        // the text "null" from toString.
        model.sendEvent(LoginShowError(error.message ?: ""))
        Log.e("LoginViewModel", error.message.toString(), error)
        model.errorLogger.logError("LoginViewModel", error.message.toString(), error)
    }

    private fun handleBasicInfoError(model: BasicInformationViewModel, error: Throwable?) {
        // Loading is cleared first, so it stops on both outcomes; a null cause counts as success
        // and sends the saved event.
        model.isLoading.update { false }
        error?.let {
            model.sendEvent(BrandingShowError(it.message ?: ""))
        } ?: run {
            model.sendEvent(BasicInfoUiEvent.saved)
        }
    }

    private fun handleSessionSettingsError(model: SessionSettingsViewModel, error: Throwable) {
        Log.e("SessionSettingsVM", "failed to sync session id: ", error)
        LogUtils.reportPrefixedError("requestSync : ", error.message, model.errorLogger, "SessionSettingsVM", error)
    }

    private fun handleChangePasswordError(model: ChangePasswordViewModel, error: Throwable?) {
        // This follows the basic-information handler: stop loading, then report the error or, for
        // a null cause, send the tertiary event.
        model.isLoading.update { false }
        error?.let {
            model.sendEvent(SettingsShowError(it.message ?: ""))
        } ?: run {
            model.sendEvent(SettingsEvent.tertiary)
        }
    }

    private fun handleSignupError(model: SignupViewModel, error: Throwable) {
        model.sendEvent(ShowErrorEvent(error.message ?: ""))
        Log.e("SignupViewModel", error.message.toString(), error)
    }

    private fun handleChecklistError(model: ChecklistViewModel, error: Throwable) {
        Log.d("ChecklistViewModel", "observeLiveChecklist failed...")
        model.uiState.update {
            Log.d("ChecklistViewModel", "observeLiveChecklist error updating...")
            error.message?.let { MembershipError(it) }!!
        }
    }

    /**
     * The unchecked cast is needed because attribute keys come back with an unknown value type.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runWithRequestDefaults(context: PipelineContext<Any, HttpRequestBuilder>, subject: Any?) {
        when (caseId) {
            8 -> {
                val request = context.context
                // The URL text is taken before any change, so the trace log can show both the old
                // and the new URL.
                val url = request.url.toString()

                val builder = DefaultRequest.DefaultRequestBuilder()
                val configurator = capturedTarget as DefaultRequest
                val defaultHeaders = builder.headers
                // Request headers are copied in before the configuration block runs, so the block
                // sees them and its own headers are added beside them.
                defaultHeaders.appendAll(request.headers)
                configurator.block.invoke(builder)
                val defaultUrl = builder.url.build()

                val newUrl = request.url
                // HTTP is the URL builder's default protocol, so here it counts as unset and is
                // replaced by the default URL's protocol.
                if (newUrl.protocol == URLProtocol.HTTP) {
                    newUrl.protocol = defaultUrl.protocol
                }
                // A request without a host is resolved against the default URL.
                if (newUrl.host.isEmpty()) {
                    val resultUrl = URLBuilder()
                    resultUrl.takeFrom(defaultUrl)
                    resultUrl.protocol = newUrl.protocol
                    val port = newUrl.port
                    // Port 0 means the request set no port, so the default URL's port is kept.
                    if (port != 0) {
                        resultUrl.port = port
                    }

                    var pathSegments = resultUrl.encodedPathSegments
                    val requestSegments = newUrl.encodedPathSegments
                    if (requestSegments.isNotEmpty()) {
                        // A leading empty segment marks an absolute request path such as "/users",
                        // which replaces the default path entirely.
                        pathSegments = if (pathSegments.isEmpty() || requestSegments.first().isEmpty()) {
                            requestSegments
                        } else {
                            // The last default segment is replaced by the request's path.
                            buildList(pathSegments.size + requestSegments.size - 1) {
                                // With default segments ["api", "v1", ""] and request segments
                                // ["users"], the loop keeps "api" and "v1", giving ["api", "v1",
                                // "users"].
                                for (i in 0 until pathSegments.size - 1) {
                                    add(pathSegments[i])
                                }
                                addAll(requestSegments)
                            }
                        }
                    }
                    resultUrl.encodedPathSegments = pathSegments

                    if (newUrl.encodedFragment.isNotEmpty()) {
                        resultUrl.encodedFragment = newUrl.encodedFragment
                    }

                    val defaultParameters = ParametersBuilder()
                    defaultParameters.appendAll(resultUrl.encodedParameters)
                    // Request parameters take precedence, and default names the request lacks are
                    // appended after them, so a default of ?lang=en&v=1 with a request of ?v=2
                    // gives ?v=2&lang=en.
                    resultUrl.encodedParameters = newUrl.encodedParameters
                    for ((name, values) in defaultParameters.entries()) {
                        if (!resultUrl.encodedParameters.contains(name)) {
                            resultUrl.encodedParameters.appendAll(name, values)
                        }
                    }
                    // Copies the merged URL back into the request's own URL builder.
                    newUrl.takeFrom(resultUrl)
                }

                val defaultAttributes = builder.attributes
                for (key in defaultAttributes.allKeys) {
                    val attributes = request.attributes
                    // Default attributes fill in only the keys the request has not already set.
                    if (!attributes.contains(key)) {
                        val typedKey = key as AttributeKey<Any>
                        attributes.put(typedKey, defaultAttributes[typedKey])
                    }
                }

                val requestHeaders = request.headers
                // Headers are replaced as a whole by the merged set, which already holds the
                // request's original headers.
                requestHeaders.clear()
                requestHeaders.appendAll(defaultHeaders.build())

                LOGGER.trace("Applied DefaultRequest to $url. New url: $newUrl")
            }
            9 -> {
                val filter = capturedTarget as gn.f_2
                // A null result leaves the pipeline untouched; otherwise the subject is replaced
                // with the result.
                val result = filter.a(context.context, context.subject) ?: return
                context.proceedWith(result)
            }
            else -> {
                val chain = capturedTarget as Logging
                val request = context.context

                val assignments = chain.filters
                // Logging applies when there are no filters or any filter accepts the request.
                val shouldLog = assignments.isEmpty() || assignments.any { binder -> binder(request) }
                if (!shouldLog) {
                    // The request is tagged with the DisableLogging attribute, and the method
                    // returns without calling proceedWith.
                    request.attributes.put(DisableLogging, Unit)
                    return
                }

                // A failure while logging the request is swallowed, and the original subject is
                // passed on instead.
                val content = try {
                    chain.logRequest(request)
                } catch (error: Throwable) {
                    null
                }

                try {
                    // Errors from the rest of the pipeline are logged against the request and then
                    // rethrown unchanged.
                    context.proceedWith(content ?: context.subject)
                } catch (error: Throwable) {
                    chain.logRequestException(request, error)
                    throw error
                }
            }
        }
    }
}
