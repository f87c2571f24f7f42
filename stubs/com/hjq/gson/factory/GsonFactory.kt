/*
 * Replacement for com.hjq.gson.factory.GsonFactory (the GsonFactory library is not served here):
 * getSingletonGson() hands on one shared lenient Gson.
 */
package com.hjq.gson.factory

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonFactory {
    private val gson: Gson by lazy { GsonBuilder().setLenient().create() }

    @JvmStatic
    fun getSingletonGson(): Gson = gson
}
