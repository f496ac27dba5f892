/*
 * Dispatches one of many small callbacks on `kind`, with `first` and `second` holding the captured
 * values that each case casts to its own expected types. invoke is the single entry point. Each
 * kind either does its work inline or forwards to a helper method that switches on the same kind
 * again. A kind without an explicit branch in a helper falls into that helper's else branch, so
 * pairs of kinds share a helper but behave differently. If a kind and its stored values don't
 * match, the cast throws a ClassCastException.
 */
package app.compose2

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.view.Choreographer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import camera.CameraController
import camera.PreviewView
import composables.RestartableLambda
import credentials.IdentitySource
import credentials.RoleSource
import credentials.TokenSource
import credentials.WebIdentitySource
import cropper.CropResult
import destinations.DestinationHierarchy
import effects.DisposeAction
import effects.DisposeTask
import engines.HttpEngine
import fonts.DefaultFamily
import fonts.FamilyResolver
import fonts.FontRequest
import fonts.GenericFamily
import fonts.ImmutableResult
import fonts.TypefaceCache
import fonts.TypefaceResult
import fontstyles.TypefaceStyles
import futures.Completer
import hosts.HostParser
import identity.IdentityConfigBuilder
import input.CommitTextCommand
import input.ConnectionWrapper
import input.DeleteAllCommand
import input.DeleteSurroundingTextCommand
import input.DeleteSurroundingTextInCodePointsCommand
import input.EditCommand
import input.FinishComposingTextCommand
import input.SetComposingRegionCommand
import input.SetComposingTextCommand
import input.SetSelectionCommand
import items.Item
import kotlinx.coroutines.Deferred
import lambdas.RequestLambda
import lambdas.UrlBuilderLambda
import listing.ListEntry
import navcompose.EntryNavigator
import navigation.Animations
import navigation.BackStackEntry
import navigation.Controller
import navigation.Destination
import navigation.Graph
import navigation.HostController
import navigation.NavLambdas
import navigation.NavOptionsBuilder
import navigation.PopUpToOptions
import nodes.LayoutNode
import nodes.SessionCallback
import platformfonts.TypefaceLoader
import popup.PopupView
import popup.PositionProvider
import requests.Request
import runtime.DisposableResult
import runtime.DisposableScope
import scanning.Scanner
import schema.FieldDescriptor
import security.SecurityConfigBuilder
import serde.SerialValue
import states.ItemState
import threads.Threads
import tokens.TokenConfigBuilder
import app.system.Modifier
import url.UrlBuilder
import url.UrlEncoding
import url.UrlPartParser
import xml.TagWriter
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

