/*
 * Holds an AI tool action's label and whether it is selected, unselected by default.
 */
package unnamed

data class AiToolActionConfig(
    val label: String,
    val selected: Boolean = false
)
