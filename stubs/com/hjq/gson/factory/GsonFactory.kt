/*
 * Replacement for com.hjq.gson.factory.GsonFactory (the GsonFactory library is not served here):
 * getSingletonGson() hands on one shared lenient Gson that, as the library does, reads a number with
 * a fraction into an int / Integer or long / Long field (its whole part) instead of failing the answer.
 */
package com.hjq.gson.factory

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.math.BigDecimal

object GsonFactory {
    private val gson: Gson by lazy {
        val int = whole { it.toInt() }
        val long = whole { it.toLong() }
        GsonBuilder().setLenient()
            .registerTypeAdapter(Int::class.java, int).registerTypeAdapter(Int::class.javaObjectType, int)
            .registerTypeAdapter(Long::class.java, long).registerTypeAdapter(Long::class.javaObjectType, long)
            .create()
    }

    /** Reads a number (or a numeric string) through its whole part; null stays null. */
    private fun whole(part: (BigDecimal) -> Number) = object : TypeAdapter<Number>() {
        override fun write(out: JsonWriter, value: Number) {
            out.value(value)
        }

        override fun read(reader: JsonReader): Number = part(BigDecimal(reader.nextString()))
    }.nullSafe()

    @JvmStatic
    fun getSingletonGson(): Gson = gson
}
