package app.toast

/**
 * CompoundDrawable的位置。
 */
enum class GravityEdge { START, END, TOP, BOTTOM }
