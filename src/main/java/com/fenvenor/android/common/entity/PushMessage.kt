/*
 * Pairs an Event with a message text.
 */
package com.fenvenor.android.common.entity

/**
 * With no arguments, the event is Event.WX_LOGIN and the message is empty.
 */
data class PushMessage(
    val eventId: Event = Event.WX_LOGIN,
    val message: String = ""
)
