/*
 * Coil keyer: android.resource Uris get the current configuration key appended, so each
 * configuration caches separately; others use the Uri string.
 */
package app.uri

import android.net.Uri
import app.timing.configKey
import coil.key.Keyer
import coil.request.Options

/**
 * android.resource 的 uri 在 key 中带上当前配置信息
 */
class UriCacheKeyGenerator : Keyer<Uri> {
    override fun key(value: Uri, target: Options) = when (value.scheme) {
        "android.resource" ->  "$value-${target.context.resources.configuration.configKey}"
        else -> value.toString()
    }
}
