/*
 * Wraps the Chat so the attach click handler can reach it.
 */
package com.lormevia.app.chatsupp;

/** The chat whose attach button was pressed. */
public final class ChatHolder {
    public final Chat chat;

    public ChatHolder(Chat chat) {
        this.chat = chat;
    }
}