// Several small callbacks merged into one class; `kind` selects the behaviour.
class ActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the result of a disposable effect. The setup runs at once, and the returned
     * DisposeAction or DisposeTask is what the caller keeps for teardown. Kinds 0, 10 and 12 have
     * their own branches, and kind 13 from invoke reaches the else branch.
     */
    fun disposableEffect(scope: DisposableScope): DisposableResult {
        return when (kind) {
            0 -> {
                val context = first as Context
                val applicationContext = context.applicationContext
                val callbacks = second as ConfigurationCallbacks
                // The callbacks are registered on the application context, not on the given
                // context. The DisposeAction still receives the original context and the same
                // callbacks object.
                applicationContext.registerComponentCallbacks(callbacks)
                DisposeAction(9, context, callbacks)
            }
            10 -> {
                val popup = first as PopupView
                popup.setPositionProvider(second as PositionProvider)
                // The position is recomputed right after the provider is swapped, so the popup is
                // placed with the new provider at once.
                popup.updatePosition()
                DisposeTask(3)
            }
            12 -> {
                val navigator = first as EntryNavigator
                val entry = second as BackStackEntry
                // This branch does no setup work; the navigator and entry are only handed to the
                // DisposeAction.
                DisposeAction(10, navigator, entry)
            }
            else -> {
                val controller: Controller = first as HostController
                val owner = second as LifecycleOwner
                // The controller's single observer moves from the old owner to the new one only
                // when the owner changed, so rerunning the effect with the same owner never adds
                // the observer twice. Example: owner A followed by B removes the observer from A's
                // lifecycle and adds it to B's, while A followed by A again does nothing.
                if (owner != controller.lifecycleOwner) {
                    val previous = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    // previous is null the first time, so the safe calls skip the removal.
                    previous?.lifecycle?.removeObserver(observer)
                    controller.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                DisposeTask(4)
            }
        }
    }

    /**
     * Kind 26 reports the list entry's item key together with the index to a two-argument
     * callback. Other kinds (28 from invoke) ignore the index and run two no-argument callbacks,
     * first and then second.
     */
    fun handleIndex(index: Int) {
        when (kind) {
            26 -> (first as Function2<Any?, Int, Any?>).invoke((second as ListEntry).content.item.key, index)
            else -> {
                (first as Function0<*>).invoke()
                (second as Function0<*>).invoke()
            }
        }
    }

    /**
     * Fills a UrlBuilder in one of two ways. Kind 21 copies an existing Request with a replaced
     * host. Kind 22 and other kinds parse the string in `first` using the UrlEncoding in `second`.
     */
    fun buildUrl(builder: UrlBuilder) {
        when (kind) {
            21 -> {
                val request = first as Request
                builder.scheme = request.url.scheme
                val url = request.url
                val userInfo = url.userInfo
                val userInfoBuilder = builder.userInfo
                userInfoBuilder.username = userInfo.username
                userInfoBuilder.password = userInfo.password
                // The host is the only part not taken from the request URL; it is parsed from the
                // string in second.
                builder.host = HostParser.parse(second as String)
                builder.port = url.port
                RequestLambda(request, 5).invoke(builder.path)
                builder.parameters.appendAll(url.parameters)
                // The decoded fragment is passed, or null when the request URL has no fragment.
                builder.setFragment(url.fragment?.decoded)
            }
            else -> {
                val scanner = Scanner(first as String)
                val schemeLiterals = arrayOf("://")
                val onScheme = UrlBuilderLambda(builder, 1)
                // A string without "://" fails here with IllegalArgumentException, so a scheme is
                // required.
                val schemeMatch = scanner.findAny(schemeLiterals)
                    ?: throw IllegalArgumentException("Cannot find any of " + schemeLiterals.joinToString())
                val schemeLiteral = schemeMatch.first as String
                val schemeEnd = (schemeMatch.second as Number).toInt()
                // The match's second element is the index where the literal starts, so the scheme
                // is the text between the cursor and that index.
                val scheme = scanner.text.substring(scanner.position, schemeEnd)
                scanner.position = schemeEnd
                onScheme.invoke(scheme)
                // Skips past the literal itself so the next search starts after "://".
                scanner.position = schemeLiteral.length + scanner.position

                // The user info part is optional.
                val userInfoLiterals = arrayOf("@")
                val onUserInfo = UrlBuilderLambda(builder, 2)
                val userInfoMatch = scanner.findAny(userInfoLiterals)
                // Without an '@' the cursor stays where it is, and the remaining text goes
                // straight to the authority step.
                if (userInfoMatch != null) {
                    val userInfoLiteral = userInfoMatch.first as String
                    val userInfoEnd = (userInfoMatch.second as Number).toInt()
                    val userInfo = scanner.text.substring(scanner.position, userInfoEnd)
                    scanner.position = userInfoEnd
                    onUserInfo.invoke(userInfo)
                    scanner.position = userInfoLiteral.length + scanner.position
                }
                // The text up to the first /, ? or # is passed to UrlBuilderLambda kind 3. The
                // checks below then look at the character the cursor ends on.
                scanner.readUntilAny(arrayOf("/", "?", "#"), UrlBuilderLambda(builder, 3))

                val encoding = second as UrlEncoding
                val pathParser = UrlPartParser(scanner, builder, encoding, 0)
                // Each part is parsed only when its delimiter is at the cursor, in path, query,
                // fragment order. A URL with no path therefore still reaches its query and
                // fragment.
                if (scanner.text.startsWith("/", scanner.position)) {
                    pathParser.invoke()
                }
                val queryParser = UrlPartParser(scanner, builder, encoding, 1)
                if (scanner.text.startsWith("?", scanner.position)) {
                    queryParser.invoke()
                }
                val fragmentParser = UrlPartParser(scanner, builder, encoding, 2)
                if (scanner.text.startsWith("#", scanner.position)) {
                    // The '#' is skipped before the fragment parser starts, while '/' and '?' stay
                    // at the cursor when their parsers start.
                    scanner.position++
                    fragmentParser.invoke()
                }
            }
        }
    }

    /**
     * Runs as a completion handler, where cause is null on normal completion. Kind 2 tears down a
     * text input session, kinds 3 and 4 unregister a frame callback, and other kinds (14 from
     * invoke) forward a Deferred's outcome to a Completer.
     */
    fun onCompletion(cause: Throwable?) {
        when (kind) {
            2 -> {
                val session = first as TextInputSession
                // Every access to the connection list happens under the session lock. disposed is
                // set first, so the session is marked disposed before its connections are closed.
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val size = connections.size
                    if (size > 0) {
                        val content = connections.content
                        var i = 0
                        // Connections are held weakly, and cleared references are skipped. Each
                        // live wrapper has its delegate closed and nulled, so a later pass finds
                        // nothing to close. The do-while sits behind the size check because its
                        // body always runs at least once.
                        do {
                            val connection = (content[i] as WeakReference<*>).get() as ConnectionWrapper?
                            if (connection != null) {
                                val delegate = connection.delegate
                                if (delegate != null) {
                                    connection.closeDelegate(delegate)
                                    connection.delegate = null
                                }
                            }
                        } while (++i < size)
                    }
                    // The list is emptied after the loop, so the session keeps no references,
                    // cleared or not.
                    session.connections.clear()
                }
                (second as TextInputAdapter).inputService.platformInput.stopInput()
            }
            3 -> {
                val dispatcher = first as UiDispatcher
                val callback = second as Choreographer.FrameCallback
                // frameCallbacks is guarded by the dispatcher's lock, so the removal takes that
                // lock too.
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(callback)
                }
            }
            4 -> (first as ChoreographerFrameClock).choreographer.removeFrameCallback(second as Choreographer.FrameCallback)
            else -> {
                val completer = first as Completer
                // Cancellation maps to setCancelled, any other failure maps to setException, and a
                // null cause passes on the Deferred's value. getCompleted throws if the Deferred
                // has not completed yet.
                if (cause != null) {
                    if (cause is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(cause)
                    }
                } else {
                    completer.set((second as Deferred<*>).getCompleted())
                }
            }
        }
    }

    /**
     * Kind 23 serializes the stored value with the serializer of the field descriptor in second.
     * Other kinds (24 from invoke) call the one-argument function in first with second.
     */
    fun writeTag(writer: TagWriter) {
        when (kind) {
            23 -> {
                val value = first as SerialValue
                val serializer = (second as FieldDescriptor).serializer
                value.serialize.invoke(serializer, value.value)
            }
            else -> (first as Function1<Any?, Any?>).invoke(second)
        }
    }

    fun configureClient(builder: SecurityConfigBuilder) {
        when (kind) {
            19 -> {
                val source = first as RoleSource
                val region = source.region
                // A missing region on the role source falls back to "aws-global". The web identity
                // branch below copies its region without any fallback.
                builder.region = region ?: "aws-global"
                builder.endpoint = source.endpoint
                builder.environment.set(source.environment)
                builder.httpEngine = second as HttpEngine
            }
            else -> {
                val source = first as WebIdentitySource
                builder.region = source.region
                builder.environment.set(source.environment)
                builder.httpEngine = second as HttpEngine
            }
        }
    }

    /**
     * The single entry point. p1 is cast to whatever each kind expects, and the result is Unit
     * except for kinds that build a value: 0, 1, 6, 8, 10, 12, 13 and the final else.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> disposableEffect(p1 as DisposableScope)
            // Kind 1 ignores p1 and creates a session for the view in first, with a
            // SessionCallback that wraps the adapter.
            1 -> TextInputSession(first as HostView, SessionCallback(second as TextInputAdapter, 2))
            2 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
            3 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
            4 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
            5 -> {
                val owners = p1 as ViewTreeOwners
                val composition = first as LifecycleComposition
                // Once the composition is disposed, the call is ignored. While it is not disposed,
                // the newest content is stored on every call. The first call only records the
                // lifecycle and registers the composition as its observer. Later calls set the
                // content directly, but only once the lifecycle has reached at least CREATED.
                if (!composition.disposed) {
                    val lifecycle = owners.lifecycleOwner.lifecycle
                    val content = second as Function2<*, *, *>
                    composition.lastContent = content
                    if (composition.addedLifecycle == null) {
                        composition.addedLifecycle = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        val original = composition.original
                        val compositionContent = CompositionContent(composition, content, 1)
                        original.setContent(RestartableLambda(-2000640158, compositionContent, true))
                    }
                }
                Unit
            }
            6 -> {
                val resolver = first as FamilyResolver
                val request = second as FontRequest
                val platformAdapter = resolver.platformAdapter
                val family = request.family
                // A null family counts as default, and both go to the platform default typeface
                // with the requested weight and style.
                val isDefault = family == null || family is DefaultFamily
                val loader = platformAdapter.loader
                val style = request.style
                val weight = request.weight
                var resolved: Any? = null
                run resolve@{
                    val typeface: Any
                    if (isDefault) {
                        // loader.kind 0 passes the weight straight to createWeighted. Other loader
                        // kinds use createStyled, which for generic families goes through a named
                        // sans-serif variant chosen by weight.
                        typeface = when (loader.kind) {
                            0 -> TypefaceLoader.createWeighted(null, weight, style)
                            else -> TypefaceLoader.createStyled(null, weight, style)
                        }
                    } else {
                        // Any other non-default family leaves resolved null and ends in the
                        // IllegalStateException below.
                        if (family !is GenericFamily) return@resolve
                        typeface = when (loader.kind) {
                            0 -> TypefaceLoader.createWeighted("sans-serif", weight, style)
                            else -> {
                                // Maps the weight to a named family by hundreds. 100 gives
                                // sans-serif-thin, 300 gives sans-serif-light, 500 gives
                                // sans-serif-medium and 900 gives sans-serif-black. 400, 600 and
                                // 700 use plain sans-serif, and so do values of 1100 and up.
                                val fontFamily = when (weight.value / 100) {
                                    in 0..1 -> "sans-serif-thin"
                                    in 2..3 -> "sans-serif-light"
                                    4 -> "sans-serif"
                                    5 -> "sans-serif-medium"
                                    in 6..7 -> "sans-serif"
                                    in 8..10 -> "sans-serif-black"
                                    else -> "sans-serif"
                                }
                                var font: Typeface? = null
                                if (fontFamily.length > 0) {
                                    val styled = TypefaceLoader.createStyled(fontFamily, weight, style)
                                    // Only accept the named family if it differs from the platform fallbacks.
                                    if (styled != Typeface.create(Typeface.DEFAULT, TypefaceStyles.resolve(weight, style)) &&
                                        styled != TypefaceLoader.createStyled(null, weight, style)
                                    ) {
                                        font = styled
                                    }
                                }
                                // When the named family is rejected, plain sans-serif with the
                                // same weight and style is returned.
                                font ?: TypefaceLoader.createStyled("sans-serif", weight, style)
                            }
                        }
                    }
                    // Every loaded typeface is wrapped as cacheable.
                    resolved = ImmutableResult(typeface, true)
                }
                if (resolved == null) {
                    throw IllegalStateException("Could not load font")
                }
                resolved
            }
            7 -> {
                val result = p1 as TypefaceResult
                val cache = first as TypefaceCache
                val request = second as FontRequest
                // Expects an ImmutableResult. Under the cache lock, a cacheable result is stored
                // for its request, and a non-cacheable one removes any earlier entry for that
                // request.
                synchronized(cache.lock) {
                    val immutable = result as ImmutableResult
                    if (immutable.cacheable) {
                        cache.results.put(request, immutable)
                    } else {
                        cache.results.remove(request)
                    }
                }
                Unit
            }
            8 -> {
                val command = p1 as EditCommand
                // Produces one debug line per command. The command identical to the one in first
                // gets the prefix " > ", and others get three spaces so the lines stay aligned.
                // Commit and composing commands report only the text length and cursor position,
                // not the text itself.
                val builder = StringBuilder(if (first as EditCommand === command) " > " else "   ")
                val text = if (command is CommitTextCommand) {
                    "CommitTextCommand(text.length=${command.annotatedText.text.length}, newCursorPosition=${command.newCursorPosition})"
                } else if (command is SetComposingTextCommand) {
                    "SetComposingTextCommand(text.length=${command.annotatedText.text.length}, newCursorPosition=${command.newCursorPosition})"
                } else if (command is SetComposingRegionCommand) {
                    command.toString()
                } else if (command is DeleteSurroundingTextCommand) {
                    command.toString()
                } else if (command is DeleteSurroundingTextInCodePointsCommand) {
                    command.toString()
                } else if (command is SetSelectionCommand) {
                    command.toString()
                } else if (command is FinishComposingTextCommand) {
                    command.toString()
                } else if (command is DeleteAllCommand) {
                    command.toString()
                } else {
                    "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                builder.append(text).toString()
            }
            9 -> {
                val modifier = p1 as Modifier
                (first as LayoutNode).setModifier(modifier.then(second as Modifier))
                Unit
            }
            10 -> disposableEffect(p1 as DisposableScope)
            11 -> {
                val builder = p1 as NavOptionsBuilder
                // The enter and exit animations come from the shared ANIMATIONS setup, while both
                // pop animations are set to -1.
                val animations = Animations()
                NavLambdas.ANIMATIONS.invoke(animations)
                val options = builder.options
                options.enterAnim = animations.enter
                options.exitAnim = animations.exit
                options.popEnterAnim = -1
                options.popExitAnim = -1
                val destination = first as Destination
                // Pop up to the start destination unless the current destination already belongs to this graph.
                val popToStart: Boolean
                // Only a Graph destination can trigger the pop. popToStart is true when no
                // destination in its hierarchy equals the parent of the controller's current
                // destination.
                if (destination is Graph) {
                    val hierarchy = DestinationHierarchy.of(destination)
                    val controller = second as Controller
                    popToStart = hierarchy.none { it == controller.currentDestination()?.parent }
                } else {
                    popToStart = false
                }
                if (popToStart) {
                    val graph = (second as Controller).graph
                        ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")
                    // Walks from the graph's start node with NavLambdas.PARENT until it yields
                    // null, then pops up to the last node's id. A null start node makes the
                    // sequence empty, and last() then throws NoSuchElementException.
                    val startId = (generateSequence(graph.findNode(graph.startDestinationId, true), NavLambdas.PARENT).last() as Destination).id
                    val popUpTo = NavLambdas.POP_UP_TO
                    builder.popUpToId = startId
                    // inclusive is reset before the POP_UP_TO setup runs. The values that setup
                    // leaves in PopUpToOptions then overwrite inclusive and set saveState.
                    builder.inclusive = false
                    val popUpToOptions = PopUpToOptions()
                    popUpTo.invoke(popUpToOptions)
                    builder.inclusive = popUpToOptions.inclusive
                    builder.saveState = popUpToOptions.saveState
                }
                Unit
            }
            12 -> disposableEffect(p1 as DisposableScope)
            13 -> disposableEffect(p1 as DisposableScope)
            14 -> {
                onCompletion(p1 as Throwable?)
                Unit
            }
            17 -> {
                val config = p1 as IdentityConfigBuilder
                val source = first as IdentitySource
                // Kinds 17 and 18 work the same way, copying the region, the environment and the
                // engine in second into an identity or a token config builder.
                config.region = source.region
                config.environment.set(source.environment)
                config.httpEngine = second as HttpEngine
                Unit
            }
            18 -> {
                val config = p1 as TokenConfigBuilder
                val source = first as TokenSource
                config.region = source.region
                config.environment.set(source.environment)
                config.httpEngine = second as HttpEngine
                Unit
            }
            19 -> {
                configureClient(p1 as SecurityConfigBuilder)
                Unit
            }
            20 -> {
                configureClient(p1 as SecurityConfigBuilder)
                Unit
            }
            21 -> {
                buildUrl(p1 as UrlBuilder)
                Unit
            }
            22 -> {
                buildUrl(p1 as UrlBuilder)
                Unit
            }
            23 -> {
                writeTag(p1 as TagWriter)
                Unit
            }
            24 -> {
                writeTag(p1 as TagWriter)
                Unit
            }
            25 -> {
                // Calls the two-argument callback in first with the item in second and the new
                // state.
                val state = p1 as ItemState
                (first as Function2<Any?, Any?, Any?>).invoke(second as Item, state)
                Unit
            }
            26 -> {
                handleIndex((p1 as Number).toInt())
                Unit
            }
            27 -> {
                val result = p1 as CropResult
                // Only a successful result with a non-null uri reaches the callbacks, with
                // onCropped called before onDone. A failed result only logs its error, and a
                // success without a uri does nothing.
                if (result.isSuccessful()) {
                    val uri: Uri? = result.uri
                    if (uri != null) {
                        val onCropped = first as Function1<Uri, Any?>
                        val onDone = second as Function0<*>
                        onCropped.invoke(uri)
                        onDone.invoke()
                    }
                } else {
                    val error = result.error
                    if (error != null) {
                        Log.e("ImageCropping", "Error: $error")
                    }
                }
                Unit
            }
            28 -> {
                handleIndex((p1 as Number).toInt())
                Unit
            }
            else -> {
                // Camera preview factory, also reached by any kind without its own branch. The
                // view gets the controller first. The main-thread check then runs before the owner
                // is set and the camera restarted, and the new view is returned.
                val context = p1 as Context
                val view = PreviewView(context)
                val controller = first as CameraController
                val owner = second as LifecycleOwner
                view.setController(controller)
                Threads.checkMainThread()
                controller.lifecycleOwner = owner
                controller.restartCamera(null)
                view
            }
        }
    }
}
