package app.model

/**
 * 含下级条目的模型。
 */
interface Resource<T> {
    fun getSubModels(): List<T>?
}
