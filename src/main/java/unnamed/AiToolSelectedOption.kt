/*
 * Immutable value pairing an option's index with its key and label.
 */
package unnamed

data class AiToolSelectedOption(
    val index: Int,
    val key: String,
    val label: String
)
