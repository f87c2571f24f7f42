/*
 * Groups event marker classes; EventRefreshUserInfo holds no data, so only its type matters.
 */
package com.torvitor.zsyt.global

object Event {

    class EventRefreshUserInfo
}
