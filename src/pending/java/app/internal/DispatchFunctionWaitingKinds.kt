package app.internal

/*
 * Pieces of DispatchFunction.kt that stay out of the build: every kind but 23 (the gallery socket, which
 * the gallery preview starts through EventSendAction). The others are library code R8 merged in
 * (DNS and proxy logs, Datadog's file store, Realm's native config, Kotlin reflection, task
 * trackers) and steps of other parts that nothing in the build constructs. They are kept here
 * unchanged, each under the line number it had in the first commit.
 */
// first commit, from line 3:
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.work.WorkManager
import com.torneto.quickfire.GlobalViewModel
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel
import app.consent.ConsentState
import app.content.ContentSource
import app.core.AppBridge
import app.counter.CounterConfig
import app.descriptors.FunctionDescriptor
import app.errors.ReflectionLookupError
import app.events.Emitter
import app.events.Envelope
import app.features.FeatureFileStore
import app.http.ProxyTarget
import app.identity.IdentitySource
import app.imaging.ImagingResult
import app.json.impl.DefaultJsonName
import app.layout.ChipStyle
import app.names.MemberName
import app.navigation.MainViewModelUpdater
import app.persistence.FilePersistenceConfig
// first commit, from line 30:
import app.reflect.ArgumentTypeProvider
import app.reflect.ParameterizedTypesProvider
import app.reflect.ReflectedFunction
import app.reflect.ReflectedType
import app.reflect.SignatureMapper
import app.result.ValueConsumer
import app.runtime.NativeConfigHandle
import app.runtime.Renderers
import app.runtime.RuntimeConfiguration
import app.runtime.RuntimeConfigurationImpl
import app.runtime.RuntimeSession
import app.sessiondetail.Destination
import app.sessiondetail.OpenKeywordAction
import app.sessiondetail.OpenSessionSettings
import app.sessiondetail.PageLoadJob
import app.sessiondetail.SaveLastShownTime
import app.sessiondetail.SelectedSession
import app.sessiondetail.SessionListState
import app.sessiondetail.ShowPaywallAction
import app.sessiondetail.SimpleNavigationAction
import app.settings.ChangePasswordAction
import connectcamera.StartupCoroutine
import app.storage.StorageLocation
import app.support.startChannelJob
import app.tasks.TaskTracker
import app.tasks.TrackedTask
import app.tasks.TrackedTaskRunnable
import app.transfer.ContentWriteTask
import app.constants.UploadState
import app.ui.navigation.MutableState
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.e0_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.time.Instant
import java.util.Locale
// first commit, from line 71:
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.CoroutineScope
// first commit, from line 76:
import kotlinx.coroutines.GlobalScope
// first commit, from line 92:
    /**
     * Kinds 0, 1, 2, 5, 6, 7, 9 and 10 return a message String, and the action kinds return Unit.
     * Any kind outside the listed ones, including negatives, takes the type-argument branch.
     */
// first commit, from line 97:
        0, 1, 2, 5, 6, 7, 9, 10 -> describe()

