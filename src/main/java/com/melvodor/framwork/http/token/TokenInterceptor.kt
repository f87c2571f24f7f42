/*
 * OkHttp interceptor that reads the token from TokenManager on each request, so a change takes
 * effect on the next call.
 */
package com.melvodor.framwork.http.token

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 有令牌时给请求加上 Authorization: Bearer <token>
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = TokenManager.getToken()
        val request = chain.request()
        // With no token, the request goes on unchanged.
        if (token.isEmpty()) {
            return chain.proceed(request)
        }
        // header() replaces any Authorization value the request already had.
        return chain.proceed(
            request.newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
        )
    }
}
