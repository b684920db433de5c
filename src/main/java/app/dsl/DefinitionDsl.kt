package app.dsl

import app.dsl.e_2

/**
 * 顶层兼容入口。新增依赖优先使用 factoryOf、scopedOf DSL。
 */
@ii.c_2
@Deprecated("API is deprecated in favor of factoryOf DSL")
inline fun <reified R : Any> e_2.factory(qualifier: ti.a_2? = null): li.f_2<R> {
    val module = c()
    val beanDefinition = li.a_2(
        d(),
        R::class,
        qualifier,
        { params -> oi.b_2.c(this, R::class, params) },
        li.e_2.Factory,
        emptyList()
    )
    val instanceFactory = oi.a_2(beanDefinition)
    module.q(instanceFactory)
    return li.f_2(module, instanceFactory)
}

/**
 * Used to add custom creation operation for type 'R' instance
 *
 * @param qualifier - qualifier name of the instance
 */
@ii.c_2
@Deprecated("API is deprecated in favor of scopedOf DSL")
inline fun <reified R : Any> e_2.scoped(qualifier: ti.a_2? = null): li.f_2<R> {
    val beanDefinition = li.a_2(
        d(),
        R::class,
        qualifier,
        { params -> oi.b_2.c(this, R::class, params) },
        li.e_2.Scoped,
        emptyList()
    )
    val instanceFactory = oi.e_2(beanDefinition)
    c().q(instanceFactory)
    return li.f_2(c(), instanceFactory)
}
