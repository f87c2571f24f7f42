package com.torvitor.zsyt.http

import com.melvodor.framwork.http.ApiRequest

/**
 * Default lazy is synchronized, so this lookup-or-create runs once unless it throws.
 */
val api by lazy {
    val key = Api::class.java.name
    // Reuse an already created service instance from the shared pool
    if (ApiRequest.apiRequestPool.containsKey(key)) {
        // Throws ClassCastException if this key holds an instance of another type.
        ApiRequest.apiRequestPool[key] as Api
    } else {
        val retrofit = ApiRequest.createRetrofit(ServerUrl.BASE_URL, null)
        val apiResult = retrofit.create(Api::class.java)
        ApiRequest.apiRequestPool[key] = apiResult
        return@lazy apiResult
    }
}
