package com.torneto.service.api

import com.torneto.service.api.response.Response

/**
 * Interface for interacting with the Identity RESTful API associated with the application.
 * This API handles operations related to User
 */
interface AuthAPI {
    /**
     * Registers the email against the given Firebase user ID.
     */
    suspend fun register(email: String, firebaseUID: String): Response<String>
}
