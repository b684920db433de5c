/*
 * Returns the full java.lang.reflect.Type of reified T, generic arguments included, through
 * typeOf.
 */
package app.reflect

import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T : Any> javaTypeOf(): Type {
    return typeOf<T>().javaType
}
