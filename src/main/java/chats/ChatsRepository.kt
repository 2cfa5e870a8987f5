package chats

import chatsdb.ChatsDao

/** The chats, kept in [chatsDao]. */
class ChatsRepository(val chatsDao: ChatsDao)
