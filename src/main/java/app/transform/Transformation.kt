package app.transform

import kotlinx.coroutines.Deferred

/**
 * 一个异步结果及其转换。
 */
class Transformation<T, R>(val deferred: Deferred<T>, val transform: (T) -> R)
