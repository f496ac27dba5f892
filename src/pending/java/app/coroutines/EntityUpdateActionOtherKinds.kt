/*
 * Adapts one dispatch object to many small jobs: `kind` picks the job, `target` is the fixed
 * object the job was built around, and the argument passed to `invoke` is what it acts on. The
 * `Any?` overload is the entry point; kinds 3 and 4 forward to `configureUrl`, kinds 11 and 15 to
 * the `String` overload, and kinds 16 and 19 to the `List` overload, and those overloads branch on
 * `kind` again. Each branch casts `target` and the argument to fixed types, so building an
 * instance with a mismatched pair throws ClassCastException on first call. Kinds 21 to 28 insert
 * `target` into a transaction, while the rest copy options, adjust URLs, handle files or forward
 * UI events.
 */
package app.coroutines

import android.app.Activity
import android.util.Log
import android.view.View

import androidx.lifecycle.viewModelScope

import app.analytics.trackActionClick
import app.branding.NavigateHome
import app.branding.PrivacyAction
import app.branding.SavePassword
import app.branding.ToggleActionSet
import app.common.UserInfoAction
import app.config.ExtendedOptions
import app.config.ExtendedOptionsBuilder
import app.config.Options
import app.config.OptionsBuilder
import app.core.FieldPairHolder
import app.endpoint.ComposerConstants
import app.endpoint.Endpoint
import app.endpoint.Ipv6Endpoint
import app.flow.FieldBuilder
import app.flow.UriBuilder
import app.flow.UserCredentials
import app.flow.Wrapper
import session.ClientSettings
import app.internal.SettingsAction
import app.internal.engine.ClientConfig
import app.internal.engine.ClientSettingsImpl
import app.links.SchemeFilter
import app.network.StreamConnection
import app.phone.CountryCodePickerView
import app.request.Source
import app.servicepage.WorkRunningEvent
import app.transport.HostInfo
import app.transport.TransportSession
import app.ui.balloon.BalloonAnchor
import app.ui.balloon.BalloonOwner
import app.ui.balloon.BalloonPlacement
import app.util2.ComposeHelpers
import app.viewmodel.coroutines.WorkManagerRunning
import app.viewmodel.coroutines.WorkStatus

import com.canhub.cropper.CropImageActivity
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.torneto.quickfire.MainActivity
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page.ServiceViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel
import com.torneto.service.local.entity.ChecklistEntity
import com.torneto.service.local.entity.CloudStorageEntity
import com.torneto.service.local.entity.EventSubscriptionEntity
import com.torneto.service.local.entity.MembershipInfoEntity
import com.torneto.service.local.entity.SubscriptionEntity
import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import com.torneto.service.local.entity.gallery.GalleryReportEntity

import java.io.File
import java.io.FileFilter
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.Reader
import java.net.URI
import java.nio.charset.Charset
import java.util.Locale

import filesystem.WriteTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * The kinds of [EntityUpdateAction] that wait out of the build: library lambdas R8 merged into the
 * class (Ktor URL and header builders, an image cropper, a popup balloon, file helpers) and those
 * of the main activity, the camera service and the privacy screens. Their lines are
 * EntityUpdateAction's, unchanged; only this class header is new. Kind 18 (the main page's
 * subscription management) builds in EntityUpdateAction.kt.
 */
