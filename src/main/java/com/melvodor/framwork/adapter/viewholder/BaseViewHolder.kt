package com.melvodor.framwork.adapter.viewholder

typealias BaseViewHolder = com.chad.library.adapter.base.viewholder.BaseViewHolder
