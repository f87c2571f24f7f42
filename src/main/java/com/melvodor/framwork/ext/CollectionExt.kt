package com.melvodor.framwork.ext

/**
 * A new ArrayList of [size] elements, each made by [init] from its index (0 until size).
 */
inline fun <T> forArrayList(size: Int, init: (Int) -> T): ArrayList<T> {
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        list.add(init(i))
    }
    return list
}
