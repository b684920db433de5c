package app.model

/**
 * A model with sub-models one level below it.
 */
interface Resource<T> {
    fun getSubModels(): List<T>?
}
