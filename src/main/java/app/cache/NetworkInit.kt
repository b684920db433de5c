package app.cache

/**
 * 缓存时长类型，见CacheEntity.createOfType。
 */
enum class NetworkInit { ONE_DAY, HALF_HOUR }
