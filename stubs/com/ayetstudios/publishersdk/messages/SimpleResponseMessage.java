/*
 * Stand-in for the ayeT-Studios publisher SDK's answer message (an ad service): the status field
 * that unnamed.LinkCheckerTask reads from the parsed JSON answer.
 */
package com.ayetstudios.publishersdk.messages;

public class SimpleResponseMessage {
    public String status;
}
