package com.lanrotro.update_app

import android.app.Application

/**
 * Entry point of the update library; init gives it the application context it works with.
 */
object UpdateApi {

    lateinit var application: Application
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}
