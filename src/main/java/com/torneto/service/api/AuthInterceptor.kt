package com.torneto.service.api

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.ExecutionException

/**
 * Adds "Authorization: Bearer <Firebase ID token>" to every API request while a user is signed
 * in; without a user the request goes out unchanged.
 */
class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val user = FirebaseAuth.getInstance().currentUser
            ?: return chain.proceed(chain.request())
        // Runs on OkHttp's thread, so waiting for the token does not block the main thread.
        val token = try {
            Tasks.await(user.getIdToken(false)).token
        } catch (e: ExecutionException) {
            throw IOException(e)
        } catch (e: InterruptedException) {
            throw IOException(e)
        }
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        return chain.proceed(request)
    }
}
