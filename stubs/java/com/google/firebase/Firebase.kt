// Stand-in for Firebase's Kotlin entry object (Firebase is not served), written for local runs and tests.
package com.google.firebase

import android.content.Context

/** Firebase's entry object, which the Kotlin extensions of each Firebase product extend. */
object Firebase

/** Initializes the default Firebase app: [FirebaseApp.initializeApp]. */
fun Firebase.initialize(context: Context): FirebaseApp? = FirebaseApp.initializeApp(context)
