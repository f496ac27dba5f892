/*
 * Assembles the loader's components in init: mappers, keyers, fetchers and decoders go into a
 * ListenerRegistry, and the interceptor list ends with an EngineInterceptor. executeRequest
 * applies the loader defaults to a request and observes its lifecycle. It shows a memory-cached
 * bitmap or a placeholder on the target and runs the interceptor chain on the request's
 * interceptor dispatcher. The success or error result then goes to the target, through a
 * transition when the target is a TransitionTarget. Failures pass through handleFailure, which
 * rethrows cancellation and turns anything else into an ErrorResult. The lifecycle observer is
 * removed on both the normal and the failing path.
 */
package image.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import cache.MemoryCache
import coroutines.awaitStarted
import decoder.BitmapDecoderFactory
import fetcher.FetcherFactory
import fetcher.HttpFetcherFactory
import ht.y_2
import interceptor.EngineInterceptor
import interceptor.InterceptorChain
import keyer.FileKeyer
import keyer.UriKeyer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import mapper.DataMapper
import request.ErrorResult
import request.ImageDefaults
import request.ImageRequest2
import request.ImageRequestBuilder
import request.ImageRequestState
import request.ImageResult
import request.NullRequestData
import request.NullRequestDataException
import request.SuccessResult
import service.RequestService
import target.Target2
import transition.NoneTransition
import util.ImageLoaderOptions
import util.SystemCallbacks
import util.resolveDrawable
import viewtarget.TransitionTarget
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

/**
 * Holds the components used to execute image requests.
 */
