/*
 * Gives the mention filter the current text and cursor position of the field being typed in.
 */
package com.drarerel.drarerel.adapter;

public interface MentionInput {
    String getText();

    int getCursorPosition();
}
