package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

/**
 * The free-form metadata object of a charge or refund; nothing reads its keys.
 */
@Serializable
class Metadata
