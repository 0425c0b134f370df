package unnamed

/**
 * The options picked in one tag group of the AI tool panel, in option order.
 */
data class SectionSelection(
    val title: String,
    val options: List<AiToolSelectedOption>
)
