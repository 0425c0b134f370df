package unnamed

/**
 * Where the agent's streamed reply stands: nothing pending, opened, text arriving, the stored
 * message received, the stream ended, or failed.
 */
enum class ReplyState { IDLE, START, LOADING, FINISH, COMPLETED, ERROR }
