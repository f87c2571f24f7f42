/*
 * Builds Retrofit instances on a shared OkHttp setup and keeps a pool of created API objects.
 * createRetrofit gets its client from createOkHttClient, then adds a scalar converter and a Gson
 * converter. apiCreator in the same package stores each created API in apiRequestPool, keyed by
 * the interface's class name.
 */
package com.melvodor.framwork.http

import com.hjq.gson.factory.GsonFactory
import com.melvodor.framwork.http.token.TokenInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * @desc 网络请求
 */
object ApiRequest {


    /**
     * api 请求池
     */
    @PublishedApi
    internal val apiRequestPool = HashMap<String, Any>()

    /**
     * 日志拦截器，懒加载
     */
    private val log: HttpLoggingInterceptor by lazy {
        val logging = HttpLoggingInterceptor()
        // At level NONE this interceptor passes every request through without printing anything.
        logging.level = HttpLoggingInterceptor.Level.NONE
        logging
    }

    /**
     * 创建ok http client
     */
    fun createOkHttClient(
        interceptors: MutableList<out Interceptor?>? = null, unSafe: Boolean? = false
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
            // 仅在明确要求时换用这里的证书与主机名校验
            if (unSafe == true) {
                sslSocketFactory(
                    UnsafeSSLSocketClient.getSSLSocketFactory(),
                    UnsafeSSLSocketClient.getX509TrustManager()
                )
                hostnameVerifier(UnsafeSSLSocketClient.getHostnameVerifier())

            }
            // The token interceptor and the logger are added first, so interceptors passed in by
            // the caller come after them in the chain.
            addInterceptor(TokenInterceptor())
            addInterceptor(log)
            // A null list and null entries are both skipped, so callers may pass either without
            // error.
            interceptors?.forEach {
                it?.let {
                    addInterceptor(it)
                }
            }
            // 失败重连
            retryOnConnectionFailure(true)
        }.build()
    }

    /**
     * 主要是全局统一设置一些信息
     * baseUrl 基础路径
     * interceptors 可以动态的设置一些参数 例：{token,id,key}
     */
    fun createRetrofit(
        baseUrl: String,
        interceptors: MutableList<out Interceptor?>? = null,
        unSafe: Boolean? = false
    ): Retrofit {
        // Each call builds a new OkHttpClient. Converter order matters because Retrofit asks the
        // factories in the order they were added.
        return Retrofit.Builder()
            .client(createOkHttClient(interceptors, unSafe))
            .baseUrl(baseUrl)
            // 如果需要返回的类型为String 这行代码要放在下一个addConverterFactory上面 否则gson会优先解析 导致解析失败
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .build()
    }
}
