package app.model

/** An interface to represent models with a position index. */
interface PositionedModel {

    fun getPosition(): Int
    fun setPosition(position: Int)

    companion object {

        /**
         * Assigns [startPosition] to each [PositionedModel] element in [models],
         * and recursively [startPosition] + 1 to the sub-models of each [Resource] element.
         */
        fun <T> assignPositions(models: List<T>, startPosition: Int = 0): List<T> {
            // Every item on one level gets the same position, so depth sets the value. Top-level
            // items get 0, their sub-models 1, and the next level 2.
            models.forEach { item ->
                if (item is PositionedModel) {
                    item.setPosition(startPosition)
                }
                if (item is Resource<*>) {
                    // A null sub-model list is skipped.
                    item.getSubModels()?.let { assignPositions(it, startPosition = startPosition + 1) }
                }
            }
            return models
        }

    }
}
