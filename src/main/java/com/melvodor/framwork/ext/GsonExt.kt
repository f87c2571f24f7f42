/*
 * Wraps one shared Gson instance and one pretty-printing instance to convert between objects, JSON
 * text and flat string maps.
 */
package com.melvodor.framwork.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

val gson = Gson()

private val gsonPretty = GsonBuilder().setPrettyPrinting().create()

/**
 * The receiver's toString() is parsed, so it must already be JSON text. The reified TypeToken
 * keeps generic arguments such as List<Foo>.
 */
inline fun <reified T> Any.toBean(): T =
    gson.fromJson(this.toString(), object : TypeToken<T>() {}.type)

inline fun <reified T> String?.toBeanOrNull(): T? {
    if (this == null || this.isEmpty()) return null else return gson.fromJson(
        this,
        object : TypeToken<T>() {}.type
    )
}

fun Any.toJson(): String = gson.toJson(this)

/**
 * Parses the receiver's text instead of serialising the object.
 */
fun Any.toJsonPretty(): String {
    val jsonElement = JsonParser.parseString(this.toString())
    return gsonPretty.toJson(jsonElement)
}

fun Any.convertToMap(): Map<String, String> {
    //将 obj 先转换成字符串
    val jsonStr = toJson()
    //再将字符串转换成 Map
    return JsonParser.parseString(jsonStr).asJsonObject.entrySet().associate { (key, value) ->
        key to if (value.isJsonPrimitive) value.asString else value.toString()
    }
}