// first commit, from line 104:
        // Locale.US keeps the name the same on every device; first "abc" gives
        // cacheDir/datadog-abc.
        8 -> File((second as Context).cacheDir, String.format(Locale.US, "datadog-%s", first as String))

        11 -> FeatureFileStore(first as String, (second as FilePersistenceConfig).core.resolveContext())

        // A non-null result from the supplied function wins. A null function or a null result
        // falls back to the activity's default extras.
        12 -> {
            ((first as Function0<CreationExtras?>?)?.invoke()) ?: (second as ComponentActivity).getDefaultViewModelCreationExtras()
        }

        // Yields the job's output rather than the job itself.
        26 -> GlobalScope.startChannelJob(
            first as CoroutineContext,
            block = ContentWriteTask(second as ContentSource, null)
        ).output

        27 -> {
            val configuration = (first as RuntimeConfiguration) as RuntimeConfigurationImpl
            // reading the field initializes the interop class before the native call
            e0_2.a
            // Must run after the field read above, and each call creates a fresh native config.
            val configPointer = realmcJNI.realm_config_new()
            val wrapper = LongPointerWrapper<Nothing>(configPointer)
            // The factory receives the new pointer wrapped and returns the configured pointer.
            val nativeConfig = configuration.nativeConfigFactory.invoke(wrapper) as NativePointer<*>
            val session = second as RuntimeSession
            val schemaConfig = s_2.m(nativeConfig, session.schema.nativePointer).a as NativePointer<*>
            NativeConfigHandle(session, schemaConfig)
        }

        28 -> {
            val function = second as ReflectedFunction
            val container = function.container
            val name = first as String
            val signature = function.signature
            // "<init>" selects constructors; any other name selects functions by that identifier.
            val members: Iterable<FunctionDescriptor> =
                if (name == "<init>") container.constructorDescriptors().toList()
                else container.functionsNamed(MemberName.identifier(name))
            val matches = members.filter { SignatureMapper.mapSignature(it).asString() == signature }
            // Both zero and several matches fail. The message lists every candidate, or says none
            // exist.
            if (matches.size != 1) {
                val allMembers = members.joinToString("\n", transform = Renderers.describe)
                throw ReflectionLookupError(
                    "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        if (allMembers.isEmpty()) " no members found" else "\n$allMembers"
                )
            }
            // The size is exactly 1 here.
            matches.single()
        }

        else -> {
            // type arguments of a reflected type as projections
            val reflectedType = first as ReflectedType
            val arguments = reflectedType.kotlinType.typeArguments()
            // With no type arguments, the lazy Java-type lookup is never created.
            if (arguments.isEmpty()) {
                emptyList<KTypeProjection>()
            } else {
                // One lazy value is shared by all arguments. PUBLICATION allows concurrent
                // computation, and the first published result is kept.
                val parameterizedTypes = lazy(
                    LazyThreadSafetyMode.PUBLICATION,
                    ParameterizedTypesProvider(reflectedType, 0)
                )
                // A null second means argument types are built without a Java-type provider.
                val computeJavaType = second as (() -> Any?)?
                arguments.mapIndexed { index, projection ->
                    if (projection.isStarProjection()) {
                        KTypeProjection.STAR
                    } else {
                        val argumentType = ReflectedType(
                            projection.getType(),
                            if (computeJavaType == null) null
                            else ArgumentTypeProvider(reflectedType, index, parameterizedTypes, 0)
                        )
                        // Ordinals 0, 1 and 2 map to invariant, in and out; any other ordinal
                        // throws.
                        when (projection.projectionKind().ordinal) {
                            0 -> KTypeProjection.invariant(argumentType)
                            1 -> KTypeProjection(KVariance.IN, argumentType)
                            2 -> KTypeProjection(KVariance.OUT, argumentType)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
        }
    }
// first commit, from line 200:
            3 -> {
                val emitter = first as Emitter
                emitter.emit((second as Envelope).payload)
            }

            // Unlike kind 3, the emitter is in second and the payload is in first.
            4 -> (second as Emitter).emit(first as String)

            13 -> {
                (first as GlobalViewModel).onAction(AppBridge.globalAction)
                val viewModel = second as MainViewModel
                // The global action is handled synchronously first; the update then runs on the IO
                // dispatcher.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = MainViewModelUpdater(viewModel, null))
            }

            14 -> {
                val value = (first as MutableState<ImagingResult?>).getValue()
                // A null value is not forwarded.
                if (value != null) {
                    (second as ValueConsumer).accept(value)
                }
            }

            15 -> (first as Function1<UploadState, Unit>).invoke(second as UploadState)

            16 -> {
                val onAction = first as Function1<Any, Unit>
                // The three actions are delivered in this order before the event is posted.
                onAction.invoke(SimpleNavigationAction.DEFAULT)
                onAction.invoke(ShowPaywallAction)
                onAction.invoke(OpenKeywordAction())
                val konfettiViewModel = (second as KonfettiViewModel)
                val httpCallCache = DefaultJsonName.instance
                konfettiViewModel.events.post(httpCallCache)
            }

            17 -> {
                val onAction = first as Function1<Any, Unit>
                // Clears the selection with an empty id before deciding what to open.
                onAction.invoke(SelectedSession(""))
                val destination = second as Destination
                val sessionListState = destination as? SessionListState
                val id = sessionListState?.selectedSession?.event?.id
                // Settings open only when the destination is a SessionListState with a selected
                // event id.
                if (id != null) {
                    onAction.invoke(OpenSessionSettings(id))
                }
            }

            18 -> (first as Function1<Any, Unit>).invoke(SaveLastShownTime(second as Instant))

            19 -> (first as CoroutineScope).launch(block = PageLoadJob(second as ChipStyle, null))

            20 -> (first as CoroutineScope).launch(block = StartupCoroutine(second as CounterConfig, null))

            21 -> (second as MutableState<String>).setValue(first as String)

            22 -> {
                (first as Function1<Any, Unit>).invoke(ChangePasswordAction.DEFAULT)
                WorkManager.getInstance(second as Context).cancelAllWorkByTag("camera_worker_manager")
            }

// first commit, from line 280:

            24 -> {
                val tracker = first as TaskTracker
                val task = second as TrackedTask
                // Submission and removal from tracker.tasks happen under the same lock.
                synchronized(tracker.tasks) {
                    task.owner.executor.submit(TrackedTaskRunnable(task, 0))
                    if (tracker.tasks.get(task.id) != null) {
                        tracker.tasks.remove(task.id)
                    }
                }
            }

            else -> {
                second as io.ktor.client.engine.cio.a
                throw NullPointerException()
            }
// first commit, from line 299:

    /**
     * Kind 10 and any other unlisted kind produce the file/folder message.
     */
    fun describe(): String = when (kind) {
        0 -> "dns resolved: domain=${first as String}; records=${second as List<*>}"
        1 -> "proxy select end: url=${first as ProxyTarget}; proxies=${second as List<*>}"
        2 -> "unable to resolve identity from ${first as IdentitySource}: ${(second as Exception).message}"
        5 -> {
            val instanceName = first as String
            val stackCapture = second as Throwable
            val stringWriter = StringWriter()
            stackCapture.printStackTrace(PrintWriter(stringWriter))
            String.format(
                Locale.US,
                "SDK instance with name %s is not found, returning no-op implementation. Please make sure to call Datadog.initialize([instanceName]) before getting the instance. SDK instance was requested from:\n%s",
                instanceName,
                stringWriter.toString().lines().drop(1).joinToString("\n"),
            )
        }

        6 -> {
            val entry = second as Map.Entry<*, *>
            "Key \"${entry.key}\" was modified to \"${first as String}\" to match our constraints."
        }

        7 -> "tag \"${first as String}\" was modified to \"${second as String}\" to match our constraints."

        9 -> "Unexpected consent migration from ${first as ConsentState} to ${second as ConsentState}"

        else -> String.format(
            Locale.US,
            "The file provided (%s) doesn't belong to the current folder (%s)",
            (first as File).path,
            (second as StorageLocation).directory.path,
        )
    }
}

