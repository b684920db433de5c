/*
 * Registers a type in a Koin scope block without a hand-written creation lambda, either as a
 * factory or as a scoped definition. Each function builds a BeanDefinition tied to the enclosing
 * scope's qualifier. It wraps that definition in an instance factory, indexes it in the owning
 * module and returns the definition handle.
 */
package app.dsl

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.newInstance
import org.koin.core.module.KoinDslMarker
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.ScopeDSL

/**
 * 顶层兼容入口。新增依赖优先使用 factoryOf、scopedOf DSL。
 */
@KoinDslMarker
@OptIn(KoinInternalApi::class)
@Deprecated("API is deprecated in favor of factoryOf DSL")
inline fun <reified R : Any> ScopeDSL.factory(qualifier: Qualifier? = null): KoinDefinition<R> {
    val module = this.module
    // The secondary-type list is empty, so this definition is found only by R plus the optional
    // qualifier; the lambda builds R reflectively from the call parameters.
    val beanDefinition = BeanDefinition(
        scopeQualifier,
        R::class,
        qualifier,
        { params -> newInstance(R::class, params) },
        Kind.Factory,
        emptyList()
    )
    // A factory instance factory yields a new R on every resolve.
    val instanceFactory = FactoryInstanceFactory(beanDefinition)
    module.indexPrimaryType(instanceFactory)
    return KoinDefinition(module, instanceFactory)
}

/**
 * Used to add custom creation operation for type 'R' instance
 *
 * @param qualifier - qualifier name of the instance
 */
@KoinDslMarker
@OptIn(KoinInternalApi::class)
@Deprecated("API is deprecated in favor of scopedOf DSL")
inline fun <reified R : Any> ScopeDSL.scoped(qualifier: Qualifier? = null): KoinDefinition<R> {
    val beanDefinition = BeanDefinition(
        scopeQualifier,
        R::class,
        qualifier,
        { params -> newInstance(R::class, params) },
        Kind.Scoped,
        emptyList()
    )
    // The scoped factory keeps one R per scope instance.
    val instanceFactory = ScopedInstanceFactory(beanDefinition)
    module.indexPrimaryType(instanceFactory)
    return KoinDefinition(module, instanceFactory)
}
