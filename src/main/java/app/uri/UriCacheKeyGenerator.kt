package app.uri

import android.net.Uri
import app.timing.configKey
import coil.target.ViewTarget

/**
 * android.resource 的 uri 在 key 中带上当前配置信息
 */
class UriCacheKeyGenerator : CacheKeyGenerator2<Uri> {
    override fun generate(value: Uri, target: ViewTarget) = when (value.scheme) {
        "android.resource" ->  "$value-${target.context.resources.configuration.configKey}"
        else -> value.toString()
    }
}
