package checkpoint

/**
 * A marker row of the chat thread (chat.MessageComposables.CheckpointRow, whose restart block is
 * ComposableDispatcher kind 5): the text it shows. No file of the tree tells more of it.
 */
class CheckpointState(@JvmField val label: String)
