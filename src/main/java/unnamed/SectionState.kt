package unnamed

/**
 * One group of tag options in the AI tool panel: values are the labels shown, keys what is sent,
 * index for index. defaultIndex is the option selected until the user picks.
 */
data class SectionState(
    val title: String,
    val values: List<String>,
    val keys: List<String>,
    val defaultIndex: Int = 0
)
