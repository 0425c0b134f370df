/*
 * Immutable record of a selected action, its feature and its chosen sections.
 */
package unnamed

data class AiToolSelectionSnapshot(
    val actionType: Int,
    val featureName: String,
    val selectedActionIndex: Int,
    val selectedActionLabel: String?,
    val selectedSections: List<SectionSelection>,
)
