/*
 * An empty serializable class with no properties, so it encodes as an empty JSON object.
 */
package com.fenvenor.android.common.entity

import kotlinx.serialization.Serializable

@Serializable
class Extra
