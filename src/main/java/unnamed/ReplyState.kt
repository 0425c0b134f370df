package unnamed

/** Where the agent's streamed reply to the last message stands. */
enum class ReplyState { IDLE, START, LOADING, FINISH, COMPLETED, ERROR }
