/*
 * Returns one Retrofit API instance per interface, creating it and caching it on the first
 * request.
 */
package com.melvodor.framwork.http

import okhttp3.Interceptor

/**
 * 返回api实例对象
 */
inline fun <reified T> apiCreator(
    baseUrl: String,
    interceptors: MutableList<out Interceptor?>? = null, unSafe: Boolean? = false
): T {
    // 判断缓存是否有 有返回 没有创建并加入缓存
    return if (T::class.java.name in ApiRequest.apiRequestPool) {
        // On a cache hit, baseUrl, interceptors and unSafe are ignored, so the settings from the
        // first call stay in force.
        ApiRequest.apiRequestPool[T::class.java.name] as T
    } else {
        val retrofit =
            ApiRequest.createRetrofit(baseUrl, interceptors, unSafe)
        val api: T = retrofit.create(T::class.java)
        ApiRequest.apiRequestPool[T::class.java.name] = api as Any
        api
    }
}