internal class EntityUpdateActionOtherKinds(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Fills a URL builder from `target`. Kind 3 reads a HostInfo; every other kind, in practice
     * kind 4, reads a java.net.URI and copies its scheme, host, port, path, query, user info and
     * fragment.
     */
    fun configureUrl(builder: FieldBuilder) {
        when (kind) {
            3 -> {
                val info = target as HostInfo
                val port = info.port
                // The protocol is built from the scheme and port together, and the same port is
                // also set on the builder.
                builder.protocol = ComposerConstants(info.scheme, port)
                builder.host = ComposeHelpers.normalizeHost(info.host)
                builder.port = port
            }
            else -> {
                // For URI input, each part that is missing is skipped, so the builder keeps
                // whatever it already held.
                val uri = target as URI
                val scheme: String? = uri.scheme
                if (scheme != null) {
                    builder.protocol = Ipv6Endpoint.fromScheme(scheme)
                }
                val host: String? = uri.host
                if (host != null) {
                    // IPv6 hosts come wrapped in brackets
                    val plainHost: String = if (host.startsWith("[")) {
                        // Drops the first and last characters without checking the closing
                        // bracket, so "[::1]" becomes "::1" before normalizing.
                        host.substring(1 until host.length - 1)
                    } else {
                        host
                    }
                    builder.host = ComposeHelpers.normalizeHost(plainHost)
                }
                val port: Int = uri.port
                builder.port = if (port > 0) port else null
                val rawPath: String = uri.rawPath
                // The raw, still-encoded path is added as is, so percent escapes are not decoded
                // twice.
                builder.path.addEncodedPath(rawPath)
                val rawQuery: String? = uri.rawQuery
                // A blank query adds nothing, while a query such as "a=1&b=2" is appended in
                // encoded form to the existing entries.
                if (rawQuery != null && !rawQuery.isBlank()) {
                    val parameters = builder.parameters
                    parameters.appendEncoded(parameters.entries, uri.rawQuery)
                }
                val rawUserInfo: String? = uri.rawUserInfo
                if (rawUserInfo != null && !rawUserInfo.isBlank()) {
                    val credentials = Wrapper(null)
                    // UserInfoAction kind 6 parses the raw user info into the wrapper, and the
                    // user and password it sets are then copied onto the builder.
                    UserInfoAction(uri.rawUserInfo, 6).invoke(credentials)
                    val user = credentials.user
                    val password = credentials.password
                    UserCredentials(user, password)
                    val userInfo = builder.userInfo
                    userInfo.user = user
                    userInfo.password = password
                }
                // The raw fragment is passed even when it is null, so `updateFragment` must accept
                // null.
                builder.updateFragment(uri.rawFragment)
            }
        }
    }

    /**
     * Kind 11 returns the value, or null when its scheme is blocked; every other kind, in practice
     * 15, treats the value as a key into the JSON object held in `target`.
     */
    operator fun invoke(value: String): String? {
        return when (kind) {
            11 -> {
                var blocked = false
                val index = value.indexOf(':')
                // The index must be above zero, so a string with no colon, or one that starts with
                // a colon, is never blocked. "foo:bar" checks the prefix "foo".
                if (index > 0) {
                    blocked = SchemeFilter.blockedSchemes.contains(value.substring(0, index))
                }
                if (blocked) null else value
            }
            else -> (((target as JsonObject).get(value) as JsonObject).get("id") as JsonPrimitive).asString
        }
    }

    override operator fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                val entry = param as Map.Entry<*, *>
                val key = entry.key as String
                val filter = target as KeyFilter
                val entryLowercaseKey = key.lowercase(Locale.ROOT)
                // Kind 0 matches the key against IgnoredKeys in lowercase using Locale.ROOT, so
                // "Content-Type" is checked as "content-type", but the predicate still receives
                // the original key.
                !IgnoredKeys.names.contains(entryLowercaseKey) && (filter.predicate(key) as Boolean)
            }
            1 -> {
                (target as TransportSession).channel.close()
                Unit
            }
            2 -> {
                val settings = param as ClientSettings
                val config = target as ClientConfig
                // The settings action runs before the config holder is replaced. Only
                // ClientSettingsImpl gets a holder; other settings types get just the action.
                SettingsAction(config, 0).invoke(settings)
                if (settings is ClientSettingsImpl) {
                    settings.configHolder = FieldPairHolder(config.config)
                }
                Unit
            }
            3 -> {
                // Kinds 3 and 4 both call configureUrl, which chooses HostInfo or URI input by
                // `kind`.
                configureUrl(param as FieldBuilder)
                Unit
            }
            4 -> {
                configureUrl(param as FieldBuilder)
                Unit
            }
            5 -> {
                val path = param as UriBuilder
                val source = target as Source
                val segments = path.segments
                // Prefixes the source's path segments. With source "/a/b" and builder segments
                // [c], the result is [a, b, c]. The result becomes absolute if the builder already
                // was, or if it had no segments and the source path is absolute.
                path.isAbsolute = path.isAbsolute || (segments.isEmpty() && source.url.path.isAbsolute)
                segments.addAll(0, source.url.path.segments)
                Unit
            }
            6 -> {
                val index = (param as Number).toInt()
                ((target as Endpoint).addressGroups()[index].toInt() and 0xFFFF).toString(16)
            }
            7 -> {
                val builder = param as OptionsBuilder
                val options = target as Options
                builder.option = options.option
                builder.mode = options.mode
                builder.scope = options.scope
                builder.policy = options.policy
                Unit
            }
            8 -> {
                val builder = param as ExtendedOptionsBuilder
                val options = target as ExtendedOptions
                builder.isDefault = options.isDefault
                builder.option = options.option
                builder.mode = options.mode
                builder.scope = options.scope
                val capacity = options.capacity
                // A capacity of 0 forces isDefault to true even if the options said false; any
                // other capacity keeps the copied flag.
                if (capacity == 0) {
                    builder.isDefault = true
                }
                builder.capacity = capacity
                builder.policy = options.policy
                builder.strategy = options.strategy
                Unit
            }
            9 -> {
                (target as StreamConnection).hasError = true
                Unit
            }
            10 -> {
                val activity: Activity = target as CropImageActivity
                // The crop activity finishes with a cancelled result and no data.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
                Unit
            }
            11 -> invoke(param as String)
            // listFiles returns null when the argument is not a readable directory, and that null
            // is returned to the caller.
            12 -> (param as File).listFiles(target as FileFilter)
            // Reads the whole file into a string in the charset held by `target`, and `use` closes
            // the reader even on failure.
            13 -> InputStreamReader(FileInputStream(param as File), target as Charset).use(Reader::readText)
            // Returns the Boolean from renameTo; a failed move is reported only through that false
            // value.
            14 -> (param as File).renameTo(target as File)
            15 -> invoke(param as String)
            16 -> {
                invoke(param as List<*>)
                Unit
            }
            17 -> {
                val picker = param as CountryCodePickerView
                val code = target as Int?
                Log.d("EditFullPhone", "CountryCodePickerView update $code")
                // A null code leaves the picker unchanged, and only the log records the call.
                if (code != null) {
                    picker.setCountryForPhoneCode(code)
                }
                Unit
            }
            19 -> {
                invoke(param as List<*>)
                Unit
            }
            20 -> {
                val action = param as PrivacyAction
                val viewModel = target as PrivacyViewModel
                // Saving launches two separate IO coroutines, so the password save and the
                // hide-album update have no fixed order between them.
                if (action is SavePassword) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.savePassword(action.password)
                    }
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.updateHideAlbumPhotos(action.hideAlbumPhotos)
                    }
                } else if (action == ToggleActionSet.Enable) {
                    viewModel.onEvent(NavigateHome.Instance)
                    trackActionClick(viewModel.trackEvents, mapOf("Name" to "Navigate to Back"))
                } else if (action == ToggleActionSet.Disable) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.submit()
                    }
                }
                Unit
            }
            // Kinds 21 to 28 each insert the entity held in `target` into the given transaction
            // and return whatever insert returns.
            21 -> (param as WriteTransaction).insert(target as ChecklistEntity)
            22 -> (param as WriteTransaction).insert(target as CloudStorageEntity)
            23 -> (param as WriteTransaction).insert(target as EventSubscriptionEntity)
            24 -> (param as WriteTransaction).insert(target as MembershipInfoEntity)
            25 -> (param as WriteTransaction).insert(target as SubscriptionEntity)
            26 -> (param as WriteTransaction).insert(target as UserEntity)
            27 -> (param as WriteTransaction).insert(target as GalleryPhotoSizeEntity)
            28 -> (param as WriteTransaction).insert(target as GalleryReportEntity)
            else -> {
                // Any kind not matched above lands here and repositions the balloon. When no
                // preferred placement is set, BOTTOM is used.
                val owner = target as BalloonOwner
                val placement = owner.balloon.preferredPlacement ?: BalloonPlacement.BOTTOM
                val balloon = owner.balloon
                val anchorView: View = owner.anchorView
                val anchor = BalloonAnchor(anchorView, placement, 0, 0)
                // Reposition only while the balloon is on screen
                if (balloon.isShowing) {
                    balloon.prepareAnchor(anchor.anchor)
                    // Offsets are computed with zero extra x and y offsets and are truncated to
                    // Int before the popup window is updated with the measured size.
                    val offsets = balloon.calculateOffsets(anchor)
                    val x = offsets.first.toInt()
                    val y = offsets.second.toInt()
                    balloon.bodyWindow.update(anchor.anchor, x, y, balloon.measureWidth(), balloon.measureHeight())
                }
                Unit
            }
        }
    }

    /**
     * Both branches act only when the list holds exactly one work status; an empty list or one
     * with several entries does nothing.
     */
    operator fun invoke(workInfoList: List<*>) {
        val running = WorkManagerRunning.RUNNING
        when (kind) {
            16 -> {
                if (workInfoList.size == 1) {
                    val activity = target as MainActivity
                    val model: MainViewModel = activity.viewModel
                    // The running flag is read before the coroutine starts, so the launched update
                    // uses that snapshot.
                    val isRunning = (workInfoList[0] as WorkStatus).state == running
                    model.viewModelScope.launch(Dispatchers.IO) {
                        model.updateWorkRunning(isRunning)
                    }
                }
            }
            else -> {
                // Kind 19 sends the running state straight to the service view model without
                // starting a coroutine.
                if (workInfoList.size == 1) {
                    Log.d("ServiceScreen", "ServiceScreen: " + (workInfoList[0] as WorkStatus).state)
                    (target as ServiceViewModel)
                        .onEvent(WorkRunningEvent((workInfoList[0] as WorkStatus).state == running))
                }
            }
        }
    }
}
