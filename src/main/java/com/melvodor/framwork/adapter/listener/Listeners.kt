/*
 * Aliases for BRVAH's item and child click listeners.
 */
package com.melvodor.framwork.adapter.listener

typealias OnItemClickListener = com.chad.library.adapter.base.listener.OnItemClickListener

typealias OnItemChildClickListener = com.chad.library.adapter.base.listener.OnItemChildClickListener
