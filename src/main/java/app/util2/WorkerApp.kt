package app.util2

import androidx.work.ListenableWorker
import com.torneto.quickfire.App

/** The application a worker runs in. */
fun getApp(worker: ListenableWorker): App = worker.applicationContext as App