class RealImageLoader(
    context: Context,
    val defaults: ImageDefaults,
    val memoryCache: Lazy<MemoryCache?>,
    executors: Lazy<*>,
    callFactory: Lazy<*>,
    val fetchers: EventListenerFactory,
    interceptors: ListenerRegistry,
    options: ImageLoaderOptions,
) : ImageLoader {

    /**
     * Converts throwables into ErrorResult in handleFailure, and the same instance is passed to
     * the EngineInterceptor.
     */
    val errorMapper: RequestService
    val registry: ListenerRegistry
    /**
     * Holds the registered interceptors followed by the EngineInterceptor. The chain starts at
     * index 0, so the engine runs after every registered interceptor.
     */
    val interceptors: List<Any?>

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + ExceptionHandler(this))

        // Registered with the context only at the end of init, after every field has been
        // assigned.
        val componentCallbacks = SystemCallbacks(this, context, options.networkObserverEnabled)
        errorMapper = RequestService(this, componentCallbacks)

        // Combine all registered components.
        val components = ListenerRegistryBuilder(interceptors)

        // Map input data to the types the fetchers understand.
        components.addMapper(DataMapper(2), y_2::class.java)
        // Mappers are keyed by input class, and Uri receives two of them, DataMapper(1) and then
        // DataMapper(4).
        components.addMapper(DataMapper(5), String::class.java)
        components.addMapper(DataMapper(1), Uri::class.java)
        components.addMapper(DataMapper(4), Uri::class.java)
        components.addMapper(DataMapper(3), Integer::class.java)
        components.addMapper(DataMapper(0), ByteArray::class.java)

        // Define how data is used as a cache key.
        components.keyers.add(Pair(UriKeyer(), Uri::class.java))
        components.keyers.add(Pair(FileKeyer(options.addLastModifiedToFileCacheKey), File::class.java))

        // Define how data is fetched.
        components.addFetcher(
            HttpFetcherFactory(callFactory, executors, options.respectCacheHeaders),
            Uri::class.java
        )
        // The HTTP fetcher factory was added for Uri before these, so Uri has four fetcher
        // factories in the order they were registered.
        components.addFetcher(FetcherFactory(5), File::class.java)
        components.addFetcher(FetcherFactory(0), Uri::class.java)
        components.addFetcher(FetcherFactory(3), Uri::class.java)
        components.addFetcher(FetcherFactory(6), Uri::class.java)
        components.addFetcher(FetcherFactory(4), Drawable::class.java)
        components.addFetcher(FetcherFactory(1), Bitmap::class.java)
        components.addFetcher(FetcherFactory(2), ByteBuffer::class.java)

        components.decoders.add(
            BitmapDecoderFactory(
                options.bitmapFactoryMaxParallelism,
                options.bitmapFactoryExifOrientationPolicy
            )
        )

        // One snapshot feeds both the registry and this.interceptors, so later changes to the
        // builder reach neither.
        val interceptorList = components.interceptors.toList()
        registry = ListenerRegistry(
            interceptorList,
            components.mappers.toList(),
            components.keyers.toList(),
            components.fetchers.toList(),
            components.decoders.toList()
        )

        // Build the list of interceptors; the engine interceptor runs last.
        this.interceptors = interceptorList + EngineInterceptor(this, errorMapper)

        AtomicBoolean(false)
        context.registerComponentCallbacks(componentCallbacks)
    }

    /**
     * Executes [request] and delivers the result to its target.
     */
    suspend fun executeRequest(request: ImageRequest2, startStage: Int): ImageResult {
        // The caller's coroutine job is paired with the request lifecycle in requestState, which
        // is added as a lifecycle observer below.
        val job = coroutineContext.job
        val lifecycle = request.lifecycle
        val requestState = ImageRequestState(lifecycle, job)

        val builder = ImageRequestBuilder(request, request.context)
        builder.defaults = defaults
        // Clears any resolved scale before building, so the built request carries the loader
        // defaults and no preset scale.
        builder.resolvedScale = null
        val resolvedRequest = builder.build()
        // The same no-op listener goes to the chain and to error notification.
        val eventListener = EventListener.NONE

        val result = try {
            // Thrown before the observer is added, but the catch still removes it, and this
            // removal is a no-op for an observer never added.
            if (resolvedRequest.data == NullRequestData) throw NullRequestDataException()
            lifecycle.addObserver(requestState)
            // Wait until the lifecycle is started before running the request.
            if (startStage == 0) resolvedRequest.lifecycle.awaitStarted()

            // Set the placeholder on the target.
            val cachedBitmap = memoryCache.value?.let { cache ->
                resolvedRequest.memoryCacheKey?.let { key ->
                    cache.strongCache.get(key) ?: cache.weakCache.get(key)
                }
            }?.bitmap
            // On a memory-cache hit (strong cache first, then weak), the cached bitmap becomes the
            // placeholder. With no cache, no key or a miss, the request's placeholder is resolved
            // instead.
            val drawable: Drawable? = if (cachedBitmap != null) {
                BitmapDrawable(resolvedRequest.context.resources, cachedBitmap)
            } else {
                resolveDrawable(
                    resolvedRequest,
                    resolvedRequest.placeholderDrawable,
                    resolvedRequest.placeholderResId,
                    resolvedRequest.defaults.placeholder
                )
            }
            resolvedRequest.target?.onStart(drawable)

            // The size is resolved on the calling context before switching to the interceptor
            // dispatcher.
            val size = resolvedRequest.sizeResolver.size()

            // Execute the interceptor chain.
            val chainResult = withContext(resolvedRequest.interceptorDispatcher) {
                // The last argument tells the chain whether a cached bitmap was already shown.
                InterceptorChain(
                    resolvedRequest,
                    interceptors,
                    0,
                    resolvedRequest,
                    size,
                    eventListener,
                    cachedBitmap != null
                ).proceed(resolvedRequest)
            }

            // Set the result on the target.
            val target = resolvedRequest.target
            when (chainResult) {
                is SuccessResult -> {
                    val mappedTarget = target as? TransitionTarget
                    // Non-transition targets receive the drawable directly, and a null target
                    // receives nothing.
                    if (mappedTarget == null) target?.onSuccess(chainResult.drawable)
                    else notifyequal(mappedTarget, chainResult)
                    chainResult.request.listener
                }
                is ErrorResult -> notifyError(chainResult, target, eventListener)
            }
            chainResult
        } catch (throwable: Throwable) {
            try {
                // Returning from inside try lets the finally block remove the observer before the
                // failure result is returned or a cancellation is rethrown.
                return handleFailure(throwable, resolvedRequest, eventListener)
            } finally {
                requestState.lifecycle.removeObserver(requestState)
            }
        }

        // Removal on the success path, so each path removes the observer exactly once.
        requestState.lifecycle.removeObserver(requestState)
        return result
    }

    private fun notifyequal(mappedTarget: TransitionTarget, result: SuccessResult) {
        val transition = result.request.transitionFactory.create(mappedTarget, result)
        // A NoneTransition means the drawable is set directly; any other transition updates the
        // target itself.
        if (transition is NoneTransition) mappedTarget.onSuccess(result.drawable)
        else transition.transition()
    }

    fun notifyError(result: ErrorResult, target: Target2?, eventListener: EventListener) {
        val request = result.request
        when (target) {
            is TransitionTarget -> {
                val transition = request.transitionFactory.create(target, result)
                if (transition is NoneTransition) target.onError()
                else transition.transition()
            }
            // A request without a target still produces an ErrorResult but notifies nothing.
            null -> {}
            else -> {
                target.onError()
            }
        }
        request.listener
    }

    /**
     * Handle a request failure.
     */
    private fun handleFailure(
        throwable: Throwable,
        requestExecutor: ImageRequest2,
        eventListener: EventListener
    ): ImageResult {
        // Cancellation is rethrown rather than turned into a result, so the coroutine's
        // cancellation keeps propagating to the caller.
        if (throwable is CancellationException) {
            requestExecutor.listener
            throw throwable
        } else {
            // Any other throwable becomes an ErrorResult, which is shown on the target and
            // returned as an ordinary result.
            val failedResult = errorMapper.errorResult(requestExecutor, throwable)
            notifyError(failedResult, requestExecutor.target, eventListener)
            return failedResult
        }
    }
}
