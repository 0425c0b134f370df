package unnamed

/**
 * State of a collapsible text. Told to an ExpandListener, STATUS_EXPAND means the text was just
 * expanded; kept by an ExpandStatusCallback it names the button on show, so STATUS_EXPAND is the
 * collapsed text ("expand" shown) and STATUS_CONTRACT the expanded one ("collapse" shown).
 */
enum class ExpandStatus {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
