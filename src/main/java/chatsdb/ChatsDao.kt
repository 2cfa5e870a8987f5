package chatsdb

/** The stored chats, which the chats repository reads. */
interface ChatsDao
